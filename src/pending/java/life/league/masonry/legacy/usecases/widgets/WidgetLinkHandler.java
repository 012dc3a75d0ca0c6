/*
 * Routes a link string to the static handleLink of one of six display classes, chosen by kind, and
 * passes along the downstream action captured at construction. Several widgets can thus share one
 * Function1 type for their link callbacks.
 */
package life.league.masonry.legacy.usecases.widgets;

import kotlin.jvm.functions.Function1;

// Passes a link to the matching widget's link handling, chosen by kind.
public final class WidgetLinkHandler implements Function1 {
    public final int kind;
    public final Function1 action;

    public WidgetLinkHandler(Function1 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object link) {
        // Kinds 0 to 4 map, in that order, to the carousel, the text button card, the large text
        // visual, the small text visual and the two-up card; any other value, including 5, goes to
        // the widget stack.
        switch (this.kind) {
            case 0:
                return DisplayGenericCarousel.handleLink((String) link, this.action);
            case 1:
                return DisplayTextButtonCardWidget.handleLink((String) link, this.action);
            case 2:
                return DisplayTextLargeVisual.handleLink((String) link, this.action);
            case 3:
                return DisplayTextSmallVisual.handleLink((String) link, this.action);
            case 4:
                return DisplayTwoUpCard.handleLink((String) link, this.action);
            default:
                return DisplayWidgetStack.handleLink((String) link, this.action);
        }
    }
}
