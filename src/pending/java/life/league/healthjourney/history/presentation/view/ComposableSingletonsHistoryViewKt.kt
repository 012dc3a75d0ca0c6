/*
 * Builds sample renderings of the history screen's composables with fixed data: the reward footer,
 * one program badge per type, a completed and a missed card, a full content list, and several
 * empty states. Each sample is an object property holding a `@Composable () -> Unit` lambda, so
 * the same lambda instance is reused whenever a caller invokes it. No state is shared between
 * them, and each builds its own `ContentUi` or `EmptyStateUi` inline. The list sample passes three
 * domain `HistoryItem`s, a state with `isRefreshing = true`, a load-more button and a load-failure
 * message, and the device's default `TimeZone`, so its output can change with the machine's zone.
 * The empty-state samples change one thing at a time: the image alignment (END, START, or null for
 * the default) or an added footer button whose action does nothing. The badge and card samples
 * wrap their items in a `Column` painted with `GenesisTheme.colors.background`.
 */
package life.league.healthjourney.history.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.time.Instant
import java.util.Date
import java.util.TimeZone
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.history.contract.ContentUi
import life.league.healthjourney.history.contract.EmptyStateUi
import life.league.healthjourney.history.domain.model.HistoryBadgeType
import life.league.healthjourney.history.domain.model.HistoryItem
import life.league.healthjourney.history.domain.model.HistoryItemBadge
import life.league.healthjourney.history.domain.model.HistoryItemContent
import life.league.healthjourney.history.domain.model.HistoryItemStatus
import life.league.healthjourney.history.domain.model.HistoryItemType
import life.league.healthjourney.history.presentation.state.HistoryViewState
import life.league.healthjourney.history.presentation.state.model.HistoryScreenItem

/**
 * Sample content for the history screen composables.
 */
internal object `ComposableSingletons$HistoryViewKt` {

    // Footer showing earned reward points
    internal val `lambda$-1009298625`: @Composable () -> Unit = {
        HistoryFooter(HistoryItemContent("250", " Rewards Points Earned", ""), ContentUi())
    }

    // One badge of each program type
    internal val `lambda$1100666483`: @Composable () -> Unit = {
        Column(modifier = Modifier.background(GenesisTheme.colors.background)) {
            // The three badges differ only in their `text` and `type`, and their border and fill
            // colors are the same for all three. Any difference among them therefore comes from
            // how `HistoryProgramBadge` treats `HistoryBadgeType`. Each badge gets a fresh
            // `ContentUi()` built with its default arguments.
            HistoryProgramBadge(
                HistoryItemBadge(
                    borderColor = "",
                    fillColor = "",
                    text = "Reward Program",
                    type = HistoryBadgeType.REWARD_PROGRAM,
                ),
                ContentUi(),
            )
            // `Column` puts its children directly one under another with no gap, so this spacer is
            // the only thing keeping the first two badges apart.
            OneVerticalSpacer()
            // This badge has the `OPT_IN_HEALTH_PROGRAM` type, while its text says only "Health
            // Program". The label comes from `text`, not from the enum name.
            HistoryProgramBadge(
                HistoryItemBadge(
                    borderColor = "",
                    fillColor = "",
                    text = "Health Program",
                    type = HistoryBadgeType.OPT_IN_HEALTH_PROGRAM,
                ),
                ContentUi(),
            )
            // This spacer does the same job between the second and third badges as the one above.
            OneVerticalSpacer()
            // The `CHALLENGE` type with the text "Solo Challenge" also appears in the completed
            // card sample and in the list sample. All three samples show this badge in the same
            // form.
            HistoryProgramBadge(
                HistoryItemBadge(
                    borderColor = "",
                    fillColor = "",
                    text = "Solo Challenge",
                    type = HistoryBadgeType.CHALLENGE,
                ),
                ContentUi(),
            )
        }
    }

