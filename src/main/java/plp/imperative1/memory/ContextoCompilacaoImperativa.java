/*
 * Gives compile-time type checking the type of each next program input, one value per call to
 * getTipoEntrada, which also moves the held list forward. An empty or null list raises
 * EntradaVaziaException.
 */
package plp.imperative1.memory;

import plp.expressions1.util.Tipo;
import plp.expressions2.memory.ContextoCompilacao;
import plp.expressions2.memory.VariavelJaDeclaradaException;
import plp.expressions2.memory.VariavelNaoDeclaradaException;

/**
 * Ambiente de compilação usado na compilação de Comandos.
 * 
 */
public class ContextoCompilacaoImperativa extends ContextoCompilacao implements AmbienteCompilacaoImperativa {
    private ListaValor entrada;

    public ContextoCompilacaoImperativa(final ListaValor entrada) {
        this.entrada = entrada;
    }
	
	@Override
	public Tipo getTipoEntrada() throws VariavelNaoDeclaradaException, VariavelJaDeclaradaException, EntradaVaziaException {
		Tipo aux;
        if (this.entrada != null && this.entrada.getHead() != null)  {  
	       aux = this.entrada.getHead().getTipo(this);
	       // The list advances only after the head's type is taken, so the next call sees the next
	       // input. When the tail is null, entrada becomes null and the following call throws.
	       this.entrada = (ListaValor) this.entrada.getTail();
	       return aux;
        }else{
        	 throw new EntradaVaziaException();
        }         
	}
}
