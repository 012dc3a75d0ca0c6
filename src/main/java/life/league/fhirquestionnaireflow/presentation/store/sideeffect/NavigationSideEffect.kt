/*
 * Handles only NavigateToUrl; other actions are ignored. It parses the action's URL string and
 * asks the router to open it with browser support, supplying the nav controller and that
 * controller's context. Nothing is dispatched back.
 */
package life.league.fhirquestionnaireflow.presentation.store.sideeffect

import android.net.Uri
import androidx.navigation.NavController
import life.league.core.navigation.NavigationRouter
import life.league.core.state.SideEffect
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageActions
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState

class NavigationSideEffect(
    private val navigationRouter: NavigationRouter,
    private val navController: NavController?
) : SideEffect<QuestionnairePageState, QuestionnairePageActions> {

    override suspend fun invoke(
        dispatcher: (QuestionnairePageActions) -> Unit,
        state: QuestionnairePageState,
        action: QuestionnairePageActions
    ) {
        when (action) {
            is QuestionnairePageActions.NavigateToUrl -> {
                // When no controller was supplied, the URL is silently dropped: no navigation, no
                // error and no dispatched action.
                navController?.let {
                    navigationRouter.navigateWithBrowserSupport(
                        Uri.parse(action.url),
                        it,
                        context = it.context
                    )
                }
            }
            else -> {}
        }
    }
}
