package life.league.networking.rest.jsonapi

import okhttp3.internal.http.RealResponseBody as u0_2
import okhttp3.ResponseBody as v0_2
import retrofit2.Converter
import okio.Buffer as g_2

class JsonApiMoshiResponseBodyConverter<T>(
    private val moshiConverter: Converter<v0_2, out T>
) : Converter<v0_2, T> {

    /**
     * A null body gives null, and use closes the body even if conversion throws.
     */
    override fun convert(value: v0_2?): T? = value?.use {
        val flattenJsonApi = with(it) { JsonApiAdapter.flattenJsonAPI(string()) }

        moshiConverter.convert(
            u0_2(null, -1L, g_2().also { buffer -> buffer.writeUtf8(flattenJsonApi) })
        )
    }
}
