/*
 * Builds a two-column table of reward levels. It has a header row, then one row per level with its
 * point count and currency value, then a blank row with no divider. Assigning rewardLevels
 * triggers a rebuild, which reads currency at that moment.
 */
package life.league.rewards.achievements.presentation.redeem

import com.airbnb.epoxy.EpoxyController
import life.league.core.extension.formatCurrency
import life.league.core.extension.formatWithComma
import life.league.core.util.CurrencyUtil
import life.league.genesis.commons.widget.row.DualTableRowModel_
import life.league.rewards.achievements.R
import life.league.rewards.achievements.data.model.RewardsResponse

class PointsWorthController : EpoxyController() {

    /**
     * Only read inside buildModels. Assigning it does not trigger a rebuild, so set it before
     * rewardLevels or the rows keep the old currency.
     */
    var currency: String = ""

    var rewardLevels: List<RewardsResponse>? = null
        set(value) {
            field = value
            // Any assignment, including null, rebuilds all models.
            requestModelBuild()
        }

    override fun buildModels() {
        DualTableRowModel_()
            .apply {
                id("header")
                leftText(R.string.rewards_points_balance)
                rightText(R.string.rewards_redeemable_value)
                showDivider(true)
                rowBackgroundColor(R.attr.color_surface_background_secondary)
                textAppearanceFromAttr(R.attr.typography_subtitle_two)
            }.addTo(this)
        // When rewardLevels is null, only the header and the blank row are built. Ids come from
        // the index, such as "reward_level:0", so they stay unique within one build.
        rewardLevels?.forEachIndexed { index, level ->
            DualTableRowModel_()
                .apply {
                    id("reward_level:${index}")
                    leftText(level.points.formatWithComma())
                    // The dollar amount is turned into a string and passed through CurrencyUtil,
                    // then formatCurrency applies the currency code set above.
                    rightText(
                        CurrencyUtil.getFormattedPriceText(
                            level.leagueCredit.dollarAmount.toString(),
                            ""
                        ).formatCurrency(currency)
                    )
                    showDivider(true)
                    textAppearanceFromAttr(R.attr.typography_body_two)
                }.addTo(this)
        }
        DualTableRowModel_()
            .apply {
                id("empty space")
                leftText("")
                rightText("")
                showDivider(false)
            }.addTo(this)
    }
}
