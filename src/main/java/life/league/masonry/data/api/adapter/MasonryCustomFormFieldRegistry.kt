/*
 * Keeps one shared map from node type strings to descriptors, each pairing a form field request
 * class with a factory that builds a request from two strings and a form field value. Registration
 * is first-wins: blank types and repeat types are logged and dropped, so the first descriptor for
 * a type stays. Lookups read the concurrent map directly.
 */
package life.league.masonry.data.api.adapter

import java.util.concurrent.ConcurrentHashMap
import life.league.masonry.data.model.node.MasonryFormFieldRequest
import life.league.masonry.engine.core.logger.MasonryLogger
import life.league.masonry.engine.core.node.form.MasonryFormFieldValue

object MasonryCustomFormFieldRegistry {

  private const val TAG = "MasonryCustomFormFieldRegistry"

  private val customFormFields =
    ConcurrentHashMap<String, CustomFormFieldDescriptor>()

  internal fun registerFormField(
    nodeType: String,
    requestClass: Class<out MasonryFormFieldRequest>,
    factory: (String, String, MasonryFormFieldValue) -> MasonryFormFieldRequest?,
  ) {
    if (nodeType.isBlank()) {
      MasonryLogger.e(TAG, "Cannot register form field with blank nodeType. Ignoring registration.")
      return
    }

    val descriptor = CustomFormFieldDescriptor(requestClass, factory)
    // putIfAbsent checks and inserts in one atomic step, so two threads registering one type
    // cannot both win; it returns the earlier descriptor when there is one.
    val existing = customFormFields.putIfAbsent(nodeType, descriptor)

    if (existing != null) {
      MasonryLogger.e(
        TAG,
        "Custom form field type '$nodeType' is already registered. Ignoring duplicate registration. " +
          "Existing class: ${existing.requestClass.simpleName}, " +
          "Attempted class: ${requestClass.simpleName}"
      )
    }
  }

  internal fun getDescriptor(nodeType: String): CustomFormFieldDescriptor? {
    return customFormFields[nodeType]
  }

  internal fun isRegistered(nodeType: String): Boolean {
    return customFormFields.containsKey(nodeType)
  }

  internal fun getAllDescriptors(): Map<String, CustomFormFieldDescriptor> {
    // Returns a copy, so callers cannot change the registry and do not see later registrations.
    return customFormFields.toMap()
  }

  internal fun clearAllForTesting() {
    customFormFields.clear()
  }
}
