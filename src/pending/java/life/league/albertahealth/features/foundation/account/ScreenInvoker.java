/*
 * Holds an index and a Compose MutableState, and acts as a Kotlin no-argument function. Each
 * invoke() switches on the stored index and passes the same state object to one static helper,
 * then returns that helper's result unchanged. Invokers built with the same MutableState all act
 * on that one object. No call order is needed beyond construction.
 */
package life.league.albertahealth.features.foundation.account;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import life.league.albertahealth.features.menuitems.home.home.HomeScreenKt;
import life.league.albertahealth.features.profile.profile.ProfileScreenKt;
import life.league.albertahealth.features.settings.SettingsScreenKt;
import life.league.dashboard.presentation.report.DateAndTimePickerViewKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$IconSelectionCardKt;
import life.league.genesis.commons.compose.component.card.ProgressCardKt;
import life.league.genesis.commons.compose.component.input.GenesisDropDownKt;
import life.league.genesis.commons.compose.component.input.GenesisSectionedDropdownKt;
import life.league.genesis.core.component.input.radio.ComposableSingletons$GenesisRadioButtonKt;
import life.league.health.profile.assessment.ui.views.ComposableSingletons$StackSelectionOptionKt;
import life.league.health.profile.assessment.ui.views.QuestionContainerViewKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.ComposableSingletons$ActivityDeletedDialogKt;

// Runs one of several state-changing screen callbacks, chosen by index.
public final class ScreenInvoker
    implements Function0 {
    /**
     * Passed unchanged to whichever helper the index selects. The field is final, so the reference
     * stays fixed, but the state it points to can still change between calls.
     */
    public final MutableState state;
    /**
     * Not range-checked when set. Any value outside 0 to 28 is only handled when invoke() falls
     * through to the default case.
     */
    public final int index;

    /**
     * Index and state are fixed here; every invoke() reruns the same callback on the same state.
     */
    public ScreenInvoker(int index, MutableState state) {
        this.state = state;
        this.index = index;
    }

    /**
     * The return type is Object because Function0 is generic. Whatever the chosen helper returns
     * is passed back without conversion, so callers see that helper's result type at runtime.
     */
    @Override
    public final Object invoke() {
        // Each index is a fixed callback; renumbering or reordering cases changes what existing
        // holders of an index run.
        switch (index) {
            // AccountSetupScreenKt has no import because it lives in this class's own package.
            case 0:
                return AccountSetupScreenKt.hidePhotoSourceSheet(state);

            // For example, new ScreenInvoker(1, s).invoke() calls HomeScreenKt.setErrorState(s)
            // and returns its result.
            case 1:
                return HomeScreenKt.setErrorState(state);

            case 2:
                return ProfileScreenKt.showGenderIdentityDisclaimer(state);

            // Indexes 2 and 3 call a differently named pair of helpers on the same disclaimer
            // state. Which one runs depends only on the stored index.
            case 3:
                return ProfileScreenKt.hideGenderIdentityDisclaimer(state);

            case 4:
                return SettingsScreenKt.dismissSignOutDialog(state);

            // Here the dismiss helper sits before the open helper, the reverse of the pairs at 2
            // and 3 and at 14 and 15.
            case 5:
                return SettingsScreenKt.openSignOutDialog(state);

            case 6:
                return DateAndTimePickerViewKt.showDatePicker(state);

            // Indexes 6 to 9 nest the pickers as show date, show time, hide time, hide date.
            // Mixing up 6 and 9 or 7 and 8 swaps a show for a hide.
            case 7:
                return DateAndTimePickerViewKt.showTimePicker(state);

            case 8:
                return DateAndTimePickerViewKt.hideTimePicker(state);

            case 9:
                return DateAndTimePickerViewKt.hideDatePicker(state);
                
            case 10:
                return ComposableSingletons$IconSelectionCardKt.togglePharmacyCounter(state);

            case 11:
                // 11 and 12 call different popover helpers even though both hide a popover.
                return ProgressCardKt.hidePopoverAlt(state);

            case 12:
                return ProgressCardKt.hidePopover(state);

            // Only a dismiss helper is reached for this dropdown. No index calls a matching show
            // helper.
            case 13:
                return GenesisDropDownKt.dismissMenu(state);

            case 14:
                return GenesisSectionedDropdownKt.showDropdown(state);

            case 15:
                return GenesisSectionedDropdownKt.hideDropdown(state);

            case 16:
                // The radio toggles are out of numeric order: row 0, inline 3 and 4, rows 1 to 4,
                // then inline 0 to 2.
                return ComposableSingletons$GenesisRadioButtonKt.toggleRowBoolean0(state);

            case 17:
                return ComposableSingletons$GenesisRadioButtonKt.toggleInlineBoolean3(state);

            case 18:
                return ComposableSingletons$GenesisRadioButtonKt.toggleInlineBoolean4(state);

            case 19:
                return ComposableSingletons$GenesisRadioButtonKt.toggleRowBoolean1(state);

            case 20:
                return ComposableSingletons$GenesisRadioButtonKt.toggleRowBoolean2(state);

            case 21:
                return ComposableSingletons$GenesisRadioButtonKt.toggleRowBoolean3(state);

            case 22:
                return ComposableSingletons$GenesisRadioButtonKt.toggleRowBoolean4(state);

            case 23:
                return ComposableSingletons$GenesisRadioButtonKt.toggleInlineBoolean0(state);

            case 24:
                return ComposableSingletons$GenesisRadioButtonKt.toggleInlineBoolean1(state);

            case 25:
                return ComposableSingletons$GenesisRadioButtonKt.toggleInlineBoolean2(state);

            // Index 26 is the only one that calls the stack selection helper.
            case 26:
                return ComposableSingletons$StackSelectionOptionKt.toggleOptionSelected(state);

            case 27:
                return QuestionContainerViewKt.showDialog(state);

            // Indexes 27 and 28 pass the same state to the dialog's show and hide helpers.
            case 28:
                return QuestionContainerViewKt.hideDialog(state);

            // Catches 29 and every out-of-range index, negatives included, so a bad index runs
            // this toggle instead of throwing.
            default:
                // For example, both index 29 and index -1 end here and call
                // toggleDialogState(state).
                return ComposableSingletons$ActivityDeletedDialogKt.toggleDialogState(state);
        }
    }
}
