/*
 * Singleton that runs one analysis from a parameter string and shows the result in the main
 * window. Both open variants turn their input into an argument array whose first entry is the file
 * name, and both end in runAnalisys. That method hands the array to the parser's main and only
 * then reads the source text and the filtered steps from Demo. The last successful source and step
 * list stay in fields, so showSemantics can redraw them at any time.
 */
package br.evveza.plp.semanticanalyser;

import br.evveza.plp.semanticanalyser.demo.Demo;
import br.evveza.plp.semanticanalyser.gui.MainWindow;

import java.io.FileNotFoundException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JOptionPane;

import plp.imperative1.parser.Imp1Parser;
import plp.imperative1.parser.TokenMgrError;

public class GuiController {

	/**
	 * Starts at the working directory; NewWindow uses it as the chooser's starting point and
	 * stores each picked file path in it.
	 */
	String lastPath = ".";
	/**
	 * Built eagerly and the constructor is private, so getInstance always returns this one object.
	 */
	private static GuiController instance = new GuiController();
	private String filename;
	String sourceCode;
	/**
	 * Holds the Semantics entries built by Demo.getData; stays null until the first successful
	 * run.
	 */
	Vector semantics;

	private GuiController() {
	}

	public static GuiController getInstance() {
		return instance;
	}

	/**
	 * Splits only on '#', so spaces stay inside a token: "p.txt#1#false" gives
	 * {"p.txt","1","false"}. Empty tokens are skipped, so an empty string gives an empty array
	 * with no args[0].
	 */
	public void open(String args) {
		int pos = 0;
		StringTokenizer st = new StringTokenizer(args, "#");
		String[] argsArray = new String[st.countTokens()];
		while (st.hasMoreTokens()) {
			argsArray[pos++] = st.nextToken();
		}
		runAnalisys(argsArray);
	}

	/**
	 * The command becomes args[0] and the rest is split on whitespace: ("p.txt", "1 false") gives
	 * {"p.txt","1","false"}.
	 */
	public void open(String command, String args) {
		StringTokenizer st = new StringTokenizer(args);
		int numParams = st.countTokens();
		int pos = 0;
		String[] argsArray = new String[numParams + 1];
		argsArray[pos] = command;
		while (st.hasMoreTokens()) {
			pos++;
			argsArray[pos] = st.nextToken();
		}
		runAnalisys(argsArray);
	}

	/**
	 * args[0] must exist and be the file name, because it is reused to read the source after
	 * parsing. If reading, parsing, checking or running fails, a dialog shows why and the previous
	 * results stay shown.
	 */
	public void runAnalisys(String args[]) {
		filename = args[0];
		try {
			Imp1Parser.main(args);
		} catch (Exception | TokenMgrError e) {
			JOptionPane.showMessageDialog(MainWindow.getMainWindow(), e instanceof FileNotFoundException ? "The selected file does not exists" : e.getMessage(), "Alert", JOptionPane.ERROR_MESSAGE);
			return;
		}
		sourceCode = Demo.getSource(filename);
		semantics = Demo.getData();
		showSemantics();
	}

	/**
	 * The file name is resolved against the working directory, and the three trailing strings go
	 * to the parser unchanged.
	 */
	public void runDemo() {
		String args[] = { "TesteImperativa1.txt", "1", "false", "7" };
		runAnalisys(args);
	}

	/**
	 * Uses the last stored values; both are null before any successful run.
	 */
	public void showSemantics() {
		MainWindow.getMainWindow().showSemantics(sourceCode, semantics);
	}

	public String getFilename() {
		return filename;
	}

	public String getLastPath() {
		return lastPath;
	}

	public void setLastPath(String lastPath) {
		this.lastPath = lastPath;
	}
}
