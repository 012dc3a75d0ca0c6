package life.league.carehome.data.service

import ol.a_2
import ol.o_2

/**
 * Both entry points are vals, so they are fixed once the service is built.
 */
class CareHomeService(
    val getProviders: a_2,
    val getLandingUrls: o_2,
)
