/*
 * A semantics node for an editable text field. It publishes the text, the transformed text, the
 * selection, autofill data and content type. It also registers accessibility actions for set text,
 * insert text, selection, IME action, click, long click, copy, cut and paste. The ActionCallback
 * and WelneRia callbacks hold this node and read its fields only when invoked, so they act on the
 * editor's state at call time. applyTextChange replaces the whole text, either through an active
 * input session or with a direct value callback.
 */
package app.holder;

import android.view.autofill.AutofillValue;

import app.autofill.ContentType;
import app.autofill.ContentTypes;
import app.autofill.DataTypes;
import app.autofill.FillValue;

import app.collections.Lists;

import app.core.Unit;

import app.dispatch.TextFieldState;

import app.focus.FocusRequest;

import app.input.CommitTextCommand;
import app.input.DeleteAllCommand;
import app.input.EditCommand;
import app.input.ImeActionValue;
import app.input.ImeOptions;
import app.input.InputSession;
import app.input.OffsetMap;
import app.input.TextValue;
import app.input.TransformedValue;

import app.node.ModifierNode;
import app.node.SemanticsNode;

import app.reflect.PropertyRef;

import app.semantics.Actions;
import app.semantics.LabeledAction;
import app.semantics.Properties;
import app.semantics.PropertyKey;
import app.semantics.SemanticsHelpers;
import app.semantics.SemanticsReceiver;

import app.text.LineSearch;
import app.text.StyledText;
import app.text.TextRange;

import app.textfield.EditorState;
import app.textfield.ValueCallback;

import java.util.List;

public final class TextEditor extends ModifierNode implements SemanticsNode {
    /**
     * Supplies the text exposed as TRANSFORMED_TEXT; offsets in that text are mapped back through
     * transformation when a selection request uses them.
     */
    public TransformedValue receiver;
    public TextValue text;
    public EditorState layoutState;
    public boolean readOnly;
    /**
     * When false, applySemantics marks the node DISABLED and withholds set text, insert text, cut
     * and paste, and selection requests are ignored.
     */
    public boolean focused;
    /**
     * When true, applySemantics sets PASSWORD and offers neither copy nor cut.
     */
    public boolean selecting;
    public OffsetMap transformation;
    public TextFieldState selectionState;
    public ImeOptions imeOptions;
    public FocusRequest clipboardHelper;

    /** Replaces the whole text, through the input session when one is active. */
    public static void applyTextChange(EditorState state, String newText, boolean readOnly, boolean enabled) {
        // Does nothing at all when the editor is read-only or not enabled.
        if (!readOnly && enabled) {
            InputSession session = state.inputSession;
            ValueCallback onValueChange = state.onValueChange;
            if (session != null) {
                // A delete-all followed by a commit makes the edit processor's result replace the
                // whole previous buffer rather than edit at the cursor.
                List list = Lists.listOf(new EditCommand[]{new DeleteAllCommand(), new CommitTextCommand(newText, 1)});
                TextValue value = state.editProcessor.apply(list);
                // The session gets the new value before the onValueChange listener does.
                session.update(null, value);
                onValueChange.invoke(value);
                return;
            }
            int length;
            // With no session, the value is built directly with a collapsed selection at the end
            // of the new text; for "abc" the length 3 is packed as both start and end.
            onValueChange.invoke(new TextValue(LineSearch.pack(length = newText.length(), length), 4, newText));
        }
    }

