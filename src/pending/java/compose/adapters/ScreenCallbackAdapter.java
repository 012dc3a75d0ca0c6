/*
 * Sends a single-argument callback to one of the branches 0 to 20, or to a default branch, as
 * chosen by kind, and pairs a StateValue with a downstream callback. Kinds 0 to 19 cast the
 * argument to the type their helper expects and return that helper's result. Kind 20 and the
 * default branch do their work inline and return Unit. An adapter of kind 20 writes a
 * TextLayoutHolder into its state, and the default branch reads one back. Tap resolution therefore
 * works only when both adapters share one StateValue and a layout has been stored.
 */
package compose.adapters;

import android.net.Uri;

import app.data.store.StateValue;

import geometry.TapOffset;

import text.TextLayoutHolder;

import life.league.albertahealth.features.foundation.account.AccountSetupScreenKt;
import life.league.albertahealth.ui.uicomponents.PhotoSourceBottomSheetKt;
import life.league.carecollections.presentation.detail.component.CareCollectionScreenKt;
import life.league.genesis.commons.compose.component.input.GenesisSearchBarKt;
import life.league.genesis.core.component.input.text.GenesisTextInputKt;
import life.league.health.profile.assessment.ui.views.StackSelectionOptionKt;
import life.league.health.profile.assessment.ui.views.TextQuestionViewKt;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputIntegerComponent;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputStringComponent;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputHeightComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputMultiSelectComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputPhoneNumberComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputStringComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputWeightComponentKt;
import life.league.healthjourney.activities.legacy.ui.component.GoalProgressKt;
import life.league.healthjourney.carelibrary.components.searchField.CareLibrarySearchFieldKt;
import life.league.healthjourney.carelibrary.home.presentation.CareLibraryHomeScreenKt;
import life.league.livechat.presentation.component.LiveChatMessageInputKt;
import life.league.livechat.presentation.component.LiveChatSendMessageComponentKt;
import life.league.masonry.engine.core.controller.MasonryController;

import kotlin.jvm.functions.Function1;

import editing.TextChange;

import keyboard.RadioOptionModifier;

import kotlin.Unit;

/** One-argument callback that forwards to the screen lambda selected by {@code kind}. */
public final class ScreenCallbackAdapter implements Function1 {

    /**
     * For kind 20 and the default branch this cell holds a TextLayoutHolder. For every other kind
     * it is only handed on to the helper.
     */
    public final StateValue state;
    public final Function1 callback;
    /**
     * Set once per instance. Any value outside 0 to 20, such as 21 or -1, falls through to the
     * tap-offset branch.
     */
    public final int kind;

