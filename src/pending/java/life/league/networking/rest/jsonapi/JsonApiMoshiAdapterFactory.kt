package life.league.networking.rest.jsonapi

import com.squareup.moshi.Moshi
import okhttp3.RequestBody as r0_2
import okhttp3.ResponseBody as v0_2
import java.lang.reflect.Type
import ry.l
import retrofit2.Converter as m_2
import ry.t0_2
import sy.a_2

/**
 * Wraps the converters from a_2.a(moshi) so responses pass through JsonApiAdapter.flattenJsonAPI
 * before decoding, and requests through convertToJsonApi after encoding.
 */
class JsonApiMoshiAdapterFactory(moshi: Moshi) : l() {

    private val moshiFactory = a_2.a(moshi)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: t0_2
    ): m_2<v0_2, *> {
        val converter = moshiFactory.responseBodyConverter(type, annotations, retrofit)
        return JsonApiMoshiResponseBodyConverter(converter)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: t0_2
    ): m_2<*, r0_2> {
        val converter = moshiFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
        return JsonApiMoshiRequestBodyConverter(converter)
    }
}
