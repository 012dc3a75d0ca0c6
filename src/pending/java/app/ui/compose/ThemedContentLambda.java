/*
 * Pairs two composable slots and, depending on kind, lays them out directly or forwards them to a
 * theme helper.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerUpdater;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import life.league.genesis.core.theme.GenesisThemeKt;
import life.league.carehome.presentation.carehome.CareHomePageFragment;

public final class ThemedContentLambda implements Function2 {
    public final int kind;
    public final Function2 header;
    public final Function2 body;

    /**
     * Ignores kind and always builds kind 0. Only the four-argument constructor with a byte marker
     * keeps the given kind.
     */
    public ThemedContentLambda(Function2 header, Function2 body, int kind) {
        this.kind = 0;
        this.header = header;
        this.body = body;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer)p1;
                ((Number)p2).intValue();
                // Kind 0 discards the incoming changed value and renders through SlotLayout with
                // updateChangedFlags(7), which has the low three bits set.
                int flags = ComposerUpdater.updateChangedFlags(7);
                SlotLayout.render(this.header, this.body, composer, flags);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 to 4 and the default pass header, body, composer and the caller's
                // changed value unchanged to the chosen theme function.
                return CareHomePageFragment.composeGenesisTheme(this.header, this.body, (Composer)p1, (Integer)p2);
            case 2:
                return GenesisThemeKt.materialThemeContent(this.header, this.body, (Composer)p1, (Integer)p2);
            case 3:
                return GenesisThemeKt.legacyMaterialSupportContent(this.header, this.body, (Composer)p1, (Integer)p2);
            case 4:
                return GenesisThemeKt.typographyContent(this.header, this.body, (Composer)p1, (Integer)p2);
            default:
                return GenesisThemeKt.backgroundContent(this.header, this.body, (Composer)p1, (Integer)p2);
        }
    }

    public ThemedContentLambda(Function2 header, Function2 body, int kind, byte marker) {
        this.kind = kind;
        this.header = header;
        this.body = body;
    }
}
