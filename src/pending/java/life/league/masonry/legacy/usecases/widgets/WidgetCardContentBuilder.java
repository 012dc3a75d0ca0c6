/*
 * Builds the drawn content of one masonry widget as a Compose function of a composer and flags.
 * The constructor fixes a display object, a Modifier, the widget data, an enabled flag, analytics,
 * two tap handlers, an index and a kind. Each invoke narrows the display and data to the classes
 * the kind calls for. It then calls that display class's static widgetContent with every stored
 * value plus the composer and the unboxed flags. The fields are final and invoke changes nothing,
 * so repeated calls with the same kind always reach the same widget.
 */
package life.league.masonry.legacy.usecases.widgets;

import life.league.masonry.contract.data.MasonryExtraSmallVisualWidgetData;
import life.league.masonry.contract.data.MasonryHeroBannerData;
import life.league.masonry.contract.data.MasonryImageFooterData;
import life.league.masonry.contract.data.MasonryMetricCardData;
import life.league.masonry.contract.data.MasonryProductCardData;
import life.league.masonry.contract.data.MasonryProgressBarData;
import life.league.masonry.contract.data.MasonryProgressRingData;
import life.league.masonry.contract.data.MasonryTextCtaCardData;
import life.league.masonry.contract.data.MasonryTextLargeVisualWidgetData;
import life.league.masonry.contract.data.MasonryTextSmallVisualWidgetData;
import life.league.masonry.contract.data.MasonryTwoUpCardData;
import life.league.masonry.contract.data.NotificationBannerData;
import life.league.masonry.contract.data.NotificationCardData;
import life.league.masonry.contract.data.SectionHeaderData;
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics;
import life.league.masonry.legacy.data.models.DisplayMasonryWidget;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Draws the content of one masonry widget type, chosen by kind.
public final class WidgetCardContentBuilder implements Function2 {
    /**
     * Goes to widgetContent as given and plays no part in choosing the branch; only kind does
     * that.
     */
    public final int index;
    public final MasonryScreenAnalytics analytics;
    /**
     * Declared as the common MasonryScreenDisplay type; each branch narrows it to one concrete
     * display class.
     */
    public final MasonryScreenDisplay display;
    /**
     * Kept as Object because the branches cast it to either contract data classes or
     * DisplayMasonryWidget wrappers, which share no declared type here.
     */
    public final Object data;
    public final boolean enabled;
    /**
     * Only 0 to 15 have their own branches, and every other int reaches the default.
     */
    public final int kind;
    /**
     * Neither handler is called here; widgetContent receives onTap before onLongTap in every
     * branch.
     */
    public final Function1 onLongTap;
    public final Function1 onTap;
    /**
     * This Modifier is passed as the second argument to every widgetContent call.
     */
    public final Modifier scope;

    /**
     * The display and data are stored untyped. The caller must pass the display subclass and data
     * class that the chosen kind casts to, or invoke throws ClassCastException. The kind is the
     * last argument. The index and both tap handlers pass unchanged to every widget.
     */
    public WidgetCardContentBuilder(MasonryScreenDisplay display, Modifier scope, Object data, boolean enabled, MasonryScreenAnalytics masonryScreenAnalytics, Function1 onTap, Function1 onLongTap, int index, int kind) {
        // The fields are stored in a different order from the arguments. That is harmless, because
        // each store is independent and nothing reads a field before the constructor ends.
        this.kind = kind;
        this.display = display;
        this.scope = scope;
        this.data = data;
        this.enabled = enabled;
        this.analytics = masonryScreenAnalytics;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.index = index;
    }

