/*
 * A card-style view that shows one balance: a network label, a title, the amount spent, a
 * milestone, a progress bar, the amount remaining and an optional tooltip icon. Every constructor
 * inflates the layout into the binding. When XML attributes are present, it then feeds each one
 * through the same public setters that callers use later. So XML values and code values take one
 * path, and any later setter call overwrites what XML set. The milestone and remaining texts are
 * wrapped in string resources. Progress is clamped before it reaches the bar.
 */
package life.league.genesis.commons.components.benefits.livebalance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetLiveBalanceBinding
import life.league.genesis.commons.extension.setTextAndVisibility

class LiveBalance : ConstraintLayout {

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    /**
     * Assigned in setupViews from every constructor, so each setter can rely on it being ready.
     */
    private lateinit var binding: WidgetLiveBalanceBinding

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        // Inflates the layout with this view as the parent, so the child views end up inside this
        // ConstraintLayout.
        binding = WidgetLiveBalanceBinding.inflate(LayoutInflater.from(context), this)
        // Only the XML constructors pass attrs. A view built in code skips attribute reading and
        // keeps the layout's own defaults until its setters are called.
        if (attrs != null) {
            with(
                context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.LiveBalance,
                    0,
                    0
                )
            ) {
                try {
                    setLabelNetwork(getString(R.styleable.LiveBalance_label_network))
                    setBalanceName(getString(R.styleable.LiveBalance_balance_name))
                    setAmountSpent(getString(R.styleable.LiveBalance_amount_spent))
                    setBalanceMilestone(getString(R.styleable.LiveBalance_balance_milestone))
                    // When the attribute is missing, -1 is read, and setBalanceProgress raises it
                    // to MIN_DISPLAYABLE_PROGRESS.
                    setBalanceProgress(getInteger(R.styleable.LiveBalance_balance_progress, -1))
                    setAmountRemaining(getString(R.styleable.LiveBalance_amount_remaining))
                } finally {
                    // Runs in finally so the TypedArray is recycled even if one of the setters
                    // above throws.
                    recycle()
                }
            }
        }
    }

    fun setLabelNetwork(networkLabel: CharSequence?) {
        binding.labelNetwork.setTextAndVisibility(networkLabel)
    }

    fun setBalanceName(balanceName: CharSequence?) {
        binding.title.setTextAndVisibility(balanceName)
    }

    /**
     * The raw value is inserted into a format string first. setTextAndVisibility receives the
     * formatted resource text, not balanceMilestone itself, even when the value is null.
     */
    fun setBalanceMilestone(balanceMilestone: CharSequence?) {
        binding.balanceMilestone.setTextAndVisibility(
            context.getString(
                R.string.genesis_live_balances_limit_string,
                balanceMilestone
            )
        )
    }

    /**
     * @param balanceProgress  clamped to the range of MIN_DISPLAYABLE_PROGRESS to 100.
     */
    fun setBalanceProgress(balanceProgress: Int) {
        // Example: -1 or 0 becomes 2, 150 becomes 100, and 40 stays 40. A zero balance therefore
        // still draws a small sliver.
        binding.progressBar.setProgress(balanceProgress.coerceIn(MIN_DISPLAYABLE_PROGRESS, 100))
    }

    fun setOnTooltipClickListener() {
        // Delegates to the nullable overload with null, which hides the tooltip icon.
        setOnTooltipClickListener(null)
    }

    fun setAmountSpent(spentAmount: CharSequence?) {
        binding.amountSpent.setTextAndVisibility(spentAmount)
    }

    fun setTooltipIcon(@DrawableRes iconId: Int) {
        binding.ctaTooltip.setImageResource(iconId)
    }

    /**
     * A non-null listener is attached and the icon is shown. Null only sets the icon to GONE.
     */
    fun setOnTooltipClickListener(listener: OnClickListener?) {
        if (listener != null) {
            binding.ctaTooltip.setOnClickListener(listener)
            binding.ctaTooltip.visibility = View.VISIBLE
        } else {
            binding.ctaTooltip.visibility = View.GONE
        }
    }

    fun setAmountRemaining(remainingAmount: CharSequence?) {
        // Like the milestone, the amount is inserted into a format string before it is shown.
        binding.amountRemaining.setTextAndVisibility(
            context.getString(
                R.string.genesis_live_balances_remaining_string,
                remainingAmount
            )
        )
    }

    companion object {
        /**
         * The lower bound of the clamp in setBalanceProgress.
         */
        private const val MIN_DISPLAYABLE_PROGRESS = 2
    }
}
