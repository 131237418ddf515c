/*
 * Maps identifiers to types across nested scopes. incrementa opens a scope and restaura closes it,
 * so the calls come in pairs around a block.
 */
package plp.expressions2.memory;

import plp.expressions1.util.Tipo;
import plp.expressions2.expression.Id;

/**
 * Os tipos das variaveis declaradas, em escopos aninhados.
 */
public interface AmbienteCompilacao {

	void incrementa();

	void restaura();

	void map(Id id, Tipo tipo) throws VariavelJaDeclaradaException;

	Tipo get(Id id) throws VariavelNaoDeclaradaException;
}
