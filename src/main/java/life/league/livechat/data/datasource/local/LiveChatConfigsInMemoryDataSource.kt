/*
 * Keeps the last saved live-chat configs in memory and drops them when the session signs out.
 * After that, get returns null until save is called again.
 */
package life.league.livechat.data.datasource.local

import life.league.core.util.SessionUtils
import life.league.livechat.domain.model.LiveChatConfigs

internal class LiveChatConfigsInMemoryDataSource(
    sessionUtils: SessionUtils
) : LiveChatConfigsLocalDataSource {

    private var cache: LiveChatConfigs? = null

    init {
        sessionUtils.addSignOutListener { _, _ ->
            cache = null
        }
    }

    override fun get(): LiveChatConfigs? {
        return cache
    }

    override fun save(configs: LiveChatConfigs) {
        cache = configs
    }
}
