@file:JvmName("JsonApiLinksKt")

package life.league.networking.rest.jsonapi.model

import android.net.Uri

/**
 * Pulls the query parameters and their values out from a link.
 */
val String.queryMap: Map<String, String>
    get() = Uri.parse(this).let { uri ->
        uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
    }
