/*
 * A custom FrameLayout that inflates its typing-indicator layout into itself as soon as it is
 * constructed, and lets callers change the message text shown in it.
 */
package life.league.genesis.commons.widget.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import life.league.genesis.commons.databinding.WidgetAgentTypingBinding
import life.league.genesis.commons.extension.layoutInflator

class AgentTyping : FrameLayout {

    private lateinit var binding: WidgetAgentTypingBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    private fun setupViews() {
        binding = WidgetAgentTypingBinding.inflate(layoutInflator, this, true)
    }

    /**
     * This runs after the super call of whichever constructor is used, so binding is ready before
     * setMessage can be called.
     */
    init {
        setupViews()
    }

    /**
     * From Java this also yields a no-argument setMessage() that clears the text.
     */
    @JvmOverloads
    fun setMessage(message: CharSequence = "") {
        with(binding) {
            this.message.text = message
        }
    }
}
