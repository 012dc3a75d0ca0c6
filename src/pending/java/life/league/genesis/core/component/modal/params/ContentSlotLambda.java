/*
 * Stores one captured value and a boolean in a Function3 whose invoke takes a receiver, a Composer
 * and a changed-flags int. It forwards them to one of five composable helpers chosen by variant.
 * Variant 0 goes to BottomSheetDefaults.boxContent, 1 to MasonryBasicTableKt.tableCellContent, 2
 * to ChallengeHighlightTabContentKt.highlightItem, 3 to
 * TeamHighlightTabContentKt.teamHighlightItem, and any other value to
 * TeamHighlightTabContentKt.paginationItem. Both the type stored in value and the receiver type
 * depend on variant, so each branch casts them back.
 */
package life.league.genesis.core.component.modal.params;

import i0.j2_2;

import androidx.compose.runtime.Composer;

import k0.b;

import life.league.genesis.recipes.masonry.component.MasonryBasicTableKt;
import life.league.healthjourney.challenges.challenge.landing.ChallengeHighlightTabContentKt;
import life.league.healthjourney.challenges.challenge.landing.HighlightUiCallbacks;
import life.league.healthjourney.challenges.challenge.team.highlights.TeamHighlightTabContentKt;
import life.league.healthjourney.challenges.challenge.team.highlights.TeamHighlightUiCallbacks;
import life.league.healthjourney.challenges.paging.PaginationData;

import kotlin.jvm.functions.Function3;

import q0.e_2;

import r1.d_2;

import androidx.compose.ui.Modifier;

public final class ContentSlotLambda implements Function3 {
    // Selects which call invoke() forwards to.
    public final int variant;
    /**
     * Its runtime type must match variant. It is a d_2 for 0, an e_2 for 1, HighlightUiCallbacks
     * for 2, TeamHighlightUiCallbacks for 3, and PaginationData for any other value.
     */
    public final Object value;
    public final boolean flag;

    public ContentSlotLambda(Object value, boolean flag, int variant) {
        this.variant = variant;
        this.value = value;
        this.flag = flag;
    }

    @Override // ol.o_2
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                d_2 composableLambdaImpl = (d_2) this.value;
                j2_2 boxScope = (j2_2) receiverArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return BottomSheetDefaults.boxContent(this.flag, composableLambdaImpl, boxScope, composer, intValue);
            case 1:
                e_2 tableCell = (e_2) this.value;
                Modifier modifier2 = (Modifier) receiverArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                return MasonryBasicTableKt.tableCellContent(this.flag, tableCell, modifier2, composer2, intValue2);
            case 2:
                // Argument order differs between targets. Cases 0 and 1 and the default pass flag
                // first, while cases 2 and 3 pass value first.
                HighlightUiCallbacks highlightUiCallbacks = (HighlightUiCallbacks) this.value;
                b lazyItemScope = (b) receiverArg;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                return ChallengeHighlightTabContentKt.highlightItem(highlightUiCallbacks, this.flag, lazyItemScope, composer3, intValue3);
            case 3:
                TeamHighlightUiCallbacks teamHighlightUiCallbacks = (TeamHighlightUiCallbacks) this.value;
                b lazyItemScope2 = (b) receiverArg;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                return TeamHighlightTabContentKt.teamHighlightItem(teamHighlightUiCallbacks, this.flag, lazyItemScope2, composer4, intValue4);
            default:
                PaginationData paginationData = (PaginationData) this.value;
                b lazyItemScope3 = (b) receiverArg;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                return TeamHighlightTabContentKt.paginationItem(this.flag, paginationData, lazyItemScope3, composer5, intValue5);
        }
    }

    /**
     * Sets the same fields as the other constructor, with flag and value swapped in the parameter
     * list, so callers can use either order. The caller still supplies variant.
     */
    public ContentSlotLambda(boolean flag, Object value, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.value = value;
    }
}
