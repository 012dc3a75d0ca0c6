/*
 * Partially expands the given sheet, suspending until that call returns.
 */
package life.league.genesis.core.component.modal

import life.league.genesis.core.component.modal.params.SheetState

private suspend fun partialExpandFromContent(
    sheetState: SheetState,
) {
    sheetState.partialExpand()
}
