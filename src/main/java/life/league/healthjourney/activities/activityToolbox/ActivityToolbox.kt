/*
 * Holds the module's single dependency component and gives fragments view models built by that
 * component's factory. initialize registers the feature flags first and then sets the component,
 * and it must run before any such view model is first used.
 */
package life.league.healthjourney.activities.activityToolbox

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.activities.activityToolbox.contract.ActivityToolboxConfigurations
import life.league.healthjourney.activities.activityToolbox.di.ActivityToolboxComponent
import life.league.healthjourney.activities.activityToolbox.featureflags.ActivityToolboxFeatureFlags

object ActivityToolbox {

    /**
     * Delegates.notNull throws IllegalStateException if this is read before initialize assigns it.
     */
    internal var component: ActivityToolboxComponent by Delegates.notNull()

    /**
     * viewModels is lazy, so the component is read only when the view model is first accessed.
     */
    internal inline fun <reified VM : ViewModel> Fragment.activityToolboxComponentViewModel(): Lazy<VM> =
        viewModels { component.viewModelFactory }

    fun initialize(
        commonServices: LeagueCommonServices,
        configurations: ActivityToolboxConfigurations
    ) {
        commonServices.featureFlagsRepository.addFeatureFlagContainers(
            ActivityToolboxFeatureFlags
        )
        component = ActivityToolboxComponent.create(
            commonServices,
            configurations
        )
    }
}
