/*
 * Builds a custom-view AlertDialog with a title, a message, and confirm and cancel buttons. The
 * AlertDialog is created as soon as the Builder is. Each setter changes the inflated views or the
 * stored callbacks and dismiss flags directly, then returns the Builder for chaining. Button
 * clicks read those fields when they happen, so setters still take effect after show. Before
 * displaying, show hides the cancel button if it has no text.
 */
package life.league.genesis.commons.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetAlertDialogBinding
import androidx.core.view.ViewCompat

class Dialog {
    class Builder(private val context: Context) {

        /**
         * Inflated without a parent; AlertDialog.Builder.setView hosts it.
         */
        private val alertBinding = WidgetAlertDialogBinding.inflate(LayoutInflater.from(context))
        private val alertDialog: AlertDialog

        /**
         * Both default to true, so a button dismisses after its callback unless its setter passes
         * shouldDismiss false.
         */
        private var shouldDismissConfirm = true
        private var shouldDismissCancel = true

        private var onCancelClickListener: ((AlertDialog) -> Unit)? = null
        private var onConfirmClickListener: ((AlertDialog) -> Unit)? = null
        private var onDismissListener: ((AlertDialog) -> Unit)? = null
        
        init {
            val alertDialogBuilder = AlertDialog.Builder(context)
            alertDialogBuilder.setView(alertBinding.root)

            alertDialog = alertDialogBuilder.create()

            alertBinding.confirm.setOnClickListener {
                // The callback runs before dismissal, so it sees the dialog still showing and can
                // dismiss it itself when shouldDismissConfirm is false.
                onConfirmClickListener?.invoke(alertDialog)
                if (shouldDismissConfirm) {
                    alertDialog.dismiss()
                }
            }
            alertBinding.cancel.setOnClickListener {
                onCancelClickListener?.invoke(alertDialog)
                if (shouldDismissCancel) {
                    alertDialog.dismiss()
                }
            }

            // Runs for every dismissal, whether it comes from a button, dismiss() or the user
            // cancelling the dialog.
            alertDialog.setOnDismissListener {
                onDismissListener?.invoke(alertDialog)
            }

            ViewCompat.setAccessibilityHeading(alertBinding.title, true)
        }

        fun dismiss() {
            alertDialog.dismiss()
        }

        fun setCancelButton(text: String, @ColorInt textColor: Int? = null, shouldDismiss: Boolean = true, onCancelClickListener: ((AlertDialog) -> Unit)? = null): Builder {
            alertBinding.cancel.text = text
            // A null color leaves the button's current text color unchanged.
            if (textColor != null) {
                alertBinding.cancel.setTextColor(textColor)
            }
            // A null listener clears any listener set earlier.
            this.onCancelClickListener = onCancelClickListener
            this.shouldDismissCancel = shouldDismiss
            return this
        }

        fun setCancellable(cancellable: Boolean): Builder {
            alertDialog.setCancelable(cancellable)
            return this
        }

        fun setConfirmButton(text: String, @ColorInt textColor: Int? = null, shouldDismiss: Boolean = true, onConfirmClickListener: ((AlertDialog) -> Unit)? = null): Builder {
            alertBinding.confirm.text = text
            if (textColor != null) {
                alertBinding.confirm.setTextColor(textColor)
            }
            this.onConfirmClickListener = onConfirmClickListener
            this.shouldDismissConfirm = shouldDismiss
            return this
        }

        fun setMessage(message: String): Builder {
            alertBinding.message.text = message
            return this
        }

        fun setOnDismissListener(onDismissListener: ((AlertDialog) -> Unit)): Builder {
            this.onDismissListener = onDismissListener

            return this
        }

        fun setTitle(title: String): Builder {
            alertBinding.title.text = title
            // The root's accessibility pane title is the genesis_role_dialog string formatted with
            // the title.
            ViewCompat.setAccessibilityPaneTitle(alertBinding.root, context.getString(R.string.genesis_role_dialog, title))
            return this
        }

        fun show() {
            // When the cancel text is blank, the button is hidden and confirm's end margin is set
            // to zero; nothing here makes cancel visible again, so setting its text and calling
            // show later leaves it hidden.
            if (alertBinding.cancel.text.isBlank()) {
                alertBinding.cancel.isVisible = false

                alertBinding.confirm.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginEnd = 0
                }
            }
            alertDialog.show()
        }
    }
}
