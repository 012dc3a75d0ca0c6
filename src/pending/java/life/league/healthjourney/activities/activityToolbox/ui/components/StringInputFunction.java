/*
 * Wraps a single string as a two-argument function over a Composer and an Integer, sending the
 * string to one of four static text functions chosen by kind.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import androidx.compose.runtime.Composer;

public final class StringInputFunction implements kotlin.jvm.functions.Function2 {
	// selects the branch taken by invoke()
	public final int kind;
	public final String text;

	public StringInputFunction(String str, int i) {
		this.kind = i;
		this.text = str;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int i = this.kind;
		String str = this.text;
		// Kinds 0 and 1 go to the number component's body and label text, and kind 2 goes to the
		// string component's body text. Any other kind, such as 3, goes to the string label text.
		switch ((int) i) {
			case 0:
				return ActivityToolboxInputNumberComponentKt.decimalInputBodyText(str, (Composer) obj, ((Integer) obj2).intValue());
			case 1:
				return ActivityToolboxInputNumberComponentKt.decimalInputLabelText(str, (Composer) obj, ((Integer) obj2).intValue());
			case 2:
				return ActivityToolboxInputStringComponentKt.stringInputBodyText(str, (Composer) obj, ((Integer) obj2).intValue());
			default:
				return ActivityToolboxInputStringComponentKt.stringInputLabelText(str, (Composer) obj, ((Integer) obj2).intValue());
		}
	}
}
