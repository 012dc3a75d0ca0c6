package life.league.healthjourney.activities.legacy.ui.detail.dialog.delight

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlin.time.Duration
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.ActivityLegacy

/**
 *
 * Supports the state or flipping over a card  [DelightDialogFragment.DelightCard]
 *
 * Exposes [dialogIsVisible], [dialogDismissed] to toggle the corresponding fragment activity
 * Exposes [requestToDismiss], [shouldDisplay], [shouldDismiss] to trigger the [DelightDialogFragment]'
 * card flip; these properties are for internal use ([DelightDialogFragment.DelightCard]) as well as
 * for [DelightDialogFragment].
 */
class DelightViewModel(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : ViewModel() {

    val dialogIsVisible = MutableStateFlow(false)
    val dialogDismissed = MutableStateFlow(false)

    private val _mustBeDismissed = MutableStateFlow(false)
    val mustBeDismissed: StateFlow<Boolean> = _mustBeDismissed
    private var initialDelayJob: Job? = null
    private var startMinMaxJob: Job? = null

    private val requestToDismiss = MutableStateFlow(false)
    fun requestToDismiss() {
        requestToDismiss.value = true
    }

    private val _shouldDisplay =
        MutableStateFlow(false)
    val shouldDisplay: StateFlow<Boolean> = _shouldDisplay

    private val mutableCanBeDismissed = MutableStateFlow(false)

    /**
     * This will immediately return true if [requestToDismiss] is true, and
     * [mutableCanBeDismissed] is true.
     *
     * When this emits true, then the card will be flipped back over.
     * */
    val shouldDismiss =
        requestToDismiss.combine(mutableCanBeDismissed) { a, b -> a && b }

    /*
    Internal api
     */
    fun reset() {
        // Jobs are cancelled before the flags are cleared, so a pending timer cannot set a flag
        // back to true after this reset.
        startMinMaxJob?.cancel()
        initialDelayJob?.cancel()
        requestToDismiss.value = false
        mutableCanBeDismissed.value = false
        _mustBeDismissed.value = false
        _shouldDisplay.value = false
        dialogIsVisible.value = false
        dialogDismissed.value = false
    }

    /**
     * Used to show the delight dialog at some delayed time from when this dialog func called
     */
    fun startInitialDelayTimer(initialDelayInMillis: Long): Job {
        // Only one initial delay may be pending, so a repeated call restarts the wait.
        initialDelayJob?.cancel()
        val initialDelayJobInstance = viewModelScope.launch(dispatcher) {
            delay(initialDelayInMillis)
            _shouldDisplay.value = true
        }
        initialDelayJob = initialDelayJobInstance
        return initialDelayJobInstance
    }

    /**
     * this will emit [mutableCanBeDismissed] as true to inform the UI that the UI should now dismiss itself.
     *
     * @param minDisplayTime <= [maxDisplayTime] the card  UI through [DelightDialogFragment] will be dismissed
     * when this time has passed, and a user initiated dismiss
     * @param maxDisplayTime the maximum time to display the delight dialog . After this time, the dialog will posted to be dismissed
     */
    fun startMinMaxDelayTimers(
        minDisplayTime: Duration,
        maxDisplayTime: Duration
    ) {

        // Rejecting min > max keeps the second wait, maxDisplayTime - minDisplayTime, from going
        // negative.
        if (minDisplayTime > maxDisplayTime) throw IllegalArgumentException("minDisplayTime:$minDisplayTime cannot be greater than maxDisplayTime:$maxDisplayTime")

        // Only one min/max schedule may run. Otherwise an older timer could flip the flags at its
        // own times.
        startMinMaxJob?.cancel()
        // Both flags are set from this one coroutine. With min 2s and max 5s, dismissal is allowed
        // at 2s and forced at 5s.
        startMinMaxJob = viewModelScope.launch(dispatcher) {
            // delay for the min allowable time to display this dialog. The card can only ba dismissed once this
            // value is reached
            delay(minDisplayTime)
            // From here, a dismiss request makes shouldDismiss emit true. This stays true until
            // reset().
            mutableCanBeDismissed.value = true

            // in the edge case in which the user didn't dismiss the animation, a ensure maxDisplay isn't exceeded
            delay(maxDisplayTime - minDisplayTime)
            // This is set whether or not a dismiss was requested, so the card never stays up past
            // maxDisplayTime.
            _mustBeDismissed.value = true
        }
    }

    companion object {

        /**
         * Delay before the delight dialog is shown, taken from the settings.
         */
        val initialDelayInMillis get() = ActivityLegacy.component.settings.delightDialogInitialDelayInMillis

        val applicationAnimationId
            get() =
                ActivityLegacy.component.rawResources.delightDialogAnimationResId

        /**
         * random() throws NoSuchElementException if the title array is empty.
         */
        fun getDelightDialogTitleFromList(context: Context): String = context.resources.getStringArray(
            R.array.delight_dialog_titles
        ).asList().random()
    }
}
