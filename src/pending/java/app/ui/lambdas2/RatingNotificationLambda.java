/*
 * Packs arguments for one of three composable targets into a two-argument function of Composer and
 * Integer. Each of the three constructors fixes the selector previousButtonRecompose at 0, 1 or 2
 * and stores its first object argument in the Object field payload. invoke then casts payload back
 * to the type its branch expects. The choice of constructor therefore decides both the target and
 * how payload is read.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.Composer;

import life.league.albertahealth.features.notifications.NotificationsScreenKt;
import life.league.genesis.commons.compose.component.input.radio.GenesisRatingRadioButtonKt;
import life.league.healthjourney.challenges.components.GenericErrorScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class RatingNotificationLambda implements Function2 {
    public final int arrowNextButtonRecompose;
    public final int getItemViewType;
    /**
     * Holds a Modifier for selectors 0 and 1 and an Integer for selector 2. Its declared type is
     * Object so that one field can serve all three constructors.
     */
    public final Object payload;
    public final int onTransact;
    public final int previousButtonRecompose;
    public final Function0 renderSwitchRow;
    public final boolean setDebugLightingTypeIfDebugging;

    /**
     * Selector 0, the rating radio button. payload receives a Modifier.
     */
    public RatingNotificationLambda(Modifier payload, boolean setDebugLightingTypeIfDebugging, Function0 renderSwitchRow, int arrowNextButtonRecompose, int onTransact, int getItemViewType) {
        this.previousButtonRecompose = 0;
        this.payload = payload;
        this.setDebugLightingTypeIfDebugging = setDebugLightingTypeIfDebugging;
        this.renderSwitchRow = renderSwitchRow;
        this.arrowNextButtonRecompose = arrowNextButtonRecompose;
        this.onTransact = onTransact;
        this.getItemViewType = getItemViewType;
    }

    /**
     * Selector 1, the generic error screen. It also stores a Modifier, but takes its parameters in
     * a different order from the first constructor.
     */
    public RatingNotificationLambda(boolean setDebugLightingTypeIfDebugging, Modifier payload, int arrowNextButtonRecompose, Function0 renderSwitchRow, int onTransact, int getItemViewType) {
        this.previousButtonRecompose = 1;
        this.setDebugLightingTypeIfDebugging = setDebugLightingTypeIfDebugging;
        this.payload = payload;
        this.arrowNextButtonRecompose = arrowNextButtonRecompose;
        this.renderSwitchRow = renderSwitchRow;
        this.onTransact = onTransact;
        this.getItemViewType = getItemViewType;
    }

    /**
     * Selector 2, the notifications switch row. payload receives an Integer, and the int
     * arrowNextButtonRecompose comes first, matching the order used in the default branch.
     */
    public RatingNotificationLambda(int arrowNextButtonRecompose, Integer payload, boolean setDebugLightingTypeIfDebugging, Function0 renderSwitchRow, int onTransact, int getItemViewType) {
        this.previousButtonRecompose = 2;
        this.arrowNextButtonRecompose = arrowNextButtonRecompose;
        this.payload = payload;
        this.setDebugLightingTypeIfDebugging = setDebugLightingTypeIfDebugging;
        this.renderSwitchRow = renderSwitchRow;
        this.onTransact = onTransact;
        this.getItemViewType = getItemViewType;
    }

    @Override // functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Only 0, 1 and 2 are ever stored here, so the default branch serves selector 2. For
        // example, a call through the (int, Integer, ...) constructor casts payload to Integer. A
        // null payload passes the cast unchanged.
        switch (this.previousButtonRecompose) {
            case 0:
                return GenesisRatingRadioButtonKt.recomposeGenesisRatingRadioButton((Modifier) this.payload, this.setDebugLightingTypeIfDebugging, this.renderSwitchRow, this.arrowNextButtonRecompose, this.onTransact, this.getItemViewType, (Composer) p0, ((Integer) p1).intValue());
            case 1:
                return GenericErrorScreenKt.recomposeGenericErrorScreen((Modifier) this.payload, this.setDebugLightingTypeIfDebugging, this.renderSwitchRow, this.arrowNextButtonRecompose, this.onTransact, this.getItemViewType, (Composer) p0, ((Integer) p1).intValue());
            default:
                // Unlike the other branches, this one passes arrowNextButtonRecompose before
                // payload and leaves it out of the later int arguments.
                return NotificationsScreenKt.renderSwitchRow(this.arrowNextButtonRecompose, (Integer) this.payload, this.setDebugLightingTypeIfDebugging, this.renderSwitchRow, this.onTransact, this.getItemViewType, (Composer) p0, ((Integer) p1).intValue());
        }
    }
}
