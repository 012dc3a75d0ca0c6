/*
 * Distinguishes side content given as an icon from content given as text.
 */
package life.league.masonry.engine.node.textinput

enum class MasonryInputSideContentType { ICON, TEXT }
