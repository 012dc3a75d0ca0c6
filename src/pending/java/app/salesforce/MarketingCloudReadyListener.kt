/*
 * Holds a token and hands it on from two callbacks: ready sets it through SalesforceUtils with the
 * SDK instance, and h casts the given scope to l2_2 and calls its c with it.
 */
package app.salesforce

import com.salesforce.marketingcloud.MarketingCloudSdk
import io.sentry.l2_2
import io.sentry.m2_2
import io.sentry.p0_2
import life.league.core.salesforce.SalesforceUtils

class MarketingCloudReadyListener(val token: String?, val variant: Int) : MarketingCloudSdk.WhenReadyListener, m2_2 {

    override fun h(scope: p0_2) {
        when (variant) {
            1 -> {
                val token = this.token
                (scope as l2_2).c(token)
                return
            }
            else -> {
                (scope as l2_2).c(this.token)
                return
            }
        }
    }

    override fun ready(sdk: MarketingCloudSdk) {
        SalesforceUtils.setTokenWithSdk(token, sdk)
    }
}
