/*
 * Captures a HealthActivityPoints, a Function0, a Modifier and two ints. On invoke it forwards
 * them in that order to ConfigurableHealthActivityCardKt.pointsPillContent for kind 0, or to
 * MissedHealthActivityCardKt.rebuildPillButton otherwise.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.jvm.functions.Function0;

public final class HealthActivityPointsLambda implements kotlin.jvm.functions.Function2 {
	// 0: configurable health activity points pill, otherwise: missed health activity points pill
	public final int kind;

	public final HealthActivityPoints label;

	public final Function0 shape;

	public final androidx.compose.ui.Modifier size;

	public final int button;

	public final int footer;

	/**
	 * The two constructors take the same types and differ only in the order of the Function0 and
	 * the Modifier. A caller therefore picks the target by argument order: shape before size gives
	 * kind 0, and size before shape gives kind 1.
	 */
	public HealthActivityPointsLambda(final HealthActivityPoints label, final Function0 shape, final androidx.compose.ui.Modifier size, int button, int footer) {
		this.kind = 0;
		this.label = label;
		this.shape = shape;
		this.size = size;
		this.button = button;
		this.footer = footer;
	}

	public HealthActivityPointsLambda(
		final HealthActivityPoints label,
		final androidx.compose.ui.Modifier size,
		final Function0 shape,
		final int button,
		final int footer
	) {
		this.kind = 1;
		this.label = label;
		this.size = size;
		this.shape = shape;
		this.button = button;
		this.footer = footer;
	}

	@Override
	public final Object invoke(final Object composerObject, final Object flagsObject) {
		switch (this.kind) {
			case 0:
				return ConfigurableHealthActivityCardKt.pointsPillContent(this.label,
					this.shape, this.size, this.button, this.footer, (androidx.compose.runtime.Composer) composerObject,
					(Integer) flagsObject);
			default:
				// Both targets receive label, shape, size, button, footer in this order, whichever
				// constructor stored them.
				return MissedHealthActivityCardKt.rebuildPillButton(this.label,
					this.shape, this.size, this.button, this.footer, (androidx.compose.runtime.Composer) composerObject,
					(Integer) flagsObject);
		}
	}
}
