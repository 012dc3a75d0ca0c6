/*
 * Maps a fixed index to one value, so a single class can stand in for many no-argument suppliers.
 * Each invoke switches on the index set at construction and returns what the matching static
 * accessor gives, or a new object in one case. Indexes 3 and 24 to 26 only read a static field and
 * return null. Any index outside 0 to 28, negatives included, takes the default branch.
 */
package app.providers;

import app.data.store.NullableSlot;
import app.data.store.SlotBinding;

import java.util.LinkedHashMap;

import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeaderKt;
import life.league.genesis.core.alpha.component.segmentedcontrol.previews.GenesisSegmentedControlPreviewKt;
import life.league.genesis.recipes.masonry.internal.ComposableSingletons$MasonryDismissibleBannerKt;
import life.league.genesis.recipes.masonry.internal.ComposableSingletons$MasonryDismissibleCardKt;
import life.league.health.components.ComposableSingletons$HealthProfileEmptyStateKt;
import life.league.health.components.ComposableSingletons$UserProfileHeaderKt;
import life.league.health.components.ComposableSingletons$WellnessStationBannerViewKt;
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.ComposableSingletons$ProgramsAndChallengesProgressCardKt;
import life.league.healthjourney.experience.presentation.progresstab.view.ComposableSingletons$ProgressTabSectionKt;
import life.league.livechat.data.datasource.mapper.LiveChatConfigsMapperKt;
import life.league.livechat.presentation.component.previews.ComposableSingletons$LiveChatErrorScreenPreviewsKt;
import life.league.livechat.presentation.component.previews.ComposableSingletons$LiveChatToolbarPreviewsKt;
import life.league.rewards.achievements.presentation.tooltip.ToolTipViewKt;
import life.league.rewards.events.presentation.toast.ComposableSingletons$ToastKt;

import app.lambdas.Function0;

import ui.state.ThemeDefaults;

import app.selection.SelectionDefaults;
import app.selection.SelectionStore;

import app.slots.PrimarySlotDefaults;
import app.slots.SecondarySlotDefaults;

public final class PreviewProvider implements Function0 {
    /**
     * Set once at construction and used only to pick the branch in invoke; it is not checked
     * against the handled range.
     */
    public final int index;

    public PreviewProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ToolTipViewKt.noOpAction();
            case 1:
                return LiveChatConfigsMapperKt.chatConfigAdapter();
            case 2:
                // Builds a new store over an empty insertion-ordered map on every call, so each
                // call yields separate selection state.
                return new SelectionStore(new LinkedHashMap<>());
            case 3:
                {
                    // Only reads the holder's static field; the result is always null.
                    SlotBinding binding = SelectionDefaults.DEFAULT;
                    return null;
                }
            case 4:
                return GenesisSectionHeaderKt.genesisSectionHeaderUnit();
            case 5:
                return GenesisSectionHeaderKt.genesisSectionHeaderEmptyAction();
            case 6:
                return GenesisSectionHeaderKt.baseSectionHeaderUnit();
            case 7:
                // Cases 7 to 23 call no-argument static accessors and pass their results through
                // unchanged.
                return ComposableSingletons$MasonryDismissibleBannerKt.emptyContent();
            case 8:
                return ComposableSingletons$MasonryDismissibleCardKt.emptyContent();
            case 9:
                return ComposableSingletons$ProgramsAndChallengesProgressCardKt.rewardsCardEmpty();
            case 10:
                return ComposableSingletons$ProgramsAndChallengesProgressCardKt.groupChallengeCardEmpty();
            case 11:
                return ComposableSingletons$ProgramsAndChallengesProgressCardKt.programCardEmpty();
            case 12:
                return ComposableSingletons$ToastKt.emptyContent();
            case 13:
                return ComposableSingletons$HealthProfileEmptyStateKt.firstEmptyStateAction();
            case 14:
                return ComposableSingletons$HealthProfileEmptyStateKt.secondEmptyStateAction();
            case 15:
                return ComposableSingletons$UserProfileHeaderKt.firstHeaderAction();
            case 16:
                return ComposableSingletons$UserProfileHeaderKt.secondHeaderAction();
            case 17:
                return ComposableSingletons$WellnessStationBannerViewKt.noOpAction();
            case 18:
                return ComposableSingletons$ProgressTabSectionKt.emptyResult();
            case 19:
                return ComposableSingletons$LiveChatErrorScreenPreviewsKt.emptyErrorScreenAction();
            case 20:
                return ComposableSingletons$LiveChatToolbarPreviewsKt.firstToolbarAction();
            case 21:
                return ComposableSingletons$LiveChatToolbarPreviewsKt.secondToolbarAction();
            case 22:
                return ComposableSingletons$LiveChatToolbarPreviewsKt.thirdToolbarAction();
            case 23:
                return ComposableSingletons$LiveChatToolbarPreviewsKt.fourthToolbarAction();
            case 24:
                {
                    // Reading the static field makes sure its holder class is initialised. The
                    // value itself is dropped and the case yields null.
                    NullableSlot slot = ThemeDefaults.smallStyle;
                    return null;
                }
            case 25:
                {
                    // Follows the same pattern as the theme case: the field is read, its value is
                    // discarded and null is returned.
                    SlotBinding binding = PrimarySlotDefaults.DEFAULT;
                    return null;
                }
            case 26:
                {
                    // Does the same for the secondary slot holder and also returns null.
                    SlotBinding binding = SecondarySlotDefaults.DEFAULT;
                    return null;
                }
            case 27:
                // Cases 27 and 28 and the default branch return the three segmented control
                // preview states.
                return GenesisSegmentedControlPreviewKt.threeItemsInitialState();
            case 28:
                return GenesisSegmentedControlPreviewKt.multipleInitialState();
            // Covers 29 and every other unlisted index, so an index outside the range returns this
            // state instead of failing.
            default:
                return GenesisSegmentedControlPreviewKt.singleInitialState();
        }
    }
}
