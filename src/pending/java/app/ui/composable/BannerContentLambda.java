/*
 * Holds the inputs for one banner call and, on each invocation with a Composer and a changed
 * value, passes the eight captured values plus those two to the banner function chosen by
 * selector, returning that function's result. The fields are final and set only in the
 * constructors, so repeated invocations pass the same captured inputs and only the Composer and
 * changed value differ between calls.
 */
package app.ui.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import life.league.genesis.commons.compose.component.banner.InformationBannerKt;
import life.league.health.components.WellnessStationBannerViewKt;
import life.league.health.profile.dimensions.HealthProfileComposeComponentsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Composable lambda that renders a banner from three texts, a painter, a modifier and a callback.
 * The {@code selector} picks which banner composable is called.
 */
public final class BannerContentLambda implements Function2 {

    public final Modifier background;
    public final Painter content;
    public final String title;
    public final String subtitle;
    public final String body;
    public final Function0 modifier;
    public final int primaryValue;
    public final int secondaryValue;
    /**
     * Read on every invoke: 0 calls InformationBannerKt.a, 1 calls
     * HealthProfileComposeComponentsKt.A, and any other value, such as 2 or -1, reaches
     * WellnessStationBannerViewKt.b.
     */
    public final int selector;

    /**
     * Takes the three texts first, then the painter, Modifier and callback, with the selector
     * supplied by the caller; the types at each position differ from the other constructor, so
     * overload resolution never confuses the two.
     */
    public BannerContentLambda(
        String title,
        String subtitle,
        String body,
        Painter content,
        Modifier background,
        Function0 modifier,
        int primaryValue,
        int secondaryValue,
        int selector
    ) {
        this.selector = selector;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.content = content;
        this.background = background;
        this.modifier = modifier;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    // Always dispatches to the wellness station banner (selector 2).
    public BannerContentLambda(
        Modifier background,
        Painter content,
        String title,
        String subtitle,
        String body,
        Function0 modifier,
        int primaryValue,
        int secondaryValue
    ) {
        this.selector = 2;
        this.background = background;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.modifier = modifier;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    /**
     * Both arguments arrive untyped through Function2 and are cast here, so a composer that is not
     * a Composer or a changed value that is not an Integer throws ClassCastException before any
     * banner function is called.
     */
    @Override public Object invoke(Object composer, Object changed) {
        return switch (selector) {
            // Every branch passes the captured values in one fixed order, title first and
            // secondaryValue last, followed by the Composer and changed value, whichever
            // constructor filled the fields.
            case 0 -> InformationBannerKt.a(
                    title,
                    subtitle,
                    body,
                    content,
                    background,
                    modifier,
                    primaryValue,
                    secondaryValue,
                    (Composer) composer,
                    (Integer) changed
            );
            case 1 -> HealthProfileComposeComponentsKt.A(
                    title,
                    subtitle,
                    body,
                    content,
                    background,
                    modifier,
                    primaryValue,
                    secondaryValue,
                    (Composer) composer,
                    (Integer) changed
            );
            default -> WellnessStationBannerViewKt.b(
                    title,
                    subtitle,
                    body,
                    content,
                    background,
                    modifier,
                    primaryValue,
                    secondaryValue,
                    (Composer) composer,
                    (Integer) changed
            );
        };
    }

}
