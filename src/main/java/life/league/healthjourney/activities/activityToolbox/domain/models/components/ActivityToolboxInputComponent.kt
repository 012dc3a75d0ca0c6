/*
 * Abstract base for components that take user input of type InputT. It adds editability, storage
 * sources and validation to the shared id and type.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

import life.league.core.util.StringProvider
import life.league.healthjourney.activities.activityToolbox.ActivityToolbox

abstract class ActivityToolboxInputComponent<InputT>(
    id: String,
    componentType: ComponentType,
) : ActivityToolboxComponent(id, componentType) {

    /**
     * Looked up from ActivityToolbox.component on each read rather than stored in the instance.
     */
    val stringProvider: StringProvider
        get() = ActivityToolbox.component.stringProvider

    abstract val editable: Boolean

    abstract val storageSources: List<Any>?

    abstract fun validateComponent(): ValidationResult

    abstract fun validateInputAndUpdate(input: InputT): ValidationResult

}
