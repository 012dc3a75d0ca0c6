/*
 * Loads a tenant's feature highlight set in the current locale language and turns each highlight
 * into a display model. The cold flow calls the service once per collection, maps a success into
 * the converted list and passes a failure through unchanged. Alignment and padding come from the
 * drawable config at each highlight's position.
 */
package life.league.featurehighlights.data

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.core.util.LocaleUtils
import life.league.featurehighlights.FeatureHighlightDrawableConfig
import life.league.featurehighlights.api.FeatureHighlightService
import life.league.featurehighlights.api.response.HighlightSetData
import life.league.featurehighlights.model.FeatureHighlight
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * Configs are matched to highlights by index; an empty list gives every highlight centered
 * alignment and zero padding.
 */
class FeatureHighlightRepositoryImpl(
    private val context: Context,
    private val tenantId: String,
    private val featureHighlightsId: String,
    private val featureHighlightService: FeatureHighlightService,
    private val drawableConfigList: List<FeatureHighlightDrawableConfig> = emptyList()
) : FeatureHighlightRepository {

    override fun fetchFeatureHighlights(): Flow<Outcome<List<FeatureHighlight>>> =
        flow {
            // The locale is read at collection time, so each collection uses the language current
            // then.
            emit(
                featureHighlightService.getFeatureHighlightSet(
                    featureHighlightsId,
                    tenantId,
                    LocaleUtils.getCurrentLocaleLanguageOnly(context)
                )
            )
        }.map {
            when (it) {
                is Success -> {
                    val featureHighlights = it().highlightSetData
                        .toFeatureHighlights()

                    Success(featureHighlights)
                }
                is Failure -> it
            }
        }

    internal fun HighlightSetData.toFeatureHighlights() =
        this.highlights.mapIndexed { index, highlight ->
            FeatureHighlight(
                imageUrl = "https:${highlight.imageUrl}",
                title = highlight.title,
                description = highlight.description,
                imageDescription = highlight.imageDescription,
                alignment = getDrawableConfig(index)?.alignment ?: Alignment.Center,
                paddingValues = getDrawableConfig(index)?.paddingValues ?: PaddingValues()
            )
        }

    // Falls back to the last config when there are fewer configs than highlights
    private fun getDrawableConfig(index: Int): FeatureHighlightDrawableConfig? = drawableConfigList.getOrNull(index)
    ?: drawableConfigList.lastOrNull()
}
