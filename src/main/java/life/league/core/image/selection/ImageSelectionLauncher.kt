/*
 * Creates an ImageSelectionLauncherObserver for this fragment, registers it on the fragment's
 * lifecycle, and returns it to the caller.
 */
@file:JvmName("ImageSelectionLauncherObserverKt")

package life.league.core.image.selection

import androidx.fragment.app.Fragment

fun Fragment.addImageSelectionLauncher(): ImageSelectionLauncherObserver {
    val imageSelectionLauncherObserver = ImageSelectionLauncherObserver(this)
    lifecycle.addObserver(imageSelectionLauncherObserver)
    return imageSelectionLauncherObserver
}
