/*
 * Captures one answer option with its index, a selection callback and a count. As a two-argument
 * function over a Composer and an Integer, it renders the option through a checkbox item for kind
 * 0 or a radio item for any other kind.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import androidx.compose.runtime.Composer;

import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputMultiSelectComponent;

public final class MultiSelectOptionPairFunction implements kotlin.jvm.functions.Function2 {
	// selects the branch taken by invoke()
	public final int kind;
	public final int index;
	public final InputMultiSelectComponent.AnswerOption option;
	public final kotlin.jvm.functions.Function0 onSelect;
	public final int count;

	/**
	 * The trailing int i3 sets the kind, while i becomes index and i2 becomes count. Both are
	 * passed unchanged, in that order, to whichever item function runs.
	 */
	public MultiSelectOptionPairFunction(int i, InputMultiSelectComponent.AnswerOption answerOption, kotlin.jvm.functions.Function0 function0, int i2, int i3) {
		this.kind = i3;
		this.index = i;
		this.option = answerOption;
		this.onSelect = function0;
		this.count = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				return ActivityToolboxInputMultiSelectComponentKt.checkboxItemContent(this.index, this.option, this.onSelect, this.count, (Composer) obj, ((Integer) obj2).intValue());
			default:
				return ActivityToolboxInputMultiSelectComponentKt.radioItemContent(this.index, this.option, this.onSelect, this.count, (Composer) obj, ((Integer) obj2).intValue());
		}
	}
}
