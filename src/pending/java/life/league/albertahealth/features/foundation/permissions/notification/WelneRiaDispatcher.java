/*
 * Routes a two-argument call to one of thirty static functions, chosen by the arity field, passing
 * the stored receiver first and the two call arguments after it. Most targets take a Compose
 * Composer and an Integer. Three take other pairs: two Strings for the idle-timeout listener, a
 * NavigationTarget and a Boolean for the web browser activity, and a state plus actions for the
 * recorded-data reducer. Whatever the target returns is passed back unchanged.
 */
package life.league.albertahealth.features.foundation.permissions.notification;

import androidx.compose.runtime.Composer;

import life.league.albertahealth.features.menuitems.home.home.HomeFragment;
import life.league.albertahealth.features.modals.mychart.SSOConfirmationDialog;
import life.league.albertahealth.features.navhost.AlbertaHealthNavHostFragment;
import life.league.albertahealth.features.notifications.NotificationsFragment;
import life.league.albertahealth.features.privacypolicy.PrivacyPolicyFragment;
import life.league.albertahealth.features.profile.editpreferredname.EditPreferredNameFragment;
import life.league.albertahealth.features.profile.editpreferredname.EditPreferredNameScreenKt;
import life.league.albertahealth.features.profile.editpreferredname.EditPreferredNameState;
import life.league.albertahealth.features.profile.profile.ProfileFragment;
import life.league.albertahealth.features.settings.SettingsFragment;
import life.league.albertahealth.features.util.session.IdleTimeoutHandlerListener;
import life.league.appsandsolutions.appupdates.internal.presentation.forceUpdate.ForceUpdateDialog;
import life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate.RecommendedUpdateDialog;
import life.league.carecollections.presentation.detail.CareCollectionFragment;
import life.league.carecollections.presentation.detail.component.CareCollectionRecommendedSolutionKt;
import life.league.carecollections.presentation.detail.component.CareCollectionSolutionKt;
import life.league.carecollections.presentation.detail.model.RecommendedSolutionUiModel;
import life.league.carecollections.presentation.detail.model.SolutionUiModel;
import life.league.carecollections.presentation.landingpage.component.SimpleCardComponentKt;
import life.league.carecollections.presentation.landingpage.model.CareCollectionsDataUIModel;
import life.league.carehome.presentation.carehome.CareHomePageFragment;
import life.league.carehome.presentation.chatproviders.ChatProvidersFragment;
import life.league.core.internal.featureflags.FeatureFlagDetailFragment;
import life.league.core.internal.featureflags.FeatureFlagDetailFragmentKt;
import life.league.core.internal.featureflags.FeatureFlagWithValueState;
import life.league.core.internal.featureflags.FeatureFlagsFragment;
import life.league.core.internal.featureflags.backend.BackendUserFeatureFlagsScreenKt;
import life.league.core.internal.featureflags.backend.BackendUserFeatureFlagsState;
import life.league.core.internal.web.WebBrowserActivity;
import life.league.core.navigation.deprecated.NavigationTarget;
import life.league.dashboard.data.model.DashboardSettings;
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataMoreOptionsFragment;
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeFragment;
import life.league.dashboard.presentation.alldata.components.AllRecordedDataFragment;
import life.league.dashboard.presentation.alldata.components.AllRecordedDataViewKt;
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataActions;
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataReducer;
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState;
import life.league.dashboard.presentation.datasources.component.DataSourcesFragment;

import kotlin.jvm.functions.Function2;

// Shared two-argument lambda; the selector picks which target is called with the captured receiver.
public final class WelneRiaDispatcher implements Function2
{
    /**
     * Values 0 through 28 each select one listed case; any other value, negative or above 28,
     * selects DataSourcesFragment through the default branch.
     */
    public final int arity;
    /**
     * Typed as Object, so the caller must pair it with the arity whose target expects its class. A
     * mismatch surfaces only at invoke time, as a ClassCastException.
     */
    public final Object receiver;

    public WelneRiaDispatcher(final int arity, final Object receiver) {
        this.arity = arity;
        this.receiver = receiver;
    }

