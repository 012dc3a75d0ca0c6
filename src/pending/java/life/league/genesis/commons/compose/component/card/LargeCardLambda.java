/*
 * Captures the arguments for one of two large card composables and replays them on invoke. Kind 0
 * goes to ConfigurableHealthActivityCardKt.configurableHealthActivityCardContent and kind 1 to
 * MasonryLargeCardKt.invokeMasonryLargeCard, with the constructor used fixing kind. title,
 * subtitle, modifier, description, label, caption, actionText, image and onClick have one type in
 * both forms. color, detail, priority, trackable and points are Object and are cast back in
 * invoke. Each call forwards the stored values in the matching constructor's parameter order,
 * followed by the Composer and Integer flags.
 */
package life.league.genesis.commons.compose.component.card;

import l2.a_2;

import life.league.genesis.core.component.card.elevated.params.GenesisCardColor;
import life.league.genesis.recipes.masonry.component.MasonryLargeCardKt;

public final class LargeCardLambda implements kotlin.jvm.functions.Function2 {
	// 0: configurable health activity card, otherwise: masonry large card
	public final int kind;

	public final String title;

	public final String subtitle;

	public final androidx.compose.ui.Modifier modifier;

	public final String description;

	public final String label;

	public final String caption;

	public final a_2 image;

	public final String actionText;

	public final kotlin.jvm.functions.Function0 onClick;

	/**
	 * Holds a GenesisCardColor under kind 0 and a String under kind 1.
	 */
	public final Object color;

	/**
	 * Holds a HealthActivityDetail under kind 0 and a Function0 under kind 1.
	 */
	public final Object detail;

	/**
	 * Holds a HealthActivityPriority under kind 0 and a Function1 under kind 1.
	 */
	public final Object priority;

	/**
	 * Holds a HealthActivityTrackableData under kind 0 and a Function2 under kind 1. points
	 * likewise holds a HealthActivityPoints or a Function2.
	 */
	public final Object trackable;

	public final Object points;

	/**
	 * changed, changed1 and defaults are not read here. Both targets get them as stored, after the
	 * other captured values.
	 */
	public final int changed;

	public final int changed1;

	public final int defaults;

	/**
	 * Kind 0 form. Its second parameter is the Function0 onClick, while the kind 1 form's second
	 * parameter is a String; that difference lets Java choose between them.
	 */
	public LargeCardLambda(
		final String title,
		final kotlin.jvm.functions.Function0 onClick,
		final androidx.compose.ui.Modifier modifier,
		final GenesisCardColor color,
		final HealthActivityDetail detail,
		final HealthActivityPriority priority,
		final String subtitle,
		final String description,
		final String label,
		final String caption,
		final String actionText,
		final HealthActivityTrackableData trackable,
		final HealthActivityPoints points,
		final a_2 image,
		final int changed,
		final int changed1,
		final int defaults
	) {
		this.kind = 0;
		this.title = title;
		this.onClick = onClick;
		this.modifier = modifier;
		this.color = color;
		this.detail = detail;
		this.priority = priority;
		this.subtitle = subtitle;
		this.description = description;
		this.label = label;
		this.caption = caption;
		this.actionText = actionText;
		this.trackable = trackable;
		this.points = points;
		this.image = image;
		this.changed = changed;
		this.changed1 = changed1;
		this.defaults = defaults;
	}

	/**
	 * Kind 1 form. color is a String here, so the color field holds a GenesisCardColor only when
	 * the other constructor ran.
	 */
	public LargeCardLambda(final String title, final String subtitle, final androidx.compose.ui.Modifier modifier,
		final String description, final String label, final String caption, final a_2 image,
		final String actionText, final kotlin.jvm.functions.Function0 onClick, final String color,
		final kotlin.jvm.functions.Function0 detail,
		final kotlin.jvm.functions.Function1 priority, final kotlin.jvm.functions.Function2 trackable, final kotlin.jvm.functions.Function2 points, final int changed,
		final int changed1, final int defaults) {
		this.kind = 1;
		this.title = title;
		this.subtitle = subtitle;
		this.modifier = modifier;
		this.description = description;
		this.label = label;
		this.caption = caption;
		this.image = image;
		this.actionText = actionText;
		this.onClick = onClick;
		this.color = color;
		this.detail = detail;
		this.priority = priority;
		this.trackable = trackable;
		this.points = points;
		this.changed = changed;
		this.changed1 = changed1;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(final Object composerObject, final Object flagsObject) {
		switch (this.kind) {
			case 0:
				// Argument order mirrors the kind 0 constructor, not the field declarations, so
				// onClick is second and image comes after points.
				return ConfigurableHealthActivityCardKt.configurableHealthActivityCardContent(
					this.title, this.onClick, this.modifier, (GenesisCardColor) this.color,
					(HealthActivityDetail) this.detail, (HealthActivityPriority) this.priority,
					this.subtitle, this.description, this.label, this.caption, this.actionText,
					(HealthActivityTrackableData) this.trackable, (HealthActivityPoints) this.points,
					this.image, this.changed, this.changed1, this.defaults,
					(androidx.compose.runtime.Composer) composerObject, (Integer) flagsObject);
			default:
				// Reached only with kind 1, the only other value either constructor sets. The
				// casts here, such as color to String, match the kind 1 constructor's types.
				return MasonryLargeCardKt.invokeMasonryLargeCard(this.title, this.subtitle, this.modifier,
					this.description, this.label, this.caption, this.image, this.actionText, this.onClick,
					(String) this.color, (kotlin.jvm.functions.Function0) this.detail, (kotlin.jvm.functions.Function1) this.priority,
					(kotlin.jvm.functions.Function2) this.trackable, (kotlin.jvm.functions.Function2) this.points, this.changed, this.changed1, this.defaults,
					(androidx.compose.runtime.Composer) composerObject, (Integer) flagsObject);
		}
	}
}
