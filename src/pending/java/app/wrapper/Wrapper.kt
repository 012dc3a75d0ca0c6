/*
 * Wraps one untyped target object and implements many unrelated callback, executor, layout and
 * encoder interfaces over it, so one class can serve many roles. Each method casts target to the
 * type it needs, such as a Layout, a SharedPreferences, a CountDownLatch, a
 * ScheduledExecutorService or a Stack, and throws ClassCastException when the wrapper holds a
 * different type. The int constructor chooses which of several targets to create. Callers must
 * therefore pair a wrapper only with the methods that match its target. Companion helpers take the
 * wrapper as an argument instead of using this.
 */
package app.wrapper

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Region
import android.graphics.drawable.BitmapDrawable
import android.os.Parcel
import android.os.SystemClock
import android.support.v4.media.session.ClassLoaders
import android.text.Layout
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.MenuItemHoverListener
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.room.WeakValueCache

import bitmaps.BitmapChecks

import bytes.ByteString
import bytes.RopeByteString

import callbacks.PrefetchAction

import calls.RemoteCall

import app.collections.EmptyMap
import collect.ListOps
import collect.MapOps

import colors.ColorPacking

import com.google.firebase.messaging.ScheduleCallback

import coordinator.LayoutParams

import decode.DataSource

import decodeutil.DecodeUtils

import descriptors.ClassDescriptor

import encoders.Encoder

import functions.Callback

import gmsclient.ParcelCodec
import gmsclient.ResultCallbackBinder
import gmsclient.ServiceClient
import gmsclient.ServiceProxy

import imageutil.Bitmaps
import imageutil.Requests

import javax.inject.Provider

import insets.OnApplyWindowInsetsListener
import insets.TaskRunnable
import insets.ViewCompat
import insets.WindowInsetsCompat

import intercept.MemoryCacheService

import io.sentry.IHub
import io.sentry.ISentryExecutorService
import io.sentry.OutboxSender
import io.sentry.SendFireAndForgetFactory
import io.sentry.SentryExecutorServiceThreadFactory
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.OutboxDirPath
import io.sentry.android.replay.util.TextLayout
import io.sentry.util.LazyEvaluator

import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.util.Arrays
import java.util.Objects
import java.util.Stack
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import javaload.JavaPackageFragment

import keys.Keyer

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import lazy.ItemMeasurer
import lazy.MeasureResult

import life.league.genesis.commons.compose.animations.TranslationUtils

import loader.ImageLoaderState
import loader.Registry

import lookup.ClassLookupMode

import measure.MeasuredItem

import memory.MemoryCacheKey
import memory.MemoryCacheValue
import memory.RealMemoryCache
import memory.WeakEntry

import menu.CascadingMenuInfo
import menu.CascadingMenuPopup
import menu.MenuBuilder
import menu.MenuItemImpl

import metadata.MetadataVersion

import names.ClassId

import outbox.FireAndForgetSender

import packages.PackageProvider

import pairs.Tuple

import payloads.PayloadDispatcher
import payloads.PayloadListener
import payloads.PayloadTask

import payloadtypes.Payload

import placement.ItemPlacement

import prefetch.LineInfo
import prefetch.PrefetchState

import reflect.JavaClassRef

import request.ImageRequest
import request.ImageResult
import request.Options

import requests.ServiceRequest

import runnables.DispatchRunnable

import sequences.Iterables

import serialization.SerializerConfig
import serialization.SerializerWriter

import sessionencoding.SessionTransformer

import sessions.Session

import sizing.Pixels
import sizing.Scale
import sizing.Size

import snapshots.Snapshots

import strings.StringOps

import suppliers.IndexedSupplier

import support.Checks

import tasks.OnCanceledListener
import tasks.OnFailureListener
import tasks.OnSuccessListener
import tasks.TaskCompletionSource

import text.StringBuilders

import textunits.TextUnitFactory

import transform.Transformation

import transport.Encoding
import transport.Event
import transport.Priority
import transport.TransportFactory

import transportimpl.TransportFactoryImpl

