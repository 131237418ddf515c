/*
 * Tests the Imp1 parser end to end by running its command-line main on a source file plus input
 * values and capturing what it prints. Each test checks the final output list, the steps recorded
 * by Demo, or the exception raised for a bad program. The helper file writes the source to disk
 * and main runs it. Demo.getData is read right after each run, so the assertions depend on it
 * holding only the latest run's steps.
 */
package plp.imperative1.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import br.evveza.plp.semanticanalyser.data.Semantics;
import br.evveza.plp.semanticanalyser.demo.Demo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;

import org.junit.Test;

import plp.expressions2.memory.VariavelJaDeclaradaException;
import plp.expressions2.memory.VariavelNaoDeclaradaException;
import plp.imperative1.memory.EntradaVaziaException;

public class Imp1ParserTest {

	/* Runs the parser's main as the command line does and returns what it printed. */
	static String main(String... args) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Autoflush sends everything main prints into the buffer before it is read.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Imp1Parser.main(args);
		} finally {
			// Restoring in finally keeps later tests printing to the console even when main
			// throws.
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}

	/**
	 * Writes the source to a new temporary file, since main takes a file path as its first
	 * argument.
	 */
	static String file(String source) throws Exception {
		Path path = Files.createTempFile("imp1", ".txt");
		Files.writeString(path, source);
		return path.toString();
	}

	@Test
	public void demoRunsAndRecordsEachRunsSteps() throws Exception {
		// The file on disk must match Demo's built-in source so the counts below describe that
		// program.
		assertEquals(Demo.getSourceDemo(), Files.readString(Path.of("TesteImperativa1.txt")));
		// A second run must again give 15 steps, so steps from an earlier run must not be kept.
		for (int run = 0; run < 2; run++) {
			// Arguments after the path are the input values consumed by read, in order.
			String out = main("TesteImperativa1.txt", "1", "false", "7");
			assertTrue(out.startsWith("Denotational semantics"));
			assertTrue(out.trim().endsWith("\n[3, 1, 2, 7, false, oi, 3]"));
			Vector steps = Demo.getData();
			assertEquals(15, steps.size());
			assertEquals("var d = \"oi\"", steps.get(8).toString());
			Semantics step = (Semantics) steps.get(11);
			assertEquals("write(b+a)", step.toString());
			// This snapshot's output holds the first four writes in reverse of the final printed
			// order.
			assertEquals("\t-->store[{a=3, c=1}, {a=2, b=5, c=false, d=oi}]\n\t-->input[7]\n\t-->output[7, 2, 1, 3]", step.getEnvironment().toString());
		}
	}

	@Test
	public void whileAndIfRunAndAreRecordedBeforeTheirBodies() throws Exception {
		// Input 2 makes the loop write 2 then 1; n ends at 0, so the if writes true.
		String out = main(file("{ var n = 0; read(n); while not (n == 0) do (write(n); n := n - 1); if n == 0 then write(true) else write(n) }"), "2");
		assertTrue(out.trim().endsWith("\n[2, 1, true]"));
		Vector steps = Demo.getData();
		assertEquals(9, steps.size());
		// The whole while is recorded at step 2, before its body's write at step 3.
		assertEquals("while not (n==0) do (write(n); n := n-1)", steps.get(2).toString());
		assertEquals("write(n)", steps.get(3).toString());
		assertTrue(steps.get(7).toString().startsWith("if "));
		assertEquals("write(true)", steps.get(8).toString());
	}

	@Test
	public void operatorsAssociateLeftAndBindByLevel() throws Exception {
		String out = main(file("write(1 - 2 - 3); write(true or false and false); write(1 + 1 == 2 and not false); write(\"a\" == \"a\")"));
		// The result -4 needs (1-2)-3, and false needs (true or false) and false.
		assertTrue(out.trim().endsWith("\n[-4, false, true, true]"));
		assertEquals("O programa contem erros de tipo.", assertThrows(Exception.class, () -> main(file("write(1 == true)"))).getMessage());
	}

	@Test
	public void errorsStopTheProgram() throws Exception {
		// Reading true into an int variable is a type error.
		Exception e = assertThrows(Exception.class, () -> main(file("{ var x = 1; read(x); write(x) }"), "true"));
		assertEquals("O programa contem erros de tipo.", e.getMessage());
		// A read with no input left throws EntradaVaziaException.
		assertThrows(EntradaVaziaException.class, () -> main(file("{ var x = 1; read(x) }")));
		assertThrows(VariavelNaoDeclaradaException.class, () -> main(file("{ var x = 1; y := x }")));
		// x is declared twice in one declaration list.
		assertThrows(VariavelJaDeclaradaException.class, () -> main(file("{ var x = 1, var x = 2; write(x) }")));
	}
}
