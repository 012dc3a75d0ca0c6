/*
 * Adapts the switch rendering in MasonrySwitchRenderer to the Function2 shape. Arguments are
 * captured once in the constructor. Given a Composer and an Integer, invoke calls one of three
 * static switch entries with the captured renderer, node, controller, modifier and changed value,
 * followed by the two invoke arguments. All fields are final, so one instance can be invoked
 * repeatedly with the same captured inputs.
 */
package life.league.masonry.engine.node.switch_;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SwitchBlockLambda implements Function2 {

    public final MasonrySwitchRenderer renderer;

    public final MasonryNode node;

    public final MasonryController controller;

    public final Modifier modifier;

    public final int changed;

    // Chooses which of the grouped lambda bodies invoke runs.
    public final int kind;

    public SwitchBlockLambda(MasonrySwitchRenderer masonrySwitchRenderer, MasonryNode masonryNode, MasonryController masonryController, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.renderer = masonrySwitchRenderer;
        this.node = masonryNode;
        this.controller = masonryController;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind 0 goes to renderSwitchFirstEntry, 1 to renderSwitchSecondEntry, and every other
        // value, for example 7, to renderSwitchThirdEntry. A null second argument fails at
        // intValue with a NullPointerException in any branch.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return MasonrySwitchRenderer.renderSwitchFirstEntry(this.renderer, this.node, this.controller, this.modifier, this.changed, composer, intValue);
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return MasonrySwitchRenderer.renderSwitchSecondEntry(this.renderer, this.node, this.controller, this.modifier, this.changed, composer2, intValue2);
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return MasonrySwitchRenderer.renderSwitchThirdEntry(this.renderer, this.node, this.controller, this.modifier, this.changed, composer3, intValue3);
        }
    }
}
