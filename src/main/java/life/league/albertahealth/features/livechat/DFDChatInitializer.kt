/*
 * Creates one shared chat client at startup, but only when the live-chat feature flag is on. The
 * host comes from the build flavor, and logging goes to the app's logger object. The client is
 * stored in the SDK's static instance slot. Creation is guarded by the SDK lock, so repeated or
 * concurrent init calls produce at most one client. A later call with a different configuration
 * keeps the existing client and only logs a warning.
 */
package life.league.albertahealth.features.livechat

import dfdclient.DfdChatClient
import dfd.chat.model.DFDConfiguration
import dfdlog.DfdLog
import dfdsdk.DfdChatSdk
import life.league.albertahealth.environment.BuildFlavor
import life.league.albertahealth.featureflags.AlbertaHealthFeatureFlags
import life.league.appsandsolutions.appinitializer.ApplicationInitializer
import life.league.core.commonservices.LeagueCommonServices

class DFDChatInitializer(
    private val leagueCommonServices: LeagueCommonServices,
    private val buildFlavor: BuildFlavor,
) : ApplicationInitializer {

    override fun init() {
        val isLiveChatEnabled = leagueCommonServices.featureFlagsRepository.getValue(AlbertaHealthFeatureFlags.isLiveChatEnabled())
        if (!isLiveChatEnabled) return

        val config = DFDConfiguration(
            hostUrl = if (buildFlavor.isNonProd()) NON_PROD_ENV else PROD_ENV,
            logger = LeagueDfdLogger,
        )

        val chatClient = DfdChatSdk.instance
        if (chatClient == null) {
            // Double-checked so only the first configuration creates the client
            synchronized(DfdChatSdk.lock) {
                if (DfdChatSdk.instance == null) {
                    DfdChatSdk.instance = DfdChatClient(config)
                }
            }
            return
        }
        // The configurations are compared with equals. On a mismatch the first client is never
        // replaced, so a changed host takes effect only in a fresh process.
        if (chatClient.configuration != config) {
            DfdLog.logger.warn("DFDChat") { "DFD chat is already initialized with a different configuration" }
        }
    }

    private companion object {
        const val NON_PROD_ENV = "https://dfd.testing-ca.pomelo.health"
        const val PROD_ENV = "https://chat-myhealthhub-alberta.ca-central-1.pomelo.health"
    }
}
