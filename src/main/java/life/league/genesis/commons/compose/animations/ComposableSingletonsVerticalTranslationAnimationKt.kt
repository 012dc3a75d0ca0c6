/*
 * Renders two design-time previews of VerticalTranslateAnimation. Each centers the animation in a
 * 100 dp tall, full-width ConstraintLayout with a 3000 ms duration. One sets fromBelow to true and
 * the other to false, and each shows a text label naming its direction.
 */
package life.league.genesis.commons.compose.animations

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Preview(showBackground = true)
@Composable
internal fun bottomToTopLayoutPreview() {
    ConstraintLayout(modifier = Modifier
        .height(100.dp)
        .fillMaxWidth(fraction = 1f)) {

        // createRefs destructures into a single reference, and constrainAs attaches it to the
        // animation so centerTo(parent) centers it in both axes.
        val (animation) = createRefs()
        VerticalTranslateAnimation(
            modifier = Modifier.constrainAs(animation) { centerTo(parent) },
            durationMillis = 3000,
            fromBelow = true,
        ) {
            Text(text = "Bottom to Top Animation")
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(showBackground = true)
@Composable
internal fun topToBottomLayoutPreview() {
    ConstraintLayout(modifier = Modifier
        .height(100.dp)
        .fillMaxWidth(fraction = 1f)) {

        val (animation) = createRefs()
        // This is the same setup as the other preview except fromBelow is false.
        VerticalTranslateAnimation(
            modifier = Modifier.constrainAs(animation) { centerTo(parent) },
            durationMillis = 3000,
            fromBelow = false,
        ) {
            Text(text = "Top to Bottom Animation")
        }
    }
}
