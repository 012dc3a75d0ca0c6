package life.league.server.remote

import converter.MoshiConverterFactory
import http.ClientBuilder
import http.Dns
import okhttp3.OkHttpClient as HttpClient
import java.util.concurrent.TimeUnit
import life.league.networking.callback.Outcome
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.utils.RestAPIUtils
import rest.RetrofitBuilder

/**
 * Passing api skips the default build, which leaves configParameters and dns unused. Only
 * baseConfigUrl is read there.
 */
internal class LeagueSDKConfigurationRemoteImpl(
    configParameters: LeagueSDKConfigurationParameters,
    dns: Dns,
    private val api: LeagueSDKConfigurationApi = run {
        val restAPIUtils = RestAPIUtils
        val baseUrl = configParameters.baseConfigUrl
        val errorConverter = requestErrorConverter
        val clientBuilder = ClientBuilder()
        // A different resolver invalidates what was cached for the previous one.
        if (dns != clientBuilder.dns) {
            clientBuilder.routeCache = null
        }
        clientBuilder.dns = dns
        val unit = TimeUnit.SECONDS
        clientBuilder.timeout(60L)
        val client = HttpClient(clientBuilder)
        val moshi = restAPIUtils.createMoshiInstance(emptyList())

        RetrofitBuilder(4).apply {
            this.baseUrl(baseUrl)
            // Registered before the Moshi converter, so it comes first in converterFactories.
            errorConverter?.let {
                this.converterFactories.add(RestAPIUtils.RequestErrorConverterFactory(moshi, it))
            }
            this.converterFactories.add(MoshiConverterFactory.create(moshi))
            // Lets endpoints return Outcome, with errors typed as LeagueSDKConfigurationApiError.
            this.addCallAdapterFactory(
                OutcomeAdapterFactory(
                    LeagueSDKConfigurationApiError::class.java,
                    restAPIUtils.logDelegate,
                    restAPIUtils.breadcrumbDelegate
                )
            )
            this.client = client
        }.build().create(LeagueSDKConfigurationApi::class.java)
    },
) : LeagueSDKConfigurationRemote {
    override suspend fun getConfiguration(
        configParameters: LeagueSDKConfigurationParameters
    ): Outcome<ConfigResponseModel> {
        // The order matches the interface: the two headers, then the query parameters. A
        // baseConfigUrl given here has no effect.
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
