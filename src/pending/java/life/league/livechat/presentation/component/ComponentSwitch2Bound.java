/*
 * Holds one value and a case number. On a two-argument invoke, case 0 renders snackbar error
 * content for a stored ExpandableItem, using the Composer and Integer passed in. Any other case
 * passes a MessageState and a String to a stored Function2 message action.
 */
package life.league.livechat.presentation.component;

import androidx.compose.runtime.Composer;

import app.ui.compose.ExpandableItem;

import kotlin.jvm.functions.Function2;

import life.league.livechat.presentation.livechat.model.MessageState;

public final class ComponentSwitch2Bound implements Function2<Object, Object, Object> {
    public final int caseIndex;
    /**
     * Must be an ExpandableItem for case 0 and a Function2 otherwise. The cast is repeated on each
     * invoke.
     */
    public final Object value;

    public ComponentSwitch2Bound(int caseIndex, Object value) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: return ComposableSingletons$LiveChatSnackbarErrorKt.errorContent((ExpandableItem) value, (Composer) obj, (Integer) obj2);
            default: return LoadMessagesComponentKt.invokeMessageAction((Function2) value, (MessageState) obj, (String) obj2);
        }
    }
}
