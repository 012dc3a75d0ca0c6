/*
 * Captures a fixed set of screen arguments at construction and, each time Compose calls invoke
 * with a Composer and an Integer, forwards all of them, plus those two, to one of two screen
 * functions in HealthJourneyItemScreenKt. Every field is final and read only in invoke, so
 * repeated calls resend the same captured values. The variant and the runtime type of content must
 * agree, because content is cast only inside invoke. The object has to be fully built before
 * invoke runs, and nothing else is shared between calls.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.activities.legacy.ui.component.MultiStepProgressPlusMinusListener;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightViewModel;

/**
 * Composable lambda for the item screen; {@link #variant} selects the body.
 */
public final class ItemScreenContentFunction implements kotlin.jvm.functions.Function2 {

    /**
     * Fields from state down to millisDatePickerShowDelay1 are passed on in the same order in both
     * calls in invoke. That order is the contract with the callees, so moving a field here is
     * harmless, but moving an argument in invoke is not.
     */
    public final HealthJourneyItemViewModel.HealthJourneyItemViewState state;
    public final boolean isPremiumUser;
    public final androidx.lifecycle.v_2 screenNameRewardedAdScreenshotDelete;
    public final kotlin.jvm.functions.Function1 targetRemoveFromTimeline;
    public final kotlin.jvm.functions.Function1 targetSkipToNextDay;
    public final kotlin.jvm.functions.Function1 targetMealLogged;
    public final kotlin.jvm.functions.Function2 requestCodeMealLog;
    public final kotlin.jvm.functions.Function0 targetViewActiveItemAction;
    public final kotlin.jvm.functions.Function2 closeScreen;
    public final kotlin.jvm.functions.Function1 millisDatePickerShowDelay;
    public final kotlin.jvm.functions.Function2 experimentNewDelightExperience;
    public final kotlin.jvm.functions.Function2 fragmentFromFeatured;
    public final kotlin.jvm.functions.Function4 fragmentFromFeaturedForceSync;
    public final kotlin.jvm.functions.Function3 analyticsKeyActivity;
    /**
     * This is a boxed Float, so it can hold null. It is handed on as is, with no unboxing here.
     */
    public final Float activityName;
    public final MultiStepProgressPlusMinusListener experimentNewDelightExperienceOptIn;
    public final String analyticsSource;
    public final String activityValues;
    // a HealthJourneyItemDetail for variant 0, otherwise an ol.k_2
    public final Object content;
    /**
     * Sits right after content in both argument lists.
     */
    public final DelightViewModel delightViewModel;
    public final s8.v_2 modifier;
    public final HealthJourneyItemViewModel itemViewModel;
    public final androidx.compose.ui.Modifier millisDatePickerShowDelay1;
    /**
     * These four ints follow millisDatePickerShowDelay1 in both calls. invoke neither reads nor
     * changes them, so the callee receives them exactly as the constructor got them.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    /**
     * This is set once from the last constructor argument. It never changes, so one instance
     * always renders the same branch.
     */
    public final int variant;

