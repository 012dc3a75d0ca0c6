package life.league.albertahealth.features.menuitems.home.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ComponentEntryPoint;
import app.di.GeneratedComponent;

import componentmanager.ComponentManager;
import componentmanager.FragmentContextWrapper;

import fragmentsupport.FragmentFactoryHelper;

import util.ParcelUtils;

/**
 * Base for HomeFragment. It wraps its context with the fragment's component and injects members
 * once on attach.
 */
abstract class Hilt_HomeFragment extends Fragment implements ComponentEntryPoint {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_HomeFragment() {
  }

  public Hilt_HomeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentFactoryHelper.shouldDisableGetContextFix(super.getContext());
    }
  }

  public GeneratedComponent componentManager() {
    return componentManagerInternal();
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, null is returned instead of the wrapper left from an earlier attach, unless
    // the fix is disabled for this host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    return FragmentFactoryHelper.wrapViewModelProviderFactory(this, factory);
  }

  public void inject() {
    // Both onAttach overloads call inject(). The flag keeps the fields from being set twice.
    if (!injected){
      injected = true;
      ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment((HomeFragment)this);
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

  public final ComponentManager componentManagerInternal() {
    // The volatile field lets the unlocked read skip the lock once set. The recheck stops two
    // threads each creating a manager.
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
    ContextWrapper wrapper = componentContext;
    // A repeated attach is allowed only to the activity the existing wrapper came from.
    ParcelUtils.checkState(wrapper == null || ComponentManager.unwrapActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
