/*
 * Plain data holder for the partner token fields; the access token is exposed through Credentials.
 */
package app.http

import life.league.authentication.contract.credentials.Credentials

data class PartnerCredentials(

    override val accessToken: String,

    val idToken: String,

    val partnerId: String,

    val id: String,

    val type: String

) : Credentials
