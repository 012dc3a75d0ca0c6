/*
 * Supplies one fixed value per instance, keyed by an integer given at construction. Selector 0
 * returns a small card singleton. Selectors 1 to 28 return values from the imported health,
 * assessment and activity toolbox classes, one getter each. Every other number, including 29 and
 * negatives, returns the activity toolbox preview sheet action.
 */
package life.league.genesis.recipes.masonry.component;

import life.league.health.category.HealthSolutionCategoryController;
import life.league.health.category.HealthSolutionFragment;
import life.league.health.init.AssessmentsComponentImpl;
import life.league.health.outcomes.ui.OutcomeSuggestionsFragment;
import life.league.health.profile.HealthProfileFragment;
import life.league.health.profile.assessment.ui.AssessmentCompleteFragment;
import life.league.health.profile.assessment.ui.AssessmentCompleteViewKt;
import life.league.health.profile.assessment.ui.AssessmentLoadingFragment;
import life.league.health.profile.assessment.ui.AssessmentOnboardingFragment;
import life.league.health.profile.assessment.ui.AssessmentsExitFragment;
import life.league.health.profile.assessment.ui.ComposableSingletons$AssessmentCompleteViewKt;
import life.league.health.profile.assessment.ui.ComposableSingletons$AssessmentsExitViewKt;
import life.league.health.profile.assessment.ui.views.AssessmentTopicScreenKt;
import life.league.health.profile.builder.onboarding.AssessmentOnboardingAdditionalInfoFragment;
import life.league.health.profile.builder.onboarding.OnboardingAddidtionalInfoViewKt;
import life.league.health.profile.dialog.ComposableSingletons$HealthProfileDialogViewKt;
import life.league.health.profile.dimensions.DimensionsOfHealthFragment;
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.InputStringComponent;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputTimeComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ComposableSingletons$ActivityToolboxInputDateComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ComposableSingletons$ActivityToolboxProgressTrackerComponentKt;

import kotlin.jvm.functions.Function0;

public final class MasonrySingletonGetter implements Function0 {

    // Picks which value invoke returns.
    public final int selector;

    /**
     * Any int is accepted. A value outside 0 to 28 is not rejected and ends in the default branch.
     */
    public MasonrySingletonGetter(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;

        // Case numbers are the contract with callers. Inserting or renumbering a case changes what
        // existing callers receive, including those currently falling to the default.
        switch (selector) {
            case 0:
                return ComposableSingletons$MasonrySmallCardKt.returnUnitB();
            case 1:
                // Each getter runs again on every invoke. Whether repeated calls return the same
                // object depends on the callee.
                return HealthSolutionCategoryController.createCategoryScreen();
            case 2:
                return HealthSolutionFragment.createSolutionScreen();
            case 3:
                return AssessmentsComponentImpl.provideCreateQuestionModelsUseCase();
            case 4:
                return AssessmentsComponentImpl.provideGetAssessmentScreenUseCase();
            case 5:
                return AssessmentsComponentImpl.provideGetAssessmentAnalyticsDataUseCase();
            case 6:
                return OutcomeSuggestionsFragment.createAnalyticsTracker();
            case 7:
                // Cases 7 to 10 all call HealthProfileFragment, each through a different getter.
                return HealthProfileFragment.lazyFeatureFlagsRepository();
            case 8:
                return HealthProfileFragment.lazyAnalyticsTracker();
            case 9:
                return HealthProfileFragment.lazyDashboardCoordinator();
            case 10:
                return HealthProfileFragment.lazyWellnessstationCoordinator();
            case 11:
                return AssessmentCompleteFragment.provideAnalyticsTracker();
            case 12:
                return AssessmentCompleteViewKt.unitLambda();
            case 13:
                return AssessmentLoadingFragment.provideAnalyticsTracker();
            case 14:
                return AssessmentOnboardingFragment.provideAnalyticsTracker();
            case 15:
                return AssessmentsExitFragment.resolveAnalyticsTracker();
            case 16:
                return ComposableSingletons$AssessmentCompleteViewKt.emptyContent();
            case 17:
                return ComposableSingletons$AssessmentsExitViewKt.emptyExitContent();
            case 18:
                return ComposableSingletons$AssessmentsExitViewKt.emptyExitAction();
            case 19:
                return AssessmentTopicScreenKt.emptyClickAction();
            case 20:
                return AssessmentOnboardingAdditionalInfoFragment.getAnalyticsTrackerFromComponent();
            case 21:
                return OnboardingAddidtionalInfoViewKt.onboardingAdditionalInfoContent();
            case 22:
                return ComposableSingletons$HealthProfileDialogViewKt.invokeEmptyLambda();
            case 23:
                return DimensionsOfHealthFragment.getComponentAnalyticsTracker();
            case 24:
                // Case 24 is the only case that reaches InputStringComponent.
                return InputStringComponent.getCachedCountryCodeOptions2();
            case 25:
                return ActivityToolboxInputTimeComponentKt.alwaysFalse();
            case 26:
                return ComposableSingletons$ActivityToolboxInputDateComponentKt.noOpAction();
            case 27:
                // Case 27, case 28 and the default all use
                // ComposableSingletons$ActivityToolboxProgressTrackerComponentKt, but each calls a
                // different getter.
                return ComposableSingletons$ActivityToolboxProgressTrackerComponentKt.emptyActionManualSheetSecond();
            case 28:
                return ComposableSingletons$ActivityToolboxProgressTrackerComponentKt.emptyActionManualSheet();
            // Reached for 29 and for any unlisted number.
            default:
                return ComposableSingletons$ActivityToolboxProgressTrackerComponentKt.emptyActionPreviewSheet();
        }
    }
}
