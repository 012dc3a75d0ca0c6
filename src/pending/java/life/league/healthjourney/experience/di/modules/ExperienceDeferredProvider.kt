/*
 * A zero-argument function object whose kind property selects one of two actions over seven
 * untyped properties. Kind 0 casts six properties to module and service types and returns the
 * view-model factory from ExperiencePresentationModuleImpl. Any other kind writes the properties
 * onto a holder and returns Unit.
 */
package life.league.healthjourney.experience.di.modules

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.challenges.challenge.repository.ChallengeRepository
import life.league.healthjourney.experience.contract.model.ExperienceExtensions
import life.league.rewards.RewardsAdapter

import uf.i_2

import w1.a_2
import w1.f_2
import w1.j_2

class ExperienceDeferredProvider
constructor(
    public val owner: Any?,
    public val source: Any?,
    public val target: Any?,
    public val label: Any?,
    public val extras: Any?,
    public val args: Any?,
    public val kind: Int,
) : () -> Any? {
    // Every branch casts its properties, so a wrong type fails at runtime; the values passed at
    // construction must match the kind.
    override operator fun invoke(): Any? =
        when (kind) {
            0 ->
                ExperiencePresentationModuleImpl.createViewModelFactory(
                    this.owner as ExperienceUseCaseModule,
                    this.source as ExperienceRepositoryModule,
                    this.target as ChallengeRepository,
                    this.label as LeagueCommonServices,
                    this.extras as ExperienceExtensions,
                    this.args as RewardsAdapter,
                )
            else -> {
                val holder = owner as a_2
                val registry = source as j_2
                val saver = target as f_2
                val key = label as String
                // The array cast is unchecked, and extras is stored without any cast.
                val inputs = args as Array<Any?>
                // A changed saver or key makes the current entry outdated
                var outdated = false
                if (holder.e !== saver) {
                    holder.e = saver
                    outdated = true
                }
                if (holder.f != key) {
                    holder.f = key
                    outdated = true
                }
                holder.d = registry
                holder.g = extras
                holder.h = inputs
                val entry = holder.i
                // Only when an entry exists and the saver or key changed is t() called on it; the
                // entry is cleared before holder.a() runs.
                if (entry != null && outdated) {
                    (entry as i_2).t()
                    holder.i = null
                    holder.a()
                }
                Unit
            }
        }
}
