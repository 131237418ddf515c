/*
 * Appends an expression's value to the program output and renders the step's semantics.
 */
package plp.imperative1.command;

import plp.expressions2.expression.Expressao;
import plp.expressions2.memory.VariavelJaDeclaradaException;
import plp.expressions2.memory.VariavelNaoDeclaradaException;
import plp.imperative1.memory.AmbienteCompilacaoImperativa;
import plp.imperative1.memory.AmbienteExecucaoImperativa;

public class Write implements Comando {

	private final Expressao expressao;

	public Write(Expressao expressao) {
		this.expressao = expressao;
	}

	public AmbienteExecucaoImperativa executar(AmbienteExecucaoImperativa ambiente) throws VariavelNaoDeclaradaException {
		// Evaluates in the current state and prepends the value to the output list, so the newest
		// write sits at its head.
		ambiente.write(expressao.avaliar(ambiente));
		return ambiente;
	}

	public boolean checaTipo(AmbienteCompilacaoImperativa ambiente) throws VariavelJaDeclaradaException, VariavelNaoDeclaradaException {
		// Any well-typed expression may be written, whatever its type.
		return expressao.checaTipo(ambiente);
	}

	public String operational() {
		// The test expects this to render as ⟨write(b+a), σ⟩ → σ΄, with estado shown as σ and
		// estadoLinha as σ΄.
		return "⟨" + this + ", " + estado + "⟩ → " + estadoLinha + ", " + estadoLinha + " = " + estado + "[out ↦ E⟦" + expressao + "⟧" + estado + " : out]";
	}

	public String denotational() {
		return "C⟦" + this + "⟧" + estado + " = " + estado + "[out ↦ E⟦" + expressao + "⟧" + estado + " : out], " + estado + " " + pertence + " " + conjuntoEstados;
	}

	@Override
	public String toString() {
		return "write(" + expressao + ")";
	}
}
