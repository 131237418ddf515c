/*
 * The runtime counterpart of the compilation environment: it maps identifiers to values in nested
 * scopes. getPilha exposes the stack of scope maps.
 */
package plp.expressions2.memory;

import java.util.HashMap;
import java.util.Stack;

import plp.expressions2.expression.Id;
import plp.expressions2.expression.Valor;

/**
 * Os valores das variaveis declaradas, em escopos aninhados.
 */
public interface AmbienteExecucao {

	void incrementa();

	void restaura();

	void map(Id id, Valor valor) throws VariavelJaDeclaradaException;

	Valor get(Id id) throws VariavelNaoDeclaradaException;

	Stack<HashMap<Id, Valor>> getPilha();
}
