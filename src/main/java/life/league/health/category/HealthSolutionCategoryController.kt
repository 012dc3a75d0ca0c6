/*
 * Builds an Epoxy list for one health solution category: a page header, an expandable description,
 * then one action banner for each recommendation in the category's resources. Setting either the
 * category or the color attribute requests a rebuild, so buildModels always reads the current
 * values. When a banner is clicked and a category is set, the recommendation and its 1-based rank
 * are reported to analytics. The link is then handed to the listener.
 */
package life.league.health.category

import androidx.annotation.AttrRes
import com.airbnb.epoxy.EpoxyController
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.commons.widget.ExpandableTextViewModel_
import life.league.genesis.commons.widget.banner.ActionBannerModel_
import life.league.genesis.commons.widget.header.PageHeaderModel_
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.health.R
import life.league.health.analytics.trackSelectHealthNeedRecommendationFromCategory
import life.league.health.init.Assessments
import life.league.health.model.profile.HealthNeedRecommendation
import life.league.health.model.profile.HealthSolutionCategory

public class HealthSolutionCategoryController(
  public val listener: Listener
) : EpoxyController() {
  /**
   * Implemented by the host screen, which receives the link of a tapped recommendation.
   */
  public interface Listener {
    public fun openDeeplink(url: String)
  }

  public var healthSolutionCategory: HealthSolutionCategory? = null
    set(value) {
      field = value
      // Assigning here schedules a rebuild, so the list follows the new category; assigning the
      // same value again still requests one.
      requestModelBuild()
    }

  @AttrRes
  public var colorAttrRes: Int = R.attr.color_decorative_brand_primary_pastel
    set(value) {
      field = value
      // The header swoop color is read during the rebuild, so changing it alone also redraws the
      // list.
      requestModelBuild()
    }

  /**
   * The tracker is looked up from the Assessments component on first use, not when the controller
   * is constructed.
   */
  private val analyticsTracker: AnalyticsTracker by lazy {
    Assessments.component.analyticsTracker
  }

  private fun addHealthNeedRecommendation(
    recommendation: HealthNeedRecommendation,
    rank: Int
  ) {
    ActionBannerModel_().apply {
      // The link is the Epoxy id, so two recommendations with the same link share one id.
      id(recommendation.link)
      titleText(recommendation.title)
      // Fall back to the image URL when no content id is available
      if (recommendation.image.contentId.isBlank()) {
        iconUrl(recommendation.image.url)
      } else {
        iconContentId(recommendation.image.contentId)
      }
      onClick { _ ->
        healthSolutionCategory?.let {
          analyticsTracker.trackSelectHealthNeedRecommendationFromCategory(
            it,
            recommendation,
            rank
          )
        }
        listener.openDeeplink(recommendation.link)
      }

      // The first recommendation gets a larger top margin
      marginRes(
        SpacingAttrRes(
          topSpacingResId = if (rank == 1) R.attr.spacing_two_and_half else R.attr.spacing_one,
          leftSpacingResId = R.attr.spacing_one_and_half,
          rightSpacingResId = R.attr.spacing_one_and_half
        )
      )
    }.addTo(this)
  }

  override fun buildModels() {
    // With no category set, no models are added and the list stays empty.
    healthSolutionCategory?.let { healthSolutionCategory ->
      PageHeaderModel_()
        .id("header")
        .headerText(healthSolutionCategory.title)
        .paddingRes(
          SpacingAttrRes(
            topSpacingResId = R.attr.spacing_three_quarters,
            leftSpacingResId = R.attr.spacing_one_and_half,
            rightSpacingResId = R.attr.spacing_one_and_half
          )
        )
        .headerStyle(1)
        .descriptionStyle(0)
        .swoopColorAttrRes(colorAttrRes)
        .addTo(this)

      ExpandableTextViewModel_()
        .id("description")
        .text(healthSolutionCategory.description)
        .marginRes(
          SpacingAttrRes(
            topSpacingResId = R.attr.spacing_one_and_half,
            leftSpacingResId = R.attr.spacing_one_and_half,
            rightSpacingResId = R.attr.spacing_one_and_half
          )
        )
        .addTo(this)

      // The index is 0-based and rank is 1-based, so the first resource gets rank 1 and the larger
      // top spacing, the second rank 2, and so on.
      healthSolutionCategory.resources.forEachIndexed { index, healthNeedRecommendation ->
        addHealthNeedRecommendation(healthNeedRecommendation, index + 1)
      }
    }
  }
}
