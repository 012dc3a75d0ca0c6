/*
 * Holds composable lambdas, grouped by nested object, that place ScaleAnimation and the
 * shimmerBackground modifier inside 100dp-tall, full-width ConstraintLayouts. Each lambda is a
 * val, so it is built once when its object is first used and then reused. The scale lambdas pass
 * the label lambdas in as content, and the vertical-translation object holds ConstrainScope
 * lambdas that tie a child to all four parent edges.
 */
package life.league.genesis.commons.compose.animations

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout

@Suppress("unused")
internal object ComposableSingletons {

    @Suppress("MagicNumber")
    internal object ScaleInAnimationKt {
        internal val ScaleInContent = @Composable {
            ConstraintLayout(modifier = Modifier.height(100.dp).fillMaxWidth()) {
                // Destructuring createRefs here takes a single reference for the one child below.
                val (ref) = createRefs()
                ScaleAnimation(
                    Modifier.constrainAs(ref) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                    1f,
                    0f,
                    content = ScaleInAnimationKt.ScaleInLabel
                )
            }
        }

        /**
         * ScaleInContent reads this val only when its lambda runs, after the object has finished
         * initialising, so declaring it later does not leave it null.
         */
        internal val ScaleInLabel = @Composable {
            Text("Scale In Animation Animation")
        }

        internal val ScaleInLabelSecond = @Composable {
            Text("Scale In Animation Animation")
        }

        internal val ScaleInDelayedContent = @Composable {
            ConstraintLayout(modifier = Modifier.height(100.dp).fillMaxWidth()) {
                val (ref) = createRefs()
                ScaleAnimation(
                    Modifier.constrainAs(ref) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                    delay = 2000L,
                    content = ScaleInAnimationKt.ScaleInLabelSecond
                )
            }
        }
    }

    internal object ShimmerAnimationKt {
        internal val ShimmerContent = @Composable {
            // shimmerBackground comes after height(100.dp) in the chain, so it draws on the
            // 100dp-tall box.
            ConstraintLayout(modifier = Modifier.height(100.dp).shimmerBackground().fillMaxWidth()) {
                Text("Shimmering Animation")
            }
        }
    }

    internal object VerticalTranslationAnimationKt {
        // Pins all four edges to the parent.
        val constraints1 = { constrainAs: ConstrainScope ->
            constrainAs.start.linkTo(constrainAs.parent.start)
            constrainAs.end.linkTo(constrainAs.parent.end)
            constrainAs.top.linkTo(constrainAs.parent.top)
            constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        }
        /**
         * Holds the same four edge links as constraints1.
         */
        val constraints2 = { constrainAs: ConstrainScope ->
            constrainAs.start.linkTo(constrainAs.parent.start)
            constrainAs.end.linkTo(constrainAs.parent.end)
            constrainAs.top.linkTo(constrainAs.parent.top)
            constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        }
    }
}
