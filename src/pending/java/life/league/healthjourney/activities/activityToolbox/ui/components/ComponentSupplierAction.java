/*
 * Holds one untyped source object and, when invoked with no arguments, passes it to one of three
 * static functions chosen by kind, returning that function's result.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

public final class ComponentSupplierAction implements kotlin.jvm.functions.Function0 {
	// selects the branch taken by invoke()
	public final int kind;
	public final Object source;

	public ComponentSupplierAction(int i, Object obj) {
		this.kind = i;
		this.source = obj;
	}

	@Override
	public final Object invoke() {
		int i = this.kind;
		Object obj = this.source;
		// The source is cast per branch: a String for kind 0, a Function1 for kind 1, otherwise an
		// ab.h_2. A mismatched object throws ClassCastException only here, not at construction.
		switch ((int) i) {
			case 0:
				return ActivityToolboxInputNumberComponentKt$ActivityToolboxInputNumberComponent$1$1.getValue((String) obj);
			case 1:
				return ActivityToolboxInputStringComponentKt.invokeStringInputCallback((kotlin.jvm.functions.Function1) obj);
			default:
				return ActivityToolboxProgressTrackerComponentKt.invokeProgressTrackerAction((ab.h_2) obj);
		}
	}
}
