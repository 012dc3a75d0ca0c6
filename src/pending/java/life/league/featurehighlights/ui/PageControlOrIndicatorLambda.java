/*
 * Shares one Function2 class between two composables taking a composer and an int: the
 * feature-highlight page control and a Genesis checkbox indicator. Each constructor fixes the case
 * index and stores its arguments in the same fields, and invoke casts the untyped fields back
 * before forwarding everything. The Object fields hold different types per case, so they are only
 * valid with the index their constructor set.
 */
package life.league.featurehighlights.ui;

import g0.l;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.input.checkbox.indicator.GenesisCheckboxIndicatorKt;
import life.league.genesis.core.component.input.params.GenesisInputStatus;

import androidx.compose.ui.Modifier;

public final class PageControlOrIndicatorLambda implements Function2 {
    public final Function0 content;
    public final int caseIndex;
    public final Modifier modifier;
    public final boolean isReadOnly;
    public final Object leadingContent;
    public final boolean isError;
    public final boolean isEnabled;
    /**
     * bitmaskA and bitmaskB pass through unchanged as the two ints placed before the composer in
     * both render calls.
     */
    public final int bitmaskA;
    public final Object status;
    public final int bitmaskB;
    public final Object label;

    /**
     * Sets case 0: the second and third Function0 go into leadingContent and status, and the
     * String into label, whatever those field names suggest.
     */
    public PageControlOrIndicatorLambda(Modifier Modifier, Function0 Function0, Function0 Function02, Function0 Function03, String str, boolean z, boolean z2, boolean z3, int i, int i2) {
        this.caseIndex = 0;
        this.modifier = Modifier;
        this.content = Function0;
        this.leadingContent = Function02;
        this.status = Function03;
        this.label = str;
        this.isReadOnly = z;
        this.isError = z2;
        this.isEnabled = z3;
        this.bitmaskA = i;
        this.bitmaskB = i2;
    }

    /**
     * Sets case 1: the indexed callback goes into leadingContent, the input status into status and
     * the l argument into label; the booleans and ints fill the same fields as in case 0.
     */
    public PageControlOrIndicatorLambda(j3.a_2 indexedCallback, Function0 Function0, Modifier Modifier, boolean z, boolean z2, boolean z3, GenesisInputStatus GenesisInputStatus, l MutableInteractionSource, int i, int i2) {
        this.caseIndex = 1;
        this.leadingContent = indexedCallback;
        this.content = Function0;
        this.modifier = Modifier;
        this.isReadOnly = z;
        this.isError = z2;
        this.isEnabled = z3;
        this.status = GenesisInputStatus;
        this.label = MutableInteractionSource;
        this.bitmaskA = i;
        this.bitmaskB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Function0 Function0 = (Function0) this.leadingContent;
                Function0 Function02 = (Function0) this.status;
                String str = (String) this.label;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The caller's int is passed last, after the composer, apart from the two stored
                // ints.
                return FeatureHighlightPageControlKt.renderPageControl(this.modifier, this.content, Function0, Function02, str, this.isReadOnly, this.isError, this.isEnabled, this.bitmaskA, this.bitmaskB, composer, intValue);
            default:
                j3.a_2 indexedCallback = (j3.a_2) this.leadingContent;
                GenesisInputStatus GenesisInputStatus = (GenesisInputStatus) this.status;
                l MutableInteractionSource = (l) this.label;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Argument order differs from case 0: the callback comes first, then content and
                // modifier, with status and the l value before the two stored ints.
                return GenesisCheckboxIndicatorKt.renderCheckboxIndicator(indexedCallback, this.content, this.modifier, this.isReadOnly, this.isError, this.isEnabled, GenesisInputStatus, MutableInteractionSource, this.bitmaskA, this.bitmaskB, composer2, intValue2);
        }
    }
}
