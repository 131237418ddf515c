/*
 * Reads the next input value into a declared variable and renders the step's semantics.
 */
package plp.imperative1.command;

import plp.expressions2.expression.Id;
import plp.expressions2.memory.VariavelJaDeclaradaException;
import plp.expressions2.memory.VariavelNaoDeclaradaException;
import plp.imperative1.memory.AmbienteCompilacaoImperativa;
import plp.imperative1.memory.AmbienteExecucaoImperativa;
import plp.imperative1.memory.EntradaVaziaException;

public class Read implements Comando {

	private final Id id;

	public Read(Id id) {
		this.id = id;
	}

	public AmbienteExecucaoImperativa executar(AmbienteExecucaoImperativa ambiente) throws VariavelNaoDeclaradaException, EntradaVaziaException {
		// ambiente.read() runs before changeValor, so the input is consumed before the variable is
		// looked up. With no input left, read throws EntradaVaziaException. In the test, input 41
		// is read into x and write(x + 1) outputs 42.
		ambiente.changeValor(id, ambiente.read());
		return ambiente;
	}

	public boolean checaTipo(AmbienteCompilacaoImperativa ambiente) throws VariavelJaDeclaradaException, VariavelNaoDeclaradaException, EntradaVaziaException {
		// The variable's type must equal getTipoEntrada of the compilation environment.
		return id.getTipo(ambiente) == ambiente.getTipoEntrada();
	}

	public String operational() {
		return "⟨" + this + ", " + estado + "⟩ → " + estadoLinha + ", " + estadoLinha + " = " + estado + "[" + id + " ↦ head(in), in ↦ tail(in)]";
	}

	public String denotational() {
		return "C⟦" + this + "⟧" + estado + " = " + estado + "[" + id + " ↦ head(in), in ↦ tail(in)], " + estado + " " + pertence + " " + conjuntoEstados;
	}

	@Override
	public String toString() {
		return "read(" + id + ")";
	}
}
