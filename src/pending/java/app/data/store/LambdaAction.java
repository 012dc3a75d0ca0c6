/*
 * Packs eight single-argument callbacks that each capture one long into one Function1 class, with
 * kind choosing the branch of invoke. Kind 0 completes a SuspendCallback's waiting continuation
 * using that callback's awaitTo function. Kinds 1 to 4 forward the long and the argument to static
 * helpers. Kind 5 draws a border sized from the cache's width, kind 6 sets a handle semantics
 * entry, and every other kind just returns the long, boxed.
 */
package app.data.store;

import app.dispatch.HandleAnchor;
import app.dispatch.HandleInfo;
import app.dispatch.SelectionSemantics;
import app.dispatch.ShapeFactory;
import app.ui.compose.BorderElement;
import cache.DrawCache;
import core.UnitValue;
import coroutines.CancellableContinuation;
import drawing.Density;
import kotlin.jvm.functions.Function1;
import graphics.ColorFill;
import graphics.ShapeOutline;
import life.league.genesis.core.internal.component.GenesisCircleKt;
import life.league.masonry.engine.core.action.MasonryActionLoopDetector;
import life.league.masonry.engine.core.action.MasonryActionMap;
import life.league.masonry.engine.core.debug.inspector.MasonryDebugRendererNotFoundKt;
import results.Failures;
import semantics.SemanticsKey;
import semantics.SemanticsScope;
import textfield.HandleKind;

public final class LambdaAction implements Function1 {
    public final int kind;
    /**
     * The one captured value; its meaning depends on the branch, as a drawing argument, an id to
     * match, a time, or a handle position.
     */
    public final long value;

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Resumes the waiting continuation with the callback's result, or with its failure.
                long j = this.value;
                SuspendCallback suspendCallback = (SuspendCallback) obj;
                Function1 function1 = suspendCallback.awaitTo;
                // Nothing happens unless both awaitTo and continuation are set;
                // SuspendCallback.clear nulls both, so a cleared callback is skipped and Unit is
                // still returned.
                if (function1 != null) {
                    CancellableContinuation cancellableContinuation = suspendCallback.continuation;
                    if (cancellableContinuation != null) {
                        Object result;
                        try {
                            result = function1.invoke(Long.valueOf(j));
                        } catch (Throwable th) {
                            // Catching every Throwable means a throwing awaitTo still resumes the
                            // continuation, carrying the failure instead of leaving it waiting.
                            result = Failures.of(th);
                        }
                        cancellableContinuation.resumeWith(result);
                    }
                }
                return UnitValue.INSTANCE;
            case 1:
                return GenesisCircleKt.drawCircleOnCanvas(this.value, (Density) obj);
            case 2:
                // The argument is unboxed, so it must be a non-null Long.
                return MasonryActionLoopDetector.isWindowElapsed(this.value, ((Long) obj).longValue());
            case 3:
                return MasonryActionMap.matchesId(this.value, (MasonryActionMap.MasonryActionInfo) obj);
            case 4:
                return MasonryDebugRendererNotFoundKt.drawCornerAccents(this.value, (Density) obj);
            case 5:
                DrawCache drawCache = (DrawCache) obj;
                // Half of the width stored in the upper 32 bits of the packed size.
                float halfWidth = Float.intBitsToFloat((int) (drawCache.size.getPackedValue() >> 32)) / 2.0f;
                // For a packed width of 200.0f halfWidth is 100.0f, and that one value feeds both
                // the outline and the border element.
                ShapeOutline outline = ShapeFactory.create(drawCache, halfWidth);
                long j2 = this.value;
                ColorFill colorFill = new ColorFill(j2, 5);
                return drawCache.drawWith(new BorderElement(halfWidth, 7, outline, colorFill));
            case 6:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                SemanticsKey key = SelectionSemantics.HANDLE;
                HandleKind handleKind = HandleKind.Cursor;
                HandleAnchor anchor = HandleAnchor.Middle;
                long j3 = this.value;
                // Stores a Cursor handle at the captured long with a Middle anchor and true,
                // replacing any earlier value under that key.
                semanticsScope.set(key, new HandleInfo(handleKind, j3, anchor, true));
                return UnitValue.INSTANCE;
            default:
                // Reached for any kind other than 0 to 6, including negative ones.
                return Long.valueOf(this.value);
        }
    }

    public LambdaAction(long j, int i) {
        this.kind = i;
        this.value = j;
    }
}
