/*
 * Returns NONE when a node is hidden without an animation request, and the receiver otherwise.
 */
@file:JvmName("MasonryNodeHideAnimationKt")

package life.league.masonry.engine.core.node.theme

public fun MasonryNodeHideAnimation.removeAnimationIfNeeded(
  isHidden: Boolean,
  showAnimation: Boolean
): MasonryNodeHideAnimation {
  // FADE with isHidden=true and showAnimation=false gives NONE, while any other combination keeps
  // FADE.
  return if (isHidden && !showAnimation) {
    MasonryNodeHideAnimation.NONE
  } else {
    this
  }
}
