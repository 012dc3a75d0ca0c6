package life.league.networking.rest.jsonapi

import fx.u0_2
import okhttp3.ResponseBody as v0_2
import retrofit2.Converter as m_2
import wx.g_2

class JsonApiMoshiResponseBodyConverter<out T>(
    private val moshiConverter: m_2<v0_2, out T>
) : m_2<v0_2, T> {

    /**
     * A null body gives null, and use closes the body even if conversion throws.
     */
    override fun convert(value: v0_2?): T? = value?.use {
        val flattenJsonApi = with(it) { JsonApiAdapter.flattenJsonAPI(f()) }

        moshiConverter.convert(
            u0_2(null, -1L, g_2().also { buffer -> buffer.x0(flattenJsonApi) })
        )
    }
}
