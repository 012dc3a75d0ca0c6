/*
 * Serves as one Function1 class for the tracked-link handling of several widget types, so call
 * sites that need a link callback can share it. The payload fields are typed Object, which lets
 * the second constructor accept arbitrary values, and invoke casts them back according to kind
 * before forwarding. Kinds 0 to 5 each send the incoming String link, with the enabled flag,
 * analytics, data and action, to one display class's handleTrackedLink. Correct behaviour depends
 * on each caller pairing kind with values of the types its branch expects.
 */
package life.league.masonry.legacy.usecases.widgets;

import androidx.compose.ui.graphics.vector.VectorPainter;

import app.data.store.z2_2;

import life.league.genesis.core.component.input.checkbox.indicator.GenesisCheckboxIndicatorKt;
import life.league.masonry.contract.data.MasonryProgressBarData;
import life.league.masonry.contract.data.MasonryProgressRingData;
import life.league.masonry.contract.data.MasonryTextLargeVisualWidgetData;
import life.league.masonry.contract.data.MasonryTextSmallVisualWidgetData;
import life.league.masonry.contract.data.MasonryWidgetData;
import life.league.masonry.contract.data.NotificationBannerData;
import life.league.masonry.contract.data.NotificationCardData;
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics;

import kotlin.jvm.functions.Function1;

// Shared handler whose fields are untyped; kind decides how they are cast and which handler gets them.
public final class WidgetActionHandler implements Function1 {
    /**
     * Chooses both the target method and the casts applied to the Object fields. Nothing here
     * checks kind against the fields' runtime types, so a mismatch shows up only as a
     * ClassCastException inside invoke.
     */
    public final int kind;
    public final Object display;
    public final Object analytics;
    public final Object data;
    public final Object action;
    public final boolean enabled;

    /**
     * Typed constructor: its parameter types show what the tracked-link branches need, although
     * the values are still stored in Object fields.
     */
    public WidgetActionHandler(boolean enabled, MasonryScreenAnalytics masonryScreenAnalytics, MasonryScreenDisplay masonryScreenDisplay, MasonryWidgetData masonryWidgetData, Function1 action, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.analytics = masonryScreenAnalytics;
        this.display = masonryScreenDisplay;
        this.data = masonryWidgetData;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        // Branches 3 and 4 pass analytics before display to match the parameter order of those
        // handlers; the fields used are the same in every branch.
        switch (this.kind) {
            case 0:
                return DisplayNotificationBanner.handleTrackedLink(this.enabled, (DisplayNotificationBanner) this.display, (MasonryScreenAnalytics) this.analytics, (NotificationBannerData) this.data, (Function1) this.action, (String) value);
            case 1:
                return DisplayNotificationCard.handleTrackedLink(this.enabled, (DisplayNotificationCard) this.display, (MasonryScreenAnalytics) this.analytics, (NotificationCardData) this.data, (Function1) this.action, (String) value);
            case 2:
                return DisplayProgressBarCard.handleTrackedLink(this.enabled, (DisplayProgressBarCard) this.display, (MasonryScreenAnalytics) this.analytics, (MasonryProgressBarData) this.data, (Function1) this.action, (String) value);
            case 3:
                return DisplayTextLargeVisual.handleTrackedLink(this.enabled, (MasonryScreenAnalytics) this.analytics, (DisplayTextLargeVisual) this.display, (MasonryTextLargeVisualWidgetData) this.data, (Function1) this.action, (String) value);
            case 4:
                return DisplayTextSmallVisual.handleTrackedLink(this.enabled, (MasonryScreenAnalytics) this.analytics, (DisplayTextSmallVisual) this.display, (MasonryTextSmallVisualWidgetData) this.data, (Function1) this.action, (String) value);
            case 5:
                return ProvideProgressRingCard.handleTrackedLink(this.enabled, (ProvideProgressRingCard) this.display, (MasonryScreenAnalytics) this.analytics, (MasonryProgressRingData) this.data, (Function1) this.action, (String) value);
            default:
                return GenesisCheckboxIndicatorKt.drawIndicator(this.enabled, (VectorPainter) this.display, (z2_2) this.analytics, (z2_2) this.data, (z2_2) this.action, (i2.e_2) value);
        }
    }

    /**
     * Untyped constructor: it accepts any values, so only the caller guarantees the types that the
     * chosen branch will cast to.
     */
    public WidgetActionHandler(boolean enabled, Object display, Object analytics, Object data, Object action, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.display = display;
        this.analytics = analytics;
        this.data = data;
        this.action = action;
    }
}
