/*
 * Defines the decoded form of each widget that can sit inside a Masonry container, one data class
 * per widget kind, all behind one sealed interface. Each class maps the JSON object's "attributes"
 * key, and for most kinds a "traits" key, into typed fields. It then re-exposes them through the
 * shared type, attributes and traits properties, with type fixed in code rather than read from
 * JSON. Callers can treat every item the same way, or match on the concrete class to reach the
 * card-specific attribute and trait types.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.contract.data.MasonryWidgetType

/**
 * Sealed, so a `when` over an item's concrete class can be exhaustive without an else branch.
 */
sealed interface MasonryContainerItemModel {
    /**
     * Set by each implementation to one constant of its own, never decoded from the payload.
     */
    val type: MasonryWidgetType
    val attributes: MasonryWidgetRemoteAttributes
    /**
     * Implementations that take no traits from JSON return a new EmptyTraits here.
     */
    val traits: MasonryWidgetRemoteTraits

    /**
     * Moshi codegen builds the adapter from the primary constructor: "attributes" has no default,
     * so it must be present in the JSON, while an absent "traits" key falls back to the default
     * MasonryExtraSmallVisualTraits().
     */
    @JsonClass(generateAdapter = true)
    data class MasonryContainerExtraSmallVisualModel(
        @Json(name = "attributes") val remoteAttributes: MasonryExtraSmallVisualCardAttributes,
        @Json(name = "traits") val remoteTraits: MasonryExtraSmallVisualTraits = MasonryExtraSmallVisualTraits(),
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.ExtraSmallVisual
        /**
         * Narrows the interface's property type, so code holding this concrete class reads the
         * card-specific attributes without a cast; the same pattern repeats in each sibling.
         */
        override val attributes: MasonryExtraSmallVisualCardAttributes = remoteAttributes
        override val traits: MasonryExtraSmallVisualTraits = remoteTraits
    }

    @JsonClass(generateAdapter = true)
    data class MasonryContainerHeroBannerModel(
        @Json(name = "attributes") val remoteAttributes: MasonryHeroBannerAttributes,
        @Json(name = "traits") val remoteTraits: HeroBannerTraits = HeroBannerTraits(),
    ) : MasonryContainerItemModel {
        /**
         * Each data class sets a different constant, so an item's type follows from its concrete
         * class alone.
         */
        override val type = MasonryWidgetType.HeroBanner
        override val attributes: MasonryHeroBannerAttributes = remoteAttributes
        override val traits: HeroBannerTraits = remoteTraits
    }

    @JsonClass(generateAdapter = true)
    data class MasonryContainerImageFooterModel(
        @Json(name = "attributes") val remoteAttributes: MasonryImageFooterAttributes,
        @Json(name = "traits") val remoteTraits: MasonryImageFooterTraits = MasonryImageFooterTraits(),
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.ImageFooter
        override val attributes: MasonryImageFooterAttributes = remoteAttributes
        override val traits: MasonryImageFooterTraits = remoteTraits
    }

    @JsonClass(generateAdapter = true)
    data class MasonryContainerMetricCardModel(
        @Json(name = "attributes") val remoteAttributes: MasonryMetricCardAttributes,
        @Json(name = "traits") val remoteTraits: MasonryMetricCardTraits = MasonryMetricCardTraits(),
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.MetricCard
        override val attributes: MasonryMetricCardAttributes = remoteAttributes
        override val traits: MasonryMetricCardTraits = remoteTraits
    }

    /**
     * Takes only attributes; this kind has no traits constructor parameter at all.
     */
    @JsonClass(generateAdapter = true)
    data class MasonryContainerNotificationBannerVisualModel(
        @Json(name = "attributes") val remoteAttributes: MasonryNotificationBannerAttributes,
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.NotificationBanner
        override val attributes: MasonryNotificationBannerAttributes = remoteAttributes
        /**
         * Not a constructor parameter, so it plays no part in the data class's equals, hashCode,
         * toString or copy.
         */
        override val traits: EmptyTraits = EmptyTraits()
    }

