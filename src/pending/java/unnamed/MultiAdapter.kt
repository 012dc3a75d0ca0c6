/*
 * Adapts a single target object to many unrelated interfaces, where the constructor fixes kind and
 * target and each method casts target to the type it needs. Secondary constructors build the
 * target for particular kinds: a database helper (27), a settings cache file (17), a connection
 * pool (26), a state flow over an int array (8), spring specs (1), or a kind-dependent object from
 * createTarget. A method works only when target has the type it casts to; otherwise the cast fails
 * with an exception. The settings methods pair up: writeSettingsAndLoad writes, through a holder's
 * cache adapter, the JSON file that readCachedSettings reads back.
 */
package unnamed

import android.content.Context
import android.os.Parcel
import android.util.Log
import android.view.View

import animation.AnimationStates
import animation.DecaySpec
import animation.FloatSpec
import animation.SpecProvider
import animation.SpringFloatSpec
import animation.VectorValues

import annotations.Annotations

import checks.Errors

import clientimpl.ApiClient
import clientimpl.ServiceProxy

import clients.ParcelableRequest

import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.perf.metrics.Trace

import common.PendingTask
import common.SuccessStep
import common.TaskCompletion

import concurrency.Runner

import descriptors.ClassDescriptor
import descriptors.DeclarationDescriptor
import descriptors.DescriptorCopyBuilder
import descriptors.FunctionDescriptor
import descriptors.Modality
import descriptors.Visibility

import filestore.FileStore

import fling.FlingAnimations
import fling.FlingContinuation
import fling.FlingHandler
import fling.FlingResult

import flows.MutableValue
import flows.StateFlows

import functions.FunctionImpl

import geometry.Direction
import geometry.PackedOffset
import geometry.PixelRect

import hooks.Hook

import http.GetRequest

import insets.InsetsListener
import insets.InsetsSnapshot
import insets.ViewSupport

import io.Neighbors

import ioutil.StreamUtils

import managed.ManagedValuesStore
import managed.ValuesStoreOwner

import mapping.ClassMapper

import names.Name

import netconfig.PoolSettings

import network.ConnectionCallback

import panels.PanelController

import parcels.ParcelHelper

import parsing.ParseHelper

import perfmetrics.CounterEntry
import perfproto.TraceRecord
import perfsession.SessionEntry

import phone.NumberDesc

import placement.PopupPlacement

import pool.ConnectionEvents
import pool.ConnectionPoolImpl

import popup.PopupPositioner

import providers.ValueProvider

import receivers.ReceiverParameter

import records.RecordKey
import records.RecordStore
import records.RecordView

import remote.ParcelCall

import schemacache.SchemaKey

import scroll.ScrollContext

import serialdesc.Descriptor

import settings.SettingsFetcher
import settings.SettingsRequestData

import shared.Holder

import sized.SizedBuffer

import sqlconn.HelperConnection
import sqldriver.Connection
import sqldriver.Driver
import sqlhelper.OpenHelper

import support.ProvidedValue

import taskutil.TaskResults

import types.TypeModel

import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import org.json.JSONObject

/**
 * Only get consults kind; every other method relies solely on target having the right runtime
 * type.
 */
class MultiAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Handler, SpecProvider, ValuesStoreOwner, ParcelCall, DescriptorCopyBuilder, Hook, PopupPositioner,
    SuccessStep, Neighbors, InsetsListener, FlingHandler, ValueProvider, Driver {

    /**
     * Kind 27 wraps an OpenHelper so that open can hand out connections to its database.
     */
    constructor(openHelper: OpenHelper) : this(27, openHelper)

    /**
     * Kind 17 targets the settings cache file inside the store's files directory, the same file
     * readCachedSettings reads and writeSettingsAndLoad writes.
     */
    constructor(fileStore: FileStore) : this(17, File(fileStore.filesDir as File, "com.crashlytics.settings.json"))

    /**
     * Kind 26 holds a connection pool that createPool builds from these timeouts, flags and
     * callback.
     */
    constructor(
        timeoutConnect: Int,
        timeoutRead: Int,
        timeoutWrite: Int,
        timeoutSocketConnect: Int,
        timeoutSocketRead: Int,
        retry: Boolean,
        fallback: Boolean,
        callback: ConnectionCallback
    ) : this(
        26,
        createPool(timeoutConnect, timeoutRead, timeoutWrite, timeoutSocketConnect, timeoutSocketRead, retry, fallback, callback)
    )

    /**
     * The marker byte only selects this overload, and createTarget builds the target from kind
     * alone.
     */
    constructor(kind: Int, marker: Byte) : this(kind, createTarget(kind))

    /**
     * Kind 8 holds a state flow over a zeroed int array of size entries, one counter per index,
     * which incrementTableIds updates.
     */
    constructor(size: Int) : this(8, StateFlows.create(IntArray(size)))

    /**
     * Kind 1 holds one spring spec per vector component, which get then returns by index.
     */
    constructor(dampingRatio: Float, stiffness: Float, vector: VectorValues) : this(1, createSpringSpecs(dampingRatio, stiffness, vector))

    /**
     * The view is hidden only while it has a parent, but the panel controller is dismissed either
     * way.
     */
    fun hideAndDismiss(view: View) {
        if (view.parent != null) view.visibility = View.GONE
        (target as PanelController).dismiss(0)
    }

    /**
     * Returns null when the file is missing or when reading or parsing fails. The finally block
     * runs closeOrLog on every path, passing a null stream when the file was missing or opening it
     * threw.
     */
    fun readCachedSettings(): JSONObject? {
        // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE, so each message is logged only when that
        // level is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        var fileInputStream: FileInputStream? = null
        try {
            val file = target as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                return null
            } else {
                fileInputStream = FileInputStream(file)
                return JSONObject(StreamUtils.readFully(fileInputStream))
            }
        } catch (e: Exception) {
            // Any exception, including malformed JSON in the file, is logged and becomes a null
            // result instead of propagating.
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            StreamUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.")
        }
    }

    /**
     * Delegates to the wrapped provider and turns a null result into a NullPointerException,
     * because the return type is non-null.
     */
    override fun provide(): Any {
        val value = (target as ValueProvider).provide() as ProvidedValue?
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return value
    }

    /**
     * Writes the interface token, then a presence flag: 0 for a null request, or 1 followed by the
     * parcelled request. It sends the parcel with transaction code 1, no reply parcel and flags 1,
     * then completes the task with null.
     */
    override fun accept(client: Any?, completion: Any?) {
        val apiClient = client as ApiClient
        val taskCompletion = completion as TaskCompletion
        val proxy = apiClient.getService() as ServiceProxy
        val request = target as ParcelableRequest?
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.h)
        val parcelState = ParcelHelper.state
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        // The parcel is recycled even when transact throws; in that case the exception propagates
        // and the completion is never set.
        try {
            proxy.g.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        taskCompletion.setResult(null)
    }

    /**
     * Every DescriptorCopyBuilder setter here ignores its argument and returns this, so a chain of
     * calls ends with build returning the wrapped FunctionImpl unchanged.
     */
    override fun setValueParameters(list: List<*>): DescriptorCopyBuilder = this

    /**
     * Returns target itself, which may be null, as the built descriptor.
     */
    override fun build(): FunctionDescriptor? = target as FunctionImpl?

    override fun neighbors(current: Any?): Iterable<*> {
        // Yields one class descriptor per supertype: the mapper's result when mapClass returns
        // non-null, otherwise the declaration's original. Supertypes without a declaration, or
        // whose original is not a ClassDescriptor, are skipped, so the list can be shorter than
        // the supertype collection.
        val mapper = target as ClassMapper
        val collection: Collection<*> = (current as ClassDescriptor).getTypeConstructor().getSupertypes()
        val list = ArrayList<Any?>()
        for (item in collection) {
            val supertype = item as TypeModel
            val declaration = supertype.getConstructor().getDeclaration()
            var mapped: ClassDescriptor? = null
            val original = declaration?.getOriginal()
            val classDescriptor = original as? ClassDescriptor
            if (classDescriptor != null) {
                mapped = mapper.mapClass(classDescriptor)
                if (mapped == null) {
                    mapped = classDescriptor
                }
            }
            if (mapped != null) {
                list.add(mapped)
            }
        }
        return list
    }

    /**
     * Computes x and y separately with PopupPlacement.alignedPosition, x with the layout direction
     * and y always with true, then packs x into the high 32 bits and y into the low 32 bits. The y
     * result is masked so that a negative value cannot spread sign bits into x.
     */
    override fun calculatePosition_llwVHH4(
        anchorBounds: PixelRect,
        windowSize: Long,
        layoutDirection: Direction,
        popupContentSize: Long
    ): Long {
        // The offset is re-read from the target lambda on every call; for example, an offset of x
        // 10, y 20 with anchor left 100 and top 50 starts the alignments at 110 and 70.
        val offset = ((target as Function0<*>).invoke() as PackedOffset).packed
        // The packed offset holds x in the upper 32 bits and y in the lower 32 bits.
        return (PopupPlacement.alignedPosition(
            anchorBounds.left + (offset shr 32).toInt(),
            (popupContentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == Direction.Ltr
        ).toLong() shl 32) or
            (PopupPlacement.alignedPosition(
                anchorBounds.top + (offset and 0xffffffffL).toInt(),
                (popupContentSize and 0xffffffffL).toInt(),
                (windowSize and 0xffffffffL).toInt(),
                true
            ).toLong() and 0xffffffffL)
    }

    override fun setDispatchReceiverParameter(receiver: ReceiverParameter?): DescriptorCopyBuilder = this

    override fun setAdditionalAnnotations(additionalAnnotations: Annotations): DescriptorCopyBuilder = this

    override fun setVisibility(visibility: Visibility): DescriptorCopyBuilder = this

    override fun setOwner(owner: DeclarationDescriptor): DescriptorCopyBuilder = this

    /**
     * Kind 1 indexes the spring spec array, so index must be below the vector's size; every other
     * kind ignores index and returns target as a single FloatSpec.
     */
    override fun get(index: Int): FloatSpec {
        return when (kind) {
            1 -> (target as Array<SpringFloatSpec>)[index]
            else -> target as FloatSpec
        }
    }

    override fun setKind(kind: Int): DescriptorCopyBuilder = this

    override fun markCopy(): DescriptorCopyBuilder = this

    override fun setReturnType(type: TypeModel): DescriptorCopyBuilder = this

    override fun setModality(modality: Modality?): DescriptorCopyBuilder = this

    override fun keepSource(): DescriptorCopyBuilder = this

    override fun dropOriginal(): DescriptorCopyBuilder = this

    /**
     * Fetches settings over HTTP. Only when a non-null JSON body comes back does it cache that
     * body with its expiry, save the instance id to shared preferences, store the parsed settings
     * in current and try to complete the pending task. Either way the returned task is already
     * completed with null, so callers cannot tell from it whether the fetch succeeded.
     */
    override fun writeSettingsAndLoad(p1: Any?): PendingTask {
        val holder = target as Holder
        val fetcher = holder.spiCall as SettingsFetcher
        val settingsRequest = holder.input as SettingsRequestData
        val url = fetcher.url
        var writer: FileWriter? = null
        var settingsJson: JSONObject?
        try {
            val queryParams = SettingsFetcher.queryParams(settingsRequest)
            val httpRequest = GetRequest(url, queryParams)
            httpRequest.header("User-Agent", "Crashlytics Android SDK/19.0.3")
            httpRequest.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_DEVELOPER_TOKEN")
            SettingsFetcher.applyHeaders(httpRequest, settingsRequest)
            val requestMessage = "Requesting settings from $url"
            if (Log.isLoggable("FirebaseCrashlytics", 3)) Log.d("FirebaseCrashlytics", requestMessage, null)
            val paramsMessage = "Settings query params were: $queryParams"
            if (Log.isLoggable("FirebaseCrashlytics", 2)) Log.v("FirebaseCrashlytics", paramsMessage, null)
            // Only IOException is caught here; any other exception from executing the request or
            // parsing the response propagates out of the method.
            settingsJson = fetcher.parseResponse(httpRequest.execute())
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", e)
            settingsJson = null
        }
        if (settingsJson != null) {
            val settings = (holder.parser as ParseHelper).parseSettings(settingsJson)
            val cacheIo = holder.cache as MultiAdapter
            val expiresAt = settings.expiresAtMillis
            if (Log.isLoggable("FirebaseCrashlytics", 2)) Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            try {
                // expires_at is put into the JSON before it is written, so the cached file carries
                // the expiry. A failed write is only logged, and the settings are still logged,
                // stored and published below.
                settingsJson.put("expires_at", expiresAt)
                writer = FileWriter(cacheIo.target as File)
                writer.write(settingsJson.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                StreamUtils.closeOrLog(writer, "Failed to close settings writer.")
            }
            Holder.logJson(settingsJson, "Loaded settings: ")
            // The instance id is saved with apply, which commits asynchronously. The parsed
            // settings are set in current before the pending completion is tried.
            val instanceId = settingsRequest.instanceId
            (holder.base as Context).getSharedPreferences("com.google.firebase.crashlytics", 0).edit().putString("existing_instance_identifier", instanceId).apply()
            (holder.current as AtomicReference<Any?>).set(settings)
            ((holder.pending as AtomicReference<*>).get() as TaskCompletion).trySetResult(settings)
        }
        return TaskResults.completed(null)
    }

    /**
     * Animates a decay from 0 at the given velocity using the target DecaySpec, passing the
     * offset's magnitude with the velocity's sign. For example, offset -30 with velocity 500
     * passes 30, velocity -500 passes -30, and velocity 0 passes 0. COROUTINE_SUSPENDED is
     * returned unchanged so the caller suspends correctly.
     */
    override fun performFling(
        scope: ScrollContext,
        offset: Float,
        velocity: Float,
        onFrame: Function1<*, *>,
        continuation: FlingContinuation
    ): Any? {
        val offsetValue = offset
        val velocityValue = velocity
        val state = AnimationStates.create(0.0f, velocityValue, 28)
        val abs = Math.abs(offsetValue)
        val result = FlingAnimations.animateDecay(
            scope,
            Math.signum(velocityValue) * abs,
            offsetValue,
            state,
            target as DecaySpec,
            onFrame,
            continuation
        )
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as FlingResult
    }

    /**
     * The app bar keeps the insets only when it fits system windows and stores null otherwise.
     * Objects.equals avoids a relayout when the stored value is unchanged, and the insets are
     * always returned as received.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val appBar = target as AppBarLayout
        val registry = ViewSupport.registry
        val applied: InsetsSnapshot? = if (appBar.fitsSystemWindows) insets else null
        if (!Objects.equals(appBar.j, applied)) {
            appBar.j = applied
            // Drawing stays enabled only when appBar.x is non-null and topInset is positive.
            appBar.setWillNotDraw(!(appBar.x != null && appBar.topInset > 0))
            appBar.requestLayout()
        }
        return insets
    }

    override fun hideFromClash(): DescriptorCopyBuilder = this

    /**
     * fileName is ignored; each call wraps the helper's database in a new HelperConnection.
     */
    override fun open(fileName: String): Connection {
        return HelperConnection((target as OpenHelper).getDatabase())
    }

    override fun setName(name: Name): DescriptorCopyBuilder = this

    override fun hideFromResolution(): DescriptorCopyBuilder = this

    override fun changeSignature(): DescriptorCopyBuilder = this

    override fun keepOverrides(): DescriptorCopyBuilder = this

    /**
     * Converts the target trace into a record holding its name, start time, duration, counters,
     * recursively built subtraces, custom attributes and a snapshot of its non-null session
     * entries.
     */
    fun buildTraceProto(): TraceRecord {
        val builder = TraceRecord.newBuilder()
        val trace = target as Trace
        builder.setName(trace.g)
        builder.setStartTime(trace.n.d)
        builder.setDuration(trace.n.c(trace.o))
        for (item in trace.h.values) {
            val counter = item as CounterEntry
            val name = counter.name
            builder.putCounter(counter.count.get(), name)
        }
        val subtraces = trace.k
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces) {
                // Each subtrace gets its own kind 12 adapter, so nesting recurses as deep as the
                // trace tree goes.
                builder.addSubtrace(MultiAdapter(12, subtrace).buildTraceProto())
            }
        }
        val attributes = trace.attributes
        builder.copyOnWrite()
        TraceRecord.customAttributesOf(builder.instance as TraceRecord).putAll(attributes)
        // The sessions are copied while holding trace.j's monitor, with nulls skipped, so later
        // changes to that list do not reach the record.
        val sessions: List<SessionEntry> = synchronized(trace.j) {
            val copy = ArrayList<SessionEntry>()
            for (item in trace.j as List<*>) {
                val session = item as SessionEntry?
                if (session != null) {
                    copy.add(session)
                }
            }
            Collections.unmodifiableList(copy)
        }
        val sessionProtos = SessionEntry.toProtoArray(sessions)
        // Sessions are added only when toProtoArray returns a non-null array.
        if (sessionProtos != null) {
            val protoList = Arrays.asList(*sessionProtos)
            builder.copyOnWrite()
            TraceRecord.addAllSessions(builder.instance as TraceRecord, protoList)
        }
        return builder.build() as TraceRecord
    }

    /**
     * The call on owner and the store lookup both run while holding the store's monitor, so other
     * code synchronizing on the store cannot interleave between them. A hit is wrapped in a
     * RecordView, and a miss gives null.
     */
    fun getCachedRecord(): RecordView? {
        val owner = target as androidx.room.s
        val store = owner.f as RecordStore
        val record = synchronized(store) {
            owner.i(true)
            store.find((owner.e as RecordKey).key)
        }
        if (record != null) {
            return RecordView(record)
        }
        return null
    }

    /**
     * Two-level lookup: first the inner map for descriptor, then the value for key. A missing
     * inner map or a missing value gives null.
     */
    fun getFromCache(descriptor: Descriptor, key: SchemaKey?): Any? {
        val map = (target as ConcurrentHashMap<*, *>)[descriptor] as Map<*, *>?
        val value = map?.get(key)
        if (value == null) {
            return null
        }
        return value
    }

    /**
     * Retries until compareAndSet accepts a copy built from the array it read, so concurrent
     * increments are not lost. Ids outside 0 until size are ignored, and an empty set changes
     * nothing. For example, [0, 5, 2] with ids {1, 7} becomes [0, 6, 2].
     */
    fun incrementTableIds(tableIds: Set<Int>) {
        if (tableIds.isNotEmpty()) {
            val atomicIntegerArr = target as MutableValue
            while (true) {
                val atomicIntegerArr2 = atomicIntegerArr.value as IntArray
                val newArr = IntArray(atomicIntegerArr2.size)
                for (i in newArr.indices) {
                    newArr[i] = atomicIntegerArr2[i]
                    if (tableIds.contains(i)) newArr[i] += 1
                }
                if (atomicIntegerArr.compareAndSet(atomicIntegerArr2, newArr)) return
            }
        }
    }

    /**
     * An empty pattern never matches. Because matches implies lookingAt, the result equals a full
     * match of the sequence, and lookingAt only rejects early. For example, a three-digit pattern
     * against "1234" passes lookingAt but fails matches.
     */
    fun matchesPattern(sequence: CharSequence, desc: NumberDesc): Boolean {
        val pattern = desc.pattern
        if (pattern.length != 0) {
            val matcher = (target as ParseHelper).patternFor(pattern).matcher(sequence)
            if (matcher.lookingAt()) return matcher.matches()
        }
        return false
    }

    companion object {
        /**
         * Builds pool settings on the shared runner, then a pool that uses that runner,
         * TimeUnit.MINUTES and no connection events.
         */
        private fun createPool(
            timeoutConnect: Int,
            timeoutRead: Int,
            timeoutWrite: Int,
            timeoutSocketConnect: Int,
            timeoutSocketRead: Int,
            retry: Boolean,
            fallback: Boolean,
            callback: ConnectionCallback
        ): ConnectionPoolImpl {
            val unit = TimeUnit.MINUTES
            val runner = Runner.SHARED
            val settings = PoolSettings(
                runner,
                timeoutConnect,
                timeoutRead,
                timeoutWrite,
                timeoutSocketConnect,
                timeoutSocketRead,
                retry,
                fallback,
                callback
            )
            val events = ConnectionEvents.NONE
            return ConnectionPoolImpl(runner, unit, events, settings)
        }

        /**
         * Kinds 10, 16, 19 and 29 get a fixed container. Any other kind gets a new
         * ManagedValuesStore that is entered unless it is closed, and an error is reported if it
         * was already marked entered.
         */
        private fun createTarget(kind: Int): Any {
            when (kind) {
                10 -> return SizedBuffer(9)
                16 -> return CopyOnWriteArrayList<Any?>()
                19 -> return ParseHelper(100)
                29 -> return ConcurrentHashMap<Any, Any>(16)
                else -> {
                    val store = ManagedValuesStore()
                    if (!store.closed) {
                        if (store.entered) {
                            Errors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                        }
                        store.enter()
                        // The flag is set after enter, so a second entry of the same store is
                        // reported.
                        store.entered = true
                    }
                    return store
                }
            }
        }

        /**
         * Builds one spring spec per vector component with the same damping and stiffness. For a
         * two-component vector, get(0) and get(1) return the specs for valueAt(0) and valueAt(1).
         */
        private fun createSpringSpecs(dampingRatio: Float, stiffness: Float, vector: VectorValues): Array<SpringFloatSpec> {
            val count = vector.size()
            return Array(count) { index -> SpringFloatSpec(dampingRatio, stiffness, vector.valueAt(index)) }
        }
    }
}
