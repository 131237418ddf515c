/*
 * Assigns an expression's value to an already declared variable and renders the step's semantics
 * as text.
 */
package plp.imperative1.command;

import plp.expressions2.expression.Expressao;
import plp.expressions2.expression.Id;
import plp.expressions2.memory.VariavelJaDeclaradaException;
import plp.expressions2.memory.VariavelNaoDeclaradaException;
import plp.imperative1.memory.AmbienteCompilacaoImperativa;
import plp.imperative1.memory.AmbienteExecucaoImperativa;

public class Atribuicao implements Comando {

	private final Id id;
	private final Expressao expressao;

	public Atribuicao(Id id, Expressao expressao) {
		this.id = id;
		this.expressao = expressao;
	}

	public AmbienteExecucaoImperativa executar(AmbienteExecucaoImperativa ambiente) throws VariavelNaoDeclaradaException {
		// The value is computed in the current state before the update, so x := x + 1 reads the
		// old x. changeValor then replaces the binding in the nearest scope that declares x, and
		// throws if none does.
		ambiente.changeValor(id, expressao.avaliar(ambiente));
		return ambiente;
	}

	public boolean checaTipo(AmbienteCompilacaoImperativa ambiente) throws VariavelJaDeclaradaException, VariavelNaoDeclaradaException {
		// The variable's declared type must equal the expression's type; an undeclared variable
		// throws instead of returning false.
		return expressao.checaTipo(ambiente) && id.getTipo(ambiente) == expressao.getTipo(ambiente);
	}

	public String operational() {
		// estado, estadoLinha, pertence and conjuntoEstados are inherited through Comando from
		// Semantic.
		return "⟨" + this + ", " + estado + "⟩ → " + estadoLinha + ", " + estadoLinha + " = " + estado + "[" + id + " ↦ E⟦" + expressao + "⟧" + estado + "]";
	}

	public String denotational() {
		return "C⟦" + this + "⟧" + estado + " = " + estado + "[" + id + " ↦ E⟦" + expressao + "⟧" + estado + "], " + estado + " " + pertence + " " + conjuntoEstados;
	}

	@Override
	public String toString() {
		return id + " := " + expressao;
	}
}
