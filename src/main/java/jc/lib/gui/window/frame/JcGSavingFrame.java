/*
 * A frame that keeps text-field contents between runs in java.util.prefs, under a node named from
 * its runtime class. Each field is keyed by the order in which it was loaded. Callers must load
 * fields in the same order on every run and save each field whose text should persist.
 */
package jc.lib.gui.window.frame;

import java.util.ArrayList;
import java.util.prefs.Preferences;

import javax.swing.JFrame;
import javax.swing.JTextField;

public class JcGSavingFrame extends JFrame {
	public class Settings {
		private final Preferences gPrefs = Preferences.userRoot().node(JcGSavingFrame.this.getClass().getName().replace('.', '/'));
		private final ArrayList<JTextField> gFields = new ArrayList<>();

		public void load(final JTextField pField, final String pDefault) {
			// The key is the field's load position, so the first field uses "0" and the second
			// uses "1".
			pField.setText(this.gPrefs.get("" + this.gFields.size(), pDefault));
			this.gFields.add(pField);
		}

		public void save(final JTextField pField) {
			// indexOf gives -1 for a field that was never loaded.
			this.gPrefs.put("" + this.gFields.indexOf(pField), pField.getText());
		}
	}

	private final Settings gSettings = new Settings();

	public JcGSavingFrame() {
		this.setSize(400, 100);
		this.setLocationRelativeTo(null);
	}

	public Settings getSettings() {
		return this.gSettings;
	}
}
