/*
 * Drives JcTimer windows through their content-pane components by index: 1 is the time field, 2
 * the start/stop button and 3 the log field. Asynchronous results are polled until they appear.
 * Class setup points the update check at a local stub file and sets the preferences root before
 * any timer exists. The tests cover restoring the last time, counting down, starting and stopping,
 * bad or blank input, and the update dialog.
 */
package jc.tasks.timer;

import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.awt.Window;
import java.util.function.Supplier;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

public class JcTimerTest {

	@BeforeClass
	public static void setUp() {
		// Must be set before any timer is built, because the update check returns quietly while
		// this property is unset.
		System.setProperty("jc.update.url", "file:stubs/update.properties");
		System.setProperty("java.util.prefs.userRoot", "target");
	}

	private static JTextField field(final JcTimer pTimer, final int pIndex) {
		return (JTextField) pTimer.getContentPane().getComponent(pIndex);
	}

	private static void await(final Object pExpected, final Supplier<Object> pActual) throws InterruptedException {
		// Polls up to 100 times at 100 ms, about ten seconds, then asserts once more so that a
		// timeout fails showing the last value.
		for (int i = 0; i < 100 && !pExpected.equals(pActual.get()); i++) Thread.sleep(100);
		assertEquals(pExpected, pActual.get());
	}

	@Test
	public void startShowsTitleAndLastTime() {
		// nanoTime makes a value unlikely to be left over from an earlier run, so a match proves
		// it was stored during this run.
		final String wTime = "" + System.nanoTime();
		final JcTimer wOld = new JcTimer();
		field(wOld, 1).setText(wTime);
		wOld.dispose();
		JcTimer.main(null);
		// wOld is disposed and no longer showing, so the showing JcTimer found here is the window
		// that main built.
		final JcTimer wMain = (JcTimer) Stream.of(Frame.getFrames()).filter(f -> f instanceof JcTimer && f.isShowing()).findFirst().get();
		assertEquals("JC Timer 0.0.1", wMain.getTitle());
		assertEquals(wTime, field(wMain, 1).getText());
	}

	@Test
	public void enterCountsDown() throws Exception {
		final JcTimer wTimer = new JcTimer();
		// A small value lets the countdown finish within await's ten seconds.
		field(wTimer, 1).setText("1");
		field(wTimer, 1).postActionEvent();
		await("Log: Done.", () -> field(wTimer, 3).getText());
	}

	@Test
	public void buttonStartsAndStops() throws Exception {
		final JcTimer wTimer = new JcTimer();
		final JButton wButton = (JButton) wTimer.getContentPane().getComponent(2);
		// A large value keeps the timer running so that the second click can abort it.
		field(wTimer, 1).setText("6000000");
		wButton.doClick();
		// The caption change is checked without waiting.
		assertEquals("Stop", wButton.getText());
		await(true, () -> field(wTimer, 3).getText().endsWith(" seconds to wait..."));
		wButton.doClick();
		await("Log: Timer aborted.", () -> field(wTimer, 3).getText());
		assertEquals("Start", wButton.getText());
	}

	@Test
	public void badInputIsLoggedAndEmptyStartsNothing() throws Exception {
		final JcTimer wTimer = new JcTimer();
		// Expected log text is the exception's toString after "Log: ".
		final String wLog = "Log: java.lang.NumberFormatException: For input string: \"x\"";
		field(wTimer, 1).setText("x");
		field(wTimer, 1).postActionEvent();
		await(wLog, () -> field(wTimer, 3).getText());
		// Blank input must neither start a timer nor overwrite the previous log.
		field(wTimer, 1).setText(" ");
		field(wTimer, 1).postActionEvent();
		// An empty task run with invokeAndWait flushes queued events, so the action has been
		// handled before the log is read.
		SwingUtilities.invokeAndWait(() -> {});
		assertEquals(wLog, field(wTimer, 3).getText());
	}

	@Test
	public void updateCheckShowsNewerVersion() throws Exception {
		new JcTimer();
		// Renders the first showing dialog as title plus message; this expects the stub file to
		// offer 0.0.2 while the app reports 0.0.1.
		await("JC Timer 0.0.1: Version 0.0.2 is available.", () -> Stream.of(Window.getWindows()).filter(w -> w instanceof JDialog && w.isShowing()).map(w -> ((JDialog) w).getTitle() + ": " + ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage()).findFirst().orElse(null));
	}
}
