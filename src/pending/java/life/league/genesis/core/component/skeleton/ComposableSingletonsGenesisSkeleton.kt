/*
 * Three composable lambdas, for rectangles, circles and text, each draw a Column with 20.dp
 * spacing aligned to Start. Each Column steps one skeleton type through its size, shape and color
 * parameters. The lambdas are vals on an object, so each is built once when the object initialises
 * and is reused on every call. Colors come from GenesisSkeletonDefaults.colors, and some samples
 * override the content color with Color.LightGray.
 */
package life.league.genesis.core.component.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.component.skeleton.params.GenesisSkeletonDefaults
import life.league.genesis.core.theme.GenesisTheme

// Composable contents shown by the skeleton previews.
internal object ComposableSingletonsGenesisSkeleton {
    /**
     * Rectangle samples: four rows driven by the loop, followed by single rectangles sized by a
     * modifier, by large percents, or by heightFillFraction alone.
     */
    val rectangleSkeletons: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // This value is used only as the spacing between the two rectangles in each row,
            // giving 20.dp.
            val widthAndHeight = 20f
            // For i = 1..4, i / 1f gives 1f, 2f, 3f and 4f. Each row pairs a rectangle at
            // widthPercent 50f with one at heightPercent 50f, and both use the same fill fraction.
            for (i in 1..4) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(widthAndHeight.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    GenesisSkeletonRectangle(
                        heightFillFraction = i / 1f,
                        widthPercent = 50f,
                    )
                    GenesisSkeletonRectangle(
                        heightPercent = 50f,
                        heightFillFraction = i / 1f,
                    )
                }
            }
            // The size here comes only from the modifier: full width and 150.dp tall, with no
            // percent arguments.
            GenesisSkeletonRectangle(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(150.dp),
            )
            // This sample combines large values (widthPercent 200f, heightPercent 100f,
            // heightFillFraction 100f) with 18.dp rounded corners and light gray content.
            GenesisSkeletonRectangle(
                widthPercent = 200f,
                heightPercent = 100f,
                heightFillFraction = 100f,
                shape = RoundedCornerShape(18.dp),
                colors =
                    GenesisSkeletonDefaults.colors(
                        contentColor = Color.LightGray,
                    ),
            )
            // This sample and the next both use heightFillFraction 10f. The second adds
            // heightPercent 30f, so the effect of that one argument can be compared.
            GenesisSkeletonRectangle(
                heightFillFraction = 10f,
                colors =
                    GenesisSkeletonDefaults.colors(
                        contentColor = Color.LightGray,
                    ),
            )
            GenesisSkeletonRectangle(
                heightPercent = 30f,
                heightFillFraction = 10f,
                colors =
                    GenesisSkeletonDefaults.colors(
                        contentColor = Color.LightGray,
                    ),
            )
        }
    }

    /**
     * Circle samples: four growing percents, then one circle sized by a modifier and one at a
     * large percent.
     */
    val circleSkeletons: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // repeat gives i = 0..3, so the percent runs 50f, 60f, 70f and 80f.
            repeat(times = 4) { i ->
                GenesisSkeletonCircle(percent = 50f + i * 10)
            }
            // The modifier sets a 200.dp by 100.dp box instead of a percent, so the circle is
            // drawn in a non-square area.
            GenesisSkeletonCircle(
                modifier =
                    Modifier
                        .width(200.dp)
                        .height(100.dp),
            )
            GenesisSkeletonCircle(
                percent = 200f,
                colors =
                    GenesisSkeletonDefaults.colors(
                        contentColor = Color.LightGray,
                    ),
            )
        }
    }

    /**
     * Text samples: three alignments, repeated with heightAuto, then two shape overrides and one
     * call left at its defaults.
     */
    val textSkeletons: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // These three two-line blocks differ only in alignment (Start, CenterHorizontally,
            // End), all at widthPercent 200f.
            GenesisSkeletonText(
                textLines = 2,
                alignment = Alignment.Start,
                widthPercent = 200f,
            )
            GenesisSkeletonText(
                textLines = 2,
                alignment = Alignment.CenterHorizontally,
                widthPercent = 200f,
            )
            GenesisSkeletonText(
                textLines = 2,
                alignment = Alignment.End,
                widthPercent = 200f,
            )
            // This sample and the next two repeat the three alignments with heightAuto = true and
            // light gray content.
            GenesisSkeletonText(
                textLines = 2,
                alignment = Alignment.Start,
                heightAuto = true,
                widthPercent = 200f,
                colors =
                    GenesisSkeletonDefaults.colors(
                        contentColor = Color.LightGray,
                    ),
            )
            GenesisSkeletonText(
                textLines = 2,
                alignment = Alignment.CenterHorizontally,
                heightAuto = true,
                widthPercent = 200f,
                colors =
                    GenesisSkeletonDefaults.colors(
                        contentColor = Color.LightGray,
                    ),
            )
            GenesisSkeletonText(
                textLines = 2,
                alignment = Alignment.End,
                heightAuto = true,
                widthPercent = 200f,
                colors =
                    GenesisSkeletonDefaults.colors(
                        contentColor = Color.LightGray,
                    ),
            )
            // This sample and the next differ only in shape: GenesisTheme.shapes.none here,
            // GenesisTheme.shapes.circle next.
            GenesisSkeletonText(
                textLines = 2,
                alignment = Alignment.CenterHorizontally,
                shape = GenesisTheme.shapes.none,
                widthPercent = 200f,
            )
            GenesisSkeletonText(
                textLines = 2,
                alignment = Alignment.CenterHorizontally,
                shape = GenesisTheme.shapes.circle,
                widthPercent = 200f,
            )
            // Only textLines is set here, so alignment, width, shape and colors all take their
            // default values.
            GenesisSkeletonText(
                textLines = 2,
            )
        }
    }
}
