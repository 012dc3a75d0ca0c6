/*
 * Reduces state for the more-options store: AddMenuItems returns a copy whose list has the new
 * item appended at the end, and every other action returns the state unchanged.
 */
package life.league.aboutme.presentation.moreoptions

import life.league.aboutme.presentation.moreoptions.AboutMeMoreOptionsAction.AddMenuItems

internal class AboutMeMoreOptionsReducer : (
  MoreOptionsState,
  AboutMeMoreOptionsAction
) -> MoreOptionsState {
  override fun invoke(
    state: MoreOptionsState,
    action: AboutMeMoreOptionsAction
  ): MoreOptionsState = when (action) {
    is AddMenuItems -> state.copy(
      moreOptionsItems = state.moreOptionsItems.toMutableList().apply {
        add(action.menuItem)
      }
    )
    else -> state
  }
}
