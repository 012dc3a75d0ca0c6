/*
 * Maps a fixed int index onto one of thirty zero-argument static functions, so one Function0 class
 * can stand in for many separate callbacks. These come from the activity toolbox progress tracker,
 * page controls, dialogs and bottom sheet, and from the legacy completion banner, leave
 * confirmation and removal sheet. The index is its only state and is read on each call to invoke,
 * which takes no input and returns the chosen function's result as an Object. Code that builds
 * these adapters and this switch must agree on the numbering.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import life.league.healthjourney.activities.activityToolbox.ui.details.ComposableSingletons$ActivityToolboxPageControlsKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.ComposableSingletons$ActivityDeletedDialogKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.ComposableSingletons$ExitActivityDialogKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.ComposableSingletons$MoreBottomSheetKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.DelightDialogKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.ExitActivityDialogKt;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.completion.ComposableSingletons$CompleteBannerKt;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.leave.ComposableSingletons$LeaveActivityConfirmationScreenKt;
import life.league.healthjourney.activities.legacy.ui.removal.ComposableSingletons$HealthJourneyRemovalConfirmationBottomSheetDialogKt;

// Shared no-argument lambda; the index selects which callback runs.
public final class ComposableFunction0Adapter implements kotlin.jvm.functions.Function0 {
    /**
     * Set once at construction. Nothing else is captured, so instances with equal indices behave
     * identically.
     */
    public final int index;

    /**
     * Any int is accepted with no range check. A wrong index is not caught here; it only changes
     * which target invoke reaches later.
     */
    public ComposableFunction0Adapter(int index) {
        this.index = index;
    }

    /**
     * Takes no input and captures nothing but the index. A given index therefore always calls the
     * same target, and the result depends only on that target.
     */
    @Override
    public Object invoke() {
        // Numbers are positional. Cases 1 to 14 run the page-control actions in order, and
        // shifting any case moves every later index to another callback. The same applies to the
        // default, which serves index 29.
        switch(index) {
            // Index 0 is the only target from the progress tracker holder. That class is in this
            // same package, so it needs no import.
            case 0: {
                return ComposableSingletons$ActivityToolboxProgressTrackerComponentKt.progressTrackerCallback();
            }
            case 1: {
                // Each case returns the target's value directly, with no wrapping or checking, so
                // the caller receives exactly what the chosen function returns.
                return ComposableSingletons$ActivityToolboxPageControlsKt.firstPageControlAction();
            }
            case 2: {
                return ComposableSingletons$ActivityToolboxPageControlsKt.secondPageControlAction();
            }
            case 3: {
                return ComposableSingletons$ActivityToolboxPageControlsKt.thirdPageControlAction();
            }
            case 4: {
                return ComposableSingletons$ActivityToolboxPageControlsKt.fourthPageControlAction();
            }
            case 5: {
                return ComposableSingletons$ActivityToolboxPageControlsKt.fifthPageControlAction();
            }
            case 6: {
                return ComposableSingletons$ActivityToolboxPageControlsKt.sixthPageControlAction();
            }
            case 7: {
                return ComposableSingletons$ActivityToolboxPageControlsKt.seventhPageControlAction();
            }
            case 8: {
                return ComposableSingletons$ActivityToolboxPageControlsKt.eighthPageControlAction();
            }
            case 9: {
                return ComposableSingletons$ActivityToolboxPageControlsKt.ninthPageControlAction();
            }
            case 10: {
                return ComposableSingletons$ActivityToolboxPageControlsKt.tenthPageControlAction();
            }
            case 11: {
                return ComposableSingletons$ActivityToolboxPageControlsKt.eleventhPageControlAction();
            }
            case 12: {
                return ComposableSingletons$ActivityToolboxPageControlsKt.twelfthPageControlAction();
            }
            case 13: {
                return ComposableSingletons$ActivityToolboxPageControlsKt.thirteenthPageControlAction();
            }
            case 14: {
                return ComposableSingletons$ActivityToolboxPageControlsKt.fourteenthPageControlAction();
            }
            // Indices 15 to 21 come from the toolbox dialog holders: 15 is the deleted dialog, 16
            // to 19 are the exit dialog, and 20 and 21 are the more bottom sheet.
            case 15: {
                return ComposableSingletons$ActivityDeletedDialogKt.deletedDialogCallback();
            }
            case 16: {
                return ComposableSingletons$ExitActivityDialogKt.firstExitDialogAction();
            }
            case 17: {
                return ComposableSingletons$ExitActivityDialogKt.secondExitDialogAction();
            }
            case 18: {
                return ComposableSingletons$ExitActivityDialogKt.thirdExitDialogAction();
            }
            case 19: {
                return ComposableSingletons$ExitActivityDialogKt.fourthExitDialogAction();
            }
            case 20: {
                return ComposableSingletons$MoreBottomSheetKt.firstMoreSheetAction();
            }
            case 21: {
                return ComposableSingletons$MoreBottomSheetKt.secondMoreSheetAction();
            }
            // Cases 22 and 23 call file-level functions of DelightDialogKt and
            // ExitActivityDialogKt rather than ComposableSingletons holders. A change to either of
            // those files therefore affects these two indices.
            case 22: {
                return DelightDialogKt.delightDialogCallback();
            }
            case 23: {
                return ExitActivityDialogKt.exitDialogCallback();
            }
            // From 24 onward every target lives in the legacy packages, so indices 24 to 29 belong
            // to different screens than 0 to 23.
            case 24: {
                return ComposableSingletons$CompleteBannerKt.emptyContent();
            }
            // The four leave actions sit at 25 to 28 in first-to-fourth order. Every case returns
            // Object, so swapping two of them would still compile and would only change behavior.
            case 25: {
                return ComposableSingletons$LeaveActivityConfirmationScreenKt.firstLeaveAction();
            }
            case 26: {
                return ComposableSingletons$LeaveActivityConfirmationScreenKt.secondLeaveAction();
            }
            case 27: {
                return ComposableSingletons$LeaveActivityConfirmationScreenKt.thirdLeaveAction();
            }
            case 28: {
                return ComposableSingletons$LeaveActivityConfirmationScreenKt.fourthLeaveAction();
            }
            // Reached for 29 and for any other value, including negatives, so an out-of-range
            // index runs removalCallback.
            default: {
                // removalCallback is the only target from the removal confirmation sheet holder,
                // and it is reached only through the default branch.
                return ComposableSingletons$HealthJourneyRemovalConfirmationBottomSheetDialogKt.removalCallback();
            }
        }
    }
}
