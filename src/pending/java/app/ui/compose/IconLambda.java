/*
 * Wraps a color and an icon slot as a Function2 that draws the icon in that color when invoked
 * with a composer and changed flags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerImpl;
import app.data.store.ComposerUpdater;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ui.IconUtils;

public final class IconLambda implements Function2 {
    public final int kind;
    public final long color;
    public final Function2 icon;

    /**
     * Ignores kind and always builds kind 2. Only the four-argument constructor with a byte marker
     * keeps the given kind.
     */
    public IconLambda(long colorLong, Function2 icon, int kind) {
        this.kind = 2;
        this.color = colorLong;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl)p1;
                int changed = (Integer)p2;
                // Kinds 0 and 1 run the same code. When shouldExecute passes, IconRenderer.render
                // gets the color, a null second argument and the icon; otherwise the group is
                // skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconRenderer.render(this.color, null, this.icon, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl)p1;
                int changed = (Integer)p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconRenderer.render(this.color, null, this.icon, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)p1;
                ((Number)p2).intValue();
                // Kind 2 and above discard the changed value and always pass
                // updateChangedFlags(1).
                IconUtils.renderIcon(this.color, this.icon, composer, ComposerUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    public IconLambda(long colorLong, Function2 icon, int kind, byte marker) {
        this.kind = kind;
        this.color = colorLong;
        this.icon = icon;
    }
}
