/*
 * Resolves a theme attribute to a drawable resource and paints it, falling back to a transparent
 * ColorPainter when the attribute resolves to id 0, so callers always get a Painter.
 */
package life.league.genesis.commons.compose.component.widget

import android.content.Context
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.extension.getResourceIdFromAttr

@Composable
fun attrPainterResource(
    @AttrRes id: Int,
    context: Context = LocalContext.current
): Painter = if (context.getResourceIdFromAttr(id) != 0) {
    // The attribute is resolved a second time here to get the id to load.
    painterResource(id = context.getResourceIdFromAttr(id))
} else ColorPainter(Color.Transparent)
