/*
 * Shows an error page whose content is chosen by boolean arguments; with no arguments the layout's
 * own text is shown and no toolbar is set up. One flag sets up a toolbar whose navigation closes
 * the host activity, and the other swaps in an offline title and an HTML-formatted description.
 */
package life.league.core.internal.errors

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.Fragment
import life.league.core.R
import life.league.core.internal.databinding.FragmentErrorBinding
import life.league.core.util.StringProvider
import life.league.genesis.commons.widget.GenesisToolbar

class ErrorFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not kept in a field, so all views are set up only here.
        val binding = FragmentErrorBinding.inflate(layoutInflater, parent, false)
        arguments?.apply {
            if (getBoolean(EXTRA_SHOW_TOOLBAR)) {
                setupToolbar(binding.toolbar)
            }
            // Independent of the toolbar flag, so both, either or neither can apply.
            if (getBoolean(EXTRA_IS_OFFLINE)) {
                binding.pageTitle.setText(R.string.core_youre_offline)
                binding.description.text =
                    StringProvider(resources).getStringFromHtml(R.string.core_offline_error_description)
            }
        }
        return binding.root
    }

    private fun setupToolbar(toolbar: GenesisToolbar) {
        toolbar.visibility = View.VISIBLE
        toolbar.elevation = 0.0f
        toolbar.setNavigationOnClickListener {
            // Finishes the whole host activity instead of popping the fragment; does nothing once
            // detached.
            activity?.finish()
        }
    }

    companion object {

        /**
         * Read with getBoolean, so a missing key counts as false.
         */
        const val EXTRA_SHOW_TOOLBAR = "extra_show_toolbar"
        const val EXTRA_IS_OFFLINE = "is_offline"
    }
}
