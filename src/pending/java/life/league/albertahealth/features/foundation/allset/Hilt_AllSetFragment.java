package life.league.albertahealth.features.foundation.allset;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.k0_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import yg.t1_2;

/**
 * Wires Hilt injection into AllSetFragment. inject() casts this to AllSetFragment, so only that
 * subclass may extend it.
 */
abstract class Hilt_AllSetFragment extends k0_2 implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();

    private volatile FragmentComponentManager componentManager;

    private boolean injected = false;

    public Hilt_AllSetFragment() {
        disableGetContextFix = false;
    }

    public Hilt_AllSetFragment(int layoutId) {
        super(layoutId);
        disableGetContextFix = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A retained fragment re-attached to a new activity would keep the old wrapped context, so
        // a different activity is rejected here.
        t1_2.s(wrappedContext == null || FragmentComponentManager.b(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The wrapped context is built once and reused by later attaches.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = a.a_2.D(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached, this returns null like a plain fragment, unless disableGetContextFix was
        // set during setup.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The field is volatile, so the unlocked read sees only a fully
        // built manager.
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
     * Creates the component manager. This method can be overridden to change the creation behavior.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // Both onAttach overloads call inject(), and this flag keeps field injection to a single
        // run.
        if (!injected) {
            injected = true;
            ((AllSetFragment_GeneratedInjector) generatedComponent()).injectAllSetFragment((AllSetFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a.a_2.w(this, super.getDefaultViewModelProviderFactory());
    }
}
