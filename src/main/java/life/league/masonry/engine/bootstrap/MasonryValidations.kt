/*
 * Registers six input validations on a shared MasonryValidationController in a single register
 * call. Unlike the renderer and action setups, no namespace or key is passed, so each validation
 * is handed over as a bare instance.
 */
package life.league.masonry.engine.bootstrap

import life.league.masonry.engine.core.validation.MasonryValidationController
import life.league.masonry.engine.validation.MasonryMaxLengthValidation
import life.league.masonry.engine.validation.MasonryMaxValidation
import life.league.masonry.engine.validation.MasonryMinLengthValidation
import life.league.masonry.engine.validation.MasonryMinValidation
import life.league.masonry.engine.validation.MasonryPatternValidation
import life.league.masonry.engine.validation.MasonryRequiredValidation

class MasonryValidations(
    private val validationController: MasonryValidationController
) {
    /**
     * Builds new validation instances on every call, so calling it twice hands the controller a
     * second set.
     */
    fun register() {
        with(validationController) {
            register(MasonryMaxValidation())
            register(MasonryMinValidation())
            register(MasonryPatternValidation())
            register(MasonryRequiredValidation())
            register(MasonryMinLengthValidation())
            register(MasonryMaxLengthValidation())
        }
    }
}
