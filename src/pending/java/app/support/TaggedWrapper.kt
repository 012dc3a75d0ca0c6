/*
 * Wraps one untyped delegate and a mutable active flag, and each method casts the delegate to the
 * type it needs, so most methods work only on an instance built with the matching delegate. The
 * secondary constructors record a kind code (0 for a direction heuristic, 1 for a w_2 writer, 3
 * for a new SparseBooleanArray, 4 for a text layout holder) and set the starting value of active.
 * The text-layout overrides read line geometry and ellipsis state from the holder's paragraphs.
 * The menu callbacks forward to a toolbar callback, the write methods append text through the
 * writer, and the key set collects keys until snapshot freezes it. What active means depends on
 * the delegate: it guards against re-entry, marks the key set as frozen, changes how e measures,
 * or gives the default direction.
 */
package app.support

import android.text.Layout
import android.util.SparseBooleanArray
import androidx.room.w_2
import flags.SparseBoolSnapshot
import io.sentry.android.replay.util.a_2
import json.JsonEscapes
import math.ColorMath
import menu.MenuBuilder
import menu.MenuCallback
import textlayout.LineSearch
import textlayout.Location2
import textlayout.TextLayoutHolder
import toolbar.ToolbarMenuCallback
import util.ParcelUtils

/**
 * kind is read only by toString, and no constructor shown here sets 7, so only the primary
 * constructor can produce that case.
 */
class TaggedWrapper(var kind : Int, val delegate : Any?) : a_2, MenuCallback {
    var active = false

    constructor(direction: DirectionHeuristic?, defaultDirection:Boolean) : this(0, direction) {
        this.active = defaultDirection
    }

    constructor(layout: TextLayoutHolder, active:Boolean) : this(4, layout) {
        this.active = active
    }

    constructor(delegate:Any?, active:Boolean, kind:Int) :this(kind, delegate) {
        this.active = active
    }

    constructor(delegate: w_2?) : this(1, delegate){
        this.active = true
    }

    constructor() : this(3, SparseBooleanArray())

    /**
     * checkState rejects the call once active is true, which snapshot sets, so keys can only be
     * added before a snapshot is taken.
     */
    fun addKey(key: Int) {
        ParcelUtils.checkState(!active)
        (delegate as SparseBooleanArray).append(key, true)
    }

