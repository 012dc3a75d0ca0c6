/*
 * Translates a response CompletionMethod into its domain counterpart according to its subtype.
 * Base keeps its text, CounterMultiStep also keeps its type and converts its counter with the
 * Counter mapper, and MultiStep keeps its list of steps.
 */
package life.league.healthjourney.activities.legacy.data.models.response.mappers

import life.league.healthjourney.activities.legacy.data.models.response.CompletionMethod

/**
 * Any subtype not matched falls through to else and becomes Unsupported, dropping its data, so a
 * new response subtype needs its own branch.
 */
internal fun CompletionMethod.toDomain(): life.league.healthjourney.activities.legacy.domain.models.CompletionMethod =
    when (this) {
      is CompletionMethod.Base -> life.league.healthjourney.activities.legacy.domain.models
          .CompletionMethod.Base(
          text = text
      )

      is CompletionMethod.CounterMultiStep -> life.league.healthjourney.activities.legacy.domain.models
          .CompletionMethod.CounterMultiStep(
          text = text,
          type = type,
          counter = counter.toDomain()
      )

      is CompletionMethod.MultiStep -> life.league.healthjourney.activities.legacy.domain.models
          .CompletionMethod.MultiStep(
          text = text,
          steps = steps
      )

      else -> life.league.healthjourney.activities.legacy.domain.models.CompletionMethod.Unsupported
    }
