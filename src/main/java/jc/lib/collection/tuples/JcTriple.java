/*
 * Immutable holder of three values of independent types, read through public final fields.
 */
package jc.lib.collection.tuples;

public class JcTriple<A, B, C> {
	public final A First;
	public final B Second;
	public final C Third;

	public JcTriple(final A pFirst, final B pSecond, final C pThird) {
		this.First = pFirst;
		this.Second = pSecond;
		this.Third = pThird;
	}
}
