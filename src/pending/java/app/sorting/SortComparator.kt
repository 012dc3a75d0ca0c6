/*
 * Picks one ordering per instance from the kind given at construction, and every compare call
 * dispatches on that value to cast both arguments to that kind's expected type and compare them,
 * so passing any other type throws ClassCastException. Several kinds give descending order by
 * comparing the second argument against the first. Kind 5 builds nested comparators of kinds 8 and
 * 9, so changing those two kinds also changes kind 5. Any kind not listed falls back to comparing
 * Entry labels.
 */
package app.sorting

import selection.RankedItem
import selection.ScoredItem
import selection.SortSettings
import selection.SortableItem
import selection.DateRange
import measurement.Measurement2
import ranking.Ranking
import session.Session
import io.sentry.t0_2
import app.data.store.Record
import life.league.dashboard.masonry2.chart.ui.compareNullableDates
import life.league.healthjourney.experience.presentation.extension.compareDescendingDates
import items.Marker
import items.Item2
import events.Event2
import events.Sample
import comparison.Comparison
import comparison.Ordering
import tasks.Task2
import files.FileEntry
import entries.Entry
import pairs.Pair2
import java.io.File
import java.util.Collections
import java.util.Date

/**
 * The kind never changes after construction, so one instance always applies the same ordering.
 */
class SortComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int = when (kind) {
        0 -> (o2 as File).name.compareTo((o1 as File).getName())
        // Only the first FileNameUtils.prefixLength characters count, so both names must be at
        // least that long or substring throws.
        1 -> (o1 as File).name.substring(0, FileNameUtils.prefixLength)
            .compareTo((o2 as File).name.substring(0, FileNameUtils.prefixLength))
        2 -> (o2 as Session).rank - (o1 as Session).rank
        // Example: 5 against -1 gives 1, -1 against 5 gives -1, and 3 against 5 gives -2.
        3 -> {
            val int1 = o1 as Int
            val int2 = o2 as Int

            // -1 sorts before every other value
            when (int1) {
                -1 -> if (int2 == -1) 0 else -1
                else -> if (int2 == -1) 1 else int1 - int2
            }
        }
        // Only the first element of each list is compared, so both lists must be non-empty.
        4 -> (o1 as List<SortableItem>)[0].position.compareTo((o2 as List<SortableItem>)[0].position)
        5 -> {
            val a = o1 as List<DateRange>
            val b = o2 as List<DateRange>

            // Ranges are compared by each list's largest range under kind 8. Ties go to the list
            // size, then to the largest range under kind 9. Collections.max throws on an empty
            // list.
            Comparison.start(DateRange.compareRanges(Collections.max(a, SortComparator(8)), Collections.max(b, SortComparator(8))))
                .byInt(a.size, b.size)
                .byValue(Collections.max(a, SortComparator(9)), Collections.max(b, SortComparator(9)), SortComparator(9))
                .result()
        }
        // The maxima use the items' natural ordering, but the final comparison uses compareRank.
        6 -> (Collections.max(o1 as List<RankedItem>)).compareRank(Collections.max(o2 as List<RankedItem>))
        7 -> (o1 as List<ScoredItem>)[0].compareScore((o2 as List<ScoredItem>)[0])
        8 -> DateRange.compareRanges(o1 as DateRange, o2 as DateRange)
        9 -> {
            val a: DateRange = o1 as DateRange
            val b: DateRange = o2 as DateRange

            // the default granularity applies only when both flags of the first range are set
            val duration = if (a.hasStart && a.hasEnd) SortSettings.granularity else SortSettings.granularity.coarser()

            Ordering.natural
                .byValue(a.sortKey, b.sortKey, duration)
                .byValue(a.days, b.days, duration)
                .result()
        }
        10 -> (o1 as Measurement2).value - (o2 as Measurement2).value
        11 -> java.lang.Float.compare((o1 as Measurement2).weight, (o2 as Measurement2).weight)
        12 -> (o2 as Ranking).score.compareTo((o1 as Ranking).score)
        13 -> {
            val m1 = o1 as t0_2
            val m2 = o2 as t0_2

            // Start dates decide first, and the nested values are compared only when the start
            // dates tie.
            val start = m1.startDate.a(m2.startDate)
            if (start == 0) {
                val duration = m1.o()
                val donationItem = duration.e
                val info = donationItem.d

                val duration2 = m2.o()
                val donationItem2 = duration2.e
                val info2 = donationItem2.d

                info.compareTo(info2)
            } else {
                start
            }
        }
        // Oldest files come first. Kind 28 is the same comparison reversed, putting the newest
        // first.
        14 -> (o1 as File).lastModified().compareTo((o2 as File).lastModified())
        15 -> (o1 as Record).key.compareTo((o2 as Record).key)
        16 -> compareNullableDates(o1 as Date?, o2 as Date?)
        // orders pairs by the distance from first to second
        17 -> ((o1 as Pair2<*, *>).second as Number).toInt() - (o1.first as Number).toInt() -
            (((o2 as Pair2<*, *>).second as Number).toInt() - (o2.first as Number).toInt())
        18 -> (o2 as Marker).value.compareTo((o1 as Marker).value)
        19 -> (o1 as Item2).index.compareTo((o2 as Item2).index)
        20 -> (o1 as Event2).sample.count.compareTo((o2 as Event2).sample.count)
        21 -> (o1 as Sample).timestamp.compareTo((o2 as Sample).timestamp)
        // Values with more set bits come first. For example, 7 (three bits) against 8 (one bit)
        // gives -2.
        22 -> Integer.bitCount(o2 as Int) - Integer.bitCount(o1 as Int)
        23 -> {
            val a = o1 as Task2
            val b = o2 as Task2

            // Ties on order fall back to name and then tag, both ascending.
            var r = b.order.compareTo(a.order) // reverse order
            if (r == 0) {
                r = a.name.compareTo(b.name)
                if (r == 0) {
                    r = a.tag.compareTo(b.tag)
                }
            }
            r
        }
        24 -> {
            val a = o1 as Task2
            val b = o2 as Task2

            // Priority, name and tag are all compared in descending order.
            var r = b.priority.compareTo(a.priority)
            if (r == 0) {
                r = b.name.compareTo(a.name) // reverse order
                if (r == 0) {
                    r = b.tag.compareTo(a.tag) // reverse order
                }
            }
            r
        }
        25 -> (o1 as FileEntry).name.compareTo((o2 as FileEntry).name)
        26 -> {
            val a = o1 as ByteArray?
            val b = o2 as ByteArray?

            when {
                // The same array, or two nulls, compare equal, and null sorts before any array.
                a === b -> 0
                a == null -> -1
                b == null -> 1
                else -> {
                    for (i in 0 until minOf(a.size, b.size)) {
                        if (a[i] != b[i])
                            // Bytes are signed, so a byte of -1 sorts before 0.
                            return a[i] - b[i]
                    }
                    // When one array is a prefix of the other, the shorter one sorts first. For
                    // example, [1] against [1, 0] gives -1.
                    if (a.size != b.size) a.size - b.size else 0
                }
            }
        }
        27 -> compareDescendingDates(o1 as Date?, o2 as Date?)
        28 -> (o2 as File).lastModified().compareTo((o1 as File).lastModified())
        else -> (o1 as Entry<*>).label.compareTo(((o2 as Entry<*>)).label)
    }
}