    public ScreenCallbackAdapter(StateValue state, Function1 callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Stores the same fields as the other constructor with the first two parameters swapped. The
     * two overloads differ only in parameter order, so either one can build any kind.
     */
    public ScreenCallbackAdapter(Function1 callback, StateValue state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The helpers differ in argument order: some take the callback before the state
                // and others the state before the callback. Each call must keep the order its
                // helper declares.
                StateValue ref = this.state;
                RadioOptionModifier keyboardScope = (RadioOptionModifier) obj;
                return CareLibrarySearchFieldKt.onKeyboardSearch(callback, ref, keyboardScope);
            case 1:
                ref = this.state;
                Uri uri = (Uri) obj;
                return AccountSetupScreenKt.onPhotoUriCaptured(callback, ref, uri);
            case 2:
                ref = this.state;
                uri = (Uri) obj;
                return AccountSetupScreenKt.onPhotoUriSelected(callback, ref, uri);
            case 3:
                // A null Boolean throws NullPointerException on unboxing instead of being treated
                // as false.
                boolean taken = ((Boolean) obj).booleanValue();
                return PhotoSourceBottomSheetKt.notifyPhotoTaken(callback, state, taken);
            case 4:
                // Casting an Object to int unboxes an Integer, so a null or non-Integer argument
                // throws instead of producing a value.
                int value = (int) obj;
                // In this helper the int sits between the state and the callback, as it does for
                // kind 14.
                return CareCollectionScreenKt.RatingValueLambda(state, value, callback);
            case 5:
                ref = this.state;
                String query = (String) obj;
                return GenesisSearchBarKt.textChangeAction(ref, callback, query);
            case 6:
                ref = this.state;
                TextChange change = (TextChange) obj;
                return GenesisTextInputKt.onTextFieldValueChange(callback, ref, change);
            case 7:
                ref = this.state;
                String id = (String) obj;
                return StackSelectionOptionKt.updateTextAndNotify(ref, callback, id);
            case 8:
                ref = this.state;
                String answerText = (String) obj;
                return TextQuestionViewKt.onTextChanged(ref, callback, answerText);
            case 9:
                ref = this.state;
                InputIntegerComponent.InputAnswer answer = (InputIntegerComponent.InputAnswer) obj;
                return ActivityToolboxInputHeightComponentKt.invokeCmInputAnswer(callback, ref, answer);
            case 10:
                ref = this.state;
                String freeText = (String) obj;
                return ActivityToolboxInputMultiSelectComponentKt.freeTextChanged(ref, callback, freeText);
            case 11:
                ref = this.state;
                InputStringComponent.CountryCodeOption opt = (InputStringComponent.CountryCodeOption) obj;
                // Kinds 11 and 12 both go to the phone number component: kind 11 passes the chosen
                // country code option and kind 12 passes the typed digit string.
                return ActivityToolboxInputPhoneNumberComponentKt.onCountryCodeSelected(callback, ref, opt);
            case 12:
                ref = this.state;
                String digits = (String) obj;
                return ActivityToolboxInputPhoneNumberComponentKt.filterDigitsInput(ref, callback, digits);
            case 13:
                ref = this.state;
                String input = (String) obj;
                return ActivityToolboxInputStringComponentKt.updateAndNotify(ref, callback, input);
            case 14:
                int index = (int) obj;
                return ActivityToolboxInputWeightComponentKt.handleUnitSelected(state, index, callback);
            case 15:
                ref = this.state;
                String weightText = (String) obj;
                return ActivityToolboxInputWeightComponentKt.updateInputAndNotify(ref, callback, weightText);
            case 16:
                ref = this.state;
                RadioOptionModifier doneScope = (RadioOptionModifier) obj;
                return GoalProgressKt.onKeyboardDone(callback, ref, doneScope);
            case 17:
                ref = this.state;
                MasonryController controller = (MasonryController) obj;
                return CareLibraryHomeScreenKt.registerCareLibraryActions(callback, ref, controller);
            case 18:
                ref = this.state;
                String message = (String) obj;
                // Kinds 18 and 19 call two separate updateTextAndNotify helpers in different live
                // chat classes, and both take the state before the callback.
                return LiveChatMessageInputKt.updateTextAndNotify(ref, callback, message);
            case 19:
                ref = this.state;
                String messageText = (String) obj;
                return LiveChatSendMessageComponentKt.updateTextAndNotify(ref, callback, messageText);
            case 20:
                TextLayoutHolder loc = (TextLayoutHolder) obj;
                // The layout is stored before the callback runs, so the callback, or a later tap
                // through the default branch, already sees it in the state.
                state.setValue(loc);
                callback.invoke(loc);
                return Unit.INSTANCE;
            default:
                // Resolves the tapped position against the stored layout, if one has been captured yet.
                var offset = (TapOffset) obj;
                // A non-null value of any other type in the state makes this cast throw
                // ClassCastException.
                var layout = (TextLayoutHolder) state.getValue();
                if (layout != null) {
                    // The callback receives whatever paragraphs.getOffsetForPosition returns for
                    // the packed offset. While the state is still null the callback is skipped,
                    // but Unit is returned either way.
                    callback.invoke(layout.paragraphs.getOffsetForPosition(offset.packedOffset));
                }
                return Unit.INSTANCE;
        }
    }
}
