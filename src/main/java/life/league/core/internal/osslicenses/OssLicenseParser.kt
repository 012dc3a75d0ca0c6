package life.league.core.internal.osslicenses

/**
 * Paired names: one for the license text, one for its metadata.
 */
private const val RES_LICENSES = "third_party_licenses"
private const val RES_LICENSES_METADATA = "third_party_license_metadata"
