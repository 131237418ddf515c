/*
 * Declares one variable initialized by an expression and records its type during checking.
 */
package plp.imperative1.declaration;

import plp.expressions2.expression.Expressao;
import plp.expressions2.expression.Id;
import plp.expressions2.memory.AmbienteCompilacao;
import plp.expressions2.memory.VariavelJaDeclaradaException;
import plp.expressions2.memory.VariavelNaoDeclaradaException;
import plp.imperative1.memory.AmbienteExecucaoImperativa;

public class DeclaracaoVariavel implements Declaracao {

	private final Id id;
	private final Expressao expressao;

	public DeclaracaoVariavel(Id id, Expressao expressao) {
		this.id = id;
		this.expressao = expressao;
	}

	public AmbienteExecucaoImperativa elabora(AmbienteExecucaoImperativa ambiente) throws VariavelJaDeclaradaException, VariavelNaoDeclaradaException {
		// The expression is evaluated before the name is bound, so var x = x reads an x from an
		// outer scope, or throws VariavelNaoDeclaradaException when there is none. map then binds
		// into the top scope and throws if that scope already has x.
		ambiente.map(id, expressao.avaliar(ambiente));
		return ambiente;
	}

	public boolean checaTipo(AmbienteCompilacao ambiente) throws VariavelJaDeclaradaException, VariavelNaoDeclaradaException {
		// The expression is checked before the name is mapped, for the same reason. Its type is
		// recorded even when the check failed, and the result is returned afterwards.
		boolean ok = expressao.checaTipo(ambiente);
		ambiente.map(id, expressao.getTipo(ambiente));
		return ok;
	}

	public String operational() {
		return "⟨" + this + ", " + estado + "⟩ → " + estadoLinha + ", " + estadoLinha + " = " + estado + "[" + id + " ↦ E⟦" + expressao + "⟧" + estado + "]";
	}

	public String denotational() {
		return "D⟦" + this + "⟧" + estado + " = " + estado + "[" + id + " ↦ E⟦" + expressao + "⟧" + estado + "], " + estado + " " + pertence + " " + conjuntoEstados;
	}

	@Override
	public String toString() {
		return "var " + id + " = " + expressao;
	}
}
