/*
 * A loop that repeats its body while a boolean condition holds, with its type check and printed
 * semantics.
 */
package plp.imperative1.command;

import plp.expressions1.util.Tipo;
import plp.expressions2.expression.Expressao;
import plp.expressions2.expression.Valor;
import plp.expressions2.memory.VariavelJaDeclaradaException;
import plp.expressions2.memory.VariavelNaoDeclaradaException;
import plp.imperative1.memory.AmbienteCompilacaoImperativa;
import plp.imperative1.memory.AmbienteExecucaoImperativa;
import plp.imperative1.memory.EntradaVaziaException;

public class While implements Comando {

	private final Expressao expressao;
	private final Comando comando;

	public While(Expressao expressao, Comando comando) {
		this.expressao = expressao;
		this.comando = comando;
	}

	public AmbienteExecucaoImperativa executar(AmbienteExecucaoImperativa ambiente) throws VariavelJaDeclaradaException, VariavelNaoDeclaradaException, EntradaVaziaException {
		// The condition is evaluated again before every pass, in the state the body returned. Any
		// value other than true ends the loop, and a condition that stays true never returns.
		while (new Valor(true).equals(expressao.avaliar(ambiente)))
			ambiente = comando.executar(ambiente);
		return ambiente;
	}

	public boolean checaTipo(AmbienteCompilacaoImperativa ambiente) throws VariavelJaDeclaradaException, VariavelNaoDeclaradaException, EntradaVaziaException {
		// The same rule as IfThenElse: a BOOLEANO condition and a body that checks.
		return expressao.checaTipo(ambiente) && expressao.getTipo(ambiente) == Tipo.BOOLEANO && comando.checaTipo(ambiente);
	}

	public String operational() {
		String b = "E⟦" + expressao + "⟧" + estado;
		// One unfolding: when the condition is true the loop becomes the body followed by the
		// while again; when it is false the state is left unchanged.
		return "⟨" + this + ", " + estado + "⟩ → ⟨" + comando + "; " + this + ", " + estado + "⟩ if " + b + " = true, " + estado + " if " + b + " = false";
	}

	public String denotational() {
		// The denotation is a fixed point over state functions, printed with the inherited fix
		// constant. Unlike the other commands, the left side carries no state argument.
		return "C⟦" + this + "⟧ = " + fix + "(λf. λ" + estado + ". E⟦" + expressao + "⟧" + estado + " → f(C⟦" + comando + "⟧" + estado + "), " + estado + "), f: " + conjuntoEstados + " → " + conjuntoEstados;
	}

	@Override
	public String toString() {
		return "while " + expressao + " do " + SequenciaComando.texto(comando);
	}
}
