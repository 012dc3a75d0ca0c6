package life.league.genesis.recipes.masonry.extensions

import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink

/**
 * Any angle-bracketed run of one or more characters counts as HTML.
 */
private val htmlRegex = Regex(".*<[^>]+>.*")

fun String.containsHtml(): Boolean {
    return htmlRegex.containsMatchIn(this)
}

/**
 * A null callback stays null. A null link passes a null url.
 */
fun ((String?) -> Unit)?.toHtmlLinkClick(): ((GenesisHtmlLink?) -> Unit)? {
    val linkClick = this ?: return null
    return { htmlLink ->
        linkClick(htmlLink?.url)
    }
}

/**
 * For callbacks that take a non-null url: a null callback stays null, and a null link is not
 * passed on.
 */
@JvmName("toHtmlLinkClickOfUrl")
fun ((String) -> Unit)?.toHtmlLinkClick(): ((GenesisHtmlLink?) -> Unit)? {
    val linkClick = this ?: return null
    return { htmlLink ->
        htmlLink?.let { linkClick(it.url) }
    }
}
