/*
 * Builds a styled text field's decoration as a six-argument composable function of an animation
 * progress, two colors, a placeholder alpha, a Composer and change flags. It first merges the
 * caller's flags with its own change checks and skips the whole body when nothing changed.
 * Otherwise it builds optional placeholder, leading icon and trailing icon lambdas, picks icon and
 * background colors from colors by enabled and focused, and hands everything to
 * TextFieldBox.layout with a background modifier shaped by shape. Every startReplaceGroup is
 * closed by endGroup before the next step.
 */
package app.ui.compose;

import app.compose.BorderStrokeFactory;
import androidx.compose.runtime.Composer;
import app.data.store.ComposerImpl;
import app.data.store.ComposerUpdater;
import app.data.store.State2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import composable.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;
import graphics.Color2;
import graphics.TextStyle2;
import interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

public final class StyledTextFieldLambda implements Function6 {

    /**
     * This lambda only reaches PlaceholderContent, and a null value turns the placeholder off.
     */
    public final Function2 colorsSource;
    public final Function2 leadingIcon;
    public final String text;
    public final Function2 trailingIcon;
    public final boolean enabled;

    public final boolean focused;

    public final TextStyle2 shape;

    public final RadioButtonGroup colors;

    public final boolean singleLine;

    public final Function2 placeholder;

    public final PaddingValues textStyle;

    public StyledTextFieldLambda(Function2 colorsSource, String text, RadioButtonGroup colors, boolean enabled, boolean focused, InteractionSource interactionSource, Function2 leadingIcon, Function2 trailingIcon, TextStyle2 shape, Function2 placeholder, boolean singleLine, PaddingValues textStyle, boolean changedInstance) {
        TextFieldType[] types = TextFieldType.values();
        this.colorsSource = colorsSource;
        this.text = text;
        this.colors = colors;
        this.enabled = enabled;
        this.focused = focused;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        float animationProgress = ((Number) obj).floatValue();
        long firstColor = ((Color2) obj2).value;
        long secondColor = ((Color2) obj3).value;
        float placeholderAlpha = ((Number) obj4).floatValue();
        Composer composer = (Composer) obj5;
        int intValue = ((Number) obj6).intValue();
        int dirty;
        // Each parameter owns a bit slot: if the caller left it zero, the composer's own change
        // check fills it with the higher bit when changed and the lower bit when not, for example
        // 4 or 2 for animationProgress and 32 or 16 for firstColor.
        if ((intValue & 6) == 0) {
            // This slot's result is ORed with intValue so the caller's other bits, including force
            // bit 1, carry into dirty.
            dirty = (((ComposerImpl) composer).changedFloat(animationProgress) ? 4 : 2) | intValue;
        } else {
            dirty = intValue;
        }
        if ((intValue & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changedLong(firstColor) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            dirty |= ((ComposerImpl) composer).changedLong(secondColor) ? 256 : 128;
        }
        if ((intValue & 3072) == 0) {
            dirty |= ((ComposerImpl) composer).changedFloat(placeholderAlpha) ? 2048 : 1024;
        }
        // Skippable only when the masked bits equal 9362, which is 2+16+128+1024+8192: all four
        // slots unchanged, bit 8192 set by the caller and the force bit clear; a changed
        // animationProgress puts 4 in place of 2 and forces a run.
        boolean shouldRun = (dirty & 0x2493) != 9362;
        int forceFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            composerImpl.startReplaceGroup(986681709);
            composerImpl.endGroup(false);
            Function2 function2 = this.colorsSource;
            boolean enabled = this.enabled;
            RadioButtonGroup styledTextFieldColors = this.colors;
            ComposableLambdaImpl placeholderContent;
            // The placeholder is built only when a placeholder source exists, the text is empty
            // and placeholderAlpha is above zero; an alpha of 0 or any typed text leaves it null.
            if (function2 != null && this.text.length() == 0 && placeholderAlpha > 0.0f) {
                // Each branch opens its own group key, even the empty one, so both paths record a
                // group.
                composerImpl.startReplaceGroup(987666549);
                placeholderContent = ComposableLambdas.composableLambda(-426706263, new PlaceholderContent(placeholderAlpha, styledTextFieldColors, enabled, function2), composerImpl);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(988093542);
                composerImpl.endGroup(false);
                placeholderContent = null;
            }
            composerImpl.startReplaceGroup(-1519634405);
            boolean focused = this.focused;
            // Disabled wins over focused: enabled=false gives disabledLeadingIconColor whatever
            // focused is, and the trailing icon below follows the same rule.
            long leadingColor = !enabled ? styledTextFieldColors.disabledLeadingIconColor : focused ? styledTextFieldColors.focusedLeadingIconColor : styledTextFieldColors.leadingIconColor;
            State2 leadingColorState = ComposerUpdater.rememberUpdatedState(new Color2(leadingColor), composerImpl);
            composerImpl.endGroup(false);
            long leadingIconColor = ((Color2) leadingColorState.getValue()).value;
            Function2 function22 = this.leadingIcon;
            ComposableLambdaImpl leadingContent;
            if (function22 == null) {
                composerImpl.startReplaceGroup(988282301);
                composerImpl.endGroup(false);
                leadingContent = null;
            } else {
                composerImpl.startReplaceGroup(988282302);
                // The icon lambda gets the color read back from the remembered state, not the raw
                // pick above.
                leadingContent = ComposableLambdas.composableLambda(-317090443, new IconLambda(leadingIconColor, function22, 0, (byte) 0), composerImpl);
                composerImpl.endGroup(false);
            }
            composerImpl.startReplaceGroup(1383318157);
            long trailingColor = !enabled ? styledTextFieldColors.disabledTrailingIconColor : focused ? styledTextFieldColors.focusedTrailingIconColor : styledTextFieldColors.trailingIconColor;
            State2 trailingColorState = ComposerUpdater.rememberUpdatedState(new Color2(trailingColor), composerImpl);
            composerImpl.endGroup(false);
            long trailingIconColor = ((Color2) trailingColorState.getValue()).value;
            Function2 function23 = this.trailingIcon;
            ComposableLambdaImpl trailingContent;
            if (function23 == null) {
                composerImpl.startReplaceGroup(988575964);
                composerImpl.endGroup(false);
                trailingContent = null;
            } else {
                composerImpl.startReplaceGroup(988575965);
                trailingContent = ComposableLambdas.composableLambda(262889693, new IconLambda(trailingIconColor, function23, 1, (byte) 0), composerImpl);
                composerImpl.endGroup(false);
            }
            composerImpl.startReplaceGroup(-1423938813);
            long backgroundColor = styledTextFieldColors.backgroundColor;
            State2 backgroundColorState = ComposerUpdater.rememberUpdatedState(new Color2(backgroundColor), composerImpl);
            composerImpl.endGroup(false);
            long background = ((Color2) backgroundColorState.getValue()).value;
            TextStyle2 textStyle2 = this.shape;
            // The remembered background color paints the field behind the shape given by shape.
            Modifier modifier = BorderStrokeFactory.background(ModifierCompanion.INSTANCE, background, textStyle2);
            TextFieldType[] types = TextFieldType.values();
            composerImpl.startReplaceGroup(988856360);
            // The shift moves dirty's animationProgress slot, bits with values 2, 4 and 8, into
            // 0x400000 to 0x1000000 of the layout flags; for example a changed progress bit 4
            // becomes 0x800000, and the other slots are masked off.
            TextFieldBox.layout(modifier, this.placeholder, null, placeholderContent, leadingContent, trailingContent, this.singleLine, animationProgress, this.textStyle, composerImpl, dirty << 21 & 0x1c00000);
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
