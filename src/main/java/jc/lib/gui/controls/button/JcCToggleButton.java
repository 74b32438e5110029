/*
 * A button that cycles through a fixed array of captioned items; each click advances and wraps,
 * updates the caption, and passes the item shown before the click to the listener.
 */
package jc.lib.gui.controls.button;

import java.awt.event.ActionEvent;
import java.util.function.Consumer;

import javax.swing.JButton;

import jc.lib.collection.tuples.JcTriple;
import jc.lib.lang.interfaces.tagging.JcITag;

public class JcCToggleButton<T extends JcITag.HasCaption> extends JButton {
	private int mIndex;

	public JcCToggleButton(final Consumer<JcTriple<JcCToggleButton<T>, ActionEvent, T>> pListener, final T[] pItems) {
		super(pItems[0].getCaption());
		this.addActionListener(e -> {
			final T wItem = pItems[this.mIndex];
			// With three items the index runs 0, 1, 2, 0.
			this.mIndex = (this.mIndex + 1) % pItems.length;
			this.setText(pItems[this.mIndex].getCaption());
			pListener.accept(new JcTriple<>(this, e, wItem));
		});
	}
}
