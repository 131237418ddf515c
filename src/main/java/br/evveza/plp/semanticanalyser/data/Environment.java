/*
 * Holds three fixed text snapshots, the store, the input and the output, with no setters; toString
 * prints each on its own line after "--> ".
 */
package br.evveza.plp.semanticanalyser.data;

public class Environment {

	String store;
	String input;
	String output;

	public Environment(String store, String input, String output) {
		this.store = store;
		this.input = input;
		this.output = output;
	}

	public String getInput() {
		return input;
	}

	public String getOutput() {
		return output;
	}

	public String getStore() {
		return store;
	}

	public String toString() {
		return "--> store = " + store + "\n" 
		+ "--> input = " + input + "\n"
		+ "--> output = " + output + "\n";
	}
}
