/*
 * Displays one health need chosen by a slug from the navigation arguments. onCreateView reads the
 * slug and color, wires the list controller and toolbar, asks the view model to load, and then
 * observes its state. Each state update goes through renderViewState, which switches between the
 * data, loading and error views. Loaded data is handed to the controller, which rebuilds the list
 * and calls back through navigateToDeeplink and onHealthConciergeClick. The slug is a lateinit
 * field, so onCreateView must set it before any load or retry reads it.
 */
package life.league.healthneedspages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.carecore.CareLogger
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.handleNavigation
import life.league.core.extension.navigateToDeeplink
import life.league.core.navigation.deprecated.NavigationTarget
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.genesis.commons.compose.component.widget.ErrorScreen
import life.league.genesis.commons.extension.getResourceIdFromAttr
import life.league.genesis.commons.widget.GenesisToolbar
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health_needs_pages.R
import life.league.health_needs_pages.databinding.FragmentHealthNeedBinding
import life.league.healthneedspages.analytics.viewHealthNeed
import life.league.healthneedspages.models.HealthNeed

/**
 * Shows one health need by its url slug. It draws the view model's state into the data, the error or
 * the loading view, and passes controller clicks on to the activity.
 */
class HealthNeedFragment : Fragment(),
  HealthNeedController.Listener {

  companion object {
    const val TAG = "HealthNeedFragment"

    const val EXTRA_HEALTH_URL_SLUG = "health_need_url_slug"
    const val EXTRA_COLOR_ATTR_RESOURCE_ID = "color_attr_resource_id"
  }

  /**
   * Lazy, so the shared component is reached only when the tracker or the controller is first
   * needed.
   */
  private val analyticsTracker by lazy { provideAnalyticsTracker() }
  private val args: HealthNeedFragmentArgs by navArgs()
  private val viewModel: HealthNeedViewModel by healthNeedsPagesViewModel()
  /**
   * Created on first use with this fragment as its listener. setDataState writes its healthNeed
   * and onResume reads it.
   */
  private val controller by lazy { createController() }

  private lateinit var healthNeedUrlSlug: String
  /**
   * Theme attribute used to tint the toolbar and passed to the controller. onCreateView replaces
   * it with the argument's colorResourceId unless that value is -1.
   */
  private var colorAttrRes = R.attr.color_decorative_brand_primary_pastel

  /**
   * Error view shown for a Failed state. Retry reloads the same slug through the view model, and
   * dismiss navigates up.
   */
  @Composable
  private fun ErrorState() {
    val errorMessage = getString(R.string.health_needs_pages_loading_error)
    ErrorScreen(
      Modifier,
      description = errorMessage,
      image = requireContext().getResourceIdFromAttr(R.attr.drawable_health_need_error),
      retryButtonText = getString(R.string.genesis_try_again),
      onRetry = { retryLoadHealthNeed() },
      retryButtonEnabled = true,
      onDismiss = { navigateUpOnErrorState() },
    )
  }

  private fun provideAnalyticsTracker(): AnalyticsTracker {
    return (HealthNeedsPages.component.analyticsTracker)
  }

  private fun createController(): HealthNeedController {
    return (HealthNeedController(this, analyticsTracker))
  }

  private fun navigateUpOnCreateView() {
    findNavControllerSafely()?.navigateUp()
  }

  private fun navigateUpOnErrorState() {
    findNavControllerSafely()?.navigateUp()
  }

  private fun onCloseClick(view: View) {
    findNavControllerSafely()?.navigateUp()
  }

  private fun retryLoadHealthNeed() {
    viewModel.getHealthNeed(healthNeedUrlSlug)
  }

  /**
   * Maps each view-model state to one visible layer. States other than Loaded, Loading and Failed
   * leave the views as they are. For Failed, the error view is looked up by id and given fresh
   * Compose content on every update.
   */
  private fun renderViewState(
    binding: FragmentHealthNeedBinding,
    uiState: State<HealthNeed>
  ) = when (uiState) {
    is Loaded -> setDataState(binding, uiState.data)
    is Loading -> setLoadingState(binding)
    is Failed -> (binding.root.getViewById(R.id.errorState) as ComposeView).apply {
      visibility = View.VISIBLE
      binding.loadingState.visibility = View.GONE
      setGenesisContent { ErrorState() }
    }
    else -> Unit
  }

  /**
   * Shows the data layer even when healthNeed is null. Only a non-null value updates the
   * controller, rebuilds the list, tints the toolbar and records a view event.
   */
  private fun setDataState(binding: FragmentHealthNeedBinding, healthNeed: HealthNeed?) {
    binding.dataState.visibility = View.VISIBLE
    binding.loadingState.visibility = View.GONE
    binding.root.getViewById(R.id.errorState).visibility = View.GONE

    healthNeed?.let {
      controller.healthNeed = it
      controller.colorAttrRes = colorAttrRes
      controller.requestModelBuild()

      binding.toolbar.setBackgroundColorAttrRes(colorAttrRes)

      analyticsTracker.viewHealthNeed(it.name)
    }
  }

  private fun setLoadingState(binding: FragmentHealthNeedBinding) {
    binding.dataState.visibility = View.GONE
    binding.loadingState.visibility = View.VISIBLE
    binding.root.getViewById(R.id.errorState).visibility = View.GONE
  }

  /**
   * Forwards to the activity only while the fragment is attached. With no activity, the click is
   * dropped.
   */
  override fun navigateToDeeplink(url: String) {
    activity?.also { activity ->
      activity.navigateToDeeplink(url, true, false, navController = findNavControllerSafely())
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = FragmentHealthNeedBinding.inflate(layoutInflater, container, false)

    // Stored before the emptiness check, so the lateinit field is always initialised once
    // onCreateView has run.
    healthNeedUrlSlug = args.healthNeedUrlSlug
    // An empty slug is logged and the screen goes up, but only when a nav controller is found.
    // Setup stops there either way.
    if (args.healthNeedUrlSlug.isEmpty()) {
      CareLogger.e(
        TAG,
        "Intent extra health_need_url_slug is empty",
        moduleName = "carecore"
      )
      findNavControllerSafely()?.navigateUp()
      return binding.root
    }

    // Example: with no color argument, colorResourceId is -1 and the brand pastel attribute stays.
    // Any other value replaces it.
    colorAttrRes = if (args.colorResourceId == -1) colorAttrRes else args.colorResourceId

    binding.recyclerView.setController(controller)

    binding.toolbar.setBarButton(
      GenesisToolbar.BarButton(
        icon = requireContext().getDrawable(R.drawable.league_genesis_commons_ic_navigation_close),
        title = "",
        contentDescription = getString(R.string.health_needs_pages_close),
        action = { onCloseClick(binding.toolbar) }
      )
    )
    binding.toolbar.elevation = 0f

    // Loading starts before the observer is attached. The observer then renders the state the view
    // model holds.
    viewModel.getHealthNeed(healthNeedUrlSlug)

    binding.toolbar.setNavigationOnClickListener { navigateUpOnCreateView() }

    // Observed with viewLifecycleOwner, so each update is tied to this view and the binding
    // captured above.
    viewModel.healthNeed.observe(viewLifecycleOwner) { renderViewState(binding, it) }

    return binding.root
  }

  override fun onHealthConciergeClick() {
    activity?.also { activity ->
      activity.handleNavigation(NavigationTarget(30), false)
    }
  }

  /**
   * Records the view again on each resume, but only once the controller holds a health need with a
   * non-null name.
   */
  override fun onResume() {
    super.onResume()
    controller.healthNeed?.run {
      name?.let { analyticsTracker.viewHealthNeed(it) }
    }
  }
}
