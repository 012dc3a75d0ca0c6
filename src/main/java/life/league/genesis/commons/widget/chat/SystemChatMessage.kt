/*
 * A custom LinearLayout that inflates the system chat message layout into itself during
 * construction and exposes a single setter for the message text.
 */
package life.league.genesis.commons.widget.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import life.league.genesis.commons.databinding.WidgetChatMessageSystemBinding
import life.league.genesis.commons.extension.layoutInflator

class SystemChatMessage : LinearLayout {

    private lateinit var binding: WidgetChatMessageSystemBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    private fun setupViews() {
        binding = WidgetChatMessageSystemBinding.inflate(layoutInflator, this, true)
    }

    /**
     * This runs for every constructor, after the LinearLayout super call, so binding is always set
     * before setMessage runs.
     */
    init {
        setupViews()
    }

    /**
     * From Java this also provides a no-argument setMessage() that sets empty text.
     */
    @JvmOverloads
    fun setMessage(message: CharSequence = "") {
        with(binding) {
            this.message.text = message
        }
    }
}
