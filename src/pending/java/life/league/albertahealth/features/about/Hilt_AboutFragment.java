package life.league.albertahealth.features.about;

import a.a_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import yg.t1_2;

abstract class Hilt_AboutFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AboutFragment() {
  }

  public Hilt_AboutFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Once the fix is disabled, this keeps returning the wrapper built at first use, even after the
   * fragment detaches.
   */
  @Override
  public Context getContext() {
    // Without the fix disabled, a detached fragment reports no context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Builds the wrapper only once; disableGetContextFix is read at that same moment and never
   * updated afterwards.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = a_2.D(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * androidx Fragment.onAttach(Context) also calls this overload when hosted by an activity, so
   * both run; inject() must tolerate the second call.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition is false only when a wrapper from an earlier attach exists and j_2.b of it is
    // not this activity.
    t1_2.s(
        componentContext == null || FragmentComponentManager.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a_2.w(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * componentManager is volatile so a second thread never sees a half-built value;
   * createComponentManager runs at most once.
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

  /**
   * injected is set before the call, so a repeat call, re-entry or a throwing injection never runs
   * it twice.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AboutFragment_GeneratedInjector) this.generatedComponent()).injectAboutFragment((AboutFragment) this);
    }
  }
}
