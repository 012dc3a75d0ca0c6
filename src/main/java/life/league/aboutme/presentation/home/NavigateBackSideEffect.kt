/*
 * Pops the back stack on NavigateBack and ignores all other actions; a null navController makes it
 * a no-op.
 */
package life.league.aboutme.presentation.home

import life.league.core.state.SideEffect

internal object NavigateBackSideEffect :
        SideEffect<AboutMeHomeState, AboutMeHomeActions> {
    override suspend fun invoke(
            dispatcher: (action: AboutMeHomeActions) -> Unit,
            state: AboutMeHomeState,
            actions: AboutMeHomeActions
    ) {
        if (actions is AboutMeHomeActions.NavigateBack) {
            actions.navController?.popBackStack()
        }
    }
}
