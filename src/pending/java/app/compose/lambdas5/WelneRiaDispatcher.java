/*
 * Packs thirty small two-argument functions into one class and picks the body by the integer fixed
 * at construction. Most branches forward a Composer and an Integer to a static composable body and
 * return its result. Index 3 builds the state to persist. It walks a hash map's occupied slots,
 * asks each slot's validator to save, and writes or drops the entry in the snapshot's map. Index 4
 * passes its second argument straight through.
 */
package app.compose.lambdas5;

import androidx.collection.p0_2;

import java.util.Map;

import androidx.compose.runtime.Composer;

import life.league.fhirquestionnaireflow.presentation.component.ComposableSingletons$LeavingDialogKt;
import life.league.genesis.core.alpha.component.sectionheader.ComposableSingletons$GenesisSectionHeaderKt;
import life.league.genesis.core.component.input.radio.group.ComposableSingletons$GenesisRadioGroupKt;
import life.league.genesis.recipes.masonry.internal.ComposableSingletons$MasonryBadgeKt;
import life.league.genesis.recipes.masonry.internal.ComposableSingletons$MasonryDismissibleBannerKt;
import life.league.genesis.recipes.masonry.internal.ComposableSingletons$MasonryDismissibleCardKt;
import life.league.genesis.recipes.masonry.internal.ComposableSingletons$MasonryTextKt;
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.ComposableSingletons$ProgramsAndChallengesCustomMasonryWidgetKt;
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.ComposableSingletons$ProgramsAndChallengesProgressCardKt;
import life.league.rewards.core.InternalRewardsSettings;
import life.league.rewards.events.presentation.toast.ComposableSingletons$ToastKt;

import kotlin.jvm.functions.Function2;

import saveable.SaveableSnapshot;
import saveable.SaveableStateScope;
import saveable.SaveableValidator;

