/*
 * Adapts a single stored object to one of thirty two-argument helpers, so that each can be handed
 * around as a Function2. Most branches take a Composer and an Integer. Branches 1, 6, 18 and 21
 * take other pairs: a LifecycleOwner with an s value, a ValueField with a String, a
 * NavigationTarget with a Boolean, and a NavController with a DevicesDataType. The stored object
 * is kept as Object and is cast to its concrete type only when invoke() runs. A type mismatch
 * therefore shows up at call time, not at construction.
 */
package life.league.dashboard.presentation.insights.component;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.s;

import androidx.compose.runtime.Composer;

import life.league.core.navigation.deprecated.NavigationTarget;
import life.league.core.state.Store;
import life.league.dashboard.domain.model.HealthLiteracy;
import life.league.dashboard.domain.model.MetricInputInfoBanner;
import life.league.dashboard.domain.model.ValueField;
import life.league.dashboard.presentation.metrics.detail.MetricDetailsFragment;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsScreenKt;
import life.league.dashboard.presentation.report.ReportMetricInformationBannerKt;
import life.league.dashboard.presentation.report.ReportMetricViewKt;
import life.league.dashboard.presentation.report.state.ReportMetricState;
import life.league.dashboard.presentation.settings.component.UnitSettingsFragment;
import life.league.devicescontract.model.DevicesDataType;
import life.league.featureflag.internal.ui.ErrorScreenFragment;
import life.league.fhirquestionnaireflow.presentation.QuestionnairePageFragment;
import life.league.genesis.commons.compose.component.graph.rangegraph.GenesisRangeGraphToolTipKt;
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphTooltipInfo;
import life.league.genesis.commons.compose.component.widget.GenesisComposableBottomSheet;
import life.league.genesis.commons.widget.dialog.ActionBottomSheetDialog;
import life.league.genesis.commons.widget.input.DropDownSectionedInputRow;
import life.league.genesis.recipes.masonry.component.MasonryHeroBannerKt;
import life.league.genesis.recipes.masonry.component.MasonryHeroBannerTags;
import life.league.health.model.assessmentmodels.ToolbarModel;
import life.league.health.outcomes.data.OutcomesScreenDataModel;
import life.league.health.outcomes.ui.OutcomeSuggestionsFragment;
import life.league.health.outcomes.ui.OutcomeSuggestionsFragmentKt;
import life.league.health.profile.assessment.ui.views.AssessmentTopBarViewViewKt;
import life.league.health.profile.builder.onboarding.web.WebBrowserActivity;
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsFragment;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.activities.legacy.ui.component.GoalProgressKt;
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemViewModel;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.completion.HealthJourneyItemCompleteBottomSheetDialog;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightWaitDialogFragment;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.leave.LeaveActivityConfirmationFragment;
import life.league.healthjourney.activities.legacy.ui.removal.HealthJourneyRemovalConfirmationBottomSheetDialog;
import life.league.healthjourney.activities.masonry.MasonryActivityFragment;
import life.league.healthjourney.campaignoverview.presentation.history.CampaignOverviewActivitiesHistoryFragment;
import life.league.healthjourney.campaignoverview.presentation.landing.CampaignOverviewLandingFragment;
import life.league.healthjourney.carelibrary.carecollection.viewall.presentation.ViewAllCareCollectionsFragment;

import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

// Shared lambda class: $arity selects which body invoke() runs.
public final class ScreenLaunchDispatcher implements Function2 {
    /**
     * Chosen by the caller at construction. Values 0 to 28 are named cases, and any other value,
     * including a negative one, uses the default branch.
     */
    public final int $arity;
    /**
     * Typed as Object because each branch expects a different class, such as a fragment, a view
     * model, a Store, a builder or a plain model. The cast in invoke() must match the index, or a
     * ClassCastException is thrown.
     */
    public final Object target;

