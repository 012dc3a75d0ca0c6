/*
 * Defines reading and storing one cached live-chat configs value, which is null when absent.
 */
package life.league.livechat.data.datasource.local

import life.league.livechat.domain.model.LiveChatConfigs

internal interface LiveChatConfigsLocalDataSource {

    fun get(): LiveChatConfigs?

    fun save(configs: LiveChatConfigs)
}
