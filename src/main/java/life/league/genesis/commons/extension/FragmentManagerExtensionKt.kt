/*
 * Runs fragment transactions and shows an action bottom sheet through a FragmentManager.
 * pushFragment swaps the container's content with horizontal slide animations, while presentModal
 * adds a fragment on top of the container with a vertical slide. Each transaction is committed at
 * the end of its own block, and it is put on the back stack, under the fragment's class name, only
 * when asked.
 */
package life.league.genesis.commons.extension

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import life.league.genesis.commons.R
import life.league.genesis.commons.widget.dialog.ActionBottomSheetDialog

/**
 * Every sheet shown by promptForActions uses this one tag, whatever its actions are.
 */
private const val TAG_IMAGE_PICKER = "TAG_IMAGE_PICKER"

fun FragmentManager.pushFragment(
        parent: View,
        fragment: Fragment,
        addToBackStack: Boolean? = null
) {
    beginTransaction().also {
        // Only true adds the transaction to the back stack; false and null skip it.
        if (addToBackStack == true) it.addToBackStack(fragment::class.java.name)
        // The order is enter, exit, pop-enter, pop-exit, so popping the back stack plays the
        // reverse slide.
        it.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
        )
        // Replace removes the fragments already in the container before adding this one.
        it.replace(parent.id, fragment, null)
        it.commit()
    }
}

/**
 * Unlike pushFragment, this defaults to adding a back-stack entry.
 */
fun FragmentManager.presentModal(parent: View, fragment: Fragment, addToBackStack: Boolean = true) {
    presentModal(parent.id, fragment, addToBackStack)
}

fun FragmentManager.presentModal(parentId: Int, fragment: Fragment, addToBackStack: Boolean = true) {
    beginTransaction().also {
        if (addToBackStack) it.addToBackStack(fragment::class.java.name)
        it.setCustomAnimations(
            R.anim.slide_up,
            R.anim.no_anim,
            R.anim.no_anim,
            R.anim.slide_down
        )
        // Add leaves the fragment underneath in place, so the modal sits over it.
        it.add(parentId, fragment, null)
        it.commit()
    }
}

@JvmOverloads
fun FragmentManager.promptForActions(
    title: String,
    showCloseButton: Boolean = true,
    actions: Array<ActionBottomSheetDialog.Action>,
    onCancel: (() -> Unit)? = null
) {
    ActionBottomSheetDialog.Builder()
        .setTitle(title)
        .showCloseButton(showCloseButton)
        .addOnCancelListener(onCancel)
        .apply {
            // Actions are added in array order.
            actions.forEach(::addAction)
        }
        .show(this, TAG_IMAGE_PICKER)
}
