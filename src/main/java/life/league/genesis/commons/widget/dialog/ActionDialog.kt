/*
 * ActionDialog builds a non-cancelable AlertDialog around a custom layout with a title, subtitle,
 * message and two buttons. The Builder inflates the layout and creates the dialog in its
 * constructor, so each setter edits live views and show displays that same dialog. Each button
 * runs its stored listener, if one is set, and then dismisses.
 */
package life.league.genesis.commons.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog

import life.league.genesis.commons.databinding.WidgetActionDialogBinding
import life.league.genesis.commons.extension.setTextAndVisibility

class ActionDialog {
    class Builder(
        context: Context,
    ) {

        private var primaryActionClickListener: (() -> Unit)? = null
        private var secondaryActionClickListener: (() -> Unit)? = null

        private val binding = WidgetActionDialogBinding.inflate(LayoutInflater.from(context))
        private val alertDialog = AlertDialog.Builder(context).apply {
            setView(binding.root)
        }.create()

        init {
            // This removes the window's default background, so only the inflated layout is drawn.
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back presses and outside taps will not close the dialog, so only the two buttons
            // can.
            alertDialog.setCancelable(false)

            // The listener fields are read at click time, so actions set after init still take
            // effect.
            binding.secondaryButton.setOnClickListener {
                secondaryActionClickListener?.invoke()
                alertDialog.dismiss()
            }
            binding.primaryButton.setOnClickListener {
                primaryActionClickListener?.invoke()
                alertDialog.dismiss()
            }
        }

        fun setMessage(message: String) = apply {
            binding.message.setTextAndVisibility(message)
        }

        /**
         * With the defaults, the button has empty text and only dismisses the dialog.
         */
        fun setPrimaryAction(
            text: String = "",
            actionClickListener: (() -> Unit)? = null
        ) = apply {
            this.primaryActionClickListener = actionClickListener
            binding.primaryButton.setText(text)
        }

        fun setSecondaryAction(
            text: String = "",
            onClickListener: (() -> Unit)? = null
        ) = apply {
            this.secondaryActionClickListener = onClickListener
            binding.secondaryButton.setText(text)
        }

        fun setSubTitle(subTitle: String) = apply {
            binding.subtitle.setTextAndVisibility(subTitle)
        }

        fun setTitle(title: String) = apply {
            binding.title.setTextAndVisibility(title)
        }

        fun show() = alertDialog.show()
    }
}
