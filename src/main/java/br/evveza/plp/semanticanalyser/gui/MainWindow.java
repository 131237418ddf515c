/*
 * Shows the analysis of an imperative program in one Swing frame: the read-only source text, the
 * list of recorded steps and, for the selected step, its operational and denotational semantics
 * and its environment. A single shared instance is built lazily. The menus and main hand their
 * work to the GuiController singleton, and showSemantics loads a new result into the panes.
 */
package br.evveza.plp.semanticanalyser.gui;

import br.evveza.plp.semanticanalyser.GuiController;
import br.evveza.plp.semanticanalyser.data.Semantics;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;

/**
 * The one main window: the source on the left, the recorded steps on the right, and below them the
 * selected step's semantics and environment.
 */
public class MainWindow extends JFrame {

	private static final long serialVersionUID = 1L;
	/**
	 * The one shared window, filled in by getMainWindow on its first call.
	 */
	private static MainWindow mainWindow = null;
	private JMenuBar jJMenuBar = null;
	private JTextArea sourceTextArea = null;
	private JList<Semantics> stepsList = null;
	private JTextArea semanticsTextArea = null;
	private AboutDialog aboutDialog = null;

	private MainWindow() {
		super("Semantic Analyser");
		initialize();
	}

	/**
	 * Given arguments, e.g. "TesteImperativa1.txt 1 false 7", the first is the source file and the
	 * others are its inputs.
	 */
	public static void main(String[] args) {
		// The window is shown before any file is opened. For "a.txt 1 false 7", open gets "a.txt"
		// and "1 false 7". With only a file name, copyOfRange(args, 1, 1) is empty and the inputs
		// join to an empty string.
		getMainWindow().setVisible(true);
		if (args.length > 0)
			GuiController.getInstance().open(args[0], String.join(" ", Arrays.copyOfRange(args, 1, args.length)));
	}

	/**
	 * Returns the same instance on every call and creates it on the first.
	 */
	public static MainWindow getMainWindow() {
		if (mainWindow == null)
			mainWindow = new MainWindow();
		return mainWindow;
	}

	/**
	 * Replaces the source and the steps. setListData installs a new model, which clears the
	 * selection, so the semantics pane is emptied to match. The Vector is raw, which is why the
	 * unchecked warning is suppressed.
	 */
	@SuppressWarnings("unchecked")
	public void showSemantics(String sourceCode, Vector semantics) {
		getSourceTextArea().setText(sourceCode);
		getStepsList().setListData(semantics);
		getSemanticsTextArea().setText("");
	}

	/**
	 * The source sits at the left of a horizontal split. At the right, the steps sit above the
	 * semantics in a vertical split. Both dividers start 300 pixels in, in a 1000 by 600 frame,
	 * and closing the frame exits the process.
	 */
	private void initialize() {
		setSize(1000, 600);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setJMenuBar(getJJMenuBar());
		JSplitPane steps = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(getStepsList()), new JScrollPane(getSemanticsTextArea()));
		steps.setDividerLocation(300);
		JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(getSourceTextArea()), steps);
		jSplitPane.setDividerLocation(300);
		setContentPane(jSplitPane);
	}

	/**
	 * Built once and cached in jJMenuBar: File holds New... and Demo, and Help holds About.
	 */
	private JMenuBar getJJMenuBar() {
		if (jJMenuBar == null) {
			JMenuItem newItem = new JMenuItem("New...");
			newItem.addActionListener(e -> newAnalysis());
			JMenuItem demoItem = new JMenuItem("Demo");
			demoItem.addActionListener(e -> GuiController.getInstance().runDemo());
			JMenuItem aboutItem = new JMenuItem("About");
			aboutItem.addActionListener(e -> getAboutDialog().setVisible(true));
			JMenu fileMenu = new JMenu("File");
			fileMenu.add(newItem);
			fileMenu.add(demoItem);
			JMenu helpMenu = new JMenu("Help");
			helpMenu.add(aboutItem);
			jJMenuBar = new JMenuBar();
			jJMenuBar.add(fileMenu);
			jJMenuBar.add(helpMenu);
		}
		return jJMenuBar;
	}

	/**
	 * NewWindow is modal, so getParams is read after it closes; it is null after Cancel.
	 */
	private void newAnalysis() {
		NewWindow newWindow = new NewWindow(this, true);
		newWindow.setLocationRelativeTo(this);
		newWindow.setVisible(true);
		// getParams gives the path and the inputs joined by '#', for example path#41, and
		// open(String) takes that as one argument.
		String params = newWindow.getParams();
		if (params != null)
			GuiController.getInstance().open(params);
	}

	/**
	 * Each pane is created once and is read-only; the package-private getters let the test read
	 * the panes.
	 */
	JTextArea getSourceTextArea() {
		if (sourceTextArea == null) {
			sourceTextArea = new JTextArea();
			sourceTextArea.setEditable(false);
		}
		return sourceTextArea;
	}

	JList<Semantics> getStepsList() {
		if (stepsList == null) {
			stepsList = new JList<Semantics>();
			// Each selection change shows the step's operational semantics, its denotational
			// semantics and its environment, in that order, separated by blank lines.
			stepsList.addListSelectionListener(e -> {
				// Cleared by showSemantics, so nothing may be selected.
				Semantics step = stepsList.getSelectedValue();
				if (step != null)
					getSemanticsTextArea().setText("Operational semantics:\n" + step.getSemantic().operational() + "\n\nDenotational semantics:\n" + step.getSemantic().denotational() + "\n\nEnvironment:\n" + step.getEnvironment());
			});
		}
		return stepsList;
	}

	JTextArea getSemanticsTextArea() {
		if (semanticsTextArea == null) {
			semanticsTextArea = new JTextArea();
			semanticsTextArea.setEditable(false);
		}
		return semanticsTextArea;
	}

	/**
	 * Created on the first About click and reused afterwards.
	 */
	private AboutDialog getAboutDialog() {
		if (aboutDialog == null)
			aboutDialog = new AboutDialog(this);
		return aboutDialog;
	}
}
