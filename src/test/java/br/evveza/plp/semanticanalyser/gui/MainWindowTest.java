/*
 * Drives the shared window through the GuiController singleton and checks what its panes show. It
 * covers the demo's steps and semantics, a file chosen through NewWindow, and failed analyses. The
 * tests share one window and one controller, so each test opens what it needs before asserting.
 */
package br.evveza.plp.semanticanalyser.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.evveza.plp.semanticanalyser.GuiController;
import br.evveza.plp.semanticanalyser.data.Semantics;
import br.evveza.plp.semanticanalyser.demo.Demo;

import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.ListModel;
import javax.swing.Timer;

import org.junit.Test;

/* Needs a display: the README runs the tests under xvfb-run. */
public class MainWindowTest {

	/**
	 * getMainWindow returns the one instance, so every test sees the same panes.
	 */
	private final MainWindow window = MainWindow.getMainWindow();

	@Test
	public void demoShowsStepsAndSelectedSemantics() {
		GuiController.getInstance().runDemo();
		// The source pane holds the demo source followed by a newline.
		assertEquals(Demo.getSourceDemo() + "\n", window.getSourceTextArea().getText());
		assertEquals(15, window.getStepsList().getModel().getSize());
		// Selecting index 11 fires the list's selection listener, which fills the semantics pane
		// before the call returns.
		window.getStepsList().setSelectedIndex(11);
		String text = window.getSemanticsTextArea().getText();
		assertTrue(text.contains("⟨write(b+a), σ⟩ → σ΄"));
		assertTrue(text.contains("C⟦write(b+a)⟧σ = σ[out ↦ E⟦b+a⟧σ : out]"));
		// The environment text lists the scopes of the store, then the remaining input, then the
		// output.
		assertTrue(text.contains("-->store[{a=3, c=1}, {a=2, b=5, c=false, d=oi}]\n\t-->input[7]\n\t-->output[7, 2, 1, 3]"));
	}

	@Test
	public void newWindowNormalizesThePathAndHandsItsParamsToOpen() throws Exception {
		NewWindow newWindow = new NewWindow();
		// Backslashes become slashes, "." segments vanish, %20 becomes a space, and the drive path
		// gains a leading slash.
		assertEquals("/C:/dir/x y.txt", newWindow.normalizePath("C:\\dir\\.\\x%20y.txt"));
		assertEquals("/a/c", newWindow.normalizePath("a//b/../c"));
		// A ".." that climbs above the root gives null.
		assertNull(newWindow.normalizePath("/../a"));
		// With no source set, getParams is null, as after Cancel.
		assertNull(newWindow.getParams());
		Path path = Files.createTempFile("imp1", ".txt");
		Files.writeString(path, "{ var x = 0; read(x); write(x + 1) }");
		newWindow.source = newWindow.normalizePath(path.toString());
		newWindow.params = "";
		// The params are the path and the inputs joined by #, even when the inputs are empty.
		assertEquals(path + "#", newWindow.getParams());
		newWindow.params = "41";
		assertEquals(path + "#41", newWindow.getParams());
		GuiController.getInstance().open(newWindow.getParams());
		ListModel<Semantics> steps = window.getStepsList().getModel();
		assertEquals(3, steps.getSize());
		// Input 41 is read into x and x + 1 is written, so the last step's output is 42.
		assertTrue(steps.getElementAt(2).getEnvironment().toString().endsWith("-->output[42]"));
	}

	@Test
	public void aFailedAnalysisShowsWhyAndKeepsThePreviousSteps() throws Exception {
		GuiController.getInstance().runDemo();
		List<Object> alerts = new ArrayList<>();
		// Every 100 ms the timer records the message of each visible dialog's option pane and
		// disposes of the dialog, so each failed open's alert is collected and closed.
		Timer closer = new Timer(100, e -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isVisible()) {
					alerts.add(((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage());
					w.dispose();
				}
			}
		});
		closer.start();
		// A syntax error, a type error and a lexical error, each written to its own temporary
		// file.
		for (String source : new String[] { "write(1 +)", "write(1 == true)", "write(1 @ 2)" }) {
			Path path = Files.createTempFile("imp1", ".txt");
			Files.writeString(path, source);
			GuiController.getInstance().open(path.toString());
		}
		GuiController.getInstance().open("/no/such/file.txt");
		closer.stop();
		// One alert per failure, in the order the files were opened.
		assertEquals(4, alerts.size());
		assertTrue(alerts.get(0).toString().startsWith("Encountered \" \")\" \") \"\" at line 1, column 10."));
		assertEquals("O programa contem erros de tipo.", alerts.get(1));
		assertTrue(alerts.get(2).toString().startsWith("Lexical error"));
		assertEquals("The selected file does not exists", alerts.get(3));
		// The window still shows the demo loaded at the start, so a failed open leaves the
		// previous steps in place.
		assertEquals(Demo.getSourceDemo() + "\n", window.getSourceTextArea().getText());
		assertEquals(15, window.getStepsList().getModel().getSize());
	}
}
