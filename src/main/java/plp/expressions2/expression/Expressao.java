/*
 * The contract every expression meets. avaliar computes a Valor in an execution environment.
 * checaTipo checks the expression against a compilation environment. getTipo gives its result
 * type, which the shown callers read after checaTipo has succeeded.
 */
package plp.expressions2.expression;

import plp.expressions1.util.Tipo;
import plp.expressions2.memory.AmbienteCompilacao;
import plp.expressions2.memory.AmbienteExecucao;
import plp.expressions2.memory.VariavelJaDeclaradaException;
import plp.expressions2.memory.VariavelNaoDeclaradaException;

public interface Expressao {

	Valor avaliar(AmbienteExecucao amb) throws VariavelNaoDeclaradaException;

	boolean checaTipo(AmbienteCompilacao amb) throws VariavelNaoDeclaradaException, VariavelJaDeclaradaException;

	Tipo getTipo(AmbienteCompilacao amb) throws VariavelNaoDeclaradaException, VariavelJaDeclaradaException;
}
