/*
 * Holds the module's dependency graph as process-wide state. initialize builds a
 * CoreInternalComponent from the common services and stores it, and every later lookup reads it
 * through configuration, which throws NotInitializedException until initialize has run. The
 * getters create activity-scoped view models through the component's factory.
 */
package life.league.core.internal.configuration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.internal.genderidentity.SelectGenderIdentityViewModel
import life.league.core.internal.injection.CoreInternalComponent
import life.league.core.internal.permission.PermissionViewModel
import life.league.core.internal.pronoun.SelectPronounViewModel

object CoreInternal {
    /**
     * Null until initialize runs; a later call replaces it, so later factory lookups use the new
     * component.
     */
    private var nullableConfiguration: CoreInternalConfiguration? = null

    internal val configuration: CoreInternalConfiguration
        get() = nullableConfiguration ?: throw CoreInternalConfiguration.NotInitializedException()

    fun initialize(leagueCommonServices: LeagueCommonServices) {
        nullableConfiguration = CoreInternalConfiguration(CoreInternalComponent.create(
            leagueCommonServices = leagueCommonServices,
        ))
    }

    /**
     * Returns the [PermissionViewModel] scoped to the fragment's activity.
     */
    fun getSharedPermissionViewModel(fragment: Fragment): PermissionViewModel {
        // Reading coreInternalComponent goes through configuration, so this throws if initialize
        // has not run, and requireActivity throws when the fragment is not attached. Scoping to
        // the activity lets fragments of the same activity share one instance.
        val viewModelFactory = coreInternalComponent.viewModelFactory
        return ViewModelProvider(fragment.requireActivity(), viewModelFactory)[PermissionViewModel::class]
    }

    /**
     * Returns the [SelectPronounViewModel] scoped to the fragment's activity.
     */
    internal fun getSharedSelectPronounViewModel(fragment: Fragment): SelectPronounViewModel {
        val viewModelFactory = coreInternalComponent.viewModelFactory
        return ViewModelProvider(fragment.requireActivity(),viewModelFactory)[SelectPronounViewModel::class]
    }

    /**
     * Returns the [SelectGenderIdentityViewModel] scoped to the fragment's activity.
     */
    internal fun getSharedGenderIdentityViewModel(fragment: Fragment): SelectGenderIdentityViewModel {
        val viewModelFactory = coreInternalComponent.viewModelFactory
        return ViewModelProvider(fragment.requireActivity(), viewModelFactory)[SelectGenderIdentityViewModel::class]
    }
}
