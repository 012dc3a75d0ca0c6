package life.league.albertahealth.injection

import dagger.hilt.android.ViewModelLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import life.league.albertahealth.injection.qualifiers.ForViewModel

object ViewModelModule {

    @ForViewModel
    fun provideCoroutineScope(
        viewModelLifecycle: ViewModelLifecycle,
    ): CoroutineScope {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        // Cancels the scope when the view model's clear listeners run, so coroutines launched in
        // it do not outlive the view model. Hilt allows adding the listener on the main thread
        // only, and fails if onCleared has already run.
        viewModelLifecycle.addOnClearedListener { scope.cancelScope() }
        return scope
    }

    private fun CoroutineScope.cancelScope() {
        cancel()
    }
}
