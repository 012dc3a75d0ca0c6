/*
 * Puts two unrelated eight-argument functions behind one kind number. Kind 0 is the composable
 * body of a context-menu item. It fills in change bits per parameter and lets the composer choose
 * to draw or skip. It then calls ContextMenuItem.item with the bits shifted to that function's
 * parameter order. Any other kind forwards to Log.logWithDelegate.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerImpl;

import java.util.Map;

import life.league.core.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposeStateLambda implements Function8 {
    public final int kind;

    public ComposeStateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth) {
        Unit unit;
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) first;
                String label = (String) second;
                boolean booleanValue = ((Boolean) third).booleanValue();
                ContextMenuColors contextMenuColors = (ContextMenuColors) fourth;
                Function3 function3 = (Function3) fifth;
                Function0 function0 = (Function0) sixth;
                Composer composer = (Composer) seventh;
                int intValue = ((Integer) eighth).intValue();
                // Each parameter owns a bit pair (modifier 6, label 48, boolean 384, colors 3072,
                // function3 24576, function0 196608), filled only when the caller left it zero,
                // with the higher bit meaning changed.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).f(modifier) ? 4 : 2;
                }
                if ((intValue & 48) == 0) {
                    intValue |= ((ComposerImpl) composer).f(label) ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    intValue |= ((ComposerImpl) composer).g(booleanValue) ? 256 : 128;
                }
                if ((intValue & 3072) == 0) {
                    intValue |= ((ComposerImpl) composer).f(contextMenuColors) ? 2048 : 1024;
                }
                if ((intValue & 24576) == 0) {
                    intValue |= ((ComposerImpl) composer).h(function3) ? 16384 : 8192;
                }
                if ((intValue & 196608) == 0) {
                    intValue |= ((ComposerImpl) composer).h(function0) ? 131072 : 65536;
                }
                // 599187 is odd and 599186 even, so a set low bit alone makes shouldCompose true.
                boolean shouldCompose = (599187 & intValue) != 599186;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.Q(i, shouldCompose)) {
                    // item takes label, boolean and colors first and modifier fourth. (intValue >>
                    // 3) & 1022 moves those three pairs down one slot, and << 9 & 7168 lifts the
                    // modifier's pair to slot four. For example, a changed label sets 32, and 32
                    // >> 3 = 4. The function pairs stay where they are.
                    ContextMenuItem.item(label, booleanValue, contextMenuColors, modifier, function3, function0, composerImpl, (intValue >> 3) & 1022 | (intValue << 9) & 7168 | (intValue & 57344) | (intValue & 458752));
                } else {
                    composerImpl.T();
                }
                unit = Unit.a;
                break;
            default:
                // Arguments are cast in order and the logger's result is returned directly,
                // bypassing the Unit return.
                return Log.logWithDelegate(
                        (Integer) first,
                        (String) second,
                        (String) third,
                        (Throwable) fourth,
                        (Boolean) fifth,
                        (Map) sixth,
                        (String) seventh,
                        (String) eighth);
        }
        return unit;
    }
}
