/*
 * Copies a response Counter's unit, goal and input methods into the domain Counter; the
 * CompletionMethod mapper calls this for CounterMultiStep.
 */
package life.league.healthjourney.activities.legacy.data.models.response.mappers

import life.league.healthjourney.activities.legacy.data.models.response.Counter

internal fun Counter.toDomain(): life.league.healthjourney.activities.legacy.domain.models.Counter =
    life.league.healthjourney.activities.legacy.domain.models.Counter(
        unit = unit,
        goal = goal,
        inputMethods = inputMethods
    )
