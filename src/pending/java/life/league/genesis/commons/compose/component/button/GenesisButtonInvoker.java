/*
 * Captures the eight arguments of one of five composable calls and replays them once invoke
 * receives a Composer and an Integer. Each constructor fixes branch at 0 to 4 and spreads its
 * arguments over four Object slots, two booleans and two ints. invoke casts the slots back to the
 * types that branch's target takes, restores the argument order and appends the two runtime
 * values. The slot an argument lands in differs per constructor, so a constructor and its case in
 * invoke must be edited together.
 */
package life.league.genesis.commons.compose.component.button;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.compose.a6_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import life.league.genesis.commons.compose.component.input.GenesisSwitchKt;
import life.league.genesis.core.component.button.params.GenesisButtonStyle;
import life.league.healthjourney.activities.legacy.ui.removal.HealthJourneyRemovalConfirmationBottomSheetDialogKt;
import life.league.healthjourney.challenges.challenge.signup.privacypolicy.ChallengeSignUpPrivacyPolicyScreenKt;
import life.league.livechat.presentation.component.LiveChatToolbarKt;

/**
 * Composable lambda shared by several screens; {@code branch} selects which composable is called.
 */
public final class GenesisButtonInvoker implements Function2 {
    /**
     * Set only by the constructors, one fixed value each, so it always lies between 0 and 4.
     */
    public final int branch;
    /**
     * The four Object slots change meaning with branch: first holds a Modifier for branches 0, 1
     * and 3, the dismiss callback for branch 2 and the title String for branch 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Both flags reach every target, but at different positions: branch 2 puts them first, branch
     * 4 after the four object arguments, and branches 1 and 3 split them around the callbacks.
     */
    public final boolean flagOne;
    public final boolean flagTwo;
    /**
     * In every branch these two ints are the last arguments before the Composer and the Integer;
     * their meaning is up to each target.
     */
    public final int sizeOne;
    public final int sizeTwo;

    /**
     * Stores onClick in second and buttonStyle in third, so case 0 reads them back and restores
     * this parameter order for the button call.
     */
    public GenesisButtonInvoker(Modifier modifier, ButtonStyle buttonStyle, boolean isDisabled, boolean isEnabled,
                                Function0 onClick, Function3 composeNode, int composeLifecycle, int callCounter) {
        this.branch = 0;
        this.first = modifier;
        this.third = buttonStyle;
        this.flagOne = isDisabled;
        this.flagTwo = isEnabled;
        this.second = onClick;
        this.fourth = composeNode;
        this.sizeOne = composeLifecycle;
        this.sizeTwo = callCounter;
    }

