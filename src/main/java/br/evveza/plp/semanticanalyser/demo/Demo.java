/*
 * Static access point for one analysis run. It holds the list of execution steps and filters it
 * for display, and it reads a program file into one string. The step list is static and is set
 * only by the constructor. getData therefore needs a Demo to have been built first, and each new
 * instance replaces the list for every caller.
 */
package br.evveza.plp.semanticanalyser.demo;

import br.evveza.plp.semanticanalyser.data.Semantics;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

import plp.imperative1.command.ComandoDeclaracao;
import plp.imperative1.command.SequenciaComando;
import plp.imperative1.declaration.DeclaracaoComposta;

import semantics.Semantic;
import semantics.SemanticEnvironment;

public class Demo {

	private static List<SemanticEnvironment> sequenciaExecucao;
		

	/**
	 * Assigns a raw List to the typed static field, so the element type is not checked here.
	 */
	public Demo(List sequenciaExecucao) {
		Demo.sequenciaExecucao = sequenciaExecucao;
	}


	/**
	 * Keeps only steps whose Semantic is not a declaration command, a command sequence or a
	 * compound declaration, in their original order. If no Demo was built, the list is null and
	 * the loop throws NullPointerException.
	 */
	public static Vector getData() {
		Vector data = new Vector();
		for (SemanticEnvironment se : getSequenciaExecucao()) {
			Semantic s = se.getSemantic();
			if (!(s instanceof ComandoDeclaracao || s instanceof SequenciaComando || s instanceof DeclaracaoComposta)) {
				data.add(new Semantics(s, se.getEnvironment()));
			}

		}
		return data;
	}

	/**
	 * Appends "\n" after every line, so the result ends in a newline even if the file does not. On
	 * IOException it prints the trace and returns what was read so far, possibly "".
	 */
	public static String getSource(String filename) {
		String source="";
		try {
			BufferedReader in = new BufferedReader(new FileReader(filename));
			String str;
			while ((str = in.readLine()) != null) {
				source += str + "\n";
			}
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return source;
	}

	/**
	 * The nested block redeclares a and c, so scoping shows in the output; lines are joined with
	 * "\n" and the text has no trailing newline.
	 */
	public static String getSourceDemo() {
		String ret = "\n"; 
		String str = 
			"{ var a = 3," + ret +
			"  var c = 0;" + ret + 
			"  read(c);" + ret + 
			"  write(a);" + ret + 
			"  write(c);" + ret + 
				"  { var a = 2," + ret +
				"    var b = 5," + ret +
				"    var c = false," + ret +
				"    var d = \"oi\";" + ret +
				"    read(c);" + ret +
				"    write(a);" + ret + 
				"    write(b+a);" + ret + 
				"    write(c);" + ret +
				"    write(d)" + ret +
				"  };" + ret +
			"  write(a)" + ret + 
			"}";
		return str;
	}

	public static List<SemanticEnvironment> getSequenciaExecucao() {
		return sequenciaExecucao;
	}	
}
