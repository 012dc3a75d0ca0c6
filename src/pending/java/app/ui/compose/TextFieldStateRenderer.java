/*
 * Animates a text field's visual values as an InputState changes. One transition keyed on the
 * state drives four animations, each starting from a value mapped from the transition's current
 * state and ending at one mapped from its target state: a progress float, an alpha float, a color
 * chosen between activeColor and disabledColor, and a color supplied by stateColor. Their latest
 * values go to content. If the composer's Q check fails, T runs instead; either way a restart
 * callback with the same arguments is registered last.
 */
package app.ui.compose;

import androidx.datastore.preferences.protobuf.i1_2;

import transitions.TransitionSpecLambda;

public final class TextFieldStateRenderer {
    public static final TextFieldStateRenderer instance = new TextFieldStateRenderer();

    /**
     * $changed carries caller bits; the method adds one three-bit slot per argument, but the
     * restart callback receives the original $changed, not the extended mask.
     */
    public final void renderTextFieldState(InputState state, long activeColor, long disabledColor, StateColorLambda stateColor, boolean isFocused, r1.d_2 content, androidx.compose.runtime.Composer composer, int $changed) {
        z.c_2 colorVectorConverter = z.c_2.i;
        Integer zero = 0;
        j1.s composerImpl = (j1.s) composer;
        composerImpl.b0(509439888);
        // Each argument sets one of two bits in its slot from the composer's check: state 4 or 2,
        // activeColor 32 or 16, disabledColor 256 or 128, stateColor 2048 or 1024, isFocused 16384
        // or 8192.
        int $changed2 = $changed | (composerImpl.d(state.ordinal()) ? 4 : 2) | (composerImpl.e(activeColor) ? 32 : 16) | (composerImpl.e(disabledColor) ? 256 : 128)
                | (composerImpl.h(stateColor) ? 2048 : 1024) | (composerImpl.g(isFocused) ? 16384 : 8192);
        // Mask 0x12493 keeps bit 0 and the lower bit of each slot, plus bit 16 from the caller;
        // the second argument is false only when bit 0 is clear and those six bits are all set.
        // With $changed 0 and every check false, $changed2 is 9362, bit 16 is clear, so it stays
        // true.
        if (composerImpl.Q($changed2 & 1, (0x12493 & $changed2) != 74898)) {
            // Only the state slot bits (mask 0xe) are forwarded, combined with 0x30.
            a0.y1_2 transition = a0.d2_2.e("TextFieldInputState", state, $changed2 & 0xe | 0x30, composerImpl, 0);
            j1.m1_2 targetState = transition.d;
            a0.f2_2 typeConverter = a0.e_2.j;
            InputState currentState = (InputState) transition.c();
            composerImpl.Z(389927550);
            int ordinal = currentState.ordinal();
            float targetAlpha = 0.0f;
            float initialProgressValue;
            // Progress mapping: ordinals 0 and 2 give 1, ordinal 1 gives 0, and any other ordinal
            // throws i1_2; the target mapping below repeats it.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    initialProgressValue = 0.0f;
                } else {
                    if (ordinal != 2) {
                        throw new i1_2(0);
                    }
                    initialProgressValue = 1.0f;
                }
            } else {
                initialProgressValue = 1.0f;
            }
            // Each mapping sits between Z with a fixed key and p(false); the initial and target
            // mappings of one value reuse the same key.
            composerImpl.p(false);
            Float initialProgress = initialProgressValue;
            InputState targetValue = (InputState) targetState.getValue();
            composerImpl.Z(389927550);
            int ordinal1 = targetValue.ordinal();
            float targetProgressValue;
            if (ordinal1 != 0) {
                if (ordinal1 == 1) {
                    targetProgressValue = 0.0f;
                } else {
                    if (ordinal1 != 2) {
                        throw new i1_2(0);
                    }
                    targetProgressValue = 1.0f;
                }
            } else {
                targetProgressValue = 1.0f;
            }
            composerImpl.p(false);
            Float targetProgress = targetProgressValue;
            transition.f();
            composerImpl.Z(-883519390);
            // Progress, color and stateColor animations use the same spec arguments (150, 0, null,
            // 6); alpha instead takes its spec from TransitionSpecLambda(8) applied to the
            // transition.
            a0.e2_2 progressSpec = a0.e_2.s(150, 0, null, 6);
            composerImpl.p(false);
            a0.u1_2 progressAnimation = a0.d2_2.c(transition, initialProgress, targetProgress, progressSpec, typeConverter, composerImpl, 196608);
            TransitionSpecLambda alphaSpecFactory = new TransitionSpecLambda(8);
            InputState currentState2 = (InputState) transition.c();
            composerImpl.Z(1246942589);
            int ordinal2 = currentState2.ordinal();
            float initialAlphaValue;
            // Alpha mapping: ordinal 0 gives 1, ordinal 2 gives 0, and ordinal 1 gives 1 only when
            // not focused, so a focused field in that state fades to 0.
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        throw new i1_2(0);
                    }
                    initialAlphaValue = 0.0f;
                } else if (!isFocused) {
                    initialAlphaValue = 1.0f;
                } else {
                    initialAlphaValue = 0.0f;
                }
            } else {
                initialAlphaValue = 1.0f;
            }
            composerImpl.p(false);
            Float initialAlpha = initialAlphaValue;
            InputState targetValue1 = (InputState) targetState.getValue();
            composerImpl.Z(1246942589);
            int ordinal3 = targetValue1.ordinal();
            // targetAlpha starts at 0, so only ordinal 0 and unfocused ordinal 1 raise it to 1.
            if (ordinal3 != 0) {
                if (ordinal3 != 1) {
                    if (ordinal3 != 2) {
                        throw new i1_2(0);
                    }
                } else if (!isFocused) {
                    targetAlpha = 1.0f;
                }
            } else {
                targetAlpha = 1.0f;
            }
            composerImpl.p(false);
            a0.u1_2 alphaAnimation = a0.d2_2.c(transition, initialAlpha, targetAlpha, (a0.e0_2) alphaSpecFactory.invoke(transition.f(), composerImpl, zero), typeConverter, composerImpl, 196608);
            InputState targetValue2 = (InputState) targetState.getValue();
            composerImpl.Z(-2001931362);
            int[] switchMap = InputStateSwitchMap.$SwitchMap$app$ui$compose$InputState;
            long targetColorValue;
            // Only switch-map entry 1 selects activeColor; every other entry selects
            // disabledColor.
            switch (switchMap[targetValue2.ordinal()]) {
                case 1:
                    targetColorValue = activeColor;
                    break;
                default:
                    targetColorValue = disabledColor;
                    break;
            }
            composerImpl.p(false);
            h2.c_2 colorSpace = g2.u_2.g(targetColorValue);
            boolean colorSpaceChanged = composerImpl.f(colorSpace);
            Object rememberedConverter = composerImpl.N();
            j1.f_2 empty = j1.m_2.a;
            // The converter is rebuilt and stored with k0 only when f reports a changed color
            // space or N returns the j1.m_2.a value; otherwise the stored one is reused.
            if (colorSpaceChanged || rememberedConverter == empty) {
                z.p_2 toVector = new z.p_2(1, colorSpace);
                rememberedConverter = new a0.f2_2(colorVectorConverter, toVector);
                composerImpl.k0(rememberedConverter);
            }
            a0.f2_2 colorTypeConverter = (a0.f2_2) rememberedConverter;
            InputState currentState3 = (InputState) transition.c();
            composerImpl.Z(-2001931362);
            long initialColorValue;
            switch (switchMap[currentState3.ordinal()]) {
                case 1:
                    initialColorValue = activeColor;
                    break;
                default:
                    initialColorValue = disabledColor;
                    break;
            }
            composerImpl.p(false);
            g2.u_2 initialColor = new g2.u_2(initialColorValue);
            InputState targetValue3 = (InputState) targetState.getValue();
            composerImpl.Z(-2001931362);
            long targetColorValue2;
            switch (switchMap[targetValue3.ordinal()]) {
                case 1:
                    targetColorValue2 = activeColor;
                    break;
                default:
                    targetColorValue2 = disabledColor;
                    break;
            }
            composerImpl.p(false);
            g2.u_2 targetColor = new g2.u_2(targetColorValue2);
            transition.f();
            composerImpl.Z(-2017811095);
            a0.e2_2 colorSpec = a0.e_2.s(150, 0, null, 6);
            composerImpl.p(false);
            a0.u1_2 colorAnimation = a0.d2_2.c(transition, initialColor, targetColor, colorSpec, colorTypeConverter, composerImpl, 196608);
            int stateColorFlags = $changed2 & 0x1c00 | 0x180;
            // stateColor is called with the target state to get its color space; the flags move
            // the stateColor slot into bits 4-6: with slot bit 2048, 0x980 >> 6 & 0x70 gives 32.
            h2.c_2 stateColorSpace = g2.u_2.g(((g2.u_2) stateColor.invoke(targetState.getValue(), composerImpl, stateColorFlags >> 6 & 0x70)).a);
            boolean stateColorSpaceChanged = composerImpl.f(stateColorSpace);
            Object rememberedStateConverter = composerImpl.N();
            if (stateColorSpaceChanged || rememberedStateConverter == empty) {
                z.p_2 toVector = new z.p_2(1, stateColorSpace);
                rememberedStateConverter = new a0.f2_2(colorVectorConverter, toVector);
                composerImpl.k0(rememberedStateConverter);
            }
            a0.f2_2 stateColorTypeConverter = (a0.f2_2) rememberedStateConverter;
            Object currentValue = transition.c();
            // Gives the same bits as above: for 0x980, shifting left 3, masking 0xe000, adding
            // 0xc00 and shifting right 9 again yields 32.
            int stateColorInvokeFlags = (stateColorFlags << 3 & 0xe000 | 0xc00) >> 9 & 0x70;
            // Calling stateColor for both the current and the target state gives the two ends of
            // the fourth animation.
            Object initialStateColor = stateColor.invoke(currentValue, composerImpl, stateColorInvokeFlags);
            Object targetStateColor = stateColor.invoke(targetState.getValue(), composerImpl, stateColorInvokeFlags);
            transition.f();
            composerImpl.Z(-1176639650);
            a0.e2_2 stateColorSpec = a0.e_2.s(150, 0, null, 6);
            composerImpl.p(false);
            a0.u1_2 stateColorAnimation = a0.d2_2.c(transition, initialStateColor, targetStateColor, stateColorSpec, stateColorTypeConverter, composerImpl, 196608);
            // Each animation's current value is read from its k holder and unwrapped before going
            // to content with mask 24576.
            Float progress = ((Number) progressAnimation.k.getValue()).floatValue();
            long colorValue = ((g2.u_2) colorAnimation.k.getValue()).a;
            g2.u_2 color = new g2.u_2(colorValue);
            long stateColorValue = ((g2.u_2) stateColorAnimation.k.getValue()).a;
            content.invoke(progress, color, new g2.u_2(stateColorValue), Float.valueOf(((Number) alphaAnimation.k.getValue()).floatValue()), composerImpl,
                    Integer.valueOf(24576));
        } else {
            composerImpl.T();
        }
        // If s returns a non-null object, its d is set to a callback holding this instance, every
        // argument and the original $changed.
        j1.v1_2 endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RenderTextFieldStateRestart(this, state, activeColor, disabledColor, stateColor, isFocused, content, $changed);
        }
    }
}
