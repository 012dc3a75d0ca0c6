/*
 * Forwards a link tap on one carousel item to DisplayGenericCarousel.handleItemLink, adding the
 * item's position so the handler can tell which item sent it. A separate instance is built per
 * item with its index fixed at construction. The rest of the captured context is the carousel,
 * widget, analytics array, enabled flag and action.
 */
package life.league.masonry.legacy.usecases.widgets;

import life.league.masonry.legacy.analytics.MasonryScreenAnalytics;
import life.league.masonry.legacy.data.models.DisplayMasonryWidget;
import life.league.masonry.legacy.usecases.ContainerItemAnalyticsData;

import kotlin.jvm.functions.Function1;

// Passes a link opened from a carousel item to the carousel, together with the item's index.
public final class GenericCarouselLinkHandler implements Function1 {
    public final DisplayGenericCarousel carousel;
    public final MasonryScreenAnalytics analytics;
    public final DisplayMasonryWidget.GenericCarouselWidget widget;
    public final ContainerItemAnalyticsData[] datas;
    /**
     * Position of the item within the carousel, passed unchanged to handleItemLink alongside
     * datas.
     */
    public final int index;
    public final boolean enabled;
    public final Function1 action;

    public GenericCarouselLinkHandler(int index, MasonryScreenAnalytics masonryScreenAnalytics, DisplayMasonryWidget.GenericCarouselWidget genericCarouselWidget, DisplayGenericCarousel displayGenericCarousel, Function1 action, boolean enabled, ContainerItemAnalyticsData[] containerItemAnalyticsDataArr) {
        this.carousel = displayGenericCarousel;
        this.analytics = masonryScreenAnalytics;
        this.widget = genericCarouselWidget;
        this.datas = containerItemAnalyticsDataArr;
        this.index = index;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object link) {
        // The incoming argument must be a String; any other type throws ClassCastException at the
        // cast, before the handler runs.
        return DisplayGenericCarousel.handleItemLink(this.carousel, this.analytics, this.widget, this.datas, this.index, this.enabled, this.action, (String) link);
    }
}
