/*
 * Stores the parameters of an animation composable so the call can be replayed with a composer.
 * invoke forwards the modifier, size, visibility, alpha, clipping, content and offsets, together
 * with the composer and change flags, to a horizontal, vertical or pulse animation function picked
 * by variant.
 */
package life.league.genesis.commons.compose.animations;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import zk.e_2;

public final class TranslationAnimation implements Function2 {
    // Selects which animation composable is re-invoked.
    public final int variant;
    public final Modifier modifier;
    public final int width;
    public final int height;
    public final boolean visible;
    public final float alpha;
    public final boolean clip;
    /**
     * Kept as e_2 and cast only in invoke: variants 0 and 1 need it to be a Function2, and any
     * other variant needs a Function3. A mismatch throws ClassCastException when invoke runs, not
     * at construction.
     */
    public final e_2 content;
    public final int offsetX;
    public final int offsetY;

    /**
     * variant 0 selects the horizontal animation, 1 the vertical one, and every other value the
     * pulse animation.
     */
    public TranslationAnimation(Modifier modifier, int width, int height, boolean visible, float alpha, boolean clip, e_2 content, int offsetX, int offsetY, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.visible = visible;
        this.alpha = alpha;
        this.clip = clip;
        this.content = content;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                Function2 function2 = (Function2) this.content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                // Unboxing throws if changedObj is null or not an Integer.
                int changed = (Integer) changedObj;
                return HorizontalTranslationAnimationKt.horizontalTranslateAnimationAdapter(this.modifier, this.width, this.height, this.visible, this.alpha, this.clip, function2, this.offsetX, this.offsetY, composer, changed);
            case 1:
                Function2 function22 = (Function2) this.content;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObj;
                int changed2 = (Integer) changedObj;
                return VerticalTranslationAnimationKt.invokeVerticalTranslateAnimation(this.modifier, this.width, this.height, this.visible, this.alpha, this.clip, function22, this.offsetX, this.offsetY, composer2, changed2);
            default:
                // The pulse branch takes content with one more parameter than the translation
                // branches, matching its Function3 cast.
                Function3 function3 = (Function3) this.content;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerObj;
                int changed3 = (Integer) changedObj;
                return PulseAnimationKt.pulseAnimationAdapter(this.modifier, this.width, this.height, this.visible, this.alpha, this.clip, function3, this.offsetX, this.offsetY, composer3, changed3);
        }
    }
}
