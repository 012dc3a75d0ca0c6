/*
 * Gives fragments a view model delegate built by the feature's presentation factory.
 */
package life.league.healthjourney.activities.legacy.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import life.league.healthjourney.activities.legacy.ActivityLegacy

internal inline fun <reified VM : ViewModel> Fragment.activityLegacyViewModel(): Lazy<VM> {
    // The factory is read only on first access, so the component must exist by then.
    return viewModels {
        ActivityLegacy.component.presentationModule.viewModelFactory
    }
}
