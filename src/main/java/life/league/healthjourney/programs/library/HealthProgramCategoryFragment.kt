/*
 * Shows one category of health programs as a Compose screen with a top bar and a card list. The
 * programs come either from a carousel passed in the navigation arguments or from a lookup by
 * category id. onCreateView starts the load on the view model and renders whatever state its
 * healthPrograms LiveData holds. A separate observer, added in onResume, records the view
 * analytics event and keeps the loaded programs for click tracking. Back and program clicks report
 * analytics according to how the screen was opened, then pop the screen or navigate to the
 * program's details.
 */
package life.league.healthjourney.programs.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.core.extension.popBackStackOrFinish
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.programs.Programs
import life.league.healthjourney.programs.analytics.trackHealthProgramLibraryCategoryClose
import life.league.healthjourney.programs.analytics.trackHealthProgramSelect
import life.league.healthjourney.programs.analytics.trackHealthProgramSelectCarousel
import life.league.healthjourney.programs.analytics.viewHealthProgramLibraryCategory
import life.league.healthjourney.programs.di.programsViewModel
import life.league.healthjourney.programs.models.HealthProgram
import life.league.healthjourney.programs.models.HealthPrograms
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.programs.library.component.HealthProgramCard

class HealthProgramCategoryFragment : Fragment() {
    /**
     * Set only by metricObserver on a Loaded value and null until then, so clicks made before
     * loading finishes skip the non-carousel analytics.
     */
    private var healthPrograms: HealthPrograms? = null
    private val viewModel: HealthProgramCategoryViewModel by programsViewModel()
    private val args: HealthProgramCategoryFragmentArgs by navArgs()
    private val analyticsTracker: AnalyticsTracker = Programs.component.analyticsTracker
    /**
     * Removes itself after the first Loaded or Failed value, so the view event is not repeated
     * while it stays registered; Loading and Uninitialized leave it waiting.
     */
    private val metricObserver = Observer<State<HealthPrograms>> { healthPrograms ->
        when (healthPrograms) {
            is Loaded -> {
                analyticsTracker.viewHealthProgramLibraryCategory(healthPrograms.data)
                this.healthPrograms = healthPrograms.data
                unregisterObserver()
            }
            is Failed -> {
                unregisterObserver()
            }
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // A carousel argument takes priority over categoryId; if both are null, no load is started
        // and the screen keeps the view model's initial state.
        args.healthProgramsCarousel?.let { programs ->
            viewModel.initializeFromCarousel(programs)
        } ?: run {
            args.categoryId?.let { categoryId ->
                viewModel.getCategory(categoryId)
            }
        }
        composeView.setGenesisContent {
            val healthPromsState by viewModel.healthPrograms.observeAsState()
            // Nothing is drawn until the LiveData holds a value, because observeAsState starts
            // from null here.
            healthPromsState?.let { state ->
                HealthProgramCategoryScreen(
                    onNavigationClick = {
                        val loadedPrograms = healthPrograms
                        val carousel = args.healthProgramsCarousel
                        if (carousel != null) {
                            // A screen opened from a carousel reports the close against that
                            // carousel; a screen opened by category reports it only once programs
                            // have loaded, and otherwise no close event is sent.
                            analyticsTracker.trackHealthProgramLibraryCategoryClose(carousel)
                        } else if (loadedPrograms != null) {
                            analyticsTracker.trackHealthProgramLibraryCategoryClose(loadedPrograms)
                        }

                        findNavControllerSafely()?.popBackStackOrFinish(requireActivity())
                    },
                    onHealthProgramClick = { program: HealthProgram ->
                        val loadedPrograms = healthPrograms
                        if (args.healthProgramsCarousel != null) {
                            // A selection is tracked as a carousel select when the screen was
                            // opened from a carousel, as a plain select once category data has
                            // loaded, and not at all before that; navigation to the details screen
                            // happens in every case.
                            analyticsTracker.trackHealthProgramSelectCarousel(program)
                        } else if (loadedPrograms != null) {
                            analyticsTracker.trackHealthProgramSelect(program)
                        }

                        findNavControllerSafely()?.navigateSafely(
                            HealthProgramCategoryFragmentDirections.actionHealthProgramCategoryFragmentToHealthProgramDetailsFragmentV2(
                                programId = program.id
                            )
                        )
                    },
                    state = state
                )
            }
        }
        return composeView
    }

    override fun onResume() {
        super.onResume()

        // Each resume adds the observer again, and LiveData hands its current value to a newly
        // active observer, so an already Loaded state fires the view event again when the user
        // returns to this screen.
        viewModel.healthPrograms.observe(viewLifecycleOwner, metricObserver)
    }

    private fun unregisterObserver() {
        viewModel.healthPrograms.removeObserver(metricObserver)
    }
}

@Composable
private fun HealthProgramCategoryScreen(
    onNavigationClick: () -> Unit,
    onHealthProgramClick: (HealthProgram) -> Unit,
    state: State<HealthPrograms>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        GenesisTopAppBar(
            title = { },
            onNavigationClick = onNavigationClick
        )

        // Failed draws nothing under the app bar; Loaded gets weight(1f) so the list fills the
        // height left below the bar.
        when (state) {
            is Loaded -> HealthProgramsList(
                onHealthProgramClick = onHealthProgramClick,
                name = state().name,
                description = state().subheading,
                programs = state().programs,
                modifier = Modifier.weight(1f)
            )
            is Loading, is Uninitialized -> GenesisCenteredIntermittentProgressBar()
            is Failed -> { }
        }
    }
}

@Composable
fun HealthProgramsList(
    onHealthProgramClick: (HealthProgram) -> Unit,
    name: String?,
    description: String?,
    programs: List<HealthProgram>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
    ) {
        // The header block and its surrounding spacers appear only when at least one of name or
        // description is non-null.
        if (name != null || description != null) {
            OneAndHalfVerticalSpacer()

            if (name != null) {
                GenesisHeadingText(
                    text = name,
                    style = GenesisHeadingTextStyle.LARGE,
                    modifier = Modifier.padding(bottom = GenesisTheme.spacing.half)
                )
            }

            if (description != null){
                GenesisParagraphText(text = description, style = GenesisParagraphTextStyle.BASE_SUBTLE)
            }

            ThreeVerticalSpacer()
        }

        // Content padding from the navigation-bar insets lets the last card scroll clear of the
        // system navigation bar.
        LazyColumn(
            contentPadding = WindowInsets.navigationBars.asPaddingValues()
        ) {
            // No key is supplied, so items are identified by their position in the list.
            items(programs) {
                HealthProgramCard(
                    healthProgram = it,
                    onClick = { onHealthProgramClick(it) },
                    modifier = Modifier.padding(bottom = GenesisTheme.spacing.twoAndHalf)
                )
            }
        }
    }
}
