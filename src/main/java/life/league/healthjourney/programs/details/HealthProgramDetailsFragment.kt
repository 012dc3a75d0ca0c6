/*
 * Hosts a Compose health program details screen in a fragment and routes its user actions to view
 * models and navigation. onCreate gets an activity-scoped DelightViewModel, resets it and hands it
 * to the program view model; this must happen before onCreateView builds the composition that
 * reads delightViewModel. The composable collects the view model's state flows and passes
 * callbacks, each forwarding to a private handler that calls the view model or navigates. The
 * screen pops itself when the dismissal flow emits true, and view model events are collected in
 * onViewCreated while the view is at least started.
 */
package life.league.healthjourney.programs.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import life.league.core.extension.displayErrorDialog
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.core.extension.popBackStackOrFinish
import life.league.genesis.commons.widget.dialog.BottomSheetDialog
import life.league.genesis.commons.widget.dialog.ContentProviderInfo
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightViewModel
import life.league.healthjourney.programs.di.programsViewModel
import life.league.healthjourney.programs.models.CampaignMode
import life.league.healthjourney.programs.models.HealthProgramDetails
import life.league.healthjourney.programs.models.Modal

internal class HealthProgramDetailsFragment : Fragment() {

    private val args: HealthProgramDetailsFragmentArgs by navArgs()
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException. It
     * comes from the activity's ViewModelProvider, so other fragments in the same activity get the
     * same instance.
     */
    private lateinit var delightViewModel: DelightViewModel

    private val viewModel: HealthProgramDetailsViewModel by programsViewModel()

    /**
     * Shows a bottom sheet built from the modal's info heading, content and image asset, attached
     * to the activity's fragment manager. A missing file URL is replaced with an empty string
     * rather than failing.
     */
    private fun buildModal(modal: Modal) {
        BottomSheetDialog.Builder()
            .setContentView(
                ContentProviderInfo(requireContext()).apply {
                    setHeading(modal.info.heading)
                    setDescription(modal.info.content)
                    setImageUrlWithFitCenterScale(modal.info.imageAsset.fields.file?.url ?: "")
                }
            )
            .show(requireActivity().supportFragmentManager, "ContentProviderDialogView")
    }

    @Composable
    private fun composeHealthProgramScreen(
        view: ComposeView,
        fragment: HealthProgramDetailsFragment,
    ) {
        // Ties disposal of the composition to the view tree's lifecycle, so it is released when
        // the fragment's view is destroyed.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        val isEnableAchievements by viewModel.isAchievementsEnabled.collectAsState()
        val showDismissSuggestion by viewModel.showDismissSuggestion.collectAsState()
        // Leave the screen once the program has been dismissed from the suggestions
        LaunchedEffect(Unit) {
            // Keyed on Unit, so the collector starts once per composition and is cancelled when
            // the composition leaves. Only a true value navigates back; false emissions are
            // ignored.
            viewModel.isProgramDismissedFromSuggestion.collect {
                if (it) {
                    findNavControllerSafely()?.popBackStackOrFinish(requireActivity())
                }
            }
        }
        val fragmentManager = requireActivity().supportFragmentManager
        val navController = findNavControllerSafely()
        // Each callback is wrapped in remember keyed on the fragment (and the view for the error
        // dialog). This keeps the same lambda instance across recompositions while those keys stay
        // the same.
        HealthProgramScreen(
            fragmentManager = fragmentManager,
            navController = navController,
            achievementsEnabled = isEnableAchievements,
            viewModel = viewModel,
            dismissLoading = viewModel.dismissLoading,
            isDismissSuggestion = showDismissSuggestion,
            actionLoading = viewModel.actionLoading,
            delightViewModel = delightViewModel,
            onDismissSuggestion = remember(fragment) {
                {
                    onDismissProgramSuggestion(fragment, it)
                }
            },
            onAddManually = remember(fragment) {
                {
                    onAddProgramManuallyClicked(fragment)
                }
            },
            onEnroll = remember(fragment) {
                {
                    onEnrollProgramClicked(fragment, it)
                }
            },
            onRemove = remember(fragment) {
                {
                    onRemoveProgramClicked(fragment, it)
                }
            },
            onNavigateBack = remember(fragment) {
                {
                    onNavigateBackRequested(fragment)
                }
            },
            showErrorDialog = remember(view, fragment) {
                {
                    onShowErrorDialog(view, fragment)
                }
            },
            showModal = remember(fragment) {
                { healthProgram, modal ->
                    onShowModalRequested(fragment, healthProgram, modal)
                }
            },
        )
    }

