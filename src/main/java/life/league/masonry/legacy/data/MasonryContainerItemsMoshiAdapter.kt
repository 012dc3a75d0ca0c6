/*
 * Teaches a Moshi builder to decode container items: the item's "type" string selects one of
 * thirteen MasonryContainerItemModel subtypes, with labels taken from MasonryWidgetType.remoteKey.
 * A type with no registered label yields MasonryContainerUnknownModel instead of failing. The same
 * remote keys also label top-level widgets in MasonryWidgetMoshiAdapter. So which model a given
 * "type" string becomes depends on whether the declared type being decoded is
 * MasonryContainerItemModel or BaseWidgetModel.
 */
package life.league.masonry.legacy.data

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

import life.league.core.json.ApplyCustomMoshiAdapters
import life.league.masonry.contract.data.MasonryWidgetType
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerHeroBannerModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerImageFooterModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerMetricCardModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerNotificationBannerVisualModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerNotificationCardVisualModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerProgressBarModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerProgressRingModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerSectionHeaderModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerTextCTAModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerTextLargeVisualModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerTextSmallVisualModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerTwoUpCardModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerUnknownModel

/**
 * Must be invoked on the builder before build(). Moshi asks factories in the order they were
 * added, so an earlier factory that also claims MasonryContainerItemModel would take precedence
 * over this one.
 */
object MasonryContainerItemsMoshiAdapter : ApplyCustomMoshiAdapters {

    /**
     * Returns the same builder it was given, after adding one factory, so the call can be chained
     * with other adapter registrations.
     */
    override operator fun invoke(
        builder: Moshi.Builder,
        forLeagueApi: Boolean
    ): Moshi.Builder = builder.apply {
        // The factory only answers requests for exactly MasonryContainerItemModel with no
        // qualifier annotations; a field declared as a concrete subtype uses that subtype's own
        // adapter and never dispatches on "type". Labels must be distinct, or withSubtype throws
        // IllegalArgumentException at setup. Example: an object whose "type" is TwoUpCard's
        // remoteKey decodes to MasonryContainerTwoUpCardModel. An object whose "type" is any
        // unlisted string has its contents skipped and decodes to the default
        // MasonryContainerUnknownModel.
        add(
            PolymorphicJsonAdapterFactory.of(MasonryContainerItemModel::class.java, "type")
                .withSubtype(
                    MasonryContainerTextSmallVisualModel::class.java,
                    MasonryWidgetType.TextSmallVisual.remoteKey
                )
                .withSubtype(
                    MasonryContainerTextLargeVisualModel::class.java,
                    MasonryWidgetType.TextLargeVisual.remoteKey
                )
                .withSubtype(
                    MasonryContainerTextCTAModel::class.java,
                    MasonryWidgetType.TextWithButton.remoteKey
                )
                .withSubtype(
                    MasonryContainerImageFooterModel::class.java,
                    MasonryWidgetType.ImageFooter.remoteKey
                )
                .withSubtype(
                    MasonryContainerExtraSmallVisualModel::class.java,
                    MasonryWidgetType.ExtraSmallVisual.remoteKey
                )
                .withSubtype(
                    MasonryContainerNotificationBannerVisualModel::class.java,
                    MasonryWidgetType.NotificationBanner.remoteKey
                )
                .withSubtype(
                    MasonryContainerNotificationCardVisualModel::class.java,
                    MasonryWidgetType.NotificationCard.remoteKey
                )
                .withSubtype(
                    MasonryContainerSectionHeaderModel::class.java,
                    MasonryWidgetType.SectionHeader.remoteKey
                )
                .withSubtype(
                    MasonryContainerTwoUpCardModel::class.java,
                    MasonryWidgetType.TwoUpCard.remoteKey
                )
                .withSubtype(
                    MasonryContainerProgressRingModel::class.java,
                    MasonryWidgetType.ProgressRing.remoteKey
                )
                .withSubtype(
                    MasonryContainerHeroBannerModel::class.java,
                    MasonryWidgetType.HeroBanner.remoteKey
                )
                .withSubtype(
                    MasonryContainerProgressBarModel::class.java,
                    MasonryWidgetType.ProgressBar.remoteKey
                )
                .withSubtype(
                    MasonryContainerMetricCardModel::class.java,
                    MasonryWidgetType.MetricCard.remoteKey
                )
                .withDefaultValue(MasonryContainerUnknownModel())
        )
    }
}
