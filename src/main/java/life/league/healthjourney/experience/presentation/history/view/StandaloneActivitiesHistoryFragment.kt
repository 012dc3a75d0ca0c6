/*
 * Shows the standalone activities history screen inside a Compose view and turns its close and
 * activity-click callbacks into navigation calls. It also empties the standalone activities cache
 * when the fragment is created, which happens before onCreateView builds the screen.
 */
package life.league.healthjourney.experience.presentation.history.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.presentation.activities.components.uimodel.mapper.toHealthActivityNavigationModel
import life.league.healthjourney.navigation.navigateToHealthActivity

class StandaloneActivitiesHistoryFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every creation of the fragment, including re-creation with a saved state,
        // so the cache is emptied each time before the Compose content is set.
        Experience.component.cacheModule.provideStandaloneActivitiesCache().clearAll()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        setGenesisContent {
            // Both callbacks fetch the nav controller through findNavControllerSafely, which can
            // return null. In that case the click does nothing.
            StandaloneActivitiesHistoryScreen(
                onCloseButtonClicked = {
                    findNavControllerSafely()?.popBackStack()
                },
                onHealthActivityClicked = { healthActivity ->
                    healthActivity.toHealthActivityNavigationModel().also {
                        // The clicked activity is first mapped to a navigation model, and its four
                        // fields are passed on by name. If no nav controller is found, the model
                        // is still built but no navigation happens.
                        findNavControllerSafely()?.navigateToHealthActivity(
                            activityId = it.activityId,
                            activityType = it.activityType,
                            campaignId = it.campaignId,
                            campaignType = it.campaignType,
                        )
                    }
                }
            )
        }
    }
}
