@file:JvmName("MasonryActionDescriptorKt")

package life.league.masonry.engine.core.node

/**
 * Both type and namespace must be non-blank; whitespace-only values count as empty.
 */
fun MasonryActionDescriptor.isNotEmpty(): Boolean {
  return type.isNotBlank() && namespace.isNotBlank()
}

// Combines the descriptor and its nested follow-up actions into one hash for loop detection
fun MasonryActionDescriptor.loopDetectionHash(): Int {
  var result = type.hashCode()
  result = 31 * result + namespace.hashCode()
  result = 31 * result + payload.hashCode()
  // A missing follow-up adds 0, and present ones are hashed recursively through their own chains.
  result = 31 * result + (onSuccess?.loopDetectionHash() ?: 0)
  result = 31 * result + (onFailure?.loopDetectionHash() ?: 0)
  result = 31 * result + (onException?.loopDetectionHash() ?: 0)
  return result
}
