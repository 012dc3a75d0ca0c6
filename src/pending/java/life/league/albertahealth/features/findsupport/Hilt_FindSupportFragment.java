package life.league.albertahealth.features.findsupport;

import a.a_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.k0_2;
import androidx.lifecycle.j1_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import yg.t1_2;

abstract class Hilt_FindSupportFragment
extends k0_2
implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_FindSupportFragment() {
    }

    public Hilt_FindSupportFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Only the first call does any work. Later calls keep the first wrapper and the
     * disableGetContextFix value read at that time.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            this.disableGetContextFix = a_2.D(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return this.lazyComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.lazyComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach this returns null unless the flag was set. Otherwise the wrapper is
        // created on demand and returned in place of the host context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public j1_2 getDefaultViewModelProviderFactory() {
        return a_2.w(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Both onAttach overloads call this, and the flag keeps member injection to one pass per
     * instance.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FindSupportFragment_GeneratedInjector)this.generatedComponent()).injectFindSupportFragment((FindSupportFragment)((Object)this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater from super with a new l, and the original inflater stays
        // unchanged.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager lazyComponentManager() {
        // This is double-checked locking. The volatile field lets the unlocked read see a fully
        // built manager, and the locked recheck keeps createComponentManager to a single call.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes on the first attach, or when j_2.b of the existing wrapper is this same
        // activity. Attaching again to a different activity fails with the given message.
        t1_2.s(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