    // A completed and a missed history card
    internal val `lambda$-1129049916`: @Composable () -> Unit = {
        Column(modifier = Modifier.background(GenesisTheme.colors.background)) {
            // The first three arguments are positional: id, title and status. The fourth is the
            // activity-count text, and the named `date`, `badge` and `content` follow it. This
            // completed card fills in a badge and a reward content, while the missed card below
            // leaves both out. Together the two cards show one card with these optional parts and
            // one without. The trailing empty lambda does nothing when it is invoked.
            HistoryCard(
                HistoryScreenItem.HistoryItem(
                    "id1",
                    "Push Your Pace",
                    HistoryItemStatus.COMPLETED,
                    "10/10 activities Completed",
                    date = "",
                    badge = HistoryItemBadge(
                        borderColor = "",
                        fillColor = "",
                        text = "Solo Challenge",
                        type = HistoryBadgeType.CHALLENGE,
                    ),
                    content = HistoryItemContent("250", " Rewards Points Earned", ""),
                ),
                ContentUi(),
                { },
            )
            // This spacer separates the completed card from the missed card, and nothing else in
            // the `Column` adds space between them.
            OneVerticalSpacer()
            // Only the id, title, status and the named `series` are given here. The count text,
            // date, badge and content all use the constructor's defaults, so this sample shows how
            // the card renders a missed item that has a series but no reward.
            HistoryCard(
                HistoryScreenItem.HistoryItem(
                    "id1",
                    "Let's Learn: What Happens When You're Sleeping",
                    HistoryItemStatus.MISSED,
                    series = "Fundamentals of Sleep",
                ),
                ContentUi(),
                { },
            )
        }
    }

    // History list with load more controls
    internal val `lambda$-661327212`: @Composable () -> Unit = {
        val state = HistoryViewState(isRefreshing = true, nextPageToken = "")
        val content = ContentUi(
            loadMore = ContentUi.LoadMore.Button { "Load More" },
            loadMoreFailed = ContentUi.LoadMoreFailed.Text {
                "We're sorry, there was a problem loading more history data. Please try again at a later time."
            },
        )
        val history = listOf(
            HistoryItem(
                "id",
                "Push Your Pace",
                HistoryItemStatus.COMPLETED,
                Date.from(Instant.ofEpochSecond(1712565200L)),
                "10/10 activities Completed",
                null,
                null,
                "",
                null,
                HistoryItemContent("250", " Rewards Points Earned", ""),
                HistoryItemBadge(
                    borderColor = "",
                    fillColor = "",
                    text = "Solo Challenge",
                    type = HistoryBadgeType.CHALLENGE,
                ),
                HistoryItemType.ACTIVITY,
                "",
                null,
            ),
            HistoryItem(
                "",
                "Let's Learn: What Happens When You're Sleeping",
                HistoryItemStatus.MISSED,
                Date.from(Instant.ofEpochSecond(1712565200L)),
                null,
                "Fundamentals of Sleep",
                null,
                null,
                null,
                null,
                null,
                HistoryItemType.ACTIVITY,
                "",
                null,
            ),
            HistoryItem(
                "",
                "Journal for 15 minutes",
                HistoryItemStatus.COMPLETED,
                Date.from(Instant.ofEpochSecond(1713445200L)),
                null,
                "Grow Your Gratitude",
                null,
                "",
                null,
                null,
                null,
                HistoryItemType.ACTIVITY,
                "",
                null,
            ),
        )
        HistoryContent(history, content, TimeZone.getDefault(), state, { })
    }

    // Empty state with the image aligned to the end
    internal val `lambda$1648007750`: @Composable () -> Unit = {
        HistoryEmpty(
            EmptyStateUi(
                { "Nothing here - yet!" },
                { "When you complete an activity, program, or challenge it will appear here." },
                EmptyStateUi.Image(alignment = EmptyStateUi.Image.Alignment.END),
            ),
        )
    }

    // Empty state with the default image alignment
    internal val `lambda$-1832960848`: @Composable () -> Unit = {
        HistoryEmpty(
            EmptyStateUi(
                { "Nothing here - yet!" },
                { "When you complete an activity, program, or challenge it will appear here." },
                EmptyStateUi.Image(null),
            ),
        )
    }

    // Empty state with a footer button
    internal val `lambda$1034672304`: @Composable () -> Unit = {
        HistoryEmpty(
            EmptyStateUi(
                { "Nothing here - yet!" },
                { "When you complete an activity, program, or challenge it will appear here." },
                EmptyStateUi.Image(alignment = EmptyStateUi.Image.Alignment.END),
                EmptyStateUi.Footer.Button({ "Explore Activities" }, { }),
            ),
        )
    }

    // Empty state with the image aligned to the start
    internal val `lambda$1210766431`: @Composable () -> Unit = {
        HistoryEmpty(
            EmptyStateUi(
                { "Nothing here - yet!" },
                { "When you complete an activity, program, or challenge it will appear here." },
                EmptyStateUi.Image(alignment = EmptyStateUi.Image.Alignment.START),
            ),
        )
    }
}
