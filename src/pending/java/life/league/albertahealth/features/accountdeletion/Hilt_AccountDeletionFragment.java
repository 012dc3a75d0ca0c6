package life.league.albertahealth.features.accountdeletion;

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

abstract class Hilt_AccountDeletionFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AccountDeletionFragment() {
  }

  public Hilt_AccountDeletionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * After the fix is disabled, this returns the wrapper from first use even once the fragment has
   * detached.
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
   * Runs its body only once; disableGetContextFix is captured then and not refreshed later.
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
   * androidx Fragment.onAttach(Context) calls this overload too when an activity hosts the
   * fragment; the injected flag keeps injection to one run.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails only if a wrapper from an earlier attach exists and j_2.b of it differs from this
    // activity.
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
   * Double-checked locking: the volatile field makes the value safe to read outside the lock, and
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
   * The flag is set first, so neither a repeat onAttach nor a throwing injection triggers a second
   * run.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AccountDeletionFragment_GeneratedInjector) this.generatedComponent()).injectAccountDeletionFragment((AccountDeletionFragment) this);
    }
  }
}
