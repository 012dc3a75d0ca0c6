/*
 * Wraps one of a generic carousel's two actions as a no-argument Kotlin function. The constructor
 * captures the carousel, its widget model, the screen analytics, the per-item analytics data, an
 * enabled flag and the downstream action. invoke passes all of them to a static method on
 * DisplayGenericCarousel, and the integer kind chooses between runPrimaryAction and
 * runSecondaryAction, so one class serves both callbacks.
 */
package life.league.masonry.legacy.usecases.widgets;

import life.league.masonry.legacy.analytics.MasonryScreenAnalytics;
import life.league.masonry.legacy.data.models.DisplayMasonryWidget;
import life.league.masonry.legacy.usecases.ContainerItemAnalyticsData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of the carousel's two actions, chosen by kind.
public final class GenericCarouselActionInvoker implements Function0 {
    public final int kind;
    public final DisplayGenericCarousel carousel;
    public final MasonryScreenAnalytics analytics;
    public final DisplayMasonryWidget.GenericCarouselWidget widget;
    /**
     * Holds the caller's array reference itself, so any changes the caller makes to its elements
     * before invoke runs are seen by the action.
     */
    public final ContainerItemAnalyticsData[] datas;
    public final boolean enabled;
    public final Function1 action;

    public GenericCarouselActionInvoker(int kind, MasonryScreenAnalytics masonryScreenAnalytics, DisplayMasonryWidget.GenericCarouselWidget genericCarouselWidget, DisplayGenericCarousel displayGenericCarousel, Function1 action, boolean enabled, ContainerItemAnalyticsData[] containerItemAnalyticsDataArr) {
        this.kind = kind;
        this.carousel = displayGenericCarousel;
        this.analytics = masonryScreenAnalytics;
        this.widget = genericCarouselWidget;
        this.datas = containerItemAnalyticsDataArr;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reaches runPrimaryAction; 1, or any other nonzero value such as -1, goes to
        // runSecondaryAction. Both calls receive the same arguments in the same order.
        if (this.kind != 0) {
            return DisplayGenericCarousel.runSecondaryAction(this.carousel, this.analytics, this.widget, this.datas, this.enabled, this.action);
        }
        return DisplayGenericCarousel.runPrimaryAction(this.carousel, this.analytics, this.widget, this.datas, this.enabled, this.action);
    }
}