    /**
     * Returns early while a close is already running, so a re-entrant close from dismissPopupMenus
     * or onPanelClosed does nothing. The flag is cleared only after both calls return, so if
     * either one throws, active stays true and later closes are skipped.
     */
    override fun closeMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        val wrapper = (delegate as ToolbarMenuCallback)
        if (active)
            return
        active = true
        wrapper.run {
            decorToolbar.toolbar.dismissPopupMenus()
            windowCallback.onPanelClosed(108, menu)
            active = false
        }
    }

    /**
     * checkLineIndex runs before LineSearch looks up the paragraph, so an out-of-range line fails
     * before the search starts. The result is 1 if that paragraph's layout ellipsizes the line and
     * 0 otherwise.
     */
    override fun n(line: Int): Int {
        val paragraphs = (delegate as TextLayoutHolder).paragraphs
        paragraphs.checkLineIndex(line)
        val infos = paragraphs.paragraphInfoList
        val layout: Layout = (infos[LineSearch.findParagraphByLine(line, infos)] as Location2).paragraph.textLayout.layout
        return if (layout.getEllipsisCount(line) > 0)
            1
        else
            0
    }

    override fun j(): Int? = null

    override fun i() = (delegate as TextLayoutHolder).paragraphs.lineCount

    /**
     * The left edge is subtracted only when the holder has exactly one line and active is false.
     * For example, a position of 120 on a line whose left edge is 40 gives 80.
     */
    override fun e(line: Int, i: Int): Float {
        val layout = delegate as TextLayoutHolder
        val position = layout.getHorizontalPosition(i, true)
        // A single left-aligned line is measured relative to its own left edge
        return if (!active && i() == 1) position - layout.getLineLeft(line) else position
    }

    /**
     * Line tops and bottoms are fractional in the paragraphs and are rounded to Int here.
     */
    override fun d(line: Int) = ColorMath.roundToInt((delegate as TextLayoutHolder).paragraphs.getLineTop(line))

    override fun g(line: Int) = ColorMath.roundToInt((delegate as TextLayoutHolder).paragraphs.getLineBottom(line))

    override fun h(line: Int) = (delegate as TextLayoutHolder).getLineStart(line)

    override fun m(line: Int) = (delegate as TextLayoutHolder).paragraphs.getLineEnd(line, true)

    fun isActive() = active

    /**
     * Notifies the window callback and always reports true.
     */
    override fun openMenu(menu: MenuBuilder) =
        (delegate as ToolbarMenuCallback).run {
            windowCallback.onMenuOpened(108, menu)
            true
        }


    fun reset() {
        active = false
    }

    fun beginObject() {}

    /**
     * d is called with the write index e and 1, then the char is stored at e and e advances by
     * one.
     */
    fun writeChar(char:Char) {
        val writer = delegate as w_2
        writer.d(writer.e, 1)
        (writer.f as CharArray)[writer.e++] = char
    }

    /**
     * A second snapshot or a later addKey fails checkState until reset clears active.
     */
    fun snapshot() : SparseBoolSnapshot {
        ParcelUtils.checkState(!active)
        active = true
        return SparseBoolSnapshot(delegate as SparseBooleanArray)
    }

    fun writeByte(byte:Byte) =
        (delegate as w_2).A(byte.toString())

    /**
     * For kind 7, a null delegate prints "null", because Kotlin's Any?.toString gives that for
     * null.
     */
    override fun toString() =
        when (kind) {
            7 -> if(active)
                "FALL_THROUGH"
            else
                delegate.toString()
            else -> super.toString()
        }

    /**
     * Rejects a null buffer, a negative count, or a count beyond the buffer length. With no
     * heuristic delegate, it returns active without scanning.
     */
    fun isLeftToRight(count: Int, buffer: CharSequence?): Boolean {
        if (buffer == null || count < 0 || buffer.length - count < 0) {
            throw IllegalArgumentException()
        }
        if ((delegate as DirectionHeuristic?) == null) {
            return isActive()
        }
        // 0 = right-to-left, 1 = left-to-right, 2 = no strong character seen yet
        var state = 2
        var index = 0
        // Stops at the first strong character. For example, " a" sees whitespace at index 0, which
        // keeps state 2, then 'a', which gives state 1 and a result of false.
        while (index < count && state == 2) {
            state = when (Character.getDirectionality(buffer[index])) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> 0
                else -> 2
            }
            index++
        }
        // Gives true for right-to-left and false for left-to-right. It falls back to active when
        // the first count characters hold no strong character, including when count is 0.
        return when (state) {
            0 -> true
            1 -> false
            else -> isActive()
        }
    }

    /**
     * Each numeric write passes the value's decimal text to A.
     */
    fun writeLong(long:Long) =
        delegate.run { (this as w_2).A(long.toString()) }

    fun writeInt(int:Int) =
        delegate.run { (this as w_2).A(int.toString()) }

    fun writeShort(short:Short) =
        delegate.run { (this as w_2).A(short.toString()) }

    fun writeString(v:String) {
        (delegate as w_2).A(v)
    }

    /**
     * Before copying the value between two quotes, this calls d with e and the length plus 2. For
     * example, writing "ab" at e = 10 puts quotes at 10 and 13 and the letters at 11–12, leaving e
     * at 14.
     */
    fun writeEscapedString(value:String) {
        val writer = delegate as w_2
        writer.d(writer.e, value.length + 2)
        val buffer = writer.f as CharArray
        val start = writer.e
        val contentStart = start + 1
        buffer[start] = '"'
        val length = value.length
        value.toCharArray(buffer, contentStart, 0, length)
        val contentEnd = length + contentStart
        for (index in contentStart until contentEnd) {
            val c = buffer[index]
            val markers = JsonEscapes.escapeMarkers
            // Characters whose code is at or beyond the table size never trigger escaping and are
            // copied unchanged.
            if (c.code < markers.size && markers[c.code].toInt() != 0) {
                // Rewrite the rest of the string from the first character that needs escaping
                var position = index
                // Starts at the source index of the first flagged char and overwrites the buffer
                // from that position, calling d with position and 2 before each char.
                for (sourceIndex in index - contentStart until value.length) {
                    writer.d(position, 2)
                    val ch = value[sourceIndex]
                    val escapeMarkers = JsonEscapes.escapeMarkers
                    if (ch.code < escapeMarkers.size) {
                        val marker = escapeMarkers[ch.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 copies a whole replacement from escapeStrings. Any other
                            // nonzero marker is written as its own char value after a backslash.
                            if (marker.toInt() == 1) {
                                val escaped = JsonEscapes.escapeStrings[ch.code]!!
                                writer.d(position, escaped.length)
                                escaped.toCharArray(writer.f as CharArray, position, 0, escaped.length)
                                position += escaped.length
                                writer.e = position
                                continue
                            }
                            val chars = writer.f as CharArray
                            chars[position] = '\\'
                            chars[position + 1] = marker.toInt().toChar()
                            position += 2
                            writer.e = position
                            continue
                        }
                    }
                    (writer.f as CharArray)[position] = ch
                    position++
                }
                // Closes the rewritten text with a quote and returns, so the fast-path quote below
                // never runs.
                writer.d(position, 1)
                (writer.f as CharArray)[position] = '"'
                writer.e = position + 1
                return
            }
        }
        // Reached only when no char needed escaping, so the closing quote follows the copied
        // content directly.
        buffer[contentEnd] = '"'
        writer.e = contentEnd + 1
    }

    fun endObject() {}
}
