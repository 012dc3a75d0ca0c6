/*
 * Renders every GenesisTagCategory as a medium tag with a star leading icon, once in a subdued
 * column and once in a bold column, for preview tooling. The two previews differ in emphasis and
 * in how the icon is supplied: a painter built during composition, or a drawable resource.
 */
package life.league.genesis.core.component.tag

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.interop.vectorOrBitmapPainter
import life.league.genesis.core.component.commons.GenesisDrawableSource
import life.league.genesis.core.component.tag.params.GenesisTagCategory
import life.league.genesis.core.component.tag.params.GenesisTagEmphasis
import life.league.genesis.core.component.tag.params.GenesisTagSize
import life.league.genesis.core.theme.GenesisTheme

@GenesisPreview
@Composable
private fun subduedTagsPreview() {
    Column {
        // values() returns the categories in declaration order, so each column lists them top to
        // bottom as declared.
        GenesisTagCategory.values().forEach {
            GenesisTag(
                text = it.name,
                modifier = Modifier.padding(2.dp),
                leadingIcon = GenesisDrawableSource.FromPainter(vectorOrBitmapPainter(GenesisTheme.icons.`interface`.star)),
                size = GenesisTagSize.Medium,
                emphasis = GenesisTagEmphasis.Subdued,
                category = it
            )
        }
    }
}

@GenesisPreview
@Composable
private fun boldTagsPreview() {
    Column {
        GenesisTagCategory.values().forEach {
            // The star is passed as a resource here instead of a painter, so this column uses the
            // FromResource path of GenesisDrawableSource.
            GenesisTag(
                text = it.name,
                modifier = Modifier.padding(2.dp),
                leadingIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.`interface`.star),
                size = GenesisTagSize.Medium,
                emphasis = GenesisTagEmphasis.Bold,
                category = it
            )
        }
    }
}
