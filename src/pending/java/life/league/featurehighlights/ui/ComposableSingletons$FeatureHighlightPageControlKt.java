/*
 * Holds one shared composable lambda that previews the page control. The static block wraps
 * pageControlPreview once at class load, and the getter returns that same instance. On render, the
 * preview remembers three no-op callbacks and passes them, with the text "Done", to
 * FeatureHighlightPageControl.
 */
package life.league.featurehighlights.ui;

import base.Unit;
import composable.ComposableLambdaInstance;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import runtime.DefaultComposer;

public final class ComposableSingletons$FeatureHighlightPageControlKt {
    public static final ComposableSingletons$FeatureHighlightPageControlKt INSTANCE = new ComposableSingletons$FeatureHighlightPageControlKt();
    private static Function2 lambda$1393067147;

    static {
        Function2<Composer, Integer, Unit> content = (composer, changed) -> pageControlPreview(composer, changed);
        // The key repeats the number in the field and getter names, so keep the three in step when
        // renaming.
        lambda$1393067147 = new ComposableLambdaInstance(content, false, 1393067147);
    }

    private static Unit pageControlPreview(Composer composer, int changed) {
        // Renders unless nothing changed; the low bit forces rendering.
        boolean inputsChanged = (changed & 3) != 2;
        // For example, changed = 3 gives inputsChanged true and forceFlag 1, while changed = 2
        // gives false and 0.
        int forceFlag = changed & 1;
        DefaultComposer defaultComposer = (DefaultComposer) composer;
        if (defaultComposer.shouldRender(forceFlag, inputsChanged)) {
            // Each rememberedValue call reads the next slot, so these three reads must keep their
            // order; a slot gets a new lambda only while it holds EMPTY, so later renders reuse
            // the stored one.
            Object first = defaultComposer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (first == empty) {
                first = (Function0<Unit>) () -> Unit.INSTANCE;
                defaultComposer.updateRememberedValue(first);
            }
            Function0 onFirstAction = (Function0) first;
            Object second = defaultComposer.rememberedValue();
            if (second == empty) {
                second = (Function0<Unit>) () -> Unit.INSTANCE;
                defaultComposer.updateRememberedValue(second);
            }
            Function0 onSecondAction = (Function0) second;
            Object third = defaultComposer.rememberedValue();
            if (third == empty) {
                third = (Function0<Unit>) () -> Unit.INSTANCE;
                defaultComposer.updateRememberedValue(third);
            }
            FeatureHighlightPageControlKt.FeatureHighlightPageControl(null, onFirstAction, onSecondAction,
                    (Function0) third, "Done", true, false, false, defaultComposer, 14380464, 1);
        } else {
            // Skipping to the group end leaves the previous render's output in place.
            defaultComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$1393067147$feature_highlights_release() {
        return lambda$1393067147;
    }
}
