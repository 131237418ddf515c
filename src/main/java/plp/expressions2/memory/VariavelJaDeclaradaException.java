/*
 * Signals a second declaration of a name in the same scope; the message embeds the name, e.g.
 * Variavel x ja declarada.
 */
package plp.expressions2.memory;

import plp.expressions2.expression.Id;

@SuppressWarnings("serial")
public class VariavelJaDeclaradaException extends Exception {

	public VariavelJaDeclaradaException(Id id) {
		super("Variavel " + id + " ja declarada.");
	}
}
