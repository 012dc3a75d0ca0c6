/*
 * A composite panel that holds two LiveBalance views, one for the deductible and one for
 * out-of-pocket, plus a last-updated text and an individual-spend button. Almost every setter
 * forwards its argument to the matching child LiveBalance, so clamping, formatting and tooltip
 * visibility come from that class. The network label and the tooltip icon are applied to both
 * children at once. With @JvmOverloads, each defaulted setter can be called with no argument,
 * which passes an empty string, zero or a null listener. The button's style and text are set once,
 * during construction.
 */
package life.league.genesis.commons.components.benefits.livebalance

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.view.isVisible

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetLiveBalanceNetworkBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setOnClickListenerAndVisibility
import life.league.genesis.commons.widget.button.Button

class LiveBalanceNetworkWidget : LinearLayout {

    constructor(context: Context?) : super(context) {
        setupViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        setupViews()
    }

    /**
     * Assigned by setupViews in every constructor, before any setter can run.
     */
    private lateinit var binding: WidgetLiveBalanceNetworkBinding

    private fun setupViews() {
        // attachToParent is true, so the inflated layout is added directly under this
        // LinearLayout.
        binding = WidgetLiveBalanceNetworkBinding.inflate(layoutInflator, this, true)
        // Must run after inflation, because it reads the binding.
        setupIndividualSpendButton()
    }

    private fun setupIndividualSpendButton() {
        binding.liveBalanceIndividualSpendButton.setButtonStyle(2)
        binding.liveBalanceIndividualSpendButton.setText(
            context.getString(
                R.string.genesis_live_balances_individual_spend_button
            )
        )
    }

    @JvmOverloads
    fun setLastUpdatedText(lastUpdatedStringId: CharSequence = "") {
        binding.liveBalanceLastUpdated.text = lastUpdatedStringId
    }

    @JvmOverloads
    fun setNetworkLabels(labelNetwork: CharSequence = "") {
        binding.deductibleLiveBalance.setLabelNetwork(labelNetwork)
        binding.outOfPocketLiveBalance.setLabelNetwork(labelNetwork)
    }

    fun setDeductibleLiveBalanceVisibility(visible: Boolean) {
        // isVisible = false sets the child to GONE, so it takes up no space in the layout.
        binding.deductibleLiveBalance.isVisible = visible
    }

    @JvmOverloads
    fun setDeductibleBalanceTitle(labelNetwork: CharSequence = "") {
        binding.deductibleLiveBalance.setBalanceName(labelNetwork)
    }

    @JvmOverloads
    fun setDeductibleSpentAmount(labelNetwork: CharSequence = "") {
        binding.deductibleLiveBalance.setAmountSpent(labelNetwork)
    }

    @JvmOverloads
    fun setDeductibleRemainingAmount(labelNetwork: CharSequence = "") {
        binding.deductibleLiveBalance.setAmountRemaining(labelNetwork)
    }

    @JvmOverloads
    fun setDeductibleBalanceLimit(labelNetwork: CharSequence = "") {
        binding.deductibleLiveBalance.setBalanceMilestone(labelNetwork)
    }

    /**
     * @param progress between 0 and 100
     */
    @JvmOverloads
    fun setDeductibleProgress(progress: Int = 0) {
        binding.deductibleLiveBalance.setBalanceProgress(progress)
    }

    @JvmOverloads
    fun setDeductibleOnTooltipClickListener(listener: OnClickListener? = null) {
        binding.deductibleLiveBalance.setOnTooltipClickListener(listener)
    }

    fun setOutOfPocketLiveBalanceVisibility(visible: Boolean) {
        binding.outOfPocketLiveBalance.isVisible = visible
    }

    @JvmOverloads
    fun setOutOfPocketTitle(labelNetwork: CharSequence = "") {
        binding.outOfPocketLiveBalance.setBalanceName(labelNetwork)
    }

    @JvmOverloads
    fun setOutOfPocketSpentAmount(spentAmount: CharSequence = "") {
        binding.outOfPocketLiveBalance.setAmountSpent(spentAmount)
    }

    @JvmOverloads
    fun setOutOfPocketRemainingAmount(remainingAmount: CharSequence = "") {
        binding.outOfPocketLiveBalance.setAmountRemaining(remainingAmount)
    }

    @JvmOverloads
    fun setOutOfPocketBalanceLimit(balanceLimit: CharSequence = "") {
        binding.outOfPocketLiveBalance.setBalanceMilestone(balanceLimit)
    }

    /**
     * @param progress between 0 and 100
     */
    @JvmOverloads
    fun setOutOfPocketProgress(progress: Int = 0) {
        binding.outOfPocketLiveBalance.setBalanceProgress(progress)
    }

    @JvmOverloads
    fun setOutOfPocketOnTooltipClickListener(listener: OnClickListener? = null) {
        binding.outOfPocketLiveBalance.setOnTooltipClickListener(listener)
    }

    @JvmOverloads
    fun setIndividualSpendClickListener(listener: OnClickListener? = null) {
        binding.liveBalanceIndividualSpendButton.setOnClickListenerAndVisibility(listener)
    }

    fun setTooltipIcons(@DrawableRes iconId: Int) {
        // The same drawable is used for both tooltip icons.
        binding.deductibleLiveBalance.setTooltipIcon(iconId)
        binding.outOfPocketLiveBalance.setTooltipIcon(iconId)
    }

    @JvmOverloads
    fun setIndividualSpendButtonBackground(@DrawableRes backgroundId: Int = 0) {
        // 0 is treated as "no resource", so the default call leaves the button's current
        // background unchanged.
        if (backgroundId != 0) {
            binding.liveBalanceIndividualSpendButton.setDrawableBackground(backgroundId)
        }
    }

    fun setPageBackground(backgroundId: Int) {
        // backgroundId is passed to getColorFromAttr rather than used directly as a color. The
        // color that comes back becomes this panel's background.
        setBackgroundColor(context.getColorFromAttr(backgroundId))
    }
}
