/*
 * Turns a link event from an extra small visual card into a call on DisplayExtraSmallVisualCard,
 * passing along the card, the widget data, the downstream action, the showLinks flag and the
 * screen analytics. Both constructors take the same five values in a different order, and that
 * order is what lets Java tell the overloads apart. Each constructor also fixes kind, which tells
 * invoke whether the incoming value is a plain String link or a GenesisHtmlLink.
 */
package life.league.masonry.legacy.usecases.widgets;

import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink;
import life.league.masonry.contract.data.MasonryExtraSmallVisualWidgetData;
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics;

import kotlin.jvm.functions.Function1;

// Handles a link from an extra small visual card; the constructor used decides whether it takes a plain or an HTML link.
public final class ExtraSmallVisualCardAction implements Function1 {
    /**
     * Set only by the constructors: 1 by the one whose first parameter is the widget data, and 0
     * by the one whose first parameter is the card.
     */
    public final int kind;
    public final MasonryExtraSmallVisualWidgetData data;
    public final DisplayExtraSmallVisualCard card;
    public final Function1 action;
    public final boolean showLinks;
    public final MasonryScreenAnalytics analytics;

    public ExtraSmallVisualCardAction(MasonryExtraSmallVisualWidgetData masonryExtraSmallVisualWidgetData, DisplayExtraSmallVisualCard displayExtraSmallVisualCard, Function1 action, boolean showLinks, MasonryScreenAnalytics masonryScreenAnalytics) {
        this.kind = 1;
        this.data = masonryExtraSmallVisualWidgetData;
        this.card = displayExtraSmallVisualCard;
        this.action = action;
        this.showLinks = showLinks;
        this.analytics = masonryScreenAnalytics;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 casts the argument to String for handleTrackedLink, and the other kind casts it
        // to GenesisHtmlLink. An argument of the wrong type therefore throws ClassCastException
        // before either handler runs.
        switch (this.kind) {
            case 0:
                return DisplayExtraSmallVisualCard.handleTrackedLink(this.card, this.action, this.data, this.showLinks, this.analytics, (String) value);
            default:
                return DisplayExtraSmallVisualCard.handleHtmlLink(this.data, this.card, this.action, this.showLinks, this.analytics, (GenesisHtmlLink) value);
        }
    }

    public ExtraSmallVisualCardAction(DisplayExtraSmallVisualCard displayExtraSmallVisualCard, Function1 action, MasonryExtraSmallVisualWidgetData masonryExtraSmallVisualWidgetData, boolean showLinks, MasonryScreenAnalytics masonryScreenAnalytics) {
        this.kind = 0;
        this.card = displayExtraSmallVisualCard;
        this.action = action;
        this.data = masonryExtraSmallVisualWidgetData;
        this.showLinks = showLinks;
        this.analytics = masonryScreenAnalytics;
    }
}
