/*
 * Beeps pTimes times with 100 ms pauses; zero or negative counts beep nothing.
 */
package jc.lib.gui.output.robot;

import java.awt.Toolkit;

import jc.lib.lang.thread.JcUThread;

public class JcURobot {
	public static void beep(final int pTimes) {
		for (int i = 0; i < pTimes; i++) {
			Toolkit.getDefaultToolkit().beep();
			JcUThread.sleep(100);
		}
	}
}