public final class WelneRiaDispatcher implements Function2 {
    /**
     * Chosen once in the constructor. Values 0 to 28 pick a named branch, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int dispatchIndex;

    public WelneRiaDispatcher(int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.dispatchIndex) {
            // Cases 0 to 2 and 5 to 28 cast arg1 to Composer and arg2 to Integer, so a wrong
            // argument type fails with ClassCastException before the target runs.
            case 0:
                return InternalRewardsSettings.AchievementsColumnsLayout.subtitleTwoTextStyle((Composer) arg1, (Integer) arg2);
            case 1:
                return InternalRewardsSettings.AchievementsColumnsLayout.fourSpacing((Composer) arg1, (Integer) arg2);
            case 2:
                return InternalRewardsSettings.AchievementsColumnsLayout.captionTextStyle((Composer) arg1, (Integer) arg2);
            case 3: {
                SaveableStateScope saveableStateScope = (SaveableStateScope) arg1;
                SaveableSnapshot saveableSnapshot = (SaveableSnapshot) arg2;
                // The result is the snapshot's own values map, changed in place and returned, not
                // a new map.
                Map map = saveableSnapshot.values;
                p0_2 entries = saveableSnapshot.entries;
                // keys and validators are parallel arrays indexed by slot, and metadata holds one
                // control byte per slot, packed eight to a long.
                Object[] keys = entries.b;
                Object[] validators = entries.c;
                long[] metadata = entries.a;
                // The last metadata word is never walked as its own group. With fewer than two
                // words lastGroup is negative, so the map is returned without a scan, or null when
                // it is empty.
                int lastGroup = metadata.length - 2;
                // Walks every occupied slot of the map's metadata groups and stores each non-empty saved value.
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // The word is skipped only when each of its eight bytes has bit 7 set and
                        // bit 0 clear; such bytes all fail the below-128 test, so no occupied slot
                        // is missed.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Eight slots for every group before lastGroup and seven for lastGroup
                            // itself. With metadata length 3, lastGroup is 1: group 0 gives ~(-1)
                            // >>> 31 = 0 and 8 slots, while group 1 gives ~0 >>> 31 = 1 and 7
                            // slots.
                            int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A low byte below 128 marks an occupied slot, and bytes with the
                                // top bit set are passed over.
                                if ((255 & word) < 128) {
                                    // The slot index is group times 8 plus the byte position, so
                                    // group 2, slot 3 gives 19.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map saved = ((SaveableValidator) validators[index]).save();
                                    // An empty saved map removes any earlier entry for the key
                                    // instead of keeping an empty one.
                                    if (saved.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, saved);
                                    }
                                }
                                // Shifts the next slot's control byte into the low eight bits.
                                word >>= 8;
                            }
                            // Only lastGroup has fewer than eight slots, so this ends the walk
                            // right after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        // Groups skipped by the mask test also advance here, and the walk stops
                        // once lastGroup is done.
                        if (group != lastGroup) {
                            group++;
                        } else {
                            break;
                        }
                    }
                }
                // Returns null rather than an empty map when nothing is left to persist.
                return map.isEmpty() ? null : map;
            }
            case 4: {
                SaveableStateScope scope = (SaveableStateScope) arg1;
                // The second argument comes back as it was passed.
                return arg2;
            }
            case 5:
                return ComposableSingletons$GenesisSectionHeaderKt.lambda$90827099$lambda$0((Composer) arg1, (Integer) arg2);
            case 6:
                return ComposableSingletons$GenesisSectionHeaderKt.lambda$964523535$lambda$0((Composer) arg1, (Integer) arg2);
            case 7:
                return ComposableSingletons$GenesisSectionHeaderKt.lambda$976238780$lambda$0((Composer) arg1, (Integer) arg2);
            case 8:
                return ComposableSingletons$GenesisSectionHeaderKt.lambda$57166501$lambda$0((Composer) arg1, (Integer) arg2);
            case 9:
                return ComposableSingletons$GenesisRadioGroupKt.lambda$948236841$lambda$0((Composer) arg1, (Integer) arg2);
            case 10:
                return ComposableSingletons$GenesisRadioGroupKt.lambda$1009352507$lambda$0((Composer) arg1, (Integer) arg2);
            case 11:
                return ComposableSingletons$MasonryBadgeKt.lambda$1924020700$lambda$4$lambda$3((Composer) arg1, (Integer) arg2);
            case 12:
                return ComposableSingletons$MasonryDismissibleBannerKt.lambda$1732238147$lambda$8((Composer) arg1, (Integer) arg2);
            case 13:
                return ComposableSingletons$MasonryDismissibleCardKt.lambda$1248040292$lambda$1((Composer) arg1, (Integer) arg2);
            case 14:
                return ComposableSingletons$MasonryDismissibleCardKt.lambda$489155334$lambda$1((Composer) arg1, (Integer) arg2);
            case 15:
                return ComposableSingletons$MasonryDismissibleCardKt.lambda$276335142$lambda$1((Composer) arg1, (Integer) arg2);
            case 16:
                return ComposableSingletons$MasonryTextKt.lambda$1829587611$lambda$5((Composer) arg1, (Integer) arg2);
            case 17:
                return ComposableSingletons$MasonryTextKt.lambda$1656364283$lambda$4((Composer) arg1, (Integer) arg2);
            case 18:
                return ComposableSingletons$MasonryTextKt.lambda$1161114268$lambda$3((Composer) arg1, (Integer) arg2);
            case 19:
                return ComposableSingletons$MasonryTextKt.lambda$1127065868$lambda$2((Composer) arg1, (Integer) arg2);
            case 20:
                return ComposableSingletons$MasonryTextKt.lambda$1404103601$lambda$1((Composer) arg1, (Integer) arg2);
            case 21:
                return ComposableSingletons$MasonryTextKt.lambda$936265646$lambda$0((Composer) arg1, (Integer) arg2);
            case 22:
                return ComposableSingletons$ProgramsAndChallengesCustomMasonryWidgetKt.lambda$1813401679$lambda$1((Composer) arg1, (Integer) arg2);
            case 23:
                return ComposableSingletons$ProgramsAndChallengesCustomMasonryWidgetKt.lambda$619370711$lambda$0((Composer) arg1, (Integer) arg2);
            case 24:
                return ComposableSingletons$ProgramsAndChallengesProgressCardKt.lambda$442354906$lambda$1((Composer) arg1, (Integer) arg2);
            case 25:
                return ComposableSingletons$ProgramsAndChallengesProgressCardKt.lambda$243577635$lambda$0((Composer) arg1, (Integer) arg2);
            case 26:
                return ComposableSingletons$ProgramsAndChallengesProgressCardKt.lambda$131583142$lambda$2((Composer) arg1, (Integer) arg2);
            case 27:
                return ComposableSingletons$ToastKt.lambda$1345779877$lambda$1((Composer) arg1, (Integer) arg2);
            case 28:
                return ComposableSingletons$LeavingDialogKt.lambda$1801288319$lambda$1((Composer) arg1, (Integer) arg2);
            // Covers index 29 and any other value outside 0 to 28.
            default:
                return ComposableSingletons$LeavingDialogKt.lambda$376131932$lambda$1((Composer) arg1, (Integer) arg2);
        }
    }
}
