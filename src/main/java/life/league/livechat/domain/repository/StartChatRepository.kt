/*
 * Declares how the start-chat configuration is obtained from the user's questionnaire answers, and
 * builds the default implementation. getConfig turns a list of QuestionnaireResponse answers into
 * a Flow of Outcome wrapping a string-keyed map of untyped values. The factory creates a JSON REST
 * service with extra Moshi adapters and wraps it in StartChatApiDataSource. It gives that single
 * remote source to StartChatRepositoryImpl, with no in-memory source involved.
 */
package life.league.livechat.domain.repository

import okhttp3.OkHttpClient
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.data.datasource.QuestionnaireValueAdapter
import life.league.fhirquestionnaireflow.data.datasource.UriAdapter
import life.league.livechat.data.api.StartChatService
import life.league.livechat.data.datasource.remote.StartChatApiDataSource
import life.league.livechat.data.repository.StartChatRepositoryImpl
import life.league.networking.utils.RestAPIUtils
import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Outcome

interface StartChatRepository {
    /**
     * Map values are typed Any, so callers must cast each entry themselves; the HashMap type
     * exposes a mutable result.
     */
    fun getConfig(answers: List<QuestionnaireResponse>): Flow<Outcome<HashMap<String, Any>>>

    companion object {
        fun defaultInstance(
            baseUrl: String,
            okHttpClient: OkHttpClient,
        ): StartChatRepository {
            // The service's Moshi instance gets URI and questionnaire value adapters, so
            // QuestionnaireResponse answers can be converted to JSON; KotlinJsonAdapterFactory
            // handles the other Kotlin classes by reflection.
            val jsonAdapters =
                listOf(UriAdapter.FACTORY, QuestionnaireValueAdapter.FACTORY, KotlinJsonAdapterFactory())
            val configsParseService =
                RestAPIUtils.createJsonApiRestInstance<StartChatService>(baseUrl, okHttpClient, jsonAdapters)

            // Each defaultInstance call builds a fresh service and data source.
            val configsDataSource2 = StartChatApiDataSource(configsParseService)
            return StartChatRepositoryImpl(
                configsDataSource2
            )
        }
    }
}
