/*
 * Adapts two SubMenuFragment static callbacks to the two-argument BinaryFunction interface; kind
 * chooses the target, and fragment is passed to it as the first argument.
 */
package life.league.carehome.presentation.submenu;

import compose.ComposerHandle;
import function.BinaryFunction;

public final class SubMenuFragmentDispatcher implements BinaryFunction {
    // Selects which SubMenuFragment callback this instance forwards to.
    public final int kind;
    public final SubMenuFragment fragment;

    public SubMenuFragmentDispatcher(SubMenuFragment subMenuFragment, int kind) {
        this.kind = kind;
        this.fragment = subMenuFragment;
    }

    @Override // function.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 expects two Strings. Any other kind expects a ComposerHandle and an Integer, so a
        // null second argument there throws NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                return SubMenuFragment.onFooterButtonClick(this.fragment, (String) obj, (String) obj2);
            default:
                return SubMenuFragment.composeContent(this.fragment, (ComposerHandle) obj, ((Integer) obj2).intValue());
        }
    }
}
