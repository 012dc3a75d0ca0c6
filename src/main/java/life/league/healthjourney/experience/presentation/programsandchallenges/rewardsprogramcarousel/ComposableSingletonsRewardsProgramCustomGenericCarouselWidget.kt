/*
 * Supplies two composable lambdas for the rewards program carousel: a grey skeleton built from
 * stacked loading surfaces, and a preview carousel fed with two sample programs. The second sample
 * has a longer heading and leaves its badge, the item's progress number and its second content
 * null. This lets the preview show a fully filled card next to a partly filled one.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.domain.models.Badge
import life.league.healthjourney.experience.domain.models.Content
import life.league.healthjourney.experience.domain.models.CustomMultiProgressBarWidget
import life.league.healthjourney.experience.domain.models.Item
import life.league.healthjourney.experience.domain.models.RewardsProgramCarouselWidget
import life.league.healthjourney.experience.presentation.components.LoadingSurface

internal object ComposableSingletonsRewardsProgramCustomGenericCarouselWidget {

  // Skeleton shown in place of the carousel while it loads
  internal val loadingPlaceholder: @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxWidth()) {
      // The tallest block is 120 dp high at full width. Each bar below is only one spacing unit
      // high.
      LoadingSurface(120.dp, Modifier.fillMaxWidth())
      // Half-height spacers separate each block, so the skeleton keeps even gaps.
      HalfVerticalSpacer()
      // This bar is cut to 70% width and inset by one and a half spacing units on each side. That
      // makes it shorter than the full-width bar that follows, so the two read as lines of text.
      LoadingSurface(
        GenesisTheme.spacing.one,
        Modifier.fillMaxWidth(0.7f).padding(horizontal = GenesisTheme.spacing.oneAndHalf)
      )
      HalfVerticalSpacer()
      // Same height and inset as the bar above, but at full width before padding.
      LoadingSurface(
        GenesisTheme.spacing.one,
        Modifier.fillMaxWidth().padding(horizontal = GenesisTheme.spacing.oneAndHalf)
      )
      // A trailing spacer keeps a gap below the last bar, so whatever follows the skeleton does
      // not sit right against it.
      HalfVerticalSpacer()
    }
  }

  // Carousel filled with sample rewards programs
  internal val rewardsProgramCarouselPreview: @Composable () -> Unit = {
    val badge: Badge? = Badge("placeholder badge","","#FF7656")
    val customProgramItemList: List<CustomMultiProgressBarWidget> = listOf(CustomMultiProgressBarWidget(
          "",
          "",
          "2024 Wellness Rewards Program",
          "https://images.ctfassets.net/ii2mrg7wcwxq/6nfLIm6K2izLY7sAgd39xF/5d5fc6863e5ec09479bb9d41154a23de/Overcoming_Negative_Self-Talk.png",
          null,
          badge,
          listOf(Item(
                  "Taking Control of Your Health",
                  Content(
                      "250",
                      " / 500 Rewards Point Earned",
                      "https://images.ctfassets.net/ii2mrg7wcwxq/tPaiquD0ipBV3Y0AXQoDe/ff5bb66f97040b2ef45c516bb581e47d/RewardPoints.png?h=250"
                  ),
                  23.0f,
                  Content(
                      "1",
                      " / 14 activities completed",
                      null
                  )
              )),
          ""),
          CustomMultiProgressBarWidget(
          "",
          "",
          "2024 Wellness Rewards Program, adding some more text to make the heading longer.",
          "https://images.ctfassets.net/ii2mrg7wcwxq/6nfLIm6K2izLY7sAgd39xF/5d5fc6863e5ec09479bb9d41154a23de/Overcoming_Negative_Self-Talk.png",
          null,
          null,
          listOf(Item(
                  "Taking Control of Your Health",
                  Content(
                      "250",
                      " / 500 Rewards Point Earned",
                      "https://images.ctfassets.net/ii2mrg7wcwxq/tPaiquD0ipBV3Y0AXQoDe/ff5bb66f97040b2ef45c516bb581e47d/RewardPoints.png?h=250"
                  ),
                  null,
                  null
              )),
          ""))
    RewardsProgramCarousel(
      RewardsProgramCarouselWidget(
        "",
        "",
        "Your Rewards Program",
        "",
        customProgramItemList),
      { })
  }
}
