/*
 * Wires the app's object graph for dependency injection with Dagger Hilt. A root SingletonCImpl,
 * made by Builder, owns the app-wide bindings. Nested components for activity-retained state,
 * activities, fragments, views, view models and services are each made by a matching builder,
 * which passes down references to every ancestor. Each component keeps its scoped objects in
 * DoubleCheck or SingleCheck wrappers around a per-component SwitchingProvider, whose integer id
 * picks what to build, while unscoped objects are built fresh by plain methods on every call.
 * Injection methods set fields on the application, activity, fragments and dialogs, and the
 * view-model map lets Hilt's factory create any of sixteen view models on demand. The cycle where
 * the common services need route interceptors that lead back to them is broken by a
 * DelegateFactory and lazy handles, so no component may be asked for anything before its
 * constructor has run initialize.
 */
package life.league.albertahealth.application;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.hilt.android.internal.Contexts;

import kotlinx.coroutines.CoroutineScope;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;

import okhttp3.OkHttpClient;

import javax.inject.Provider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

import life.league.albertahealth.api.AlbertaHealthApi;
import life.league.albertahealth.application.masonry.MasonryInitializer;
import life.league.albertahealth.application.routeinterceptor.DefaultRouteInterceptor;
import life.league.albertahealth.application.routeinterceptor.MasonryGenericRouteInterceptor;
import life.league.albertahealth.application.routeinterceptor.SSOConfirmationRouteInterceptor;
import life.league.albertahealth.application.routeinterceptor.TopDestinationsRouteInterceptor;
import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker;
import life.league.albertahealth.core.auth.OnUserSignOutListener;
import life.league.albertahealth.core.featureflag.FeatureFlagManagementInitializer;
import life.league.albertahealth.core.notifications.NotificationChannelsInitializer;
import life.league.albertahealth.domain.usecases.DeleteAccountUseCase;
import life.league.albertahealth.domain.usecases.GetProfileUseCase;
import life.league.albertahealth.domain.usecases.GetStartDestinationUseCase;
import life.league.albertahealth.domain.usecases.PrepareAppForLaunchUseCase;
import life.league.albertahealth.domain.usecases.ToggleEmailNotifications;
import life.league.albertahealth.domain.usecases.UpdatePreferredNameUseCase;
import life.league.albertahealth.domain.usecases.UpdateProfilePhotoUseCase;
import life.league.albertahealth.domain.usecases.UpdateUserUseCase;
import life.league.albertahealth.features.AlbertaHealthActivity;
import life.league.albertahealth.features.AlbertaHealthActivity_MembersInjector;
import life.league.albertahealth.features.AlbertaHealthViewModel;
import life.league.albertahealth.features.AlbertaHealthViewModel_HiltModules;
import life.league.albertahealth.features.AlbertaHealthViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import life.league.albertahealth.features.AlbertaHealthViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import life.league.albertahealth.features.about.AboutFragment;
import life.league.albertahealth.features.accountdeletion.AccountDeletionFragment;
import life.league.albertahealth.features.accountdeletion.AccountDeletionFragment_MembersInjector;
import life.league.albertahealth.features.accountdeletion.AccountDeletionViewModel;
import life.league.albertahealth.features.accountdeletion.AccountDeletionViewModel_HiltModules;
import life.league.albertahealth.features.accountdeletion.AccountDeletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import life.league.albertahealth.features.accountdeletion.AccountDeletionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import life.league.albertahealth.features.careservices.CareServicesFragment;
import life.league.albertahealth.features.careservices.CareServicesFragment_MembersInjector;
import life.league.albertahealth.features.findsupport.FindSupportFragment;
import life.league.albertahealth.features.findsupport.FindSupportFragment_MembersInjector;
import life.league.albertahealth.features.foundation.account.AccountSetupFragment;
import life.league.albertahealth.features.foundation.account.AccountSetupFragment_MembersInjector;
import life.league.albertahealth.features.foundation.account.AccountSetupViewModel;
import life.league.albertahealth.features.foundation.account.AccountSetupViewModel_HiltModules;
import life.league.albertahealth.features.foundation.account.AccountSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import life.league.albertahealth.features.foundation.account.AccountSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import life.league.albertahealth.features.foundation.account.interactor.PreferredNameInteractor;
import life.league.albertahealth.features.foundation.account.interactor.UserInfoRepository;
import life.league.albertahealth.features.foundation.allset.AllSetFragment;
import life.league.albertahealth.features.foundation.allset.AllSetFragment_MembersInjector;
import life.league.albertahealth.features.foundation.allset.AllSetViewModel;
import life.league.albertahealth.features.foundation.allset.AllSetViewModel_HiltModules;
import life.league.albertahealth.features.foundation.allset.AllSetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import life.league.albertahealth.features.foundation.allset.AllSetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import life.league.albertahealth.features.foundation.login.LoginDelegate;
import life.league.albertahealth.features.foundation.login.LoginFragment;
import life.league.albertahealth.features.foundation.login.LoginFragment_MembersInjector;
import life.league.albertahealth.features.foundation.login.LoginViewModel;
import life.league.albertahealth.features.foundation.login.LoginViewModel_HiltModules;
import life.league.albertahealth.features.foundation.login.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import life.league.albertahealth.features.foundation.login.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import life.league.albertahealth.features.foundation.login.OnLoginUiAction;
import life.league.albertahealth.features.foundation.permissions.biometrics.BiometricsPromptFragment;
import life.league.albertahealth.features.foundation.permissions.biometrics.BiometricsPromptFragment_MembersInjector;
import life.league.albertahealth.features.foundation.permissions.biometrics.BiometricsPromptViewModel;
import life.league.albertahealth.features.foundation.permissions.biometrics.BiometricsPromptViewModel_HiltModules;
import life.league.albertahealth.features.foundation.permissions.biometrics.BiometricsPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import life.league.albertahealth.features.foundation.permissions.biometrics.BiometricsPromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import life.league.albertahealth.features.foundation.permissions.notification.PermissionNotificationFragment;
import life.league.albertahealth.features.foundation.permissions.notification.PermissionNotificationFragment_MembersInjector;
import life.league.albertahealth.features.livechat.DFDChatInitializer;
import life.league.albertahealth.features.livechat.LiveChatInitializer;
import life.league.albertahealth.features.livechat.adapter.DFDLiveChatAdapter;
import life.league.albertahealth.features.livechat.analytics.LiveChatAnalyticsTracker;
import life.league.albertahealth.features.livechat.usecase.CreateDFDSessionUseCase;
import life.league.albertahealth.features.menuitems.home.home.HomeFragment;
import life.league.albertahealth.features.menuitems.home.home.HomeFragment_MembersInjector;
import life.league.albertahealth.features.menuitems.home.home.HomeViewModel;
import life.league.albertahealth.features.menuitems.home.home.HomeViewModel_HiltModules;
import life.league.albertahealth.features.menuitems.home.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import life.league.albertahealth.features.menuitems.home.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import life.league.albertahealth.features.menuitems.home.home.usecase.SetLiveChatFtuxSeenUseCase;
import life.league.albertahealth.features.menuitems.home.home.usecase.ShouldShowLiveChatFtuxUseCase;
import life.league.albertahealth.features.modals.mychart.SSOConfirmationDialog;
import life.league.albertahealth.features.modals.mychart.SSOConfirmationViewModel;
import life.league.albertahealth.features.modals.mychart.SSOConfirmationViewModel_HiltModules;
import life.league.albertahealth.features.modals.mychart.SSOConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import life.league.albertahealth.features.modals.mychart.SSOConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import life.league.albertahealth.features.navhost.AlbertaHealthNavHostFragment;
import life.league.albertahealth.features.navhost.AlbertaHealthNavHostFragment_MembersInjector;
import life.league.albertahealth.features.navhost.AlbertaHealthNavHostViewModel;
import life.league.albertahealth.features.navhost.AlbertaHealthNavHostViewModel_HiltModules;
import life.league.albertahealth.features.navhost.AlbertaHealthNavHostViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import life.league.albertahealth.features.navhost.AlbertaHealthNavHostViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import life.league.albertahealth.features.navhost.provider.TabNavItemProvider;
import life.league.albertahealth.features.notifications.NotificationsFragment;
import life.league.albertahealth.features.notifications.NotificationsFragment_MembersInjector;
import life.league.albertahealth.features.notifications.NotificationsViewModel;
import life.league.albertahealth.features.notifications.NotificationsViewModel_HiltModules;
import life.league.albertahealth.features.notifications.NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import life.league.albertahealth.features.notifications.NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import life.league.albertahealth.features.notifications.usecase.GetPushNotificationsStateUseCase;
import life.league.albertahealth.features.onboarding.OnboardingRepository;
import life.league.albertahealth.features.onboarding.OnboardingRepositoryImpl;
import life.league.albertahealth.features.onboarding.OnboardingRouterFragment;
import life.league.albertahealth.features.onboarding.OnboardingRouterViewModel;
import life.league.albertahealth.features.onboarding.OnboardingRouterViewModel_HiltModules;
import life.league.albertahealth.features.onboarding.OnboardingRouterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import life.league.albertahealth.features.onboarding.OnboardingRouterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import life.league.albertahealth.features.onboarding.usecase.EnableNewsletterUseCase;
import life.league.albertahealth.features.onboarding.usecase.ShouldPromptForBiometricsUseCase;
import life.league.albertahealth.features.onboarding.usecase.ShouldShowFtuxUseCase;
import life.league.albertahealth.features.onboarding.usecase.ShouldShowNotificationPermissionsUseCase;
import life.league.albertahealth.features.onboarding.usecase.ShouldShowPrivacyPolicyUseCase;
import life.league.albertahealth.features.privacypolicy.PrivacyPolicyFragment;
import life.league.albertahealth.features.privacypolicy.PrivacyPolicyFragment_MembersInjector;
import life.league.albertahealth.features.privacypolicy.PrivacyPolicyViewModel;
import life.league.albertahealth.features.privacypolicy.PrivacyPolicyViewModel_HiltModules;
import life.league.albertahealth.features.privacypolicy.PrivacyPolicyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import life.league.albertahealth.features.privacypolicy.PrivacyPolicyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import life.league.albertahealth.features.profile.editphoto.EditPhotoFragment;
import life.league.albertahealth.features.profile.editphoto.EditPhotoViewModel;
import life.league.albertahealth.features.profile.editphoto.EditPhotoViewModel_HiltModules;
import life.league.albertahealth.features.profile.editphoto.EditPhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import life.league.albertahealth.features.profile.editphoto.EditPhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import life.league.albertahealth.features.profile.editpreferredname.EditPreferredNameFragment;
import life.league.albertahealth.features.profile.editpreferredname.EditPreferredNameViewModel;
import life.league.albertahealth.features.profile.editpreferredname.EditPreferredNameViewModel_HiltModules;
import life.league.albertahealth.features.profile.editpreferredname.EditPreferredNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import life.league.albertahealth.features.profile.editpreferredname.EditPreferredNameViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import life.league.albertahealth.features.profile.profile.ProfileFragment;
import life.league.albertahealth.features.profile.profile.ProfileFragment_MembersInjector;
import life.league.albertahealth.features.profile.profile.ProfileViewModel;
import life.league.albertahealth.features.profile.profile.ProfileViewModel_HiltModules;
import life.league.albertahealth.features.profile.profile.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import life.league.albertahealth.features.profile.profile.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import life.league.albertahealth.features.settings.SettingsFragment;
import life.league.albertahealth.features.settings.SettingsFragment_MembersInjector;
import life.league.albertahealth.features.settings.SettingsViewModel;
import life.league.albertahealth.features.settings.SettingsViewModel_HiltModules;
import life.league.albertahealth.features.settings.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import life.league.albertahealth.features.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import life.league.albertahealth.features.settings.data.SettingItemsRepository;
import life.league.albertahealth.features.util.BitmapRetriever;
import life.league.albertahealth.features.util.ChromeCustomTabsManager;
import life.league.albertahealth.features.util.GetStringProvider;
import life.league.albertahealth.features.util.PhotoUriHandler;
import life.league.albertahealth.features.util.RetryEventsDelegate;
import life.league.albertahealth.features.util.session.IdleTimeoutHandlerListener;
import life.league.albertahealth.features.util.session.SessionExpiryHandler;
import life.league.albertahealth.injection.AnalyticsModule_ProvideLiveChatAnalyticsTrackerFactory;
import life.league.albertahealth.injection.AnalyticsModule_ProvideOnboardingAnalyticsTrackerFactory;
import life.league.albertahealth.injection.ApplicationModule_Companion_ProvideASPushNotificationsConfigFactory;
import life.league.albertahealth.injection.ApplicationModule_Companion_ProvideAnalyticsTrackerFactory;
import life.league.albertahealth.injection.ApplicationModule_Companion_ProvideBuildFeatureFactory;
import life.league.albertahealth.injection.ApplicationModule_Companion_ProvideBuildFlavorFactory;
import life.league.albertahealth.injection.ApplicationModule_Companion_ProvideCookiesManagerFactory;
import life.league.albertahealth.injection.ApplicationModule_Companion_ProvideCoroutineScopeFactory;
import life.league.albertahealth.injection.ApplicationModule_Companion_ProvideGetStringProviderFactory;
import life.league.albertahealth.injection.ApplicationModule_Companion_ProvideNotificationManagerCompat$app_prodReleaseFactory;
import life.league.albertahealth.injection.ApplicationModule_Companion_ProvidePhoneNumberUtilFactory;
import life.league.albertahealth.injection.ApplicationModule_Companion_ProvideProcessLifecycleOwner$app_prodReleaseFactory;
import life.league.albertahealth.injection.ApplicationModule_Companion_ProvideSharedPreferencesFactory;
import life.league.albertahealth.injection.ChromeCustomTabsModule_ProvideChromeCustomTabsManagerFactory;
import life.league.albertahealth.injection.LeagueSdkModule_ProvideAPIFactory;
import life.league.albertahealth.injection.LeagueSdkModule_ProvideActivityTrackerFactory;
import life.league.albertahealth.injection.LeagueSdkModule_ProvideAlbertaHealthApiFactory;
import life.league.albertahealth.injection.LeagueSdkModule_ProvideAuthenticatorFactory;
import life.league.albertahealth.injection.LeagueSdkModule_ProvideBuildInfoUtilsFactory;
import life.league.albertahealth.injection.LeagueSdkModule_ProvideCommonServicesFactory;
import life.league.albertahealth.injection.LeagueSdkModule_ProvideContentRepositoryFactory;
import life.league.albertahealth.injection.LeagueSdkModule_ProvideCoroutineBackgroundDispatcherFactory;
import life.league.albertahealth.injection.LeagueSdkModule_ProvideEnvironmentUtilsFactory;
import life.league.albertahealth.injection.LeagueSdkModule_ProvideFeatureFlagsRepositoryFactory;
import life.league.albertahealth.injection.LeagueSdkModule_ProvideFeatureHighlightServicesFactory;
import life.league.albertahealth.injection.LeagueSdkModule_ProvideLeagueCommonServicesFactory;
import life.league.albertahealth.injection.LeagueSdkModule_ProvideNavigationRouterFactory;
import life.league.albertahealth.injection.LeagueSdkModule_ProvideOkHttpClientFactory;
import life.league.albertahealth.injection.LeagueSdkModule_ProvidePartnerCredentialsRepositoryFactory;
import life.league.albertahealth.injection.LeagueSdkModule_ProvideSessionUtilsFactory;
import life.league.albertahealth.injection.LeagueSdkModule_ProvideUserRepositoryFactory;
import life.league.albertahealth.injection.ViewModelModule_ProvideCoroutineScopeFactory;
import life.league.appsandsolutions.appinitializer.ApplicationInitializer;
import life.league.appsandsolutions.appupdates.internal.ActivityLifecycleObserver;
import life.league.appsandsolutions.appupdates.internal.ActivityResultLauncherHelper;
import life.league.appsandsolutions.appupdates.internal.AppUpdatesHandleImpl;
import life.league.appsandsolutions.appupdates.internal.AppUpdatesInitializer;
import life.league.appsandsolutions.appupdates.internal.ApplicationProperties;
import life.league.appsandsolutions.appupdates.internal.GooglePlayCoreUpdateHandler;
import life.league.appsandsolutions.appupdates.internal.di.AppUpdatesModule_Companion_ProvideAppUpdatesRepositoryImplFactory;
import life.league.appsandsolutions.appupdates.internal.di.AppUpdatesModule_Companion_ProvideProcessLifecycleOwnerFactory;
import life.league.appsandsolutions.appupdates.internal.di.AppUpdatesModule_Companion_ProvideSharedPreferencesDataSourceFactory;
import life.league.appsandsolutions.appupdates.internal.di.AppUpdatesModule_Companion_ProvidesUpdateManagerFactory;
import life.league.appsandsolutions.appupdates.internal.domain.repository.AppUpdatePreferencesRepository;
import life.league.appsandsolutions.appupdates.internal.domain.repository.AppUpdatesRepository;
import life.league.appsandsolutions.appupdates.internal.domain.usecase.CheckForcedUpdateUseCase;
import life.league.appsandsolutions.appupdates.internal.domain.usecase.CheckIfDialogWasShownUseCase;
import life.league.appsandsolutions.appupdates.internal.domain.usecase.CheckRecommendedUpdateUseCase;
import life.league.appsandsolutions.appupdates.internal.presentation.forceUpdate.ForceUpdateDialog;
import life.league.appsandsolutions.appupdates.internal.presentation.forceUpdate.ForceUpdateDialog_MembersInjector;
import life.league.appsandsolutions.appupdates.internal.presentation.forceUpdate.ForceUpdateViewModel;
import life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate.RecommendedUpdateDialog;
import life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate.RecommendedUpdateDialog_MembersInjector;
import life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate.RecommendedUpdateViewModel;
import life.league.appsandsolutions.pushnotifications.ASPushNotificationsConfig;
import life.league.appsandsolutions.pushnotifications.internal.PostNotificationsRuntimePermissionsListener;
import life.league.appsandsolutions.pushnotifications.internal.PushNotificationsInitializer;
import life.league.appsandsolutions.pushnotifications.internal.di.PushNotificationsModule_Companion_ProvideCoroutineScopeFactory;
import life.league.appsandsolutions.pushnotifications.internal.di.PushNotificationsModule_Companion_ProvideFirebaseAppDistributionFactory;
import life.league.appsandsolutions.pushnotifications.internal.di.PushNotificationsModule_Companion_ProvideLifecycleOwnerFactory;
import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.analytics.AnalyticsTracker;
import life.league.core.commonservices.LeagueCommonServices;
import life.league.core.content.ContentRepository;
import life.league.core.featureflags.FeatureFlagsRepository;
import life.league.core.localdatasource.SharedPreferencesDataSource;
import life.league.core.navigation.NavigationRouter;
import life.league.core.navigation.interceptor.RouteInterceptor;
import life.league.core.repository.UserRepository;
import life.league.core.standalonesdk.LeagueStandaloneSdkCommonServices;
import life.league.core.util.ActivityTracking;
import life.league.core.util.BuildInfoUtils;
import life.league.core.util.EnvironmentUtils;
import life.league.core.util.SessionUtils;
import life.league.featurehighlights.FeatureHighlightServices;
import life.league.networking.socket.API;

