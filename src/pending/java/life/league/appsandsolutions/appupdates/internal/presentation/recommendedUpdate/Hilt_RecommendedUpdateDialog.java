package life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.y_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import yg.t1_2;

import a.a_2;

abstract class Hilt_RecommendedUpdateDialog extends y_2 implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  /**
   * volatile for the unlocked first check in getOrCreateComponentManager.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject idempotent across both onAttach overloads.
   */
  private boolean injected = false;

  public Hilt_RecommendedUpdateDialog() {
  }

  public Hilt_RecommendedUpdateDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  // Lazily creates the component manager once, guarded by double-checked locking
  public final FragmentComponentManager getOrCreateComponentManager() {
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

  @Override
  public Context getContext() {
    // After detach this returns null rather than the cached wrapper, unless disableGetContextFix
    // is true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a_2.w(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    // The first base context wins. The wrapper is never rebuilt on later attaches.
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = a_2.D(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((RecommendedUpdateDialog_GeneratedInjector) generatedComponent()).injectRecommendedUpdateDialog((RecommendedUpdateDialog) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initialization, so it is null only when this is the first attach.
    ContextWrapper wrappedActivity = componentContext;
    // Passes on first attach, or when the existing wrapper maps back to the same activity.
    t1_2.s(wrappedActivity == null || FragmentComponentManager.b(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
