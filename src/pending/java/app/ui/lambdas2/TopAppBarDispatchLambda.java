/*
 * Wraps the arguments of one of three composables as a two-argument function of Composer and
 * Integer: a bordered radio field, a static dropdown or a single-row top app bar. Each of the
 * three constructors fixes the selector previousButtonRecompose and stores differently typed
 * values in the same Object fields. invoke casts those fields back according to the selector, so
 * each field's meaning depends on which constructor built the instance. The two trailing ints and
 * the Modifier are typed directly and are passed to every target.
 */
package app.ui.lambdas2;

import app.compose.BorderStroke;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import text.TextStyle2;

import input.TextFieldValue;

import life.league.genesis.commons.compose.component.input.GenesisStaticDropdownContent;
import life.league.genesis.commons.compose.component.input.GenesisStaticDropdownKt;
import life.league.genesis.commons.compose.component.input.GenesisTextFieldColors;
import life.league.genesis.commons.compose.component.input.radio.GenesisBorderedRadioFieldKt;
import life.league.genesis.core.component.bar.GenesisTopAppBarKt;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarColors;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarScrollBehavior;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTitlePlacement;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class TopAppBarDispatchLambda implements Function2 {
    /**
     * Holds a Function2 for selectors 0 and 2 and a GenesisTextFieldColors for selector 1.
     */
    public final Object animateFirstBarcodeOptionToLast;
    public final int arrowNextButtonRecompose;
    /**
     * Holds a TextFieldValue for selector 0, a TextStyle2 for selector 1 and a
     * GenesisTopAppBarTransparency for selector 2.
     */
    public final Object getItemId;
    /**
     * Holds a MutableInteractionSource for selectors 0 and 1 and a Function3 for selector 2.
     */
    public final Object getItemViewType;
    /**
     * Holds a Function2 for selectors 0 and 2 and a Function0 for selector 1.
     */
    public final Object callback;
    public final Modifier isKeyPressedCode;
    /**
     * Holds a Function2 for selector 0, a BorderStroke for selector 1 and a
     * GenesisTopAppBarScrollBehavior for selector 2.
     */
    public final Object newProxyInstance;
    public final boolean onTransact;
    public final boolean renderSwitchRow;
    /**
     * Holds a Function0 for selectors 0 and 1 and a GenesisTopAppBarColors for selector 2.
     */
    public final Object setDebugLightingTypeIfDebugging;
    public final int updateExchangeAccessToken;
    /**
     * Holds a String for selector 0, a GenesisStaticDropdownContent for selector 1 and a
     * GenesisTopAppBarTitlePlacement for selector 2.
     */
    public final Object whenBuild;
    /**
     * Set only by the constructors, to 0, 1 or 2. invoke never sees another value.
     */
    public final int previousButtonRecompose;

    /**
     * Selector 2, the top app bar. The parameter order matches the argument order in the default
     * branch.
     */
    public TopAppBarDispatchLambda(Function2 callback, GenesisTopAppBarColors setDebugLightingTypeIfDebugging, GenesisTopAppBarTitlePlacement whenBuild, Modifier isKeyPressedCode, GenesisTopAppBarTransparency getItemId, boolean renderSwitchRow, Function2 animateFirstBarcodeOptionToLast, Function3 getItemViewType, GenesisTopAppBarScrollBehavior newProxyInstance, boolean onTransact, int arrowNextButtonRecompose, int updateExchangeAccessToken) {
        this.previousButtonRecompose = 2;
        this.callback = callback;
        this.setDebugLightingTypeIfDebugging = setDebugLightingTypeIfDebugging;
        this.whenBuild = whenBuild;
        this.isKeyPressedCode = isKeyPressedCode;
        this.getItemId = getItemId;
        this.renderSwitchRow = renderSwitchRow;
        this.animateFirstBarcodeOptionToLast = animateFirstBarcodeOptionToLast;
        this.getItemViewType = getItemViewType;
        this.newProxyInstance = newProxyInstance;
        this.onTransact = onTransact;
        this.arrowNextButtonRecompose = arrowNextButtonRecompose;
        this.updateExchangeAccessToken = updateExchangeAccessToken;
    }

    /**
     * Selector 1, the static dropdown. Two Function0 values go into
     * setDebugLightingTypeIfDebugging and callback, and invoke passes them in that order.
     */
    public TopAppBarDispatchLambda(Modifier isKeyPressedCode, GenesisStaticDropdownContent whenBuild, TextStyle2 getItemId, Function0 setDebugLightingTypeIfDebugging, Function0 callback, boolean renderSwitchRow, boolean onTransact, GenesisTextFieldColors animateFirstBarcodeOptionToLast, MutableInteractionSource getItemViewType, BorderStroke newProxyInstance, int arrowNextButtonRecompose, int updateExchangeAccessToken) {
        this.previousButtonRecompose = 1;
        this.isKeyPressedCode = isKeyPressedCode;
        this.whenBuild = whenBuild;
        this.getItemId = getItemId;
        this.setDebugLightingTypeIfDebugging = setDebugLightingTypeIfDebugging;
        this.callback = callback;
        this.renderSwitchRow = renderSwitchRow;
        this.onTransact = onTransact;
        this.animateFirstBarcodeOptionToLast = animateFirstBarcodeOptionToLast;
        this.getItemViewType = getItemViewType;
        this.newProxyInstance = newProxyInstance;
        this.arrowNextButtonRecompose = arrowNextButtonRecompose;
        this.updateExchangeAccessToken = updateExchangeAccessToken;
    }

    /**
     * Selector 0, the bordered radio field. The three Function2 values fill callback,
     * animateFirstBarcodeOptionToLast and newProxyInstance, and are passed in that order.
     */
    public TopAppBarDispatchLambda(Modifier isKeyPressedCode, boolean renderSwitchRow, boolean onTransact, Function0 setDebugLightingTypeIfDebugging, String whenBuild, TextFieldValue getItemId, MutableInteractionSource getItemViewType, Function2 callback, Function2 animateFirstBarcodeOptionToLast, Function2 newProxyInstance, int arrowNextButtonRecompose, int updateExchangeAccessToken) {
        this.previousButtonRecompose = 0;
        this.isKeyPressedCode = isKeyPressedCode;
        this.renderSwitchRow = renderSwitchRow;
        this.onTransact = onTransact;
        this.setDebugLightingTypeIfDebugging = setDebugLightingTypeIfDebugging;
        this.whenBuild = whenBuild;
        this.getItemId = getItemId;
        this.getItemViewType = getItemViewType;
        this.callback = callback;
        this.animateFirstBarcodeOptionToLast = animateFirstBarcodeOptionToLast;
        this.newProxyInstance = newProxyInstance;
        this.arrowNextButtonRecompose = arrowNextButtonRecompose;
        this.updateExchangeAccessToken = updateExchangeAccessToken;
    }

    @Override // functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Each branch casts the Object fields to the types its constructor stored. p0 must be a
        // Composer and p1 a non-null Integer, or the cast or unboxing fails.
        switch (this.previousButtonRecompose) {
            case 0:
                return GenesisBorderedRadioFieldKt.invokeRadioField(this.isKeyPressedCode, this.renderSwitchRow, this.onTransact, (Function0) this.setDebugLightingTypeIfDebugging, (String) this.whenBuild, (TextFieldValue) this.getItemId, (MutableInteractionSource) this.getItemViewType, (Function2) this.callback, (Function2) this.animateFirstBarcodeOptionToLast, (Function2) this.newProxyInstance, this.arrowNextButtonRecompose, this.updateExchangeAccessToken, (Composer) p0, ((Integer) p1).intValue());
            case 1:
                return GenesisStaticDropdownKt.genesisStaticDropdown(this.isKeyPressedCode, (GenesisStaticDropdownContent) this.whenBuild, (TextStyle2) this.getItemId, (Function0) this.setDebugLightingTypeIfDebugging, (Function0) this.callback, this.renderSwitchRow, this.onTransact, (GenesisTextFieldColors) this.animateFirstBarcodeOptionToLast, (MutableInteractionSource) this.getItemViewType, (BorderStroke) this.newProxyInstance, this.arrowNextButtonRecompose, this.updateExchangeAccessToken, (Composer) p0, ((Integer) p1).intValue());
            default:
                // Reached only for selector 2. The Modifier goes fourth here, after callback, the
                // colors and the title placement, rather than first as in the other branches.
                return GenesisTopAppBarKt.singleRowWrapper((Function2) this.callback, (GenesisTopAppBarColors) this.setDebugLightingTypeIfDebugging, (GenesisTopAppBarTitlePlacement) this.whenBuild, this.isKeyPressedCode, (GenesisTopAppBarTransparency) this.getItemId, this.renderSwitchRow, (Function2) this.animateFirstBarcodeOptionToLast, (Function3) this.getItemViewType, (GenesisTopAppBarScrollBehavior) this.newProxyInstance, this.onTransact, this.arrowNextButtonRecompose, this.updateExchangeAccessToken, (Composer) p0, ((Integer) p1).intValue());
        }
    }
}
