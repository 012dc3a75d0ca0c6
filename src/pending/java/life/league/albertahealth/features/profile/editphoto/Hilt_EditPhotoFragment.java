package life.league.albertahealth.features.profile.editphoto;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ComponentEntryPoint;
import app.di.GeneratedComponent;

import managers.ComponentContextWrapper;
import managers.ComponentManager;

import support.FragmentFactoryHelper;

import util.ParcelUtils;

abstract class Hilt_EditPhotoFragment extends Fragment implements GeneratedComponent {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected;

  public Hilt_EditPhotoFragment() {
    super();
  }

  public Hilt_EditPhotoFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call builds the wrapper. Later calls keep it, so the context seen at the first
   * attach is used for the rest of the fragment's life.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      ContextWrapper componentContext = new ComponentContextWrapper(super.getContext(), this);
      this.componentContext = componentContext;
      // Decided once, together with the wrapper, from the unwrapped base context.
      disableGetContextFix = FragmentFactoryHelper.shouldDisableGetContextFix(super.getContext());
    }
  }

  // Exposes the component manager under the interface's return type.
  public ComponentEntryPoint componentManager() {
    return ensureComponentManager();
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return ensureComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking. The volatile field lets other threads see the new manager without
   * taking the lock again, and the second null check stops two threads from both creating one.
   */
  public final ComponentManager ensureComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A repeat attach must come from the same activity. A different activity means the fragment
    // was kept across hosts, and this check fails rather than reuse state from the old host.
    ParcelUtils.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // The flag is set before injecting, so the two onAttach overloads inject only once between
    // them. If injection throws, it is not tried again.
    if (!injected) {
      injected = true;
      ((EditPhotoFragment_GeneratedInjector) this.generatedComponent()).injectEditPhotoFragment(((EditPhotoFragment) this));
    }
  }

  @Override
  public Context getContext() {
    // Unless the fix is disabled, no context is reported before the fragment is attached.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // If the base context is null but the fix is disabled, the wrapper is built around that null
    // base.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see a ComponentContextWrapper tied to this fragment,
    // not the plain host context.
    return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's default view model factory is passed through FragmentFactoryHelper rather
    // than used as is.
    return FragmentFactoryHelper.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
