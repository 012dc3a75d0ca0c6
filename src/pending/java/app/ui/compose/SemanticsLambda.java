/*
 * Applies semantics or a click modifier keyed by an id string and a callback, with kind choosing
 * which.
 */
package app.ui.compose;

import app.ui.SupplierDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import semantics.SemanticsProperties;
import semantics.SemanticsScope;
import life.league.genesis.core.component.modal.GenesisModalBottomSheetKt;
import life.league.masonry.engine.node.textinput.MasonryFormTextInputRendererKt;

public final class SemanticsLambda implements Function1 {
    public final int kind;
    public final String id;
    public final Function0 callback;

    public SemanticsLambda(String id, Function0 callback, int kind) {
        this.kind = kind;
        this.id = id;
        this.callback = callback;
    }

    @Override
	public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                SemanticsScope scope = (SemanticsScope)p1;
                // Kind 0 sets id as the description and installs an action that wraps callback in
                // a SupplierDispatcher built with 2.
                SemanticsProperties.setDescription(this.id, scope);
                Function0 action = this.callback;
                SemanticsProperties.setAction(scope, new SupplierDispatcher(action, 2));
                return Unit.INSTANCE;
            }
            case 1:
                return GenesisModalBottomSheetKt.applyScrimSemantics(this.id, this.callback, (SemanticsScope)p1);
            default:
                // Any kind other than 0 or 1 expects a Modifier as the argument and returns the
                // clickable modifier from the text input renderer.
                return MasonryFormTextInputRendererKt.applyTextInputClickable(this.id, this.callback, (Modifier)p1);
        }
    }
}
