/*
 * Passes a pair of d1_2 values captured at construction to one of six functions chosen by kind,
 * covering error clearing in two screens, manual input dismissal, a collapsing header update, text
 * expansion reset and an error dismissal. Each call passes the same two values in the same order,
 * so the target decides how each is read or written. Kinds 0 through 4 map to one target each, and
 * any other value goes to JourneyMasonryScreenKt.onErrorDismissed.
 */
package life.league.carehome.presentation.masonry;

import app.data.store.d1_2;

import kotlin.jvm.functions.Function0;

import life.league.genesis.commons.compose.component.text.ExpandableTextKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxProgressTrackerComponentKt;
import life.league.healthjourney.challenges.components.CollapsingHeaderWithTabsKt;
import life.league.healthjourney.core.masonry.JourneyMasonryScreenKt;
import life.league.masonry.ui.MasonryScreenContentKt;

public final class MasonryCareHomeHeaderSupplier implements Function0 {
    public final d1_2 first;
    public final d1_2 second;
    // Selects which state update is run
    public final int kind;

    public MasonryCareHomeHeaderSupplier(d1_2 firstState, d1_2 secondState, int i) {
        this.kind = i;
        this.first = firstState;
        this.second = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 3 both call a function named clearErrorState, but from different screen
            // files, so they are separate targets.
            case 0:
                return MasonryCareHomeScreenKt.clearErrorState(this.first, this.second);
            case 1:
                return ActivityToolboxProgressTrackerComponentKt.dismissManualInput(this.first, this.second);
            case 2:
                return CollapsingHeaderWithTabsKt.updateHeaderState(this.first, this.second);
            case 3:
                return MasonryScreenContentKt.clearErrorState(this.first, this.second);
            case 4:
                return ExpandableTextKt.resetExpansion(this.first, this.second);
            default:
                return JourneyMasonryScreenKt.onErrorDismissed(this.first, this.second);
        }
    }
}
