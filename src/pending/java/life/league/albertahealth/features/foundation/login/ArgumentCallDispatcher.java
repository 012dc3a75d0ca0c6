/*
 * A single Function0 that stands in for many one-argument callbacks. The index picks which static
 * method runs, and argument is cast to that method's parameter type. Callers must pair each index
 * with an argument of the matching type. A mismatch throws ClassCastException when invoke runs,
 * not when the dispatcher is built. Any index outside 0 to 28, including negatives, falls to the
 * default branch.
 */
package life.league.albertahealth.features.foundation.login;

import android.app.AlertDialog;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.p0_2;

import requests.RequestSender;

import life.league.albertahealth.features.foundation.permissions.notification.PermissionNotificationFragment;
import life.league.albertahealth.features.navhost.AlbertaHealthNavHostViewModel;
import life.league.albertahealth.features.onboarding.OnboardingRouterFragment;
import life.league.albertahealth.ui.uicomponents.PhotoSourceBottomSheetKt;
import life.league.analytics.sdk.engine.DefaultLeagueAnalyticsEngine;
import life.league.authentication.auth0.authenticator.BaseAuth0Authenticator;
import life.league.authentication.core.AuthPhoneNumberFragment;
import life.league.authentication.core.LoginVerificationFragment;
import life.league.carecollections.presentation.landingpage.CareCollectionLandPageFragment;
import life.league.carehome.presentation.carehome.TriageSubMenuFragment;
import life.league.carehome.presentation.submenu.SubMenuFragment;
import life.league.core.extension.FragmentExtensionKt;
import life.league.core.internal.featureflags.FeatureFlagsFragment;
import life.league.dashboard.masonry2.paginatedchart.ui.MasonryPaginatedChartRenderer;
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeViewKt;
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeViewModel;
import life.league.dashboard.presentation.insights.component.AllInsightsViewKt;
import life.league.dashboard.presentation.insights.component.AllInsightsViewModel;
import life.league.dashboard.presentation.insights.component.YourInsightsViewKt;
import life.league.dashboard.presentation.insights.component.YourInsightsViewModel;
import life.league.dashboard.presentation.report.ReportMetricFragment;
import life.league.dashboard.presentation.settings.component.UnitSettingsFragment;
import life.league.genesis.commons.compose.component.input.GenesisDateFieldKt;
import life.league.genesis.commons.widget.dialog.ActionBottomSheetDialog;
import life.league.genesis.commons.widget.dialog.OfflineDialog;
import life.league.genesis.core.alpha.component.video.internal.GenesisVideoFullscreenActivity;
import life.league.health.init.AssessmentsDatabase_Impl;
import life.league.health.model.profile.Question;
import life.league.health.outcomes.ui.OutcomeSuggestionsFragment;
import life.league.health.profile.assessment.ui.views.AssessmentQuestionViewKt;
import life.league.health.profile.builder.onboarding.AssessmentOnboardingAdditionalInfoFragment;
import life.league.health.profile.dialog.HealthProfileDialog;
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties;

public final class ArgumentCallDispatcher implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch taken by invoke. It is fixed at construction and never changes.
     */
    public final int index;
    /**
     * Passed as the only argument to the chosen method. Its required type depends on index: for
     * example, index 0 needs a LoginFragment and index 4 a RequestSender.
     */
    public final Object argument;

    /**
     * Stores both values as given, with no check that index and argument agree.
     */
    public ArgumentCallDispatcher(int index, Object argument) {
        this.index = index;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Every case returns the callee's result as an Object, so the caller gets whatever that
        // static method produced.
        switch (this.index) {
            case 0:
                // Example: new ArgumentCallDispatcher(0, fragment).invoke() calls
                // LoginFragment.initLoginDelegate(fragment).
                return LoginFragment.initLoginDelegate((LoginFragment)this.argument);
            case 1:
                return PermissionNotificationFragment.trackEnableClick((PermissionNotificationFragment)this.argument);
            case 2:
                return AlbertaHealthNavHostViewModel.onNavHostAction((AlbertaHealthNavHostViewModel)this.argument);
            case 3:
                return OnboardingRouterFragment.onRouterAction((OnboardingRouterFragment)this.argument);
            case 4:
                return PhotoSourceBottomSheetKt.launchGalleryPicker((RequestSender)this.argument);
            case 5:
                return DefaultLeagueAnalyticsEngine.launchStartupFlush((DefaultLeagueAnalyticsEngine)this.argument);
            case 6:
                return BaseAuth0Authenticator.initCredentialsRepository((BaseAuth0Authenticator)this.argument);
            case 7:
                return AuthPhoneNumberFragment.onPhoneNumberInputChanged((AuthPhoneNumberFragment)this.argument);
            case 8:
                return LoginVerificationFragment.inflateBinding((LoginVerificationFragment)this.argument);
            case 9:
                return CareCollectionLandPageFragment.onLandingPageAction((CareCollectionLandPageFragment)this.argument);
            case 10:
                return TriageSubMenuFragment.inflateBinding((TriageSubMenuFragment)this.argument);
            case 11:
                return SubMenuFragment.navigateBack((SubMenuFragment)this.argument);
            case 12:
                // The argument is cast to p0_2 as it stands.
                return FragmentExtensionKt.onFragmentAction((p0_2)this.argument);
            case 13:
                return FeatureFlagsFragment.openBackendUserFeatureFlags((FeatureFlagsFragment)this.argument);
            case 14:
                return MasonryPaginatedChartRenderer.parseResponse((MasonryCustomRendererProperties)this.argument);
            case 15:
                return AboutDataTypeViewKt.onRefreshData((AboutDataTypeViewModel)this.argument);
            case 16:
                return AllInsightsViewKt.loadAllActiveInsightsOnStart((AllInsightsViewModel)this.argument);
            case 17:
                return YourInsightsViewKt.retryLoadInsights((YourInsightsViewModel)this.argument);
            case 18:
                // Cases 18 and 19 both call ReportMetricFragment but expect different argument
                // types: the fragment itself here, and a ComposeView in case 19.
                return ReportMetricFragment.navigateBackFrom((ReportMetricFragment)this.argument);
            case 19:
                return ReportMetricFragment.hideKeyboardFor((ComposeView)this.argument);
            case 20:
                return UnitSettingsFragment.navigateBack((UnitSettingsFragment)this.argument);
            case 21:
                return GenesisDateFieldKt.showDialog((AlertDialog.Builder)this.argument);
            case 22:
                return ActionBottomSheetDialog.dismissAndCancel((ActionBottomSheetDialog)this.argument);
            case 23:
                return OfflineDialog.dismissIfDismissable((OfflineDialog)this.argument);
            case 24:
                return GenesisVideoFullscreenActivity.finishActivity((GenesisVideoFullscreenActivity)this.argument);
            case 25:
                return AssessmentsDatabase_Impl.onDatabaseAction((AssessmentsDatabase_Impl)this.argument);
            case 26:
                return OutcomeSuggestionsFragment.resourceIdentityOf((OutcomeSuggestionsFragment)this.argument);
            case 27:
                return AssessmentQuestionViewKt.createUnits((Question)this.argument);
            case 28:
                return AssessmentOnboardingAdditionalInfoFragment.navigateBack((AssessmentOnboardingAdditionalInfoFragment)this.argument);
            // Reached by every index not listed above, such as 29 or -1. In that case the argument
            // must be a HealthProfileDialog.
            default:
                return HealthProfileDialog.closeHealthProfileDialog((HealthProfileDialog)this.argument);
        }
    }
}
