/*
 * Dialog that collects a source file path and a parameter line, then returns them joined with '#'
 * in the form GuiController.open(String) splits. Analyse stores the normalized path and the raw
 * parameter text, then hides the dialog. Cancel clears both and hides it. The caller reads
 * getParams after the dialog closes, and gets null if it was cancelled, never confirmed, or the
 * path could not be normalized. The browse button opens a file chooser that starts from
 * GuiController's lastPath and writes the chosen path into the source field and into lastPath.
 * Widgets are created lazily by their getters, and getJContentPane places them once with absolute
 * bounds.
 */
package br.evveza.plp.semanticanalyser.gui;

import br.evveza.plp.semanticanalyser.GuiController;

import java.awt.Frame;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class NewWindow extends JDialog {

	/**
	 * Null until Analyse is pressed, and reset to null by Cancel or by a path that normalizePath
	 * rejects.
	 */
	String source = null;
	String params = null;
	
	private JPanel jContentPane = null;
	private JLabel sourceLabel = null;
	private JTextField sourceTextField = null;
	private JButton analyseButton = null;
	private JButton cancelButton = null;
	private JButton browseButton = null;
	private JTextField paramsTextField = null;
	private JLabel paramsLabel = null;
	private JLabel titleLabel = null;

	public NewWindow() {
		super();
		initialize();
	}

	public NewWindow(Frame frame, boolean modal) {
		super(frame, modal);
		initialize();
	}

	/**
	 * Overwrites params in place with every space turned into '#', then appends it to the source.
	 * For example "/a/p.txt" with "1 false 7" gives "/a/p.txt#1#false#7". An empty params still
	 * adds a trailing "#", and double spaces give "##", but the '#' split in open skips empty
	 * tokens.
	 */
	public String getParams() {
		if (params != null)
			params = params.replace(' ', '#');
		if (source == null)
			return null;
		String str = source;
		if (params != null)
			str += "#" + params;
		return str;
	}

	private void cancel() {
		source = null;
		params = null;
		setVisible(false);
	}

	private void analyse() {
		source = getSourceTextField().getText();
		// normalizePath returns null for a path that climbs above the root, and getParams then
		// returns null just as if the dialog had been cancelled.
		source = normalizePath(source);
		params = getParamsTextField().getText();
		setVisible(false);
	}

	public void getFilename(JTextField textField) {
		String filename;
		JFileChooser fileChooser = new JFileChooser();
		// lastPath usually holds a file path; when given a non-directory, JFileChooser uses that
		// file's parent as the starting directory.
		fileChooser.setCurrentDirectory(new File(GuiController.getInstance().getLastPath()));
		fileChooser.setSelectedFile(new File(textField.getText()));
		// Accepts every file; the filter only supplies the description shown in the chooser.
		fileChooser.setFileFilter(new javax.swing.filechooser.FileFilter() {
			public boolean accept(File f) {
				return true;
			}

			public String getDescription() {
				return "All Files (*.*)";
			}
		});
		int result = fileChooser.showOpenDialog(this);
		if (result == JFileChooser.APPROVE_OPTION) {
			filename = fileChooser.getSelectedFile().getPath();
			// Stores the full file path, so the next chooser opens in that file's folder.
			GuiController.getInstance().setLastPath(filename);
			textField.setText(filename);
		}
	}

	private void initialize() {
		setTitle("New Semantic Analisys");
		setSize(551, 218);
		setContentPane(getJContentPane());
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			titleLabel = new JLabel();
			paramsLabel = new JLabel();
			sourceLabel = new JLabel();
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			sourceLabel.setBounds(20, 45, 112, 18);
			sourceLabel.setText("Source File:");
			paramsLabel.setBounds(20, 98, 112, 18);
			paramsLabel.setText("Parameters:");
			titleLabel.setBounds(169, 13, 178, 22);
			titleLabel.setText("New Analisys");
			titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
			titleLabel.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14));
			jContentPane.add(sourceLabel, null);
			jContentPane.add(getSourceTextField(), null);
			jContentPane.add(getAnalyseButton(), null);
			jContentPane.add(getCancelButton(), null);
			jContentPane.add(getBrowseButton(), null);
			jContentPane.add(getParamsTextField(), null);
			jContentPane.add(paramsLabel, null);
			jContentPane.add(titleLabel, null);
		}
		return jContentPane;
	}

	private JTextField getSourceTextField() {
		if (sourceTextField == null) {
			sourceTextField = new JTextField();
			sourceTextField.setBounds(18, 66, 473, 27);
		}
		return sourceTextField;
	}

	private JButton getAnalyseButton() {
		if (analyseButton == null) {
			analyseButton = new JButton();
			analyseButton.setBounds(449, 153, 79, 27);
			analyseButton.setText("Analyse");
			analyseButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					analyse();
				}
			});
		}
		return analyseButton;
	}

	private JButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new JButton();
			cancelButton.setBounds(365, 153, 79, 27);
			cancelButton.setText("Cancel");
			cancelButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					cancel();
				}
			});
		}
		return cancelButton;
	}

	private JButton getBrowseButton() {
		if (browseButton == null) {
			browseButton = new JButton();
			browseButton.setBounds(498, 66, 25, 27);
			browseButton.setText("...");
			browseButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// open file
					getFilename(sourceTextField);
				}
			});
		}
		return browseButton;
	}

	private JTextField getParamsTextField() {
		if (paramsTextField == null) {
			paramsTextField = new JTextField();
			paramsTextField.setBounds(18, 120, 506, 27);
		}
		return paramsTextField;
	}

	/**
	 * Normalizes the path in this order: backslashes become slashes, a leading slash is ensured,
	 * slash runs collapse, "%20" becomes a space, "/./" is dropped, and each "/../" removes the
	 * segment before it. Example: "C:\dir\..\x%20y.txt" becomes "/C:/dir/../x y.txt", and the
	 * "/../" at index 7 cuts back to "/C:", giving "/C:/x y.txt".
	 */
	public final String normalizePath(String path) {
		int ndx;
		String s;
		s = path;
		if (s.indexOf('\\') >= 0)
			s = s.replace('\\', '/');
		if (!s.startsWith("/"))
			s = "/" + s;
		while (true) {
			ndx = s.indexOf("//");
			if (ndx < 0)
				break;
			// Removes one slash per pass, so "a///b" needs two passes to become "a/b".
			s = s.substring(0, ndx) + s.substring(ndx + 1);
		}
		while (true) {
			ndx = s.indexOf("%20");
			if (ndx < 0)
				break;
			s = s.substring(0, ndx) + " " + s.substring(ndx + 3);
		}
		while (true) {
			ndx = s.indexOf("/./");
			if (ndx < 0)
				break;
			// Drops "/." and keeps the following slash, so "/a/./b" becomes "/a/b".
			s = s.substring(0, ndx) + s.substring(ndx + 2);
		}
		while (true) {
			String s2;
			ndx = s.indexOf("/../");
			if (ndx < 0)
				break;
			// "/../" at the very start would climb above the root, so the whole path is rejected.
			if (ndx == 0)
				return null;
			// s always starts with '/' and ndx is above 0 here, so s2 contains a slash and ndx2 is
			// never -1.
			s2 = s.substring(0, ndx);
			int ndx2 = s2.lastIndexOf('/');
			s = s2.substring(0, ndx2) + s.substring(ndx + 3);
		}
		return s;
	}

}
