package life.league.core.push

import android.content.Context
import life.league.authentication.contract.credentials.Credentials
import life.league.authentication.contract.credentials.CredentialsRepository
import life.league.core.analytics.AnalyticsTracker
import life.league.core.model.Environment
import life.league.core.util.SessionUtils

/**
 * The push manager that Core.initialize builds from the session, the environment and the
 * credentials, and that the common services hold as their platform.
 */
class LeaguePushManager(
    applicationContext: Context,
    sessionUtils: SessionUtils,
    environment: Environment,
    credentialsRepository: CredentialsRepository<out Credentials>,
    analyticsTracker: AnalyticsTracker,
)
