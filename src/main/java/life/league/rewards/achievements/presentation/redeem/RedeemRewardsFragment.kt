/*
 * Shows a user's rewards points balance, tier progress and credit, and lets them redeem points
 * through a chain of bottom-sheet dialogs. Two view-model flows drive the screen. Each Loaded
 * value from rewardsDetails goes to parseData, which fills the header, status card and credit card
 * and rebinds the click listeners. redeemDetails opens either the success sheet or an error dialog
 * after a redeem request. A redeem starts in showRedeemDialog and goes through
 * viewModel.redeemRewards; closing the success sheet calls refreshRewards, which hides the content
 * and fetches the balance again. Every view access goes through binding, so this code works only
 * while the view exists.
 */
package life.league.rewards.achievements.presentation.redeem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.formatCurrency
import life.league.core.extension.formatWithComma
import life.league.core.extension.handleNavigation
import life.league.core.navigation.deprecated.NavigationTarget
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.util.spannable.Spanner
import life.league.genesis.commons.widget.dialog.BottomSheetDialog
import life.league.genesis.commons.widget.dialog.Dialog
import life.league.rewards.achievements.R
import life.league.rewards.achievements.data.model.RewardsResponse
import life.league.rewards.achievements.databinding.RewardsPointsWorthDialogBinding
import life.league.rewards.achievements.databinding.RewardsRedeemConfirmationViewBinding
import life.league.rewards.achievements.databinding.RewardsRedeemConfirmedDialogBinding
import life.league.rewards.achievements.databinding.RewardsRedeemFragmentBinding
import life.league.rewards.achievements.domain.model.RedeemFailed
import life.league.rewards.achievements.domain.model.RedeemResult
import life.league.rewards.achievements.domain.model.RewardDetails
import life.league.rewards.achievements.injection.achievementsComponentViewModel
import life.league.rewards.achievements.injection.achievementsComponent
import life.league.rewards.analytics.trackExploreLifemarketButtonClicked
import life.league.rewards.analytics.trackExploreProgramsButtonClicked
import life.league.rewards.analytics.trackPointsRedeemedScreenViewed
import life.league.rewards.analytics.trackPointsScreenViewed
import life.league.rewards.analytics.trackPointsWorthButtonClicked
import life.league.rewards.analytics.trackRedeemPointsButtonClicked
import life.league.rewards.analytics.trackRedeemPointsCancellationButtonClicked
import life.league.rewards.analytics.trackRedeemPointsConfirmationButtonClicked
import life.league.rewards.analytics.trackRedemptionTiersScreenViewed
import life.league.rewards.core.navigation.InternalRewardsNavigator

/**
 * Holds no rewards data of its own; each dialog and click listener receives the RewardDetails or
 * result it needs as an argument.
 */
class RedeemRewardsFragment : Fragment() {

  private val viewModel: RedeemRewardViewModel by achievementsComponentViewModel()

  private var _binding: RewardsRedeemFragmentBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView. Any access outside that window throws a
   * NullPointerException from the !! instead of failing quietly.
   */
  private val binding get() = _binding!!
  /**
   * Both dependencies come from achievementsComponent when the fragment instance is constructed,
   * before any view exists.
   */
  private val analyticsTracker: AnalyticsTracker = achievementsComponent.provideAnalyticsTracker()
  private val rewardsNavigator: InternalRewardsNavigator = achievementsComponent.provideNavigator()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflates with the fragment's own layoutInflater and no container, so the root is not
    // attached here; it is returned below for the fragment to attach.
    _binding = RewardsRedeemFragmentBinding.inflate(layoutInflater)

    // The three setup calls all dereference binding, so they must run after _binding is assigned
    // above.
    setupToolbar()
    globalClickActions()
    setupObservers()

    // Starts the balance load; its Loading, Loaded and Failed states are rendered by the
    // rewardsDetails collector. refreshRewards calls this again after a redeem.
    viewModel.fetchLeagueBalance()

