/*
 * Takes all of its scoping and lookup from Contexto, with types as the bound values.
 */
package plp.expressions2.memory;

import plp.expressions1.util.Tipo;

public class ContextoCompilacao extends Contexto<Tipo> implements AmbienteCompilacao {
}
