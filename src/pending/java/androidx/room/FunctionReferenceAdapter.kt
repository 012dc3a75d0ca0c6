/*
 * Adapts one function-reference type to sixteen unrelated one-argument callbacks chosen by the
 * dispatch code. The inherited receiver is the object each branch acts on, and p1 is cast to
 * whatever that branch expects. Most branches forward to a single method and return its result.
 * The longer ones fan table invalidations out to clients, settle press state when a clickable
 * node's focus changes, turn a key event into a text commit or a mapped command, and start a
 * camera or gallery pick. Branches with only side effects return Unit, and the key branch returns
 * whether it consumed the event.
 */
package androidx.room

import android.os.RemoteException
import android.util.Log
import android.view.KeyCharacterMap
import android.view.KeyEvent
import com.canhub.cropper.CropImageActivity
import descriptors.Descriptor
import editing.CommitTextCommand
import entries.EntryFactory
import entries.EntrySource
import files.uriForFile
import foundation.ClickableLambda
import foundation.ClickableNode
import foundation.ParentRequestLambda
import geometry.Position
import interaction.PressInteraction
import java.io.File
import keyinput.KeyInput
import keyinput.keyEventType
import kotlin.concurrent.withLock
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import life.league.healthjourney.challenges.challenge.signup.privacypolicy.KeyCommandLambda
import listeners.ListenerHolder
import locals.PositionParent
import locals.parentLocalKey
import lookup.StringLookup
import members.MemberLookup
import naming.SymbolName
import nodes.readLocal
import oo.f1_2
import parsing.NameParser
import picker.PickMode
import positioning.PositionRequest
import positioning.PositionTrackingNode
import scopes.LazyScope
import scopes.ScopeEntry
import scroll.DeltaConsumer
import text.PreparedSelection
import textinput.KeyInputHandler

class FunctionReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val dispatch: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (dispatch) {
            0 -> {
                val tableIds = p1 as Set<Int>
                val tracker = receiver as InvalidationTracker
                // Copies the wrappers while holding lock e, so the clients below are called
                // without the lock held and later changes to d don't affect this pass.
                val wrappers = tracker.e.withLock { tracker.d.values.toList() }

                for (wrapper in wrappers) {
                    val ids = wrapper.b
                    val invalidated: Set<String> =
                        when (ids.size) {
                            0 -> emptySet()
                            1 -> if (tableIds.contains(ids[0])) wrapper.d else emptySet()
                            else -> buildSet {
                                ids.forEachIndexed { index, id ->
                                    if (tableIds.contains(id)) {
                                        add(wrapper.c[index])
                                    }
                                }
                            }
                        }

                    if (invalidated.isNotEmpty()) {
                        val client = wrapper.a.f as o_2
                        // Clients whose e flag is set are skipped without any call.
                        if (client.e.get()) {
                            continue
                        }
                        // A RemoteException is only logged, so the loop still reaches the
                        // remaining wrappers.
                        try {
                            client.g?.B(invalidated.toTypedArray(), client.f)
                        } catch (ex: RemoteException) {
                            Log.w("ROOM", "Cannot broadcast invalidation", ex)
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val focused = p1 as Boolean
                val node = receiver as ClickableNode
                val presses = node.keyPressInteractions

                // Gaining focus only calls onFocusGained; the whole cleanup below runs only on
                // loss.
                if (focused) {
                    node.onFocusGained()
                } else {
                    // Interactions are launched only when a source exists, but the map is reset,
                    // the held press is cleared and onFocusLost is called regardless.
                    if (node.interactionSource != null) {
                        // Visits every occupied slot of the map's open-addressing table.
                        val values = presses.c
                        val metadata = presses.a
                        // The scan covers metadata words 0 through size − 2, so an array shorter
                        // than two words skips the loop.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                var slot = metadata[index]
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Every word before lastIndex yields 8, because a negative
                                    // difference inverts to a non-negative value whose top bit is
                                    // 0. At lastIndex, inv(0) is −1, whose top bit gives 1, so
                                    // count is 7 and the check below ends the loop.
                                    val count = 8 - ((index - lastIndex).inv() ushr 31)
                                    for (offset in 0 until count) {
                                        if ((slot and 0xffL) < 128L) {
                                            // Each word covers eight slots of one byte each, so
                                            // word 2 and offset 3 read value 19, and the shift
                                            // below brings the next byte into the low bits.
                                            val press = values[(index shl 3) + offset] as PressInteraction
                                            // Each press gets its own coroutine, so onFocusLost
                                            // below runs without waiting for them.
                                            node.coroutineScope.launch(block = ClickableLambda(node, press, null, 0))
                                        }
                                        slot = slot shr 8
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                        // The held press is launched with code 1 instead of code 0, after the map
                        // entries.
                        val held = node.heldPressInteraction
                        if (held != null) {
                            node.coroutineScope.launch(block = ClickableLambda(node, held, null, 1))
                        }
                    }
                    presses.a()
                    node.heldPressInteraction = null
                    node.onFocusLost()
                }
                return Unit
            }
            2 -> {
                return (receiver as StringLookup).find(p1 as String)
            }
            3 -> {
                return (receiver as DeltaConsumer).consume((p1 as Number).toFloat())
            }
            4 -> {
                return (receiver as DeltaConsumer).consume((p1 as Number).toFloat())
            }
            5 -> {
                (receiver as f1_2).k(p1 as Throwable)
                return Unit
            }
            6 -> {
                val nativeEvent = (p1 as KeyInput).nativeKeyEvent
                val handler = receiver as KeyInputHandler
                val selectionMemory = handler.selectionMemory
                val editable = handler.editable

                val commit: CommitTextCommand?
                if (nativeEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(nativeEvent.unicodeChar)) {
                    val combiner = handler.deadKeyCombiner
                    val unicodeChar = nativeEvent.unicodeChar
                    val codePoint: Int?
                    if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        // Remember the accent until the next key combines with it.
                        combiner.pendingDeadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        codePoint = null
                    } else {
                        // A pending accent is cleared either way. If getDeadChar gives 0 (no
                        // combination), the plain character is committed and the accent is lost.
                        val pending = combiner.pendingDeadChar
                        if (pending != null) {
                            combiner.pendingDeadChar = null
                            val combined = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                            codePoint = if (combined != 0) combined else unicodeChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    commit =
                        if (codePoint != null) {
                            CommitTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                        } else {
                            null
                        }
                } else {
                    commit = null
                }

                var consumed = false
                if (commit != null) {
                    // A commit on a read-only field returns false and is not passed to the key
                    // mapping, because the mapping sits in the else branch.
                    if (editable) {
                        handler.apply(listOf(commit))
                        selectionMemory.preferredX = null
                        consumed = true
                    }
                } else if (keyEventType(nativeEvent) == 2) {
                    val command = handler.keyMapping.map(nativeEvent)
                    // Commands whose editsText is false still run when the field is not editable.
                    if (command != null && (!command.editsText || editable)) {
                        // Starts as true, KeyCommandLambda may change it, and its final value
                        // becomes the return value.
                        val result = Ref.BooleanRef()
                        result.element = true
                        val action = KeyCommandLambda(command, handler, result, 20)
                        val value = handler.value
                        // The action changes this copy of the current value, which is compared
                        // afterwards.
                        val selection = PreparedSelection(
                            value,
                            handler.offsetMapping,
                            handler.layoutState.layoutResult(),
                            selectionMemory,
                        )
                        action.invoke(selection)
                        // onValueChange fires only when the text or selection actually changed, so
                        // a command with no effect sends nothing.
                        if (selection.selection != value.selection || selection.annotatedText != value.text) {
                            handler.onValueChange.invoke(value.copy(selection.annotatedText, selection.selection))
                        }
                        // changed is set even when the command changed nothing.
                        handler.textFieldState?.changed = true
                        consumed = result.element
                    }
                }
                return consumed
            }
            7 -> {
                val mode = p1 as PickMode
                val activity = receiver as CropImageActivity

                when (mode) {
                    PickMode.CAMERA -> {
                        // The temp file goes in the activity's cache dir and is marked
                        // deleteOnExit; its uri is stored on the activity before being handed to
                        // p.
                        val file = File.createTempFile("tmp_image_file", ".png", activity.cacheDir)
                        file.createNewFile()
                        file.deleteOnExit()
                        val uri = uriForFile(activity, file)
                        activity.n = uri
                        activity.p.a(uri)
                    }
                    PickMode.GALLERY -> {
                        activity.o.a("image/*")
                    }
                    else -> {}
                }
                return Unit
            }
            8 -> {
                return (receiver as MemberLookup).membersNamed(p1 as SymbolName)
            }
            9 -> {
                return (receiver as MemberLookup).declarationsNamed(p1 as SymbolName)
            }
            10 -> {
                return NameParser.parse(p1 as String)
            }
            11 -> {
                return (receiver as LazyScope).resolve(p1 as SymbolName)
            }
            12 -> {
                return ScopeEntry(receiver as LazyScope, p1 as EntrySource)
            }
            13 -> {
                val position = (p1 as Position).packedValue
                val node = receiver as PositionTrackingNode

                // The request is built and launched only when a PositionParent is found through
                // readLocal; otherwise the position is dropped.
                val parent = readLocal(node, parentLocalKey) as PositionParent?
                if (parent != null) {
                    val request = PositionRequest(node, position)
                    node.coroutineScope.launch(block = ParentRequestLambda(node, position, parent, request, null))
                }
                return Unit
            }
            14 -> {
                (receiver as ListenerHolder).listeners.add(p1 as (Any?) -> Unit)
                return Unit
            }
            else -> {
                // Covers every code above 14.
                return (receiver as EntryFactory).create(p1 as Descriptor)
            }
        }
    }
}
