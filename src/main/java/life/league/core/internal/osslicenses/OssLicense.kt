/*
 * Pairs a library name with the license string shown or opened for it.
 */
package life.league.core.internal.osslicenses

data class OssLicense(val libraryName: String, val license: String)