    @Override
    public final void applySemantics(SemanticsReceiver config) {
        boolean selecting = this.selecting;
        StyledText annotated = this.text.annotated;
        PropertyRef[] properties = SemanticsHelpers.PROPERTIES;
        PropertyKey editableTextKey = Properties.EDITABLE_TEXT;
        PropertyRef[] delegates = SemanticsHelpers.PROPERTIES;
        PropertyRef editableTextRef = delegates[18];
        config.set(editableTextKey, annotated);
        StyledText transformed = this.receiver.text;
        PropertyKey transformedTextKey = Properties.TRANSFORMED_TEXT;
        PropertyRef transformedTextRef = delegates[19];
        config.set(transformedTextKey, transformed);
        long selection = this.text.selection;
        PropertyKey selectionKey = Properties.SELECTION_RANGE;
        PropertyRef selectionRef = delegates[20];
        // The selection is a packed long; WelneRia unpacks it as start in the high 32 bits and end
        // in the low 32 bits.
        config.set(selectionKey, new TextRange(selection));
        PropertyKey dataTypeKey = Properties.CONTENT_DATA_TYPE;
        PropertyRef dataTypeRef = delegates[9];
        config.set(dataTypeKey, DataTypes.TEXT);
        StyledText fillText = this.text.annotated;
        FillValue fillValue = new FillValue(AutofillValue.forText(fillText));
        PropertyKey fillKey = Properties.FILLED_DATA;
        PropertyRef fillRef = delegates[10];
        config.set(fillKey, fillValue);
        SemanticsHelpers.onTextLayout(config, new TextEditorCallback(this, 0));
        // Autofill content type follows the keyboard type.
        int keyboardType = this.imeOptions.keyboardType;
        // Only keyboard type codes 6, 7, 8 and 4 set a CONTENT_TYPE; any other code leaves it
        // unset.
        if (keyboardType == 6) {
            ContentType email = ContentTypes.EMAIL;
            PropertyKey contentTypeKey = Properties.CONTENT_TYPE;
            PropertyRef contentTypeRef = delegates[8];
            config.set(contentTypeKey, email);
        } else if (keyboardType == 7 || keyboardType == 8) {
            ContentType password = ContentTypes.PASSWORD;
            PropertyKey contentTypeKey = Properties.CONTENT_TYPE;
            PropertyRef contentTypeRef = delegates[8];
            config.set(contentTypeKey, password);
        } else if (keyboardType == 4) {
            ContentType phone = ContentTypes.PHONE;
            PropertyKey contentTypeKey = Properties.CONTENT_TYPE;
            PropertyRef contentTypeRef = delegates[8];
            config.set(contentTypeKey, phone);
        }
        boolean isFocused = this.focused;
        Unit unit = Unit.INSTANCE;
        if (!isFocused) {
            config.set(Properties.DISABLED, unit);
        }
        if (selecting) {
            config.set(Properties.PASSWORD, unit);
        }
        // Edit actions need both focus and a writable field; the result is also published as the
        // EDITABLE flag.
        boolean editable = this.focused && !this.readOnly;
        PropertyKey editableKey = Properties.EDITABLE;
        PropertyRef editableRef = delegates[26];
        config.set(editableKey, editable);
        SemanticsHelpers.onFillText(config, new TextEditorCallback(this, 1));
        if (editable) {
            TextEditorCallback setText = new TextEditorCallback(this, 2);
            config.set(Actions.SET_TEXT, new LabeledAction(null, setText));
            TextEditorCallback insertText = new TextEditorCallback(this, config);
            config.set(Actions.INSERT_TEXT, new LabeledAction(null, insertText));
        }
        // SET_SELECTION is always exposed. WelneRia kind 0 itself ignores requests while
        // unfocused.
        WelneRia welneRia = new WelneRia(0, this);
        config.set(Actions.SET_SELECTION, new LabeledAction(null, welneRia));
        int imeAction = this.imeOptions.imeAction;
        // Kind 6 runs the configured IME action, kind 7 is the click that shows the keyboard or
        // requests focus, and kind 1 on long click enters selection mode.
        ActionCallback actionCallback = new ActionCallback(this, 6);
        config.set(Properties.IME_ACTION, new ImeActionValue(imeAction));
        config.set(Actions.IME_ACTION, new LabeledAction(null, actionCallback));
        SemanticsHelpers.onClick(config, new ActionCallback(this, 7));
        ActionCallback actionCallback3 = new ActionCallback(this, 1);
        config.set(Actions.LONG_CLICK, new LabeledAction(null, actionCallback3));
        // Copy needs a non-empty selection and selecting set to false; cut additionally needs the
        // field to be focused and writable.
        if (!TextRange.isCollapsed(this.text.selection) && !selecting) {
            ActionCallback actionCallback4 = new ActionCallback(this, 2);
            config.set(Actions.COPY, new LabeledAction(null, actionCallback4));
            if (this.focused && !this.readOnly) {
                ActionCallback actionCallback5 = new ActionCallback(this, 3);
                config.set(Actions.CUT, new LabeledAction(null, actionCallback5));
            }
        }
        // Paste depends only on focus and read-only status, not on whether anything is selected.
        if (this.focused && !this.readOnly) {
            ActionCallback actionCallback6 = new ActionCallback(this, 5);
            config.set(Actions.PASTE, new LabeledAction(null, actionCallback6));
        }
    }

    @Override
    public final boolean shouldMergeDescendants() {
        // Returning true merges the semantics of child nodes into this node.
        return true;
    }
}
