/*
 * Binds one stored d1_2 state to six Function1 callbacks. invoke casts its argument for the chosen
 * kind and hands the state and value to a multi-select, phone-number dropdown or progress tracker
 * handler, so every branch works on the same shared state.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import app.data.store.d1_2;

import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputMultiSelectComponent;

public final class MultiSelectAnswerFunction implements kotlin.jvm.functions.Function1 {
	// selects the branch taken by invoke()
	public final int kind;
	public final d1_2 state;

	public MultiSelectAnswerFunction(int i, d1_2 stateValue) {
		this.kind = i;
		this.state = stateValue;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				// Kinds 0, 1, 4 and the default all take an InputAnswer, so only kind decides
				// which handler receives it.
				return ActivityToolboxInputMultiSelectComponentKt.multiSelectPreviewAnswer(this.state, (InputMultiSelectComponent.InputAnswer) obj);
			case 1:
				return ActivityToolboxInputMultiSelectComponentKt.previewDropdownAnswer(this.state, (InputMultiSelectComponent.InputAnswer) obj);
			case 2:
				// unboxing makes a null argument throw NullPointerException here. The reference
				// casts in the other branches let null through.
				return ActivityToolboxInputPhoneNumberComponentKt.setDropdownExpanded(this.state, ((Boolean) obj).booleanValue());
			case 3:
				// Kind 3 expects a String, which it forwards as manual input text.
				return ActivityToolboxProgressTrackerComponentKt.setManualInputText(this.state, (String) obj);
			case 4:
				return ComposableSingletons$ActivityToolboxInputMultiSelectComponentKt.handleOptionAnswer(this.state, (InputMultiSelectComponent.InputAnswer) obj);
			default:
				return ComposableSingletons$ActivityToolboxInputMultiSelectComponentKt.handleMinTwoAnswer(this.state, (InputMultiSelectComponent.InputAnswer) obj);
		}
	}
}
