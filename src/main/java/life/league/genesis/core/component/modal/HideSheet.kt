/*
 * Hides the given sheet, suspending until its hide call returns.
 */
package life.league.genesis.core.component.modal

import life.league.genesis.core.component.modal.params.SheetState

private suspend fun hideSheet(sheetState: SheetState) {
    sheetState.hide()
}
