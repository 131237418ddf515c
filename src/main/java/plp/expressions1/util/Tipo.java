/*
 * The three value types that the type checker compares: integers, booleans and strings.
 */
package plp.expressions1.util;

/**
 * O tipo de um valor.
 */
public enum Tipo {
	INTEIRO, BOOLEANO, STRING
}
