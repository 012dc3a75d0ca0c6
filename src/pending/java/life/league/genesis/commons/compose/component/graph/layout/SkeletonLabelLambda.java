/*
 * Replays either the top label layout (key 0) or the skeleton rectangle (key 1, or any other key)
 * through invoke. Each constructor fixes the key and fills the shared params, shape and style
 * slots with its own types. invoke then casts the slots back in the order its target expects.
 */
package life.league.genesis.commons.compose.component.graph.layout;

import g2.TextStyle2;

import androidx.compose.runtime.Composer;
import app.data.store.StateValue;

import java.util.List;

import life.league.genesis.core.component.skeleton.GenesisSkeletonKt;
import life.league.genesis.core.component.skeleton.params.GenesisSkeletonColors;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/* Recomposition callback for the top label layout and the skeleton rectangle; the key chooses which one is called. */
public final class SkeletonLabelLambda implements Function2 {
    /**
     * Passed second to both targets.
     */
    public final float cardPadding;
    public final Modifier content;
    /**
     * The three int fields are forwarded as they are. Both calls pass startPadding, contentPadding
     * and padding in that relative order, with style placed between them only in the label layout
     * call.
     */
    public final int contentPadding;
    public final int key;
    /**
     * Holds a List in label mode and a boxed Float in skeleton mode.
     */
    public final Object params;
    /**
     * Holds a StateValue in label mode and a TextStyle2 in skeleton mode.
     */
    public final Object shape;
    public final int startPadding;
    /**
     * Holds a Function2 in label mode and GenesisSkeletonColors in skeleton mode.
     */
    public final Object style;
    /**
     * The label layout receives spacing fifth, after the list and state, while the skeleton
     * rectangle receives it third, right after cardPadding.
     */
    public final float spacing;
    public final int padding;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only key 0 selects the label layout; every other value uses the skeleton branch.
        switch (this.key) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return TopLabelLayoutKt.topLabelLayout(this.content, this.cardPadding, (List) this.params, (StateValue) this.shape, this.spacing, this.startPadding, (Function2) this.style, this.contentPadding, this.padding, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The boxed Float in params is passed as it is and not unboxed, so the target
                    // receives the same Float object.
                    return GenesisSkeletonKt.invokeGenesisSkeletonRectangle(this.content, this.cardPadding, this.spacing, (Float) this.params, (TextStyle2) this.shape, (GenesisSkeletonColors) this.style, this.startPadding, this.contentPadding, this.padding, composer, intValue);
                }
        }
    }

    /**
     * Label-layout constructor, which fixes key at 0 so that invoke casts params to List and shape
     * to StateValue.
     */
    public SkeletonLabelLambda(Modifier content, float cardPadding, List params, StateValue shape, float spacing, int startPadding, Function2 style, int contentPadding, int padding) {
        this.key = 0;
        this.content = content;
        this.cardPadding = cardPadding;
        this.params = params;
        this.shape = shape;
        this.spacing = spacing;
        this.startPadding = startPadding;
        this.style = style;
        this.contentPadding = contentPadding;
        this.padding = padding;
    }

    /**
     * Skeleton constructor, which fixes key at 1. Its parameter order (spacing before params)
     * matches the skeleton call in invoke.
     */
    public SkeletonLabelLambda(Modifier content, float cardPadding, float spacing, Float params, TextStyle2 shape, GenesisSkeletonColors style, int startPadding, int contentPadding, int padding) {
        this.key = 1;
        this.content = content;
        this.cardPadding = cardPadding;
        this.spacing = spacing;
        this.params = params;
        this.shape = shape;
        this.style = style;
        this.startPadding = startPadding;
        this.contentPadding = contentPadding;
        this.padding = padding;
    }
}
