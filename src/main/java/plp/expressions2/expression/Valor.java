/*
 * A literal or computed value that is itself an expression: it evaluates to a copy of itself and
 * always type-checks.
 */
package plp.expressions2.expression;

import plp.expressions1.util.Tipo;
import plp.expressions2.memory.AmbienteCompilacao;
import plp.expressions2.memory.AmbienteExecucao;

/**
 * Um valor inteiro (Integer), booleano (Boolean) ou string (String).
 */
public class Valor implements Expressao {

	final Object valor;

	public Valor(Object valor) {
		this.valor = valor;
	}

	/* Um valor novo, sem o texto fonte de um literal string (Imp1Parser.literal). */
	public Valor avaliar(AmbienteExecucao amb) {
		return new Valor(valor);
	}

	public boolean checaTipo(AmbienteCompilacao amb) {
		return true;
	}

	public Tipo getTipo(AmbienteCompilacao amb) {
		// Anything that is neither an Integer nor a Boolean counts as STRING.
		return valor instanceof Integer ? Tipo.INTEIRO : valor instanceof Boolean ? Tipo.BOOLEANO : Tipo.STRING;
	}

	@Override
	public boolean equals(Object obj) {
		// Compares the wrapped objects, so new Valor(true) equals any Valor holding Boolean.TRUE;
		// the commands test their conditions this way.
		return obj instanceof Valor && valor.equals(((Valor) obj).valor);
	}

	@Override
	public int hashCode() {
		return valor.hashCode();
	}

	@Override
	public String toString() {
		return valor.toString();
	}
}
