package jc.lib.gui.util;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class JcUGui {
	public static void setSystemLookAndFeel() {
		try {
			// On the event thread, so no component built there meets a half-set look.
			SwingUtilities.invokeAndWait(() -> {
				try {
					UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
				} catch (final Exception e) {
					e.printStackTrace();
				}
			});
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
}
