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
import life.league.core.extension.navigateSafely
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

class HealthProgramCategoryFragment : Fragment() {
    /**
     * Set only on a Loaded result. It stays null while loading or after a failure.
     */
    private var healthPrograms: HealthPrograms? = null
    private val viewModel: HealthProgramCategoryViewModel by programsViewModel()
    private val args: HealthProgramCategoryFragmentArgs by navArgs()
    private val analyticsTracker: AnalyticsTracker = Programs.component.analyticsTracker
    /**
     * Records the category-view event on the first Loaded value and keeps the data for close
     * tracking, then detaches. Failed detaches without keeping anything.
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
        // A carousel argument wins over categoryId. With neither, no load is started.
        args.healthProgramsCarousel?.let { programs ->
            viewModel.initializeFromCarousel(programs)
        } ?: run {
            args.categoryId?.let { categoryId ->
                viewModel.getCategory(categoryId)
            }
        }
        composeView.setGenesisContent {
            val healthPromsState by viewModel.healthPrograms.observeAsState()
            // Nothing is drawn until the LiveData holds a value.
            healthPromsState?.let { state ->
                HealthProgramCategoryScreen(
                    onBackPressed = {
                        val loadedPrograms = healthPrograms
                        val carousel = args.healthProgramsCarousel
                        if (carousel != null) {
                            analyticsTracker.trackHealthProgramLibraryCategoryClose(carousel)
                        } else if (loadedPrograms != null) {
                            analyticsTracker.trackHealthProgramLibraryCategoryClose(loadedPrograms)
                        }

                        findNavControllerSafely()?.popBackStackOrFinish(requireActivity())
                    },
                    onProgramSelected = { program: HealthProgram ->
                        val loadedPrograms = healthPrograms
                        if (args.healthProgramsCarousel != null) {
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

        // Re-attached on every resume. LiveData hands a new observer its current value, so an
        // already loaded category is recorded again each time the screen resumes.
        viewModel.healthPrograms.observe(viewLifecycleOwner, metricObserver)
    }

    private fun unregisterObserver() {
        viewModel.healthPrograms.removeObserver(metricObserver)
    }
}
