/*
 * Partially expands the sheet and returns whatever partialExpand itself returns.
 */
package life.league.genesis.core.component.modal

import life.league.genesis.core.component.modal.params.SheetState

internal suspend fun partialExpandSheet(sheetState: SheetState) =
    sheetState.partialExpand()
