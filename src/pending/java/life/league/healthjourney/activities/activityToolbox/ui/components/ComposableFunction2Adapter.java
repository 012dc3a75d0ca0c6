/*
 * Maps a fixed int index onto one of thirty two-argument static functions, so one Function2 class
 * can stand in for many composable bodies and string-pair callbacks. The targets come from the
 * activity toolbox input components, the link-out, list, program progress and progress tracker
 * components, the details screen, the page controls and the dialogs. The index is the only state
 * and is read on each call. invoke casts its two Object arguments to the types the chosen target
 * declares and hands back that target's result unchanged. The numbering groups targets by the
 * screen or component holder they come from, and most of them take a Composer with an Integer.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import life.league.healthjourney.activities.activityToolbox.ui.details.ComposableSingletons$ActivityToolboxDetailsScreenKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.ComposableSingletons$ActivityToolboxPageControlsKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.ComposableSingletons$ActivityDeletedDialogKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.ComposableSingletons$DelightDialogKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.ComposableSingletons$ExitActivityDialogKt;

// Shared two-argument lambda; the index selects which composable body or callback runs.
public final class ComposableFunction2Adapter implements kotlin.jvm.functions.Function2 {
    /**
     * Set once at construction, so an instance always runs the same body or callback.
     */
    public final int index;

    /**
     * Any int is stored without a range check, so choosing a target is left entirely to invoke.
     */
    public ComposableFunction2Adapter(int index) {
        this.index = index;
    }

    /**
     * Most cases cast first to j1.n_2 and second to Integer. Cases 11, 13 to 16 and 21 instead
     * cast both arguments to String. One class therefore carries two unrelated call shapes. A
     * caller must pair each index with the matching argument types, or the cast throws
     * ClassCastException before the target runs.
     */
    @Override
    public Object invoke(Object first, Object second) {
        // Case numbers are positional. Inserting or reordering a case shifts every later index
        // onto a different body, including the default body now tied to index 29.
        switch(index) {
            // Indices 0 to 4 all come from the string input holder. placeholderText sits at 3,
            // between the third and fourth previews, so the preview names do not follow the index
            // numbers.
            case 0: {
                // A cast to Integer on its own accepts null, so what a null second argument does
                // depends on the target's parameter type.
                return ComposableSingletons$ActivityToolboxInputStringComponentKt.firstStringPreview(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            case 1: {
                return ComposableSingletons$ActivityToolboxInputStringComponentKt.secondStringPreview(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            case 2: {
                return ComposableSingletons$ActivityToolboxInputStringComponentKt.thirdStringPreview(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            case 3: {
                return ComposableSingletons$ActivityToolboxInputStringComponentKt.placeholderText(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            case 4: {
                return ComposableSingletons$ActivityToolboxInputStringComponentKt.fourthStringPreview(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            case 5: {
                return ComposableSingletons$ActivityToolboxInputTimeComponentKt.firstTimePreview(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            case 6: {
                return ComposableSingletons$ActivityToolboxInputTimeComponentKt.secondTimePreview(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            case 7: {
                return ComposableSingletons$ActivityToolboxInputTimeComponentKt.thirdTimePreview(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            case 8: {
                return ComposableSingletons$ActivityToolboxInputWeightComponentKt.renderWeightInputsWithoutError(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            case 9: {
                return ComposableSingletons$ActivityToolboxInputWeightComponentKt.renderWeightInputsWithError(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            // Indices 10 and 11 share the link-out holder but not a call shape: 10 takes a
            // Composer and an Integer, while 11 takes two Strings.
            case 10: {
                return ComposableSingletons$ActivityToolboxLinkOutComponentKt.renderLinkOutComponent(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            case 11: {
                return ComposableSingletons$ActivityToolboxLinkOutComponentKt.ignoreStringPair(((String)first), ((String)second));
            }
            case 12: {
                return ComposableSingletons$ActivityToolboxListComponentKt.renderListComponent(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            // Indices 13 to 16 are four String-pair callbacks in a row from the program progress
            // holder. Index 17 goes back to the Composer and Integer shape for the same holder.
            case 13: {
                return ComposableSingletons$ActivityToolboxProgramProgressComponentKt.ignoreFirstStringPair(((String)first), ((String)second));
            }
            case 14: {
                return ComposableSingletons$ActivityToolboxProgramProgressComponentKt.ignoreSecondStringPair(((String)first), ((String)second));
            }
            case 15: {
                return ComposableSingletons$ActivityToolboxProgramProgressComponentKt.ignoreThirdStringPair(((String)first), ((String)second));
            }
            case 16: {
                return ComposableSingletons$ActivityToolboxProgramProgressComponentKt.ignoreFourthStringPair(((String)first), ((String)second));
            }
            case 17: {
                return ComposableSingletons$ActivityToolboxProgramProgressComponentKt.renderProgramProgressComponents(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            // Indices 18 to 20 are the progress tracker previews: the component itself, then the
            // manual input sheet without an error and with one.
            case 18: {
                return ComposableSingletons$ActivityToolboxProgressTrackerComponentKt.previewProgressTrackerComponent(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            case 19: {
                return ComposableSingletons$ActivityToolboxProgressTrackerComponentKt.previewManualInputSheetNoError(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            case 20: {
                return ComposableSingletons$ActivityToolboxProgressTrackerComponentKt.previewManualInputSheetWithError(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            // Index 21 is the last String-pair case, so every index from 22 through the default
            // expects a Composer and an Integer.
            case 21: {
                return ComposableSingletons$ActivityToolboxDetailsScreenKt.ignoreTextArgs(((String)first), ((String)second));
            }
            // Indices 22 to 24 come from the details screen holder, and 25 comes from the page
            // controls holder.
            case 22: {
                return ComposableSingletons$ActivityToolboxDetailsScreenKt.detailsScreenContent(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            case 23: {
                return ComposableSingletons$ActivityToolboxDetailsScreenKt.placeholderContent(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            case 24: {
                return ComposableSingletons$ActivityToolboxDetailsScreenKt.emptyContent(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            case 25: {
                return ComposableSingletons$ActivityToolboxPageControlsKt.pageControlsContent(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            // Indices 26 to 29 are the dialog contents: the deleted dialog, the delight dialog and
            // two exit dialog bodies, the second of which is the default.
            case 26: {
                return ComposableSingletons$ActivityDeletedDialogKt.ActivityDeletedDialogContent(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            case 27: {
                return ComposableSingletons$DelightDialogKt.delightDialogContent(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            case 28: {
                return ComposableSingletons$ExitActivityDialogKt.ExitActivityToolboxContent(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
            // Index 29 and every other unmatched value, including negatives, run
            // ExitActivityConfirmationContent.
            default: {
                // The casts here are the Composer and Integer ones, so a String pair sent with an
                // out-of-range index fails with ClassCastException instead of reaching any string
                // callback.
                return ComposableSingletons$ExitActivityDialogKt.ExitActivityConfirmationContent(((androidx.compose.runtime.Composer)first), ((Integer)second));
            }
        }
    }
}
