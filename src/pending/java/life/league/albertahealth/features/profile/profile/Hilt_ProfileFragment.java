package life.league.albertahealth.features.profile.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.GeneratedComponent;
import components.GeneratedComponentManager;

import managers.ComponentContextWrapper;
import managers.ComponentManager;

import support.FragmentFactoryHelper;

import utils.ParcelUtils;

/**
 * Fragment base that wraps the host context so the dependency component is reachable, and injects
 * the subclass's fields on attach.
 */
abstract class Hilt_ProfileFragment extends Fragment implements GeneratedComponent {
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private boolean injected;
   private volatile ComponentManager componentManager;
   private final Object componentManagerLock;

   public Hilt_ProfileFragment() {
      disableGetContextFix = false;
      componentManagerLock = new Object();
      injected = false;
   }

   public Hilt_ProfileFragment(int contentLayoutId) {
      super(contentLayoutId);
      disableGetContextFix = false;
      componentManagerLock = new Object();
      injected = false;
   }

   /**
    * Creates the wrapper only once. Later calls keep the first context even if the fragment's base
    * context changes.
    */
   private void initializeComponentContext() {
      if(componentContext == null) {
         Context context = super.getContext();
         componentContext = new ComponentContextWrapper(context, this);
         disableGetContextFix = FragmentFactoryHelper.shouldDisableGetContextFix(super.getContext());
      }

   }

   public GeneratedComponentManager componentManager() {
      return componentManagerInstance();
   }

   /**
    * Called at most once, under the lock in componentManagerInstance, so an override does not need
    * its own thread safety.
    */
   public ComponentManager createComponentManager() {
      return new ComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return componentManagerInstance().generatedComponent();
   }

   /**
    * Returns null while detached unless the helper turned this check off. Otherwise it returns the
    * wrapper, never the raw base context.
    */
   @Override
   public Context getContext() {
      Context context;
      if(super.getContext() == null && !disableGetContextFix) {
         context = null;
      } else {
         initializeComponentContext();
         context = componentContext;
      }

      return context;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return FragmentFactoryHelper.wrapViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Both onAttach overloads call this. The flag is set before injecting, so fields are injected
    * once per instance, even across reattaching.
    */
   public void inject() {
      Object injector;
      if(!injected) {
         injected = true;
         injector = (ProfileFragment_GeneratedInjector)this.generatedComponent();
         ((ProfileFragment_GeneratedInjector)injector).injectProfileFragment((ProfileFragment)this);
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // A wrapper left from an earlier attach must unwrap to this same activity. A different
      // activity fails the state check, since the component stays tied to the first one.
      ContextWrapper currentContext = this.componentContext;
      boolean sameContext;
      if(currentContext != null && ComponentManager.unwrapActivity(currentContext) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      ParcelUtils.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   /**
    * Clones the inflater around a wrapper so views inflated here reach the same component.
    */
   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      Context wrappedContext = (Context)(new ComponentContextWrapper(inflater, this));
      return inflater.cloneInContext(wrappedContext);
   }

   /**
    * The volatile field lets threads that skip the lock still see a fully published manager.
    */
   public final ComponentManager componentManagerInstance() {
      // double-checked locking so that the manager is created only once
      if(componentManager == null) {
         synchronized(componentManagerLock) {
            if(componentManager == null) {
               componentManager = this.createComponentManager();
            }
         }
      }

      return componentManager;
   }
}
