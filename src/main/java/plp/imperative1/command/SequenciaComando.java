/*
 * Runs two commands one after the other, threading the environment from the first into the second.
 * It also controls how nested sequences print.
 */
package plp.imperative1.command;

import plp.expressions2.memory.VariavelJaDeclaradaException;
import plp.expressions2.memory.VariavelNaoDeclaradaException;
import plp.imperative1.memory.AmbienteCompilacaoImperativa;
import plp.imperative1.memory.AmbienteExecucaoImperativa;
import plp.imperative1.memory.EntradaVaziaException;

public class SequenciaComando implements Comando {

	private final Comando comando1;
	private final Comando comando2;

	public SequenciaComando(Comando comando1, Comando comando2) {
		this.comando1 = comando1;
		this.comando2 = comando2;
	}

	public AmbienteExecucaoImperativa executar(AmbienteExecucaoImperativa ambiente) throws VariavelJaDeclaradaException, VariavelNaoDeclaradaException, EntradaVaziaException {
		// comando1 runs first and comando2 gets the environment it returns, so an exception in
		// comando1 keeps comando2 from running.
		return comando2.executar(comando1.executar(ambiente));
	}

	public boolean checaTipo(AmbienteCompilacaoImperativa ambiente) throws VariavelJaDeclaradaException, VariavelNaoDeclaradaException, EntradaVaziaException {
		// Short-circuits: when comando1 fails the check, comando2 is not checked.
		return comando1.checaTipo(ambiente) && comando2.checaTipo(ambiente);
	}

	public String operational() {
		// The conclusion comes first, then the premise about comando1 that yields estadoLinha.
		return "⟨" + this + ", " + estado + "⟩ → ⟨" + comando2 + ", " + estadoLinha + "⟩, ⟨" + comando1 + ", " + estado + "⟩ → " + estadoLinha;
	}

	public String denotational() {
		return "C⟦" + this + "⟧" + estado + " = C⟦" + comando2 + "⟧(C⟦" + comando1 + "⟧" + estado + ")";
	}

	/* O texto de um comando, entre parenteses onde e uma sequencia. */
	static String texto(Comando comando) {
		return comando instanceof SequenciaComando ? "(" + comando + ")" : comando.toString();
	}

	@Override
	public String toString() {
		// Only the left side is parenthesized. A right-nested a; (b; c) prints flat as a; b; c,
		// while a left-nested (a; b); c keeps its parentheses.
		return texto(comando1) + "; " + comando2;
	}
}
