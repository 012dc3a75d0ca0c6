/*
 * Captures a theme, an enabled flag and two ints, then acts as a two-argument function over a
 * Composer and an Integer, forwarding everything to one of two multi-select preview hosts chosen
 * by kind.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.theme.GDSTheme;

public final class MultiSelectOptionFunction implements kotlin.jvm.functions.Function2 {
	// selects the branch taken by invoke()
	public final int kind;
	public final GDSTheme theme;
	public final boolean enabled;
	public final int firstValue;
	public final int secondValue;

	/**
	 * The last parameter is the kind, not a value. i and i2 become firstValue and secondValue in
	 * that order, so new MultiSelectOptionFunction(t, true, 3, 5, 1) takes the dropdown branch
	 * with 3 and 5.
	 */
	public MultiSelectOptionFunction(GDSTheme gDSTheme, boolean z, int i, int i2, int i3) {
		this.kind = i3;
		this.theme = gDSTheme;
		this.enabled = z;
		this.firstValue = i;
		this.secondValue = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				return ActivityToolboxInputMultiSelectComponentKt.multiSelectPreviewHost(this.theme, this.enabled, this.firstValue, this.secondValue, (Composer) obj, ((Integer) obj2).intValue());
			default:
				return ActivityToolboxInputMultiSelectComponentKt.previewMultiSelectWithDropdownHost(this.theme, this.enabled, this.firstValue, this.secondValue, (Composer) obj, ((Integer) obj2).intValue());
		}
	}
}
