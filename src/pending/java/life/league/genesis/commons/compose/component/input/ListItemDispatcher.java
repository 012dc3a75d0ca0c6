/*
 * Adapts one bound list to twenty-three targets through a single-argument call. The constructor
 * stores a kind and the list. Each invoke picks a target by kind, casts the argument to the type
 * that target expects, and calls it with the list first and the cast argument second. The instance
 * holds no mutable state and caches nothing, so every invocation reads the same list reference.
 * Whatever the target returns comes back unchanged as Object.
 */
package life.league.genesis.commons.compose.component.input;

import com.airbnb.epoxy.v_2;

import h3.c0_2;

import java.util.List;

import k0.r_2;

import app.ui.lazy.t_2;

import life.league.genesis.commons.compose.component.widget.ComposableSingletons$GenesisGridViewKt;
import life.league.health.profile.assessment.ui.views.StackSelectionViewKt;
import life.league.health.profile.dimensions.DimensionsOfHealthFragment;
import life.league.healthjourney.challenges.challenge.highlights.HighlightReactionsScreenKt;
import life.league.healthjourney.challenges.challenge.landing.activityhistory.view.ActivityHistoryScreenKt;
import life.league.healthjourney.challenges.challenge.leaderboard.components.LeaderboardViewKt;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view.HealthActivitiesCarouselKt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.preview.DetailedHealthActivityCardPreviewKt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.preview.SimpleHealthActivityCardPreviewKt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.preview.StandardHealthActivityCardPreviewKt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.preview.VerifiableHealthActivityCardPreviewKt;
import life.league.masonry.engine.node.selectinput.MasonrySelectInputOptionGroupOptionRendererProperties;
import life.league.masonry.engine.node.selectinput.MasonrySelectInputRendererKt;

/**
 * This single-argument dispatcher pairs the list bound at construction with the invocation
 * argument. The argument type depends on kind: c0_2 for the semantics cases, t_2 for the grid
 * cases, r_2 for the list cases, v_2 for case 4, and the Masonry option properties for the
 * default.
 */
