package life.league.albertahealth.features.onboarding;

import support.FragmentFactoryHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import components.ComponentManager;
import components.GeneratedComponentManager;

import utils.ParcelUtils;

/**
 * Base for OnboardingRouterFragment that attaches a per-fragment component and injects it during
 * onAttach.
 */
abstract class Hilt_OnboardingRouterFragment extends Fragment
    implements GeneratedComponentManager {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected;

  public Hilt_OnboardingRouterFragment() {}

  public Hilt_OnboardingRouterFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * The wrapper is built only on the first call, and repeat attaches reuse it.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentFactoryHelper.isGetContextFixNeeded(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment yields null here, unless the helper marked at setup that a context is
    // still required.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment see a context wrapper that leads back to its component.
    return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Rejects reattachment to a different activity, since the cached wrapper would still reference
    // the earlier one.
    ParcelUtils.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return FragmentFactoryHelper.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public ComponentManager componentManager() {
    return lazyComponentManager();
  }

  /**
   * The volatile field plus the second null check under the lock guarantee a single manager across
   * threads.
   */
  public final FragmentComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // The flag keeps repeated onAttach calls from injecting twice.
    if (!injected) {
      injected = true;
      ((OnboardingRouterFragment_GeneratedInjector) generatedComponent()).injectOnboardingRouterFragment((OnboardingRouterFragment) this);
    }
  }
}
