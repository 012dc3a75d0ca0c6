/*
 * Shows one triage sub-menu received through navigation arguments: a list built by
 * TriageSubMenuController, a footer with a call-to-action, and a toolbar for going back. The
 * fragment is the controller's listener, so item taps come back here either as a deeplink or as a
 * deeper sub-menu, which is pushed with step raised by one. Analytics events tagged with the
 * sub-menu title are sent on resume, on footer taps and on back taps.
 */
package life.league.carehome.presentation.carehome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.care_home.databinding.FragmentTriageSubMenuBinding
import life.league.carehome.CareHomePage
import life.league.carehome.analytics.trackFooterActionButton
import life.league.carehome.analytics.trackTriageBack
import life.league.carehome.analytics.viewQuickActionSubMenu
import life.league.carehome.presentation.carehome.controller.TriageSubMenuController
import life.league.carehome.presentation.model.QuickActionDetailUIModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.properties.viewBinding

class TriageSubMenuFragment : Fragment(), TriageSubMenuController.Listener {

    private val analytics: AnalyticsTracker = CareHomePage.component.analyticsTracker
    /**
     * Inflated with the fragment's own layoutInflater, not the inflater passed to onCreateView,
     * which just returns this binding's root and ignores the container.
     */
    private val binding by viewBinding { FragmentTriageSubMenuBinding.inflate(layoutInflater) }
    private val args by navArgs<TriageSubMenuFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a deeper sub-menu or a deeplink logs the view
        // again.
        analytics.viewQuickActionSubMenu(args.subMenu.title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller gets this fragment as its Listener, so its taps land in
        // navigateToDeeplink and navigateToSubMenu below.
        binding.recyclerView.setControllerAndBuildModels(
            TriageSubMenuController(
                this,
                args.subMenu,
                analytics
            )
        )
        binding.footer.setTitleText(args.subMenu.footerText)
        binding.footer.setDescriptionText(args.subMenu.footerDescriptionText)
        binding.footer.setButtonText(args.subMenu.footerActionText)
        binding.footer.setButtonOnClickListener { onFooterButtonClick() }
        binding.toolbar.setNavigationOnClickListener {
            onBackButtonClick()
        }
    }

    private fun onFooterButtonClick() {
        analytics.trackFooterActionButton(args.subMenu.title)
        // The footer reuses the same deeplink routing that list items use.
        navigateToDeeplink(args.subMenu.footerUrl)
    }

    private fun onBackButtonClick() {
        analytics.trackTriageBack(args.subMenu.title)
        activity?.onBackPressed()
    }

    override fun navigateToDeeplink(url: String) {
        // When the fragment is not attached to an activity, the call does nothing.
        activity?.navigateToDeeplink(url, true, false, navController = findNavControllerSafely())
    }

    override fun navigateToSubMenu(quickActionDetail: QuickActionDetailUIModel) {
        // If no nav controller is found, the tap is dropped. Step counts nesting depth: a sub-menu
        // opened from step 0 gets step 1.
        findNavControllerSafely()
            ?.navigateSafely(
                TriageSubMenuFragmentDirections.onSubMenu(
                    subMenu = quickActionDetail,
                    step = args.step + 1
                )
            )
    }
}
