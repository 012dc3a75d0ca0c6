/*
 * Names two progress phases, Start and Finish, usable only within this file.
 */
package life.league.genesis.commons.compose.component.progress

private enum class ProgressState {
    Start,
    Finish
}
