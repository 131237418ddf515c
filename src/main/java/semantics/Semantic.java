/*
 * A contract for program elements that render their operational and denotational semantics, with
 * shared symbol strings for that text.
 */
package semantics;

public interface Semantic {
	String estado = "\u03C3";
	String linha = "\u0384";	
	String estadoLinha = "\u03C3\u0384";
	String pertence = "\u2208";
	String conjuntoEstados = "\u03A3";
	String bolean = "\u03B2";
	String fix = "\u0393";
	String eh = "\u03D1";	
	
	String operational();
	String denotational();
}
