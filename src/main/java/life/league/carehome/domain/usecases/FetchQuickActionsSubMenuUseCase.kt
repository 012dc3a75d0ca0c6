/*
 * Forwards a quick action id to the repository implementation to fetch that action's sub-menu.
 */
package life.league.carehome.domain.usecases

import life.league.carehome.data.repository.CareHomeRepositoryImpl

class FetchQuickActionsSubMenuUseCase(private val careHomeRepository: CareHomeRepositoryImpl) {
    operator fun invoke(quickActionId:String) = careHomeRepository.getQuickActionSubMenu(quickActionId)
}
