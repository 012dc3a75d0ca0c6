/*
 * Packs five orderings into one Comparator; kind picks the ordering and target holds what it
 * needs: a lookup, a primary comparator, a nested SortComparator, a toggle group or a key
 * function. Kinds 1 and 2 ask target first and use their own tie-breaker only when it returns
 * zero. A kind-2 instance wrapping a kind-1 instance therefore orders by the inner comparator,
 * then by layout node, then by id.
 */
package app.dispatch

import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import java.util.Comparator
import node.LayoutElement
import semantics.TaggedItem
import types.TypeInput

// Several comparators merged into one class; [kind] selects the ordering.
class SortComparator(val kind: Int, val target: Any  ) : Comparator<Any> {

    /**
     * Fixes kind to 1, so the given comparator is the primary ordering and the layout-node
     * comparison only breaks its ties.
     */
    constructor(target: Comparator<*>) : this(1, target)

    override fun compare(p1: Any, p2: Any): Int {
        when (kind) {
             0 -> {
                val e1 = p1 as Number
                val e2 = p2 as Number
                val b = (target as androidx.collection.c0_2)
                // Orders by what b.c returns for each number's Long form; compareValues puts a
                // null result before any non-null one.
                return compareValues(b.c(e1.toLong()),
                            b.c(e2.toLong()))
             }
             1 -> {
                val t0 = target as Comparator<Any>
                var i3 = t0.compare(p1, p2)
                return if (i3 == 0) {
                    i3 = LayoutElement.comparator.compare((p1 as TaggedItem).node, (p2 as TaggedItem).node)
                    i3
                } else i3
             }
             2 -> {
                val b = target as SortComparator
                val i3 = b.compare(p1, p2)
                return if (i3 == 0) compareValues(Integer.valueOf((p1 as TaggedItem).id),
                                Integer.valueOf((p2 as TaggedItem).id)) else i3
             }
             3 -> {
                val t1 = p1 as MaterialButton
                val t2 = p2 as MaterialButton
                val t0 = target as MaterialButtonToggleGroup
                // Unchecked buttons sort before checked ones because false is less than true; ties
                // go to pressed state and then to child index, so buttons in equal states keep
                // their order in the group.
                var result = java.lang.Boolean.valueOf(t1.isChecked).compareTo(java.lang.Boolean.valueOf(t2.isChecked))
                if (result == 0) {
                    result = java.lang.Boolean.valueOf(t1.isPressed).compareTo(java.lang.Boolean.valueOf(t2.isPressed))
                    if (result == 0) {
                        result = Integer.valueOf(t0.indexOfChild(t1)).compareTo(Integer.valueOf(t0.indexOfChild(t2)))
                    }
                }
                return result
             }
             else -> {
                // Compares the key function's results as strings, so numeric keys order lexically:
                // "10" comes before "9".
                val e1 = target as Function1<TypeInput, Any>
                return compareValues(e1.invoke(p1 as TypeInput).toString(),
                            e1.invoke(p2 as TypeInput).toString())
             }
        }
    }
}
