/*
 * Signals a lookup of a name that no open scope declares, e.g. Variavel x nao declarada.
 */
package plp.expressions2.memory;

import plp.expressions2.expression.Id;

@SuppressWarnings("serial")
public class VariavelNaoDeclaradaException extends Exception {

	public VariavelNaoDeclaradaException(Id id) {
		super("Variavel " + id + " nao declarada.");
	}
}
