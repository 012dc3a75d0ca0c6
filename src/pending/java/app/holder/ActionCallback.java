/*
 * Maps an integer kind to one editor action for the semantics actions that TextEditor registers.
 * The actions are invalidating the node, entering selection mode, copy, cut, paste, running the
 * configured IME action, and a click that either shows the keyboard or requests focus. Each
 * instance keeps its editor and kind, and invoke switches on that kind on every call.
 */
package app.holder;

import app.core.Unit;

import app.flows.DefaultKeyboardController;
import app.flows.KeyboardController;

import app.focus.FocusRequest;

import kotlin.jvm.functions.Function0;

import app.node.Nodes;

import app.textfield.EditorState;

/** Semantic actions of a {@link TextEditor}, selected by {@code kind}. */
public final class ActionCallback implements Function0 {
    /**
     * Fixed at construction. Values 0 to 6 each pick their own case, and any other value falls to
     * the click behaviour in the default branch; TextEditor builds kinds 1, 2, 3, 5, 6 and 7.
     */
    public final int kind;
    public final TextEditor owner;

    public ActionCallback(TextEditor owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 4 return Unit and do the same thing; every other kind returns Boolean.TRUE
        // to report the action as performed.
        switch (this.kind) {
            case 0:
                Nodes.invalidate(this.owner);
                return Unit.INSTANCE;
            case 1:
                this.owner.selectionState.enterSelectionMode(true);
                return Boolean.TRUE;
            case 2:
                this.owner.selectionState.copy(true);
                return Boolean.TRUE;
            case 3:
                this.owner.selectionState.cut();
                return Boolean.TRUE;
            case 4:
                Nodes.invalidate(this.owner);
                return Unit.INSTANCE;
            case 5:
                this.owner.selectionState.paste();
                return Boolean.TRUE;
            case 6:
                TextEditor textEditor = this.owner;
                // Hands the imeAction code from the editor's ImeOptions to the action runner
                // reached through the layout state's onImeAction owner.
                textEditor.layoutState.onImeAction.owner.actionRunner.run(textEditor.imeOptions.imeAction);
                return Boolean.TRUE;
            default:
                TextEditor textEditor2 = this.owner;
                EditorState state = textEditor2.layoutState;
                FocusRequest focusRequest = textEditor2.clipboardHelper;
                boolean readOnly = textEditor2.readOnly;
                // Focused: show the keyboard unless read-only; otherwise request focus.
                if (state.hasFocus()) {
                    if (!readOnly) {
                        KeyboardController controller = state.keyboardController;
                        if (controller != null) {
                            ((DefaultKeyboardController) controller).show();
                        }
                    }
                } else {
                    // An unfocused editor only gets a focus request here, so the keyboard is not
                    // shown in the same call even when the field is editable.
                    FocusRequest.request(focusRequest);
                }
                return Boolean.TRUE;
        }
    }
}
