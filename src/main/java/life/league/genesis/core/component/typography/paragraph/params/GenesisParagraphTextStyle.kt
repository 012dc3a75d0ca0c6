/*
 * Paragraph text variants: three sizes, each with a plain and a subtle form.
 */
package life.league.genesis.core.component.typography.paragraph.params

enum class GenesisParagraphTextStyle {
  BASE,
  BASE_SUBTLE,
  SMALL,
  SMALL_SUBTLE,
  X_SMALL,
  X_SMALL_SUBTLE,
}
