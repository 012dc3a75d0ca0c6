/*
 * Packs the arguments of one of thirteen target calls into a single Function2, so the call can run
 * later given only a Composer and an Integer. Each constructor fixes classId and spreads its
 * arguments over six untyped slots, the boolean flag and two ints. invoke switches on classId,
 * casts each slot back to the type that case expects and passes the values on in the target's own
 * parameter order. A slot holds different types in different cases, so a constructor and the case
 * it selects must agree slot by slot. Java picks the constructor by argument types and order, and
 * that choice decides classId.
 */
package app.compose.lambdas2;

import focus.FocusRequester;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.PaddingValues;

import life.league.albertahealth.ui.uicomponents.AlbertaHealthScaffoldKt;
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeaderKt;
import life.league.genesis.core.component.status.banner.GenesisStatusBannerKt;
import life.league.genesis.core.component.status.params.GenesisStatus;
import life.league.genesis.core.component.tabs.GenesisTabRowKt;
import life.league.genesis.core.component.tabs.params.GenesisTabColors;
import life.league.health.profile.assessment.ui.AssessmentCompleteViewKt;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputHeightComponent;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputWeightComponent;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputHeightComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputWeightComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxProgressTrackerComponentKt;
import life.league.healthjourney.experience.contract.model.ExperienceDrawables;
import life.league.healthjourney.experience.presentation.components.EmptyActivitiesCardKt;
import life.league.healthjourney.experience.presentation.landing.view.JourneyExperienceLandingHeaderKt;
import life.league.healthjourney.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel;
import life.league.livechat.presentation.component.LiveChatSendMessageComponentKt;
import life.league.livechat.presentation.livechat.model.LiveChatState;
import life.league.masonry.engine.ui.stack.StackWidgetKt;
import life.league.rewards.RewardsViews;
import life.league.rewards.core.InternalRewardsDrawables;
import life.league.rewards.core.InternalRewardsRaws;
import life.league.rewards.events.presentation.achievement.AchievementCelebrationKt;
import life.league.rewards.events.presentation.achievement.AchievementCelebrationState;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import analytics.AnalyticsTracker;

import androidx.compose.ui.Modifier;

/**
 * Immutable once built: every field is final, and each of the thirteen constructors assigns all
 * ten fields, including classId.
 */
public final class ComponentLambda implements Function2 {
    /**
     * Set only by the constructors, each to a different value from 0 through 12; value 12 has no
     * case label and is handled by the default branch.
     */
    public final int classId;
    // Captured arguments; which call each one feeds depends on classId.
    public final Object fifth;
    /**
     * Every case forwards this boolean, but its position in the target's argument list varies,
     * e.g. first for case 1, fifth for case 0 and sixth for case 3.
     */
    public final boolean flag;
    public final Object sixth;
    /**
     * In every case this is passed right before defaults, and both come ahead of the Composer and
     * the unboxed invoke argument.
     */
    public final int changed;
    /**
     * Stored as given and forwarded after changed; nothing in this class reads or alters its bits.
     */
    public final int defaults;
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;

