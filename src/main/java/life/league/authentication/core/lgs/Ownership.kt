/*
 * Holds the identifier string of the team that owns this module.
 */
package life.league.authentication.core.lgs

const val IDENTITY_TEAM_OWNERSHIP = "identity-mobile"
