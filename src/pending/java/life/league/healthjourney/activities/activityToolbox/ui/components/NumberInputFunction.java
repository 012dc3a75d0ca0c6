/*
 * Holds the full set of number-input settings and acts as a two-argument function over a Composer
 * and an Integer. It passes every setting unchanged to one of two static number-input content
 * functions chosen by kind.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class NumberInputFunction implements kotlin.jvm.functions.Function2 {
	// selects the branch taken by invoke()
	public final int kind;
	public final String title;
	public final String subtitle;
	public final kotlin.jvm.functions.Function1 onValueChange;
	public final Modifier style;
	public final boolean enabled;
	public final String supportingText;
	public final String placeholder;
	public final String suffix;
	public final int maxLength;
	public final int minLength;

	/**
	 * The constructor order differs from the order used in invoke(): i and i2 become maxLength and
	 * minLength, i3 is the kind, and str through str5 map to title, subtitle, supportingText,
	 * placeholder and suffix. For example, new NumberInputFunction(10, 1, 0, ...) yields maxLength
	 * 10, minLength 1 and the kind 0 branch.
	 */
	public NumberInputFunction(int i, int i2, int i3, String str, String str2, String str3, String str4, String str5, kotlin.jvm.functions.Function1 function1, Modifier modifier, boolean z) {
		this.kind = i3;
		this.title = str;
		this.subtitle = str2;
		this.onValueChange = function1;
		this.style = modifier;
		this.enabled = z;
		this.supportingText = str3;
		this.placeholder = str4;
		this.suffix = str5;
		this.maxLength = i;
		this.minLength = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				return ActivityToolboxInputNumberComponentKt.numberInputContent(this.title, this.subtitle, this.onValueChange, this.style, this.enabled, this.supportingText, this.placeholder, this.suffix, this.maxLength, this.minLength, (Composer) obj, ((Integer) obj2).intValue());
			default:
				return ActivityToolboxInputNumberComponentKt.numberInputContentVariant(this.title, this.subtitle, this.onValueChange, this.style, this.enabled, this.supportingText, this.placeholder, this.suffix, this.maxLength, this.minLength, (Composer) obj, ((Integer) obj2).intValue());
		}
	}
}
