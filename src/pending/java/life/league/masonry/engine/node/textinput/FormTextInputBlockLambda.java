/*
 * Binds the text-input renderer, the node, the controller, a modifier and a changed mask into a
 * Function2. Its invoke forwards them, plus the Composer and int it is called with, to one of four
 * static entries of MasonryFormTextInputRenderer. Choosing the entry by kind lets one class cover
 * all four entries, and the chosen entry's result is returned unchanged.
 */
package life.league.masonry.engine.node.textinput;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class FormTextInputBlockLambda implements Function2 {

    public final MasonryFormTextInputRenderer renderer;

    public final MasonryNode node;

    public final MasonryController controller;

    public final Modifier modifier;

    /**
     * A mask fixed when the object is built; it reaches the entry on every invoke alongside, not
     * instead of, the int passed at call time.
     */
    public final int changed;

    // Chooses which of the grouped lambda bodies invoke runs.
    public final int kind;

    public FormTextInputBlockLambda(MasonryFormTextInputRenderer masonryFormTextInputRenderer, MasonryNode masonryNode, MasonryController masonryController, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.renderer = masonryFormTextInputRenderer;
        this.node = masonryNode;
        this.controller = masonryController;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 selects the first entry, 1 the second, 2 the third, and any remaining value, such as 3
        // or a negative number, the fourth. Every branch casts obj to Composer and unboxes obj2,
        // so a wrong type or a null Integer throws before the entry is reached.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return MasonryFormTextInputRenderer.renderTextInputFirstEntry(this.renderer, this.node, this.controller, this.modifier, this.changed, composer, intValue);
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return MasonryFormTextInputRenderer.renderTextInputSecondEntry(this.renderer, this.node, this.controller, this.modifier, this.changed, composer2, intValue2);
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return MasonryFormTextInputRenderer.renderTextInputThirdEntry(this.renderer, this.node, this.controller, this.modifier, this.changed, composer3, intValue3);
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return MasonryFormTextInputRenderer.renderTextInputFourthEntry(this.renderer, this.node, this.controller, this.modifier, this.changed, composer4, intValue4);
        }
    }
}
