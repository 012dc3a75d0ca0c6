/*
 * Collects composable menu entries in a list and later draws them in insertion order with shared
 * context-menu colors. addContent wraps the label function, the owning list, an optional Function3
 * and a Function0 into a ComposeContentLambda. It stores that lambda in contents inside a d_2.
 * renderContent walks contents and invokes each entry with the colors, the composer and the
 * colors' change bits. It then registers a WelneRia on the current scope so the call can be
 * repeated with the same arguments.
 */
package app.compose2;

import app.dispatch.WelneRia;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerImpl;
import app.data.store.v1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import r1.d_2;

import x1.p_2;

public final class ComposableSlotList {
    public final p_2 contents = new p_2();

    /**
     * Each call appends one entry, so entries render in insertion order. Mask bit 8 drops
     * welneRia and stores null in its place.
     */
    public static void addContent(ComposableSlotList composableSlotList, Function2 function2, d_2 welneRia, Function0 function0, int mask) {
        d_2 welneRia2;
        if ((mask & 8) != 0) {
            welneRia2 = null;
        } else {
            welneRia2 = welneRia;
        }
        p_2 contents = composableSlotList.contents;
        ComposeContentLambda composeContentLambda = new ComposeContentLambda(function2, composableSlotList, welneRia2, function0);
        contents.add(new d_2(composeContentLambda, true, -1789283891));
    }

    public final void renderContent(ContextMenuColors contextMenuColors, Composer composer, int i) {
        ((ComposerImpl) composer).b0(-798501095);
        // 4 or 2 records whether the colors changed, and 32 or 16 whether this list did; flags &
        // 14 passes only the colors' bits on to each entry.
        int flags = i | (((ComposerImpl) composer).f(contextMenuColors) ? 4 : 2) | (((ComposerImpl) composer).f(this) ? 32 : 16);
        if (((ComposerImpl) composer).Q(flags & 1, (flags & 19) != 18)) {
            p_2 capturedArray = this.contents;
            int index = 0;
            int size = capturedArray.size();
            while (index < size) {
                Function3 content = (Function3) capturedArray.get(index);
                content.invoke(contextMenuColors, composer, Integer.valueOf(flags & 14));
                index++;
            }
        } else {
            ((ComposerImpl) composer).T();
        }
        v1_2 scope = ((ComposerImpl) composer).s();
        if (scope != null) {
            // Keeps the caller's original i rather than flags, so a repeat call recomputes the
            // change bits.
            scope.d = new WelneRia(this, contextMenuColors, i, 4);
        }
    }
}