import app.http.PartnerCredentialsRepository;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.SingleCheck;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Serves only as a namespace for the component classes and the static builder() entry point; the
 * private constructor keeps it from being instantiated.
 */
public final class DaggerAlbertaHealthApplication_HiltComponents_SingletonC {
  private DaggerAlbertaHealthApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new, empty Builder on every call; the application context module must be supplied
   * before build() can succeed.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single input the root component needs. Two builders used separately yield two
   * independent roots, each with its own DoubleCheck-scoped objects, so anything called a
   * singleton here is single only within one built component.
   */
  public static final class Builder {
    /**
     * Null until applicationContextModule(...) is called; build() checks for that instead of
     * assuming a default.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Objects.requireNonNull rejects null at once with NullPointerException, so a null module
     * fails here rather than later in build(). Calling the setter again replaces the earlier
     * module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    public AlbertaHealthApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was never
      // called; the same check guards the required input of every builder in this file.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each build() makes a new root; its constructor stores the module and then creates every
      // root provider, so the component can serve requests as soon as it is returned.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds the component for a view that lives inside a fragment. Only
   * FragmentCImpl.viewWithFragmentComponentBuilder creates it, handing over all three ancestor
   * components, so the caller sets nothing but the view.
   */
  public static final class ViewWithFragmentCBuilder implements AlbertaHealthApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null views are refused here with NullPointerException; a view that was never set is
      // refused by build().
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public AlbertaHealthApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was not called. Nothing is cached in the
      // builder, so calling build() twice yields two separate components for the same view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same shape as ViewWithFragmentCBuilder but for a view attached directly to an activity, so it
   * carries no fragment component. Instances come only from ActivityCImpl.viewComponentBuilder.
   */
  public static final class ViewCBuilder implements AlbertaHealthApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public AlbertaHealthApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Makes an ActivityCImpl beneath a given activity-retained component. The retained component is
   * passed in rather than created, so every activity component built from the same
   * ActivityRetainedCImpl shares its retained lifecycle.
   */
  public static final class ActivityCBuilder implements AlbertaHealthApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public AlbertaHealthApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity is stored without a type check here; whether it is a FragmentActivity is
      // checked only when provideFragmentActivityProvider is first read.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Makes a FragmentCImpl under an existing activity component. Each build() yields a new
   * FragmentCImpl with its own LoginDelegate.Factory cache, so fragments built separately never
   * share that factory.
   */
  public static final class FragmentCBuilder implements AlbertaHealthApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public AlbertaHealthApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Makes the component that supplies one view model's dependencies. ActivityCImpl hands it out
   * directly and also inside the InternalFactoryFactory; both the SavedStateHandle and the
   * ViewModelLifecycle must be set before build().
   */
  public static final class ViewModelCBuilder implements AlbertaHealthApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AlbertaHealthApplication_HiltComponents.ViewModelC build() {
      // The checks run in this order, so a builder missing both inputs reports SavedStateHandle
      // first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Makes a service component directly under the root; services see no activity, fragment or
   * retained state.
   */
  public static final class ServiceCBuilder implements AlbertaHealthApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public AlbertaHealthApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds references to its ancestor components only; it declares no bindings or injection methods
   * of its own.
   */
  public static final class ViewWithFragmentCImpl extends AlbertaHealthApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Per-fragment component. It injects fields into the fragments and dialogs listed below, mostly
   * from objects held by the root, and owns one fragment-bound binding: a LoginDelegate.Factory
   * cached per component.
   */
  public static final class FragmentCImpl extends AlbertaHealthApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Read by SwitchingProvider case 0, so every LoginDelegate made through this component is
     * bound to this exact fragment.
     */
    private final Fragment fragment;