    /**
     * Metrics fire before any branching. With a non-empty dataFields list, only a device check
     * runs. A null config, null fields or an empty list all make the comparison with true false.
     * In that case the delight timer starts and the program is added without a mode argument.
     */
    private fun onEnrollProgramClicked(
        fragment: HealthProgramDetailsFragment,
        healthProgram: HealthProgramDetails,
    ) {
        fragment.viewModel.fireEnrollHealthProgramMetrics(healthProgram)

        if (healthProgram.campaignContentConfig?.dataFields?.isNotEmpty() == true) {
            fragment.viewModel.checkDevicesReceivingData()
        } else {
            fragment.delightViewModel.startInitialDelayTimer(DelightViewModel.initialDelayInMillis)
            fragment.viewModel.addProgramToJourney()
        }
    }

    private fun onShowErrorDialog(
        view: ComposeView,
        fragment: HealthProgramDetailsFragment,
    ) {
        // The view's context may be null, and then no dialog is shown. Try again reloads the
        // program through getHealthProgram.
        view.context?.displayErrorDialog(onTryAgainListener = {
            onRetryLoadHealthProgram(fragment)
        })
    }

    private fun onRetryLoadHealthProgram(fragment: HealthProgramDetailsFragment) {
        fragment.viewModel.getHealthProgram()
    }

    private fun onShowModalRequested(
        fragment: HealthProgramDetailsFragment,
        healthProgramDetails: HealthProgramDetails,
        modal: Modal,
    ) {
        // Only the modal's content is displayed; the program details passed in play no part here.
        fragment.buildModal(modal)
    }

    private fun onRemoveProgramClicked(
        fragment: HealthProgramDetailsFragment,
        program: HealthProgramDetails,
    ) {
        fragment.viewModel.fireRemoveHealthProgramMetrics(program)
        // Navigation is guarded by the safe helpers, so a missing controller skips it. The pulse
        // check flag is forwarded from this fragment's nav args together with the program.
        fragment.findNavControllerSafely()?.navigateSafely(
            HealthProgramDetailsFragmentDirections
                .actionHealthProgramDetailsFragmentV2ToHealthJourneyRemovalConfirmationBottomSheetDialog(
                    null, program, fragment.args.enablePulseCheck,
                ),
        )
    }

    private fun onDismissProgramSuggestion(
        fragment: HealthProgramDetailsFragment,
        details: HealthProgramDetails,
    ) {
        // Leaving the screen is not done here. The collector of isProgramDismissedFromSuggestion
        // pops the back stack once the view model reports the dismissal.
        fragment.viewModel.dismissProgramFromSuggestion()
    }

    private fun onAddProgramManuallyClicked(fragment: HealthProgramDetailsFragment) {
        // Passes CampaignMode.MANUAL explicitly. Unlike the enroll path, it starts no delight
        // timer and fires no metrics.
        fragment.viewModel.addProgramToJourney(CampaignMode.MANUAL)
    }

    private fun onNavigateBackRequested(fragment: HealthProgramDetailsFragment) {
        val navController = fragment.findNavControllerSafely()
        // When no nav controller is found, the back request does nothing.
        if (navController != null) {
            navController.popBackStackOrFinish(fragment.requireActivity())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delightViewModel = ViewModelProvider(requireActivity())[DelightViewModel::class.java]
        // The instance is shared at activity scope, so it is reset first. This keeps state left by
        // an earlier screen from reaching this view model.
        delightViewModel.reset()
        viewModel.addDelightDialogSupport(delightViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setGenesisContent {
            // this@apply is the ComposeView just created, and it is passed in so the composable
            // can set its composition strategy.
            composeHealthProgramScreen(this@apply, this@HealthProgramDetailsFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavControllerSafely()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to STARTED. The nav controller was looked up once, before launching.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        // The when covers the only event handled here, opening the all challenges
                        // list.
                        HealthProgramDetailsViewModel.Event.NavigateToViewAllChallenges -> navController?.navigateSafely(
                            HealthProgramDetailsFragmentDirections
                                .actionHealthProgramDetailsFragmentToViewAllChallenges(),
                        )
                    }
                }
            }
        }
    }
}
