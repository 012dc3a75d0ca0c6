/*
 * Wraps a set of captured values as a two-argument function that takes a Composer and an Integer.
 * It forwards them, with the captured values, to one of three top-level functions. dispatchId
 * picks the target. One constructor fixes it at 0, and the other takes it as a parameter and
 * orders its arguments differently. Both constructors fill the same fields.
 */
package app.ui.lambdas2;

import life.league.genesis.commons.compose.component.button.CircleButtonKt;
import life.league.genesis.commons.compose.component.input.radio.GenesisSelectableListTileKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ListTileDispatchLambda implements Function2 {
    /**
     * Selector read by invoke: 0 is the selectable list tile, 1 is arrowNextButtonRecompose, and
     * any other value is previousButtonRecompose.
     */
    public final int dispatchId;
    public final Modifier arrowNextButtonRecompose;
    public final int getItemViewType;
    public final Function0 onTransact;
    public final int previousButtonRecompose;
    public final boolean renderSwitchRow;
    public final String setDebugLightingTypeIfDebugging;

    public ListTileDispatchLambda(Modifier arrowNextButtonRecompose, boolean renderSwitchRow, Function0 onTransact, String setDebugLightingTypeIfDebugging, int getItemViewType, int previousButtonRecompose) {
        // This constructor always dispatches to the selectable list tile. Its parameter order
        // (Modifier, boolean, Function0, String) differs from the forwarding order in invoke.
        this.dispatchId = 0;
        this.arrowNextButtonRecompose = arrowNextButtonRecompose;
        this.renderSwitchRow = renderSwitchRow;
        this.onTransact = onTransact;
        this.setDebugLightingTypeIfDebugging = setDebugLightingTypeIfDebugging;
        this.getItemViewType = getItemViewType;
        this.previousButtonRecompose = previousButtonRecompose;
    }

    /**
     * Here the String comes before the boolean. A dispatchId outside 0 and 1, such as 2 or 5,
     * reaches the default branch.
     */
    public ListTileDispatchLambda(Modifier arrowNextButtonRecompose, String setDebugLightingTypeIfDebugging, boolean renderSwitchRow, Function0 onTransact, int getItemViewType, int previousButtonRecompose, int dispatchId) {
        this.dispatchId = dispatchId;
        this.arrowNextButtonRecompose = arrowNextButtonRecompose;
        this.setDebugLightingTypeIfDebugging = setDebugLightingTypeIfDebugging;
        this.renderSwitchRow = renderSwitchRow;
        this.onTransact = onTransact;
        this.getItemViewType = getItemViewType;
        this.previousButtonRecompose = previousButtonRecompose;
    }

    @Override // functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // For every branch, p0 must be a Composer and p1 a non-null Integer. Otherwise the cast
        // throws ClassCastException, or the unboxing throws NullPointerException.
        switch (this.dispatchId) {
            case 0:
                // The six captured values go out in the same order in all three branches, followed
                // by the Composer and the unboxed int.
                return GenesisSelectableListTileKt.invokeSelectableListTile(this.arrowNextButtonRecompose, this.setDebugLightingTypeIfDebugging, this.renderSwitchRow, this.onTransact, this.getItemViewType, this.previousButtonRecompose, (Composer) p0, ((Integer) p1).intValue());
            case 1:
                return CircleButtonKt.arrowNextButtonRecompose(this.arrowNextButtonRecompose, this.setDebugLightingTypeIfDebugging, this.renderSwitchRow, this.onTransact, this.getItemViewType, this.previousButtonRecompose, (Composer) p0, ((Integer) p1).intValue());
            default:
                return CircleButtonKt.previousButtonRecompose(this.arrowNextButtonRecompose, this.setDebugLightingTypeIfDebugging, this.renderSwitchRow, this.onTransact, this.getItemViewType, this.previousButtonRecompose, (Composer) p0, ((Integer) p1).intValue());
        }
    }
}
