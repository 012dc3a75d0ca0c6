/*
 * Captures eighteen values for a progress card plus a kind. On invoke it forwards all eighteen,
 * with the Composer and Integer flags, to ProgressCardKt.progressCardContent when kind is 0, or to
 * progressCardCompactContent for any other kind. Both targets receive identical arguments in the
 * constructor's parameter order, so kind alone decides which function runs.
 */
package life.league.genesis.commons.compose.component.card;

import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFill;
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarSize;

import kotlin.jvm.functions.Function0;

public final class ProgressCardLambda implements kotlin.jvm.functions.Function2 {
	public final int kind;

	/**
	 * Fields are declared in a different order from the constructor; invoke follows the
	 * constructor order, not this one.
	 */
	public final String subtitle;

	public final String hint;

	public final String leading;

	public final String caption;

	public final androidx.compose.ui.Modifier modifier;

	public final String tint;

	public final String detailOne;

	public final GenesisProgressBarFill fill;

	public final String trailing;

	public final String detailTwo;

	public final GenesisProgressBarSize size;

	public final boolean enabled;

	public final String title;

	public final String footer;

	/**
	 * A boxed Integer, passed on without unboxing, so a null value reaches the target as null.
	 */
	public final Integer badgeCount;

	public final Function0 shape;

	public final int progressTotal;

	public final boolean selected;

	/**
	 * Ten of these parameters are Strings, so swapping two of them here or in either invoke call
	 * still compiles. Keep the constructor and both calls in the same order.
	 */
	public ProgressCardLambda(
		final GenesisProgressBarSize size,
		final GenesisProgressBarFill fill,
		final String title,
		final String subtitle,
		final String caption,
		final boolean enabled,
		final boolean selected,
		final String hint,
		final int progressTotal,
		final String trailing,
		final String leading,
		final String detailOne,
		final String detailTwo,
		final String footer,
		final Integer badgeCount,
		final String tint,
		final Function0 shape,
		final androidx.compose.ui.Modifier modifier,
		final int kind
	) {
		this.kind = kind;
		this.size = size;
		this.fill = fill;
		this.title = title;
		this.subtitle = subtitle;
		this.caption = caption;
		this.enabled = enabled;
		this.selected = selected;
		this.hint = hint;
		this.progressTotal = progressTotal;
		this.trailing = trailing;
		this.leading = leading;
		this.detailOne = detailOne;
		this.detailTwo = detailTwo;
		this.footer = footer;
		this.badgeCount = badgeCount;
		this.tint = tint;
		this.shape = shape;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(final Object composerObject, final Object flagsObject) {
		int kind = this.kind;
		// kind is not validated: 0 selects progressCardContent, and every other int, such as 1 or
		// -5, selects progressCardCompactContent.
		if (kind == 0) {
			return ProgressCardKt.progressCardContent(this.size, this.fill, this.title, this.subtitle,
				this.caption, this.enabled, this.selected, this.hint, this.progressTotal, this.trailing,
				this.leading, this.detailOne, this.detailTwo, this.footer, this.badgeCount, this.tint,
				this.shape, this.modifier, (androidx.compose.runtime.Composer) composerObject, (Integer) flagsObject);
		}
		return ProgressCardKt.progressCardCompactContent(this.size, this.fill, this.title, this.subtitle,
			this.caption, this.enabled, this.selected, this.hint, this.progressTotal, this.trailing,
			this.leading, this.detailOne, this.detailTwo, this.footer, this.badgeCount, this.tint,
			this.shape, this.modifier, (androidx.compose.runtime.Composer) composerObject, (Integer) flagsObject);
	}
}
