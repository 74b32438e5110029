/*
 * Release stages an application can declare through JcAppInfo.eVState.
 */
package jc.lib.lang.app;

public enum JcEAppReleaseState {
	PROOF_OF_CONCEPT
}
