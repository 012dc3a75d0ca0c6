/*
 * Defers one of three actions behind a no-argument Function0, chosen by id: building a
 * SheetState2, handling a hero banner button click, or handling a text button card click. The
 * receiver, analytics and data slots are Object fields whose real types depend on id, so each
 * branch casts them back. In the default branch receiver holds the analytics object and analytics
 * holds the widget, the reverse of branch 1.
 */
package app.ui.compose;

import life.league.masonry.contract.data.MasonryHeroBannerData;
import life.league.masonry.contract.data.MasonryTextCtaCardData;
import life.league.masonry.contract.data.MasonryWidgetData;
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics;
import life.league.masonry.legacy.usecases.widgets.DisplayHeroBanner;
import life.league.masonry.legacy.usecases.widgets.DisplayTextButtonCardWidget;

public final class MasonryWidgetLambda implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final Object analytics;
    public final kotlin.jvm.functions.Function1 callback;
    public final Object data;
    public final Object receiver;
    public final boolean enabled;

    /**
     * Fixes id at 0, so this constructor always feeds the SheetState2 branch with the types it
     * casts to.
     */
    public MasonryWidgetLambda(SheetValue2 receiver, x3.c_2 analytics, kotlin.jvm.functions.Function1 callback, a0.e2_2 data, boolean enabled) {
        this.id = 0;
        this.receiver = receiver;
        this.analytics = analytics;
        this.callback = callback;
        this.data = data;
        this.enabled = enabled;
    }

    /**
     * Nothing ties id to the argument types. For example, id 1 with a receiver that is not a
     * DisplayHeroBanner makes invoke throw ClassCastException.
     */
    public MasonryWidgetLambda(boolean enabled, Object receiver, Object analytics, MasonryWidgetData data, kotlin.jvm.functions.Function1 callback, int id) {
        this.id = id;
        this.enabled = enabled;
        this.receiver = receiver;
        this.analytics = analytics;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        return switch (this.id) {
            case 0 -> new SheetState2((SheetValue2) this.receiver, (x3.c_2) this.analytics, this.callback, (a0.e2_2) this.data, this.enabled);
            case 1 -> DisplayHeroBanner.handleButtonClick(this.enabled, (DisplayHeroBanner) this.receiver, (MasonryScreenAnalytics) this.analytics, (MasonryHeroBannerData) this.data, this.callback);
            // Taken for id 2 and for any value other than 0 and 1.
            default -> DisplayTextButtonCardWidget.invokeClick(this.enabled, (MasonryScreenAnalytics) this.receiver, (DisplayTextButtonCardWidget) this.analytics, (MasonryTextCtaCardData) this.data, this.callback);
        };
    }
}
