/*
 * Names a callback type that receives new text as a String.
 */
package life.league.genesis.commons.widget.question

typealias OnTextChangedListener = (String) -> Unit
