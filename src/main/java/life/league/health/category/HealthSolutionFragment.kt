/*
 * Shows one health solution category in an Epoxy list driven by HealthSolutionCategoryController,
 * using a URL slug from the navigation arguments. onCreateView starts the load and applies the
 * color to both the controller and the toolbar. It also feeds each loaded category to the
 * controller and logs a view event for it, while load errors appear as a snackbar. The fragment is
 * the controller's listener, so tapped recommendation links become deeplink navigation.
 */
package life.league.health.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.genesis.commons.extension.showSnackbar
import life.league.health.R
import life.league.health.analytics.viewHealthSolutionCategory
import life.league.health.databinding.FragmentHealthSolutionCategoryBinding
import life.league.health.init.Assessments
import life.league.health.init.assessmentsViewModel

public class HealthSolutionFragment : Fragment(),
  HealthSolutionCategoryController.Listener {
  /**
   * The controller is a field, so the same instance and its models outlive each recreated view.
   */
  private val controller = HealthSolutionCategoryController(this)

  @AttrRes
  private var colorAttrRes: Int = R.attr.color_decorative_brand_primary_pastel

  private val viewModel by assessmentsViewModel<HealthSolutionCategoryViewModel>()
  private val analyticsTracker: AnalyticsTracker by lazy {
    Assessments.component.analyticsTracker
  }

  private val args by navArgs<HealthSolutionFragmentArgs>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = FragmentHealthSolutionCategoryBinding.inflate(layoutInflater, container, false)

    val healthSolutionCategoryUrlSlug = args.healthSolutionCategoryUrlSlug
    // An empty slug leaves nothing to load, so the fragment navigates up and returns the inflated
    // layout without configuring it.
    if (healthSolutionCategoryUrlSlug.isEmpty()) {
      findNavControllerSafely()?.navigateUp()
      return binding.root
    }
    viewModel.initialize(healthSolutionCategoryUrlSlug)

    // A value of -1 leaves the default pastel attribute in place; any other value replaces it.
    if (args.colorResourceId != -1) colorAttrRes = args.colorResourceId
    controller.colorAttrRes = colorAttrRes

    binding.recyclerView.setController(controller)

    // The observer is bound to the view lifecycle. A recreated view receives the current category
    // again, which logs another view event.
    viewModel.healthSolutionCategory.observe(viewLifecycleOwner) {
      analyticsTracker.viewHealthSolutionCategory(it.title)
      controller.healthSolutionCategory = it
    }

    viewModel.errorMessage.observe(
      viewLifecycleOwner
    ) {
      // The context can be null once the fragment is detached, in which case no snackbar is shown.
      context?.let { context ->
        context.showSnackbar(binding.root, it)
      }
    }

    binding.toolbar.setNavigationOnClickListener {
      findNavControllerSafely()?.navigateUp()
    }
    binding.toolbar.setBackgroundColorAttrRes(colorAttrRes)
    binding.toolbar.setElevation(0f)

    return binding.root
  }

  override fun onResume() {
    super.onResume()

    // During a fresh load the value is still null here, so only the observer logs; on later
    // resumes this logs the loaded category again.
    viewModel.healthSolutionCategory.value?.let {
      analyticsTracker.viewHealthSolutionCategory(it.title)
    }
  }

  override fun openDeeplink(url: String) {
    activity?.navigateToDeeplink(url, true, false, navController = findNavControllerSafely())
  }
}
