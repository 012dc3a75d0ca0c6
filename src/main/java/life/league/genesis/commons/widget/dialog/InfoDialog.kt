/*
 * Builds and shows an AlertDialog around an inflated info layout with optional titles, messages
 * and a single action button. The builder inflates the layout and creates the dialog when it is
 * constructed. Each setter fills a view or stores a callback and returns the builder for chaining,
 * and show displays the dialog. The close button runs its callback and then dismisses the dialog.
 * The action button only runs its callback and leaves the dialog open.
 */
package life.league.genesis.commons.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import life.league.genesis.commons.databinding.WidgetInfoDialogBinding
import life.league.genesis.commons.extension.setTextAndVisibility

class InfoDialog {
    class Builder(context: Context) {
        /**
         * Click handlers are installed here but read the listener fields only when clicked, so
         * listeners set later through the setters are still used.
         */
        private val alertBinding = WidgetInfoDialogBinding.inflate(
            LayoutInflater.from(context)
        ).also { binding ->
            binding.close.setOnClickListener {
                onCloseClicked()
            }
            binding.action.setOnClickListener {
                onActionClicked()
            }
        }

        private val alertDialog: AlertDialog =
            AlertDialog.Builder(context).setView(alertBinding.root).create()

        private var actionClickListener: (() -> Unit)? = null

        private var onCloseClickListener: (() -> Unit)? = null

        /**
         * Calling this with no arguments clears the stored callback, and the button then does
         * nothing when tapped.
         */
        fun setAction(
            text: String = "",
            actionClickListener: (() -> Unit)? = null,
        ): Builder = apply {
            this.actionClickListener = actionClickListener
            alertBinding.action.setTextAndVisibility(text)
        }

        fun setCloseClickListener(
            onCloseClickListener: (() -> Unit)? = null,
        ): Builder = apply {
            this.onCloseClickListener = onCloseClickListener
        }

        fun setMessage(message: String): Builder = apply {
            alertBinding.message.setTextAndVisibility(message)
        }

        fun setMessageTwo(message: String): Builder = apply {
            alertBinding.message2.setTextAndVisibility(message)
        }

        fun setSubTitle(subTitle: String): Builder = apply {
            alertBinding.subtitle.setTextAndVisibility(subTitle)
        }

        fun setSubTitleTwo(subTitle: String): Builder = apply {
            alertBinding.subtitle2.setTextAndVisibility(subTitle)
        }

        fun setTitle(title: String): Builder = apply {
            alertBinding.title.setTextAndVisibility(title)
        }

        /**
         * The builder holds one AlertDialog, so calling show again redisplays that same instance.
         */
        fun show() {
            alertDialog.show()
        }

        private fun onActionClicked() {
            actionClickListener?.invoke()
        }

        private fun onCloseClicked() {
            onCloseClickListener?.invoke()
            // The callback runs before dismissal, so it sees the dialog still showing.
            alertDialog.dismiss()
        }
    }
}
