/*
 * Stores the arguments for one of two card bodies and replays them when invoked with a Composer
 * and Integer flags. Kind 0 goes to ConfigurableHealthActivityCardKt.detailedActivityCardBody and
 * kind 1 to MasonryMicroCardKt.masonryMicroCardContent. The constructor used fixes kind. Five
 * slots, leading, badge, priority, points and callback, are typed Object because the two forms
 * store different types in them. invoke casts those slots back according to kind and forwards
 * everything in the matching constructor's parameter order.
 */
package life.league.genesis.commons.compose.component.card;

import i0.a2_2;

import l2.a_2;

import life.league.genesis.core.component.typography.text.params.GenesisTextStyle;
import life.league.genesis.recipes.masonry.component.MasonryMicroCardKt;

public final class HealthActivityCardLambda2 implements kotlin.jvm.functions.Function2 {
	// 0: detailed health activity card, otherwise: masonry micro card
	public final int kind;

	/**
	 * Holds a String under kind 0 and an a2_2 under kind 1. badge likewise holds a String or an
	 * Integer.
	 */
	public final Object leading;

	public final Object badge;

	/**
	 * Holds a HealthActivityPriority under kind 0 and a z1.e_2 under kind 1.
	 */
	public final Object priority;

	public final String title;

	public final String subtitle;

	public final a_2 image;

	public final String description;

	public final String label;

	/**
	 * Holds a HealthActivityPoints under kind 0 and a GenesisTextStyle under kind 1.
	 */
	public final Object points;

	/**
	 * Both callback types, ol.a_2 for kind 0 and ol.k_2 for kind 1, are stored as Object. invoke
	 * casts the value back according to kind.
	 */
	public final Object callback;

	/**
	 * Kind 0 form. There are no changed or defaults values, so the target receives only the stored
	 * values plus the composer and flags.
	 */
	public HealthActivityCardLambda2(
		final String title, final String subtitle, final a_2 image, final String description,
		final HealthActivityPriority priority, final String label, final String leading,
		final String badge, final HealthActivityPoints points, final kotlin.jvm.functions.Function0 callback) {
		this.kind = 0;
		this.title = title;
		this.subtitle = subtitle;
		this.image = image;
		this.description = description;
		this.priority = priority;
		this.label = label;
		this.leading = leading;
		this.badge = badge;
		this.points = points;
		this.callback = callback;
	}

	/**
	 * Kind 1 form. Java picks this overload because the first argument is an a2_2 rather than a
	 * String.
	 */
	public HealthActivityCardLambda2(final a2_2 leading, final Integer badge,
		final z1.e_2 priority, final String title, final String subtitle, final a_2 image,
		final String description, final String label, final GenesisTextStyle points, final kotlin.jvm.functions.Function1 callback) {
		this.kind = 1;
		this.leading = leading;
		this.badge = badge;
		this.priority = priority;
		this.title = title;
		this.subtitle = subtitle;
		this.image = image;
		this.description = description;
		this.label = label;
		this.points = points;
		this.callback = callback;
	}

	@Override
	public final Object invoke(final Object composerObject, final Object flagsObject) {
		int kind = this.kind;
		if (kind == 0) {
			return ConfigurableHealthActivityCardKt.detailedActivityCardBody(this.title, this.subtitle,
				this.image, this.description,
				(HealthActivityPriority) this.priority,
				this.label, (String) this.leading,
				(String) this.badge, (HealthActivityPoints) this.points,
				(kotlin.jvm.functions.Function0) this.callback,
				(androidx.compose.runtime.Composer) composerObject, (Integer) flagsObject);
		}
		// Reached only with kind 1, because kind is final and the constructors set only 0 or 1.
		// Each cast matches a kind 1 constructor parameter type.
		return MasonryMicroCardKt.masonryMicroCardContent((a2_2) this.leading,
			(Integer) this.badge, (z1.e_2) this.priority, this.title,
			this.subtitle, this.image,
			this.description, this.label, (GenesisTextStyle) this.points,
			(kotlin.jvm.functions.Function1) this.callback,
			(androidx.compose.runtime.Composer) composerObject, (Integer) flagsObject);
	}
}
