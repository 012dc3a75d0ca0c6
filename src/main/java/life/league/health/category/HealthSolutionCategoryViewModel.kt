/*
 * Loads a health solution category by slug through the API and exposes it as LiveData. A failed
 * load is reported as a fixed error message. The request callback keeps the raw JSON from
 * onJsonSuccess so that onSuccess can wrap it with the parsed object. In both branches, only the
 * parsed category reaches the LiveData.
 */
package life.league.health.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import life.league.core.base.SingleLiveEvent
import life.league.health.api.getHealthSolutionCategory
import life.league.health.model.profile.HealthSolutionCategory
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject

public class HealthSolutionCategoryViewModel(
  private val api: API
) : ViewModel() {
  /**
   * This is exposed as read-only LiveData, and the request callback casts it back to
   * MutableLiveData to write it.
   */
  public val healthSolutionCategory: LiveData<HealthSolutionCategory> = MutableLiveData()

  public val errorMessage: SingleLiveEvent<String> = SingleLiveEvent()

  /**
   * Each call issues a new request. The fragment calls this from every onCreateView.
   */
  public fun initialize(categorySlug: String) {
    getHealthSolutionCategory(categorySlug)
  }

  private fun getHealthSolutionCategory(categorySlug: String) {
    api.getHealthSolutionCategory(categorySlug, object : RequestCallback<HealthSolutionCategory>(false) {
      var jsonResponse: JSONObject? = null

      override fun onFailure(errorResponse: String?) {
        Failure(errorResponse ?: "")
        // postValue lets the message be set from any thread; the server's error text is not shown
        // to the user.
        errorMessage.postValue(
          "We're sorry, there was an error loading your health solution"
        )
      }

      override fun onJsonSuccess(
        jsonAdapter: JsonAdapter,
        jsonObject: JSONObject,
        logger: Logger
      ) {
        // The JSON is stored so onSuccess can pair the parsed object with its raw JSON; if this
        // has not run, onSuccess falls back to a plain Success.
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
      }

      override fun onSuccess(response: HealthSolutionCategory) {
        // Only result.response is published. It is assigned with value, which LiveData allows only
        // on the main thread.
        val result = jsonResponse?.let { ApiSuccess(response, it) } ?: Success(response)
        (healthSolutionCategory as MutableLiveData<HealthSolutionCategory>).value = result.response
      }
    })
  }
}
