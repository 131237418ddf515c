/*
 * Checked exception raised when no input value is left to read or type.
 */
package plp.imperative1.memory;

@SuppressWarnings("serial")
public class EntradaVaziaException extends Exception {

	public EntradaVaziaException() {
		super("Entrada vazia.");
	}
}
