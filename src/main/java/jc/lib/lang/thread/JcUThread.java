/*
 * Starts named daemon threads, and sleeps in a way that returns early on interruption instead of
 * throwing.
 */
package jc.lib.lang.thread;

public class JcUThread {
	public static void startDaemonThread(final Class<?> pClass, final Runnable pRunnable) {
		final Thread wThread = new Thread(pRunnable, pClass.getName());
		// As a daemon, the thread does not keep the JVM running.
		wThread.setDaemon(true);
		wThread.start();
	}

	public static void sleep(final long pMs) {
		try {
			Thread.sleep(pMs);
		} catch (final InterruptedException e) {
			// returns early
		}
	}
}
