/*
 * Captures the arguments of a segmented button and forwards them, followed by the Composer and
 * Integer given to invoke, to one of two functions sharing a name. Branch 0 calls the one in this
 * package and any other value calls the one in the activity toolbox package. Both receive the same
 * six stored values in the same order, so the choice of branch changes only which implementation
 * draws the control.
 */
package life.league.genesis.commons.compose.component.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SegmentedButtonLambda implements Function2 {
    public final int branch;
    public final List items;
    public final Modifier modifier;
    /**
     * Forwarded as a plain int alongside the two color ints; no unit conversion or check happens
     * here.
     */
    public final int totalWidthDp;
    /**
     * Passed through as is; this class never calls it, so selection events depend entirely on the
     * target.
     */
    public final Function1 onSelectionChanged;
    public final int backgroundColor;
    public final int selectedContentColor;

    /**
     * Branch comes last, after the six values, and any value other than 0 selects the activity
     * toolbox version.
     */
    public SegmentedButtonLambda(List items, Modifier modifier, int totalWidthDp, Function1 onSelectionChanged, 
                          int backgroundColor, int selectedContentColor, int branch) {
        this.branch = branch;
        this.items = items;
        this.modifier = modifier;
        this.totalWidthDp = totalWidthDp;
        this.onSelectionChanged = onSelectionChanged;
        this.backgroundColor = backgroundColor;
        this.selectedContentColor = selectedContentColor;
    }

    @Override
    public final Object invoke(Object input, Object state) {
        switch (this.branch) {
            case 0: {
                return GenesisSegmentedButtonKt.invokeGenesisSegmentedButton(
                        this.items, this.modifier, this.totalWidthDp, this.onSelectionChanged, 
                        this.backgroundColor, this.selectedContentColor, 
                        (Composer) input, (Integer) state);
            }
            default: {
                // Same-named composable from the activity toolbox module
                return life.league.healthjourney.activities.activityToolbox.ui.components.common.GenesisSegmentedButtonKt.genesisSegmentedButtonContent(
                        this.items, this.modifier, this.totalWidthDp, this.onSelectionChanged, 
                        this.backgroundColor, this.selectedContentColor, 
                        (Composer) input, (Integer) state);
            }
        }
    }
}
