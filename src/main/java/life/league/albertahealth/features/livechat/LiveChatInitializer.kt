/*
 * Sets up the live-chat module at startup, but only when the live-chat feature flag is on. It
 * passes the common services, the chat client and the agent avatar drawable to
 * LiveChat.initialize. The client is injected as a Dagger Lazy, so it is not built when the flag
 * is off.
 */
package life.league.albertahealth.features.livechat

import dagger.Lazy
import life.league.albertahealth.R
import life.league.albertahealth.featureflags.AlbertaHealthFeatureFlags
import life.league.appsandsolutions.appinitializer.ApplicationInitializer
import life.league.core.commonservices.LeagueCommonServices
import life.league.livechat.configuration.LiveChat
import life.league.livechat.configuration.LiveChatDrawables
import life.league.livechat.contract.LiveChatClient

class LiveChatInitializer(
    private val leagueCommonServices: LeagueCommonServices,
    private val liveChatClient: Lazy<out LiveChatClient>,
) : ApplicationInitializer {

    override fun init() {
        val isLiveChatEnabled = leagueCommonServices.featureFlagsRepository.getValue(AlbertaHealthFeatureFlags.isLiveChatEnabled())
        if (!isLiveChatEnabled) return

        LiveChat.initialize(
            leagueCommonServices = leagueCommonServices,
            liveChatClient = liveChatClient.get(),
            drawables = LiveChatDrawables(
                agentAvatar = R.drawable.livechat_agent_avatar,
            ),
        )
    }
}
