/*
 * Routes a typed answer from an input component into a details-screen handler, together with the
 * component it belongs to and a Store. Each invoke casts its argument to the answer type that kind
 * expects (weight, height, date, integer, multi-select, time or String) and forwards component,
 * store and answer. Component and store are final, so one instance always reports for the same
 * component and store.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details;

import life.league.core.state.Store;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ActivityToolboxComponent;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputDateComponent;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputHeightComponent;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputIntegerComponent;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputMultiSelectComponent;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputTimeComponent;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputWeightComponent;

import kotlin.jvm.functions.Function1;

public final class AnswerHandler implements Function1 {
	// selects the branch taken by invoke()
	public final int kind;
	public final ActivityToolboxComponent component;
	public final Store store;

	/**
	 * kind is the last argument, after component and store.
	 */
	public AnswerHandler(ActivityToolboxComponent activityToolboxComponent, Store store, int i) {
		this.kind = i;
		this.component = activityToolboxComponent;
		this.store = store;
	}

	@Override
	public final Object invoke(Object obj) {
		// Kinds 0 to 8 are explicit, and any other value, negatives included, is treated as a time
		// answer.
		switch (this.kind) {
			case 0:
				// A mismatch between kind and answer type throws ClassCastException only here,
				// when the answer arrives, not when the handler is built.
				return ActivityToolboxDetailsScreenKt.onWeightAnswer(this.component, this.store, (InputWeightComponent.InputAnswer) obj);
			case 1:
				return ActivityToolboxDetailsScreenKt.onHeightAnswer(this.component, this.store, (InputHeightComponent.InputAnswer) obj);
			case 2:
				return ActivityToolboxDetailsScreenKt.onTextAnswer(this.component, this.store, (String) obj);
			case 3:
				return ActivityToolboxDetailsScreenKt.onDateAnswer(this.component, this.store, (InputDateComponent.InputAnswer) obj);
			case 4:
				// the String kinds call distinct handlers. Choosing between 2, 4, 7 and 8 matters
				// even though they accept the same type.
				return ActivityToolboxDetailsScreenKt.onTextInputAnswer(this.component, this.store, (String) obj);
			case 5:
				// Kinds 5 and 6 take integer and multi-select answers. A null argument passes
				// these reference casts unchanged.
				return ActivityToolboxDetailsScreenKt.onIntegerAnswer(this.component, this.store, (InputIntegerComponent.InputAnswer) obj);
			case 6:
				return ActivityToolboxDetailsScreenKt.onMultiSelectAnswer(this.component, this.store, (InputMultiSelectComponent.InputAnswer) obj);
			case 7:
				return ActivityToolboxDetailsScreenKt.onTextValueAnswer(this.component, this.store, (String) obj);
			case 8:
				return ActivityToolboxDetailsScreenKt.onTextEntryAnswer(this.component, this.store, (String) obj);
			default:
				return ActivityToolboxDetailsScreenKt.onTimeAnswer(this.component, this.store, (InputTimeComponent.InputAnswer) obj);
		}
	}
}
