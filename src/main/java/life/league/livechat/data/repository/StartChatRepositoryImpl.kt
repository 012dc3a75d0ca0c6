/*
 * Fetches the start-chat config for the given questionnaire answers by passing them straight to
 * the remote data source, without caching or mapping.
 */
package life.league.livechat.data.repository

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.livechat.data.datasource.remote.StartChatRemoteDataSource
import life.league.livechat.domain.repository.StartChatRepository

internal class StartChatRepositoryImpl(
    private val remoteDataSource: StartChatRemoteDataSource
) : StartChatRepository {

    override fun getConfig(answers: List<QuestionnaireResponse>) =
        remoteDataSource.fetchStartChatConfig(answers)
}
