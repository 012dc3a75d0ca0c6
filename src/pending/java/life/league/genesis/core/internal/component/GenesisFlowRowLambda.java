/*
 * Packs every argument of a flow row or flow column call into one function object and replays it
 * later with a Composer and a changed-flags integer. The constructor stores ten layout values plus
 * a selector. invoke unboxes its two arguments, copies the fields into locals and forwards all of
 * them, unchanged and in the same order, to one of two GenesisFlowRowKt functions. Selector 0
 * reaches invokeGenesisFlowRow and any other value reaches invokeGenesisFlowColumn, so the row and
 * the column share this single class.
 */
package life.league.genesis.core.internal.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class GenesisFlowRowLambda implements Function2 {

    // Picks which restart function invoke calls.
    public final int selector;
    public final Modifier modifier;
    public final GenesisSizeMode sizeMode;
    public final GenesisFlowMainAxisAlignment mainAxisAlignment;
    public final float spacing;
    public final GenesisFlowCrossAxisAlignment crossAxisAlignment;
    public final float crossAxisSpacing;
    public final GenesisFlowMainAxisAlignment lineMainAxisAlignment;
    public final Function2 content;
    public final int maxItemsPerLine;
    public final int lineLimit;

    /**
     * The selector is the last constructor argument but the first field stored, and it is final.
     * One instance therefore always dispatches to the same function.
     */
    public GenesisFlowRowLambda(Modifier modifier, GenesisSizeMode sizeMode, GenesisFlowMainAxisAlignment mainAxisAlignment, float spacing, GenesisFlowCrossAxisAlignment crossAxisAlignment, float crossAxisSpacing, GenesisFlowMainAxisAlignment lineMainAxisAlignment, Function2 content, int maxItemsPerLine, int lineLimit, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.sizeMode = sizeMode;
        this.mainAxisAlignment = mainAxisAlignment;
        this.spacing = spacing;
        this.crossAxisAlignment = crossAxisAlignment;
        this.crossAxisSpacing = crossAxisSpacing;
        this.lineMainAxisAlignment = lineMainAxisAlignment;
        this.content = content;
        this.maxItemsPerLine = maxItemsPerLine;
        this.lineLimit = lineLimit;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The Composer and the changed value arrive on each call and are not stored, so one
        // instance can be invoked many times. A null changedObject throws NullPointerException on
        // unboxing, and a wrong type throws ClassCastException.
        Composer composer = (Composer)composerObject;
        int changed = (Integer)changedObject;
        Modifier modifier = this.modifier;
        GenesisSizeMode sizeMode = this.sizeMode;
        GenesisFlowMainAxisAlignment mainAxisAlignment = this.mainAxisAlignment;
        float spacing = this.spacing;
        GenesisFlowCrossAxisAlignment crossAxisAlignment = this.crossAxisAlignment;
        float crossAxisSpacing = this.crossAxisSpacing;
        GenesisFlowMainAxisAlignment lineMainAxisAlignment = this.lineMainAxisAlignment;
        Function2 content = this.content;
        int maxItemsPerLine = this.maxItemsPerLine;
        int lineLimit = this.lineLimit;
        // Only 0 is matched explicitly, so a selector of 1, -1 or any other value takes the column
        // path. invoke returns whatever the chosen function returns.
        switch (this.selector) {
            case 0:
                return GenesisFlowRowKt.invokeGenesisFlowRow(modifier, sizeMode, mainAxisAlignment, spacing, crossAxisAlignment, crossAxisSpacing, lineMainAxisAlignment, content, maxItemsPerLine, lineLimit, composer, changed);
            default:
                return GenesisFlowRowKt.invokeGenesisFlowColumn(modifier, sizeMode, mainAxisAlignment, spacing, crossAxisAlignment, crossAxisSpacing, lineMainAxisAlignment, content, maxItemsPerLine, lineLimit, composer, changed);
        }
    }
}
