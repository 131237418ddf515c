/*
 * The contract every command meets. executar runs it on an execution environment and returns the
 * environment to continue with, and callers pass that result on. checaTipo checks it statically.
 * operational and denotational, which come from Semantic, render its semantics.
 */
package plp.imperative1.command;

import plp.expressions2.memory.VariavelJaDeclaradaException;
import plp.expressions2.memory.VariavelNaoDeclaradaException;
import plp.imperative1.memory.AmbienteCompilacaoImperativa;
import plp.imperative1.memory.AmbienteExecucaoImperativa;
import plp.imperative1.memory.EntradaVaziaException;

import semantics.Semantic;

/**
 * toString e o texto fonte do comando.
 */
public interface Comando extends Semantic {

	AmbienteExecucaoImperativa executar(AmbienteExecucaoImperativa ambiente) throws VariavelJaDeclaradaException, VariavelNaoDeclaradaException, EntradaVaziaException;

	boolean checaTipo(AmbienteCompilacaoImperativa ambiente) throws VariavelJaDeclaradaException, VariavelNaoDeclaradaException, EntradaVaziaException;
}
