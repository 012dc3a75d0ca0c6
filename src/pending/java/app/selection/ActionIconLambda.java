/*
 * Draws the icon slot of a selection menu entry as a composable lambda that takes a color, a
 * Composer and change flags. Kind 0 tints a TextMenuItem's icon, kind 1 draws a Drawable, and any
 * other kind draws a RemoteAction's icon. Each kind returns Unit.
 */
package app.selection;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerImpl;

import graphics.Color2;

import kotlin.jvm.functions.Function3;

import textmenu.TextMenuItem;

import kotlin.Unit;

public final class ActionIconLambda implements Function3 {
    public final int kind;
    /**
     * A TextMenuItem, a Drawable or a RemoteAction depending on kind; the matching cast fails if
     * the two disagree.
     */
    public final Object source;

    public ActionIconLambda(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                long color = ((Color2) arg1).packedValue;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                // When the caller left the color's bits 1-2 unset, the composer decides: 4 if the
                // color changed since the last run, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(color) ? 4 : 2;
                }
                // Skips only when the flags say the color is unchanged (2), bit 16 is set and
                // force bit 0 is clear. So 18 skips, while 20 or 34 run.
                boolean shouldRun = (changed & 19) != 18;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(force, shouldRun)) {
                    // Shifts the color's change bits up three places into the 16-112 range, so 4
                    // becomes 32.
                    Easing.selectionIcon(color, ((TextMenuItem) this.source).tint, composerImpl, (changed << 3) & 112);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                long color = ((Color2) arg1).packedValue;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                // Kinds 1 and 2 ignore the color and its bits, so only bit 16 and the force bit
                // decide whether to skip.
                boolean shouldRun = (changed & 17) != 16;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(force, shouldRun)) {
                    Drawable drawable = (Drawable) this.source;
                    LoadedStateLambda.INSTANCE.drawableIcon(drawable, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                long color = ((Color2) arg1).packedValue;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                boolean shouldRun = (changed & 17) != 16;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(force, shouldRun)) {
                    Icon icon = ((RemoteAction) this.source).getIcon();
                    LoadedStateLambda.INSTANCE.remoteIcon(icon, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
