/*
 * Models each kind of displayable Masonry widget as a subclass of one sealed type, and each
 * subclass pairs its payload with answers to three questions callers ask. Callers can use
 * dataIsNotEmpty to filter widgets out, hasWidgetSettings to know a settings object is present,
 * and isGroupWidget to treat StackWidget and GenericCarouselWidget as containers. The items of a
 * container are themselves widgets, so containers can nest. The moduleKey and type tags live on
 * the base class and are assigned after construction rather than passed in. Because the type is
 * sealed, every subclass is listed here, so a when over it can be exhaustive.
 */
package life.league.masonry.legacy.data.models

import life.league.masonry.contract.data.CustomWidgetUseCase
import life.league.masonry.contract.data.MasonryCarouselData
import life.league.masonry.contract.data.MasonryCustomWidgetData
import life.league.masonry.contract.data.MasonryExtraSmallVisualWidgetData
import life.league.masonry.contract.data.MasonryHeroBannerData
import life.league.masonry.contract.data.MasonryImageFooterData
import life.league.masonry.contract.data.MasonryMetricCardData
import life.league.masonry.contract.data.MasonryProductCardData
import life.league.masonry.contract.data.MasonryProgressBarData
import life.league.masonry.contract.data.MasonryProgressRingData
import life.league.masonry.contract.data.MasonryStackData
import life.league.masonry.contract.data.MasonryTextCtaCardData
import life.league.masonry.contract.data.MasonryTextLargeVisualWidgetData
import life.league.masonry.contract.data.MasonryTextSmallVisualWidgetData
import life.league.masonry.contract.data.MasonryTwoUpCardData
import life.league.masonry.contract.data.MasonryWelcomeHeaderData
import life.league.masonry.contract.data.MasonryWidgetSettings
import life.league.masonry.contract.data.NotificationBannerData
import life.league.masonry.contract.data.NotificationCardData
import life.league.masonry.contract.data.SectionHeaderData
import life.league.masonry.legacy.data.EmptyCustomWidgetUseCase
import life.league.masonry.legacy.usecases.ContainerItemAnalyticsData
import life.league.masonry.legacy.usecases.ContainerItemsAnalyticsNamesUseCase

/**
 * A displayable Masonry widget, tagged with its module key and type.
 */
sealed class DisplayMasonryWidget {

    /**
     * Most leaf widgets answer this by comparing their data with equals against an instance built
     * with no arguments, so data left at its defaults counts as empty. ImageFooter, CustomWidget,
     * EmptyWidget and the two groups use their own rules, noted below.
     */
    abstract fun dataIsNotEmpty(): Boolean
    /**
     * True only for WelcomeHeaderWidget, TextLargeVisualWidget and TextSmallVisualWidget, the
     * three subclasses that carry a settings property.
     */
    abstract fun hasWidgetSettings(): Boolean
    /**
     * True only for StackWidget and GenericCarouselWidget, whose items hold child widgets.
     */
    abstract fun isGroupWidget(): Boolean

    /**
     * Declared in the base class body, not in any subclass constructor, so the generated equals,
     * hashCode and toString leave it out. Two widgets that differ only by moduleKey compare equal,
     * and copy() yields an instance with it back at null.
     */
    var moduleKey: String? = null

    /**
     * Follows the same rules as moduleKey: it is mutable, null until assigned, ignored by equality
     * and not carried over by copy().
     */
    var type: String? = null

    // region: Widgets
    data class EmptyWidget(
        @Suppress("UNUSED_PARAMETER") val nullValue: Int? = null
    ) : DisplayMasonryWidget() {
        /**
         * Always reports empty. A data class needs at least one constructor parameter, which
         * nullValue supplies.
         */
        override fun dataIsNotEmpty(): Boolean = false
        override fun hasWidgetSettings(): Boolean = false
        override fun isGroupWidget(): Boolean = false
    }

    /**
     * Its settings have no default and cannot be reassigned, unlike the two visual widgets below.
     */
    data class WelcomeHeaderWidget(
        val data: MasonryWelcomeHeaderData,
        val settings: MasonryWidgetSettings.WelcomeHeaderWidgetSettings
    ) : DisplayMasonryWidget() {
        /**
         * Reports empty when data equals a MasonryWelcomeHeaderData built with no arguments, so a
         * header must differ from the defaults in some field that equals compares.
         */
        override fun dataIsNotEmpty(): Boolean = data != MasonryWelcomeHeaderData()
        override fun hasWidgetSettings(): Boolean = true
        override fun isGroupWidget(): Boolean = false
    }

    /**
     * settings is a var with a default instance, so it can be omitted at construction and replaced
     * later.
     */
    data class TextLargeVisualWidget(
        val data: MasonryTextLargeVisualWidgetData,
        var settings: MasonryWidgetSettings.TextLargeVisualWidgetSettings = MasonryWidgetSettings.TextLargeVisualWidgetSettings()
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty(): Boolean = data != MasonryTextLargeVisualWidgetData()
        override fun hasWidgetSettings(): Boolean = true
        override fun isGroupWidget(): Boolean = false
    }

    /**
     * Follows the same settings rules as TextLargeVisualWidget.
     */
    data class TextSmallVisualWidget(
        val data: MasonryTextSmallVisualWidgetData,
        var settings: MasonryWidgetSettings.TextSmallVisualWidgetSettings = MasonryWidgetSettings.TextSmallVisualWidgetSettings()
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty(): Boolean = data != MasonryTextSmallVisualWidgetData()
        override fun hasWidgetSettings(): Boolean = true
        override fun isGroupWidget(): Boolean = false
    }

