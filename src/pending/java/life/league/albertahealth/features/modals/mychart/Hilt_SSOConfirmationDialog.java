package life.league.albertahealth.features.modals.mychart;

import helpers.FragmentFactoryHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dialogs.BaseBottomSheetDialogFragment;

import managers.Easing;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.di.GeneratedComponent;
import app.di.ComponentEntryPoint;

import util.ParcelUtils;

/**
 * A fragment that injects its dependencies when it is attached.
 * <p>
 * See: {@link #inject()}
 */
abstract class Hilt_SSOConfirmationDialog extends BaseBottomSheetDialogFragment implements ComponentEntryPoint {
  /**
   * Volatile so that the double-checked read in lazyComponentManager sees a fully built instance
   * set by another thread.
   */
  private volatile Easing componentManager;

  private ContextWrapper componentContext;

  /**
   * Set once, from the first context seen. When true, getContext keeps returning the wrapper after
   * the base context is gone.
   */
  private boolean disableGetContextFix = false;

  /**
   * Guards the lazy creation of the component manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * A plain field, unlike componentManager. It stops a second onAttach from injecting again.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // The wrapper is built only on the first attach and reused later, so onAttach(Activity) checks
    // that the activity has not changed.
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentFactoryHelper.isContextFixNeeded(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public GeneratedComponent componentManager(){
    return lazyComponentManager();
  }

  /**
   * Creates the component manager.
   */
  public Easing createComponentManager() {
    return new Easing(this);
  }

  // Creates the component manager once, with double-checked locking.
  public final Easing lazyComponentManager() {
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
   * Injects the fragment if it has not been injected yet. Called from onAttach.
   */
  public void inject() {
    if (!injected) {
      // Set before injecting. If injection throws, later calls will not retry it.
      injected = true;
      // Throws ClassCastException if the component does not implement
      // SSOConfirmationDialog_GeneratedInjector.
      SSOConfirmationDialog_GeneratedInjector injectable = (SSOConfirmationDialog_GeneratedInjector) generatedComponent();
      // Valid only because the concrete class is SSOConfirmationDialog.
      injectable.injectSSOConfirmationDialog((SSOConfirmationDialog) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Both onAttach overloads run the same two steps. The injected flag keeps the second call from
    // injecting twice.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is attached again to a different activity.
    ContextWrapper componentContext = this.componentContext;
    // A null componentContext means this is the first attach. Otherwise the wrapper's activity
    // must be this same activity.
    ParcelUtils.checkState(
        componentContext == null || Easing.unwrapActivity(componentContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments "
              + "should not be retained.");

    initializeComponentContext();
    inject();
  }

  /**
   * Applies the same context wrapper as {@link #getContext} to the layout inflater.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this dialog receive the fragment-wrapped context rather than the plain
    // one.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  /**
   * Returns the wrapped component context, or null when detached unless the fix is disabled.
   */
  @Override
  public Context getContext() {
    // Once detached this returns null, unless disableGetContextFix was set. In that case the
    // earlier wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The super factory is passed in as the base for FragmentFactoryHelper to wrap.
    return FragmentFactoryHelper.wrapViewModelProviderFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_SSOConfirmationDialog() {
    super();
  }

  public Hilt_SSOConfirmationDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

}
