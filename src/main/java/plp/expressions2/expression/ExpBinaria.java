/*
 * Binary expressions over two subexpressions, dispatched on the operator text. Evaluation, type
 * checking and result typing each switch on operador. Printing uses a precedence level per
 * operator to add only the parentheses that are needed.
 */
package plp.expressions2.expression;

import plp.expressions1.util.Tipo;
import plp.expressions2.memory.AmbienteCompilacao;
import plp.expressions2.memory.AmbienteExecucao;
import plp.expressions2.memory.VariavelJaDeclaradaException;
import plp.expressions2.memory.VariavelNaoDeclaradaException;

/**
 * Os operadores binarios: + e - (inteiros), == (dois valores do mesmo tipo), and e or (booleanos).
 */
public class ExpBinaria implements Expressao {

	private final Expressao esq;
	private final String operador;
	private final Expressao dir;

	public ExpBinaria(Expressao esq, String operador, Expressao dir) {
		this.esq = esq;
		this.operador = operador;
		this.dir = dir;
	}

	/**
	 * Both operands are evaluated before the operator is looked at, so and/or never skip the right
	 * side. The casts hold only when checaTipo has passed. Any operator other than the first four
	 * is treated as or.
	 */
	public Valor avaliar(AmbienteExecucao amb) throws VariavelNaoDeclaradaException {
		Object a = esq.avaliar(amb).valor;
		Object b = dir.avaliar(amb).valor;
		switch (operador) {
		case "+":
			return new Valor((Integer) a + (Integer) b);
		case "-":
			return new Valor((Integer) a - (Integer) b);
		case "==":
			return new Valor(a.equals(b));
		case "and":
			return new Valor((Boolean) a && (Boolean) b);
		default:
			return new Valor((Boolean) a || (Boolean) b);
		}
	}

	/**
	 * Os dois operandos tem o mesmo tipo; fora o ==, e o tipo do resultado.
	 */
	public boolean checaTipo(AmbienteCompilacao amb) throws VariavelNaoDeclaradaException, VariavelJaDeclaradaException {
		// Operands are checked first, so getTipo on them sees a well-typed tree. Example: 1 ==
		// true puts INTEIRO against BOOLEANO and fails. 1 and 2 has equal operand types, but
		// INTEIRO is not the BOOLEANO result of and, so it fails too.
		if (!esq.checaTipo(amb) || !dir.checaTipo(amb))
			return false;
		Tipo tipo = esq.getTipo(amb);
		return tipo == dir.getTipo(amb) && (operador.equals("==") || tipo == getTipo(amb));
	}

	public Tipo getTipo(AmbienteCompilacao amb) {
		// Only + and - give integers; == yields BOOLEANO whatever its operands are.
		return operador.equals("+") || operador.equals("-") ? Tipo.INTEIRO : Tipo.BOOLEANO;
	}

	/* and e or ligam menos (0), depois == (1), depois + e - (2). */
	private int nivel() {
		return operador.equals("and") || operador.equals("or") ? 0 : operador.equals("==") ? 1 : 2;
	}

	/* O texto de um operando, entre parenteses onde o operador dele liga menos que nivel. */
	static String texto(Expressao exp, int nivel) {
		// Example: for a-(b-c) the right operand is tested at level 3; its own level 2 is lower,
		// so it keeps its parentheses. For (a-b)-c the left operand is tested at 2 and prints
		// bare, as a-b-c.
		return exp instanceof ExpBinaria && ((ExpBinaria) exp).nivel() < nivel ? "(" + exp + ")" : exp.toString();
	}

	@Override
	public String toString() {
		// Only and/or get spaces, so the test sees b+a but x and y. The right operand is tested
		// one level higher, which makes operators of equal level print left-associatively.
		return texto(esq, nivel()) + (nivel() == 0 ? " " + operador + " " : operador) + texto(dir, nivel() + 1);
	}
}
