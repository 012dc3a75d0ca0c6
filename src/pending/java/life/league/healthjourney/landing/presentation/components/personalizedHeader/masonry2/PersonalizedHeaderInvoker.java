/*
 * Wraps one Compose call as a function object. The constructor captures a renderer, a Masonry
 * node, its controller, a Modifier and an index. When Compose invokes the object with a Composer
 * and an int, it passes all of them to a static PersonalizedHeaderRenderer method. The variant
 * chooses the method: 0 goes to recomposeRender and any other value goes to recomposeContent.
 */
package life.league.healthjourney.landing.presentation.components.personalizedHeader.masonry2;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class PersonalizedHeaderInvoker implements Function2 {

    /* Selects which renderer callback this invoker dispatches to. */
    public final int variant;

    public final PersonalizedHeaderRenderer renderer;

    public final MasonryNode node;

    public final MasonryController arguments;

    public final Modifier capturedProps;

    public final int externalIndex;

    /**
     * The parameters are stored under different names: masonryController becomes arguments and
     * index becomes externalIndex.
     */
    public PersonalizedHeaderInvoker(PersonalizedHeaderRenderer renderer, MasonryNode masonryNode, MasonryController masonryController, Modifier capturedProps, int index, int variant) {
        this.variant = variant;
        this.renderer = renderer;
        this.node = masonryNode;
        this.arguments = masonryController;
        this.capturedProps = capturedProps;
        this.externalIndex = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a non-null Integer; otherwise the cast or the unboxing
        // throws before any renderer code runs.
        switch (this.variant) {
            case 0:
                return PersonalizedHeaderRenderer.recomposeRender(this.renderer, this.node, this.arguments, this.capturedProps, this.externalIndex, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            default:
                return PersonalizedHeaderRenderer.recomposeContent(this.renderer, this.node, this.arguments, this.capturedProps, this.externalIndex, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }
}
