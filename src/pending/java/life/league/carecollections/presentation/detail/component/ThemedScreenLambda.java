/*
 * Stores a long, two ints and an untyped object, and on invocation forwards them with the composer
 * and change flags to one of three content functions chosen by kind. The object's type depends on
 * kind: a Function0 for 0, a Function2 content lambda for 1, and a String for any other value;
 * invoke casts it accordingly.
 */
package life.league.carecollections.presentation.detail.component;

import life.league.genesis.core.theme.GenesisThemeKt;
import life.league.masonry.engine.ui.MasonryScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda; the type of the stored object depends on kind.
public final class ThemedScreenLambda implements Function2 {
    public final int flags;
    public final Object items;
    public final int kind;
    public final int mask;
    public final long timestamp;

    /**
     * Fixes kind at 1, so the stored content lambda is passed to the theme function together with
     * the timestamp, flags and mask.
     */
    public ThemedScreenLambda(long timestamp, Function2 content, int flags, int mask) {
        this.kind = 1;
        this.timestamp = timestamp;
        this.items = content;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.kind) {
            case 0:
                Function0 action = (Function0) this.items;
                long actionTimestamp = this.timestamp;
                return CareCollectionScreenKt.careCollectionActionContent(action, actionTimestamp, this.flags, this.mask, (androidx.compose.runtime.Composer) rawComposer, ((Integer) rawChanged).intValue());
            case 1:
                long themeTimestamp = this.timestamp;
                return GenesisThemeKt.genesisTheme(themeTimestamp, (Function2) this.items, this.flags, this.mask, (androidx.compose.runtime.Composer) rawComposer, ((Integer) rawChanged).intValue());
            default:
                String text = (String) this.items;
                long textTimestamp = this.timestamp;
                return MasonryScreenKt.masonryScreenText(text, textTimestamp, this.flags, this.mask, (androidx.compose.runtime.Composer) rawComposer, ((Integer) rawChanged).intValue());
        }
    }

    /**
     * General constructor; the caller must pass an items object matching kind, since a mismatch
     * only fails at the cast inside invoke.
     */
    public ThemedScreenLambda(int flags, int mask, int kind, long timestamp, Object items) {
        this.kind = kind;
        this.items = items;
        this.timestamp = timestamp;
        this.flags = flags;
        this.mask = mask;
    }
}
