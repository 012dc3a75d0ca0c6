/*
 * Maps two visibility actions onto the repository: visible sends Expanded and notVisible sends
 * Collapsed. The repository is exposed as a public property.
 */
package life.league.livechat.domain.usecase

import life.league.livechat.contract.VisibilityStatus
import life.league.livechat.domain.repository.ChatVisibilityRepository

class SetChatVisibilityUseCase(
    val repository: ChatVisibilityRepository
) {
    fun visible() {
        repository.setVisibility(VisibilityStatus.Expanded)
    }

    fun notVisible() {
        repository.setVisibility(VisibilityStatus.Collapsed)
    }
}