    /**
     * Set once by initialize. LoginFragment and CareServicesFragment injection both read it, and
     * within one component both receive the same factory object.
     */
    dagger.internal.Provider<LoginDelegate.Factory> factoryProvider;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;
      // initialize only creates the cached provider; no LoginDelegate.Factory exists until an
      // injection method first asks for one.
      initialize(fragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // Id 0 is the only id this component's SwitchingProvider handles; any other id would throw
      // AssertionError on get().
      SwitchingProvider<LoginDelegate.Factory> provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
      // SingleCheck asks the provider on the first get() and returns the stored factory later.
      this.factoryProvider = SingleCheck.provider(provider);
    }

    /**
     * AboutFragment has no members to set, so this override does nothing; the same holds for the
     * empty overrides for OnboardingRouterFragment, SSOConfirmationDialog, EditPhotoFragment and
     * EditPreferredNameFragment.
     */
    @Override
    public void injectAboutFragment(AboutFragment aboutFragment) {
    }

    /**
     * The public overrides forward to private methods suffixed 2, which perform the field writes
     * and return the instance; the returned value is not used here.
     */
    @Override
    public void injectAccountDeletionFragment(
        AccountDeletionFragment accountDeletionFragment) {
      injectAccountDeletionFragment2(accountDeletionFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectAccountSetupFragment(AccountSetupFragment accountSetupFragment) {
      injectAccountSetupFragment2(accountSetupFragment);
    }

    @Override
    public void injectOnboardingRouterFragment(OnboardingRouterFragment onboardingRouterFragment) {
    }

    @Override
    public void injectSSOConfirmationDialog(SSOConfirmationDialog sSOConfirmationDialog) {
    }

    @Override
    public void injectAlbertaHealthNavHostFragment(
        AlbertaHealthNavHostFragment albertaHealthNavHostFragment) {
      injectAlbertaHealthNavHostFragment2(albertaHealthNavHostFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectCareServicesFragment(CareServicesFragment careServicesFragment) {
      injectCareServicesFragment2(careServicesFragment);
    }

    @Override
    public void injectFindSupportFragment(FindSupportFragment findSupportFragment) {
      injectFindSupportFragment2(findSupportFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment2(notificationsFragment);
    }

    @Override
    public void injectEditPhotoFragment(EditPhotoFragment editPhotoFragment) {
    }

    @Override
    public void injectEditPreferredNameFragment(EditPreferredNameFragment editPreferredNameFragment) {
    }

    @Override
    public void injectAllSetFragment(AllSetFragment allSetFragment) {
      injectAllSetFragment2(allSetFragment);
    }

    @Override
    public void injectPermissionNotificationFragment(
        PermissionNotificationFragment permissionNotificationFragment) {
      injectPermissionNotificationFragment2(permissionNotificationFragment);
    }

    @Override
    public void injectBiometricsPromptFragment(
        BiometricsPromptFragment biometricsPromptFragment) {
      injectBiometricsPromptFragment2(biometricsPromptFragment);
    }

    @Override
    public void injectForceUpdateDialog(ForceUpdateDialog forceUpdateDialog) {
      injectForceUpdateDialog2(forceUpdateDialog);
    }

    @Override
    public void injectRecommendedUpdateDialog(RecommendedUpdateDialog recommendedUpdateDialog) {
      injectRecommendedUpdateDialog2(recommendedUpdateDialog);
    }

    @Override
    public void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment) {
      injectPrivacyPolicyFragment2(privacyPolicyFragment);
    }

    /**
     * Each call makes a new builder carrying this fragment component, so views built from it reach
     * this fragment's bindings and its ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Fragments reuse the activity's view-model factory data: the same key set and a
     * ViewModelCBuilder tied to the same ActivityRetainedCImpl, so a fragment's view models sit
     * under the activity's retained component.
     */
    @Override
    public InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    private AccountDeletionFragment injectAccountDeletionFragment2(
        AccountDeletionFragment instance) {
      // SessionUtils is derived from the common services on each call; whether two fragments see
      // the same object depends on the module method.
      AccountDeletionFragment_MembersInjector.injectSessionUtils(instance, singletonCImpl.sessionUtils());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      // factoryProvider.get() builds the factory on the first injection in this component and
      // returns the cached one afterwards; getting the factory does not yet create a
      // LoginDelegate.
      LoginFragment_MembersInjector.injectLoginDelegateFactory(instance, factoryProvider.get());
      LoginFragment_MembersInjector.injectNavigationRouter(instance, singletonCImpl.navigationRouter());
      // Resolving the onboarding tracker goes through leagueCommonServices(), which creates the
      // common services on first use if nothing has done so yet.
      LoginFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.onboardingAnalyticsTracker());
      return instance;
    }

    private AccountSetupFragment injectAccountSetupFragment2(AccountSetupFragment instance) {
      AccountSetupFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.onboardingAnalyticsTracker());
      return instance;
    }

    private AlbertaHealthNavHostFragment injectAlbertaHealthNavHostFragment2(
        AlbertaHealthNavHostFragment instance) {
      AlbertaHealthNavHostFragment_MembersInjector.injectNavigationRouter(instance, singletonCImpl.navigationRouter());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectNavigationRouter(instance, singletonCImpl.navigationRouter());
      return instance;
    }

    private CareServicesFragment injectCareServicesFragment2(CareServicesFragment instance) {
      // Uses the same cached factory as injectLoginFragment2; since the factory captures this
      // component's fragment, delegates created here are bound to the CareServicesFragment
      // instance.
      CareServicesFragment_MembersInjector.injectLoginDelegateFactory(instance, factoryProvider.get());
      CareServicesFragment_MembersInjector.injectNavigationRouter(instance, singletonCImpl.navigationRouter());
      return instance;
    }

    private FindSupportFragment injectFindSupportFragment2(FindSupportFragment instance) {
      FindSupportFragment_MembersInjector.injectNavigationRouter(instance, singletonCImpl.navigationRouter());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectNavigationRouter(instance, singletonCImpl.navigationRouter());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      // Only the authenticator is injected; it is taken from the standalone common services
      // provider directly rather than through leagueCommonServices().
      SettingsFragment_MembersInjector.injectAuthenticator(instance, singletonCImpl.auth0Authenticator());
      return instance;
    }

    private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
      NotificationsFragment_MembersInjector.injectNavigationRouter(instance, singletonCImpl.navigationRouter());
      return instance;
    }

    private AllSetFragment injectAllSetFragment2(AllSetFragment instance) {
      AllSetFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.onboardingAnalyticsTracker());
      return instance;
    }

