package life.league.networking.rest.jsonapi

import okhttp3.RequestBody as r0_2
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter as m_2
import okio.Buffer as g_2

class JsonApiMoshiRequestBodyConverter<T : Any>(
    private val moshiConverter: m_2<in T, r0_2>
) : m_2<T, r0_2> {

    override fun convert(value: T): r0_2 {
        val body = moshiConverter.convert(value)
        val buffer = g_2()
        // If the Moshi converter returns null, nothing is written and the buffer stays empty.
        body?.writeTo(buffer)
        return with(buffer) { JsonApiAdapter.convertToJsonApi(value, readUtf8()) }.toRequestBody(null)
    }
}
