/*
 * Encodes a request value with Moshi first, then rewrites that JSON text into JSON:API form.
 */
package life.league.networking.rest.jsonapi

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter
import okio.Buffer

class JsonApiMoshiRequestBodyConverter<T : Any>(
    private val moshiConverter: Converter<in T, RequestBody>
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        val body = moshiConverter.convert(value)
        // The Moshi body is drained into memory as UTF-8; if Moshi returns null, an empty string
        // is passed on. toRequestBody(null) sets no media type.
        val buffer = Buffer()
        body?.writeTo(buffer)
        return with(buffer) { JsonApiAdapter.convertToJsonApi(value, readUtf8()) }.toRequestBody(null)
    }
}
