/*
 * Retrofit call adapter that wraps each Call in an OutcomeCall, passing along the success type,
 * error-body converter and optional log and breadcrumb delegates.
 */
package life.league.networking.rest

import java.lang.reflect.Type

import life.league.networking.callback.Outcome
import life.league.networking.utils.BreadcrumbDelegate
import life.league.networking.utils.LogDelegate
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

class OutcomeAdapter<T : Any, U>(
  private val successType: Type,
  private val errorBodyConverter: Converter<ResponseBody, U>,
  private val logDelegate: LogDelegate? = null,
  private val breadcrumbDelegate: BreadcrumbDelegate? = null
) : CallAdapter<Any, Call<Outcome<T>>> {
  /**
   * Tells Retrofit to convert response bodies to the success type itself, not to Outcome.
   */
  override fun responseType(): Type {
    return successType
  }

  override fun adapt(call: Call<Any>): Call<Outcome<T>> {
    return OutcomeCall(call, errorBodyConverter, successType, logDelegate, breadcrumbDelegate)
  }
}
