/*
 * A typed list of values used for the input and the output; the two-argument constructor puts
 * valor in front of lista.
 */
package plp.imperative1.memory;

import plp.expressions2.expression.Valor;
import plp.imperative1.util.Lista;

public class ListaValor extends Lista<Valor> {

	public ListaValor() {
	}

	public ListaValor(Valor valor, ListaValor lista) {
		super(valor, lista);
	}
}
