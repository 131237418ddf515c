/*
 * Pairs one Environment snapshot with the Semantic element it was taken for. Semantics keeps a
 * list of these pairs, one per recorded execution step.
 */
package semantics;

public class SemanticEnvironment<T> {

	private Environment environment;
	private Semantic semantic;	
	
	public SemanticEnvironment(Environment environment, Semantic semantic) {
		super();
		setEnvironment(environment);
		setSemantic(semantic);
	}
	
	public Environment getEnvironment() {
		return environment;
	}

	public void setEnvironment(Environment environment) {
		this.environment = environment;
	}

	public Semantic getSemantic() {
		return semantic;
	}

	public void setSemantic(Semantic semantic) {
		this.semantic = semantic;
	}	
}
