/*
 * Bundles device, app and tenant identifiers into one value that can be flattened into a string
 * map.
 */
package life.league.observability.model

data class ObservabilityMetaData(
  val sdkVersion: String,
  val tenantId: String,
  val clientId: String,
  val tenantAppVersion: String,
  val osVersion: String,
  val deviceModel: String,
  val environment: String,
  val platform: String,
)
{
  /**
   * Seven of the eight properties go into the map; platform is left out.
   */
  fun toMap(): Map<String, String> =
    mapOf(
      "sdkVersion" to sdkVersion,
      "tenantId" to tenantId,
      "clientId" to clientId,
      "tenantAppVersion" to tenantAppVersion,
      "osVersion" to osVersion,
      "deviceModel" to deviceModel,
      "environment" to environment
    )
}
