/*
 * A page of toolbox components with an optional call to action and branching logic. Its checks
 * scan the component list for header or full-page highlight types.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models

import life.league.healthjourney.activities.activityToolbox.domain.models.components.ActivityToolboxComponent

data class Page(
    val callToAction: CallToAction? = null,
    val components: List<ActivityToolboxComponent>,
    val branchingLogic: BranchingLogic? = null
) {
	/**
	 * Recomputed by scanning the list on every read, and false when the list is empty.
	 */
	val hasHeaderComponent
		get() = components.any { it.componentType == ActivityToolboxComponent.ComponentType.HEADER }

	val hasFullPageComponent
		get() = components.any { it.componentType == ActivityToolboxComponent.ComponentType.FULL_PAGE_HIGHLIGHT }

	/**
	 * True exactly when hasHeaderComponent or hasFullPageComponent is true, checked in one pass
	 * over the list.
	 */
	fun shouldShowTopbar() =
		components.any {
			it.componentType == ActivityToolboxComponent.ComponentType.HEADER
					|| it.componentType == ActivityToolboxComponent.ComponentType.FULL_PAGE_HIGHLIGHT
		}
}