public final class ListItemDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * This is read on every invocation and never changes, so it decides both which target runs and
     * which argument type callers must pass.
     */
    public final int kind;
    /**
     * Every target receives this as its first argument, whatever the kind. The dispatcher never
     * reads or checks the list itself; it only forwards the reference, null included.
     */
    public final List items;

    /**
     * Unlike most dispatchers here, kind is the first parameter. The list reference is stored
     * without copying, so later changes the caller makes to the list are seen by the next
     * invocation.
     */
    public ListItemDispatcher(int kind, List items) {
        // Both fields are final, so an instance cannot be retargeted. Build a new one to change
        // the kind or the list.
        this.kind = kind;
        this.items = items;
    }

    /**
     * This implements the single-argument function contract, so the argument arrives as Object and
     * its type is checked only by the cast in the chosen case.
     */
    @Override
    public final Object invoke(Object objA) {
        // The cast happens inside each case. A caller passing an argument of the wrong type for
        // its kind gets ClassCastException only when invoked, not at construction.
        switch (kind) {
            // Kinds 0, 3, 6 and 8 all cast to c0_2 but call different semantics targets. Swapping
            // one of these kinds for another still compiles and runs, and quietly changes the
            // target.
            case 0: {
                c0_2 semantics = ((c0_2) objA);
                return GenesisDropDownKt.dropDownCollectionSemantics(items, semantics);
            }
            // Kinds 1 and 2 take the same t_2 argument. For example, an instance built with kind 2
            // and invoked with a t_2 calls gridWithMiniCards, not gridWithTextItems.
            case 1: {
                t_2 gridScope = ((t_2) objA);
                return ComposableSingletons$GenesisGridViewKt.gridWithTextItems(items, gridScope);
            }
            case 2: {
                t_2 gridScope = ((t_2) objA);
                return ComposableSingletons$GenesisGridViewKt.gridWithMiniCards(items, gridScope);
            }
            case 3: {
                c0_2 semantics = ((c0_2) objA);
                return StackSelectionViewKt.optionCountSemantics(items, semantics);
            }
            // This is the only kind that expects a v_2. Passing an r_2 or a c0_2 here throws
            // ClassCastException at the cast.
            case 4: {
                final v_2 epoxyController = ((v_2) objA);
                return DimensionsOfHealthFragment.buildCarouselModels$lambda$4(items, epoxyController);
            }
            // Kinds 5, 7 and 9 through 21 all cast to r_2, so any of them accepts the same
            // argument. Only the kind decides which list content target runs.
            case 5: {
                r_2 listScope = ((r_2) objA);
                return HighlightReactionsScreenKt.ReactionsScreen$lambda$3(items, listScope);
            }
            case 6: {
                c0_2 semantics = ((c0_2) objA);
                return ActivityHistoryScreenKt.columnCollectionSemantics$lambda$0(items, semantics);
            }
            case 7: {
                r_2 listScope = ((r_2) objA);
                return LeaderboardViewKt.LeaderboardView$lambda$3(items, listScope);
            }
            case 8: {
                c0_2 semantics = ((c0_2) objA);
                return HealthActivitiesCarouselKt.applyRowCollectionSemantics$lambda$0(items, semantics);
            }
            // Kinds 9, 10 and 11 run high, low, medium, not high, medium, low. Kinds 12 to 14
            // follow the same order.
            case 9: {
                r_2 listScope = ((r_2) objA);
                return DetailedHealthActivityCardPreviewKt.HighPriorityLazyItems$lambda$4(items, listScope);
            }
            case 10: {
                r_2 listScope = ((r_2) objA);
                return DetailedHealthActivityCardPreviewKt.LowPriorityLazyItems$lambda$6(items, listScope);
            }
            case 11: {
                r_2 listScope = ((r_2) objA);
                return DetailedHealthActivityCardPreviewKt.MediumPriorityLazyItems$lambda$5(items, listScope);
            }
            case 12: {
                r_2 listScope = ((r_2) objA);
                return SimpleHealthActivityCardPreviewKt.HighPriorityListContent$lambda$4(items, listScope);
            }
            case 13: {
                r_2 listScope = ((r_2) objA);
                return SimpleHealthActivityCardPreviewKt.LowPriorityListContent$lambda$7(items, listScope);
            }
            case 14: {
                r_2 listScope = ((r_2) objA);
                return SimpleHealthActivityCardPreviewKt.MediumPriorityListContent$lambda$6(items, listScope);
            }
            // In this group the order is high, medium, low, which differs from kinds 9 to 14.
            // Check the mapping from priority to kind separately in each group.
            case 15: {
                r_2 listScope = ((r_2) objA);
                return StandardHealthActivityCardPreviewKt.HighPriorityLazyColumnContent$lambda$5(items, listScope);
            }
            case 16: {
                r_2 listScope = ((r_2) objA);
                return StandardHealthActivityCardPreviewKt.MediumPriorityLazyColumnContent$lambda$6(items, listScope);
            }
            case 17: {
                r_2 listScope = ((r_2) objA);
                return StandardHealthActivityCardPreviewKt.LowPriorityLazyColumnContent$lambda$4(items, listScope);
            }
            // Kinds 18 to 21 run no progress, low, high, medium, in that order.
            case 18: {
                r_2 listScope = ((r_2) objA);
                return VerifiableHealthActivityCardPreviewKt.NoProgressListItems$lambda$4(items, listScope);
            }
            case 19: {
                r_2 listScope = ((r_2) objA);
                return VerifiableHealthActivityCardPreviewKt.LowPriorityListItems$lambda$5(items, listScope);
            }
            case 20: {
                r_2 listScope = ((r_2) objA);
                return VerifiableHealthActivityCardPreviewKt.HighPriorityListItems$lambda$4(items, listScope);
            }
            case 21: {
                r_2 listScope = ((r_2) objA);
                return VerifiableHealthActivityCardPreviewKt.MediumPriorityListItems$lambda$4(items, listScope);
            }
            // This covers 22 and every value outside 0 to 21, so any unexpected kind tries to cast
            // the argument to the Masonry option properties type.
            default:
                // Unlike the numbered cases, this declaration sits outside a block, so its scope
                // runs to the end of the switch body. A later case that declares another local
                // named properties would not compile.
                final MasonrySelectInputOptionGroupOptionRendererProperties properties = ((MasonrySelectInputOptionGroupOptionRendererProperties) objA);
            // For example, kind 22 invoked with a properties argument reaches this line and calls
            // onOptionSelected with the bound list and those properties.
            return MasonrySelectInputRendererKt.onOptionSelected(items, properties);
        }
    }
}
