/*
 * A block that declares variables for the command inside it only. It wraps both execution and type
 * checking in a scope that is pushed on entry and popped on exit.
 */
package plp.imperative1.command;

import plp.expressions2.memory.VariavelJaDeclaradaException;
import plp.expressions2.memory.VariavelNaoDeclaradaException;
import plp.imperative1.declaration.Declaracao;
import plp.imperative1.memory.AmbienteCompilacaoImperativa;
import plp.imperative1.memory.AmbienteExecucaoImperativa;
import plp.imperative1.memory.EntradaVaziaException;

/**
 * As declaracoes valem num escopo novo, restaurado ao fim do comando.
 */
public class ComandoDeclaracao implements Comando {

	private final Declaracao declaracao;
	private final Comando comando;

	public ComandoDeclaracao(Declaracao declaracao, Comando comando) {
		this.declaracao = declaracao;
		this.comando = comando;
	}

	public AmbienteExecucaoImperativa executar(AmbienteExecucaoImperativa ambiente) throws VariavelJaDeclaradaException, VariavelNaoDeclaradaException, EntradaVaziaException {
		// The scope is pushed before elabora, so the new bindings land in it and shadow outer
		// names. Without it, map would bind into the enclosing block's scope and could report a
		// duplicate.
		ambiente.incrementa();
		ambiente = comando.executar(declaracao.elabora(ambiente));
		// Popping here drops the block's variables, so they are not visible after the closing
		// brace.
		ambiente.restaura();
		return ambiente;
	}

	public boolean checaTipo(AmbienteCompilacaoImperativa ambiente) throws VariavelJaDeclaradaException, VariavelNaoDeclaradaException, EntradaVaziaException {
		// Type checking mirrors execution with its own scope, so a name declared here has no type
		// outside the block.
		ambiente.incrementa();
		boolean ok = declaracao.checaTipo(ambiente) && comando.checaTipo(ambiente);
		ambiente.restaura();
		return ok;
	}

	public String operational() {
		return "⟨" + this + ", " + estado + "⟩ → " + estadoLinha + ", ⟨" + comando + ", D⟦" + declaracao + "⟧" + estado + "⟩ → " + estadoLinha;
	}

	public String denotational() {
		return "C⟦" + this + "⟧" + estado + " = C⟦" + comando + "⟧(D⟦" + declaracao + "⟧" + estado + ")";
	}

	@Override
	public String toString() {
		// Example: the test's source prints as { var x = 0; read(x); write(x+1) }, because
		// expression operators get no spaces.
		return "{ " + declaracao + "; " + comando + " }";
	}
}
