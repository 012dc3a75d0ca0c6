/*
 * Collects string values during an array visit and hands them to the subclass's consume at the
 * end. ConsumerEntry records from addEntry go into the same items list. hasMatch walks a
 * source-info tree depth-first and records an entry for the matched node and for each ancestor on
 * the path to it.
 */
package app.trace

import app.annotations.AnnotationVisitor
import app.annotations.ArrayVisitor
import app.data.store.ComposerEmpty
import app.data.store.PositionHolder
import app.data.store.RadioOptionModifier
import app.entries.ConsumerEntry
import app.literals.ClassLiteral
import app.names.StringValue
import app.names.ValueRange

abstract class SourceInfoCollector(kind: Int) : ArrayVisitor {
    @JvmField
    val items: ArrayList<Any?>

    init {
        when (kind) {
            1 -> items = ArrayList()
            else -> items = ArrayList()
        }
    }

    override fun visit(value: Any?) {
        if (value is String) items += value
    }

    override fun visitEnum(name: ValueRange?, value: StringValue?) {}

    override fun visitAnnotation(name: ValueRange?): AnnotationVisitor? = null

    override fun visitClassLiteral(value: ClassLiteral?) {}

    override fun visitEnd() {
        // Only strings reach consume; ConsumerEntry objects in the same list are filtered out.
        consume(items.filterIsInstance<String>().toTypedArray())
    }

    abstract fun consume(keys: Array<String>)

    /**
     * A childless node matches at once and is recorded with consumeIndex. Entries are appended
     * innermost first, and each ancestor is recorded with index 0. A child of any other type
     * throws IllegalStateException.
     */
    fun hasMatch(
        consumeIndex: Int,
        sourceInfo: RadioOptionModifier,
        consumerValue: Any?
    ): Boolean {
        val children = sourceInfo.children
        if (children == null) {
            addEntry(consumeIndex, sourceInfo, null)
            return true
        }
        children.forEach { child ->
            when (child) {
                is PositionHolder -> {
                    if (child == consumerValue) {
                        addEntry(0, sourceInfo, child)
                        return true
                    }
                }

                is RadioOptionModifier -> {
                    if (hasMatch(consumeIndex, child, consumerValue)) {
                        addEntry(0, sourceInfo, child)
                        return true
                    }
                }

                else -> {
                    error("Unexpected child source info $child")
                }
            }
        }
        return false
    }

    fun addIfEqual(
        consumeIndex: Int,
        consumerValue: Any?,
        sourceInfoValue: RadioOptionModifier,
        value: Any?
    ) {
        // Records an entry only when consumerValue equals ComposerEmpty.EMPTY.
        if (consumerValue != ComposerEmpty.EMPTY) return
        addEntry(consumeIndex, sourceInfoValue, null)
    }

    fun addEntry(
        consumeIndex: Int,
        sourceInfoValue: RadioOptionModifier,
        value: Any?
    ) {
        val consumer = ConsumerEntry(consumeIndex, sourceInfoValue, value)
        items += consumer
    }
}
