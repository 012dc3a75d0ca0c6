/*
 * Wraps one stored state value as a no-argument Kotlin function, and invoke() forwards that value
 * to one of three static update functions picked by kind.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import app.data.store.d1_2;

public final class ComponentRendererAction implements kotlin.jvm.functions.Function0 {
	// selects the branch taken by invoke()
	public final int kind;
	public final d1_2 state;

	public ComponentRendererAction(int i, d1_2 stateValue) {
		this.kind = i;
		this.state = stateValue;
	}

	@Override
	public final Object invoke() {
		// Kinds 0 and 1 pick the date and time updates, and any other value, such as 2 or -1,
		// falls to the progress branch.
		switch (this.kind) {
			case 0:
				return ActivityToolboxInputDateComponentKt.updateDateState(this.state);
			case 1:
				return ActivityToolboxInputTimeComponentKt.updateTimeState(this.state);
			default:
				return ActivityToolboxProgressTrackerComponentKt.updateProgressState(this.state);
		}
	}
}
