/*
 * A status message's text, whose subclass (Success, Warning or Error) alone decides how it is
 * styled.
 */
package life.league.genesis.core.component.status.message.params

sealed class GenesisStatusMessageStyle(val text: String) {

    class Success(text: String) : GenesisStatusMessageStyle(text)
    class Warning(text: String) : GenesisStatusMessageStyle(text)
    class Error(text: String) : GenesisStatusMessageStyle(text)
}
