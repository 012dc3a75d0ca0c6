package life.league.albertahealth.features.foundation.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import fragmentsupport.FragmentFactoryHelper;

import managers.ComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.di.ComponentEntryPoint;
import app.di.GeneratedComponent;

import checks.ParcelUtils;

/**
 * Base class that connects LoginFragment to its dependency component. inject() casts this to
 * LoginFragment, so LoginFragment must be the only subclass.
 */
abstract class Hilt_LoginFragment extends Fragment implements ComponentEntryPoint {

    private ContextWrapper componentContext;
    private boolean disableGetContextFix = false;

    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_LoginFragment() {
    }

    public Hilt_LoginFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // The wrapper and the flag are set together, once. Later calls keep the first wrapper,
        // even if the host context has changed.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentFactoryHelper.shouldDisableGetContextFix(super.getContext());
        }
    }

    public GeneratedComponent componentManager() {
        return lazyComponentManager();
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach with the fix enabled, this returns null as a plain
        // Fragment would. With the fix disabled, the cached wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentFactoryHelper.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so the second onAttach overload, or a repeat attach,
        // does not inject fields twice.
        if (!injected) {
            injected = true;
            ((LoginFragment_GeneratedInjector) generatedComponent()).injectLoginFragment((LoginFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when the wrapper is
        // built.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps this fragment, not only the host activity.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    // Creates the component manager once, using double-checked locking.
    public final ComponentManager lazyComponentManager() {
        // The unlocked check is sound only because componentManager is volatile.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // The fragment must not be attached again to a different activity.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = componentContext;
        // A first attach (no wrapper yet) always passes. A later attach passes only if it is to
        // the same activity.
        ParcelUtils.checkState(wrapper == null || ComponentManager.unwrapActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        initializeComponentContext();
        inject();
    }
}
