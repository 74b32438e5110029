/*
 * Stores the JcAppInfo of the class that calls init and builds version strings from it. init must
 * run first, and if that class lacks the annotation, the getters throw.
 */
package jc.lib.lang.app;

public class JcUApp {
	private static JcAppInfo sAppInfo;

	public static void init() {
		sAppInfo = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass().getAnnotation(JcAppInfo.class);
	}

	public static String getVersion() {
		// For example, 0, 0 and 1 give "0.0.1".
		return sAppInfo.bVMjr() + "." + sAppInfo.cVMnr() + "." + sAppInfo.dVSec();
	}

	public static String getDefaultDialogTitle() {
		return sAppInfo.aTitle() + " " + getVersion();
	}
}
