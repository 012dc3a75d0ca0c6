package dfd.chat.model

/**
 * An action the bot offers, shown as a chip.
 */
sealed interface Action {
    val id: String
    val label: String
}
