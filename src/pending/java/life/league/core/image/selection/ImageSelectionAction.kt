/*
 * Function object that, when invoked, calls ImageSelectionLauncherObserver.onPhotoLibraryAction
 * with its flag; first must be that observer and second a Continuation<String?>, or the casts
 * throw.
 */
package life.league.core.image.selection

import kotlin.coroutines.Continuation

internal class ImageSelectionAction(
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any?
) : () -> Unit {

    override fun invoke() {
        ImageSelectionLauncherObserver.onPhotoLibraryAction(
            selectionLauncher = first as ImageSelectionLauncherObserver,
            continuation = second as Continuation<String?>,
            shouldUsePhotoPicker = flag
        )
    }
}
