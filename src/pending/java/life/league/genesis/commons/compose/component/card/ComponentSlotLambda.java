/*
 * Wraps a value, a label and a numeric kind, and when applied to a c0_2 scope forwards all three
 * to one of four semantics functions chosen by kind. Kinds 0, 1 and 2 each name a target, and
 * every other int falls to CareTabKt.badgeSemantics.
 */
package life.league.genesis.commons.compose.component.card;

import h3.c0_2;

import life.league.carehome.presentation.compponents.tab.CareTabKt;
import life.league.genesis.commons.compose.component.input.GenesisTextFieldKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputTimeComponentKt;

public final class ComponentSlotLambda implements kotlin.jvm.functions.Function1 {
	public final int kind;

	public final String value;

	public final String label;

	public ComponentSlotLambda(
		final String value,
		final String label,
		final int kind
	) {
		this.kind = kind;
		this.value = value;
		this.label = label;
	}

	@Override
	public final Object invoke(final Object scope) {
		int kind = this.kind;
		if (kind == 0) {
			return ConfigurableHealthActivityCardKt.activityTitleSemantics((String) this.value,
				(String) this.label, (c0_2) scope);
		}
		if (kind == 1) {
			return GenesisTextFieldKt.applyInputSemantics((String) this.value, (String) this.label,
				(c0_2) scope);
		}
		// The test order matters: kind 2 skips this branch and reaches the final return. So kind 3
		// or -1 runs badgeSemantics, while kind 2 runs
		// ActivityToolboxInputTimeComponentKt.applySemantics.
		if (kind != 2) {
			return CareTabKt.badgeSemantics((String) this.value, (String) this.label,
				(c0_2) scope);
		}
		return ActivityToolboxInputTimeComponentKt.applySemantics((String) this.value, (String) this.label,
			(c0_2) scope);
	}
}
