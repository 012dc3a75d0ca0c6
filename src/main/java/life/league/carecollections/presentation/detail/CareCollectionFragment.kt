/*
 * Shows one care collection's detail screen in Compose and routes the screen's callbacks to the
 * view model, the navigation controller or a browser. onCreate passes the collection id from the
 * navigation arguments to the view model before onCreateView builds the ComposeView, and the
 * screen then redraws from the view model's state flow. Plain and recommended solution clicks both
 * go through onSolutionClicked, which sends an analytics event and then opens the solution's URL
 * as a deep link or in the internal browser. Rating clicks exist only when their feature flag is
 * on; they send an analytics event and then open a feedback link built by getFeedBackURL.
 */
package life.league.carecollections.presentation.detail

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import life.league.carecollections.analytics.CareCollectionAnalyticsEvents
import life.league.carecollections.presentation.CareCollectionFeatureFlags
import life.league.carecollections.presentation.detail.component.CareCollectionScreen
import life.league.carecollections.presentation.detail.model.RecommendedSolutionClickModel
import life.league.carecollections.presentation.detail.model.SolutionUiModel
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.internal.extensions.openInInternalBrowser
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health_needs_pages.R
import life.league.healthneedspages.HealthNeedsPages
import life.league.healthneedspages.healthNeedsPagesViewModel

class CareCollectionFragment : Fragment() {

    private val viewModel: CareCollectionDetailViewModel by healthNeedsPagesViewModel()
    private val args : CareCollectionFragmentArgs by navArgs()
    private val featureFlagsRepository by lazy { HealthNeedsPages.component.featureFlagsRepository }
    private val navigationRouter by lazy { HealthNeedsPages.component.navigationRouter }
    /**
     * Unlike the two lazy members above, this is read as soon as the fragment object is
     * constructed, so the component must already exist at that point.
     */
    private val tenantId = HealthNeedsPages.component.tenantId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so the id reaches the view model before the screen is composed; if the
        // argument is absent, an empty id is passed.
        viewModel.input.setCollectionId(args.collectionId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            renderCareCollectionScreen()
        }
    }

    @Composable
    private fun renderCareCollectionScreen() {
        // remember keyed on viewModel keeps the same flow across recompositions, and
        // collectAsState recomposes the screen on each new state.
        val state by remember(viewModel) { viewModel.state }.collectAsState()
        CareCollectionScreen(
            state = state,
            onNavigationClick = ::navigateBack,
            onSolutionClick = ::solutionClicked,
            onRecommendedSolutionClick = ::recommendedSolutionClicked,
            onRetryClick = ::refreshViewModel,
            onRatingClick = if (featureFlagsRepository.getValue(CareCollectionFeatureFlags.careCollectionRating)) onRatingClick else null,
            isHighlighted = featureFlagsRepository.getValue(CareCollectionFeatureFlags.isPCH),
            tenantId= tenantId
        )
    }

    private fun navigateBack() {
        // The safe call turns the back action into a no-op when no navigation controller is found.
        findNavControllerSafely()?.navigateUp()
    }

    private fun solutionClicked(solutionUiModel: SolutionUiModel,collectionId:String,collectionTitle:String) {
        // Plain solution clicks are tagged false here, and recommended ones true below, so
        // analytics can tell the two paths apart.
        onSolutionClicked(solutionUiModel.title, solutionUiModel.type, solutionUiModel.url,collectionId, collectionTitle, false)
    }

    private fun recommendedSolutionClicked(recommendedSolutionClickModel: RecommendedSolutionClickModel) {
        onSolutionClicked(
            title = recommendedSolutionClickModel.recommendedSolutionUiModel.title,
            type = recommendedSolutionClickModel.recommendedSolutionUiModel.type,
            url = recommendedSolutionClickModel.recommendedSolutionUiModel.url,
            collectionId = recommendedSolutionClickModel.collectionId,
            collectionTitle = recommendedSolutionClickModel.collectionTitle,
            isRecommendedNextStep = true
        )
    }

    private fun refreshViewModel() {
        viewModel.refresh()
    }

    /**
     * collectionId and collectionTitle default to null, but both callers in this class pass them.
     */
    private fun onSolutionClicked(title: String, type: String, url: String,collectionId:String? = null, collectionTitle:String? =null, isRecommendedNextStep:Boolean) {
        viewModel.input.sendAnalyticsEvent(
            CareCollectionAnalyticsEvents.TrackSolutionResourceClick(
                solutionTitle = title,
                solutionType = type,
                collectionId = collectionId,
                collectionTitle = collectionTitle,
                isRecommendedNextStep = isRecommendedNextStep
            )
        )
        // navigateToDeeplink returns false when the router does not take the link, and only then
        // is the URL opened in the internal browser; the context?. call skips this if the fragment
        // has no context.
        if (!navigationRouter.navigateToDeeplink(Uri.parse(url), findNavController()))
        {
            context?.openInInternalBrowser(url)
        }
    }

    /**
     * The lambda's tenantId parameter shadows the field, so the value passed in by the screen is
     * the one placed in the feedback URL.
     */
    private val onRatingClick: (Int, String, String, String) -> Unit = {
        rating: Int, careCollectionId: String, tenantId: String, careCollectionName: String ->
            viewModel.input.sendAnalyticsEvent(
                CareCollectionAnalyticsEvents.TrackRatingWidgetClick(
                    rating = rating,
                    collectionId = careCollectionId,
                    collectionTitle = careCollectionName
                )
            )
            val feedbackUrl = args.typeFormUrl.ifEmpty {
                // Used only when the typeFormUrl argument is empty, which is also its value when
                // the argument was never supplied.
                resources.getString(R.string.care_collection_feedback_typeform_url)
            }
            requireActivity().navigateToDeeplink(
                getFeedBackURL(feedbackUrl, rating, careCollectionId, tenantId, careCollectionName),
                true,
                false,
                navController = findNavControllerSafely()
            )
        }
    private companion object {
        const val LEAGUE_COMMON_SERVICE_TENANT_ID = "TENANT_ID"
    }
}
