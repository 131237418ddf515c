/*
 * Wraps the program's top command. checaTipo runs the static check on a compilation environment.
 * executar runs the command on an execution environment and returns that environment's output
 * list. The casts in expression evaluation hold only when the check has passed first.
 */
package plp.imperative1;

import plp.expressions2.memory.VariavelJaDeclaradaException;
import plp.expressions2.memory.VariavelNaoDeclaradaException;
import plp.imperative1.command.Comando;
import plp.imperative1.memory.AmbienteCompilacaoImperativa;
import plp.imperative1.memory.AmbienteExecucaoImperativa;
import plp.imperative1.memory.EntradaVaziaException;
import plp.imperative1.memory.ListaValor;

public class Programa {

	private final Comando comando;

	public Programa(Comando comando) {
		this.comando = comando;
	}

	/* Retorna a lista de saída. */
	public ListaValor executar(AmbienteExecucaoImperativa ambiente) throws VariavelJaDeclaradaException, VariavelNaoDeclaradaException, EntradaVaziaException {
		return comando.executar(ambiente).getSaida();
	}

	public boolean checaTipo(AmbienteCompilacaoImperativa ambiente) throws VariavelJaDeclaradaException, VariavelNaoDeclaradaException, EntradaVaziaException {
		return comando.checaTipo(ambiente);
	}
}
