/*
 * Sink that receives chat visibility changes as a VisibilityStatus value.
 */
package life.league.livechat.domain.repository

import life.league.livechat.contract.VisibilityStatus

interface ChatVisibilityRepository {
    fun setVisibility(visibilityStatus: VisibilityStatus)
}
