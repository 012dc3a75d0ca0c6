/*
 * Feeds Compose previews one sample license; count builds the sequence anew and counts it, giving
 * 1, and no display names are provided.
 */
package life.league.core.internal.osslicenses

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class OSSLicensesProvider: PreviewParameterProvider<OssLicense> {
    override val values: Sequence<OssLicense>
        get() = listOf(
            OssLicense("Retrofit", "Apache License")
        )
                .asSequence()

    override val count: Int
        get() = values.count()

    override fun getDisplayName(index: Int): String? = null
}
