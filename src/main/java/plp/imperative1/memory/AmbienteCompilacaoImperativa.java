package plp.imperative1.memory;

import plp.expressions1.util.Tipo;
import plp.expressions2.memory.AmbienteCompilacao;
import plp.expressions2.memory.VariavelJaDeclaradaException;
import plp.expressions2.memory.VariavelNaoDeclaradaException;

/**
 * In ContextoCompilacaoImperativa, getTipoEntrada consumes one input value per call.
 */
public interface AmbienteCompilacaoImperativa extends AmbienteCompilacao {
	    
    /* Retorna o tipo do valor corrente da lista de entrada.*/
    Tipo getTipoEntrada() throws VariavelNaoDeclaradaException, VariavelJaDeclaradaException, EntradaVaziaException;
}
