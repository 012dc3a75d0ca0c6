/*
 * Captures every argument of one of two card composables at construction and replays them when
 * invoke is called with a Composer and an Integer of flags. The constructor used fixes kind at 0
 * or 1. invoke switches on kind, casts each Object field back to the type that constructor stored,
 * and forwards the values in that constructor's parameter order. Kind 0 goes to
 * ConfigurableHeadlineCardKt.invokeConfigurableHeadlineCard and kind 1 to
 * MasonryMicroCardKt.masonryMicroCardBridge. All fields are final, so one instance issues the same
 * call on every invoke.
 */
package life.league.genesis.commons.compose.component.card;

import i0.a2_2;

import life.league.genesis.core.component.card.elevated.params.GenesisCardColor;
import life.league.genesis.core.component.card.elevated.params.GenesisCardColors;
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle;
import life.league.genesis.recipes.masonry.component.MasonryMicroCardKt;

import kotlin.jvm.functions.Function0;

import z1.e_2;
import z1.f_2;

/**
 * Most slots are typed Object because the two constructors put values of different types in them.
 * For example, count holds a GenesisCardColor under kind 0 and an Integer under kind 1, and label
 * holds a Function3 or a String.
 */
public final class CardContentLambda implements kotlin.jvm.functions.Function2 {
	// 0: configurable headline card, otherwise: masonry micro card
	public final int kind;

	public final Object label;

	public final Object subtitle;

	public final androidx.compose.ui.Modifier modifier;

	public final e_2 alignment;

	/**
	 * Holds a Function3 under kind 0 and an a2_2 under kind 1. textStyle likewise holds a
	 * Function3 or a GenesisTextStyle.
	 */
	public final Object icon;

	public final float elevation;

	public final Object textStyle;

	public final Object actionText;

	public final Object caption;

	public final Object image;

	public final Object contentDescription;

	public final Function0 onClick;

	public final Object count;

	public final Object trailing;

	/**
	 * changed, changed1 and defaults are stored as given and passed unchanged to whichever target
	 * runs. They are separate from the flags value supplied on each invoke.
	 */
	public final int changed;

	public final int changed1;

	public final int defaults;

	/**
	 * Kind 0 form. Its Function3, f_2, GenesisCardColor and GenesisCardColors arguments land in
	 * Object fields, so invoke must cast them back to exactly these types.
	 */
	public CardContentLambda(
		final kotlin.jvm.functions.Function3 label,
		final androidx.compose.ui.Modifier modifier,
		final f_2 contentDescription,
		final e_2 alignment,
		final GenesisCardColor count,
		final GenesisCardColors trailing,
		final Function0 onClick,
		final kotlin.jvm.functions.Function3 subtitle,
		final kotlin.jvm.functions.Function3 icon,
		final kotlin.jvm.functions.Function3 textStyle,
		final kotlin.jvm.functions.Function3 actionText,
		final kotlin.jvm.functions.Function3 caption,
		final kotlin.jvm.functions.Function3 image,
		final float elevation,
		final int changed,
		final int changed1,
		final int defaults
	) {
		this.kind = 0;
		this.label = label;
		this.modifier = modifier;
		this.contentDescription = contentDescription;
		this.alignment = alignment;
		this.count = count;
		this.trailing = trailing;
		this.onClick = onClick;
		this.subtitle = subtitle;
		this.icon = icon;
		this.textStyle = textStyle;
		this.actionText = actionText;
		this.caption = caption;
		this.image = image;
		this.elevation = elevation;
		this.changed = changed;
		this.changed1 = changed1;
		this.defaults = defaults;
	}

