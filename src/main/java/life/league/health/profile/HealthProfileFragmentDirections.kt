/*
 * Builds the navigation action from the health profile screen to the dimensions-of-health screen.
 * The companion factory wraps the topic id, topic array and profile flag in a NavDirections value,
 * and its arguments getter builds a new Bundle on each read.
 */
package life.league.health.profile

import android.os.Bundle

import androidx.navigation.NavDirections

import life.league.health.R
import life.league.health.model.profile.Topic

class HealthProfileFragmentDirections private constructor() {
  companion object {
    public fun actionHealthProfileFragmentToDimensionsOfHealthFragment(
      topicId: String,
      topicsArray: Array<Topic>,
      hasHealthProfile: Boolean
    ): NavDirections =
        ActionHealthProfileFragmentToDimensionsOfHealthFragment(topicId, topicsArray,
            hasHealthProfile)
  }

  data class ActionHealthProfileFragmentToDimensionsOfHealthFragment(
    val topicId: String,
    val topicsArray: Array<Topic>,
    val hasHealthProfile: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_healthProfileFragment_to_dimensionsOfHealthFragment

    public override val arguments: Bundle
      get() {
        val __outBundle = Bundle()
        __outBundle.putString("topicId", this.topicId)
        // The bundle key is topics_array, not the property name, so readers of this bundle look up
        // that key.
        __outBundle.putParcelableArray("topics_array", this.topicsArray)
        __outBundle.putBoolean("hasHealthProfile", this.hasHealthProfile)
        return __outBundle
      }
    }
  }
