package life.league.healthjourney.programs.library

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
import life.league.healthjourney.programs.models.HealthPrograms
import life.league.healthjourney.programs.models.HealthProgramsCarousel
import life.league.healthjourney.programs.repository.HealthProgramsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * The programs of one category, either loaded by category id or taken from a carousel that was
 * passed in.
 */
class HealthProgramCategoryViewModel(
    private val healthProgramsRepository: HealthProgramsRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    private val _healthPrograms = MutableLiveData<State<HealthPrograms>>()
    val healthPrograms: LiveData<State<HealthPrograms>> = _healthPrograms

    /**
     * A carousel already holds its programs, so nothing is requested.
     */
    fun initializeFromCarousel(carousel: HealthProgramsCarousel) {
        _healthPrograms.value = Loaded(HealthPrograms(name = carousel.title, programs = carousel.programs))
    }

    /**
     * Every response is posted: the cached one first, when there is one, then the live one.
     */
    fun getCategory(categoryId: String) {
        _healthPrograms.value = Loading()
        viewModelScope.launch(dispatcher) {
            healthProgramsRepository.getHealthPrograms(categoryId).collect { outcome ->
                _healthPrograms.postValue(
                    when (outcome) {
                        is Success -> Loaded(outcome.response)
                        is Failure -> Failed(outcome.errorResponse)
                    }
                )
            }
        }
    }
}
