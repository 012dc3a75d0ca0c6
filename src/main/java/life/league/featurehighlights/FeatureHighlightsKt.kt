@file:JvmName("FeatureHighlightsKt")

package life.league.featurehighlights

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import life.league.featurehighlights.injection.FeatureHighlightsComponent

/**
 * Function that proxies some `Fragment` stuff to make it easier to [get | inject]
 * this module's VM.
 */
inline fun <reified VM : ViewModel> Fragment.featureHighlightsComponentViewModel(): Lazy<VM> =
    viewModels<VM>(factoryProducer = { getFeatureHighlightsComponent().viewModelFactory })

/**
 * Public API to get the access to the [FeatureHighlightsComponent]
 *
 */
fun getFeatureHighlightsComponent(): FeatureHighlightsComponent = FeatureHighlights.featureHighlightsComponent
