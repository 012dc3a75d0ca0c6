package life.league.albertahealth.injection

import android.os.Looper
import gk.i_2
import life.league.albertahealth.injection.qualifiers.ForViewModel
import oo.a0_2
import oo.k0_2
import oo.y_2
import to.o_2

object ViewModelModule {

    @ForViewModel
    fun provideCoroutineScope(
        viewModelLifecycle: bk.b,
    ): y_2 {
        // reading the field makes sure k0_2 is initialized first
        k0_2.a
        val scope = a0_2.b(android.support.v4.media.session.a_2.C(a0_2.d(), o_2.a.q0()))
        val lifecycle = viewModelLifecycle as i_2
        // cleared listeners may only be added on the main thread
        if (a.a_2.a == null) {
            a.a_2.a = Looper.getMainLooper().thread
        }
        if (Thread.currentThread() !== a.a_2.a) {
            throw IllegalStateException("Must be called on the Main thread.")
        }
        // Fails if onCleared has already run, so a scope is never registered on a lifecycle that
        // is already cleared.
        if (lifecycle.b) {
            throw IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared(). This can happen when posting to the Main thread from a background thread, which is not supported.")
        }
        // Cancels the scope when the view model's clear listeners run, so coroutines launched in
        // it do not outlive the view model.
        lifecycle.a_4.add { scope.cancelScope() }
        return scope
    }

    private fun y_2.cancelScope() {
        a0_2.h(this, null)
    }
}
