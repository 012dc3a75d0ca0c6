/*
 * Holds fixed composable lambdas that draw the activity toolbox components with hard-coded sample
 * data, grouped into one nested object per component. Each lambda takes no parameters and returns
 * Unit, so callers can invoke it directly without supplying state. Every callback passed in is an
 * empty lambda, so user interaction inside these layouts changes nothing and triggers no work. No
 * state is shared between the lambdas, and they can be called in any order.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.activities.activityToolbox.contract.model.ActivityToolboxDrawables
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputWeightComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ProgramProgressComponent

internal object ComposableSingletons {
    /**
     * Both lambdas here render the same pair of inputs, one per measure unit. The second repeats
     * the first with an error string added, so the two can be compared side by side.
     */
    internal object ActivityToolboxInputWeightComponentKt {
        //region inputWeightComponent
        internal val `lambda$_20587667`: @Composable () -> Unit = {
            Column(
                modifier = Modifier.padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Arguments go by position: the measure unit, the current value as text, and a
                // change callback that drops every update. The shown value therefore stays at the
                // text given here.
                ActivityToolboxInputWeightComponent(
                    InputWeightComponent.MeasureUnit.LBS,
                    "39",
                    {},
                )

                ActivityToolboxInputWeightComponent(
                    InputWeightComponent.MeasureUnit.KG,
                    "100",
                    {},
                )
            }
        }

        /**
         * Same two inputs as the lambda above, but each passes the named error argument. This
         * exercises the component's error-state path for both units.
         */
        internal val `lambda$_120549107`: @Composable () -> Unit = {
            Column(
                modifier = Modifier.padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                ActivityToolboxInputWeightComponent(
                    InputWeightComponent.MeasureUnit.LBS,
                    "39",
                    {},
                    error = "Error message",
                )

                ActivityToolboxInputWeightComponent(
                    InputWeightComponent.MeasureUnit.KG,
                    "100",
                    {},
                    error = "Error message",
                )
            }
        }
        //endregion
    }

    /**
     * A single link entry, placed inside a Column so it is laid out like the other samples.
     */
    internal object ActivityToolboxLinkOutComponentKt {
        //region linkOutComponent
        internal val `lambda$_543523365`: @Composable () -> Unit = {
            Column {
                // Only the first text argument carries content; the other three are empty strings.
                // The two-argument click callback ignores both values.
                ActivityToolboxLinkComponent(
                    "TITLE",
                    "",
                    "",
                    "",
                    { _, _ -> },
                )
            }
        }
        //endregion
    }

    internal object ActivityToolboxListComponentKt {
        /**
         * Feeds five list items to the list component, each with inline bold and italic HTML-style
         * tags embedded in the text. The component therefore receives markup rather than plain
         * text. A new ActivityToolboxDrawables instance is created each time this lambda runs,
         * only to read the bullet icon.
         */
        internal val `lambda$_1379066961`: @Composable () -> Unit = {
            ActivityToolboxListComponent(
                listOf(
                    "<b>Come prepared. </b>Remember the planning we talked about earlier? This is where it comes in handy. Having a list helps you stay focused on what foods you need to support your eating pattern and reduces the risk of last-minute less-nourishing purchases.",
                    "<b>Organize your list. </b>Take your planning one step further and organize your list by section. Group all the produce together, all the protein together, all the whole grains together–you get the picture. This makes for a quick in-and-out grocery run.",
                    "<b>Stick mostly to the perimeter. </b>Most groceries have nutrient-dense food options like fresh fruits, veggies, dairy, and proteins around the edges of the store. Spend most of your time there and dip into the aisles for items on your list like whole grains, frozen or canned veggies, and spices.",
                    "<b>Convenience can be healthy! </b>Keep in mind that convenience-focused items can also be packed with nutrients. For example, items like canned tuna, canned or frozen veggies, beans, and frozen fruit can save you time, prevent food waste, <i>and</i> be part of a healthy eating pattern. If you’re just starting to change your habits, items like these might make life a little easier.",
                    "<b>Join a loyalty program. </b>On first glance, more nutritious options like fresh produce might seem more expensive than processed alternatives. Most grocery stores have free loyalty programs that provide special discounts to members. You might even get personalized coupons for the items you buy most frequently–score!",
                ),
                itemIcon = ActivityToolboxDrawables().activityToolboxListBullet,
            )
        }
    }

    internal object ActivityToolboxProgramProgressComponentKt {
        /**
         * Stacks four progress cards vertically, spaced by OneVerticalSpacer. Across the cards,
         * the two nullable string arguments cover all four null combinations.
         */
        internal val `lambda$1808175469`: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(GenesisTheme.spacing.one),
                verticalArrangement = Arrangement.Top,
            ) {
                // Here both nullable string arguments are null, and the second and third integers
                // match (10 and 10). In the cards below those integers are 4 and 40 instead.
                ActivityToolboxProgramProgressComponent(
                    ProgramProgressComponent(
                        "component_id",
                        "Sugar Swaps",
                        10,
                        10,
                        60,
                        "",
                        null,
                        null,
                        "Days",
                    ),
                    { _, _ -> },
                )
                OneVerticalSpacer()
                // Both nullable strings are set here, which is the only case where each is
                // present.
                ActivityToolboxProgramProgressComponent(
                    ProgramProgressComponent(
                        "component_id",
                        "Grow Your Gratitude",
                        10,
                        4,
                        40,
                        "",
                        "Aug 1, 2023",
                        "Aug 15, 2023",
                        "Days",
                    ),
                    { _, _ -> },
                )
                OneVerticalSpacer()
                // Only the first nullable string is set; the second is null.
                ActivityToolboxProgramProgressComponent(
                    ProgramProgressComponent(
                        "component_id",
                        "Grow Your Gratitude",
                        10,
                        4,
                        40,
                        "",
                        "Aug 1, 2023",
                        null,
                        "Days",
                    ),
                    { _, _ -> },
                )
                OneVerticalSpacer()
                // The reverse of the previous card: the first nullable string is null and only the
                // second is set. Together with the cards above, this completes the four
                // combinations.
                ActivityToolboxProgramProgressComponent(
                    ProgramProgressComponent(
                        "component_id",
                        "Grow Your Gratitude",
                        10,
                        4,
                        40,
                        "",
                        null,
                        "Aug 1, 2023",
                        "Days",
                    ),
                    { _, _ -> },
                )
            }
        }
    }
}
