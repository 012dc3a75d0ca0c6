/*
 * Supplies the message text logged when reading a stored message fails.
 */
package com.salesforce.marketingcloud.storage.db

internal object InboxMessageReadFailureMessage : () -> String {
   override fun invoke(): String = "Failed to read InboxMessage from our local storage."
}