import units.Constraints
import units.TextUnits
import units.UnitTypes

import unnamed.LookupResult

/**
 * Holds the object every member delegates to; target is a public mutable field, so it can be
 * swapped after construction, and each call re-casts it at the moment of use.
 */
class Wrapper(@JvmField var target: Any? = null) :
    Encoder,
    SendFireAndForgetFactory,
    ISentryExecutorService,
    TextLayout,
    OnSuccessListener,
    OnFailureListener,
    OnCanceledListener,
    OnApplyWindowInsetsListener,
    RemoteCall,
    PayloadListener,
    MenuItemHoverListener
{
    // Static helpers that read their collaborator from the wrapper passed in, so they can be
    // called without an instance bound to that role.
    companion object {
        @JvmStatic
        fun resolveValue(a_: Wrapper, i1: Int): MeasuredItem {
            // Reads the measure result without registering a snapshot read, then builds the item
            // for index i1 from that result's line spans.
            val d1 = a_.target as ItemMeasurer
            val f_ = Snapshots.currentSnapshot()
            val k_ = if (f_ != null) f_.readObserver() else null
            // The current snapshot is made non-observable for the read below, and the finally
            // block restores it with the saved observer; this step runs even if the cast throws,
            // so the caller's snapshot state is never left altered.
            val f_1 = Snapshots.makeCurrentNonObservable(f_)
            val value: MeasureResult
            try {
                value = d1.resultState.value as MeasureResult
            } finally {
                Snapshots.restoreNonObservable(f_, f_1, k_)
            }
            return d1.itemFactory.create(i1, value.lineSpans, d1.constraints, ItemPlacement(i1, value))
        }

        @JvmStatic
        fun createResult(
            i_: MemoryCacheService?,
            request: ImageRequest,
            key: MemoryCacheKey,
            value: MemoryCacheValue
        ): ImageResult {
            // Builds a memory-cache hit result by wrapping the cached bitmap in a drawable tied to
            // the request context's resources.
            val bitmap = value.bitmap
            val resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val dataSource = DataSource.MEMORY_CACHE
            val map = value.extras
            // A missing disk cache key yields null, and a missing or non-Boolean sampled flag
            // yields false.
            val s1 = map["coil#disk_cache_key"] as? String
            val b1 = map["coil#is_sampled"] as? Boolean ?: false
            val configs = Bitmaps.VALID_CONFIGS
            // The placeholder flag is true only when a cache service is given and it reports a
            // cached placeholder; a null service gives false.
            val b2 = i_ != null && i_.isPlaceholderCached
            return ImageResult(drawable, request, dataSource, key, s1, b1, b2)
        }
    }

    // Resolves a Java class reference to a descriptor. Nested classes recurse through their
    // declaring class and look up the short name in its inner-class scope; top-level classes are
    // looked up in their package.
    fun findClassDescriptor(javaClass: JavaClassRef): ClassDescriptor? {
        val classId = javaClass.fqName()
        val par = javaClass.klass.declaringClass
        val n_ = if (par != null) JavaClassRef(par) else null
        if (n_ != null) {
            // When the outer class cannot be resolved, the result is null; the package lookup
            // below is not tried for nested classes.
            val e_ = findClassDescriptor(n_)
            return e_?.innerClassesScope()?.getContributedClassifier(
                javaClass.shortName(),
                ClassLookupMode.FROM_JAVA_LOADER
            ) as? ClassDescriptor
        } else if (classId != null) {
            // Only the first package fragment returned for the parent package is used; when there
            // is none, the method returns null.
            val p_ = ListOps.firstOrNull(
                Iterables.toList((target as PackageProvider).packageFragments(classId.parent()))
            ) as JavaPackageFragment?
            if (p_ != null) {
                return p_.packageScope.javaScope.findClassifier(
                    javaClass.shortName(),
                    javaClass
                )
            }
        }
        return null
    }

    // Logs the payload, then posts a dispatch of it to the registered handlers on the main
    // handler, so the handlers run later on that handler's thread, not inside this call.
    override fun runPayload(d_: Payload) {
        val d1 = target as PayloadDispatcher
        d1.logger.debug("Running payload %s.", d_)
        val e1 = d1.handlers
        val n_ = PayloadTask(e1, d_)
        PayloadDispatcher.MAIN_HANDLER.post(DispatchRunnable(d1, false, n_, 12))
    }

    // Stores a string preference; a null value removes the key instead, so a later getPreference
    // returns null for it. The apply call updates memory at once and writes to disk
    // asynchronously.
    fun putPreference(s1: String, s2: String?) {
        val d1 = target as SharedPreferences
        if (s2 == null) {
            d1.run { edit().remove(s1).apply() }
        } else {
            d1.edit().putString(s1, s2).apply()
        }
    }

    fun getPreference(name: String): String? {
        val d1 = target as SharedPreferences
        // The contains check comes before getString, so a missing key returns null without reading
        // a default value.
        return if (d1.contains(name)) d1.getString(name, null) else null
    }

    fun removePreference(name: String) {
        (target as SharedPreferences).edit().remove(name).apply()
    }

    // With a latch of count 1, as the int constructor creates for code 18, the first countDown
    // releases every waiting thread and later calls have no effect.
    override fun signalDone() {
        (target as CountDownLatch).countDown()
    }

    override fun isClosed(): Boolean {
        // Locks on the same executor monitor as close, so while close is waiting for termination,
        // this check blocks until the shutdown sequence finishes.
        synchronized(target as ScheduledExecutorService) {
            return (target as ScheduledExecutorService?)!!.isShutdown
        }
    }

    // Reads a packed long whose low six bits hold an id; values below 16 are returned as read.
    fun readEncodedLong(): Long {
        val n = ColorPacking.ID_COUNT
        val encoded = (target as Parcel).readLong()
        // The low 6 bits hold an id; ids of 16 and above are stored one higher.
        val l1 = 0x3fL and encoded
        if (l1 < 16L) {
            return encoded
        }
        // Clears the six id bits and ORs in the id plus one; for example, low bits of 20 are
        // returned as 21, with all higher bits kept.
        return encoded and 0x3fL.inv() or (l1 + 1L)
    }

    // Reads a one-byte unit tag. Only for tags 1 or 2 does it then read a float value, so any
    // other tag consumes only that byte and returns the unspecified unit.
    fun readTextUnit(): Long {
        val d1 = target as Parcel
        val readByte = d1.readByte()
        // The tag byte selects the unit type; any other tag means unspecified.
        val l1: Long = if (readByte.toInt() == 1) {
            4294967296L
        } else if (readByte.toInt() == 2) {
            8589934592L
        } else {
            0L
        }
        if (UnitTypes.isSame(l1, 0L)) {
            return TextUnits.UNSPECIFIED
        }
        return TextUnitFactory.of(d1.readFloat(), l1)
    }

    // Pushes a byte string onto the stack, merging smaller neighbours so the rope stays balanced.
    fun balance(e_: ByteString) {
        if (e_.isBalanced()) {
            val size = e_.size()
            val k1 = RopeByteString.minLengthByDepth
            // minLengthByDepth is expected to be sorted ascending for the binary search to be
            // meaningful.
            var binarySearch = Arrays.binarySearch(k1, size)
            if (binarySearch < 0) {
                // Converts a negative search result into the index of the last entry below size.
                // For example, -4 means insertion point 3, and ++ then negation minus one gives 2.
                binarySearch++
                binarySearch = -binarySearch - 1
            }
            // i1 is the minimum length of the next depth. A top piece shorter than that is merged
            // with the new piece instead of sitting beneath it.
            val i1 = k1[binarySearch + 1]
            val d1 = target as Stack<ByteString>
            if (!d1.isEmpty() && d1.peek().size() < i1) {
                val i2 = k1[binarySearch]
                var e_1: ByteString = d1.pop()
                // Shorter pieces below the top are first folded together, left ones before right,
                // so byte order is preserved.
                while (!d1.isEmpty() && d1.peek().size() < i2) {
                    val e_3 = d1.pop()
                    e_1 = RopeByteString(e_3, e_1)
                }
                var z_ = RopeByteString(e_1, e_)
                // After the merge, the combined piece keeps absorbing pieces below it while they
                // are shorter than the minimum for the depth above its new total length.
                while (!d1.isEmpty()) {
                    val k2 = RopeByteString.minLengthByDepth
                    var binarySearch1 = Arrays.binarySearch(k2, z_.totalLength)
                    if (binarySearch1 < 0) {
                        binarySearch1++
                        binarySearch1 = -binarySearch1 - 1
                    }
                    binarySearch1++
                    val i3 = k2[binarySearch1]
                    if (d1.peek().size() >= i3) {
                        break
                    }
                    val e_3 = d1.pop()
                    z_ = RopeByteString(e_3, z_)
                }
                d1.push(z_)
                return
            }
            // A piece that is at least as long as the next-depth minimum of the stack top is
            // pushed unchanged.
            d1.push(e_)
            return
        }
        // An unbalanced piece must be a rope to be split; any other ByteString type is rejected
        // with an exception that names its class.
        if (e_ !is RopeByteString) {
            val s1 = e_.javaClass.toString()
            val i1 = s1.length + 49
            val s2 = StringBuilders.appendAll(StringBuilder(i1), "Has a new type of ByteString been created? Found ", s1)
            throw IllegalArgumentException(s2)
        }
        balance(e_.left)
        balance(e_.right)
    }

    // Serializes o1 with a writer configured from the wrapped settings; close and flush run before
    // the text is read so that buffered output is included.
    fun serializeToString(o1: Any?): String {
        val stringWriter = StringWriter()
        try {
            (target as SerializerConfig).run {
                SerializerWriter(
                    stringWriter,
                    indentLevel,
                    indentSpaces,
                    isStrict,
                    maxDepth
                )
            }.run {
                add(o1)
                close()
                jsonWriter.flush()
            }
        } catch (e: IOException) {
        }
        return stringWriter.toString()
    }

    // Builds the binary class name by joining the package and the relative name with '$' for
    // nesting. For example, package a.b and Outer.Inner give "a.b.Outer$Inner", and the root
    // package adds no prefix.
    fun findKotlinClass(classId: ClassId, metadataVersion: MetadataVersion): LookupResult? {
        val s1 = StringOps.replaceChar(classId.relativeClassName.unsafe.fqName, '.', '$')
        val a1 = classId.packageFqName
        val s2 = if (!a1.unsafe.isRoot()) "$a1.$s1" else s1
        val c1 = ClassLoaders.tryLoadClass(target as ClassLoader, s2)
        if (c1 != null) {
            val b1 = Checks.loadKotlinClass(c1)
            if (b1 != null) {
                // Returns a result only when the class both loads and is accepted as a Kotlin
                // class; otherwise it returns null.
                return LookupResult(7, b1)
            }
        }
        return null
    }

    // Returns a cached value for the key only if memory-cache reads are enabled, an entry exists
    // and it still fits the requested size, scale and bitmap config.
    fun getCacheValue(j_: ImageRequest, a_: MemoryCacheKey, h_: Size, g_: Scale): MemoryCacheValue? {
        if (j_.memoryCachePolicy.readEnabled) {
            val value = (target as ImageLoaderState).memoryCacheLazy.value as RealMemoryCache?
            var b1: MemoryCacheValue?
            if (value != null) {
                // The strong cache is tried first; the weak cache is consulted only on a miss.
                b1 = value.strongCache.get(a_)
                if (b1 == null) {
                    val b2: WeakValueCache = value.weakCache
                    // The weak map is read under its own lock because its entry lists and cleanup
                    // counter are shared between callers.
                    synchronized(b2) {
                        val list = (b2.cache as LinkedHashMap<Any?, Any?>)[a_] as ArrayList<*>?
                        b1 = null
                        if (list != null) {
                            val size = list.size
                            // Takes the first weak entry whose bitmap has not been collected;
                            // entries with cleared references are skipped.
                            for (i1 in 0 until size) {
                                val f_ = list[i1] as WeakEntry
                                val bitmap = f_.bitmap.get() as Bitmap?
                                val b3 = if (bitmap != null) MemoryCacheValue(bitmap, f_.extras) else null
                                if (b3 != null) {
                                    b1 = b3
                                    break
                                }
                            }
                            // The counter is compared before it is incremented, so cleanUp runs on
                            // any lookup that finds the counter already at 10 or more.
                            if (b2.operationsSinceCleanUp++ >= 10) {
                                b2.cleanUp()
                            }
                        }
                    }
                }
            } else {
                b1 = null
            }
            if (b1 != null) {
                val a1 = b1.bitmap
                val config = a1.config
                val z: Boolean = run l2@{
                    if (BitmapChecks.isConfigValid(j_, config ?: Bitmap.Config.ARGB_8888)) {
                        val o1 = b1.extras["coil#is_sampled"]
                        val b2: Boolean? = if (o1 is Boolean) o1 else null
                        val booleanValue = b2 ?: false
                        // An original-size request accepts only unsampled bitmaps.
                        if (h_ == Size.ORIGINAL) {
                            !booleanValue
                        } else {
                            // A key that carries a transformation size, as computeCacheKey adds,
                            // must match the requested size text exactly.
                            val s1 = a_.extras["coil#transformation_size"] as String?
                            if (s1 != null) {
                                s1 == h_.toString()
                            } else {
                                val width = a1.width
                                val height = a1.height
                                val a3 = h_.width
                                // A dimension that is not given in pixels counts as Int.MAX_VALUE,
                                // which the exact check below treats as no constraint.
                                val b3 = if (a3 is Pixels) a3.px else Int.MAX_VALUE
                                val b_3 = h_.height
                                val b4 = if (b_3 is Pixels) b_3.px else Int.MAX_VALUE
                                val l1 = DecodeUtils.computeSizeMultiplier(width, height, b3, b4, g_)
                                val a4 = Requests.allowInexactSize(j_)
                                if (a4) {
                                    // For inexact requests the multiplier is capped at 1, and a
                                    // match within one pixel on either side is enough. For
                                    // example, with a 200x100 bitmap and a width target of 200,
                                    // the width alone passes.
                                    val d1 = if (l1 > 1.0) 1.0 else l1
                                    if (Math.abs(b3 - d1 * width) <= 1.0 || Math.abs(b4 - d1 * height) <= 1.0) {
                                        return@l2 true
                                    }
                                } else if ((b3 == Int.MIN_VALUE || b3 == Int.MAX_VALUE ||
                                            Math.abs(b3 - width) <= 1) && (b4 == Int.MIN_VALUE ||
                                            b4 == Int.MAX_VALUE || Math.abs(b4 - height) <= 1)
                                ) {
                                    return@l2 true
                                }
                                // Otherwise, exact requests need a multiplier of exactly 1, and
                                // sampled bitmaps are rejected whenever upscaling would be needed.
                                !(l1 != 1.0 && !a4 || l1 > 1.0 && booleanValue)
                            }
                        }
                    } else {
                        false
                    }
                }
                if (z) {
                    return b1
                }
            }
        }
        return null
    }

    // Returns the color of the foreground-color span that covers the most characters, or null when
    // the text is not Spanned or has no such span.
    override val dominantTextColor: Int?
        get() {
            val d1 = target as Layout
            if (d1.text !is Spanned) return null
            val text = d1.text as Spanned
            val all = text.getSpans(
                0,
                d1.text.length,
                ForegroundColorSpan::class.java
            )
            var color: Int? = null
            var length = Int.MIN_VALUE
            for (span in all) {
                val start = (d1.text as Spanned).getSpanStart(span)
                val end = (d1.text as Spanned).getSpanEnd(span)
                // Spans whose start or end is -1 are not attached to this text and are skipped.
                if (start == -1 || end == -1) {
                    continue
                }
                // The strict comparison keeps the earlier span when lengths tie.
                if (end - start > length) {
                    length = end - start
                    color = span.foregroundColor
                }
            }
            // Forces the alpha byte to opaque, so 0x00FF0000 becomes 0xFFFF0000.
            return if (color == null) color else color or -0x1000000
        }

    // Shuts the executor down, waits up to l1 milliseconds for running tasks, and forces
    // shutdownNow if they have not finished; a second call returns at once.
    override fun close(l1: Long) {
        synchronized(target as ScheduledExecutorService) {
            if ((target as ScheduledExecutorService?)!!.isShutdown) {
                return
            }
            (target as ScheduledExecutorService?)!!.shutdown()
            try {
                if (!(target as ScheduledExecutorService?)!!
                        .awaitTermination(l1, TimeUnit.MILLISECONDS)
                ) {
                    (target as ScheduledExecutorService?)!!.shutdownNow()
                }
            } catch (e: InterruptedException) {
                (target as ScheduledExecutorService?)!!.shutdownNow()
                // Restores the interrupt flag that awaitTermination cleared, so callers up the
                // stack can still see the interruption.
                Thread.currentThread().interrupt()
            }
        }
    }

    // Encodes the session as JSON, using a transformer that takes this wrapper as its encoder, and
    // schedules it as a default-priority event on a transport taken from the wrapped provider.
    fun sendSession(d0_: Session) {
        val f_ = (target as Provider<*>).get() as TransportFactory
        val c_ = Encoding("json")
        val c_1 = SessionTransformer(this)
        (f_ as TransportFactoryImpl).getTransport("FIREBASE_APPQUALITY_SESSION", c_, c_1)
            .schedule(
                Event(d0_, Priority.DEFAULT, null),
                ScheduleCallback(24)
            )
    }

    override fun getLineStart(i1: Int): Int {
        return (target as Layout).getLineStart(i1)
    }

    // Cancels every pending hover task, then schedules a new one 200 ms ahead for the menu shown
    // after the hovered one.
    override fun onItemHoverEnter(k_: MenuBuilder, m_: MenuItemImpl) {
        val d1 = target as CascadingMenuPopup
        val i1 = d1.subMenuHoverHandler
        val d_: CascadingMenuInfo? = null
        // The null token removes all callbacks and messages, not just those posted for this menu.
        i1.removeCallbacksAndMessages(null)
        val k1 = d1.showingMenus
        val size = k1.size
        var i2 = 0
        while (true) {
            if (i2 >= size) {
                i2 = -1
                break
            }
            if (k_ === (k1[i2] as CascadingMenuInfo).menu) {
                break
            }
            i2++
        }
        // A menu that is not currently showing does not trigger a task.
        if (i2 == -1) {
            return
        }
        i2++
        // The menu shown after the hovered one, if any.
        val d_1 = if (i2 < k1.size) k1[i2] as CascadingMenuInfo else d_
        // The hovered menu is used as the token, so onItemHoverExit can cancel just this task by
        // passing the same menu.
        i1.postAtTime(TaskRunnable(this, d_1, m_, k_, 3), k_, SystemClock.uptimeMillis() + 200L)
    }

    override fun onFailure(e1: Exception) {
        (target as CountDownLatch?)!!.countDown()
    }

    override fun getLineTop(i1: Int): Int {
        return (target as Layout).getLineTop(i1)
    }

    // The line argument is ignored; only the character offset i2 is passed to the layout.
    override fun getPrimaryHorizontal(i1: Int, i2: Int): Float {
        return (target as Layout).getPrimaryHorizontal(i2)
    }

    override fun onResult(o1: Any?) {
        (target as CountDownLatch?)!!.countDown()
    }

    override fun getLineBottom(i1: Int): Int {
        return (target as Layout).getLineBottom(i1)
    }

    // Measures every span on the given line from the cached line info, or from the observed state
    // when nothing is cached, and returns one measured item per span. The result is empty when no
    // info exists.
    fun loadItems(page: Int): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        val d1 = target as PrefetchState
        val f_ = Snapshots.currentSnapshot()
        val k_ = if (f_ != null) f_.readObserver() else null
        val f_1 = Snapshots.makeCurrentNonObservable(f_)
        try {
            val q_ = if (d1.hasCachedInfo) d1.cachedInfo else d1.infoState.value as LineInfo?
            if (q_ != null) {
                // A single counter that starts at 1 is shared by every prefetch action created in
                // this loop.
                val x_ = Ref.IntRef()
                x_.element = 1
                val list1 = q_.spansForLine.invoke(page) as List<*>
                val size = list1.size
                for (i2 in 0 until size) {
                    val l1 = list1[i2] as Tuple
                    val o1 = d1.itemProvider
                    val intValue = (l1.first as Number).toInt()
                    val a1 = (l1.second as Constraints).value
                    val w1 = PrefetchState.DEFAULT
                    list.add(o1.measure(intValue, a1, false, PrefetchAction(null, x_, list1, page, q_)))
                }
            }
        } finally {
            // Restores the snapshot observer even when measuring throws, matching the
            // non-observable read set up above.
            Snapshots.restoreNonObservable(f_, f_1, k_)
        }
        return list
    }

    override val lineCount: Int
        get() {
            return (target as Layout).lineCount
        }

    override fun submit(runnable: Runnable): Future<*> {
        return (target as ScheduledExecutorService).submit(runnable)
    }

    // Builds a memory-cache key for the data. The first registered keyer whose type accepts the
    // data and returns a non-null key wins, and when no keyer does, the method returns null.
    fun computeCacheKey(
        j_: ImageRequest,
        o1: Any,
        n_: Options,
        b1: Registry
    ): MemoryCacheKey? {
        val keyer = j_.transformations
        val c2 = (target as ImageLoaderState).components.keyers
        val size = c2.size
        var i2 = 0
        var s1: String?
        while (true) {
            if (i2 >= size) {
                s1 = null
                break
            }
            val l1 = c2[i2] as Tuple
            val d1 = l1.first as Keyer
            // isAssignableFrom lets a keyer registered for a supertype handle subclasses of the
            // data.
            if ((l1.second as Class<*>).isAssignableFrom(o1.javaClass)) {
                s1 = d1.key(o1, n_)
                if (s1 != null) {
                    break
                }
            }
            i2++
        }
        if (s1 == null) {
            return null
        }

        val d1 = j_.parameters.parameterMap
        val empty = d1.isEmpty()
        val d2 = EmptyMap.INSTANCE
        val extras: Map<*, *>
        if (empty) {
            extras = d2
        } else {
            extras = LinkedHashMap<Any?, Any?>()
            val iterator = d1.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next().value!!.javaClass
                throw ClassCastException()
            }
        }

        // With no transformations and no extras, the key carries the shared empty map.
        if (keyer.isEmpty() && extras.isEmpty()) {
            return MemoryCacheKey(s1, d2)
        }
        val parameters = MapOps.toMutableMap(extras)
        if (keyer.isNotEmpty()) {
            val size1 = keyer.size
            for (i1 in 0 until size1) {
                val b2 = keyer[i1] as Transformation
                // Each transformation's cache key is stored under an indexed name, so both the
                // order and the count of transformations affect the key.
                parameters[TranslationUtils.keyWithIndex(
                    i1, "coil#transformation_"
                )] = b2.cacheKey
            }
            // The size text recorded here is what getCacheValue later compares with the requested
            // size.
            parameters["coil#transformation_size"] = n_.size.toString()
        }
        return MemoryCacheKey(s1, parameters)
    }

    // Builds a fire-and-forget sender over the configured outbox directory; both arguments must be
    // non-null.
    override fun create(
        i0_: IHub,
        a4_: SentryOptions
    ): FireAndForgetSender? {
        Checks.requireNonNull(i0_, "Hub is required")
        Checks.requireNonNull(a4_, "SentryOptions is required")
        val parent = (target as OutboxDirPath).options.outboxPath
        // The same error is logged and null returned whether the outbox path is null or is
        // rejected by hasValidPath.
        if (parent != null && SendFireAndForgetFactory.hasValidPath(parent, a4_.logger)) {
            val sender = OutboxSender(
                i0_,
                a4_.envelopeReader,
                a4_.serializer,
                a4_.logger,
                a4_.flushTimeoutMillis,
                a4_.maxQueueSize
            )
            val logger = a4_.logger
            val file = File(parent)
            return FireAndForgetSender(logger, parent, sender, file)
        }
        a4_.logger.log(
            SentryLevel.ERROR,
            "No outbox dir path is defined in options."
        )
        return null
    }

    // The delay l1 is in milliseconds.
    override fun schedule(runnable: Runnable, l1: Long): Future<*> {
        return (target as ScheduledExecutorService).schedule(
            runnable,
            l1, TimeUnit.MILLISECONDS
        )
    }

    override fun onItemHoverExit(k_: MenuBuilder, item: MenuItem) {
        (target as CascadingMenuPopup).subMenuHoverHandler.removeCallbacksAndMessages(k_)
    }

    // Sends the wrapped request to the remote service as a one-way call. The binder written first
    // carries the result back into the task completion source.
    override fun accept(o1: Any, o2: Any) {
        val e_ = o1 as ServiceClient
        val i_ = o2 as TaskCompletionSource
        val a_ = ResultCallbackBinder(i_, 1)
        val e0_ = e_.getService() as ServiceProxy
        val d1 = target as ServiceRequest
        val obtain = Parcel.obtain()
        // The interface token, the callback binder and then the request are written in that order,
        // which the receiving side reads in sequence.
        obtain.writeInterfaceToken(e0_.descriptor)
        val a1 = ParcelCodec.flags
        obtain.writeStrongBinder(a_)
        ParcelCodec.writeParcelable(obtain, d1)
        e0_.transactOneWay(obtain, 1)
    }

    override fun getLineVisibleEnd(i1: Int): Int {
        return (target as Layout).getLineVisibleEnd(i1)
    }

    // Acts only when the insets differ from the last ones stored, and returns the insets unchanged
    // in every case.
    override fun onApplyWindowInsets(
        view: View,
        q1: WindowInsetsCompat
    ): WindowInsetsCompat {
        val a1 = q1.impl
        val d1 = target as CoordinatorLayout
        if (!Objects.equals(d1.mLastInsets, q1)) {
            d1.mLastInsets = q1
            val d2 = q1.systemWindowInsetTop > 0
            // The status bar background is drawn only when the top system inset is positive.
            d1.mDrawStatusBarBackground = d2
            // Drawing is skipped only when neither a status bar background nor a view background
            // exists.
            d1.setWillNotDraw(!d2 && d1.background == null)
            if (!a1.isConsumed()) {
                var i = 0
                val childCount: Int = d1.childCount
                while (i < childCount) {
                    val childAt = d1.getChildAt(i)
                    val a3 = ViewCompat.viewMap
                    if (childAt.fitsSystemWindows && (childAt.layoutParams as LayoutParams).behavior != null && a1.isConsumed()) {
                        break
                    }
                    i++
                }
            }
            d1.requestLayout()
        }
        return q1
    }

    override fun getEllipsisCount(i1: Int): Int {
        return (target as Layout).getEllipsisCount(i1)
    }

    // Chooses the target from a code. Code 5 creates the Stack used by balance, 8 a single-thread
    // scheduler for submit, schedule, close and isClosed, and 18 a latch of count 1 for the
    // count-down callbacks. Code 10 creates a lazy evaluator, and any other code creates an empty
    // Region.
    constructor(i1: Int) : this() {
        when (i1) {
            5 -> target = Stack<Any?>()
            8 -> {
                val service = Executors.newSingleThreadScheduledExecutor(SentryExecutorServiceThreadFactory(1))
                target = service
            }
            10 -> target = LazyEvaluator(IndexedSupplier(27))
            18 -> target = CountDownLatch(1)
            else -> target = Region()
        }
    }

    // Stores the callback as the target after casting it to Lambda; a callback that is not a
    // Lambda throws ClassCastException here.
    constructor(k_: Callback) : this(k_ as Lambda<*>)
}
