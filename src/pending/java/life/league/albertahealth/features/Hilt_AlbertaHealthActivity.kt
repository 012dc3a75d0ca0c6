package life.league.albertahealth.features

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import hk.b
import hk.d_2
import app.di.c_2
import yg.t1_2
import java.util.Objects

abstract class Hilt_AlbertaHealthActivity : AppCompatActivity, c_2 {
    /**
     * Volatile is needed for the double-checked locking in getComponentManagerInternal, so another
     * thread never sees a half-built instance.
     */
    @Volatile
    private var componentManager: b? = null
    private val componentManagerLock: Any = Any()
    private var injected = false

    constructor() : super() {
        this._initHiltInternal()
    }

    constructor(contentLayoutId: Int) : super(contentLayoutId) {
        this._initHiltInternal()
    }

    /**
     * The context-available callback fires inside super.onCreate, so injection finishes before
     * initSavedStateHandleHolders runs.
     */
    private fun _initHiltInternal() {
        addOnContextAvailableListener(
            OnContextAvailableListener { this.inject() }
        )
    }

    open fun componentManager(): jk.b {
        return this.getComponentManagerInternal()
    }

    open fun createComponentManager(): b {
        return b(this)
    }

    final override fun generatedComponent(): Any {
        return this.getComponentManagerInternal().generatedComponent()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val ownerProducedFactory = super.getDefaultViewModelProviderFactory()
        val hiltInternalFactoryFactory = (a.a_2.t(gk.a_2::class.java, this) as gk.a_2).hiltInternalFactoryFactory
        return gk.g_2(
            hiltInternalFactoryFactory.a,
            (Objects.requireNonNull(ownerProducedFactory)),
            hiltInternalFactoryFactory.b
        )
    }

    open fun inject() {
        // Guards against injecting twice if the callback fires again; the flag is not
        // synchronized.
        if (!this.injected) {
            this.injected = true
            (this.generatedComponent() as AlbertaHealthActivity_GeneratedInjector).injectAlbertaHealthActivity(this as AlbertaHealthActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.initSavedStateHandleHolders()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the extras that initSavedStateHandleHolders stored on this same object, so they
        // are not kept past this activity instance.
        val h = this.getComponentManagerInternal().h
        if (h != null) {
            h.a = null
        }
    }

    private fun initSavedStateHandleHolders() {
        val b = this.getComponentManagerInternal()
        val h = b.g
        val owner = h.d
        val context = h.e
        val factory: ViewModelProvider.Factory = c6.d_2(2, context)
        val viewModelStore = owner.viewModelStore
        val defaultCreationExtras = (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        val provider = ViewModelProvider(viewModelStore, factory, defaultCreationExtras)
        val modelClass = d_2::class
        val canonicalName = modelClass.qualifiedName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")

        val vm = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName,
            modelClass)
        b.h = vm.e
        val creationLifecycle = vm.e
        // Only filled when empty; onDestroy resets it, so each new activity instance stores its
        // own extras.
        if (creationLifecycle.a == null) {
            val h2 = b.f
            val extras = (h2 as ComponentActivity).defaultViewModelCreationExtras
            t1_2.s(creationLifecycle.b, "setExtras should only be called for an Activity that extends ComponentActivity")
            creationLifecycle.a = extras
        }
    }

    fun getComponentManagerInternal(): b {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager()
                }
            }
        }
        return componentManager as b
    }
}
