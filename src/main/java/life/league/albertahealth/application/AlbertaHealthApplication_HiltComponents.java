/*
 * Declares eight abstract component types, one per Hilt scope, for the generated Dagger code to
 * extend. The builder entry point each type implements fixes the tree: SingletonC builds
 * ActivityRetainedC and ServiceC, ActivityRetainedC builds ActivityC, ActivityC builds FragmentC
 * and ViewC, and FragmentC builds ViewWithFragmentC. The _GeneratedInjector interfaces a component
 * implements decide which Hilt_ classes can cast that component and inject themselves at its
 * scope.
 */
package life.league.albertahealth.application;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import life.league.albertahealth.features.AlbertaHealthActivity_GeneratedInjector;
import life.league.albertahealth.features.about.AboutFragment_GeneratedInjector;
import life.league.albertahealth.features.accountdeletion.AccountDeletionFragment_GeneratedInjector;
import life.league.albertahealth.features.careservices.CareServicesFragment_GeneratedInjector;
import life.league.albertahealth.features.findsupport.FindSupportFragment_GeneratedInjector;
import life.league.albertahealth.features.foundation.account.AccountSetupFragment_GeneratedInjector;
import life.league.albertahealth.features.foundation.allset.AllSetFragment_GeneratedInjector;
import life.league.albertahealth.features.foundation.login.LoginFragment_GeneratedInjector;
import life.league.albertahealth.features.foundation.permissions.biometrics.BiometricsPromptFragment_GeneratedInjector;
import life.league.albertahealth.features.foundation.permissions.notification.PermissionNotificationFragment_GeneratedInjector;
import life.league.albertahealth.features.menuitems.home.home.HomeFragment_GeneratedInjector;
import life.league.albertahealth.features.modals.mychart.SSOConfirmationDialog_GeneratedInjector;
import life.league.albertahealth.features.navhost.AlbertaHealthNavHostFragment_GeneratedInjector;
import life.league.albertahealth.features.notifications.NotificationsFragment_GeneratedInjector;
import life.league.albertahealth.features.onboarding.OnboardingRouterFragment_GeneratedInjector;
import life.league.albertahealth.features.privacypolicy.PrivacyPolicyFragment_GeneratedInjector;
import life.league.albertahealth.features.profile.editphoto.EditPhotoFragment_GeneratedInjector;
import life.league.albertahealth.features.profile.editpreferredname.EditPreferredNameFragment_GeneratedInjector;
import life.league.albertahealth.features.profile.profile.ProfileFragment_GeneratedInjector;
import life.league.albertahealth.features.settings.SettingsFragment_GeneratedInjector;
import life.league.appsandsolutions.appupdates.internal.presentation.forceUpdate.ForceUpdateDialog_GeneratedInjector;
import life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate.RecommendedUpdateDialog_GeneratedInjector;

/**
 * The component types of the application's graph. DaggerAlbertaHealthApplication_HiltComponents_SingletonC
 * implements each of them; the Hilt runtime reaches a component through the entry point interfaces
 * it implements, and each Hilt_ class through its _GeneratedInjector.
 */
public final class AlbertaHealthApplication_HiltComponents {
  /**
   * Never instantiated; the outer class only groups the component types.
   */
  private AlbertaHealthApplication_HiltComponents() {
  }

  /**
   * Root of the graph and the only type with no Builder, because Hilt_AlbertaHealthApplication
   * creates it through the generated builder with an ApplicationContextModule. hiltInternalInject
   * can cast it only because it implements AlbertaHealthApplication_GeneratedInjector.
   */
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      AlbertaHealthApplication_GeneratedInjector {
  }

  /**
   * Lives across configuration changes, as Hilt's ActivityRetainedComponent does, and ActivityC is
   * built from it. A recreated activity therefore gets a fresh ActivityC under the same retained
   * parent. The lifecycle entry point exposes its retained lifecycle to the Hilt managers.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Each nested Builder extends the Hilt builder type that its parent's entry point hands out,
     * so the generated builder fits that slot. It declares nothing of its own.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Holds AlbertaHealthActivity's injector and the activity-level ViewModel factory entry points,
   * so view models requested from the activity resolve through this component's graph.
   */
  public abstract static class ActivityC implements AlbertaHealthActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Obtained from ActivityRetainedC through ActivityComponentBuilderEntryPoint.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Carries no injector. Through ViewModelFactoriesEntryPoint it only exposes the view model
   * factories that HiltViewModelFactory looks up.
   */
  public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      ViewModelComponent,
      GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Built from ActivityC; with no injector listed, nothing is member-injected here.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Shared by every listed fragment and dialog, including the two update dialogs from the
   * app-updates package. A fragment whose injector is absent from this list cannot inject through
   * this component. The ViewWithFragment builder entry point makes this component the parent of
   * ViewWithFragmentC.
   */
  public abstract static class FragmentC implements AboutFragment_GeneratedInjector,
      AccountDeletionFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      AccountSetupFragment_GeneratedInjector,
      OnboardingRouterFragment_GeneratedInjector,
      SSOConfirmationDialog_GeneratedInjector,
      AlbertaHealthNavHostFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      CareServicesFragment_GeneratedInjector,
      FindSupportFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      EditPhotoFragment_GeneratedInjector,
      EditPreferredNameFragment_GeneratedInjector,
      AllSetFragment_GeneratedInjector,
      PermissionNotificationFragment_GeneratedInjector,
      BiometricsPromptFragment_GeneratedInjector,
      ForceUpdateDialog_GeneratedInjector,
      RecommendedUpdateDialog_GeneratedInjector,
      PrivacyPolicyFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of FragmentC, for views built with a fragment context; like ViewC, it injects nothing.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Built from SingletonC through ServiceComponentBuilderEntryPoint; with no injector listed, no
   * service injects through it.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
