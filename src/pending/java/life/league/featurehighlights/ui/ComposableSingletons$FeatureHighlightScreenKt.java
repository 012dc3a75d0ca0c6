/*
 * Holds two shared composable lambdas, one previewing a single highlight item and one previewing
 * the whole screen. The static block wraps itemPreview and screenPreview once at class load, and
 * each getter returns its stored instance. The screen preview feeds the four sample highlights, a
 * default tag color, the theme color and five remembered no-op callbacks into
 * FeatureHighlightScreenContent. The item preview builds one highlight inline and passes it, with
 * the theme color, to FeatureHighlightItem.
 */
package life.league.featurehighlights.ui;

import base.Unit;
import composable.ComposableLambdaInstance;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import graphics.TagColors;

import java.util.List;

import kotlin.jvm.internal.ThemeColorReader;

import life.league.featurehighlights.model.FakeFeatureHighlight;
import life.league.featurehighlights.model.FeatureHighlight;
import life.league.genesis.core.theme.GenesisTheme;

import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import runtime.DefaultComposer;

import ui.Alignment;

public final class ComposableSingletons$FeatureHighlightScreenKt {
    public static final ComposableSingletons$FeatureHighlightScreenKt INSTANCE = new ComposableSingletons$FeatureHighlightScreenKt();
    private static Function2 _lambda$_278933108;
    private static Function2 lambda$1402174250;

    static {
        Function2<Composer, Integer, Unit> itemContent = (composer, changed) -> itemPreview(composer, changed);
        // This key is negative, and its field and getter spell the minus sign as an underscore.
        _lambda$_278933108 = new ComposableLambdaInstance(itemContent, false, -278933108);
        Function2<Composer, Integer, Unit> screenContent = (composer, changed) -> screenPreview(composer, changed);
        lambda$1402174250 = new ComposableLambdaInstance(screenContent, false, 1402174250);
    }

    private static Unit screenPreview(Composer composer, int changed) {
        // Renders unless nothing changed; the low bit forces rendering.
        boolean inputsChanged = (changed & 3) != 2;
        int forceFlag = changed & 1;
        DefaultComposer defaultComposer = (DefaultComposer) composer;
        if (defaultComposer.shouldRender(forceFlag, inputsChanged)) {
            // The getter returns the object's stored list, so every render passes the same list
            // instance.
            List<FeatureHighlight> fakeHighlights = FakeFeatureHighlight.INSTANCE.getFakeHighlights();
            long baseColor = TagColors.defaultColor;
            // The color is read through the composer, so it comes from the current composition and
            // this call has to stay inside the render branch.
            long themeColor = ThemeColorReader.readColor(GenesisTheme.INSTANCE, defaultComposer, GenesisTheme.$stable);
            HighlightSkipButtonType type = HighlightSkipButtonType.DEFAULT;
            // Five slots are read in this fixed order; each gets a new no-op lambda only while it
            // holds EMPTY, so recompositions hand back the same instances, and reordering the
            // reads would mix them up.
            Object first = defaultComposer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (first == empty) {
                first = (Function3<Integer, FeatureHighlight, Integer, Unit>) (page, highlight, position) -> Unit.INSTANCE;
                defaultComposer.updateRememberedValue(first);
            }
            Function3 onHighlightEvent = (Function3) first;
            Object second = defaultComposer.rememberedValue();
            if (second == empty) {
                second = (Function0<Unit>) () -> Unit.INSTANCE;
                defaultComposer.updateRememberedValue(second);
            }
            Function0 onFirstAction = (Function0) second;
            Object third = defaultComposer.rememberedValue();
            if (third == empty) {
                third = (Function0<Unit>) () -> Unit.INSTANCE;
                defaultComposer.updateRememberedValue(third);
            }
            Function0 onSecondAction = (Function0) third;
            // The fourth and fifth slots hold lambdas of the same shape but are kept apart, so
            // each parameter gets its own instance.
            Object fourth = defaultComposer.rememberedValue();
            if (fourth == empty) {
                fourth = (Function3<Integer, FeatureHighlight, Integer, Unit>) (page, highlight, position) -> Unit.INSTANCE;
                defaultComposer.updateRememberedValue(fourth);
            }
            Function3 onSecondHighlightEvent = (Function3) fourth;
            Object fifth = defaultComposer.rememberedValue();
            if (fifth == empty) {
                fifth = (Function3<Integer, FeatureHighlight, Integer, Unit>) (page, highlight, position) -> Unit.INSTANCE;
                defaultComposer.updateRememberedValue(fifth);
            }
            // Passes 2.0F and the five callbacks in slot order, with the fifth placed after three
            // null arguments.
            FeatureHighlightScreenKt._access$FeatureHighlightScreenContent_dHyur9Y(fakeHighlights, baseColor, true,
                    themeColor, false, type, false, false, false, true, 2.0F, onHighlightEvent, onFirstAction,
                    onSecondAction, onSecondHighlightEvent, null, null, null, (Function3) fifth, defaultComposer,
                    920347056, 100691382, 229376);
        } else {
            // When rendering is not needed, skipping to the group end keeps the output of the
            // previous render.
            defaultComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit itemPreview(Composer composer, int changed) {
        boolean inputsChanged = (changed & 3) != 2;
        int forceFlag = changed & 1;
        DefaultComposer defaultComposer = (DefaultComposer) composer;
        if (defaultComposer.shouldRender(forceFlag, inputsChanged)) {
            // The inline highlight has a null image URL, the title "Get rewarded" and the same
            // description as the first sample entry, with Alignment.standard as its alignment.
            FeatureHighlightScreenKt._access$FeatureHighlightItem_IkByU14(new FeatureHighlight(null, "Get rewarded",
                    "Submit claims, view coverage info and employer programs, all in one place", "Get rewarded",
                    Alignment.standard, null, 33, null), false,
                    ThemeColorReader.readColor(GenesisTheme.INSTANCE, defaultComposer, GenesisTheme.$stable), false,
                    true, 2.0F, 3, 4, null, defaultComposer, 14380080, 256);
        } else {
            defaultComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_278933108$feature_highlights_release() {
        return _lambda$_278933108;
    }

    public final Function2 getLambda$1402174250$feature_highlights_release() {
        return lambda$1402174250;
    }
}
