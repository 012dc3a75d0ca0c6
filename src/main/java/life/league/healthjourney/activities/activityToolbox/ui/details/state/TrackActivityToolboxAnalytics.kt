/*
 * Defines the analytics events for the activity toolbox details screen as a closed set. Because
 * each event is also an ActivityToolboxDetailsAction, it travels through the same action stream as
 * the screen's other actions. Exhaustive when checks over this interface must be updated whenever
 * an event is added.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details.state

sealed interface TrackActivityToolboxAnalytics : ActivityToolboxDetailsAction {

    object OnActivityScreenLoaded : TrackActivityToolboxAnalytics

    object OnNextClicked : TrackActivityToolboxAnalytics

    object OnPreviousClicked : TrackActivityToolboxAnalytics

    /**
     * The started and paused events report the playback position together with the total duration.
     * The ended event carries only the duration.
     */
    data class OnVideoStarted(
        val url: String,
        val position: Long,
        val duration: Long,
    ) : TrackActivityToolboxAnalytics

    data class OnVideoPaused(
        val url: String,
        val position: Long,
        val duration: Long,
    ) : TrackActivityToolboxAnalytics

    data class OnVideoEnded(
        val url: String,
        val duration: Long,
    ) : TrackActivityToolboxAnalytics

    data class OnLinkoutClicked(
        val url: String,
        val linkLabel: String
    ) : TrackActivityToolboxAnalytics

    object OnExitConfirmationScreenLoaded : TrackActivityToolboxAnalytics

    object OnActivityCompleted : TrackActivityToolboxAnalytics

    object OnActivityDismissed : TrackActivityToolboxAnalytics

    object OnConfirmationContinueClicked : TrackActivityToolboxAnalytics

    object OnCloseActivityClicked : TrackActivityToolboxAnalytics
}
