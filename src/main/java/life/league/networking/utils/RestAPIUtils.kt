/*
 * Builds the Moshi and Retrofit setup for this networking layer: one shared Moshi configuration,
 * then Retrofit service proxies for JSON:API endpoints, plain JSON endpoints, and endpoints whose
 * error bodies go through a caller-supplied converter. Each builder creates Moshi first, then
 * registers converter factories and an optional OutcomeAdapterFactory on Retrofit, then creates
 * the interface. Converter factory order matters because Retrofit uses the first factory that
 * returns a converter. The two delegate fields are shared state and are copied into every
 * OutcomeAdapterFactory built here.
 */
package life.league.networking.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import java.lang.reflect.Type
import java.util.Date

import life.league.networking.RequestError
import life.league.networking.callback.Empty
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.StripNullJsonFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.rest.moshiadapter.MoshiEmptyAdapter
import life.league.networking.rest.moshiadapter.MoshiUnitAdapter

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RestAPIUtils {
    /**
     * Read when a Retrofit instance is built, so set it before building; later changes do not
     * reach adapters that already exist.
     */
    var logDelegate: LogDelegate? = null
    var breadcrumbDelegate: BreadcrumbDelegate? = null

    fun createMoshiInstance(jsonAdapters: List<JsonAdapter.Factory> = listOf()): Moshi {
        val moshiBuilder = Moshi.Builder()
            .add(StripNullJsonFactory())
            .add(Empty::class.java, MoshiEmptyAdapter())
            .add(Unit::class.java, MoshiUnitAdapter())
            // dates as RFC 3339
            .add(Date::class.java, Rfc3339DateJsonAdapter())

        // Caller factories go after the built-in adapters, and Moshi asks factories in the order
        // they were added, so the built-ins win for Empty, Unit and Date.
        for (jsonAdapter in jsonAdapters) {
            moshiBuilder.add(jsonAdapter)
        }
        return moshiBuilder.build()
    }

    /**
     * Retrofit for plain JSON endpoints that return Outcome; error bodies are read as JSON:API
     * errors.
     */
    fun createRetrofitInstance(baseUrl: String, moshi: Moshi, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(OutcomeAdapterFactory(Array<JsonApiError>::class.java, logDelegate, breadcrumbDelegate))
            .client(client)
            .build()

    inline fun <reified RestAPI> createJsonApiRestInstance(
        baseUrl: String,
        client: OkHttpClient,
        jsonAdapters: List<JsonAdapter.Factory> = listOf(),
        errorBodyClass: Class<*>? = Array<JsonApiError>::class.java,
        xLeagueMirrordRoute: String = "",
        noinline requestErrorConverter: ((Moshi, ResponseBody) -> RequestError?)? = null
    ): RestAPI {
        val moshiInstance = createMoshiInstance(jsonAdapters)
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(JsonApiMoshiAdapterFactory(moshiInstance))

        // Added after the JSON:API factory, so it only handles RequestError bodies that the
        // JSON:API factory returns null for.
        requestErrorConverter?.let {
            retrofitBuilder.addConverterFactory(RequestErrorConverterFactory(moshiInstance, it))
        }

        // Passing null for errorBodyClass leaves out the Outcome call adapter, so the interface
        // must then use return types that Retrofit supports by default.
        errorBodyClass?.let {
            retrofitBuilder.addCallAdapterFactory(OutcomeAdapterFactory(it, logDelegate, breadcrumbDelegate))
        }

        val jsonApiRouteInterceptor = Interceptor { chain ->
            val newRequest = chain.request().newBuilder()
                .addHeader("Content-Type", " application/vnd.api+json")
                .apply {
                    // An empty route, which is the default, adds no header at all.
                    xLeagueMirrordRoute.takeIf { it.isNotEmpty() }?.let {
                        addHeader("X-League-Mirrord-Route", it)
                    }
                }
                .build()

            chain.proceed(newRequest)
        }

        // newBuilder leaves the caller's client unchanged and adds the interceptor after any
        // interceptors the client already has.
        val clientBuilder = client.newBuilder()
            .apply {
                addInterceptor(jsonApiRouteInterceptor)
            }

        retrofitBuilder.client(clientBuilder.build())

        return retrofitBuilder
            .build()
            .create(RestAPI::class.java)
    }

    inline fun <reified RestAPI> createJsonErrorRestInstance(
        baseUrl: String,
        errorBodyClass: Class<*>? = null,
        client: OkHttpClient? = null,
        noinline requestErrorConverter: ((Moshi, ResponseBody) -> Array<JsonApiError>)? = null
    ): RestAPI {
        // Unlike createMoshiInstance, this Moshi has no Date adapter and accepts no caller
        // factories.
        val moshiInstance = Moshi.Builder()
            .add(StripNullJsonFactory())
            .add(Empty::class.java, MoshiEmptyAdapter())
            .add(Unit::class.java, MoshiUnitAdapter())
            .build()

        val retrofitBuilder = Retrofit.Builder().baseUrl(baseUrl)

        // Registered only when both a converter and errorBodyClass are given, and ahead of
        // MoshiConverterFactory, which returns a converter for every type and would otherwise take
        // the error type first.
        requestErrorConverter?.let { nonNullRequestErrorConverter ->
            errorBodyClass?.let {
                retrofitBuilder.addConverterFactory(
                    JsonApiErrorConverterFactory(it, moshiInstance, nonNullRequestErrorConverter)
                )
            }
        }
        retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshiInstance))

        errorBodyClass?.let {
            retrofitBuilder.addCallAdapterFactory(OutcomeAdapterFactory(it, logDelegate, breadcrumbDelegate))
        }

        // If no client is given, Retrofit creates its own default OkHttpClient.
        client?.let {
            retrofitBuilder.client(it)
        }

        return retrofitBuilder.build().create(RestAPI::class.java)
    }

    inline fun <reified RestAPI> createRestInstance(
        baseUrl: String,
        errorBodyClass: Class<*>? = null,
        client: OkHttpClient? = null,
        jsonAdapters: List<JsonAdapter.Factory> = listOf(),
        noinline requestErrorConverter: ((Moshi, ResponseBody) -> RequestError?)? = null
    ): RestAPI {
        val moshiInstance = createMoshiInstance(jsonAdapters)
        val retrofitBuilder =
            Retrofit.Builder().baseUrl(baseUrl)

        // Must come before MoshiConverterFactory, which claims every type, or RequestError bodies
        // would be parsed directly by Moshi.
        requestErrorConverter?.let {
            retrofitBuilder.addConverterFactory(RequestErrorConverterFactory(moshiInstance, it))
        }

        retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshiInstance))

        errorBodyClass?.let {
            retrofitBuilder.addCallAdapterFactory(OutcomeAdapterFactory(it, logDelegate, breadcrumbDelegate))
        }

        client?.let {
            retrofitBuilder.client(it)
        }

        return retrofitBuilder.build().create(RestAPI::class.java)
    }

    class JsonApiErrorConverterFactory(
        val errorType: Type,
        val moshi: Moshi,
        val converter: (moshi: Moshi, errorBody: ResponseBody) -> Array<JsonApiError>
    ) : Converter.Factory() {
        /**
         * Matches only when the requested type equals errorType, for example
         * Array<JsonApiError>::class.java; returning null lets Retrofit try the next factory.
         */
        override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
            return when (type) {
                errorType -> Converter<ResponseBody, Any?> {
                    converter.invoke(moshi, it)
                }
                else -> null
            }
        }
    }

    class RequestErrorConverterFactory(
        val moshi: Moshi,
        val converter: (moshi: Moshi, errorBody: ResponseBody) -> RequestError?
    ) : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
            return when (type) {
                // The match is exact class equality, so subclasses or generic wrappers of
                // RequestError fall through to later factories.
                RequestError::class.java -> Converter<ResponseBody, Any?> {
                    converter.invoke(moshi, it)
                }
                else -> null
            }
        }
    }
}
