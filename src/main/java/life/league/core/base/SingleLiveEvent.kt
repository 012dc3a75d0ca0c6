/*
 * LiveData that hands each set or posted value to its observer at most once. Setting or posting
 * arms a pending flag, and the wrapped observer delivers the value only if it wins the atomic swap
 * that clears the flag.
 */
package life.league.core.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private var observer: Observer<in T>? = null
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only one observer is kept: registering again detaches the previous wrapper, so the
        // latest registration replaces the earlier one.
        this.observer?.let { removeObserver(it) }

        // Only deliver a value once per set/post
        val wrappedObserver = Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }

        this.observer = wrappedObserver
        super.observe(owner, wrappedObserver)
    }

    override fun postValue(value: T?) {
        pending.set(true)
        super.postValue(value)
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
        observe(owner, Observer { observer.invoke(it) })
    }
}
