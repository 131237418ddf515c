/*
 * A variable reference whose value and type both come from looking its name up in the scoped
 * environments.
 */
package plp.expressions2.expression;

import plp.expressions1.util.Tipo;
import plp.expressions2.memory.AmbienteCompilacao;
import plp.expressions2.memory.AmbienteExecucao;
import plp.expressions2.memory.VariavelNaoDeclaradaException;

public class Id implements Expressao {

	private final String nome;

	public Id(String nome) {
		this.nome = nome;
	}

	public Valor avaliar(AmbienteExecucao amb) throws VariavelNaoDeclaradaException {
		// Looks the name up from the innermost scope outward; an undeclared name throws rather
		// than yielding null.
		return amb.get(this);
	}

	public boolean checaTipo(AmbienteCompilacao amb) throws VariavelNaoDeclaradaException {
		// An undeclared name throws VariavelNaoDeclaradaException here instead of returning false.
		return getTipo(amb) != null;
	}

	public Tipo getTipo(AmbienteCompilacao amb) throws VariavelNaoDeclaradaException {
		return amb.get(this);
	}

	@Override
	public boolean equals(Object obj) {
		// Equality and hash use only the name, so a fresh Id("x") finds the entry another Id("x")
		// put into a scope map.
		return obj instanceof Id && nome.equals(((Id) obj).nome);
	}

	@Override
	public int hashCode() {
		return nome.hashCode();
	}

	@Override
	public String toString() {
		return nome;
	}
}
