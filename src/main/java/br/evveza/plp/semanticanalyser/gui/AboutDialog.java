/*
 * Builds a fixed-size modal About box: a centered title, a text area with credit text, and an OK
 * button. Each widget is created lazily by its getter on first call. initialize calls
 * getJContentPane once, and that is what creates and adds the three widgets. All positions are
 * absolute pixel bounds, so the layout does not adapt to resizing.
 */
package br.evveza.plp.semanticanalyser.gui;

import java.awt.Frame;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class AboutDialog extends JDialog {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel titleLabel = null;
	private JButton okButton = null;
	private JTextArea rootTextArea = null;

	public AboutDialog(Frame owner) {
		super(owner);
		initialize();
	}

	private void initialize() {
		this.setSize(471, 333);
		this.setTitle("About");
		// Because the dialog is modal, setVisible(true) blocks the caller until OK hides it.
		this.setModal(true);
		this.setContentPane(getJContentPane());
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			titleLabel = new JLabel();
			titleLabel.setBounds(new Rectangle(112, 3, 233, 40));
			titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
			titleLabel.setHorizontalTextPosition(SwingConstants.CENTER);
			titleLabel.setText("Semantic Analyser");
			jContentPane = new JPanel();
			// With a null layout, each child's setBounds alone decides where it appears, so every
			// child added here must have its bounds set first.
			jContentPane.setLayout(null);
			jContentPane.add(titleLabel, null);
			jContentPane.add(getOkButton(), null);
			jContentPane.add(getRootTextArea(), null);
			
		}
		return jContentPane;
	}

	/**
	 * This method initializes okButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getOkButton() {
		if (okButton == null) {
			okButton = new JButton();
			okButton.setBounds(new Rectangle(327, 253, 94, 38));
			okButton.setText("OK");
			okButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Hides rather than disposes, so the same dialog can be shown again with its
					// widgets intact.
					setVisible(false);
				}
			});
		}
		return okButton;
	}

	/**
	 * This method initializes rootTextArea
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getRootTextArea() {
		if (rootTextArea == null) {
			rootTextArea = new JTextArea();
			rootTextArea.setBounds(new Rectangle(17, 61, 405, 181));
			// The "\n " separators make every line from the fourth on start with a space, while
			// the tab-indented lines do not.
			String label = "UFPE - Universidade Federal de Pernambuco\n" +
			"CIn - Centro de Informática\n " +
			"Mestrado em Ciências da Computação\n " +
			"PLP: Paradigmas de Linguagens de Programação\n " +
			"Professor: Marcelo\n " + 
			"Tema: Análise Semântica de Programas\n " +
			"Equipe:\n" +
			"\tJoana Ribeiro\n" +
			"\tTiago Fontes\n"+
			"\tVera Camargo";
			
			rootTextArea.setText(label);
		}
		return rootTextArea;
	}

}
