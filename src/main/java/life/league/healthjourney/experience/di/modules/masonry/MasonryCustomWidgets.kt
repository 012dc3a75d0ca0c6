package life.league.healthjourney.experience.di.modules.masonry

import life.league.masonry.contract.configuration.MasonryCustomWidgetProvider

/**
 * Helper class to coordinate the injected dependencies of [MasonryCustomWidgetProvider]
 * and [MasonryExperienceWidgetProvider]
 */
internal data class MasonryCustomWidgets(
    override val masonryExperienceWidget: MasonryExperienceWidget
) :
    MasonryExperienceWidgetProvider,
    MasonryCustomWidgetProvider
