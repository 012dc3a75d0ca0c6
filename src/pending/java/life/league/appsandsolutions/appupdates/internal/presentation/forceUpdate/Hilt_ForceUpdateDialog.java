package life.league.appsandsolutions.appupdates.internal.presentation.forceUpdate;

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

abstract class Hilt_ForceUpdateDialog extends y_2 implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  /**
   * volatile so that the unlocked read in getOrCreateComponentManager sees a fully assigned
   * reference.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Stays false until initializeComponentContext runs. While it is false, getContext returns null
   * once the base context is gone.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so the two onAttach overloads inject at most once per instance.
   */
  private boolean injected = false;

  public Hilt_ForceUpdateDialog() {
  }

  public Hilt_ForceUpdateDialog(int contentLayoutId) {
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
    // A detached fragment returns null here instead of its old wrapper, unless
    // disableGetContextFix was set on first initialization.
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
    // Built only once. Later attaches keep the first wrapper, which onAttach(Activity) then
    // compares with the new activity.
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = a_2.D(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ForceUpdateDialog_GeneratedInjector) generatedComponent()).injectForceUpdateDialog((ForceUpdateDialog) this);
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
    // Returns a clone and leaves the base inflater as it was.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeComponentContext, so it is null only on the first attach.
    ContextWrapper wrappedActivity = componentContext;
    // The condition holds on first attach, or when the earlier wrapper maps back to this same
    // activity.
    t1_2.s(wrappedActivity == null || FragmentComponentManager.b(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
