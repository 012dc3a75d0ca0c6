/*
 * Supplies the fixed message text used when reading a region fails.
 */
package com.salesforce.marketingcloud.storage.db

internal object RegionReadFailureMessage : () -> String {
  override fun invoke(): String ="Unable to read region from DB"
}
