/*
 * Bundles thirty state actions behind one Function0: the constructor fixes which action runs and
 * which state object it gets, and each invoke call passes that same state to the chosen target.
 * Twenty-nine numbered branches plus a default cover every index. Most branches hand the state to
 * a static helper and return its result. Two branches read the state's current value instead, and
 * wrap it in a new holder object.
 */
package calvavo;

import app.data.store.StateValue;

import app.ui.lazy.ChallengeItemsBuilder;

import lazylist.ListContentHolder;

import life.league.aboutme.presentation.home.compose.Masonry2AboutMeMetricsScreenKt;
import life.league.albertahealth.features.foundation.account.AccountSetupScreenKt;
import life.league.dashboard.labs.core.LabsMasonryScreenKt;
import life.league.genesis.core.component.button.preview.ComposableSingletons$PreviewGenesisButtonKt;
import life.league.genesis.core.component.button.preview.ComposableSingletons$PreviewGenesisToolbarButtonKt;
import life.league.genesis.core.component.tabs.previews.ComposableSingletons$PreviewGenesisTabRowKt;
import life.league.healthjourney.carelibrary.components.searchField.CareLibrarySearchFieldKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Zero-argument lambdas that act on the captured state, selected by caseIndex
public final class PreviewLambdaAdapter implements Function0 {
    /**
     * Kept for the object's lifetime and passed unchanged to each branch. Nothing here checks it
     * for null, so a null state reaches whichever target is chosen.
     */
    public final StateValue state;
    /**
     * Fixed at construction. Values 0 through 28 pick a numbered branch, and any other value,
     * negative or larger, falls through to the default branch.
     */
    public final int caseIndex;

    /**
     * The index comes first and the state second, the reverse of the field order, so callers must
     * not swap them.
     */
    public PreviewLambdaAdapter(int caseIndex, StateValue state) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // caseIndex is final, so one instance always performs the same action, but each call sees
        // whatever the state holds at that moment.
        switch (caseIndex) {
            case 0:
                // Cases 0 through 19 and 23 through 25 pass the state to preview helpers. The
                // branch number alone decides which helper runs, so reordering labels changes
                // behaviour for stored indexes.
                return ComposableSingletons$PreviewGenesisButtonKt.flipSizeGroupState(state);
            case 1:
                return ComposableSingletons$PreviewGenesisButtonKt.flipStyleButtonsState(state);
            case 2:
                return ComposableSingletons$PreviewGenesisButtonKt.flipToggleStylesState(state);
            case 3:
                return ComposableSingletons$PreviewGenesisButtonKt.flipToggleButtonsState4(state);
            case 4:
                return ComposableSingletons$PreviewGenesisButtonKt.flipToggleButtonsState6(state);
            case 5:
                return ComposableSingletons$PreviewGenesisButtonKt.flipCustomLabelState(state);
            case 6:
                return ComposableSingletons$PreviewGenesisButtonKt.flipToggleButtonsState2(state);
            case 7:
                return ComposableSingletons$PreviewGenesisButtonKt.flipToggleButtonsState5(state);
            case 8:
                return ComposableSingletons$PreviewGenesisButtonKt.flipToggleButtonsState3(state);
            case 9:
                return ComposableSingletons$PreviewGenesisButtonKt.flipToggleButtonState(state);
            case 10:
                return ComposableSingletons$PreviewGenesisButtonKt.flipSizeGroupState2(state);
            case 11:
                return ComposableSingletons$PreviewGenesisToolbarButtonKt.flipToolbarStaticState(state);
            case 12:
                return ComposableSingletons$PreviewGenesisToolbarButtonKt.flipToolbarSizeState2(state);
            case 13:
                return ComposableSingletons$PreviewGenesisToolbarButtonKt.flipToolbarVariantsState(state);
            case 14:
                return ComposableSingletons$PreviewGenesisToolbarButtonKt.flipToolbarToggleState2(state);
            case 15:
                return ComposableSingletons$PreviewGenesisToolbarButtonKt.flipToolbarToggleState(state);
            case 16:
                return ComposableSingletons$PreviewGenesisToolbarButtonKt.flipToolbarToggleState4(state);
            case 17:
                return ComposableSingletons$PreviewGenesisToolbarButtonKt.flipToolbarToggleState3(state);
            case 18:
                return ComposableSingletons$PreviewGenesisToolbarButtonKt.flipToolbarStylesState(state);
            case 19:
                return ComposableSingletons$PreviewGenesisToolbarButtonKt.flipToolbarSizeState(state);
            case 20:
                // Cases 20, 21, 27, 28 and the default pass the state to screen-level helpers
                // rather than preview helpers, and return whatever those helpers return.
                return LabsMasonryScreenKt.dismissError(state);
            case 21:
                return CareLibrarySearchFieldKt.clearSearchText(state);
            case 22:
                // The value is read at invoke time and cast to Function1. A value of another type
                // throws ClassCastException here, while a null value passes the cast and reaches
                // the holder as null.
                return new ListContentHolder((Function1) state.getValue());
            case 23:
                return ComposableSingletons$PreviewGenesisTabRowKt.flipTabRowState(state);
            case 24:
                return ComposableSingletons$PreviewGenesisTabRowKt.flipTabRowState2(state);
            case 25:
                return ComposableSingletons$PreviewGenesisTabRowKt.flipTabRowState3(state);
            case 26:
                // Uses the same read-and-cast steps as case 22, but wraps the function in a
                // ChallengeItemsBuilder. Each call builds a new builder from the value current at
                // that call.
                return new ChallengeItemsBuilder((Function1) state.getValue());
            case 27:
                return Masonry2AboutMeMetricsScreenKt.invokeDismissModalSheet(state);
            case 28:
                return Masonry2AboutMeMetricsScreenKt.invokeHideBottomSheet(state);
            default:
                // Catch-all branch: index 29, or an out-of-range value such as -1 or 40, ends up
                // here instead of raising an error.
                return AccountSetupScreenKt.showPhotoSourceSheet(state);
        }
    }
}
