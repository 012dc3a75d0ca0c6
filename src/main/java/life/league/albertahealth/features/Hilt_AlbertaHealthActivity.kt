/*
 * Wires Hilt into AlbertaHealthActivity. Each constructor registers a context-available listener
 * that calls inject once, and inject asks the lazily built component manager for its generated
 * component to inject the activity. The same manager supplies the view model factory and a
 * saved-state holder, which onCreate fills with the activity's default creation extras and
 * onDestroy clears. The manager is created on first use under double-checked locking, so every
 * caller gets one shared instance.
 */
package life.league.albertahealth.features

import android.os.Bundle
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder

abstract class Hilt_AlbertaHealthActivity : AppCompatActivity, GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that sees a non-null value outside the lock also sees the fully built
     * manager.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock: Any = Any()
    private var savedStateHandleHolder: SavedStateHandleHolder? = null
    /**
     * Guards inject so that this activity is injected at most once, even if the context-available
     * callback fires again.
     */
    private var injected = false

    constructor() : super() {
        this._initHiltInternal()
    }

    constructor(contentLayoutId: Int) : super(contentLayoutId) {
        this._initHiltInternal()
    }

    private fun _initHiltInternal() {
        // Injection happens when the context becomes available, which is during the super.onCreate
        // call, before any subclass code that follows it.
        addOnContextAvailableListener(
            OnContextAvailableListener { this.inject() }
        )
    }

    final override fun componentManager(): ActivityComponentManager {
        return this.getComponentManagerInternal()
    }

    /**
     * Open so a subclass can supply its own manager; getComponentManagerInternal calls it at most
     * once.
     */
    open fun createComponentManager(): ActivityComponentManager {
        return ActivityComponentManager(this)
    }

    final override fun generatedComponent(): Any {
        return this.getComponentManagerInternal().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    open fun inject() {
        if (!this.injected) {
            this.injected = true
            (this.generatedComponent() as AlbertaHealthActivity_GeneratedInjector).injectAlbertaHealthActivity(this as AlbertaHealthActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so injection has already happened and the component manager
        // exists.
        this.initSavedStateHandleHolders()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the extras that initSavedStateHandleHolders stored, so they are not kept past
        // this activity instance.
        savedStateHandleHolder?.clear()
    }

    private fun initSavedStateHandleHolders() {
        val holder = this.getComponentManagerInternal().getSavedStateHandleHolder()
        savedStateHandleHolder = holder
        // Only filled when empty; onDestroy clears it, so each new activity instance stores its
        // own extras.
        if (holder.isInvalid()) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
    }

    fun getComponentManagerInternal(): ActivityComponentManager {
        // The check is repeated inside the lock so that two threads passing the first check
        // together do not each create a manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager()
                }
            }
        }
        return componentManager as ActivityComponentManager
    }
}
