/*
 * Checks that the current user can be read, then gives the articles URL string resource.
 * fetchArticlesUrl posts Loading, takes the first user outcome and maps it to Loaded with the
 * resource id or to Failed. viewHealthGetInspired only logs the screen view.
 */
package life.league.healthjourney.articles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.repository.UserRepository
import life.league.healthjourney.R
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

private const val SCREEN_NAME_GET_INSPIRED = "Get Inspired"

/**
 * Gives the string resource of the articles page. The page is for a signed-in member, so the user
 * is read first and a failure to read it fails the page.
 */
class ArticlesViewModel(
    private val userRepository: UserRepository,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * Has no initial value, so observers get nothing until fetchArticlesUrl runs.
     */
    private val _articlesUrlStringRes = MutableLiveData<State<Int>>()
    val articlesUrlStringRes: LiveData<State<Int>> = _articlesUrlStringRes

    fun fetchArticlesUrl() {
        _articlesUrlStringRes.value = Loading()
        viewModelScope.launch {
            // The user data is not used; only success or failure decides the state.
            _articlesUrlStringRes.value = when (val outcome = userRepository.getUser().first()) {
                is Success -> Loaded(R.string.healthjourney_articles_url)
                is Failure -> Failed(outcome.errorResponse, outcome.throwable)
            }
        }
    }

    fun viewHealthGetInspired() {
        analyticsTracker.viewScreen(SCREEN_NAME_GET_INSPIRED)
    }
}
