/*
 * The contract every declaration meets. elabora binds names in an execution environment and
 * returns it, and checaTipo records their types in a compilation environment. ComandoDeclaracao
 * pushes the scope before calling either one.
 */
package plp.imperative1.declaration;

import plp.expressions2.memory.AmbienteCompilacao;
import plp.expressions2.memory.VariavelJaDeclaradaException;
import plp.expressions2.memory.VariavelNaoDeclaradaException;
import plp.imperative1.memory.AmbienteExecucaoImperativa;

import semantics.Semantic;

/**
 * toString e o texto fonte da declaracao.
 */
public interface Declaracao extends Semantic {

	AmbienteExecucaoImperativa elabora(AmbienteExecucaoImperativa ambiente) throws VariavelJaDeclaradaException, VariavelNaoDeclaradaException;

	boolean checaTipo(AmbienteCompilacao ambiente) throws VariavelJaDeclaradaException, VariavelNaoDeclaradaException;
}
