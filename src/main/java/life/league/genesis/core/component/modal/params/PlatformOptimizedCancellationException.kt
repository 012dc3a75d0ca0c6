/*
 * Declares a file-private, zero-length array of stack trace elements.
 */
package life.league.genesis.core.component.modal.params

private val EmptyStackTraceElements = arrayOf<StackTraceElement>()
