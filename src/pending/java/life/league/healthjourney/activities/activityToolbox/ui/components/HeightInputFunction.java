/*
 * Wraps a Function1 delegate so that one class can serve four input callbacks. invoke casts its
 * argument to the type kind expects and passes it, with the delegate, to the matching handler:
 * height input for kinds 0 to 2 and number text for any other kind.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputHeightComponent;

public final class HeightInputFunction implements kotlin.jvm.functions.Function1 {
	// selects the branch taken by invoke()
	public final int kind;
	public final kotlin.jvm.functions.Function1 delegate;

	/**
	 * the delegate comes first and kind last.
	 */
	public HeightInputFunction(kotlin.jvm.functions.Function1 function1, int i) {
		this.kind = i;
		this.delegate = function1;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				return ActivityToolboxInputHeightComponentKt.onHeightSelected((Integer) obj, this.delegate);
			case 1:
				return ActivityToolboxInputHeightComponentKt.onCmInputChange(this.delegate, (InputHeightComponent.InputData.Cm) obj);
			case 2:
				return ActivityToolboxInputHeightComponentKt.onFtAndInchInputChange(this.delegate, (InputHeightComponent.InputData.FtAndInch) obj);
			default:
				// A wrong argument type for the chosen kind throws ClassCastException here, not at
				// construction.
				return ActivityToolboxInputNumberComponentKt.onNumberTextChange((String) obj, this.delegate);
		}
	}
}
