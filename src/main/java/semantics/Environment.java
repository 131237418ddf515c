/*
 * A per-step snapshot for the semantic trace: the store already rendered as text, plus the input
 * and output lists. The lists are printed in opposite orders.
 */
package semantics;

import plp.imperative1.memory.ListaValor;

public class Environment {

	private String store;
	private ListaValor input;
	private ListaValor output;	
	
	public Environment(String pilha, ListaValor entrada, ListaValor saida) {
		super();
		setStore(pilha);
		setInput(entrada);
		setOutput(saida);
	}

	public ListaValor getInput() {
		return input;
	}

	public void setInput(ListaValor input) {
		this.input = input;
	}

	public ListaValor getOutput() {
		return output;
	}

	public void setOutput(ListaValor output) {
		this.output = output;
	}

	public String getStore() {
		return store;
	}

	public void setStore(String store) {
		this.store = store;
	}	
	
	/**
	 * Input and output must be non-null here, since ordered() and reversed() are called on them
	 * directly.
	 */
	@Override
		public String toString() {
			return "\t-->store"+getStore()+"\n"
			+"\t-->input"+getInput().ordered()+"\n"
			+"\t-->output"+getOutput().reversed();
		}
}
