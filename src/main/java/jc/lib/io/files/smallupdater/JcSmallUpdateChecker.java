/*
 * Reads a properties file from the URL in system property jc.update.url and compares its version
 * entry with JcUApp.getVersion. When they differ, it shows an info dialog on the Swing event
 * thread. With no URL set it does nothing. It runs inline or on a daemon thread, and JcUApp.init
 * must already have run.
 */
package jc.lib.io.files.smallupdater;

import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import jc.lib.lang.app.JcUApp;
import jc.lib.lang.thread.JcUThread;

public class JcSmallUpdateChecker {
	public static void checkForUpdate(final boolean pInBackground) {
		final String wUrl = System.getProperty("jc.update.url");
		if (wUrl == null) return;
		final Runnable wCheck = () -> {
			try (InputStream wIn = new URL(wUrl).openStream()) {
				final Properties wProps = new Properties();
				wProps.load(wIn);
				final String wVersion = wProps.getProperty("version");
				// Any difference counts, not only a newer version; a missing version entry gives
				// null, which also differs.
				if (!JcUApp.getVersion().equals(wVersion)) {
					SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(null, "Version " + wVersion + " is available.", JcUApp.getDefaultDialogTitle(), JOptionPane.INFORMATION_MESSAGE));
				}
			} catch (final Exception e) {
				// Failures are printed only and never thrown to the caller.
				System.err.println("Update check failed: " + e);
			}
		};
		if (pInBackground) JcUThread.startDaemonThread(JcSmallUpdateChecker.class, wCheck);
		else wCheck.run();
	}
}
