/*
 * Lets Retrofit use OutcomeAdapter for methods returning Call<Outcome<Foo>>, declining other
 * return types so remaining factories can handle them. Foo's upper bound becomes the success type,
 * and error bodies are converted as errorBodyClass.
 */
package life.league.networking.rest

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import life.league.networking.callback.Outcome

import life.league.networking.utils.BreadcrumbDelegate
import life.league.networking.utils.LogDelegate

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class OutcomeAdapterFactory(
  private val errorBodyClass: Class<*>,
  private val logDelegate: LogDelegate? = null,
  private val breadcrumbDelegate: BreadcrumbDelegate? = null
) :
  CallAdapter.Factory() {
  override fun get(
    returnType: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): CallAdapter<*, *>? {
    if (Call::class.java !=
      getRawType(returnType)
    ) {
      // Returning null tells Retrofit to try the next registered factory.
      return null
    }

    check(returnType is ParameterizedType) {
      "return type must be parameterized as " +
        "Call<RestOutcome<<Foo>> or Call<RestOutcome<out Foo>>"
    }
    // Taking the upper bound turns a wildcard such as Call<out Outcome<Foo>> into Outcome<Foo>.
    val responseType = getParameterUpperBound(0, returnType)

    if (getRawType(responseType) != Outcome::class.java) {
      return null
    }

    check(responseType is ParameterizedType) {
      "Response must be parameterized as RestOutcome<Foo> or RestOutcome<out Foo>"
    }
    val successBodyType = getParameterUpperBound(0, responseType)

    // The lookup passes the method's annotations, so annotation-driven converters also apply to
    // error bodies.
    val errorBodyConverter =
      retrofit.responseBodyConverter<Any>(
        errorBodyClass,
        annotations,
      )
    return OutcomeAdapter<Any, Any>(successBodyType, errorBodyConverter, logDelegate, breadcrumbDelegate)
  }
}
