package life.league.genesis.commons.compose.component.card;

import ol.a_2;

/**
 * Both kinds pass label, shape, size, button and footer to their target in that order.
 */
public final class HealthActivityPointsLambda implements ol.n_2 {
	// 0: configurable health activity points pill, otherwise: missed health activity points pill
	public final int kind;

	public final HealthActivityPoints label;

	public final a_2 shape;

	public final z1.s size;

	public final int button;

	public final int footer;

	public HealthActivityPointsLambda(final HealthActivityPoints label, final a_2 shape, final z1.s size, int button, int footer) {
		this.kind = 0;
		this.label = label;
		this.shape = shape;
		this.size = size;
		this.button = button;
		this.footer = footer;
	}

	/**
	 * Same parameter types as the first constructor, with size and shape swapped. Argument order
	 * at the call site therefore decides the kind.
	 */
	public HealthActivityPointsLambda(
		final HealthActivityPoints label,
		final z1.s size,
		final a_2 shape,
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
					this.shape, this.size, this.button, this.footer, (j1.n_2) composerObject,
					(Integer) flagsObject);
			default:
				return MissedHealthActivityCardKt.rebuildPillButton(this.label,
					this.shape, this.size, this.button, this.footer, (j1.n_2) composerObject,
					(Integer) flagsObject);
		}
	}
}
