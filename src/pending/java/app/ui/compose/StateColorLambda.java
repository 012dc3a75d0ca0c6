/*
 * Computes a text field's label color as a three-argument composable function of a field state, a
 * Composer and flags. The color depends on enabled, focused, the field state and the state
 * returned by a_2.t for the interaction source, and it passes through rememberUpdatedState before
 * being returned as a Color2.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerImpl;
import app.data.store.ComposerUpdater;
import app.data.store.State2;
import kotlin.jvm.functions.Function3;
import graphics.Color2;
import interaction.InteractionSource;
import io.sentry.config.a_2;

public final class StateColorLambda implements Function3 {

    public final RadioButtonGroup colors;
    public final boolean enabled;
    public final boolean focused;
    public final InteractionSource interaction;

    public StateColorLambda(RadioButtonGroup styledTextFieldColors, boolean enabled, boolean focused, InteractionSource interactionSource) {
        this.colors = styledTextFieldColors;
        this.enabled = enabled;
        this.focused = focused;
        this.interaction = interactionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TextFieldState textFieldState = (TextFieldState) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1423138213);
        // UnfocusedEmpty overrides focused, so an empty unfocused field never gets the active
        // color, even when focused is true.
        boolean highlighted = textFieldState == TextFieldState.UnfocusedEmpty ? false : focused;
        composerImpl.startReplaceGroup(727091888);
        State2 focusState = a_2.t(interaction, composerImpl, 0);
        RadioButtonGroup styledTextFieldColors = colors;
        // Checks run in order: disabled wins, then highlighted, then the interaction state; for
        // example enabled, not highlighted and a false interaction state give unfocusedLabelColor.
        State2 colorState = ComposerUpdater.rememberUpdatedState(new Color2(!enabled ? styledTextFieldColors.disabledLabelColor : highlighted ? styledTextFieldColors.activeLabelColor : ((Boolean) focusState.getValue()).booleanValue() ? styledTextFieldColors.focusedLabelColor : styledTextFieldColors.unfocusedLabelColor), composerImpl);
        composerImpl.endGroup(false);
        long color = ((Color2) colorState.getValue()).value;
        composerImpl.endGroup(false);
        return new Color2(color);
    }
}
