/*
 * A Material bottom sheet that shows a titled list of tappable actions and is assembled through
 * the nested Builder. The Builder writes the title, close-button flag, actions and cancel listener
 * straight into this fragment's private fields, and onCreateView reads them when it builds the
 * view, so they must be set before show. Picking an action runs its callback and then dismisses
 * the sheet. The close button and onCancel both invoke cancelListener. The root view's bottom
 * padding grows by the navigation bar inset.
 */
package life.league.genesis.commons.widget.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetActionBottomSheetDialogBinding
import life.league.genesis.commons.databinding.WidgetBottomSheetOptionBinding
import life.league.genesis.core.theme.extension.setGenesisContent
import androidx.core.view.ViewCompat

class ActionBottomSheetDialog : BottomSheetDialogFragment() {

    private var title: String? = null
    private var showCloseButton: Boolean = false
    /**
     * Rows are inflated in this list's order, so the first action added appears first.
     */
    private var actions = arrayListOf<Action>()

    private lateinit var binding: WidgetActionBottomSheetDialogBinding

    /**
     * This runs for the close button and for system cancels, but never when an action row is
     * picked.
     */
    private var cancelListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WidgetActionBottomSheetDialogBinding.inflate(inflater)

        ViewCompat.setAccessibilityHeading(binding.name, true)

        // The pane title is formatted from the genesis_role_dialog string with the current title
        // as its argument.
        ViewCompat.setAccessibilityPaneTitle(
            binding.panel,
            getString(R.string.genesis_role_dialog, title)
        )

        binding.name.text = title

        // When the flag is false, the close view's visibility is left as the layout defines it.
        if (showCloseButton) {
            binding.closeView.apply {
                visibility = View.VISIBLE
                setGenesisContent {
                    CloseButton {
                        cancelListener?.invoke()
                        dismiss()
                    }
                }
            }
        }

        for (action in actions) {
            // Each row is inflated and attached to the actions container immediately, once per
            // action.
            with(WidgetBottomSheetOptionBinding.inflate(inflater, binding.actions, true)) {
                name.text = action.name
                thumbnail.setImageDrawable(action.thumbnail)
                // Tapping either the label or its container runs the same callback and then
                // dismisses the sheet.
                name.setOnClickListener {
                    action.actionListener.invoke()
                    dismiss()
                }
                actionContainer.setOnClickListener {
                    action.actionListener.invoke()
                    dismiss()
                }
            }
        }

        // The original padding is captured once, outside the listener, so repeated inset passes do
        // not stack. For example, 16 plus a 48 inset always gives 64, not 112 on the second pass.
        val paddingBottom = binding.root.paddingBottom

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val navigationBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

            view.updatePadding(
                bottom = paddingBottom + navigationBarsInsets.bottom
            )

            // Return the original insets to propagate to other views
            insets
        }

        return binding.root
    }

    /**
     * Back presses and outside taps arrive here. Closing through dismiss() does not, which is why
     * the close button calls the listener itself.
     */
    override fun onCancel(dialogInterface: DialogInterface) {
        cancelListener?.invoke()
    }

    data class Action(
        var thumbnail: Drawable? = null,
        var name: String,
        var actionListener: () -> Unit
    )

    class Builder {
        /**
         * The bottom sheet theme is applied when the Builder is created, so it is in place before
         * show.
         */
        private val actionBottomSheetDialog = ActionBottomSheetDialog().apply {
            setStyle(STYLE_NORMAL, R.style.Genesis_Dialog_BottomSheetTheme)
        }

        fun addAction(action: Action) = apply {
            this.actionBottomSheetDialog.actions.add(action)
        }

        /**
         * This replaces any earlier listener, and passing null removes it.
         */
        fun addOnCancelListener(cancelListener: (() -> Unit)?)= apply {
            this.actionBottomSheetDialog.cancelListener = cancelListener
        }

        fun setTitle(title: String) = apply {
            this.actionBottomSheetDialog.title = title
        }

        fun show(fragmentManager: FragmentManager, tag: String? = null) {
            this.actionBottomSheetDialog.show(fragmentManager, tag)
        }

        fun showCloseButton(isCloseButtonVissible: Boolean = false) = apply {
            this.actionBottomSheetDialog.showCloseButton = isCloseButtonVissible
        }
    }
}