    /**
     * Has no settings object, so hasWidgetSettings is false, as for every remaining leaf widget in
     * this region.
     */
    data class HeroBannerWidget(
        val data: MasonryHeroBannerData
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty(): Boolean = data != MasonryHeroBannerData()
        override fun hasWidgetSettings(): Boolean = false
        override fun isGroupWidget(): Boolean = false
    }

    data class NotificationCardWidget(
        val data: NotificationCardData
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty(): Boolean = data != NotificationCardData()
        override fun hasWidgetSettings(): Boolean = false
        override fun isGroupWidget(): Boolean = false
    }

    data class MetricCardWidget(
        val data: MasonryMetricCardData
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty(): Boolean = data != MasonryMetricCardData()
        override fun hasWidgetSettings(): Boolean = false
        override fun isGroupWidget(): Boolean = false
    }

    data class ProductCardWidget(
        val data: MasonryProductCardData
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty(): Boolean = data != MasonryProductCardData()
        override fun hasWidgetSettings(): Boolean = false
        override fun isGroupWidget(): Boolean = false
    }

    data class TextCtaCardWidget(
        val data: MasonryTextCtaCardData
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty(): Boolean = data != MasonryTextCtaCardData()
        override fun hasWidgetSettings(): Boolean = false
        override fun isGroupWidget(): Boolean = false
    }

    data class TwoUpCardWidget(
        val data: MasonryTwoUpCardData
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty(): Boolean = data != MasonryTwoUpCardData()
        override fun hasWidgetSettings(): Boolean = false
        override fun isGroupWidget(): Boolean = false
    }

    data class ProgressBarWidget(
        val data: MasonryProgressBarData
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty(): Boolean = data != MasonryProgressBarData()
        override fun hasWidgetSettings(): Boolean = false
        override fun isGroupWidget(): Boolean = false
    }

    data class ProgressRingWidget(
        val data: MasonryProgressRingData
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty(): Boolean = data != MasonryProgressRingData()
        override fun hasWidgetSettings(): Boolean = false
        override fun isGroupWidget(): Boolean = false
    }

    data class ExtraSmallVisualWidget(
        val data: MasonryExtraSmallVisualWidgetData
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty(): Boolean = data != MasonryExtraSmallVisualWidgetData()
        override fun hasWidgetSettings(): Boolean = false
        override fun isGroupWidget(): Boolean = false
    }

    data class ImageFooter(
        val data: MasonryImageFooterData
    ) : DisplayMasonryWidget() {
        /**
         * Only the image URL decides emptiness, so a footer whose imageUrl is "" reports empty
         * even when its other fields are set.
         */
        override fun dataIsNotEmpty(): Boolean = data.imageUrl.isNotEmpty()
        override fun hasWidgetSettings(): Boolean = false
        override fun isGroupWidget(): Boolean = false
    }

    data class SectionHeaderWidget(
        val data: SectionHeaderData
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty(): Boolean = data != SectionHeaderData()
        override fun hasWidgetSettings(): Boolean = false
        override fun isGroupWidget(): Boolean = false
    }

    data class NotificationBannerWidget(
        val data: NotificationBannerData
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty(): Boolean = data != NotificationBannerData()
        override fun hasWidgetSettings(): Boolean = false
        override fun isGroupWidget(): Boolean = false
    }

    /**
     * A custom widget whose display is handled by the given CustomWidgetUseCase.
     */
    data class CustomWidget(
        val data: MasonryCustomWidgetData = MasonryCustomWidgetData(),
        val displayUseCase: CustomWidgetUseCase = EmptyCustomWidgetUseCase()
    ) : DisplayMasonryWidget() {
        /**
         * Always reports non-empty, even with default data and the default
         * EmptyCustomWidgetUseCase.
         */
        override fun dataIsNotEmpty(): Boolean = true
        override fun hasWidgetSettings(): Boolean = false
        override fun isGroupWidget(): Boolean = false
    }

    // endregion

    // region: Groups
    data class StackWidget(
        val data: MasonryStackData,
        val items: List<DisplayMasonryWidget> = emptyList()
    ) : DisplayMasonryWidget() {
        /**
         * Depends only on the item count, not on data or on the items' own emptiness. A stack
         * holding one EmptyWidget still counts as non-empty, while a stack with no items counts as
         * empty whatever its data holds.
         */
        override fun dataIsNotEmpty(): Boolean = items.isNotEmpty()
        override fun hasWidgetSettings(): Boolean = false
        override fun isGroupWidget(): Boolean = true

        /**
         * A fresh ContainerItemsAnalyticsNamesUseCase computes this over the current items on
         * every read. Nothing is cached, so repeated reads repeat the work and reflect the items
         * list at that moment.
         */
        val itemsAnalyticsData: Array<ContainerItemAnalyticsData>
            get() = ContainerItemsAnalyticsNamesUseCase().invoke(items)
    }

    /**
     * Holds the carousel's data and its child widgets; items defaults to an empty list, so a
     * carousel built without items reports empty.
     */
    data class GenericCarouselWidget(
        val data: MasonryCarouselData,
        val items: List<DisplayMasonryWidget> = emptyList()
    ) : DisplayMasonryWidget() {
        /**
         * Uses the same rule as StackWidget: non-empty exactly when items has at least one entry.
         */
        override fun dataIsNotEmpty(): Boolean = items.isNotEmpty()
        override fun hasWidgetSettings(): Boolean = false
        override fun isGroupWidget(): Boolean = true

        /**
         * Built the same way as StackWidget's, anew on each access from the current items.
         */
        val itemsAnalyticsData: Array<ContainerItemAnalyticsData>
            get() = ContainerItemsAnalyticsNamesUseCase().invoke(items)
    }

    // endregion
}
