/*
 * Exposes the factory that screens use to obtain the legacy activity view models.
 */
package life.league.healthjourney.activities.legacy.di.modules

import androidx.lifecycle.ViewModelProvider

interface ActivityLegacyPresentationModule {
  val viewModelFactory: ViewModelProvider.Factory
}
