package life.league.networking.rest.jsonapi

import com.squareup.moshi.Moshi
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory as a_2

/**
 * Wraps the converters from a_2.create(moshi) so responses pass through JsonApiAdapter.flattenJsonAPI
 * before decoding, and requests through convertToJsonApi after encoding.
 */
class JsonApiMoshiAdapterFactory(moshi: Moshi) : Converter.Factory() {

    private val moshiFactory = a_2.create(moshi)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val converter = moshiFactory.responseBodyConverter(type, annotations, retrofit)
        return JsonApiMoshiResponseBodyConverter<Any?>(converter!!)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val converter = moshiFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
        @Suppress("UNCHECKED_CAST")
        return JsonApiMoshiRequestBodyConverter(converter as Converter<Any, RequestBody>)
    }
}
