/*
 * Unary negation of an integer or a boolean, with typing and printing shared with the binary form.
 */
package plp.expressions2.expression;

import plp.expressions1.util.Tipo;
import plp.expressions2.memory.AmbienteCompilacao;
import plp.expressions2.memory.AmbienteExecucao;
import plp.expressions2.memory.VariavelJaDeclaradaException;
import plp.expressions2.memory.VariavelNaoDeclaradaException;

/**
 * Os operadores unarios: - (inteiro) e not (booleano).
 */
public class ExpUnaria implements Expressao {

	private final String operador;
	private final Expressao exp;

	public ExpUnaria(String operador, Expressao exp) {
		this.operador = operador;
		this.exp = exp;
	}

	public Valor avaliar(AmbienteExecucao amb) throws VariavelNaoDeclaradaException {
		Object v = exp.avaliar(amb).valor;
		// "-" negates the integer; any other operator is taken as not and negates the boolean.
		return new Valor(operador.equals("-") ? (Object) (-(Integer) v) : (Object) !(Boolean) v);
	}

	public boolean checaTipo(AmbienteCompilacao amb) throws VariavelNaoDeclaradaException, VariavelJaDeclaradaException {
		// The operand must already have the type the operator yields: INTEIRO for -, BOOLEANO for
		// not.
		return exp.checaTipo(amb) && exp.getTipo(amb) == getTipo(amb);
	}

	public Tipo getTipo(AmbienteCompilacao amb) {
		return operador.equals("-") ? Tipo.INTEIRO : Tipo.BOOLEANO;
	}

	@Override
	public String toString() {
		// Level 3 is above every binary level, so any binary operand is parenthesized: -(a+b), not
		// (x or y).
		return (operador.equals("-") ? "-" : "not ") + ExpBinaria.texto(exp, 3);
	}
}
