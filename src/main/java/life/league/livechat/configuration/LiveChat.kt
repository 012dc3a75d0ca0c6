/*
 * Holds the single live chat component for the process. initialize registers a deep linker and a
 * feature flag container with the common services, then builds and stores the component. Later
 * reads of liveChatComponent or liveChatRepository go through that stored value and throw
 * LiveChatNotInitializedException until initialize has run.
 */
package life.league.livechat.configuration

import life.league.core.commonservices.LeagueCommonServices
import life.league.livechat.contract.HandoffCapableLiveChatClient
import life.league.livechat.contract.LiveChatClient
import life.league.livechat.contract.LiveChatRepository
import life.league.livechat.featureflags.LiveChatFeatureFlags
import life.league.livechat.navigation.LiveChatDeepLinker

object LiveChat {
    private var nullableLiveChatComponent: LiveChatComponent? = null

    internal val liveChatComponent: LiveChatComponent
        get() = nullableLiveChatComponent ?: throw LiveChatNotInitializedException()

    val liveChatRepository: LiveChatRepository
        get() = liveChatComponent.liveChatRepository

    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        liveChatClient: LiveChatClient,
        drawables: LiveChatDrawables = LiveChatDrawables(),
        handoffCapableLiveChatContract: HandoffCapableLiveChatClient? = null,
    ) {
        leagueCommonServices.coreNavigation.addDeeplinker(LiveChatDeepLinker())
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(LiveChatFeatureFlags)

        nullableLiveChatComponent = LiveChatComponent.create(
            leagueCommonServices = leagueCommonServices,
            liveChatClient = liveChatClient,
            handoffCapableLiveChatClient = handoffCapableLiveChatContract,
            liveChatDrawables = drawables
            )
    }
}
