package life.league.carehome.data.service

import kotlin.jvm.functions.Function0 as a_2
import kotlin.jvm.functions.Function3 as o_2

/**
 * Both entry points are vals, so they are fixed once the service is built.
 */
class CareHomeService(
    val getProviders: a_2,
    val getLandingUrls: o_2,
)
