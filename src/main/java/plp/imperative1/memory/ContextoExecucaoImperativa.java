/*
 * The execution environment of commands. It adds a consumable input list and a growing output list
 * to the inherited value scopes. read and write are how Read and Write reach them, and getSaida is
 * what Programa returns.
 */
package plp.imperative1.memory;

import plp.expressions2.expression.Id;
import plp.expressions2.expression.Valor;
import plp.expressions2.memory.Contexto;
import plp.expressions2.memory.VariavelNaoDeclaradaException;

/**
 * Ambiente de execução de Comandos: a pilha de escopos, a entrada e a saída.
 */
public class ContextoExecucaoImperativa extends Contexto<Valor> implements AmbienteExecucaoImperativa {
	private ListaValor entrada;
	private ListaValor saida = new ListaValor();

	public ContextoExecucaoImperativa(final ListaValor entrada) {
		this.entrada = entrada;
	}

	public void changeValor(Id id, Valor valor) throws VariavelNaoDeclaradaException {
		// Replaces the value in the nearest scope that declares id and never adds a binding; an
		// undeclared id throws.
		escopo(id).put(id, valor);
	}

	public Valor read() throws EntradaVaziaException {
		// A null list, or a list whose head is null, counts as exhausted input.
		if (entrada == null || entrada.getHead() == null)
			throw new EntradaVaziaException();
		Valor valor = entrada.getHead();
		// Advances past the consumed value, so the next read sees the following input.
		entrada = (ListaValor) entrada.getTail();
		return valor;
	}

	/* O valor novo fica na cabeça da lista de saída. */
	public void write(final Valor x) {
		// Example: writing 1 and then 2 leaves 2 at the head, followed by 1.
		saida = new ListaValor(x, saida);
	}

	public ListaValor getSaida() {
		return saida;
	}

	public ListaValor getEntrada() {
		return entrada;
	}
}
