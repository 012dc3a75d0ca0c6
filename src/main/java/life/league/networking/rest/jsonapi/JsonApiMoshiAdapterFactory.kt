/*
 * Plugs the JSON:API translation into Retrofit. One Moshi converter factory is built per instance,
 * and each converter it hands out for a request or response type is wrapped before it is returned.
 */
package life.league.networking.rest.jsonapi

import com.squareup.moshi.Moshi
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Wraps the converters from MoshiConverterFactory.create(moshi) so responses pass through JsonApiAdapter.flattenJsonAPI
 * before decoding, and requests through convertToJsonApi after encoding.
 */
class JsonApiMoshiAdapterFactory(moshi: Moshi) : Converter.Factory() {

    /**
     * Built once from the injected Moshi and shared by both converter methods, so both directions
     * use the same Moshi configuration.
     */
    private val moshiFactory = MoshiConverterFactory.create(moshi)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val converter = moshiFactory.responseBodyConverter(type, annotations, retrofit)
        // The non-null assertion throws for a type Moshi cannot convert; otherwise this factory
        // answers for every response type.
        return JsonApiMoshiResponseBodyConverter<Any?>(converter!!)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val converter = moshiFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
        // The cast fixes the value type to Any, so the wrapper can pass the original object to
        // convertToJsonApi along with its encoded JSON.
        @Suppress("UNCHECKED_CAST")
        return JsonApiMoshiRequestBodyConverter(converter as Converter<Any, RequestBody>)
    }
}
