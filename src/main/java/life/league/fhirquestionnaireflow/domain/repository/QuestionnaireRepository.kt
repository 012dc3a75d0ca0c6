/*
 * Defines the repository contract for generating a questionnaire and for finding the next screen
 * node, plus two factories that build one. defaultInstance combines a Moshi instance with custom
 * adapters into a Retrofit client. It copies the caller's OkHttpClient and adds a header
 * interceptor to the copy, creates QuestionnaireService, and passes it through
 * QuestionnaireDataSourceImpl into QuestionnaireRepositoryImpl. customInstance skips all
 * networking and wraps a data source supplied by the caller.
 */
package life.league.fhirquestionnaireflow.domain.repository

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.data.datasource.ItemTypeAdapter
import life.league.fhirquestionnaireflow.data.datasource.QuestionnaireDataSource
import life.league.fhirquestionnaireflow.data.datasource.QuestionnaireDataSourceImpl
import life.league.fhirquestionnaireflow.data.datasource.QuestionnaireValueAdapter
import life.league.fhirquestionnaireflow.data.datasource.UriAdapter
import life.league.fhirquestionnaireflow.data.repository.QuestionnaireRepositoryImpl
import life.league.fhirquestionnaireflow.data.service.QuestionnaireService
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils
import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import life.league.fhirquestionnaire.model.Questionnaire
import life.league.fhirquestionnaireflow.domain.model.NextResponseModel
import life.league.networking.callback.Outcome

/**
 * Repository Interface which will be exposed to client
 * **/
interface QuestionnaireRepository {

    /**
     * Both calls take the questionnaire id and the answers given so far, which may be null, and
     * return a Flow of Outcome rather than suspending.
     */
    fun generateQuestionnaire(id: String, answers: List<QuestionnaireResponse>?): Flow<Outcome<Questionnaire>>
    fun getNextScreenNodeQuestionnaire(id: String, answers: List<QuestionnaireResponse>?) : Flow<Outcome<NextResponseModel>>

    companion object {
        fun defaultInstance(
            baseUrl: String,
            okHttpClient: OkHttpClient
        ): QuestionnaireRepository {
            // Custom adapters for URIs, item types and questionnaire values are combined with the
            // reflective KotlinJsonAdapterFactory for the other Kotlin classes.
            val baseMoshiInstance = RestAPIUtils.createMoshiInstance(
                listOf(
                    UriAdapter.FACTORY,
                    ItemTypeAdapter.FACTORY,
                    QuestionnaireValueAdapter.FACTORY,
                    KotlinJsonAdapterFactory(),
                )
            )

            // The mirrord route header is only sent when this value is not empty
            val xLeagueMirrordRoute = ""

            //Rest Client Instance
            val builder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .apply {
                    // Request and response bodies go through the JSON:API converter built on this
                    // Moshi instance.
                    addConverterFactory(JsonApiMoshiAdapterFactory(baseMoshiInstance))
                    // Lets the QuestionnaireService methods return Outcome, and gives the factory
                    // the JsonApiError array type and the RestAPIUtils log and breadcrumb
                    // delegates.
                    addCallAdapterFactory(
                        OutcomeAdapterFactory(
                            Array<JsonApiError>::class.java,
                            RestAPIUtils.logDelegate,
                            RestAPIUtils.breadcrumbDelegate
                        )
                    )
                    //Replace base client with a new client after adding our interceptor
                    client(
                        okHttpClient.newBuilder().apply {
                            // The interceptor is added to a copy made by newBuilder, so every
                            // request of this service gets the headers while the okHttpClient
                            // passed in stays unchanged.
                            addInterceptor { chain ->
                                chain.request()
                                    .newBuilder()
                                    .apply {
                                        addHeader(
                                            /* name = */ "Content-Type",
                                            /* value = */ " application/vnd.api+json"
                                        )
                                        xLeagueMirrordRoute.takeIf { it.isNotEmpty() }?.let { route ->
                                            addHeader(
                                                /* name = */ "X-League-Mirrord-Route",
                                                /* value = */ route
                                            )
                                        }
                                    }.build()
                                    .let(chain::proceed)
                            }
                        }.build()
                    )
                }
                .build()
                .create(QuestionnaireService::class.java)

            // The service reaches the repository only through QuestionnaireDataSourceImpl, which
            // becomes the repository's mockDataSource.
            return QuestionnaireRepositoryImpl(
                mockDataSource = QuestionnaireDataSourceImpl(
                    questionnaireService = builder
                )
            )
        }

        // Builds a repository around any data source without Retrofit, Moshi or OkHttp, so no base
        // URL or client is needed.
        fun customInstance(
            dataSource: QuestionnaireDataSource
        ): QuestionnaireRepository = QuestionnaireRepositoryImpl(
            mockDataSource = dataSource
        )
    }
}