    @JsonClass(generateAdapter = true)
    data class MasonryContainerNotificationCardVisualModel(
        @Json(name = "attributes") val remoteAttributes: MasonryNotificationCardAttributes,
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.NotificationCard
        override val attributes: MasonryNotificationCardAttributes = remoteAttributes
        override val traits: EmptyTraits = EmptyTraits()
    }

    @JsonClass(generateAdapter = true)
    data class MasonryContainerProgressBarModel(
        @Json(name = "attributes") val remoteAttributes: MasonryProgressBarAttributes,
        @Json(name = "traits") val remoteTraits: MasonryProgressBarTraits = MasonryProgressBarTraits(),
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.ProgressBar
        override val attributes: MasonryProgressBarAttributes = remoteAttributes
        override val traits: MasonryProgressBarTraits = remoteTraits
    }

    @JsonClass(generateAdapter = true)
    data class MasonryContainerProgressRingModel(
        @Json(name = "attributes") val remoteAttributes: MasonryProgressRingAttributes,
        @Json(name = "traits") val remoteTraits: MasonryProgressRingTraits = MasonryProgressRingTraits(),
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.ProgressRing
        override val attributes: MasonryProgressRingAttributes = remoteAttributes
        override val traits: MasonryProgressRingTraits = remoteTraits
    }

    @JsonClass(generateAdapter = true)
    data class MasonryContainerSectionHeaderModel(
        @Json(name = "attributes") val remoteAttributes: MasonrySectionHeaderAttributes,
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.SectionHeader
        /**
         * No explicit type, so it is inferred from remoteAttributes and stays
         * MasonrySectionHeaderAttributes rather than the interface type.
         */
        override val attributes = remoteAttributes
        override val traits: EmptyTraits = EmptyTraits()
    }

    @JsonClass(generateAdapter = true)
    data class MasonryContainerTextCTAModel(
        @Json(name = "attributes") val remoteAttributes: MasonryTextCtaAttributes,
        @Json(name = "traits") val remoteTraits: MasonryCtaTraits = MasonryCtaTraits(),
    ) : MasonryContainerItemModel {
        /**
         * The class is named for a text CTA but reports TextWithButton; code that switches on type
         * must match that constant.
         */
        override val type = MasonryWidgetType.TextWithButton
        override val attributes: MasonryTextCtaAttributes = remoteAttributes
        override val traits: MasonryCtaTraits = remoteTraits
    }

    @JsonClass(generateAdapter = true)
    data class MasonryContainerTextLargeVisualModel(
        @Json(name = "attributes") val remoteAttributes: MasonryTextLargeVisualAttributes,
        @Json(name = "traits") val remoteTraits: TextLargeVisualTraits = TextLargeVisualTraits(),
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.TextLargeVisual
        override val attributes: MasonryTextLargeVisualAttributes = remoteAttributes
        override val traits: TextLargeVisualTraits = remoteTraits
    }

    @JsonClass(generateAdapter = true)
    data class MasonryContainerTextSmallVisualModel(
        @Json(name = "attributes") val remoteAttributes: MasonryTextSmallVisualAttributes,
        @Json(name = "traits") val remoteTraits: TextSmallVisualTraits = TextSmallVisualTraits(),
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.TextSmallVisual
        override val attributes: MasonryTextSmallVisualAttributes = remoteAttributes
        override val traits: TextSmallVisualTraits = remoteTraits
    }

    @JsonClass(generateAdapter = true)
    data class MasonryContainerTwoUpCardModel(
        @Json(name = "attributes") val remoteAttributes: MasonryTwoUpCardAttributes,
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.TwoUpCard
        /**
         * Inferred as MasonryTwoUpCardAttributes, as in the section header model.
         */
        override val attributes = remoteAttributes
        override val traits: EmptyTraits = EmptyTraits()
    }

    data class MasonryContainerUnknownModel(
        val empty: String = "",
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.Unknown
        /**
         * Created new for each instance and outside equals, so two Unknown models with the same
         * `empty` value compare equal.
         */
        override val attributes = EmptyAttributes()
        override val traits: EmptyTraits = EmptyTraits()
    }
}
