/*
 * A full-screen dialog fragment that shows an image, title, description, optional tagline and
 * caption, and a column of buttons built from the actions list. onCreate applies the full-screen
 * style, onCreateView reads the constructor values and actions once to build the views, and
 * onStart stretches the window to fill the screen. Actions must be added before the view is
 * created, because buttons are built only at that point.
 */
package life.league.genesis.commons.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetFullScreenAlertDialogBinding
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.widget.button.Button
import life.league.genesis.core.extension.loadContent

class FullScreenAlertDialog(
    val title: String = "",
    val description: String = "",
    val tagline: String = "",
    val caption: String = "",
    var imageContentId: String = ""
) : DialogFragment() {

    /**
     * Each entry becomes one button when onCreateView runs, so entries added after that add no
     * buttons.
     */
    val actions: MutableList<Action> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.Genesis_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return WidgetFullScreenAlertDialogBinding.inflate(inflater).apply {
            image.loadContent(imageContentId)
            // Title and description use plain setText, so they keep their views even when empty;
            // tagline and caption go through setTextAndVisibility instead.
            title.setText(this@FullScreenAlertDialog.title)
            description.setText(this@FullScreenAlertDialog.description)
            tagline.setTextAndVisibility(this@FullScreenAlertDialog.tagline)
            caption.setTextAndVisibility(this@FullScreenAlertDialog.caption)
            // Buttons are added starting from the last action
            actions.asReversed().forEach { action ->
                buttonContainer.addView(
                    Button(root.context).apply {
                        setButtonStyle(if (action.isPrimary) 0 else 2)
                        setText(action.text)
                        // Each button fills the width at a fixed 48dp height, and the spacing_half
                        // top margin separates it from the one above.
                        layoutParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            root.context.dpToPx(48)
                        ).apply {
                            topMargin = root.context.getDimensionPixelSizeFromAttr(R.attr.spacing_half)
                        }
                        // The action's listener is attached as given and nothing here dismisses
                        // the dialog, so a listener must call dismiss itself if tapping should
                        // close it.
                        setOnClickListener(action.onActionClickListener)
                    }
                )
            }
        }.root
    }

    override fun onStart() {
        super.onStart()

        // The window exists by onStart; dialog is null when the fragment is not shown as a dialog,
        // so the call is skipped then.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    data class Action(
        val text: String,
        val isPrimary: Boolean,
        val onActionClickListener: View.OnClickListener
    )
}
