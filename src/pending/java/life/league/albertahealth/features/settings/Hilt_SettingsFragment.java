package life.league.albertahealth.features.settings;

import helpers.FragmentFactoryHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentManager;
import components.FragmentContextWrapper;

import app.di.GeneratedComponent;
import app.di.ComponentEntryPoint;

import utils.ParcelUtils;

/**
 * Base class for SettingsFragment. It supplies the fragment's dependency component and injects the
 * fragment once, on attach.
 */
abstract class Hilt_SettingsFragment extends Fragment implements ComponentEntryPoint {
  /** A {@link ContextWrapper} for the fragment's component. */
  private ContextWrapper componentContext;

  /**
   * Volatile, so the double-checked creation below hands other threads a fully built manager.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix = false;

  public Hilt_SettingsFragment() {}

  public Hilt_SettingsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Built only once. Later attaches reuse this wrapper, which the Activity check in
    // onAttach(Activity) depends on.
    if (componentContext == null) {
      componentContext =
          new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentFactoryHelper.shouldDisableGetContextFix(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponent componentManager() {
    return componentManagerInternal();
  }

  /**
   * Double-checked locking takes the lock only while the manager is still null, so at most one
   * manager is ever created.
   */
  public final ComponentManager componentManagerInternal() {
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
   * Creates a {@link ComponentManager} to manage the component.
   */
  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Runs after the component context exists, because injection reaches the component through
    // this fragment.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A repeat attach must target the same Activity as the stored wrapper. A different Activity
    // fails this check.
    ParcelUtils.checkState(
        wrappedContext == null || ComponentManager.unwrapActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
    initializeComponentContext();
    inject();
  }

  /** Returns the Context this Fragment is currently associated with. */
  @Override
  public Context getContext() {
    // While detached, returns null like the framework does, unless the helper turned this off when
    // the context was first built.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment's component, not the bare Activity.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  public void inject() {
    // The flag is set before injecting, so reaching here through both onAttach overloads injects
    // only once.
    if (!injected) {
      injected = true;
      ((SettingsFragment_GeneratedInjector) generatedComponent()).injectSettingsFragment(((SettingsFragment) this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models are created through the helper.
    return FragmentFactoryHelper.wrapViewModelProviderFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
