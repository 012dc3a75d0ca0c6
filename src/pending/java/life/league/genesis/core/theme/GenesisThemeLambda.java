/*
 * Holds a GDSTheme and two composable slots, content and footer. On invoke with a Composer and
 * changed flags it forwards all of them to GenesisThemeKt.genesisThemeContent when the selector is
 * 0, or to ComposeViewTracingExtensionKt.themedContent for any other selector.
 */
package life.league.genesis.core.theme;

import androidx.compose.runtime.Composer;

import life.league.sentry.compose.ComposeViewTracingExtensionKt;

import kotlin.jvm.functions.Function2;

public final class GenesisThemeLambda implements Function2 {

    // Picks which wrapped content function invoke calls.
    public final int selector;
    public final GDSTheme theme;
    public final Function2 content;
    public final Function2 footer;

    public GenesisThemeLambda(GDSTheme theme, Function2 content, Function2 footer, int selector) {
        this.selector = selector;
        this.theme = theme;
        this.content = content;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int selector = this.selector;
        Composer composer = (Composer)composerObject;
        GDSTheme theme = this.theme;
        Function2 content = this.content;
        Function2 footer = this.footer;
        // A null changedObject throws NullPointerException here, before either branch runs. Both
        // callees receive the value untouched.
        int changed = (Integer)changedObject;

        switch (selector) {
            case 0:
                return GenesisThemeKt.genesisThemeContent(theme, content, footer, composer, changed);
            default:
                return ComposeViewTracingExtensionKt.themedContent(theme, content, footer, composer, changed);
        }
    }
}
