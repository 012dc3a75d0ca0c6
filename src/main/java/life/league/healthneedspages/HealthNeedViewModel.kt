/*
 * Fetches one health need by slug and exposes its progress as observable state. Each getHealthNeed
 * call launches a coroutine on the injected dispatcher, which is IO unless replaced. The coroutine
 * publishes Loading, then Loaded with the response or Failed with a fixed error string, through
 * one LiveData that the UI observes.
 */
package life.league.healthneedspages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.health_needs_pages.R
import life.league.healthneedspages.api.getHealthNeed
import life.league.healthneedspages.models.HealthNeed
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.networking.socket.API

internal class HealthNeedViewModel(
    private val api: API,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Only this class writes the state, and observers get the read-only healthNeed view.
     */
    private val _healthNeed = MutableLiveData<State<HealthNeed>>()
    internal val healthNeed: LiveData<State<HealthNeed>> get() = _healthNeed

    fun getHealthNeed(slug: String) {
        viewModelScope.launch(dispatcher) {
            // postValue is needed off the main thread, but LiveData may skip Loading if a result
            // is posted before it is delivered.
            _healthNeed.postValue(Loading())

            api.getHealthNeed(slug).collect { outcome ->
                when (outcome) {
                    is Success -> _healthNeed.postValue(Loaded(outcome.response))
                    is Failure -> _healthNeed.postValue(Failed(R.string.health_needs_pages_health_need_error))
                }
            }
        }
    }
}
