package life.league.albertahealth.features.foundation.permissions.biometrics;

import a.FragmentFactoryHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.di.ComponentEntryPoint;
import app.di.GeneratedComponent;

import yg.ParcelUtils;

/**
 * Base for BiometricsPromptFragment. It wraps the fragment's context and injects its fields when
 * the fragment attaches.
 */
abstract class Hilt_BiometricsPromptFragment extends Fragment implements ComponentEntryPoint {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_BiometricsPromptFragment() {
    super();
  }

  public Hilt_BiometricsPromptFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Builds the wrapper only once per fragment instance. Later calls keep the first wrapper even if
   * the host context has changed, which onAttach(Activity) checks for.
   */
  private void initializeComponentContext() {
    if(componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentFactoryHelper.shouldDisableGetContextFix(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Reports null until the fragment is attached, unless the helper disabled this behaviour for
    // the context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // componentContext is non-null only after an earlier attach. Reattaching the same instance to
    // a different activity fails this check.
    ContextWrapper wrappedActivity = componentContext;
    ParcelUtils.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a wrapper bound to this fragment rather than the plain host context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return FragmentFactoryHelper.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponent componentManager() {
    return lazyComponentManager();
  }

  /**
   * This is double-checked locking. componentManager must stay volatile so other threads never see
   * a partly built manager.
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

  public void inject() {
    // The flag is set before injecting, so repeated onAttach calls inject only once. An injection
    // that throws is not retried.
    if (!injected) {
      injected = true;
      ((BiometricsPromptFragment_GeneratedInjector) generatedComponent()).injectBiometricsPromptFragment((BiometricsPromptFragment) this);
    }
  }
}
