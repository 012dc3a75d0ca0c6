/*
 * Expands the given sheet, suspending until its expand call returns.
 */
package life.league.genesis.core.component.modal

import life.league.genesis.core.component.modal.params.SheetState

private suspend fun expandSheetFromContent(
    sheetState: SheetState,
) {
    sheetState.expand()
}
