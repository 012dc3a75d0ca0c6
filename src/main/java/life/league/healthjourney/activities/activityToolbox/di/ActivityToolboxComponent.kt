/*
 * Declares the dependency container the activity toolbox screens read from: a ViewModel factory,
 * shared UI services, a branching-logic parser, phone-number and string helpers, and the
 * host-supplied settings, drawables and raw resources. Callers get an instance through the
 * companion's create, which passes the common services and the three configuration parts to the
 * internal implementation.
 */
package life.league.healthjourney.activities.activityToolbox.di

import androidx.lifecycle.ViewModelProvider

import com.google.i18n.phonenumbers.PhoneNumberUtil

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.util.StringProvider
import life.league.healthjourney.activities.activityToolbox.contract.ActivityToolboxConfigurations
import life.league.healthjourney.activities.activityToolbox.contract.model.ActivityToolboxDrawables
import life.league.healthjourney.activities.activityToolbox.contract.model.ActivityToolboxRaws
import life.league.healthjourney.activities.activityToolbox.contract.model.ActivityToolboxSettings
import life.league.healthjourney.activities.activityToolbox.data.mappers.BranchingLogicParser

interface ActivityToolboxComponent {

    val viewModelFactory: ViewModelProvider.Factory

    val leagueUiServices: LeagueUiServices

    val branchingLogicParser: BranchingLogicParser

    val phoneNumberUtil: PhoneNumberUtil

    val stringProvider: StringProvider

    val activityToolboxSettings: ActivityToolboxSettings

    val activityToolboxDrawables: ActivityToolboxDrawables

    val activityToolboxRaws: ActivityToolboxRaws

    companion object {

        /**
         * Splits the configuration into its settings, drawables and raw resources, so the
         * implementation can expose each one directly as the matching property.
         */
        fun create(
            leagueCommonServices: LeagueCommonServices,
            configurations: ActivityToolboxConfigurations
        ): ActivityToolboxComponent =
            ActivityToolboxComponentImpl(
                leagueCommonServices,
                configurations.settings,
                configurations.drawables,
                configurations.rawResources
            )
    }
}
