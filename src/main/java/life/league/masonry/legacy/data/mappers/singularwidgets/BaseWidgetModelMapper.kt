/*
 * Converts one remote widget model into the display widget the UI renders, picking the converter
 * by the model's concrete class. The when builds a new converter instance on every call and
 * returns that converter's result. Any model class without a branch falls back to an empty widget
 * instead of failing. After the branch runs, the remote type string is written onto the result, so
 * every widget returned, including the empty fallback, carries the type of the model it came from.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.legacy.data.mappers.containerwidgets.RemoteToDisplayGenericCarouselMapper
import life.league.masonry.legacy.data.mappers.containerwidgets.RemoteToDisplayStackMapper
import life.league.masonry.legacy.data.mappers.containerwidgets.RemoteVersionOneStackToDisplayStack
import life.league.masonry.legacy.data.mappers.containerwidgets.RemoteVersionOneToDisplayGenericCarousel
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.BaseWidgetModel
import life.league.masonry.legacy.data.models.widgets.MasonryCarouselModel
import life.league.masonry.legacy.data.models.widgets.MasonryCustomWidgetModel
import life.league.masonry.legacy.data.models.widgets.MasonryExtraSmallVisualModel
import life.league.masonry.legacy.data.models.widgets.MasonryHeroBannerModel
import life.league.masonry.legacy.data.models.widgets.MasonryImageFooterModel
import life.league.masonry.legacy.data.models.widgets.MasonryMetricCardModel
import life.league.masonry.legacy.data.models.widgets.MasonryNotificationBannerModel
import life.league.masonry.legacy.data.models.widgets.MasonryNotificationCardModel
import life.league.masonry.legacy.data.models.widgets.MasonryProgressBarModel
import life.league.masonry.legacy.data.models.widgets.MasonryProgressRingModel
import life.league.masonry.legacy.data.models.widgets.MasonrySectionHeaderModel
import life.league.masonry.legacy.data.models.widgets.MasonryStackModel
import life.league.masonry.legacy.data.models.widgets.MasonryTextCtaModel
import life.league.masonry.legacy.data.models.widgets.MasonryTextLargeVisualModel
import life.league.masonry.legacy.data.models.widgets.MasonryTextSmallVisualModel
import life.league.masonry.legacy.data.models.widgets.MasonryTwoUpCardModel
import life.league.masonry.legacy.data.models.widgets.VersionOneCarouselModel
import life.league.masonry.legacy.data.models.widgets.VersionOneStackModel

/**
 * Holds no state, and each call creates its own converter instances, so separate calls share
 * nothing and can run in any order.
 */
object BaseWidgetModelMapper {
    /**
     * The result is the same object the chosen converter built, with its type field then
     * overwritten; the input model is only read, never changed.
     */
    fun map(widgetResponse: BaseWidgetModel): DisplayMasonryWidget {
        // Kotlin checks the is branches from top to bottom and takes the first match,
        // smart-casting widgetResponse for that branch. If one listed model class ever extends
        // another, the subclass must sit above its parent or the parent's branch will take it. A
        // new BaseWidgetModel subtype produces an EmptyWidget until a branch is added here.
        val displayMasonryWidget = when (widgetResponse) {
            is MasonryTextSmallVisualModel -> RemoteToDisplayTextSmallVisualMapper().map(widgetResponse)
            is MasonryTextLargeVisualModel -> RemoteToDisplayTextLargeVisualMapper().map(widgetResponse)
            is MasonryCarouselModel -> RemoteToDisplayGenericCarouselMapper().map(widgetResponse)
            is VersionOneCarouselModel -> RemoteVersionOneToDisplayGenericCarousel().map(widgetResponse)
            is MasonryStackModel -> RemoteToDisplayStackMapper().map(widgetResponse)
            is VersionOneStackModel -> RemoteVersionOneStackToDisplayStack().map(widgetResponse)
            is MasonryTextCtaModel -> RemoteToDisplayTextCtaCardMapper().map(widgetResponse)
            is MasonryImageFooterModel -> RemoteToDisplayImageFooterMapper().map(widgetResponse)
            is MasonryExtraSmallVisualModel -> RemoteToDisplayExtraSmallVisualMapper().map(widgetResponse)
            is MasonryNotificationCardModel -> RemoteToDisplayNotificationCardMapper().map(widgetResponse)
            is MasonryNotificationBannerModel -> RemoteToDisplayNotificationBannerMapper().map(widgetResponse)
            is MasonrySectionHeaderModel -> RemoteToDisplaySectionHeaderMapper().map(widgetResponse)
            is MasonryProgressBarModel -> RemoteToDisplayProgressBarMapper().map(widgetResponse)
            is MasonryTwoUpCardModel -> RemoteToDisplayTwoUpCardMapper().map(widgetResponse)
            is MasonryProgressRingModel -> RemoteToDisplayProgressRingMapper().map(widgetResponse)
            is MasonryHeroBannerModel -> RemoteToDisplayHeroBannerMapper().map(widgetResponse)
            is MasonryMetricCardModel -> RemoteToDisplayMetricCardMapper().map(widgetResponse)
            is MasonryCustomWidgetModel -> RemoteCustomWidgetMapper().map(widgetResponse)
            else -> DisplayMasonryWidget.EmptyWidget()
        }

        // This runs after every branch, so it replaces any type a converter set. For custom
        // widgets the same remote type also ends up in customWidgetType, so both fields hold one
        // value.
        displayMasonryWidget.type = widgetResponse.type

        // The instance returned is the one changed above, not a copy.
        return displayMasonryWidget
    }
}
