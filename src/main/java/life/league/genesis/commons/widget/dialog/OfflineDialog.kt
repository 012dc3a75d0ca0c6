/*
 * A full-screen dialog fragment that renders a Compose error screen with an image, title,
 * description and a try-again button. Null resource arguments fall back to built-in defaults, and
 * the image comes from a theme attribute. Closing dismisses the fragment only when dismissable is
 * set and always notifies onDismissListener. onStart fires a companion-level onShow hook on every
 * start and makes the window fill the screen.
 */
package life.league.genesis.commons.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.widget.ErrorScreen
import life.league.genesis.commons.extension.getResourceIdFromAttr
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.extension.setGenesisContent

class OfflineDialog(
    private val titleRes: Int? = R.string.genesis_something_went_wrong,
    private val descriptionRes: Int? =
        R.string.genesis_there_was_a_problem_loading_data_check_your_internet_and_try_again,
    private val drawableRes: Int? = R.attr.drawable_offline_error,
    private val dismissable: Boolean = true,
    private val onDismissListener: (() -> Unit)? = null,
    private val onTryAgainListener: (() -> Unit)? = null,
    private val buttonStyle: GenesisButtonStyle = GenesisButtonStyle.SECONDARY
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Genesis_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireContext throws when the fragment is not attached, and by onCreateView it is
        // attached.
        return requireContext().let { contextSafe ->
            ComposeView(contextSafe).apply {
                // Falls back to the default error image when the attribute resolves to nothing
                val drawableResSafe = when {
                    drawableRes != null -> {
                        // drawableRes is an attribute id resolved against the theme. If the theme
                        // does not define it, the lookup returns 0 and the bundled error image is
                        // used instead.
                        if (context.getResourceIdFromAttr(drawableRes) != 0)
                            context.getResourceIdFromAttr(drawableRes)
                        else R.drawable.league_genesis_commons_ic_error_phone
                    }
                    else -> {
                        R.drawable.league_genesis_commons_ic_error_phone
                    }
                }
                setGenesisContent {
                    // Strings are resolved inside the composition. For example, passing titleRes =
                    // null shows the generic something-went-wrong text.
                    val errorTitle = titleRes?.let { stringResource(it) }
                        ?: stringResource(R.string.genesis_something_went_wrong)
                    // A null descriptionRes falls back to the shorter loading-problem text, not
                    // the constructor's default, which also mentions checking the internet.
                    val errorDescription = descriptionRes?.let { stringResource(it) }
                        ?: stringResource(R.string.genesis_there_was_a_problem_loading_data)
                    val tryAgainTitle = stringResource(R.string.genesis_try_again)
                    // Arguments are passed positionally, so reordering them here changes which
                    // value fills which parameter.
                    ErrorScreen(
                        Modifier,
                        drawableResSafe,
                        {
                            // Closing dismisses only when dismissable is true, and always
                            // notifies onDismissListener when one was given.
                            if (dismissable) {
                                dismiss()
                            }
                            onDismissListener?.invoke()
                        },
                        errorTitle,
                        errorDescription,
                        tryAgainTitle,
                        onTryAgainListener,
                        buttonStyle
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // onShow runs on every onStart, including when the app returns to the foreground, and it
        // is shared by all instances.
        onShow?.invoke()

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    companion object {
        /**
         * There is one hook for all OfflineDialogs, and it stays set until it is reassigned.
         */
        var onShow: (() -> Unit)? = null
        var onButtonClicked: View.OnClickListener? = null
    }
}
