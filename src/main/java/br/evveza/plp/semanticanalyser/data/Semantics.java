/*
 * Pairs one executed Semantic with the semantics.Environment it ran in. Demo.getData builds these
 * for display, and toString shows only the Semantic, so a list shows the step without its
 * environment.
 */
package br.evveza.plp.semanticanalyser.data;

import semantics.Semantic;

public class Semantics {
	Semantic semantic;
	semantics.Environment environment;

	public Semantics(Semantic semantic, semantics.Environment environment) {
		this.semantic = semantic;
		this.environment = environment;
	}

	public semantics.Environment getEnvironment() {
		return environment;
	}

	public void setEnvironment(semantics.Environment environment) {
		this.environment = environment;
	}

	public Semantic getSemantic() {
		return semantic;
	}

	public void setSemantic(Semantic semantic) {
		this.semantic = semantic;
	}

	public String toString() {
		return getSemantic().toString();
	}
}
