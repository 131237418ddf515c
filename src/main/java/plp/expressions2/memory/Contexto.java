/*
 * A stack of scope maps shared by the compilation and execution sides. incrementa pushes an empty
 * scope and map binds into the top one. Lookups walk down from the top, so inner declarations hide
 * outer ones.
 */
package plp.expressions2.memory;

import java.util.HashMap;
import java.util.Stack;

import plp.expressions2.expression.Id;

/**
 * A pilha de escopos comum aos ambientes de compilacao e de execucao: o topo e o escopo corrente.
 */
public class Contexto<T> {

	private final Stack<HashMap<Id, T>> pilha = new Stack<HashMap<Id, T>>();

	public void incrementa() {
		pilha.push(new HashMap<Id, T>());
	}

	public void restaura() {
		// Popping with no scope pushed throws EmptyStackException.
		pilha.pop();
	}

	public void map(Id id, T t) throws VariavelJaDeclaradaException {
		// Only the top scope is checked for a duplicate. Shadowing an outer name is allowed, but
		// redeclaring a name in the same block throws. With no scope pushed, peek throws
		// EmptyStackException.
		if (pilha.peek().put(id, t) != null)
			throw new VariavelJaDeclaradaException(id);
	}

	public T get(Id id) throws VariavelNaoDeclaradaException {
		return escopo(id).get(id);
	}

	/* O escopo mais proximo que declara id. */
	protected HashMap<Id, T> escopo(Id id) throws VariavelNaoDeclaradaException {
		// Example: with scopes [{a=2, b=5}, {a=3}] and the second on top, a resolves to 3 and b to
		// 5.
		for (int i = pilha.size() - 1; i >= 0; i--) {
			if (pilha.get(i).containsKey(id))
				return pilha.get(i);
		}
		throw new VariavelNaoDeclaradaException(id);
	}

	public Stack<HashMap<Id, T>> getPilha() {
		// Returns the field itself, not a copy.
		return pilha;
	}
}
