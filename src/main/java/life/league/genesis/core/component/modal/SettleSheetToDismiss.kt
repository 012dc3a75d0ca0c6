/*
 * Passes the given velocity straight to the sheet's settle call and suspends until it returns.
 */
package life.league.genesis.core.component.modal

import life.league.genesis.core.component.modal.params.SheetState

private suspend fun settleSheetToDismiss(
    sheetState: SheetState,
    velocity: Float,
) {
    sheetState.settle(velocity)
}
