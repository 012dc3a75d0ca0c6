package life.league.networking.rest.jsonapi

import okhttp3.RequestBody as r0_2
import fx.r_2
import retrofit2.Converter as m_2
import wx.g_2

class JsonApiMoshiRequestBodyConverter<in T : Any>(
    private val moshiConverter: m_2<in T, r0_2>
) : m_2<T, r0_2> {

    override fun convert(value: T): r0_2 {
        val body = moshiConverter.convert(value)
        val buffer = g_2()
        // If the Moshi converter returns null, nothing is written and the buffer stays empty.
        body?.d(buffer)
        return r_2.c(with(buffer) { JsonApiAdapter.convertToJsonApi(value, b0()) }, null)
    }
}