    /**
     * Both parameters arrive as Object, so the composer must be a Composer and the flags an
     * Integer at runtime. A null flags value throws NullPointerException when it is unboxed with
     * intValue, in every branch.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        // Kinds 0 to 15 each map to one widget type. Any other value, negatives included, falls to
        // the progress ring card. A new widget type needs its own case before default, because
        // renumbering existing kinds would send current callers to the wrong widget.
        switch (this.kind) {
            case 0:
                // The composer is cast to j1.n_2, a different type from the ol.n_2 this class
                // implements. The flags must be a boxed Integer.
                return DisplayExtraSmallVisualCard.widgetContent((DisplayExtraSmallVisualCard) this.display, this.scope, (MasonryExtraSmallVisualWidgetData) this.data, this.enabled, this.analytics, this.onTap, this.onLongTap, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            case 1:
                // The carousel, welcome header and stack kinds (1, 14 and 15) take
                // DisplayMasonryWidget wrappers rather than contract data classes.
                return DisplayGenericCarousel.widgetContent((DisplayGenericCarousel) this.display, this.scope, (DisplayMasonryWidget.GenericCarouselWidget) this.data, this.enabled, this.analytics, this.onTap, this.onLongTap, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            // Kind 2 needs both a DisplayHeroBanner display and MasonryHeroBannerData data.
            // Passing a DisplayMetricCard with kind 2 throws ClassCastException before anything is
            // drawn.
            case 2:
                return DisplayHeroBanner.widgetContent((DisplayHeroBanner) this.display, this.scope, (MasonryHeroBannerData) this.data, this.enabled, this.analytics, this.onTap, this.onLongTap, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            case 3:
                return DisplayImageFooter.widgetContent((DisplayImageFooter) this.display, this.scope, (MasonryImageFooterData) this.data, this.enabled, this.analytics, this.onTap, this.onLongTap, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            case 4:
                return DisplayMetricCard.widgetContent((DisplayMetricCard) this.display, this.scope, (MasonryMetricCardData) this.data, this.enabled, this.analytics, this.onTap, this.onLongTap, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            case 5:
                return DisplayNotificationBanner.widgetContent((DisplayNotificationBanner) this.display, this.scope, (NotificationBannerData) this.data, this.enabled, this.analytics, this.onTap, this.onLongTap, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            case 6:
                return DisplayNotificationCard.widgetContent((DisplayNotificationCard) this.display, this.scope, (NotificationCardData) this.data, this.enabled, this.analytics, this.onTap, this.onLongTap, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            case 7:
                return DisplayProductCard.widgetContent((DisplayProductCard) this.display, this.scope, (MasonryProductCardData) this.data, this.enabled, this.analytics, this.onTap, this.onLongTap, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            // Kind 8 is the progress bar card. The progress ring card has no number of its own and
            // is reached only through the default, so the two must not be confused.
            case 8:
                return DisplayProgressBarCard.widgetContent((DisplayProgressBarCard) this.display, this.scope, (MasonryProgressBarData) this.data, this.enabled, this.analytics, this.onTap, this.onLongTap, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            case 9:
                return DisplaySectionHeader.widgetContent((DisplaySectionHeader) this.display, this.scope, (SectionHeaderData) this.data, this.enabled, this.analytics, this.onTap, this.onLongTap, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            // The display class and data class names differ here: DisplayTextButtonCardWidget is
            // paired with MasonryTextCtaCardData, not a data class named after the button card.
            case 10:
                return DisplayTextButtonCardWidget.widgetContent((DisplayTextButtonCardWidget) this.display, this.scope, (MasonryTextCtaCardData) this.data, this.enabled, this.analytics, this.onTap, this.onLongTap, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            case 11:
                return DisplayTextLargeVisual.widgetContent((DisplayTextLargeVisual) this.display, this.scope, (MasonryTextLargeVisualWidgetData) this.data, this.enabled, this.analytics, this.onTap, this.onLongTap, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            case 12:
                return DisplayTextSmallVisual.widgetContent((DisplayTextSmallVisual) this.display, this.scope, (MasonryTextSmallVisualWidgetData) this.data, this.enabled, this.analytics, this.onTap, this.onLongTap, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            // The two-up card takes MasonryTwoUpCardData at this point, although
            // WidgetCardRenderer gives it MasonryMiniCardData for its scoped content.
            case 13:
                return DisplayTwoUpCard.widgetContent((DisplayTwoUpCard) this.display, this.scope, (MasonryTwoUpCardData) this.data, this.enabled, this.analytics, this.onTap, this.onLongTap, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            // This branch is for kind 14. It needs the DisplayWelcomeHeader display together with
            // a WelcomeHeaderWidget wrapper as data.
            case 14:
                return DisplayWelcomeHeader.widgetContent((DisplayWelcomeHeader) this.display, this.scope, (DisplayMasonryWidget.WelcomeHeaderWidget) this.data, this.enabled, this.analytics, this.onTap, this.onLongTap, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            // Kind 15 is the last numbered branch; the next free kind for a new widget would be
            // 16, placed before the default.
            case 15:
                return DisplayWidgetStack.widgetContent((DisplayWidgetStack) this.display, this.scope, (DisplayMasonryWidget.StackWidget) this.data, this.enabled, this.analytics, this.onTap, this.onLongTap, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            // For example, kind 16 or kind -1 both end up here. They work only if the display is a
            // ProvideProgressRingCard and the data is MasonryProgressRingData.
            default:
                // An unexpected kind lands here and throws on the cast unless the display really
                // is a ProvideProgressRingCard.
                return ProvideProgressRingCard.widgetContent((ProvideProgressRingCard) this.display, this.scope, (MasonryProgressRingData) this.data, this.enabled, this.analytics, this.onTap, this.onLongTap, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
        }
    }
}
