package plp.imperative1.memory;

import plp.expressions2.expression.Id;
import plp.expressions2.expression.Valor;
import plp.expressions2.memory.AmbienteExecucao;
import plp.expressions2.memory.VariavelNaoDeclaradaException;

/**
 * Semantics records getPilha, getEntrada and getSaida from this environment after each declaration
 * and around each command.
 */
public interface AmbienteExecucaoImperativa extends AmbienteExecucao {
    
	/*Modificar o valor de um id.*/
	void changeValor(Id id, Valor valor) throws VariavelNaoDeclaradaException;
	
	/* Retorna o valor corrente da lista de entrada.*/
    Valor read() throws EntradaVaziaException;
    
    /* Adiciona valor a lista de saida.*/
    void write(final Valor x);
    
    /* Método para acessar a lista de saída do ambiente de execução.*/
    ListaValor getSaida();

	/* Método para acessar a lista de entrada do ambiente de execução.*/
	ListaValor getEntrada();
	
}
