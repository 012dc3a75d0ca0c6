package life.league.healthjourney.activities.legacy.ui.detail;

import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.activities.legacy.ui.component.MultiStepProgressPlusMinusListener;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightViewModel;

/**
 * Composable lambda for the item screen; {@link #variant} selects the body.
 */
public final class ItemScreenContentFunction implements ol.n_2 {

    public final HealthJourneyItemViewModel.HealthJourneyItemViewState state;
    public final boolean isPremiumUser;
    public final androidx.lifecycle.v_2 screenNameRewardedAdScreenshotDelete;
    public final ol.k_2 targetRemoveFromTimeline;
    public final ol.k_2 targetSkipToNextDay;
    public final ol.k_2 targetMealLogged;
    public final ol.n_2 requestCodeMealLog;
    public final ol.a_2 targetViewActiveItemAction;
    public final ol.n_2 closeScreen;
    public final ol.k_2 millisDatePickerShowDelay;
    public final ol.n_2 experimentNewDelightExperience;
    public final ol.n_2 fragmentFromFeatured;
    public final ol.p_2 fragmentFromFeaturedForceSync;
    public final ol.o_2 analyticsKeyActivity;
    public final Float activityName;
    public final MultiStepProgressPlusMinusListener experimentNewDelightExperienceOptIn;
    public final String analyticsSource;
    public final String activityValues;
    // a HealthJourneyItemDetail for variant 0, otherwise an ol.k_2
    public final Object content;
    public final DelightViewModel delightViewModel;
    public final s8.v_2 modifier;
    public final HealthJourneyItemViewModel itemViewModel;
    public final z1.s millisDatePickerShowDelay1;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int variant;

    /**
     * Each parameter is stored into the field in the same position. The five trailing ints fill
     * changed, changed1, changed2 and changed3, and then variant. The nineteenth argument is not
     * type-checked here, only by the cast in invoke, so it must match the chosen variant.
     */
    public ItemScreenContentFunction(HealthJourneyItemViewModel.HealthJourneyItemViewState state, boolean isPremiumUser, androidx.lifecycle.v_2 SCREEN_NAME_REWARDED_AD_SCREENSHOT_DELETE,
                                     ol.k_2 TARGET_REMOVE_FROM_TIMELINE, ol.k_2 TARGET_SKIP_TO_NEXT_DAY, ol.k_2 TARGET_MEAL_LOGGED,
                                     ol.n_2 REQUEST_CODE_MEAL_LOG, ol.a_2 TARGET_VIEW_ACTIVE_ITEM_ACTION, ol.n_2 CLOSE_SCREEN,
                                     ol.k_2 MILLIS_DATE_PICKER_SHOW_DELAY, ol.n_2 EXPERIMENT_NEW_DELIGHT_EXPERIENCE,
                                     ol.n_2 FRAGMENT_FROM_FEATURED, ol.p_2 FRAGMENT_FROM_FEATURED_FORCE_SYNC,
                                     ol.o_2 ANALYTICS_KEY_ACTIVITY, Float ACTIVITY_NAME, MultiStepProgressPlusMinusListener EXPERIMENT_NEW_DELIGHT_EXPERIENCE_OPT_IN, String analyticsSource,
                                     String activityValues, Object viewModelmindfulMinutes, DelightViewModel viewModel, s8.v_2 modifier,
                                     HealthJourneyItemViewModel FRAGMENT_SUBTITLE_DESCRIPTION_ALTERNATIVE, z1.s MILLIS_DATE_PICKER_SHOW_DELAY_1, int i,
                                     int j,
                                     int counter2,
                                     int counter,
                                     int i1) {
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
        this.content = viewModelmindfulMinutes;
        this.delightViewModel = viewModel;
        this.modifier = modifier;
        this.itemViewModel = FRAGMENT_SUBTITLE_DESCRIPTION_ALTERNATIVE;
        this.millisDatePickerShowDelay1 = MILLIS_DATE_PICKER_SHOW_DELAY_1;
        this.changed = i;
        this.changed1 = j;
        this.changed2 = counter2;
        this.changed3 = counter;
    }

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

            return HealthJourneyItemScreenKt.HealthJourneyItemScreen2(state, isPremiumUser, screenNameRewardedAdScreenshotDelete, targetRemoveFromTimeline, targetSkipToNextDay, targetMealLogged,
                    requestCodeMealLog, targetViewActiveItemAction, closeScreen, millisDatePickerShowDelay, experimentNewDelightExperience,
                    fragmentFromFeatured, fragmentFromFeaturedForceSync, analyticsKeyActivity, activityName, experimentNewDelightExperienceOptIn,
                    analyticsSource, activityValues,
                    _healthJourneyItemDetail,
                    delightViewModel,
                    modifier, itemViewModel,
                    millisDatePickerShowDelay1, changed, changed1, changed2, changed3, (j1.n_2) composer, (Integer) integer);

        }else {
            // Any non-zero variant needs content to be an ol.k_2.
            ol.k_2 _contentFunction = (ol.k_2) content;

           return HealthJourneyItemScreenKt.showHealthJourneyItemScreen(state, isPremiumUser, screenNameRewardedAdScreenshotDelete, targetRemoveFromTimeline, targetSkipToNextDay, targetMealLogged,
                    requestCodeMealLog, targetViewActiveItemAction, closeScreen, millisDatePickerShowDelay, experimentNewDelightExperience,
                    fragmentFromFeatured, fragmentFromFeaturedForceSync, analyticsKeyActivity, activityName, experimentNewDelightExperienceOptIn,
                    analyticsSource, activityValues, _contentFunction,
                    delightViewModel, modifier,
                    itemViewModel, millisDatePickerShowDelay1, changed, changed1, changed2, changed3,
                    (j1.n_2) composer, (Integer) integer);
        }
    }
}
