/*
 * Single-argument function whose captured source has no fixed type. The case index decides which
 * handler runs and what the source and argument are cast to: a tree node ordering key, action
 * details for a reflected Method, an integer offset conversion, or a graphics layer update.
 */
package life.league.masonry.engine.core.debug.inspector;

import bl.g_2;

import g2.f0_2;

import app.data.store.a1_2;

import java.lang.reflect.Method;

import life.league.masonry.engine.core.node.action.MasonryNodeActions;

import kotlin.jvm.functions.Function1;

import zk.l;

public final class InspectorTreeFunction implements Function1 {

    /**
     * Stored as Object, and each case casts it to a different type, so the creator must pair each
     * source with its matching index.
     */
    public final Object source;
    public final int caseIndex;
    public InspectorTreeFunction(int captured, Object leftModifier) {
        this.caseIndex = captured;
        this.source = leftModifier;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0:
                return MasonryNodeTreeGraphKt.nodeOrderKey((g_2) source, (TreeGraphNode) p1);
            case 1:
                return MasonryDebugWrapperKt.createStandardActionDetails(
                    (MasonryNodeActions) source,
                    (Method) p1);
            case 2:
                return MasonryDebugWrapperKt.toIntOffset(
                    (l) source,
                    (x3.c_2) p1);
            // Any index other than 0, 1 or 2 lands here and needs an a1_2 source and an f0_2
            // argument.
            default:
                return MasonryNodeTreeGraphKt.applyGraphicsLayer(
                    (a1_2) source,
                    (f0_2) p1);
        }
    }

}
