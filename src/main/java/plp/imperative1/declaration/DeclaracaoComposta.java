/*
 * Two declarations elaborated in order into the same scope, printed separated by a comma.
 */
package plp.imperative1.declaration;

import plp.expressions2.memory.AmbienteCompilacao;
import plp.expressions2.memory.VariavelJaDeclaradaException;
import plp.expressions2.memory.VariavelNaoDeclaradaException;
import plp.imperative1.memory.AmbienteExecucaoImperativa;

public class DeclaracaoComposta implements Declaracao {

	private final Declaracao declaracao1;
	private final Declaracao declaracao2;

	public DeclaracaoComposta(Declaracao declaracao1, Declaracao declaracao2) {
		this.declaracao1 = declaracao1;
		this.declaracao2 = declaracao2;
	}

	public AmbienteExecucaoImperativa elabora(AmbienteExecucaoImperativa ambiente) throws VariavelJaDeclaradaException, VariavelNaoDeclaradaException {
		// declaracao1 is elaborated first, so declaracao2 may use its names: var a = 1, var b =
		// a+1 gives b = 2. Both bind into the same scope, so repeating a name throws
		// VariavelJaDeclaradaException.
		return declaracao2.elabora(declaracao1.elabora(ambiente));
	}

	public boolean checaTipo(AmbienteCompilacao ambiente) throws VariavelJaDeclaradaException, VariavelNaoDeclaradaException {
		// The same left-to-right order; if declaracao1 fails, declaracao2 is neither checked nor
		// mapped.
		return declaracao1.checaTipo(ambiente) && declaracao2.checaTipo(ambiente);
	}

	public String operational() {
		return "⟨" + this + ", " + estado + "⟩ → " + estadoLinha + ", " + estadoLinha + " = D⟦" + declaracao2 + "⟧(D⟦" + declaracao1 + "⟧" + estado + ")";
	}

	public String denotational() {
		return "D⟦" + this + "⟧" + estado + " = D⟦" + declaracao2 + "⟧(D⟦" + declaracao1 + "⟧" + estado + ")";
	}

	@Override
	public String toString() {
		return declaracao1 + ", " + declaracao2;
	}
}
