/*
 * Builds the scrolling list for one health need page: a header with topic images, an expandable
 * description, a top-match card, cards for the other resources, and an optional chat banner. All
 * content comes from the healthNeed field, and each build also reads the two view-state fields.
 * Each card click tracks an analytics event with the card's 1-based position, then hands the
 * card's link to the Listener. A banner click tracks its own event and calls
 * onHealthConciergeClick. Toggling the description writes textViewCollapsed and requests a
 * rebuild.
 */
package life.league.healthneedspages

import com.airbnb.epoxy.EpoxyController
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.commons.widget.ExpandableTextViewModel_
import life.league.genesis.commons.widget.banner.AssetBannerModel_
import life.league.genesis.commons.widget.card.CardModel_
import life.league.genesis.commons.widget.header.HeaderModel_
import life.league.genesis.commons.widget.header.PageHeaderModel_
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.health_needs_pages.R
import life.league.healthneedspages.analytics.trackHealthNeedChatWithCareTeam
import life.league.healthneedspages.analytics.trackSelectRecommendedHealthSolution
import life.league.healthneedspages.models.HealthNeed

class HealthNeedController(
  val listener: Listener,
  val analyticsTracker: AnalyticsTracker
) : EpoxyController() {

  /**
   * Attribute for the header swoop color. It is read on every build, so a new value appears only
   * after the next rebuild.
   */
  var colorAttrRes = R.attr.color_decorative_brand_primary_pastel

  /**
   * Collapse state of the description, held here so it survives rebuilds. The description's state
   * listener keeps it up to date.
   */
  var textViewCollapsed = true

  /**
   * Setting this does not rebuild the list by itself, so a build must be requested afterwards.
   * While it is null, buildModels adds nothing.
   */
  internal var healthNeed: HealthNeed? = null

  override fun buildModels() {
    val healthNeed = healthNeed ?: return
    add(PageHeaderModel_().apply {
      id("header")
      headerText(healthNeed.name)
      paddingRes(
        SpacingAttrRes(
          R.attr.spacing_three_quarters,
          leftSpacingResId = R.attr.spacing_one_and_half,
          rightSpacingResId = R.attr.spacing_one_and_half,
        )
      )
      headerStyle(1)
      descriptionStyle(0)
      swoopColorAttrRes(colorAttrRes)
      imageContentIds(healthNeed.topics.map { it.imageId })
    })
    add(ExpandableTextViewModel_().apply {
      id("description")
      text(healthNeed.description)
      expandActionText(R.string.health_needs_pages_read_more)
      collapsed(textViewCollapsed)
      // Stores the new state and rebuilds so the next model carries it. Without the stored value,
      // any rebuild would put the text back to its earlier collapse state.
      onStateChangedListener { collapsed ->
        textViewCollapsed = collapsed
        requestModelBuild()
      }
      marginRes(
        SpacingAttrRes(
          R.attr.spacing_one_and_half,
          leftSpacingResId = R.attr.spacing_one_and_half,
          rightSpacingResId = R.attr.spacing_one_and_half,
        )
      )
    })
    if (healthNeed.recommendations.isNotEmpty()) {
      add(HeaderModel_().apply {
        id("programs_header")
        headerStyle(2)
        headerText(R.string.health_needs_pages_top_match)
        marginRes(
          SpacingAttrRes(
            R.attr.spacing_two_and_half,
            leftSpacingResId = R.attr.spacing_one_and_half,
            rightSpacingResId = R.attr.spacing_one_and_half,
          )
        )
      })
      // The first recommendation is always shown as the top match. This block only runs when the
      // list is non-empty, so first() cannot throw.
      val topRecommendation = healthNeed.recommendations.first()
      add(CardModel_().apply {
        // The recommendation id doubles as the model id, which Epoxy uses to match models between
        // builds.
        id(topRecommendation.id)
        size(2)
        titleText(topRecommendation.title)
        overlineText(topRecommendation.tagline)
        highlightOverline(true)
        descriptionText(topRecommendation.description)
        when {
          // A blank content id, empty or whitespace only, falls back to loading the image from its
          // URL.
          topRecommendation.image.contentId.isBlank() -> imageUrl(topRecommendation.image.url)
          else -> imageContentId(topRecommendation.image.contentId)
        }
        actionText(topRecommendation.cta)
        onClick { _ ->
          analyticsTracker.trackSelectRecommendedHealthSolution(
            healthNeed.name,
            topRecommendation,
            1,
            healthNeed.id
          )
          listener.navigateToDeeplink(topRecommendation.link)
        }
        marginRes(
          SpacingAttrRes(
            R.attr.spacing_one,
            leftSpacingResId = R.attr.spacing_one_and_half,
            rightSpacingResId = R.attr.spacing_one_and_half,
          )
        )
      })
      if (healthNeed.recommendations.size > 1) {
        add(HeaderModel_().apply {
          id("other_programs_header")
          headerStyle(2)
          headerText(R.string.health_needs_pages_other_resources)
          marginRes(
            SpacingAttrRes(
              R.attr.spacing_two_and_half,
              leftSpacingResId = R.attr.spacing_one_and_half,
              rightSpacingResId = R.attr.spacing_one_and_half,
            )
          )
        })
        // drop(1) skips the top match, so index starts at 0 for the second recommendation. With
        // three recommendations A, B, C: B gets index 0, analytics position 2 and top margin
        // spacing_one, while C gets index 1, position 3 and spacing_three.
        healthNeed.recommendations.drop(1).forEachIndexed { index, recommendation ->
          add(CardModel_().apply {
            id(recommendation.id)
            size(2)
            titleText(recommendation.title)
            overlineText(recommendation.tagline)
            highlightOverline(true)
            descriptionText(recommendation.description)
            actionText(recommendation.cta)
            when {
              recommendation.image.contentId.isBlank() -> imageUrl(recommendation.image.url)
              else -> imageContentId(recommendation.image.contentId)
            }
            onClick { _ ->
              // Position 1 is the top match, so the other resources start at 2.
              analyticsTracker.trackSelectRecommendedHealthSolution(
                healthNeed.name,
                recommendation,
                index + 2,
                healthNeed.id
              )
              listener.navigateToDeeplink(recommendation.link)
            }
            marginRes(
              SpacingAttrRes(
                if (index == 0) R.attr.spacing_one else R.attr.spacing_three,
                leftSpacingResId = R.attr.spacing_one_and_half,
                rightSpacingResId = R.attr.spacing_one_and_half,
              )
            )
          })
        }
      }
    }
    // The chat header and banner appear only when the health need has a concierge nudge. The
    // nudge's own contents are not read here.
    if (healthNeed.healthConciergeNudge != null) {
      add(HeaderModel_().apply {
        id("chat_header")
        headerStyle(2)
        headerText(R.string.health_needs_pages_chat_link)
        marginRes(
          SpacingAttrRes(
            R.attr.spacing_one_and_half,
            leftSpacingResId = R.attr.spacing_one_and_half,
            rightSpacingResId = R.attr.spacing_one_and_half,
          )
        )
      })
      add(AssetBannerModel_().apply {
        id("chat card")
        titleText(R.string.health_needs_pages_registered_nurse)
        descriptionText(R.string.health_needs_pages_registered_nurse_description)
        imageAttr(R.attr.drawable_chat_with_nurse_avatar)
        onClick { _ ->
          analyticsTracker.trackHealthNeedChatWithCareTeam(healthNeed.name)
          listener.onHealthConciergeClick()
        }
        marginRes(
          SpacingAttrRes(
            R.attr.spacing_one,
            R.attr.spacing_one,
            R.attr.spacing_one_and_half,
            R.attr.spacing_one_and_half,
          )
        )
      })
    }
  }

  /**
   * Implemented by the host to act on clicks. Both methods are called after the matching analytics
   * event has been tracked.
   */
  interface Listener {
    fun navigateToDeeplink(url: String)
    fun onHealthConciergeClick()
  }

}
