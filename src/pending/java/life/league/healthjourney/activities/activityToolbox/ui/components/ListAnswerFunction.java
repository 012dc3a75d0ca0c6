/*
 * Stores one payload and acts as a one-argument function, passing the payload and the argument to
 * one of two static multi-select helpers chosen by kind.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import java.util.List;

public final class ListAnswerFunction implements kotlin.jvm.functions.Function1 {
	// selects the branch taken by invoke()
	public final int kind;
	public final Object payload;

	public ListAnswerFunction(int i, Object obj) {
		this.kind = i;
		this.payload = obj;
	}

	@Override
	public final Object invoke(Object obj) {
		// The payload must be a List for kind 0 and a Function0 for any other kind, otherwise the
		// cast throws.
		switch (this.kind) {
			case 0:
				return ActivityToolboxInputMultiSelectComponentKt.columnCollectionSemantics((List) this.payload, (h3.c0_2) obj);
			default:
				return ActivityToolboxInputMultiSelectComponentKt.checkboxOnChange((kotlin.jvm.functions.Function0) this.payload, (Boolean) obj);
		}
	}
}
