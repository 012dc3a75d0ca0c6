/*
 * Holds the fixed message text reported when an update cannot proceed.
 */
package com.salesforce.marketingcloud.storage.db

internal object InboxMessageContentValuesFailureMessage : () -> String {
   override fun invoke(): String = "Unable to create ContentValues for InboxMessage.  Update failed"
}