    @Override()
    public final Object invoke(Object p0, Object p1) {
        // Each branch casts receiver, p0 and p1 to the target's parameter types right before the
        // call. A null receiver passes the cast and reaches the target as null.
        switch (this.arity) {
            // For example, new WelneRiaDispatcher(0, fragment) invoked with (composer, 1) calls
            // PermissionNotificationFragment.composeContent(fragment, composer, 1).
            case 0:
                return PermissionNotificationFragment.composeContent((PermissionNotificationFragment) this.receiver, (Composer) p0, (Integer) p1);
            // Cases 1 to 6, 8, 9, 11 to 13, 17 to 19, 21 and 24 to 26, like case 0 and the
            // default, pass a fragment or dialog receiver to that class's static composeContent.
            case 1:
                return HomeFragment.composeContent((HomeFragment) this.receiver, (Composer) p0, (Integer) p1);
            case 2:
                return SSOConfirmationDialog.composeContent((SSOConfirmationDialog) this.receiver, (Composer) p0, (Integer) p1);
            case 3:
                return AlbertaHealthNavHostFragment.composeContent((AlbertaHealthNavHostFragment) this.receiver, (Composer) p0, (Integer) p1);
            case 4:
                return NotificationsFragment.composeContent((NotificationsFragment) this.receiver, (Composer) p0, (Integer) p1);
            case 5:
                return PrivacyPolicyFragment.composeContent((PrivacyPolicyFragment) this.receiver, (Composer) p0, (Integer) p1);
            case 6:
                return EditPreferredNameFragment.composeContent((EditPreferredNameFragment) this.receiver, (Composer) p0, (Integer) p1);
            // The receiver here is a screen state, not a fragment. Cases 14, 15, 16, 20, 22 and 27
            // likewise take a model or state object as receiver and call a recompose function with
            // it.
            case 7:
                return EditPreferredNameScreenKt.recomposeScreen((EditPreferredNameState) this.receiver, (Composer) p0, (Integer) p1);
            case 8:
                return ProfileFragment.composeContent((ProfileFragment) this.receiver, (Composer) p0, (Integer) p1);
            case 9:
                return SettingsFragment.composeContent((SettingsFragment) this.receiver, (Composer) p0, (Integer) p1);
            // An exception to the Composer pattern: p0 and p1 must both be Strings, passed with
            // the listener to handleEvent.
            case 10:
                return IdleTimeoutHandlerListener.handleEvent((IdleTimeoutHandlerListener) this.receiver, (String) p0, (String) p1);
            case 11:
                return ForceUpdateDialog.composeContent((ForceUpdateDialog) this.receiver, (Composer) p0, (Integer) p1);
            case 12:
                return RecommendedUpdateDialog.composeContent((RecommendedUpdateDialog) this.receiver, (Composer) p0, (Integer) p1);
            case 13:
                return CareCollectionFragment.composeContent((CareCollectionFragment) this.receiver, (Composer) p0, (Integer) p1);
            // Cases 14 and 15 call functions with the same name, recomposeSolution, in two
            // different classes, told apart by the receiver type: RecommendedSolutionUiModel
            // versus SolutionUiModel.
            case 14:
                return CareCollectionRecommendedSolutionKt.recomposeSolution((RecommendedSolutionUiModel) this.receiver, (Composer) p0, (Integer) p1);
            case 15:
                return CareCollectionSolutionKt.recomposeSolution((SolutionUiModel) this.receiver, (Composer) p0, (Integer) p1);
            case 16:
                return SimpleCardComponentKt.recomposeCard((CareCollectionsDataUIModel) this.receiver, (Composer) p0, (Integer) p1);
            case 17:
                return CareHomePageFragment.composeContent((CareHomePageFragment) this.receiver, (Composer) p0, (Integer) p1);
            case 18:
                return ChatProvidersFragment.composeContent((ChatProvidersFragment) this.receiver, (Composer) p0, (Integer) p1);
            case 19:
                return FeatureFlagDetailFragment.composeContent((FeatureFlagDetailFragment) this.receiver, (Composer) p0, (Integer) p1);
            case 20:
                return FeatureFlagDetailFragmentKt.recomposeDetail((FeatureFlagWithValueState) this.receiver, (Composer) p0, (Integer) p1);
            case 21:
                return FeatureFlagsFragment.composeContent((FeatureFlagsFragment) this.receiver, (Composer) p0, (Integer) p1);
            case 22:
                return BackendUserFeatureFlagsScreenKt.recomposeScreen((BackendUserFeatureFlagsState) this.receiver, (Composer) p0, (Integer) p1);
            // Here p0 must be a NavigationTarget and p1 a Boolean, handed with the activity to
            // handleNavigation; a Composer passed in would fail the cast.
            case 23:
                return WebBrowserActivity.handleNavigation((WebBrowserActivity) this.receiver, (NavigationTarget) p0, (Boolean) p1);
            case 24:
                return AboutDataMoreOptionsFragment.composeContent((AboutDataMoreOptionsFragment) this.receiver, (Composer) p0, (Integer) p1);
            case 25:
                return AboutDataTypeFragment.composeContent((AboutDataTypeFragment) this.receiver, (Composer) p0, (Integer) p1);
            case 26:
                return AllRecordedDataFragment.composeContent((AllRecordedDataFragment) this.receiver, (Composer) p0, (Integer) p1);
            case 27:
                return AllRecordedDataViewKt.recomposeView((AllRecordedDataState) this.receiver, (Composer) p0, (Integer) p1);
            // p0 is an AllRecordedDataState and p1 an AllRecordedDataActions, passed after the
            // DashboardSettings receiver to AllRecordedDataReducer.reduce.
            case 28:
                return AllRecordedDataReducer.reduce((DashboardSettings) this.receiver, (AllRecordedDataState) p0,
                        (AllRecordedDataActions) p1);
            // Catches every arity not listed above. An out-of-range selector therefore does not
            // throw here but calls DataSourcesFragment.composeContent, and the cast then fails
            // unless receiver is a DataSourcesFragment or null.
            default:
                return DataSourcesFragment.composeContent((DataSourcesFragment) this.receiver, (Composer) p0, (Integer) p1);
        }
    }
}
