/*
 * Holds the parsed open-source license list for the licenses screen; getLicenses fills it in the
 * background, and ossLicensesState exposes it, staying empty until parsing finishes.
 */
package life.league.core.internal.osslicenses

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class LicensesFragmentViewModel(val dispatcher: CoroutineDispatcher = Dispatchers.IO) :
    ViewModel() {
    private val _parsedOssLicenses = MutableStateFlow(emptyList<OssLicense>())
    /**
     * Mirrors the private flow only while it is collected; each getLicenses call runs the parser
     * again and replaces the whole list.
     */
    val ossLicensesState = _parsedOssLicenses
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            emptyList()
        )

    fun getLicenses(context: Context) {
        viewModelScope.launch(dispatcher) {
            _parsedOssLicenses.value = OssLicenseParser.getOssLicenses(context)
        }
    }
}