    analyticsTracker.trackPointsScreenViewed()

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view binding so the destroyed view hierarchy is not kept by the fragment;
    // listeners and collectors are tied to the view lifecycle and stop with it.
    _binding = null
  }

  override fun onDestroy() {
    super.onDestroy()
    _binding = null
  }

  private fun setupToolbar() {
    binding.toolbar.apply {
      title = getString(R.string.rewards_your_rewards)
      setNavigationOnClickListener {
        // findNavControllerSafely returns a nullable controller, and when it is null the
        // navigation tap does nothing.
        findNavControllerSafely()?.navigateUp()
      }
    }
  }

  /**
   * Loading shows the progress bar. Loaded hides it again (inside parseData for the rewards
   * details), and a failed redeem hides it as well.
   */
  private fun setupObservers() {
    // Display user's balance and redeem eligibility
    viewModel.rewardsDetails
      .flowWithLifecycle(viewLifecycleOwner.lifecycle)
      .onEach { rewards ->
        when (rewards) {
          is Loading -> binding.loadingProgressBar.visibility = View.VISIBLE
          is Loaded -> parseData(rewards.data)
          is Failed -> showFullScreenError()
          else -> {}
        }
      }
      .launchIn(viewLifecycleOwner.lifecycleScope)
    // Display redeem confirmation modal and update user's balance
    viewModel.redeemDetails
      .flowWithLifecycle(viewLifecycleOwner.lifecycle)
      .onEach { redeemResult ->
        when (redeemResult) {
          is Loading -> binding.loadingProgressBar.visibility = View.VISIBLE
          is Loaded -> {
            // The progress bar was shown by the Loading branch and must be hidden here, because
            // the success sheet does not touch it.
            binding.loadingProgressBar.visibility = View.GONE
            // The analytics call takes redeemedBalance converted with toInt, alongside the amount
            // and currency of the completed redeem.
            analyticsTracker.trackRedeemPointsConfirmationButtonClicked(
              redeemResult.data.redeemableAmount,
              redeemResult.data.redeemedBalance.toInt(),
              redeemResult.data.currency
            )
            showRedeemConfirmDialog(redeemResult.data, redeemResult.data.currency)
          }
          is RedeemFailed -> {
            // RedeemFailed carries the original points, amount and currency so the error dialog's
            // retry can resend exactly the same request.
            binding.loadingProgressBar.visibility = View.GONE
            showRedeemError(
              redeemResult.redeemablePoints,
              redeemResult.redeemableAmount,
              redeemResult.currency
            )
          }
          else -> {}
        }
      }
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  private fun globalClickActions() {
    // Each banner records its analytics event before navigating, so the event is logged even when
    // no nav controller or activity is available.
    binding.leagueBanners.programsBanner.setOnClickListener {
      analyticsTracker.trackExploreProgramsButtonClicked()
      findNavControllerSafely()?.let { navController ->
        rewardsNavigator.navigateToHealthProgramLibrary(navController)
      }
    }
    binding.leagueBanners.lifemarketBanner.setOnClickListener {
      analyticsTracker.trackExploreLifemarketButtonClicked()
      // Routing for this banner goes through the host activity's handleNavigation; when the
      // fragment has no activity, the safe call skips navigation.
      activity?.handleNavigation(NavigationTarget(10), false)
    }
  }

  private fun parseData(rewardDetails: RewardDetails) {
    binding.loadingProgressBar.visibility = View.GONE
    // Listeners are rebound on every Loaded value, and setOnClickListener replaces the previous
    // listener, so the dialogs always open with the latest RewardDetails.
    rewardClickActions(rewardDetails)
    // These four sections are the same ones refreshRewards hides, so they reappear only when fresh
    // data has arrived.
    binding.pointsHeader.viewRedeemParent.visibility = View.VISIBLE
    binding.rewardStatusCard.rewardStatusParent.visibility = View.VISIBLE
    binding.leagueCreditCard.visibility = View.VISIBLE
    binding.leagueBanners.leagueBannersParent.visibility = View.VISIBLE

    // Display credit amount and reward progress
    binding.leagueCreditCard.setCreditCardAmount(
      getString(R.string.rewards_amount_dollar).format(rewardDetails.formattedLeagueCredit)
        .formatCurrency(rewardDetails.currency)
    )
    // The graph receives its maximum and progress straight from the details, with no scaling done
    // here.
    displayBarGraph(rewardDetails.graphMax, rewardDetails.graphProgress)
    displayHeader(
      rewardDetails.formattedLeaguePoints,
      rewardDetails.formattedRemainingPoints,
      rewardDetails.canRedeem,
      rewardDetails.nextTier,
      rewardDetails.currency,
      rewardDetails.redeemableAmount
    )
    displayRewardStatus(
      rewardDetails.currentTier,
      rewardDetails.nextTier,
      rewardDetails.isMax,
      rewardDetails.currency
    )
  }

  private fun rewardClickActions(rewardDetails: RewardDetails) {
    // Points Worth Dialog
    binding.rewardStatusCard.pointsWorth.setOnClickListener {
      analyticsTracker.trackPointsWorthButtonClicked()
      showPointsWorthDialog(rewardDetails.currency, rewardDetails.rewardLevels)
    }
    // Redeem Points Dialog
    binding.pointsHeader.pointsRedeem.setOnClickListener {
      analyticsTracker.trackRedeemPointsButtonClicked()
      showRedeemDialog(rewardDetails)
    }
  }

  /**
   * Builds a new PointsWorthController for each dialog, then hands it the currency and tier list
   * that the rows are built from.
   */
  private fun showPointsWorthDialog(currency: String, rewardLevels: List<RewardsResponse>) {
    val view = RewardsPointsWorthDialogBinding.inflate(layoutInflater)
    val controller = PointsWorthController()
    view.rewardList.apply {
      layoutManager = LinearLayoutManager(requireActivity())
      setController(controller)
    }
    controller.currency = currency
    controller.rewardLevels = rewardLevels
    // The tiers-viewed event fires from the sheet's create callback rather than from the button
    // tap, which has its own event.
    BottomSheetDialog.Builder()
      .setContentView(view.root)
      .setCloseIconConfig(20, 48)
      .setOnCreateListener { analyticsTracker.trackRedemptionTiersScreenViewed() }
      .show(parentFragmentManager, "Points Worth Dialog")
  }

  private fun showRedeemDialog(rewardDetails: RewardDetails) {
    // The builder is created before the listeners so the redeem and cancel buttons can dismiss the
    // same sheet they sit in.
    val dialog = BottomSheetDialog.Builder()
    val view = RewardsRedeemConfirmationViewBinding.inflate(layoutInflater)
    val redeemableAmount = rewardDetails.redeemableAmount
    val redeemablePointsString =
      rewardDetails.formattedRedeemablePoints
    // The template is filled with the formatted points string and the raw integer amount, in that
    // order.
    val redeemInfo = getString(R.string.rewards_confirm_redeem_info).format(
      redeemablePointsString,
      redeemableAmount.toString()
    )
    // The same formatted points string is passed as boldString, so it must match the text inserted
    // into redeemInfo for the span to find it.
    view.info.text =
      Spanner.boldTrailingStringWithIndex(
        string = redeemInfo,
        boldString = redeemablePointsString,
        additionalTrailingText = getString(R.string.rewards_confirm_redeem_info_two),
        currency = rewardDetails.currency
      )
    // The sheet is dismissed before the request, and progress, success and failure then come back
    // through the redeemDetails collector.
    view.redeem.setOnClickListener {
      dialog.dismiss()
      viewModel.redeemRewards(
        rewardDetails.redeemablePoints,
        redeemableAmount,
        rewardDetails.currency
      )
    }
    view.cancel.setOnClickListener {
      analyticsTracker.trackRedeemPointsCancellationButtonClicked()
      dialog.dismiss()
    }
    // Both the cancel button and the sheet's cancel callback record the same cancellation event.
    dialog
      .setOnCancelListener { analyticsTracker.trackRedeemPointsCancellationButtonClicked() }
      .setCloseIconConfig(20, 48)
      .setContentView(view.root)
      .show(parentFragmentManager, "Redeem Confirmation Dialog")
  }

  /**
   * Lists three point values: previous balance, points redeemed and the new current balance. Each
   * one uses the same points template with comma formatting.
   */
  private fun showRedeemConfirmDialog(redeemResult: RedeemResult, currency: String) {
    val builder = BottomSheetDialog.Builder()
    val view = RewardsRedeemConfirmedDialogBinding.inflate(layoutInflater)
    view.info.text = getString(R.string.rewards_redeem_confirmed_info).format(
      redeemResult.redeemedBalance.formatWithComma(),
      redeemResult.redeemableAmount.toString()
    ).formatCurrency(currency)
    view.previousPointsBalanceValue.text =
      getString(R.string.rewards_amount_points).format(redeemResult.previousBalance.formatWithComma())
    view.redeemedPointsBalanceValue.text =
      getString(R.string.rewards_amount_points).format(redeemResult.redeemedBalance.formatWithComma())
    view.newPointsBalanceValue.text =
      getString(R.string.rewards_amount_points).format(redeemResult.currentBalance.formatWithComma())
    view.confirm.setOnClickListener {
      // Update user's new balance to display at Rewards dashboard
      refreshRewards()
      builder.dismiss()
    }
    // The sheet is not cancelable, so it closes through confirm, the close icon or a dismiss, each
    // of which reaches the dismiss listener that refreshes the rewards.
    builder
      .setCancelable(false)
      .setOnCreateListener { analyticsTracker.trackPointsRedeemedScreenViewed() }
      .setOnDismissListener { refreshRewards() }
      .setCloseIconConfig(20, 48)
      .setContentView(view.root)
      .show(parentFragmentManager, "Redeem Confirmation Dialog")
  }

  /**
   * Hides the content sections so the old balance is not shown while the reload runs; parseData
   * shows them again on the next Loaded value.
   */
  private fun refreshRewards() {
    binding.pointsHeader.viewRedeemParent.visibility = View.GONE
    binding.rewardStatusCard.rewardStatusParent.visibility = View.GONE
    binding.leagueCreditCard.visibility = View.GONE
    binding.leagueBanners.leagueBannersParent.visibility = View.GONE
    viewModel.fetchLeagueBalance()
  }

  /**
   * setProgress takes progress first and max second, the reverse of this method's parameters.
   */
  private fun displayBarGraph(graphMax: Int, graphProgress: Int) =
    binding.rewardStatusCard.graph.setProgress(graphProgress, graphMax)

  /**
   * When redeeming is allowed, shows the redeem button, divider and redeemable dollar value.
   * Otherwise hides them and shows how many points remain until the next tier's credit.
   */
  private fun displayHeader(
    leaguePoints: String,
    remainingPoints: String,
    canRedeem: Boolean,
    nextTier: RewardsResponse,
    currency: String,
    redeemableAmount: Int
  ) {
    binding.pointsHeader.pointsBalanceValue.text = leaguePoints
    if (canRedeem) {
      binding.pointsHeader.run {
        redeemableLayout.visibility = View.VISIBLE
        pointsRedeem.visibility = View.VISIBLE
        divider.visibility = View.VISIBLE
        pointsRedeemingInfo.text = getString(R.string.rewards_redeem_points_help)
        redeemableValue.text = getString(R.string.rewards_amount_dollar).format(
          redeemableAmount.toString()
        ).formatCurrency(currency)
      }
    } else {
      binding.pointsHeader.run {
        redeemableLayout.visibility = View.GONE
        pointsRedeem.visibility = View.GONE
        divider.visibility = View.GONE
        pointsRedeemingInfo.text = getString(R.string.rewards_you_are_away_from_redeeming).format(
          remainingPoints,
          nextTier.leagueCredit.dollarAmount.formatWithComma()
        ).formatCurrency(currency)
      }
    }
  }

  private fun displayRewardStatus(
    currentTier: RewardsResponse,
    nextTier: RewardsResponse,
    isMax: Boolean,
    currency: String
  ) {
    // The current-tier and next-tier lines share one template, filled with each tier's formatted
    // points and credit amount.
    binding.rewardStatusCard.run {
      points.text =
        getString(R.string.rewards_next_reward_level).format(
          currentTier.formattedPoints,
          currentTier.leagueCredit.dollarAmount
        )
          .formatCurrency(currency)
      pointsNeeded.text =
        getString(R.string.rewards_next_reward_level).format(
          nextTier.formattedPoints,
          nextTier.leagueCredit.dollarAmount
        )
          .formatCurrency(currency)
      // The notice banner is visible only when isMax is true.
      if (isMax) {
        noticeBanner.visibility = View.VISIBLE
      } else {
        noticeBanner.visibility = View.GONE
      }
    }
  }

  private fun showFullScreenError() {
    binding.error.visibility = View.VISIBLE
  }

  /**
   * The error dialog's Try Again button resends the same request, whose result comes back through
   * redeemDetails again, so another failure opens a new error dialog.
   */
  private fun showRedeemError(redeemablePoints: Long, redeemableAmount: Int, currency: String) =
    Dialog.Builder(requireActivity())
      .setTitle("Redeem Failed")
      .setMessage("Something went wrong. Please try again")
      .setCancelButton(text = "Ok")
      .setConfirmButton(
        text = "Try Again"
      ) {
        viewModel.redeemRewards(redeemablePoints, redeemableAmount, currency)
      }
      .show()
}
