/*
 * Per-element formatter for debug payload output. It carries a nesting level, an identity map and
 * a prefix, and passes them with each element to the list item formatter (index 0) or to the map
 * entry formatter (any other index).
 */
package life.league.masonry.engine.core.debug.inspector;

import java.util.IdentityHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class IdentityMapEntryFunction implements Function1 {

    public final int caseIndex;
    public final int level;
    public final IdentityHashMap identityMap;
    public final String prefix;
    /**
     * The first int is the level and the last int is the case index, so swapping them changes the
     * behaviour without any error.
     */
    public IdentityMapEntryFunction(int captured, IdentityHashMap leftModifier, String str, int caseIndex) {
        this.caseIndex = caseIndex;
        this.level = captured;
        this.identityMap = leftModifier;
        this.prefix = str;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0: return MasonryDebugWrapperKt.formatPayloadListItem(this.level, this.identityMap, this.prefix, p1);
            // An element that is not a Map.Entry throws ClassCastException here.
            default: return MasonryDebugWrapperKt.formatPayloadMapEntry(this.level, this.identityMap, this.prefix, (Map.Entry) p1);
        }
    }

}
