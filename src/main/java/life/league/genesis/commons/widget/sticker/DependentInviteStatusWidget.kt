/*
 * A small status pill for a dependent's invite. Each constructor passes any XML attributes only to
 * the superclass and then inflates the layout. The text, icon and background are filled in only by
 * setStatus, which maps each DependentInviteStatus to a string, a drawable and a theme colour.
 * Until setStatus is called, the pill shows whatever the layout defines.
 */
package life.league.genesis.commons.widget.sticker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetDependentInviteStatusBinding
import life.league.genesis.commons.extension.setBackgroundAttr
import life.league.genesis.commons.extension.setTextAndVisibility

class DependentInviteStatusWidget : ConstraintLayout {
    private lateinit var binding: WidgetDependentInviteStatusBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setupViews(context)
    }

    private fun setupViews(context: Context) {
        // With attachToParent true, the inflated root becomes a child of this widget, and
        // binding.root refers to that child.
        binding = WidgetDependentInviteStatusBinding.inflate(LayoutInflater.from(context), this, true)
        // Clips the children to the outline of the root's background.
        binding.root.clipToOutline = true
    }

    fun setStatus(status: DependentInviteStatus) {
        when (status) {
            DependentInviteStatus.SEND -> {
                binding.stickerText.setTextAndVisibility(context.getString(R.string.genesis_dependent_invite_invitation_sent))
                binding.stickerIcon.setImageResource(R.drawable.league_genesis_commons_ic_circle_check_blue)
                // The background goes on the inflated root, not on this widget.
                binding.root.setBackgroundAttr(R.attr.color_highlight_background_subdued)
            }
            DependentInviteStatus.JOINED -> {
                binding.stickerText.setTextAndVisibility(context.getString(R.string.genesis_dependent_invite_joined))
                binding.stickerIcon.setImageResource(R.drawable.league_genesis_commons_ic_circle_check_green)
                binding.root.setBackgroundAttr(R.attr.color_success_background_subdued)
            }
            DependentInviteStatus.EXPIRED -> {
                binding.stickerText.setTextAndVisibility(context.getString(R.string.genesis_dependent_invite_invitation_expired))
                binding.stickerIcon.setImageResource(R.drawable.league_genesis_commons_ic_warning_alert)
                binding.root.setBackgroundAttr(R.attr.color_warning_background_subdued)
            }
        }
    }
}