    private PermissionNotificationFragment injectPermissionNotificationFragment2(
        PermissionNotificationFragment instance) {
      PermissionNotificationFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.onboardingAnalyticsTracker());
      return instance;
    }

    private BiometricsPromptFragment injectBiometricsPromptFragment2(
        BiometricsPromptFragment instance) {
      BiometricsPromptFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.onboardingAnalyticsTracker());
      return instance;
    }

    private ForceUpdateDialog injectForceUpdateDialog2(ForceUpdateDialog instance) {
      // Receives only the analytics tracker; unlike the recommended-update dialog, no view model
      // is injected here.
      ForceUpdateDialog_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.analyticsTracker());
      return instance;
    }

    private RecommendedUpdateDialog injectRecommendedUpdateDialog2(
        RecommendedUpdateDialog instance) {
      // The recommended-update view model is scoped to the root, so every RecommendedUpdateDialog,
      // the ActivityResultLauncherHelper and the AppUpdatesHandleImpl built from this root share
      // one instance and its state.
      RecommendedUpdateDialog_MembersInjector.injectViewModel(instance, singletonCImpl.recommendedUpdateViewModelProvider.get());
      RecommendedUpdateDialog_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.analyticsTracker());
      return instance;
    }

    private PrivacyPolicyFragment injectPrivacyPolicyFragment2(PrivacyPolicyFragment instance) {
      PrivacyPolicyFragment_MembersInjector.injectNavigationRouter(instance, singletonCImpl.navigationRouter());
      PrivacyPolicyFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.onboardingAnalyticsTracker());
      return instance;
    }

    /**
     * Lazily builds the bindings owned by this fragment component. The id fixed at construction
     * picks the case in get(), so one class serves every binding instead of one class per binding.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Fixed at construction; only 0 is valid for this component.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // Returns a factory object whose create method makes a fresh LoginDelegate on every
          // call; the fragment, API and authenticator are fetched when create runs, not when the
          // factory is made.
          return (T) new LoginDelegate.Factory() {
            @Override
              public LoginDelegate create(OnLoginUiAction onLoginAction) {
              // Only onLoginAction comes from the caller; the API and authenticator come from the
              // root, and the background dispatcher is requested from the module on each create.
              return new LoginDelegate(fragmentCImpl.fragment, singletonCImpl.aPI(), singletonCImpl.auth0Authenticator(),LeagueSdkModule_ProvideCoroutineBackgroundDispatcherFactory.provideCoroutineBackgroundDispatcher(), onLoginAction);
            }};

          // Reached only if a provider was made with an unknown id; the AssertionError carries
          // that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component. It injects AlbertaHealthActivity, builds the session-expiry handler
   * bound to this activity, and supplies Hilt's view-model factory data plus the builders for
   * fragments, views and view models beneath it.
   */
  public static final class ActivityCImpl extends AlbertaHealthApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The activity passed to the builder; SwitchingProvider case 0 reads it and exposes it as a
     * FragmentActivity.
     */
    private final Activity activity;

    /**
     * SingleCheck-cached, so the cast check in case 0 runs on the first read and later reads
     * return the same object.
     */
    dagger.internal.Provider<FragmentActivity> provideFragmentActivityProvider;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      initialize(activityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      SwitchingProvider<FragmentActivity> provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
      this.provideFragmentActivityProvider = SingleCheck.provider(provider);
    }

    @Override
    public void injectAlbertaHealthActivity(AlbertaHealthActivity albertaHealthActivity) {
      injectAlbertaHealthActivity2(albertaHealthActivity);
    }

    /**
     * Fragment components built here share this activity component and its retained parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Makes a fresh key map and a fresh ViewModelCBuilder on every call; the builder is bound to
     * this activity's retained component, so view models created through the result sit under that
     * component.
     */
    @Override
    public InternalFactoryFactory getHiltInternalFactoryFactory() {
      Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
      ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      ImmutableMap keys = keySetMapOfClassOfAndBooleanBuilder();
      return LazyClassKeyMap.of(keys);
    }

    /**
     * Lists the sixteen view model classes under their class-name keys, with each value coming
     * from that view model's KeyModule. builderWithExpectedSize(16) only presizes the builder and
     * does not cap the entry count.
     */
    public ImmutableMap keySetMapOfClassOfAndBooleanBuilder() {
      ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(16);
      mapBuilder.put(AccountDeletionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountDeletionViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(AccountSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountSetupViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(AlbertaHealthNavHostViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AlbertaHealthNavHostViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(AlbertaHealthViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AlbertaHealthViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(AllSetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AllSetViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(BiometricsPromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BiometricsPromptViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(EditPhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditPhotoViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(EditPreferredNameViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditPreferredNameViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationsViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(OnboardingRouterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnboardingRouterViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(PrivacyPolicyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PrivacyPolicyViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(SSOConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SSOConfirmationViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide());
      // buildOrThrow throws IllegalArgumentException if two entries share a key, so a duplicate
      // class name fails at this call.
      return mapBuilder.buildOrThrow();
    }

    /**
     * Returns a builder separate from the one inside getHiltInternalFactoryFactory; both target
     * the same retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * sessionExpiryHandler() is evaluated first and reads provideFragmentActivityProvider, so
     * injecting an activity that is not a FragmentActivity fails here with IllegalStateException
     * before any field is set.
     */
    private AlbertaHealthActivity injectAlbertaHealthActivity2(
        AlbertaHealthActivity instance) {
      AlbertaHealthActivity_MembersInjector.injectSessionExpiryHandler(instance, sessionExpiryHandler());
      AlbertaHealthActivity_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.analyticsTracker());
      // The idle-timeout listener is a root singleton, so a recreated activity receives the same
      // listener object as the one it replaces.
      AlbertaHealthActivity_MembersInjector.injectIdleTimeoutHandler(instance, singletonCImpl.idleTimeoutHandlerListenerProvider.get());
      AlbertaHealthActivity_MembersInjector.injectSessionUtils(instance, singletonCImpl.sessionUtils());
      return instance;
    }

    /**
     * Builds a new handler on every call, tied to this component's activity; only the activity
     * object is cached, not the handler.
     */
    public SessionExpiryHandler sessionExpiryHandler() {
      return new SessionExpiryHandler(provideFragmentActivityProvider.get(), singletonCImpl.aPI(), singletonCImpl.sessionUtils());
    }

    /**
     * Builds the activity-bound binding; id 0 is the only case.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: {
            // Worked case: a plain Activity reaching this cast throws ClassCastException, which is
            // rethrown as IllegalStateException with the activity in the message; a
            // FragmentActivity passes through unchanged.
            Activity activity = activityCImpl.activity;
            try {
              activity = (FragmentActivity) activity;
            } catch (ClassCastException e) {
              throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, e);
            }
            // Throws NullPointerException if the provided value is null, the same guard applied to
            // provided values throughout this file.
            Preconditions.checkNotNullFromProvides(activity);
            return (T) activity;
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that lasts across configuration changes of one activity. It owns one
   * ActivityRetainedLifecycle and makes activity components and, through them, view-model
   * components.
   */
  public static final class ActivityRetainedCImpl extends AlbertaHealthApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck-scoped, so every call to getActivityRetainedLifecycle on this component returns
     * the same RetainedLifecycleImpl.
     */
    dagger.internal.Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // A new lifecycle object; the DoubleCheck wrapper ensures this case is reached once per
          // component.
          return (T) new RetainedLifecycleImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component under the root; it declares no bindings or injection methods of its own.
   */
  public static final class ServiceCImpl extends AlbertaHealthApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Per-view-model component. Each instance holds one SavedStateHandle and one ViewModelLifecycle;
   * its view-model providers are unscoped, while the coroutine scope and UserInfoRepository are
   * cached so the view model and the helpers built for it share them.
   */
  public static final class ViewModelCImpl extends AlbertaHealthApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Passed to every view model and helper here that takes a SavedStateHandle, such as
     * PreferredNameInteractor and AccountSetupViewModel in case 1, so they work on the same saved
     * state.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Read only by case 3, which passes it to the coroutine-scope module method.
     */
    private final ViewModelLifecycle viewModelLifecycle;

    dagger.internal.Provider<AccountDeletionViewModel> accountDeletionViewModelProvider;

    dagger.internal.Provider<AccountSetupViewModel> accountSetupViewModelProvider;

    dagger.internal.Provider<AlbertaHealthNavHostViewModel> albertaHealthNavHostViewModelProvider;

    dagger.internal.Provider<AlbertaHealthViewModel> albertaHealthViewModelProvider;

    dagger.internal.Provider<AllSetViewModel> allSetViewModelProvider;

    dagger.internal.Provider<BiometricsPromptViewModel> biometricsPromptViewModelProvider;

    dagger.internal.Provider<EditPhotoViewModel> editPhotoViewModelProvider;

    dagger.internal.Provider<EditPreferredNameViewModel> editPreferredNameViewModelProvider;

    dagger.internal.Provider<HomeViewModel> homeViewModelProvider;

    dagger.internal.Provider<LoginViewModel> loginViewModelProvider;

    dagger.internal.Provider<NotificationsViewModel> notificationsViewModelProvider;

    dagger.internal.Provider<OnboardingRouterViewModel> onboardingRouterViewModelProvider;

    dagger.internal.Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

    dagger.internal.Provider<ProfileViewModel> profileViewModelProvider;

    dagger.internal.Provider<SSOConfirmationViewModel> sSOConfirmationViewModelProvider;

    dagger.internal.Provider<SettingsViewModel> settingsViewModelProvider;

    /**
     * DoubleCheck-scoped: one UserInfoRepository per view-model component, shared by the view
     * model, EnableNewsletterUseCase and PreferredNameInteractor built here.
     */
    dagger.internal.Provider<UserInfoRepository> userInfoRepositoryProvider;

    /**
     * DoubleCheck-scoped: one CoroutineScope per view-model component, used by UserInfoRepository,
     * PreferredNameInteractor and GetPushNotificationsStateUseCase built here.
     */
    dagger.internal.Provider<CoroutineScope> provideCoroutineScopeProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      this.viewModelLifecycle = viewModelLifecycleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Only ids 2 and 3 are wrapped in DoubleCheck; each view-model provider is a bare
      // SwitchingProvider, so every get() on it builds a new view model. The assignment order has
      // no effect, because providers read fields only when get() runs, after this method has set
      // them all.
      this.accountDeletionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.provideCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      this.userInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserInfoRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2));
      this.accountSetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.albertaHealthNavHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.albertaHealthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.allSetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.biometricsPromptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.editPhotoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.editPreferredNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.onboardingRouterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.privacyPolicyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.sSOConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
    }

    public BitmapRetriever bitmapRetriever() {
      // The application context from the root module; checkNotNullFromProvides throws
      // NullPointerException if the module returned null.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new BitmapRetriever(context);
    }

    public DeleteAccountUseCase deleteAccountUseCase() {
      // Combines two root-scoped objects, the onboarding repository and the Alberta Health API,
      // with a user repository obtained from the module on this call.
      return new DeleteAccountUseCase(singletonCImpl.userRepository(), singletonCImpl.onboardingRepositoryImplProvider.get(), singletonCImpl.provideAlbertaHealthApiProvider.get());
    }

    public EnableNewsletterUseCase enableNewsletterUseCase() {
      // Uses the component-scoped UserInfoRepository, so two calls within one component wrap the
      // same repository.
      return new EnableNewsletterUseCase(userInfoRepositoryProvider.get());
    }

    /**
     * No view model here takes assisted arguments, so the assisted map is empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      ImmutableMap providers = hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder();
      return LazyClassKeyMap.of(providers);
    }

    public GetProfileUseCase getProfileUseCase() {
      // The phone-number utility is a root singleton; the user repository comes from the module on
      // each call.
      return new GetProfileUseCase(singletonCImpl.userRepository(), singletonCImpl.providePhoneNumberUtilProvider.get());
    }

    public GetPushNotificationsStateUseCase getPushNotificationsStateUseCase() {
      // Built with the app module's process lifecycle owner and this component's cached coroutine
      // scope, the same scope object UserInfoRepository receives here.
      return new GetPushNotificationsStateUseCase(singletonCImpl.notificationManagerCompat(), ApplicationModule_Companion_ProvideProcessLifecycleOwner$app_prodReleaseFactory.provideProcessLifecycleOwner$app_prodRelease(), provideCoroutineScopeProvider.get());
    }

    public GetStartDestinationUseCase getStartDestinationUseCase() {
      // Needs the API and authenticator from the common services and the root-scoped onboarding
      // repository; only AlbertaHealthViewModel in case 5 uses it.
      return new GetStartDestinationUseCase(singletonCImpl.aPI(), singletonCImpl.auth0Authenticator(), singletonCImpl.onboardingRepositoryImplProvider.get());
    }

    /**
     * Maps each view model's class name to its provider field; sixteen entries, the same classes
     * as the keys in ActivityCImpl's key map.
     */
    public ImmutableMap hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder() {
      ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(16);
      mapBuilder.put(AccountDeletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, accountDeletionViewModelProvider);
      mapBuilder.put(AccountSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, accountSetupViewModelProvider);
      mapBuilder.put(AlbertaHealthNavHostViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, albertaHealthNavHostViewModelProvider);
      mapBuilder.put(AlbertaHealthViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, albertaHealthViewModelProvider);
      mapBuilder.put(AllSetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, allSetViewModelProvider);
      mapBuilder.put(BiometricsPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, biometricsPromptViewModelProvider);
      mapBuilder.put(EditPhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, editPhotoViewModelProvider);
      mapBuilder.put(EditPreferredNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, editPreferredNameViewModelProvider);
      mapBuilder.put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homeViewModelProvider);
      mapBuilder.put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loginViewModelProvider);
      mapBuilder.put(NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, notificationsViewModelProvider);
      mapBuilder.put(OnboardingRouterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onboardingRouterViewModelProvider);
      mapBuilder.put(PrivacyPolicyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, privacyPolicyViewModelProvider);
      mapBuilder.put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, profileViewModelProvider);
      mapBuilder.put(SSOConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, sSOConfirmationViewModelProvider);
      mapBuilder.put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, settingsViewModelProvider);
      return mapBuilder.buildOrThrow();
    }

    /**
     * Makes a new BitmapRetriever for each handler through bitmapRetriever(), so two handlers
     * never share a retriever.
     */
    public PhotoUriHandler photoUriHandler() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      BitmapRetriever retriever = bitmapRetriever();
      return new PhotoUriHandler(context, retriever);
    }

    public PreferredNameInteractor preferredNameInteractor() {
      // Gets the same UserInfoRepository and coroutine scope as the view model built in case 1,
      // because both providers are DoubleCheck-cached in this component; the name use case is new
      // on each call.
      return new PreferredNameInteractor(savedStateHandle, updatePreferredNameUseCase(), userInfoRepositoryProvider.get(), provideCoroutineScopeProvider.get());
    }

    public PrepareAppForLaunchUseCase prepareAppForLaunchUseCase() {
      // The app-updates handle is a root singleton, so every AlbertaHealthViewModel prepares
      // launch through the same handle.
      return new PrepareAppForLaunchUseCase(singletonCImpl.featureFlagsRepository(), singletonCImpl.appUpdatesHandleImplProvider.get());
    }

    public SetLiveChatFtuxSeenUseCase setLiveChatFtuxSeenUseCase() {
      return new SetLiveChatFtuxSeenUseCase(singletonCImpl.userRepository());
    }

    public SettingItemsRepository settingItemsRepository() {
      // Builds a fresh repository for each SettingsViewModel from the authenticator, the build
      // feature value and the navigation router.
      return new SettingItemsRepository(singletonCImpl.auth0Authenticator(), ApplicationModule_Companion_ProvideBuildFeatureFactory.provideBuildFeature(), singletonCImpl.navigationRouter());
    }

    public ShouldPromptForBiometricsUseCase shouldPromptForBiometricsUseCase() {
      return new ShouldPromptForBiometricsUseCase(singletonCImpl.auth0Authenticator(), ApplicationModule_Companion_ProvideBuildFeatureFactory.provideBuildFeature());
    }

    public ShouldShowFtuxUseCase shouldShowFtuxUseCase() {
      return new ShouldShowFtuxUseCase(singletonCImpl.userRepository());
    }

    public ShouldShowLiveChatFtuxUseCase shouldShowLiveChatFtuxUseCase() {
      return new ShouldShowLiveChatFtuxUseCase(singletonCImpl.userRepository(), singletonCImpl.featureFlagsRepository());
    }

    public ShouldShowNotificationPermissionsUseCase shouldShowNotificationPermissionsUseCase() {
      // Combines the application context with the root-scoped onboarding repository, both fetched
      // when this method runs.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      OnboardingRepository repository = singletonCImpl.onboardingRepositoryImplProvider.get();
      return new ShouldShowNotificationPermissionsUseCase(context, repository);
    }

    public ShouldShowPrivacyPolicyUseCase shouldShowPrivacyPolicyUseCase() {
      // The API comes from the root's cached provider, so the use cases built for
      // OnboardingRouterViewModel and AlbertaHealthNavHostViewModel query through the same API
      // object.
      return new ShouldShowPrivacyPolicyUseCase(singletonCImpl.provideAlbertaHealthApiProvider.get());
    }

    public TabNavItemProvider tabNavItemProvider() {
      // Resolves leagueCommonServices() here, so building the nav host view model creates the
      // common services if they do not exist yet.
      return new TabNavItemProvider(singletonCImpl.leagueCommonServices());
    }

    public ToggleEmailNotifications toggleEmailNotifications() {
      return new ToggleEmailNotifications(singletonCImpl.userRepository());
    }

    public UpdatePreferredNameUseCase updatePreferredNameUseCase() {
      return new UpdatePreferredNameUseCase(singletonCImpl.userRepository());
    }

    public UpdateProfilePhotoUseCase updateProfilePhotoUseCase() {
      // photoUriHandler() does its own context lookup and makes its own BitmapRetriever, so every
      // use case holds a separate handler.
      return new UpdateProfilePhotoUseCase(photoUriHandler(), singletonCImpl.contentRepository(), singletonCImpl.userRepository());
    }

    public UpdateUserUseCase updateUserUseCase() {
      return new UpdateUserUseCase(singletonCImpl.providePhoneNumberUtilProvider.get(), singletonCImpl.userRepository());
    }

    /**
     * Builds the bindings of this view-model component. Ids 0, 1 and 4 to 17 yield view models; 2
     * and 3 yield the shared repository and coroutine scope and are reached only through their
     * DoubleCheck wrappers.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) new AccountDeletionViewModel(viewModelCImpl.deleteAccountUseCase());

          case 1:
          // Worked case: the view model and preferredNameInteractor() both call
          // userInfoRepositoryProvider.get(); the first call runs case 2, which runs case 3 for
          // the scope, and the second returns the cached repository, so both hold one object.
          return (T) new AccountSetupViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getProfileUseCase(), viewModelCImpl.userInfoRepositoryProvider.get(), viewModelCImpl.preferredNameInteractor(), singletonCImpl.onboardingAnalyticsTracker());

          case 2:
          // Runs once per component through its DoubleCheck; it pulls the scope from case 3 so the
          // repository and its other users share one scope.
          return (T) new UserInfoRepository(singletonCImpl.userRepository(), singletonCImpl.aPI(), viewModelCImpl.provideCoroutineScopeProvider.get());

          case 3:
          // Turns this component's ViewModelLifecycle into a CoroutineScope; reached once per
          // component.
          return (T) ViewModelModule_ProvideCoroutineScopeFactory.provideCoroutineScope(viewModelCImpl.viewModelLifecycle);

          case 4:
          // Uses the privacy-policy check and the tab provider, both built new for each view
          // model.
          return (T) new AlbertaHealthNavHostViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.shouldShowPrivacyPolicyUseCase(), viewModelCImpl.tabNavItemProvider());

          case 5:
          // Builds its start-destination and launch-preparation use cases fresh for each view
          // model.
          return (T) new AlbertaHealthViewModel(viewModelCImpl.getStartDestinationUseCase(), viewModelCImpl.prepareAppForLaunchUseCase());

          case 6:
          // Shares the component-scoped UserInfoRepository, which pulls in the coroutine scope
          // from case 3 on first use.
          return (T) new AllSetViewModel(viewModelCImpl.userInfoRepositoryProvider.get(), singletonCImpl.onboardingAnalyticsTracker());

          case 7:
          return (T) new BiometricsPromptViewModel(singletonCImpl.onboardingAnalyticsTracker(), singletonCImpl.auth0Authenticator());

          case 8:
          // updateProfilePhotoUseCase() makes a new PhotoUriHandler and BitmapRetriever for this
          // view model.
          return (T) new EditPhotoViewModel(viewModelCImpl.updateProfilePhotoUseCase());

          case 9:
          // Gets its own UpdatePreferredNameUseCase, separate from the one inside any
          // PreferredNameInteractor.
          return (T) new EditPreferredNameViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.updatePreferredNameUseCase());

          case 10:
          // Combines the two live-chat first-use use cases with the live-chat analytics tracker
          // and this component's SavedStateHandle.
          return (T) new HomeViewModel(viewModelCImpl.shouldShowLiveChatFtuxUseCase(), viewModelCImpl.setLiveChatFtuxSeenUseCase(), singletonCImpl.liveChatAnalyticsTracker(), viewModelCImpl.savedStateHandle);

          case 11:
          // Reads the root-scoped onboarding repository, the same object SSOConfirmationViewModel
          // and OnboardingRouterViewModel receive.
          return (T) new LoginViewModel(singletonCImpl.onboardingAnalyticsTracker(), singletonCImpl.onboardingRepositoryImplProvider.get());

          case 12:
          // Gets a new RetryEventsDelegate of its own; ProfileViewModel in case 15 gets a
          // different one.
          return (T) new NotificationsViewModel(viewModelCImpl.getProfileUseCase(), viewModelCImpl.toggleEmailNotifications(), new RetryEventsDelegate(), viewModelCImpl.getPushNotificationsStateUseCase());

          case 13:
          // Pulls four onboarding checks plus the newsletter use case, each new, and the
          // root-scoped onboarding repository, so it shares one repository object with the other
          // onboarding screens.
          return (T) new OnboardingRouterViewModel(viewModelCImpl.shouldShowFtuxUseCase(), viewModelCImpl.shouldShowPrivacyPolicyUseCase(), viewModelCImpl.shouldPromptForBiometricsUseCase(), viewModelCImpl.shouldShowNotificationPermissionsUseCase(), viewModelCImpl.enableNewsletterUseCase(), singletonCImpl.onboardingRepositoryImplProvider.get());

          case 14:
          // Takes the user repository, tracker and authenticator straight from the root rather
          // than through use cases.
          return (T) new PrivacyPolicyViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userRepository(), singletonCImpl.onboardingAnalyticsTracker(), singletonCImpl.auth0Authenticator());

          case 15:
          // Takes two new profile use cases; the phone-number utility inside updateUserUseCase()
          // is the root singleton.
          return (T) new ProfileViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.updateUserUseCase(), viewModelCImpl.getProfileUseCase(), new RetryEventsDelegate());

          case 16:
          // Shares the root-scoped onboarding repository with SSOConfirmationRouteInterceptor,
          // whose lazy handle resolves to the same instance.
          return (T) new SSOConfirmationViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.onboardingRepositoryImplProvider.get(), singletonCImpl.navigationRouter());

          case 17:
          return (T) new SettingsViewModel(viewModelCImpl.settingItemsRepository());

          // Any id outside 0 to 17 ends here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View component under an activity; it declares no bindings or injection methods of its own.
   */
  public static final class ViewCImpl extends AlbertaHealthApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Root component for the whole application. It holds the application context module and all
   * app-wide scoped providers, builds unscoped objects through its methods on each call, and
   * injects AlbertaHealthApplication; every other component keeps a reference back to it.
   */
  public static final class SingletonCImpl extends AlbertaHealthApplication_HiltComponents.SingletonC {
    /**
     * Read at call time by many methods here and by SwitchingProvider cases 0, 2, 3, 5, 10 and 13
     * to get the application context.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Starts as an empty DelegateFactory and is pointed at the real, DoubleCheck-scoped provider
     * in initialize; leagueCommonServices(), auth0Authenticator() and application injection all
     * resolve through it, so they share one common-services object per root.
     */
    dagger.internal.Provider<LeagueStandaloneSdkCommonServices> provideCommonServicesProvider;

    dagger.internal.Provider<FeatureHighlightServices> provideFeatureHighlightServicesProvider;

    dagger.internal.Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Typed as the interface but filled by OnboardingRepositoryImpl in case 1; DoubleCheck keeps
     * one instance per root.
     */
    dagger.internal.Provider<OnboardingRepository> onboardingRepositoryImplProvider;

    dagger.internal.Provider<ChromeCustomTabsManager> provideChromeCustomTabsManagerProvider;

    dagger.internal.Provider<ActivityTracking> provideActivityTrackerProvider;

    dagger.internal.Provider<DFDLiveChatAdapter> dFDLiveChatAdapterProvider;

    dagger.internal.Provider<ActivityLifecycleObserver> activityLifecycleObserverProvider;

    /**
     * Shared root-wide by RecommendedUpdateDialog injections, ActivityResultLauncherHelper and
     * AppUpdatesHandleImpl.
     */
    dagger.internal.Provider<RecommendedUpdateViewModel> recommendedUpdateViewModelProvider;

    dagger.internal.Provider<ActivityResultLauncherHelper> activityResultLauncherHelperProvider;

    dagger.internal.Provider<IdleTimeoutHandlerListener> idleTimeoutHandlerListenerProvider;

    dagger.internal.Provider<OkHttpClient> provideOkHttpClientProvider;

    dagger.internal.Provider<AlbertaHealthApi> provideAlbertaHealthApiProvider;

    dagger.internal.Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

    /**
     * One handle per root, built from the lifecycle observer, a ForceUpdateViewModel, the shared
     * recommended-update view model and the launcher helper.
     */
    dagger.internal.Provider<AppUpdatesHandleImpl> appUpdatesHandleImplProvider;

    /**
     * The module is stored before initialize runs, because several providers read
     * ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule) when first used.
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    /**
     * Unscoped: calls the module method on each use, and any sharing of the returned object is up
     * to that method; the same holds for the other accessors here that wrap
     * leagueCommonServices().
     */
    public SessionUtils sessionUtils() {
      return LeagueSdkModule_ProvideSessionUtilsFactory.provideSessionUtils(leagueCommonServices());
    }

    public UserRepository userRepository() {
      return LeagueSdkModule_ProvideUserRepositoryFactory.provideUserRepository(leagueCommonServices());
    }

    public NavigationRouter navigationRouter() {
      return LeagueSdkModule_ProvideNavigationRouterFactory.provideNavigationRouter(leagueCommonServices());
    }

    public PartnerCredentialsRepository partnerCredentialsRepository() {
      // Resolves the common services before reading the context; creating DFDLiveChatAdapter calls
      // this twice, once directly and once inside createDFDSessionUseCase().
      LeagueCommonServices services = leagueCommonServices();
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return LeagueSdkModule_ProvidePartnerCredentialsRepositoryFactory.providePartnerCredentialsRepository(services, context);
    }

    public EnvironmentUtils environmentUtils() {
      return LeagueSdkModule_ProvideEnvironmentUtilsFactory.provideEnvironmentUtils(leagueCommonServices());
    }

    public Auth0Authenticator auth0Authenticator() {
      // Unlike the other accessors, it reads the standalone common services directly rather than
      // the LeagueCommonServices value returned by leagueCommonServices().
      return LeagueSdkModule_ProvideAuthenticatorFactory.provideAuthenticator(provideCommonServicesProvider.get());
    }

    @SuppressWarnings("unchecked")
    public Set<RouteInterceptor> setOfRouteInterceptor() {
      // Building this set is part of constructing the common services (case 0), so nothing added
      // here may call leagueCommonServices() or provideCommonServicesProvider.get() eagerly.
      return ImmutableSet.<RouteInterceptor>of(sSOConfirmationRouteInterceptor(), new MasonryGenericRouteInterceptor(), defaultRouteInterceptor(), topDestinationsRouteInterceptor());
    }

    public DefaultRouteInterceptor defaultRouteInterceptor() {
      // Uses the root-scoped Chrome custom tabs manager, which takes no inputs, so this
      // interceptor can be built while the common services are still being created.
      return new DefaultRouteInterceptor(provideChromeCustomTabsManagerProvider.get(), getStringProvider());
    }

    public GetStringProvider getStringProvider() {
      // Builds a new string provider from the application context on every call; each interceptor
      // and the live-chat adapter get their own.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return ApplicationModule_Companion_ProvideGetStringProviderFactory.provideGetStringProvider(context);
    }

    public TopDestinationsRouteInterceptor topDestinationsRouteInterceptor() {
      // Needs only strings, so it too can be built while the common services are being created.
      return new TopDestinationsRouteInterceptor(getStringProvider());
    }

    public FeatureFlagsRepository featureFlagsRepository() {
      return LeagueSdkModule_ProvideFeatureFlagsRepositoryFactory.provideFeatureFlagsRepository(leagueCommonServices());
    }

    public ContentRepository contentRepository() {
      return LeagueSdkModule_ProvideContentRepositoryFactory.provideContentRepository(leagueCommonServices());
    }

    public AppUpdatePreferencesRepository appUpdatePreferencesRepository() {
      // Wraps a fresh preferences data source on each call; case 9 ends up with two separate
      // repository objects, one passed directly and one inside CheckIfDialogWasShownUseCase.
      return new AppUpdatePreferencesRepository(forAppUpdatesSharedPreferencesDataSource());
    }

    public AppUpdatesRepository appUpdatesRepository() {
      // Needs the common services and feature flags, so building any update check creates the
      // common services if they do not exist yet.
      return AppUpdatesModule_Companion_ProvideAppUpdatesRepositoryImplFactory.provideAppUpdatesRepositoryImpl(leagueCommonServices(), featureFlagsRepository());
    }

    public ApplicationProperties applicationProperties() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new ApplicationProperties(context);
    }

    public GooglePlayCoreUpdateHandler googlePlayCoreUpdateHandler() {
      // Each call wraps the result of a separate forAppUpdatesAppUpdateManager() call; case 9
      // alone gets two handlers, one for the view model and one inside
      // checkRecommendedUpdateUseCase().
      return new GooglePlayCoreUpdateHandler(forAppUpdatesAppUpdateManager());
    }

    public CheckIfDialogWasShownUseCase checkIfDialogWasShownUseCase() {
      return new CheckIfDialogWasShownUseCase(appUpdatePreferencesRepository());
    }

    public CheckRecommendedUpdateUseCase checkRecommendedUpdateUseCase() {
      // Assembles five fresh collaborators on every call; only the feature-flag and updates
      // repositories come from the common services.
      return new CheckRecommendedUpdateUseCase(featureFlagsRepository(), appUpdatesRepository(), checkIfDialogWasShownUseCase(), applicationProperties(), googlePlayCoreUpdateHandler());
    }

    public CheckForcedUpdateUseCase checkForcedUpdateUseCase() {
      return new CheckForcedUpdateUseCase(featureFlagsRepository(), applicationProperties(), googlePlayCoreUpdateHandler());
    }

    public ForceUpdateViewModel forceUpdateViewModel() {
      // Unscoped, but its only caller, case 14, runs once per root because AppUpdatesHandleImpl is
      // DoubleCheck-cached, so in effect one ForceUpdateViewModel exists per root.
      return new ForceUpdateViewModel(checkForcedUpdateUseCase(), googlePlayCoreUpdateHandler(), analyticsTracker());
    }

    public NotificationManagerCompat notificationManagerCompat() {
      // Made from the application context on each call; used by the notification-channel
      // initializer and the push-notification state use case.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return ApplicationModule_Companion_ProvideNotificationManagerCompat$app_prodReleaseFactory.provideNotificationManagerCompat$app_prodRelease(context);
    }

    public PostNotificationsRuntimePermissionsListener postNotificationsRuntimePermissionsListener() {
      // Takes its lifecycle owner from the push-notifications module, not from the app module's
      // process lifecycle owner used elsewhere.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      LifecycleOwner lifecycleOwner = PushNotificationsModule_Companion_ProvideLifecycleOwnerFactory.provideLifecycleOwner();
      return new PostNotificationsRuntimePermissionsListener(context, lifecycleOwner);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Any get() on this empty DelegateFactory before setDelegate below would throw
      // IllegalStateException, since it has no delegate yet; nothing calls it in between.
      this.provideCommonServicesProvider = new DelegateFactory<>();
      this.provideFeatureHighlightServicesProvider = DoubleCheck.provider(new SwitchingProvider<FeatureHighlightServices>(singletonCImpl, 2));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 3));
      this.onboardingRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingRepository>(singletonCImpl, 1));
      this.provideChromeCustomTabsManagerProvider = DoubleCheck.provider(new SwitchingProvider<ChromeCustomTabsManager>(singletonCImpl, 4));
      // Case 0 is wrapped in DoubleCheck before it is installed as the delegate, so the common
      // services and their route-interceptor set are built once, on first request.
      dagger.internal.Provider<LeagueStandaloneSdkCommonServices> commonServicesProvider = DoubleCheck.provider(new SwitchingProvider<LeagueStandaloneSdkCommonServices>(singletonCImpl, 0));
      // The common services depend on providers that resolve through this one, so its delegate is set only once here.
      // A delegate that is already set means initialize has already run on this component:
      // setDelegate then fails with IllegalStateException, which keeps the common services
      // instance that other providers may already hold from being replaced.
      DelegateFactory.setDelegate(provideCommonServicesProvider, commonServicesProvider);
      // The remaining providers are only created here; none is invoked until something asks for
      // it, so their numeric ids need not follow this order.
      this.provideActivityTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ActivityTracking>(singletonCImpl, 5));
      this.dFDLiveChatAdapterProvider = DoubleCheck.provider(new SwitchingProvider<DFDLiveChatAdapter>(singletonCImpl, 6));
      this.activityLifecycleObserverProvider = DoubleCheck.provider(new SwitchingProvider<ActivityLifecycleObserver>(singletonCImpl, 7));
      this.recommendedUpdateViewModelProvider = DoubleCheck.provider(new SwitchingProvider<RecommendedUpdateViewModel>(singletonCImpl, 9));
      this.activityResultLauncherHelperProvider = DoubleCheck.provider(new SwitchingProvider<ActivityResultLauncherHelper>(singletonCImpl, 8));
      this.idleTimeoutHandlerListenerProvider = DoubleCheck.provider(new SwitchingProvider<IdleTimeoutHandlerListener>(singletonCImpl, 10));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 12));
      // Id 11 reads provider 12 on first use; both are set before any get() can run, so the order
      // of these two lines has no effect.
      this.provideAlbertaHealthApiProvider = DoubleCheck.provider(new SwitchingProvider<AlbertaHealthApi>(singletonCImpl, 11));
      this.providePhoneNumberUtilProvider = DoubleCheck.provider(new SwitchingProvider<PhoneNumberUtil>(singletonCImpl, 13));
      this.appUpdatesHandleImplProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdatesHandleImpl>(singletonCImpl, 14));
    }

    public SharedPreferencesDataSource forAppUpdatesSharedPreferencesDataSource() {
      // Made fresh per call from the application context; appUpdatePreferencesRepository() is its
      // only caller.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return AppUpdatesModule_Companion_ProvideSharedPreferencesDataSourceFactory.provideSharedPreferencesDataSource(context);
    }

    public AppUpdateManager forAppUpdatesAppUpdateManager() {
      // Only googlePlayCoreUpdateHandler() calls this, so each handler triggers its own module
      // call.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return AppUpdatesModule_Companion_ProvidesUpdateManagerFactory.providesUpdateManager(context);
    }

    public LeagueCommonServices leagueCommonServices() {
      // Every binding derived from the common services passes through here: DoubleCheck makes the
      // first call build the services, and later calls reuse them.
      return LeagueSdkModule_ProvideLeagueCommonServicesFactory.provideLeagueCommonServices(provideCommonServicesProvider.get());
    }

    public AnalyticsTracker analyticsTracker() {
      return ApplicationModule_Companion_ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(leagueCommonServices());
    }

    public BuildInfoUtils buildInfoUtils() {
      return LeagueSdkModule_ProvideBuildInfoUtilsFactory.provideBuildInfoUtils(leagueCommonServices());
    }

    @SuppressWarnings("unchecked")
    public Set<ApplicationInitializer> setOfApplicationInitializer() {
      // Built on each call and requested from injectAlbertaHealthApplication2. ImmutableSet keeps
      // argument order, so iteration yields the sign-out listener first and the push-notifications
      // initializer last; eight entries in all, the last two passed through the varargs array.
      return ImmutableSet.of(onUserSignOutListener(), notificationChannelsInitializer(), masonryInitializer(), featureFlagManagementInitializer(), liveChatInitializer(), dFDChatInitializer(), new ApplicationInitializer[]{appUpdatesInitializer(), pushNotificationsInitializer()});
    }

    public OnUserSignOutListener onUserSignOutListener() {
      // Combines the cookie manager from the app module with session utilities, the root-scoped
      // onboarding repository and the authenticator.
      return new OnUserSignOutListener(ApplicationModule_Companion_ProvideCookiesManagerFactory.provideCookiesManager(), sessionUtils(), onboardingRepositoryImplProvider.get(), auth0Authenticator());
    }

    public NotificationChannelsInitializer notificationChannelsInitializer() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      NotificationManagerCompat notificationManager = notificationManagerCompat();
      return new NotificationChannelsInitializer(context, notificationManager);
    }

    public MasonryInitializer masonryInitializer() {
      // Uses the root-scoped activity tracker, the same object injected into the application.
      return new MasonryInitializer(provideActivityTrackerProvider.get(), navigationRouter());
    }

    public FeatureFlagManagementInitializer featureFlagManagementInitializer() {
      return new FeatureFlagManagementInitializer(leagueCommonServices());
    }

    public LiveChatInitializer liveChatInitializer() {
      // Passes a lazy handle rather than the adapter, so the adapter, its session use case and
      // partner credentials are built only when the initializer first reads it; later reads return
      // the one cached adapter.
      return new LiveChatInitializer(leagueCommonServices(), DoubleCheck.lazy(dFDLiveChatAdapterProvider));
    }

    public CreateDFDSessionUseCase createDFDSessionUseCase() {
      // Calls partnerCredentialsRepository() itself, so the adapter in case 6 receives the result
      // of a separate call.
      return new CreateDFDSessionUseCase(partnerCredentialsRepository(), userRepository());
    }

    public DFDChatInitializer dFDChatInitializer() {
      return new DFDChatInitializer(leagueCommonServices(), ApplicationModule_Companion_ProvideBuildFlavorFactory.provideBuildFlavor());
    }

    public AppUpdatesInitializer appUpdatesInitializer() {
      // Reuses the root-scoped lifecycle observer and launcher helper, the same objects
      // AppUpdatesHandleImpl holds, and unwraps the Application from the application context.
      return new AppUpdatesInitializer(Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)), leagueCommonServices(), activityLifecycleObserverProvider.get(), activityResultLauncherHelperProvider.get(), AppUpdatesModule_Companion_ProvideProcessLifecycleOwnerFactory.provideProcessLifecycleOwner());
    }

    public PushNotificationsInitializer pushNotificationsInitializer() {
      // The locals are resolved in the order written, so if the common services do not exist yet
      // they are created at the authenticator step.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      CoroutineScope scope = PushNotificationsModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope();
      FirebaseMessaging messaging = PushNotificationsModule_Companion_ProvideFirebaseAppDistributionFactory.provideFirebaseAppDistribution();
      PostNotificationsRuntimePermissionsListener listener = postNotificationsRuntimePermissionsListener();
      Auth0Authenticator authenticator = auth0Authenticator();
      UserRepository repository = userRepository();
      API api = aPI();
      BuildInfoUtils utils = buildInfoUtils();
      ASPushNotificationsConfig config = ApplicationModule_Companion_ProvideASPushNotificationsConfigFactory.provideASPushNotificationsConfig();
      return new PushNotificationsInitializer(context, scope, messaging, listener, authenticator, repository, api, utils, config);
    }

    public API aPI() {
      // Re-derived on each call; LoginDelegate, SessionExpiryHandler, UserInfoRepository and the
      // push-notifications initializer all obtain their API here.
      return LeagueSdkModule_ProvideAPIFactory.provideAPI(leagueCommonServices());
    }

    public LiveChatAnalyticsTracker liveChatAnalyticsTracker() {
      return AnalyticsModule_ProvideLiveChatAnalyticsTrackerFactory.provideLiveChatAnalyticsTracker(leagueCommonServices());
    }

    public OnboardingAnalyticsTracker onboardingAnalyticsTracker() {
      return AnalyticsModule_ProvideOnboardingAnalyticsTrackerFactory.provideOnboardingAnalyticsTracker(leagueCommonServices());
    }

    public SSOConfirmationRouteInterceptor sSOConfirmationRouteInterceptor() {
      // Hands the interceptor a lazy handle on the onboarding repository because building that
      // repository needs feature-highlight services, which need the common services this
      // interceptor is part of; once the common services exist, reading the handle completes
      // without recursion.
      return new SSOConfirmationRouteInterceptor(DoubleCheck.lazy(onboardingRepositoryImplProvider));
    }

    @Override
    public void injectAlbertaHealthApplication(AlbertaHealthApplication albertaHealthApplication) {
      injectAlbertaHealthApplication2(albertaHealthApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained-component builder on each call; each build() yields an independent retained
      // component with its own lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    private AlbertaHealthApplication injectAlbertaHealthApplication2(
        AlbertaHealthApplication instance) {
      // The common services are fetched first; the initializer set built next reaches the same
      // instance through leagueCommonServices(), so the application and its initializers share one
      // object.
      AlbertaHealthApplication_MembersInjector.injectCommonServices(instance, provideCommonServicesProvider.get());
      AlbertaHealthApplication_MembersInjector.injectAppInitializers(instance, setOfApplicationInitializer());
      // The activity tracker is root-scoped, so this is the object MasonryInitializer holds and
      // IdleTimeoutHandlerListener receives when it is created.
      AlbertaHealthApplication_MembersInjector.injectActivityTracking(instance, provideActivityTrackerProvider.get());
      return instance;
    }

    /**
     * Builds the root's scoped bindings. Every id is reached through a DoubleCheck wrapper set up
     * in initialize, so each case runs once per root unless it throws.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: {
            // Triggered by the first leagueCommonServices(), auth0Authenticator() or direct read
            // of provideCommonServicesProvider; the route-interceptor set is built during this
            // call.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) LeagueSdkModule_ProvideCommonServicesFactory.provideCommonServices(context, ApplicationModule_Companion_ProvideBuildFlavorFactory.provideBuildFlavor(), singletonCImpl.setOfRouteInterceptor());
          }

          case 1:
          // Worked order: the first use runs case 2, which reads leagueCommonServices() and so
          // runs case 0 if needed, then case 3 for shared preferences; the resulting repository is
          // cached for the root.
          return (T) new OnboardingRepositoryImpl(singletonCImpl.provideFeatureHighlightServicesProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get());

          case 2: {
            // Requesting the common services here makes the onboarding repository depend on them,
            // which is why sSOConfirmationRouteInterceptor() receives only a lazy handle to it.
            LeagueCommonServices services = singletonCImpl.leagueCommonServices();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) LeagueSdkModule_ProvideFeatureHighlightServicesFactory.provideFeatureHighlightServices(services, context);
          }

          case 3: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) ApplicationModule_Companion_ProvideSharedPreferencesFactory.provideSharedPreferences(context);
          }

          case 4:
          // Takes no arguments, so the interceptor built during case 0 can request it without
          // recursion.
          return (T) ChromeCustomTabsModule_ProvideChromeCustomTabsManagerFactory.provideChromeCustomTabsManager();

          case 5:
          // Unwraps the Application from the application context before handing it to the tracker
          // module.
          return (T) LeagueSdkModule_ProvideActivityTrackerFactory.provideActivityTracker(Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 6:
          // Runs only when the lazy handle in LiveChatInitializer is first read; it combines a
          // session use case, partner credentials, a coroutine scope from the app module and a
          // string provider.
          return (T) new DFDLiveChatAdapter(singletonCImpl.createDFDSessionUseCase(), singletonCImpl.partnerCredentialsRepository(), ApplicationModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), singletonCImpl.getStringProvider());

          case 7:
          return (T) new ActivityLifecycleObserver();

          case 8:
          // Shares the root-scoped recommended-update view model, running case 9 first if it has
          // not run yet.
          return (T) new ActivityResultLauncherHelper(singletonCImpl.recommendedUpdateViewModelProvider.get());

          case 9:
          // Receives two separate update handlers and two separate preference repositories: one of
          // each inside checkRecommendedUpdateUseCase() and one passed directly.
          return (T) new RecommendedUpdateViewModel(singletonCImpl.checkRecommendedUpdateUseCase(), singletonCImpl.googlePlayCoreUpdateHandler(), singletonCImpl.analyticsTracker(), singletonCImpl.appUpdatePreferencesRepository());

          case 10: {
            Object companion = IdleTimeoutHandlerListener.Companion;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Uses the app module's process lifecycle owner and the root-scoped activity tracker;
            // the listener itself is cached, so every AlbertaHealthActivity injection shares it.
            LifecycleOwner lifecycleOwner = ApplicationModule_Companion_ProvideProcessLifecycleOwner$app_prodReleaseFactory.provideProcessLifecycleOwner$app_prodRelease();
            return (T) new IdleTimeoutHandlerListener(context, lifecycleOwner, singletonCImpl.sessionUtils(), singletonCImpl.auth0Authenticator(), singletonCImpl.provideActivityTrackerProvider.get());
          }

          case 11:
          // Reads case 12 on first use, so the API is built on the root's single OkHttpClient,
          // which is itself derived from the common services.
          return (T) LeagueSdkModule_ProvideAlbertaHealthApiFactory.provideAlbertaHealthApi(singletonCImpl.environmentUtils(), singletonCImpl.provideOkHttpClientProvider.get());

          case 12:
          return (T) LeagueSdkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.leagueCommonServices());

          case 13: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) ApplicationModule_Companion_ProvidePhoneNumberUtilFactory.providePhoneNumberUtil(context);
          }

          case 14:
          // Reuses the scoped observer, recommended-update view model and launcher helper, and
          // builds the root's one ForceUpdateViewModel through forceUpdateViewModel().
          return (T) new AppUpdatesHandleImpl(singletonCImpl.activityLifecycleObserverProvider.get(), singletonCImpl.forceUpdateViewModel(), singletonCImpl.recommendedUpdateViewModelProvider.get(), singletonCImpl.activityResultLauncherHelperProvider.get());

          // Ids above 14 or below 0 end here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Makes an ActivityRetainedCImpl under the root; the saved-state holder is required, rejected
   * when null by its setter and when missing by build().
   */
  public static final class ActivityRetainedCBuilder implements AlbertaHealthApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public AlbertaHealthApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }
}
