package life.league.networking.rest.jsonapi

import okhttp3.RequestBody as r0_2
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter
import okio.Buffer as g_2

class JsonApiMoshiRequestBodyConverter<T : Any>(
    private val moshiConverter: Converter<in T, r0_2>
) : Converter<T, r0_2> {

    override fun convert(value: T): r0_2 {
        val body = moshiConverter.convert(value)
        val buffer = g_2()
        // If the Moshi converter returns null, nothing is written and the buffer stays empty.
        body?.writeTo(buffer)
        return with(buffer) { JsonApiAdapter.convertToJsonApi(value, readUtf8()) }.toRequestBody(null)
    }
}