	/**
	 * Kind 1 form. Java picks it over the kind 0 form from the first argument's type, a String
	 * here rather than a Function3.
	 */
	public CardContentLambda(
		final String label, final String subtitle,
		final androidx.compose.ui.Modifier modifier, final e_2 alignment, final a2_2 icon, final float elevation,
		final GenesisTextStyle textStyle, final String actionText, final String caption,
		final l2.a_2 image,
		final String contentDescription,
		final Function0 onClick,
		final Integer count,
		final kotlin.jvm.functions.Function1 trailing,
		final int changed, final int changed1, final int defaults
	) {
		this.kind = 1;
		this.label = label;
		this.subtitle = subtitle;
		this.modifier = modifier;
		this.alignment = alignment;
		this.icon = icon;
		this.elevation = elevation;
		this.textStyle = textStyle;
		this.actionText = actionText;
		this.caption = caption;
		this.image = image;
		this.contentDescription = contentDescription;
		this.onClick = onClick;
		this.count = count;
		this.trailing = trailing;
		this.changed = changed;
		this.changed1 = changed1;
		this.defaults = defaults;
	}

	/**
	 * Each cast relies on kind and the stored types having been set together by one constructor. A
	 * new constructor that reused kind 0 or 1 with other value types would raise
	 * ClassCastException here on its first invoke.
	 */
	@Override
	public final Object invoke(final Object composerObject, final Object flagsObject) {
		switch (this.kind) {
			case 0: {
				kotlin.jvm.functions.Function3 label = (kotlin.jvm.functions.Function3) this.label;
				f_2 contentDescription = (f_2) this.contentDescription;
				GenesisCardColor count = (GenesisCardColor) this.count;
				GenesisCardColors trailing = (GenesisCardColors) this.trailing;
				kotlin.jvm.functions.Function3 subtitle = (kotlin.jvm.functions.Function3) this.subtitle;
				kotlin.jvm.functions.Function3 icon = (kotlin.jvm.functions.Function3) this.icon;
				kotlin.jvm.functions.Function3 textStyle = (kotlin.jvm.functions.Function3) this.textStyle;
				kotlin.jvm.functions.Function3 actionText = (kotlin.jvm.functions.Function3) this.actionText;
				kotlin.jvm.functions.Function3 caption = (kotlin.jvm.functions.Function3) this.caption;
				kotlin.jvm.functions.Function3 image = (kotlin.jvm.functions.Function3) this.image;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
				// Unboxing throws NullPointerException if the flags argument is null. Otherwise
				// the int is passed to the target as its last argument.
				int intValue = (Integer) flagsObject;
				// Arguments follow the kind 0 constructor's order exactly, with the composer and
				// flags appended. Reordering that constructor's parameters needs the same change
				// here.
				return ConfigurableHeadlineCardKt.invokeConfigurableHeadlineCard(label, this.modifier, contentDescription,
					this.alignment, count, trailing, this.onClick, subtitle, icon, textStyle, actionText, caption, image,
					this.elevation, this.changed, this.changed1, this.defaults, composer, intValue);
			}
			// kind can only be 1 here, because the field is final and the two constructors set
			// only 0 or 1.
			default: {
				String label = (String) this.label;
				String subtitle = (String) this.subtitle;
				a2_2 icon = (a2_2) this.icon;
				GenesisTextStyle textStyle = (GenesisTextStyle) this.textStyle;
				String actionText = (String) this.actionText;
				String caption = (String) this.caption;
				l2.a_2 image = (l2.a_2) this.image;
				String contentDescription = (String) this.contentDescription;
				Integer count = (Integer) this.count;
				kotlin.jvm.functions.Function1 trailing = (kotlin.jvm.functions.Function1) this.trailing;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
				int intValue = (Integer) flagsObject;
				// Arguments mirror the kind 1 constructor's order, so contentDescription comes
				// after image, and count and trailing come after onClick.
				return MasonryMicroCardKt.masonryMicroCardBridge(label, subtitle, this.modifier, this.alignment, icon,
					this.elevation, textStyle, actionText, caption, image, contentDescription, this.onClick, count,
					trailing, this.changed, this.changed1, this.defaults, composer, intValue);
			}
		}
	}
}