    /**
     * Sets classId 1; slots do not follow parameter order here: text goes to first, the tab colors
     * to second and the modifier to third, the layout case 1 reads back.
     */
    public ComponentLambda(boolean flag, Modifier modifier, String text, Integer number, GenesisTabColors genesisTabColors, MutableInteractionSource mutableInteractionSource, Function0 action, int changed, int defaults) {
        this.classId = 1;
        this.flag = flag;
        this.third = modifier;
        this.first = text;
        this.fourth = number;
        this.second = genesisTabColors;
        this.fifth = mutableInteractionSource;
        this.sixth = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Unboxing changedArg throws if it is null or not an Integer. Each case's casts match the
        // types its constructor stored, so a cast fails only if a slot is written to outside these
        // constructors, which final fields rule out.
        switch (this.classId) {
            // Fed by the GenesisStatus constructor: fifth holds a Function2 and sixth the
            // Function0, and flag is handed to the target between number and action.
            case 0: {
                GenesisStatus genesisStatus = (GenesisStatus) this.second;
                String text = (String) this.first;
                Modifier modifier = (Modifier) this.third;
                Integer number = (Integer) this.fourth;
                Function0 action = (Function0) this.sixth;
                Function2 content = (Function2) this.fifth;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                int changed = this.changed;
                int defaults = this.defaults;
                boolean flag = this.flag;
                return GenesisStatusBannerKt.n(genesisStatus, text, modifier, number, flag, action, content, changed, defaults, composer, intValue);
            }
            // Reads slots in the layout the first constructor wrote: first text, second colors,
            // third modifier, fourth number, fifth interaction source, sixth action.
            case 1: {
                boolean flag = this.flag;
                Modifier modifier = (Modifier) this.third;
                String text = (String) this.first;
                Integer number = (Integer) this.fourth;
                GenesisTabColors genesisTabColors = (GenesisTabColors) this.second;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.fifth;
                Function0 action = (Function0) this.sixth;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                int changed = this.changed;
                int defaults = this.defaults;
                return GenesisTabRowKt.d(flag, modifier, text, number, genesisTabColors, mutableInteractionSource, action, changed, defaults, composer, intValue);
            }
            // Here third is a String label rather than the Modifier it holds in most cases, fourth
            // is a Function1 and the PaddingValues sit in fifth.
            case 2: {
                String title = (String) this.first;
                String subtitle = (String) this.second;
                Function0 action = (Function0) this.sixth;
                String label = (String) this.third;
                boolean flag = this.flag;
                Function1 callback = (Function1) this.fourth;
                PaddingValues paddingValues = (PaddingValues) this.fifth;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                int changed = this.changed;
                int defaults = this.defaults;
                return StackWidgetKt.e(title, subtitle, action, label, flag, callback, paddingValues, changed, defaults, composer, intValue);
            }
            // second carries a Function3 while fifth and fourth carry Function2 values; the target
            // takes the Function3 fifth, between the header Function2 and flag, and the footer
            // after flag.
            case 3: {
                Modifier modifier = (Modifier) this.third;
                String title = (String) this.first;
                Function0 action = (Function0) this.sixth;
                Function2 headerContent = (Function2) this.fifth;
                Function3 content = (Function3) this.second;
                boolean flag = this.flag;
                Function2 footerContent = (Function2) this.fourth;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                int changed = this.changed;
                int defaults = this.defaults;
                return AlbertaHealthScaffoldKt.c(modifier, title, action, headerContent, content, flag, footerContent, changed, defaults, composer, intValue);
            }
            // Slots first through fifth are all Strings here, so if two of these locals were
            // passed in the wrong order the labels would be swapped with no cast failure; flag
            // goes between the fourth and the fifth.
            case 4: {
                String title = (String) this.first;
                String subtitle = (String) this.second;
                String description = (String) this.third;
                String primaryLabel = (String) this.fourth;
                String secondaryLabel = (String) this.fifth;
                Function0 action = (Function0) this.sixth;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                int changed = this.changed;
                int defaults = this.defaults;
                boolean flag = this.flag;
                return AssessmentCompleteViewKt.c(title, subtitle, description, primaryLabel, flag, secondaryLabel, action, changed, defaults, composer, intValue);
            }
            // Argument order to the target is second, fourth, first, sixth, third, flag, fifth,
            // which follows the height constructor's parameter order, not slot order.
            case 5:
                return ActivityToolboxInputHeightComponentKt.g((InputHeightComponent.MeasureUnit) this.second, (InputHeightComponent.InputData) this.fourth, (String) this.first, (Function1) this.sixth, (Modifier) this.third, this.flag, (String) this.fifth, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            // sixth holds a String here, unlike most cases where it holds a callback; first, fifth
            // and sixth are all Strings, so a swap among them compiles and runs without any error.
            case 6:
                return ActivityToolboxInputWeightComponentKt.a((InputWeightComponent.MeasureUnit) this.second, (String) this.first, (Function1) this.fourth, (Modifier) this.third, this.flag, (String) this.sixth, (String) this.fifth, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            // Two Function0 values live in sixth and third and reach the target in that order,
            // sixth before third, just as the classId 7 constructor received them.
            case 7: {
                Function1 callback = (Function1) this.second;
                Function0 action = (Function0) this.sixth;
                Function0 otherAction = (Function0) this.third;
                String title = (String) this.first;
                String subtitle = (String) this.fourth;
                String label = (String) this.fifth;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                int changed = this.changed;
                int defaults = this.defaults;
                return ActivityToolboxProgressTrackerComponentKt.n(callback, action, otherAction, title, subtitle, this.flag, label, changed, defaults, composer, intValue);
            }
            // first holds ExperienceDrawables and sixth an AnalyticsTracker; the Integer in fourth
            // goes second to the target, right after the header content.
            case 8:
                return JourneyExperienceLandingHeaderKt.r((JourneyExperienceLandingViewModel.HeaderContent) this.second, (Integer) this.fourth, (ExperienceDrawables) this.first, (RewardsViews) this.third, (AnalyticsTracker) this.sixth, this.flag, (Function1) this.fifth, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            // Slots are read in plain order first through fifth, then flag, then sixth, matching
            // the live chat constructor's parameters one to one.
            case 9:
                return LiveChatSendMessageComponentKt.d((String) this.first, (LiveChatState) this.second, (FocusRequester) this.third, (Function1) this.fourth, (Function1) this.fifth, this.flag, (Function0) this.sixth, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            // first holds a Function3 and fourth a Function1; the target takes the state, the
            // modifier and flag before both of them.
            case 10:
                return AchievementCelebrationKt.a((AchievementCelebrationState) this.second, (Modifier) this.third, this.flag, (Function3) this.first, (Function1) this.fourth, (InternalRewardsDrawables) this.sixth, (InternalRewardsRaws) this.fifth, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            // Unlike case 4, the description String sits in fourth and a Modifier in third; flag
            // goes to the target between label and action.
            case 11: {
                String title = (String) this.first;
                String subtitle = (String) this.second;
                String description = (String) this.fourth;
                Modifier modifier = (Modifier) this.third;
                String label = (String) this.fifth;
                Function0 action = (Function0) this.sixth;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                int changed = this.changed;
                int defaults = this.defaults;
                boolean flag = this.flag;
                return EmptyActivitiesCardKt.b(title, subtitle, description, modifier, label, flag, action, changed, defaults, composer, intValue);
            }
            // Reached only by the classId 12 constructor, since each other constructor sets a
            // value that has its own case; a String label sits in fourth and a Function1 in fifth.
            default: {
                String title = (String) this.first;
                Modifier modifier = (Modifier) this.third;
                String subtitle = (String) this.second;
                Function0 action = (Function0) this.sixth;
                String label = (String) this.fourth;
                Function1 callback = (Function1) this.fifth;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                int changed = this.changed;
                int defaults = this.defaults;
                boolean flag = this.flag;
                return GenesisSectionHeaderKt.k(title, modifier, subtitle, flag, action, label, callback, changed, defaults, composer, intValue);
            }
        }
    }

    /**
     * Sets classId 7; the first Function0 goes to sixth and the second to third, the order case 7
     * restores when it calls the target.
     */
    public ComponentLambda(Function1 callback, Function0 action, Function0 otherAction, String title, String subtitle, boolean flag, String label, int changed, int defaults) {
        this.classId = 7;
        this.second = callback;
        this.sixth = action;
        this.third = otherAction;
        this.first = title;
        this.fourth = subtitle;
        this.flag = flag;
        this.fifth = label;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets classId 2; title and subtitle take first and second, while the label goes to third, the
     * slot most other constructors use for a Modifier.
     */
    public ComponentLambda(String title, String subtitle, Function0 action, String label, boolean flag, Function1 callback, PaddingValues paddingValues, int changed, int defaults) {
        this.classId = 2;
        this.first = title;
        this.second = subtitle;
        this.sixth = action;
        this.third = label;
        this.flag = flag;
        this.fourth = callback;
        this.fifth = paddingValues;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets classId 9 and maps its parameters onto first through sixth in plain order, with flag
     * between fifth and sixth.
     */
    public ComponentLambda(String text, LiveChatState liveChatState, FocusRequester focusRequester, Function1 callback, Function1 otherCallback, boolean flag, Function0 action, int changed, int defaults) {
        this.classId = 9;
        this.first = text;
        this.second = liveChatState;
        this.third = focusRequester;
        this.fourth = callback;
        this.fifth = otherCallback;
        this.flag = flag;
        this.sixth = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets classId 12, which has no case label, so invoke sends this instance to the default
     * branch and its section header call.
     */
    public ComponentLambda(String title, Modifier modifier, String subtitle, boolean flag, Function0 action, String label, Function1 callback, int changed, int defaults) {
        this.classId = 12;
        this.first = title;
        this.third = modifier;
        this.second = subtitle;
        this.flag = flag;
        this.sixth = action;
        this.fourth = label;
        this.fifth = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets classId 0; text goes to first ahead of the status in second, number to fourth and the
     * content Function2 to fifth.
     */
    public ComponentLambda(GenesisStatus genesisStatus, String text, Modifier modifier, Integer number, boolean flag, Function0 action, Function2 content, int changed, int defaults) {
        this.classId = 0;
        this.second = genesisStatus;
        this.first = text;
        this.third = modifier;
        this.fourth = number;
        this.flag = flag;
        this.sixth = action;
        this.fifth = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets classId 5; label lands in first although it is the third parameter, and the InputData
     * goes to fourth.
     */
    public ComponentLambda(InputHeightComponent.MeasureUnit measureUnit, InputHeightComponent.InputData inputData, String label, Function1 callback, Modifier modifier, boolean flag, String hint, int changed, int defaults) {
        this.classId = 5;
        this.second = measureUnit;
        this.fourth = inputData;
        this.first = label;
        this.sixth = callback;
        this.third = modifier;
        this.flag = flag;
        this.fifth = hint;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets classId 6; value and hint are both Strings, stored in sixth and fifth, so passing them
     * in swapped order at a call site compiles and goes unnoticed.
     */
    public ComponentLambda(InputWeightComponent.MeasureUnit measureUnit, String label, Function1 callback, Modifier modifier, boolean flag, String value, String hint, int changed, int defaults) {
        this.classId = 6;
        this.second = measureUnit;
        this.first = label;
        this.fourth = callback;
        this.third = modifier;
        this.flag = flag;
        this.sixth = value;
        this.fifth = hint;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets classId 8; the header content goes to second and the Integer to fourth, while the
     * drawables take first.
     */
    public ComponentLambda(JourneyExperienceLandingViewModel.HeaderContent headerContent, Integer number, ExperienceDrawables experienceDrawables, RewardsViews rewardsViews, AnalyticsTracker analyticsTracker, boolean flag, Function1 callback, int changed, int defaults) {
        this.classId = 8;
        this.second = headerContent;
        this.fourth = number;
        this.first = experienceDrawables;
        this.third = rewardsViews;
        this.sixth = analyticsTracker;
        this.flag = flag;
        this.fifth = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets classId 10; the Function3 content is stored in first and the Function1 callback in
     * fourth.
     */
    public ComponentLambda(AchievementCelebrationState achievementCelebrationState, Modifier modifier, boolean flag, Function3 content, Function1 callback, InternalRewardsDrawables internalRewardsDrawables, InternalRewardsRaws internalRewardsRaws, int changed, int defaults) {
        this.classId = 10;
        this.second = achievementCelebrationState;
        this.third = modifier;
        this.flag = flag;
        this.first = content;
        this.fourth = callback;
        this.sixth = internalRewardsDrawables;
        this.fifth = internalRewardsRaws;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets classId 4; parameters fill first through sixth in order, with flag between primaryLabel
     * and secondaryLabel.
     */
    public ComponentLambda(String title, String subtitle, String description, String primaryLabel, boolean flag, String secondaryLabel, Function0 action, int changed, int defaults) {
        this.classId = 4;
        this.first = title;
        this.second = subtitle;
        this.third = description;
        this.fourth = primaryLabel;
        this.flag = flag;
        this.fifth = secondaryLabel;
        this.sixth = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets classId 11; description goes to fourth and modifier to third, the reverse of their
     * parameter order.
     */
    public ComponentLambda(String title, String subtitle, String description, Modifier modifier, String label, boolean flag, Function0 action, int changed, int defaults) {
        this.classId = 11;
        this.first = title;
        this.second = subtitle;
        this.fourth = description;
        this.third = modifier;
        this.fifth = label;
        this.flag = flag;
        this.sixth = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets classId 3; the header Function2 goes to fifth and the footer Function2 to fourth, and
     * since both are typed Function2, swapping them at a call site would not fail.
     */
    public ComponentLambda(Modifier modifier, String title, Function0 action, Function2 headerContent, Function3 content, boolean flag, Function2 footerContent, int changed, int defaults) {
        this.classId = 3;
        this.third = modifier;
        this.first = title;
        this.sixth = action;
        this.fifth = headerContent;
        this.second = content;
        this.flag = flag;
        this.fourth = footerContent;
        this.changed = changed;
        this.defaults = defaults;
    }
}
