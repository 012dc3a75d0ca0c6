/*
 * Captures a selector and two callbacks, and on each one-argument invocation passes the callback,
 * the options function and that argument to the component function chosen by selector, returning
 * its result.
 */
package app.ui.composable;

import java.util.Date;

import life.league.genesis.commons.compose.component.banner.ImageBannerKt;
import life.league.genesis.commons.compose.component.card.AssetCardKt;
import life.league.genesis.commons.compose.component.card.MiniCardKt;
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputDateComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument lambda that forwards a clicked link (or, for the default selector, a date)
 * together with the captured callbacks to the component selected by {@code selector}.
 */
public final class LinkHandlerLambda implements Function1 {

    public final Function0 options;
    public final Function1 callback;
    public final int selector;

    public LinkHandlerLambda(int selector, Function0 options, Function1 callback) {
        this.selector = selector;
        this.callback = callback;
        this.options = options;
    }

    /**
     * The argument is cast per branch: selectors 0 to 2 expect a GenesisHtmlLink and any other
     * value a Date, so passing a link to an instance built with selector 3 throws
     * ClassCastException.
     */
    @Override public Object invoke(Object link) {
        return switch (selector) {
            // The callees receive callback before options, the reverse of the constructor's
            // parameter order.
            case 0 -> ImageBannerKt.e(callback, options, (GenesisHtmlLink) link);
            case 1 -> AssetCardKt.j(callback, options, (GenesisHtmlLink) link);
            case 2 -> MiniCardKt.f(callback, options, (GenesisHtmlLink) link);
            default -> ActivityToolboxInputDateComponentKt.b(callback, options, (Date) link);
        };
    }
}