    /**
     * The index comes first here, which is the reverse of the other classes in this package.
     */
    public ScreenLaunchDispatcher(int i, Object obj) {
        this.$arity = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Integer second arguments are only cast, not unboxed, so a null Integer reaches the
        // helper unchanged. Whether the helper accepts that is up to the helper.
        switch (this.$arity) {
            case 0:
                return InsightsMoreOptionsFragment.moreOptionsContent((InsightsMoreOptionsFragment) this.target, (Composer) obj, (Integer) obj2);
            case 1:
                // This branch takes a LifecycleOwner and an s value instead of a Composer pair,
                // and the target must be a YourInsightsViewModel.
                return YourInsightsViewKt.handleLifecycleEvent((YourInsightsViewModel) this.target, (LifecycleOwner) obj, (s) obj2);
            case 2:
                return MetricDetailsFragment.metricDetailsContent((MetricDetailsFragment) this.target, (Composer) obj, (Integer) obj2);
            case 3:
                return MetricDetailsScreenKt.healthLiteracyContent((HealthLiteracy) this.target, (Composer) obj, (Integer) obj2);
            case 4:
                return ReportMetricInformationBannerKt.infoBannerContent((MetricInputInfoBanner) this.target, (Composer) obj, (Integer) obj2);
            case 5:
                return ReportMetricViewKt.renderReportMetricContent((ReportMetricState) this.target, (Composer) obj, (Integer) obj2);
            case 6:
                // Here the target must be a Store, and the two arguments are a ValueField and a
                // String. Passing a Composer pair to an instance built with index 6 fails at the
                // first cast.
                return ReportMetricViewKt.updateReportMetricValue((Store) this.target, (ValueField) obj, (String) obj2);
            case 7:
                return UnitSettingsFragment.unitSettingsContent((UnitSettingsFragment) this.target, (Composer) obj, (Integer) obj2);
            case 8:
                return ErrorScreenFragment.errorScreenContent((ErrorScreenFragment) this.target, (Composer) obj, (Integer) obj2);
            case 9:
                return QuestionnairePageFragment.questionnairePageContent((QuestionnairePageFragment) this.target, (Composer) obj, (Integer) obj2);
            case 10:
                return GenesisRangeGraphToolTipKt.rangeGraphTooltipContent((RangeGraphTooltipInfo) this.target, (Composer) obj, (Integer) obj2);
            case 11:
                // Builder is the nested type of GenesisComposableBottomSheet, so the target must
                // be the builder instance, not the bottom sheet.
                return GenesisComposableBottomSheet.Builder.bottomSheetContent((GenesisComposableBottomSheet.Builder) this.target, (Composer) obj, (Integer) obj2);
            case 12:
                return ActionBottomSheetDialog.actionBottomSheetContent((ActionBottomSheetDialog) this.target, (Composer) obj, (Integer) obj2);
            case 13:
                return DropDownSectionedInputRow.dropDownInputContent((DropDownSectionedInputRow) this.target, (Composer) obj, (Integer) obj2);
            case 14:
                return MasonryHeroBannerKt.heroBannerContent((MasonryHeroBannerTags) this.target, (Composer) obj, (Integer) obj2);
            case 15:
                return OutcomeSuggestionsFragment.outcomeSuggestionsContent((OutcomeSuggestionsFragment) this.target, (Composer) obj, (Integer) obj2);
            case 16:
                return OutcomeSuggestionsFragmentKt.outcomesScreenContent((OutcomesScreenDataModel) this.target, (Composer) obj, (Integer) obj2);
            case 17:
                return AssessmentTopBarViewViewKt.assessmentTopBarContent((ToolbarModel) this.target, (Composer) obj, (Integer) obj2);
            case 18:
                // Takes a NavigationTarget and a Boolean instead of Composer arguments. The
                // Boolean stays boxed, so a null is not rejected here.
                return WebBrowserActivity.handleNavigationTarget((WebBrowserActivity) this.target, (NavigationTarget) obj, (Boolean) obj2);
            case 19:
                return ActivityToolboxDetailsFragment.activityToolboxDetailsContent((ActivityToolboxDetailsFragment) this.target, (Composer) obj, (Integer) obj2);
            case 20:
                return GoalProgressKt.goalProgressContent((HealthJourneyItemDetail) this.target, (Composer) obj, (Integer) obj2);
            case 21:
                // The NavController arrives at call time, not at construction, together with the
                // selected DevicesDataType. Only the view model is stored.
                return HealthJourneyItemViewModel.handleDevicesSelection((HealthJourneyItemViewModel) this.target, (NavController) obj, (DevicesDataType) obj2);
            case 22:
                return HealthJourneyItemCompleteBottomSheetDialog.itemCompleteContent((HealthJourneyItemCompleteBottomSheetDialog) this.target, (Composer) obj, (Integer) obj2);
            case 23:
                return DelightWaitDialogFragment.delightWaitContent((DelightWaitDialogFragment) this.target, (Composer) obj, (Integer) obj2);
            case 24:
                return LeaveActivityConfirmationFragment.leaveConfirmationContent((LeaveActivityConfirmationFragment) this.target, (Composer) obj, (Integer) obj2);
            case 25:
                return HealthJourneyRemovalConfirmationBottomSheetDialog.removalConfirmationContent((HealthJourneyRemovalConfirmationBottomSheetDialog) this.target, (Composer) obj, (Integer) obj2);
            case 26:
                return MasonryActivityFragment.masonryActivityContent((MasonryActivityFragment) this.target, (Composer) obj, (Integer) obj2);
            case 27:
                return CampaignOverviewActivitiesHistoryFragment.activitiesHistoryContent((CampaignOverviewActivitiesHistoryFragment) this.target, (Composer) obj, (Integer) obj2);
            case 28:
                return CampaignOverviewLandingFragment.campaignLandingContent((CampaignOverviewLandingFragment) this.target, (Composer) obj, (Integer) obj2);
            // Any unlisted index, for example 29, lands here. It then fails with
            // ClassCastException unless the target happens to be a ViewAllCareCollectionsFragment.
            default:
                return ViewAllCareCollectionsFragment.careCollectionsContent((ViewAllCareCollectionsFragment) this.target, (Composer) obj, (Integer) obj2);
        }
    }
}
