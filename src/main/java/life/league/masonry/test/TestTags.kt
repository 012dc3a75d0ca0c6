/*
 * Fixed string tags for shared use within the module, each equal to its constant's name.
 */
package life.league.masonry.test

internal object TestTags {
  const val HeroBanner = "HeroBanner"
  const val ProgressRingCard = "ProgressRingCard"
  const val ImageFooter = "ImageFooter"
  const val ModalRootLoader = "ModalRootLoader"
  const val RootLoader = "RootLoader"
}
