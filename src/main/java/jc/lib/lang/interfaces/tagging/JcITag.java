/*
 * Nested interface through which items supply the caption shown for them.
 */
package jc.lib.lang.interfaces.tagging;

public interface JcITag {
	interface HasCaption {
		String getCaption();
	}
}