    @Override
    public final Object invoke(Object input, Object state) {
        // Every case casts input to Composer and state to Integer and places them last, after the
        // eight captured values.
        switch (this.branch) {
            case 0: {
                Modifier modifier = (Modifier) this.first;
                Function0 onClick = (Function0) this.second;
                ButtonStyle buttonStyle = (ButtonStyle) this.third;
                Function3 composeNode = (Function3) this.fourth;
                return GenesisButtonKt.invokeGenesisButton(modifier, buttonStyle, this.flagOne, this.flagTwo, onClick, composeNode, 
                    this.sizeOne, this.sizeTwo, (Composer) input, (Integer) state);
            }
            // The switch case takes its interaction source from second and its layout state from
            // fourth, matching where the switch constructor put them.
            case 1: {
                boolean isChecked = this.flagOne;
                Function1 onCheckedChange = (Function1) this.third;
                Modifier modifier = (Modifier) this.first;
                boolean isEnabled = this.flagTwo;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.second;
                a6_2 layoutState = (a6_2) this.fourth;
                return GenesisSwitchKt.updateGenesisSwitch(isChecked, onCheckedChange, modifier, isEnabled, interactionSource, layoutState, 
                    this.sizeOne, this.sizeTwo, (Composer) input, (Integer) state);
            }
            // Both flags lead the argument list here, and the two button styles are read from
            // third and fourth in that order.
            case 2: {
                Function1 onDismiss = (Function1) this.first;
                Function0 onConfirmDelete = (Function0) this.second;
                GenesisButtonStyle deleteStyle = (GenesisButtonStyle) this.third;
                GenesisButtonStyle dismissStyle = (GenesisButtonStyle) this.fourth;
                return HealthJourneyRemovalConfirmationBottomSheetDialogKt.invokeRemovalConfirmationBanner(this.flagOne, this.flagTwo, 
                    onDismiss, onConfirmDelete, deleteStyle, dismissStyle, this.sizeOne, this.sizeTwo, (Composer) input, (Integer) state);
            }
            // The check callback is stored in third but passed second, between the agreement flag
            // and the terms-of-service callback, undoing the constructor's reordering.
            case 3: {
                boolean aggreed = this.flagOne;
                Function1 onCheckedChange = (Function1) this.third;
                Function0 onTermsOfServiceClick = (Function0) this.second;
                Function0 onPrivacyPolicyClick = (Function0) this.fourth;
                Modifier modifier = (Modifier) this.first;
                return ChallengeSignUpPrivacyPolicyScreenKt.signUpCheckboxWrapper(aggreed, onCheckedChange, onTermsOfServiceClick, 
                    onPrivacyPolicyClick, modifier, this.flagTwo, this.sizeOne, this.sizeTwo, (Composer) input, (Integer) state);
            }
            // Reached only by branch 4, because no constructor sets a value outside 0 to 4.
            default: {
                String title = (String) this.first;
                Function0 onBack = (Function0) this.second;
                Function0 onClose = (Function0) this.third;
                String chatRoomName = (String) this.fourth;
                return LiveChatToolbarKt.LiveChatToolbarContent(title, onBack, onClose, chatRoomName, this.flagOne, this.flagTwo, 
                    this.sizeOne, this.sizeTwo, (Composer) input, (Integer) state);
            }
        }
    }

    /**
     * Sets branch 3 and places the two click callbacks in second and fourth, with the check
     * callback in third between them.
     */
    public GenesisButtonInvoker(boolean aggreed, Function1 onCheckedChange, Function0 onTermsOfServiceClick,
                                Function0 onPrivacyPolicyClick, Modifier modifier, boolean flagTwo, int sizeOne, int sizeTwo) {
        this.branch = 3;
        this.flagOne = aggreed;
        this.third = onCheckedChange;
        this.second = onTermsOfServiceClick;
        this.fourth = onPrivacyPolicyClick;
        this.first = modifier;
        this.flagTwo = flagTwo;
        this.sizeOne = sizeOne;
        this.sizeTwo = sizeTwo;
    }

    /**
     * Sets branch 1 and puts the interaction source in second and the check callback in third.
     */
    public GenesisButtonInvoker(boolean isChecked, Function1 onCheckedChange, Modifier modifier, boolean isEnabled,
                                MutableInteractionSource interactionSource, a6_2 layoutState, int sizeOne, int sizeTwo) {
        this.branch = 1;
        this.flagOne = isChecked;
        this.third = onCheckedChange;
        this.first = modifier;
        this.flagTwo = isEnabled;
        this.second = interactionSource;
        this.fourth = layoutState;
        this.sizeOne = sizeOne;
        this.sizeTwo = sizeTwo;
    }

    /**
     * Sets branch 2 and fills first to fourth in parameter order, so case 2 reads them back
     * directly.
     */
    public GenesisButtonInvoker(boolean flagOne, boolean flagTwo, Function1 onDismiss, Function0 onConfirmDelete,
                                GenesisButtonStyle deleteStyle, GenesisButtonStyle dismissStyle, int sizeOne, int sizeTwo) {
        this.branch = 2;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.first = onDismiss;
        this.second = onConfirmDelete;
        this.third = deleteStyle;
        this.fourth = dismissStyle;
        this.sizeOne = sizeOne;
        this.sizeTwo = sizeTwo;
    }

    /**
     * Sets branch 4 and, like branch 2, fills the slots in parameter order for the default case to
     * read straight back.
     */
    public GenesisButtonInvoker(String title, Function0 onBack, Function0 onClose, String chatRoomName,
                                boolean flagOne, boolean flagTwo, int sizeOne, int sizeTwo) {
        this.branch = 4;
        this.first = title;
        this.second = onBack;
        this.third = onClose;
        this.fourth = chatRoomName;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.sizeOne = sizeOne;
        this.sizeTwo = sizeTwo;
    }
}
