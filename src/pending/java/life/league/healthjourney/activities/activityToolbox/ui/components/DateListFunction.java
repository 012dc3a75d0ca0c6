/*
 * Adapts a stored list into a two-argument function over a Composer and an Integer, forwarding all
 * three to one of two static date preview renderers chosen by kind.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import java.util.List;

import androidx.compose.runtime.Composer;

public final class DateListFunction implements kotlin.jvm.functions.Function2 {
	// selects the branch taken by invoke()
	public final int kind;
	public final List items;

	public DateListFunction(int i, List list) {
		this.kind = i;
		this.items = list;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int i = this.kind;
		List list = this.items;
		// Only kind 0 selects the options renderer, and every other kind, such as 1, renders the
		// error variant. obj2 must be a non-null Integer because it is unboxed.
		switch ((int) i) {
			case 0:
				return ActivityToolboxInputDateComponentKt.renderPreviewDateOptions(list, (Composer) obj, ((Integer) obj2).intValue());
			default:
				return ActivityToolboxInputDateComponentKt.renderPreviewWithErrorContent(list, (Composer) obj, ((Integer) obj2).intValue());
		}
	}
}
