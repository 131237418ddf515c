/*
 * A singly linked cons list in which a null head marks the empty list. Recursive walks over the
 * tail give the length and two printed forms. A null head stops every walk, even if a tail is
 * present.
 */
package plp.imperative1.util;

/**
 * Classe lista, uma conjunto segmentado em cabeça e cauda (inspirado em CONS).
 * 
 */
public class Lista<T> {

    protected T head;
    protected Lista<T> tail;

    public Lista() {
        this.head = null;
        this.tail = null;
    }

    public Lista(final T valor, final Lista<T> lista) {
        this.head = valor;
        this.tail = lista;
    }

    /**
     * Counts nodes up to the first null head or tail, so Lista(1, Lista()) has length 1.
     */
    public int length() {        
        if(head == null)
            return 0;
        if(tail == null)
            return 1;
        else
           return 1 + tail.length();
    }

    public T getHead() {
        return this.head;
    }

    public Lista<T> getTail() {
        return this.tail;
    }

    @Override
    public String toString() {
        return "" + ordered();
    }

    public String ordered() {
        return format(this.getStringOrdered(new StringBuffer("")).toString());
    }

    public String reversed() {
        return format(this.getStringReversed(new StringBuffer("")).toString());
    }

    /**
     * Appends the tail before the head, so Lista(1, Lista(2, null)) prints as "[2, 1]" through
     * ordered, while getStringReversed gives "[1, 2]".
     */
    private StringBuffer getStringOrdered(StringBuffer sb) {
        if (this.head != null) {
            if (this.tail != null)
                sb = tail.getStringOrdered(sb);
            sb.append(this.head.toString() + ", ");
        }
        return sb;
    }

    private StringBuffer getStringReversed(StringBuffer sb) {
        if (this.head != null) {
            sb.append(this.head.toString() + ", ");
            if (this.tail != null)
                sb = tail.getStringReversed(sb);
        }
        return sb;
    }

    /**
     * Removes the trailing ", " left by the last element. The empty case stays "[]".
     */
    private String format(String conteudo) {
        if (conteudo.length() > 2)
            conteudo = conteudo.substring(0, conteudo.length() - 2);
        return "[" + conteudo + "]";
    }    
}
