/*
 * Builds a Retrofit client for the config endpoint and forwards each fetch to it. The default api
 * is built once, at construction, from the base URL and the DNS resolver. It uses an OkHttp client
 * with a 60-second read timeout, an error-body converter, Moshi and an Outcome call adapter.
 * getConfiguration then spreads a parameter bundle into the interface's headers and query values.
 */
package life.league.server.remote

import okhttp3.Dns
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import life.league.networking.callback.Outcome
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.utils.RestAPIUtils
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * When an api is passed in, the run block is not evaluated, and configParameters and dns then have
 * no effect.
 */
internal class LeagueSDKConfigurationRemoteImpl(
    configParameters: LeagueSDKConfigurationParameters,
    dns: Dns,
    private val api: LeagueSDKConfigurationApi = run {
        val restAPIUtils = RestAPIUtils
        val baseUrl = configParameters.baseConfigUrl
        val errorConverter = requestErrorConverter
        val clientBuilder = OkHttpClient.Builder()
        // A different resolver invalidates what was cached for the previous one.
        clientBuilder.dns(dns)
        val unit = TimeUnit.SECONDS
        clientBuilder.readTimeout(60L, unit)
        val client = clientBuilder.build()
        val moshi = restAPIUtils.createMoshiInstance(emptyList())

        Retrofit.Builder().apply {
            this.baseUrl(baseUrl)
            errorConverter?.let {
                // This is added before Moshi's factory because Retrofit uses the first factory
                // that returns a converter for a type.
                this.addConverterFactory(RestAPIUtils.RequestErrorConverterFactory(moshi, it))
            }
            this.addConverterFactory(MoshiConverterFactory.create(moshi))
            // Needed so that the suspend method can return an Outcome rather than a plain body.
            this.addCallAdapterFactory(
                OutcomeAdapterFactory(
                    LeagueSDKConfigurationApiError::class.java,
                    restAPIUtils.logDelegate,
                    restAPIUtils.breadcrumbDelegate
                )
            )
            this.client(client)
        }.build().create(LeagueSDKConfigurationApi::class.java)
    },
) : LeagueSDKConfigurationRemote {
    override suspend fun getConfiguration(
        configParameters: LeagueSDKConfigurationParameters
    ): Outcome<ConfigResponseModel> {
        // The base URL came from the constructor's parameters; this call's own parameters fill
        // only the headers and query values.
        return api.getConfiguration(
            configParameters.clientId,
            configParameters.locale,
            configParameters.sdkVersion,
            configParameters.appVersion,
            configParameters.osVersion,
            configParameters.buildNumber,
            configParameters.platform
        )
    }
}
