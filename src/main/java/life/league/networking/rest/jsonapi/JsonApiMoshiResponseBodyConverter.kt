/*
 * Reads a whole response, flattens it from JSON:API form, and lets Moshi decode the flattened
 * text.
 */
package life.league.networking.rest.jsonapi

import okhttp3.internal.http.RealResponseBody
import okhttp3.ResponseBody
import retrofit2.Converter
import okio.Buffer

class JsonApiMoshiResponseBodyConverter<T>(
    private val moshiConverter: Converter<ResponseBody, out T>
) : Converter<ResponseBody, T> {

    /**
     * use closes the original body after reading; a null body yields null.
     */
    override fun convert(value: ResponseBody?): T? = value?.use {
        val flattenJsonApi = with(it) { JsonApiAdapter.flattenJsonAPI(string()) }

        // The flattened text is wrapped with no content type and length -1, meaning unknown.
        moshiConverter.convert(
            RealResponseBody(null, -1L, Buffer().also { buffer -> buffer.writeUtf8(flattenJsonApi) })
        )
    }
}
