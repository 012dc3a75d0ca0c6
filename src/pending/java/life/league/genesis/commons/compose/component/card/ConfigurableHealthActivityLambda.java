/*
 * Holds a title, a HealthActivityPriority, a Modifier and two ints. On each invoke with a Composer
 * and Integer flags, it passes them in that order to one of two ConfigurableHealthActivityCardKt
 * composables. Kind 0 selects activityTitleContent, and any other value selects taglineBannerView.
 */
package life.league.genesis.commons.compose.component.card;

public final class ConfigurableHealthActivityLambda implements kotlin.jvm.functions.Function2 {
	public final int kind;

	public final String title;

	public final HealthActivityPriority priority;

	public final androidx.compose.ui.Modifier modifier;

	/**
	 * footer and button are plain ints that this class never reads; they are only forwarded.
	 */
	public final int footer;

	public final int button;

	public ConfigurableHealthActivityLambda(
		final String title,
		final HealthActivityPriority priority,
		final androidx.compose.ui.Modifier modifier,
		final int footer,
		final int button,
		final int kind
	) {
		this.kind = kind;
		this.title = title;
		this.priority = priority;
		this.modifier = modifier;
		this.footer = footer;
		this.button = button;
	}

	@Override
	public final Object invoke(final Object composerObject, final Object flagsObject) {
		int kind = this.kind;
		if (kind == 0) {
			return ConfigurableHealthActivityCardKt.activityTitleContent(this.title, this.priority,
				this.modifier, this.footer, this.button, (androidx.compose.runtime.Composer) composerObject, (Integer) flagsObject);
		}
		// The constructor accepts any int, so every kind except 0 reaches this call, including
		// values other than 1.
		return ConfigurableHealthActivityCardKt.taglineBannerView(this.title, this.priority, this.modifier,
			this.footer, this.button, (androidx.compose.runtime.Composer) composerObject, (Integer) flagsObject);
	}
}
