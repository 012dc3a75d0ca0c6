/*
 * Packs a set of image renderer arguments into a two-argument function object so that a composable
 * restart can call the image renderer again with them. The caller supplies a Composer and an int
 * at invoke time, and the stored values fill the other parameters in a fixed order.
 */
package app.masonry.image;

import life.league.masonry.engine.node.image.MasonryImageRendererKt;
import life.league.masonry.engine.node.image.MasonryImageRendererProperties;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Same capture pattern for image properties. Kind 0 restarts restartImage and any other kind the
 * captioned variant, with the same properties, state and both indices.
 */
public final class MasonryImagePropsLambda implements Function2 {
    public final int kind;
    public final MasonryImageRendererProperties properties;
    public final Modifier state;
    public final int startIndex;
    public final int endIndex;

    /**
     * Kind is the last parameter but only steers invoke; the other four values are stored
     * unchanged and passed through as given.
     */
    public MasonryImagePropsLambda(MasonryImageRendererProperties properties, Modifier state,
                                   int startIndex, int endIndex, int kind) {
        this.kind = kind;
        this.properties = properties;
        this.state = state;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    /**
     * obj must be a Composer and obj2 a non-null Integer, or the cast throws ClassCastException or
     * the unboxing throws NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return MasonryImageRendererKt.restartImage(
                    this.properties,
                    this.state,
                    this.startIndex,
                    this.endIndex,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            default:
                return MasonryImageRendererKt.restartImageWithCaption(
                    this.properties,
                    this.state,
                    this.startIndex,
                    this.endIndex,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
        }
    }
}
