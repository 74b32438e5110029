/*
 * A Swing countdown window: the user types a duration as digits, and pressing Enter or the toggle
 * button's Start state starts a worker thread that logs the remaining seconds about once a second
 * and beeps once the deadline passes. The Stop state sets a shared flag and interrupts the
 * recorded worker thread. The time field's text is loaded from settings when the window is built
 * and saved on dispose.
 */
package jc.tasks.timer;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import jc.lib.collection.tuples.JcTriple;
import jc.lib.gui.controls.button.JcCToggleButton;
import jc.lib.gui.output.robot.JcURobot;
import jc.lib.gui.util.JcUGui;
import jc.lib.gui.window.frame.JcGSavingFrame;
import jc.lib.io.files.smallupdater.JcSmallUpdateChecker;
import jc.lib.lang.app.JcAppInfo;
import jc.lib.lang.app.JcEAppReleaseState;
import jc.lib.lang.app.JcUApp;
import jc.lib.lang.interfaces.tagging.JcITag;
import jc.lib.lang.thread.JcUThread;

@JcAppInfo(aTitle = "JC Timer", bVMjr = 0, cVMnr = 0, dVSec = 1, eVState = JcEAppReleaseState.PROOF_OF_CONCEPT, fRelYr = 2023, gRelMth = 11, hRelDy = 18)
public class JcTimer extends JcGSavingFrame {

	private static final long serialVersionUID = 4513286282689601788L;

	static {
		JcUApp.init();

		JcSmallUpdateChecker.checkForUpdate(true);
		// Runs when the class loads, before main builds the frame, so every component created
		// afterwards gets the system look and feel.
		JcUGui.setSystemLookAndFeel();
	}

	public static void main(String[] args) {
		final JcTimer wMain = new JcTimer();
		wMain.setVisible(true);
	}

	public static final JcITag.HasCaption START = () -> "Start";
	public static final JcITag.HasCaption STOP = () -> "Stop";

	private final JTextField gTxtTime = new JTextField();
	/**
	 * The handler's triple carries the tag as its third element, and gBtn compares it by identity
	 * against the START constant.
	 */
	private final JcCToggleButton<JcITag.HasCaption> gBtn = new JcCToggleButton<>(e -> gBtn(e), new JcITag.HasCaption[] { START, STOP });
	private final JTextField gTxtLog = new JTextField();

	/**
	 * Set on the event thread by stopTimerLoop, polled by the worker on each pass, and reset
	 * before every new start.
	 */
	private boolean mStopRequested;
	/**
	 * Each new loop overwrites this, so an older loop no longer sees itself recorded and exits at
	 * its next check.
	 */
	private Thread mThread;

	public JcTimer() {
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.setLayout(new BorderLayout());
		this.setTitle(JcUApp.getDefaultDialogTitle());

		this.add(new JLabel("Time: "), BorderLayout.WEST);

		this.gTxtTime.addActionListener(e -> gTxtTime());
		this.add(this.gTxtTime, BorderLayout.CENTER);
		this.add(this.gBtn, BorderLayout.EAST);
		this.add(this.gTxtLog, BorderLayout.SOUTH);

		this.getSettings().load(this.gTxtTime, "");
	}

	@Override
	public void setVisible(boolean pVisible) {
		super.setVisible(pVisible);
		this.gTxtTime.requestFocusInWindow();
	}

	@Override
	public void dispose() {
		this.getSettings().save(this.gTxtTime);
		super.dispose();
	}

	private void gTxtTime() {
		this.startTimerLoop();
	}

	private void gBtn(final JcTriple<JcCToggleButton<JcITag.HasCaption>, ActionEvent, JcITag.HasCaption> pEvent) {
		if (pEvent.Third == START) {
			this.startTimerLoop();
		} else {
			this.stopTimerLoop();
		}
	}

	private void startTimerLoop() {
		try {
			final String wText = this.gTxtTime.getText().trim();
			if (wText.length() < 1) return;

			// input is read as HHMMSS, e.g. 10500 = 1h 5m 0s
			int wTime = Integer.parseInt(wText);
			// Example: 13045 gives 45 s, 30 min, 1 h, so 5,445,000 ms; parts over 59 are not
			// carried over.
			int wSeconds = wTime % 100;
			wTime /= 100;
			int wMinutes = wTime % 100;
			wTime /= 100;
			int wHours = wTime;

			long wWaitTimeMs = 0;
			wWaitTimeMs += wHours * 60L * 60 * 1000;
			wWaitTimeMs += wMinutes * 60 * 1000;
			wWaitTimeMs += wSeconds * 1000;

			// An absolute deadline keeps the time spent logging and sleeping from adding up across
			// passes.
			final long wWaitUntilMs = System.currentTimeMillis() + wWaitTimeMs;
			this.mStopRequested = false;
			JcUThread.startDaemonThread(this.getClass(), () -> this.runTimerLoop(wWaitUntilMs));
		} catch (final Exception e) {
			// Non-numeric input ends up here as a NumberFormatException shown in the log field.
			this.log(e.toString());
		}
	}

	private void runTimerLoop(final long pWaitUntilMs) {
		this.mThread = Thread.currentThread();
		for (;;) {
			final long wNowMs = System.currentTimeMillis();
			if (this.mStopRequested || this.mThread != Thread.currentThread()) break;
			if (wNowMs >= pWaitUntilMs) {
				this.log("Wating done, beeping...");
				JcURobot.beep(10);
				this.log("Done.");
				break;
			}
			// Integer division truncates, so 1,999 ms remaining is shown as 1 second.
			final long wDiffS = (pWaitUntilMs - wNowMs) / 1000L;
			this.log(wDiffS + " seconds to wait...");
			JcUThread.sleep(1000);
		}
		// A loop that exits because a newer one replaced it logs nothing here.
		if (this.mStopRequested) {
			this.log("Timer aborted.");
		}
	}

	private void stopTimerLoop() {
		this.mStopRequested = true;
		final Thread t = this.mThread;
		if (t != null) {
			t.interrupt();
		}
		this.mThread = null;
	}

	private void log(final String pMessage) {
		// Posted to the event thread; each message replaces the previous one.
		SwingUtilities.invokeLater(() -> this.gTxtLog.setText("Log: " + pMessage));
	}
}
