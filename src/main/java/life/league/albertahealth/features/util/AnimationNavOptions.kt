/*
 * Builds navigation options that slide a screen in from the right or from the bottom over a still
 * screen, and back out the same way when popped.
 */
package life.league.albertahealth.features.util

import androidx.navigation.navOptions
import life.league.albertahealth.R

fun horizontalSlideAnimationNavOptions() = navOptions {
  anim {
    enter = R.anim.slide_from_right
    exit = R.anim.stay_still
    popExit = R.anim.slide_to_right
  }
}

fun verticalSlideAnimationNavOptions() = navOptions {
  anim {
    enter = R.anim.slide_from_bottom
    exit = R.anim.stay_still
    popExit = R.anim.slide_to_bottom
  }
}
