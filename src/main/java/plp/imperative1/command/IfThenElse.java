/*
 * A two-way branch on a boolean condition, with its execution, type check and printed semantics.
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

public class IfThenElse implements Comando {

	private final Expressao expressao;
	private final Comando comandoThen;
	private final Comando comandoElse;

	public IfThenElse(Expressao expressao, Comando comandoThen, Comando comandoElse) {
		this.expressao = expressao;
		this.comandoThen = comandoThen;
		this.comandoElse = comandoElse;
	}

	public AmbienteExecucaoImperativa executar(AmbienteExecucaoImperativa ambiente) throws VariavelJaDeclaradaException, VariavelNaoDeclaradaException, EntradaVaziaException {
		// Any value other than true, including a value of another type, selects the else branch;
		// only one branch runs.
		if (new Valor(true).equals(expressao.avaliar(ambiente)))
			return comandoThen.executar(ambiente);
		return comandoElse.executar(ambiente);
	}

	public boolean checaTipo(AmbienteCompilacaoImperativa ambiente) throws VariavelJaDeclaradaException, VariavelNaoDeclaradaException, EntradaVaziaException {
		// The condition must be BOOLEANO and both branches must check, although only one of them
		// will run.
		return expressao.checaTipo(ambiente) && expressao.getTipo(ambiente) == Tipo.BOOLEANO && comandoThen.checaTipo(ambiente) && comandoElse.checaTipo(ambiente);
	}

	public String operational() {
		// b is the text of the evaluated condition, shared by both clauses.
		String b = "E⟦" + expressao + "⟧" + estado;
		return "⟨" + this + ", " + estado + "⟩ → ⟨" + comandoThen + ", " + estado + "⟩ if " + b + " = true, ⟨" + comandoElse + ", " + estado + "⟩ if " + b + " = false";
	}

	public String denotational() {
		String b = "E⟦" + expressao + "⟧" + estado;
		return "C⟦" + this + "⟧" + estado + " = " + b + " → C⟦" + comandoThen + "⟧" + estado + ", C⟦" + comandoElse + "⟧" + estado + ", " + b + " " + pertence + " " + bolean;
	}

	@Override
	public String toString() {
		// A sequence branch is wrapped in parentheses, so its ; stays inside the branch: if c then
		// (a; b) else d.
		return "if " + expressao + " then " + SequenciaComando.texto(comandoThen) + " else " + SequenciaComando.texto(comandoElse);
	}
}
