package life.league.masonry.extension

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import life.league.masonry.engine.action.MasonrySetTitleAction
import java.lang.ref.WeakReference

/**
 * Creates a lifecycle-aware [MasonrySetTitleAction] that is only executed when the [Fragment] and its
 * hosting [Activity] are in a safe, usable state.
 */
internal fun Fragment.createLifecycleAwareTitleAction(action: (Fragment, MasonrySetTitleAction.Payload) -> Unit) =
    WeakReference(this).let { reference ->
        MasonrySetTitleAction { payload ->
            // Only invoke the action while the fragment is still referenced and passes isFragmentSafe.
            reference.get()?.takeIf { fragment ->
                fragment.isFragmentSafe()
            }?.run {
                // The fragment is held only through a weak reference, so this action never keeps
                // it alive. Safety is rechecked on every payload, and a payload that arrives after
                // collection or teardown is dropped without notice.
                action(this, payload)
            }
        }
    }

/**
 * Checks if the [Fragment] is in a safe, usable state for UI operations such as
 * setting the toolbar title. This includes requiring the [Fragment] to be [attached][Fragment.isAdded],
 * not [detached][Fragment.isDetached] or [removing][Fragment.isRemoving], and ensuring that its hosting [activity][Fragment.getActivity]
 * is an [AppCompatActivity] and is neither [Activity.isFinishing] nor [Activity.isDestroyed].
 *
 */
internal fun Fragment.isFragmentSafe() =
    activity.let { fragmentActivity ->
        (isAdded && !isDetached && !isRemoving && fragmentActivity != null &&
                fragmentActivity is AppCompatActivity && !fragmentActivity.isFinishing && !fragmentActivity.isDestroyed)
    }