    /**
     * Each parameter is stored into the field in the same position. The five trailing ints fill
     * changed, changed1, changed2 and changed3, and then variant. The nineteenth argument is not
     * type-checked here, only by the cast in invoke, so it must match the chosen variant.
     */
    public ItemScreenContentFunction(HealthJourneyItemViewModel.HealthJourneyItemViewState state, boolean isPremiumUser, androidx.lifecycle.v_2 SCREEN_NAME_REWARDED_AD_SCREENSHOT_DELETE,
                                     kotlin.jvm.functions.Function1 TARGET_REMOVE_FROM_TIMELINE, kotlin.jvm.functions.Function1 TARGET_SKIP_TO_NEXT_DAY, kotlin.jvm.functions.Function1 TARGET_MEAL_LOGGED,
                                     kotlin.jvm.functions.Function2 REQUEST_CODE_MEAL_LOG, kotlin.jvm.functions.Function0 TARGET_VIEW_ACTIVE_ITEM_ACTION, kotlin.jvm.functions.Function2 CLOSE_SCREEN,
                                     kotlin.jvm.functions.Function1 MILLIS_DATE_PICKER_SHOW_DELAY, kotlin.jvm.functions.Function2 EXPERIMENT_NEW_DELIGHT_EXPERIENCE,
                                     kotlin.jvm.functions.Function2 FRAGMENT_FROM_FEATURED, kotlin.jvm.functions.Function4 FRAGMENT_FROM_FEATURED_FORCE_SYNC,
                                     kotlin.jvm.functions.Function3 ANALYTICS_KEY_ACTIVITY, Float ACTIVITY_NAME, MultiStepProgressPlusMinusListener EXPERIMENT_NEW_DELIGHT_EXPERIENCE_OPT_IN, String analyticsSource,
                                     String activityValues, Object viewModelmindfulMinutes, DelightViewModel viewModel, s8.v_2 modifier,
                                     HealthJourneyItemViewModel FRAGMENT_SUBTITLE_DESCRIPTION_ALTERNATIVE, androidx.compose.ui.Modifier MILLIS_DATE_PICKER_SHOW_DELAY_1, int i,
                                     int j,
                                     int counter2,
                                     int counter,
                                     int i1) {
        // Many parameter names differ from their fields. For example,
        // SCREEN_NAME_REWARDED_AD_SCREENSHOT_DELETE goes to screenNameRewardedAdScreenshotDelete
        // and viewModel goes to delightViewModel. Only position links each parameter to its field.
        this.variant = i1;
        this.state = state;
        this.isPremiumUser = isPremiumUser;
        this.screenNameRewardedAdScreenshotDelete = SCREEN_NAME_REWARDED_AD_SCREENSHOT_DELETE;
        this.targetRemoveFromTimeline = TARGET_REMOVE_FROM_TIMELINE;
        this.targetSkipToNextDay = TARGET_SKIP_TO_NEXT_DAY;
        this.targetMealLogged = TARGET_MEAL_LOGGED;
        this.requestCodeMealLog = REQUEST_CODE_MEAL_LOG;
        this.targetViewActiveItemAction = TARGET_VIEW_ACTIVE_ITEM_ACTION;
        this.closeScreen = CLOSE_SCREEN;
        this.millisDatePickerShowDelay = MILLIS_DATE_PICKER_SHOW_DELAY;
        this.experimentNewDelightExperience = EXPERIMENT_NEW_DELIGHT_EXPERIENCE;
        this.fragmentFromFeatured = FRAGMENT_FROM_FEATURED;
        this.fragmentFromFeaturedForceSync = FRAGMENT_FROM_FEATURED_FORCE_SYNC;
        this.analyticsKeyActivity = ANALYTICS_KEY_ACTIVITY;
        this.activityName = ACTIVITY_NAME;
        this.experimentNewDelightExperienceOptIn = EXPERIMENT_NEW_DELIGHT_EXPERIENCE_OPT_IN;
        this.analyticsSource = analyticsSource;
        this.activityValues = activityValues;
        // The Object parameter is stored under the name content. Which cast applies to it is
        // decided later by variant.
        this.content = viewModelmindfulMinutes;
        this.delightViewModel = viewModel;
        this.modifier = modifier;
        // The HealthJourneyItemViewModel parameter goes into itemViewModel, which both callees
        // receive after modifier.
        this.itemViewModel = FRAGMENT_SUBTITLE_DESCRIPTION_ALTERNATIVE;
        this.millisDatePickerShowDelay1 = MILLIS_DATE_PICKER_SHOW_DELAY_1;
        // For example, trailing arguments 5, 0, 0, 0, 1 give changed 5, changed1 through changed3
        // zero and variant 1, so invoke takes the showHealthJourneyItemScreen path and content
        // must pass the Function1 cast.
        this.changed = i;
        this.changed1 = j;
        this.changed2 = counter2;
        this.changed3 = counter;
    }

    /**
     * The first argument must be a Composer and the second an Integer or null, or the cast throws
     * ClassCastException. Both go last in the chosen call, after the four captured ints.
     */
    @Override
    public Object invoke(Object composer, Object integer) {
        // Only 0 is tested; every other value, including a negative one, takes the
        // showHealthJourneyItemScreen branch. Both calls pass the same arguments in the same
        // order, and only the nineteenth slot differs. Keep the two calls aligned when adding
        // parameters to either one.
        if(variant == 0) {
            // If content has the wrong type, this cast fails with ClassCastException when the
            // lambda is invoked, not when it is built.
            HealthJourneyItemDetail _healthJourneyItemDetail = (HealthJourneyItemDetail) content;

            // Returns whatever HealthJourneyItemScreen2 returns. The cast detail takes the slot
            // between activityValues and delightViewModel.
            return HealthJourneyItemScreenKt.HealthJourneyItemScreen2(state, isPremiumUser, screenNameRewardedAdScreenshotDelete, targetRemoveFromTimeline, targetSkipToNextDay, targetMealLogged,
                    requestCodeMealLog, targetViewActiveItemAction, closeScreen, millisDatePickerShowDelay, experimentNewDelightExperience,
                    fragmentFromFeatured, fragmentFromFeaturedForceSync, analyticsKeyActivity, activityName, experimentNewDelightExperienceOptIn,
                    analyticsSource, activityValues,
                    _healthJourneyItemDetail,
                    delightViewModel,
                    modifier, itemViewModel,
                    millisDatePickerShowDelay1, changed, changed1, changed2, changed3, (androidx.compose.runtime.Composer) composer, (Integer) integer);

        }else {
            // Any non-zero variant needs content to be an ol.k_2.
            kotlin.jvm.functions.Function1 _contentFunction = (kotlin.jvm.functions.Function1) content;

           // Here content is cast to Function1, so this branch accepts any Function1 stored in
           // content. The result of showHealthJourneyItemScreen is returned directly.
           return HealthJourneyItemScreenKt.showHealthJourneyItemScreen(state, isPremiumUser, screenNameRewardedAdScreenshotDelete, targetRemoveFromTimeline, targetSkipToNextDay, targetMealLogged,
                    requestCodeMealLog, targetViewActiveItemAction, closeScreen, millisDatePickerShowDelay, experimentNewDelightExperience,
                    fragmentFromFeatured, fragmentFromFeaturedForceSync, analyticsKeyActivity, activityName, experimentNewDelightExperienceOptIn,
                    analyticsSource, activityValues, _contentFunction,
                    delightViewModel, modifier,
                    itemViewModel, millisDatePickerShowDelay1, changed, changed1, changed2, changed3,
                    (androidx.compose.runtime.Composer) composer, (Integer) integer);
        }
    }
}
