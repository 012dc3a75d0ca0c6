/*
 * Marks toolbox components that collect user input and carry storage sources. It also converts
 * domain input components back into their data-layer response classes. fromDomain checks the
 * runtime domain type and hands off to the matching response class's own fromDomain. Nine domain
 * types are handled: date, decimal, integer, multi-select, string, time, weight, height and
 * progress tracking. Any other implementation returns null, so callers have to cope with a missing
 * result.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import life.league.healthjourney.activities.activityToolbox.domain.models.components.ActivityToolboxInputComponent as DomainActivityToolboxInputComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputDateComponent as DomainInputDateComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputDecimalComponent as DomainInputDecimalComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputIntegerComponent as DomainInputIntegerComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputMultiSelectComponent as DomainInputMultiSelectComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputStringComponent as DomainInputStringComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputTimeComponent as DomainInputTimeComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputWeightComponent as DomainInputWeightComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputHeightComponent as DomainInputHeightComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ProgressTrackingComponent as DomainProgressTrackingComponent

interface ActivityToolboxInputComponent : ActivityToolboxComponent {
    /**
     * The elements are typed as Any, so neither the compiler nor this interface says what shape a
     * storage source has.
     */
    val componentStorageSources: List<Any>?

    companion object {
        // Returns the broader ActivityToolboxComponent type. For example, a
        // DomainInputTimeComponent is sent to InputTimeComponent.fromDomain, while an unlisted
        // domain input gives null. The is checks run in order and the first match wins.
        @Suppress("RemoveExplicitTypeArguments")
        fun fromDomain(input: DomainActivityToolboxInputComponent<*>): ActivityToolboxComponent? =
            when (input) {
                is DomainInputDateComponent -> InputDateComponent.fromDomain(input)
                is DomainInputDecimalComponent -> InputDecimalComponent.fromDomain(input)
                is DomainInputIntegerComponent -> InputIntegerComponent.fromDomain(input)
                is DomainInputMultiSelectComponent -> InputMultiSelectComponent.fromDomain(input)
                is DomainInputStringComponent -> InputStringComponent.fromDomain(input)
                is DomainInputTimeComponent -> InputTimeComponent.fromDomain(input)
                is DomainInputWeightComponent -> InputWeightComponent.fromDomain(input)
                is DomainInputHeightComponent -> InputHeightComponent.fromDomain(input)
                is DomainProgressTrackingComponent -> ProgressTrackingComponent.fromDomain(input)
                else -> null
            }
    }
}
