/*
 * Holds an integer kind and two untyped slots, primary and secondary, which each constructor fills
 * for one role. Every method casts those slots to the types its role needs, so a method only works
 * on an instance built by the matching constructor. Roles include finishing a WebSocket upgrade
 * from the HTTP response (primary the socket, secondary the request), choosing an object
 * constructor for a type token, and handing out stable ids per string. Others look up string
 * resources by name, route analytics events to one of two receivers, and send cached crash reports
 * once settings arrive. The companion wraps lists and resets tree nodes.
 */
package app.bridge2

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import propagation.SuccessContinuation
import propagation.Task
import ca.bririlor.myhealthrecords.R
import com.google.firebase.messaging.g_2
import com.google.gson.InstanceCreator
import com.google.gson.reflect.TypeToken
import dh.Settings
import fx.Call
import fx.Callback
import fx.Request
import fx.Response
import threading.LibraryInfo
import threading.Util
import hd.Tasks
import hx.WriterTask
import deferred.NamedTask
import l1.MutableVector
import mb.Streams
import mx.IntervalAction
import app.dispatch2.Dispatcher
import app.bridge.EventLogger
import ry.EnumSetConstructor
import app.adapter.ControllerRef
import app.adapter.MessengerCompatProxy
import uf.FallbackHandler
import ug.AnalyticsEventReceiver
import app.compression.RealWebSocket
import app.compression.WebSocketExtensions
import app.compression.WebSocketReader
import app.compression.WebSocketWriter
import wd.ControllerHolder
import wd.ListConstructor
import wd.MapConstructor
import wd.QueueConstructor
import wd.SetConstructor
import wd.SortedSetConstructor
import wg.CrashController
import wi.ObjectConstructor
import wx.BufferedSink
import wx.BufferedSource
import wx.Connection
import x2.ResultFactory
import x2.ResultSource
import x2.TaskResult
import yc.Preconditions
import yn.ListValue
import z2.TreeNode
import zi.ReflectionAccessor
import java.io.IOException
import java.lang.reflect.AccessibleObject
import java.lang.reflect.ParameterizedType
import java.util.EnumSet
import java.util.Locale
import java.util.Objects
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class TaggedHolder : Callback, SuccessContinuation<Settings?, Void?>, ResultSource {

    /**
     * Records which constructor built the instance; only toString() branches on it, and every
     * other method relies on the slot types instead.
     */
    @JvmField
    val kind: Int
    /**
     * Its runtime type depends on the constructor, and each method casts it, so an instance built
     * for another role throws ClassCastException.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    constructor(what: Int, finish: Any?, archive: Any?) {

        this.kind = what
        this.primary = finish
        this.secondary = archive

    }

    /**
     * Fills the same slots as the three-argument constructor, but with the order reversed: archive
     * goes to secondary, finish goes to primary, and the kind comes last.
     */
    constructor(archive: Any?, fn: Boolean, finish: Any?, isAccessible: Int) {

        this.kind = isAccessible
        this.primary = finish
        this.secondary = archive

    }

    /**
     * Wraps the binder in exactly one of two messenger types, chosen by its interface descriptor,
     * and leaves the other slot null; any other descriptor, a null one included, is logged and
     * rejected with RemoteException.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        kind = 2
        val what =  binder.interfaceDescriptor

        if (Objects.equals(what, "android.os.IMessenger")) {
            primary = Messenger(binder)
            secondary = null
        }
        else if (Objects.equals(what, "com.google.android.gms.iid.IMessengerCompat")) {
            secondary = MessengerCompatProxy(binder)
            primary = null
        } else {
            val problem = what.toString()
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".plus(problem))
            throw RemoteException()
        }

    }

    /**
     * Stores the given value together with the thread that runs this constructor.
     */
    constructor(projectName: Any?) {

        kind = 9
        primary = projectName
        secondary = Thread.currentThread()

    }

    /**
     * Kind 11 prepares the map and counter used by getOrAssignId, and kind 12 prepares a vector
     * with room for 16 nodes; any other kind leaves both slots null.
     */
    constructor(evaluateWith: Int) {

        kind = evaluateWith

        when(evaluateWith) {

            11 -> {
                primary = ConcurrentHashMap<String, Int>()
                secondary = AtomicInteger(0)
            }

            12 -> {
                primary = MutableVector(arrayOfNulls<TreeNode>(16))
            }
        }
    }

    /**
     * Kind 10 keeps the resources and the package that owns a known string resource, and
     * getStringByName later searches that package; every other kind keeps only the context.
     */
    constructor(finish: Context, fn: Int) {

        kind = fn

        when(fn) {

            10 -> {

                Preconditions.checkNotNull(finish)
                val throwable = finish.resources
                primary = throwable
                secondary = throwable.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
            }

            else -> {
                primary = finish
                secondary = null
            }
        }

    }

    /**
     * Kind 6 pairs a map of instance creators, keyed by Type or raw Class, with the reflection
     * helper that createConstructor needs to open non-public constructors.
     */
    constructor(supportNestedScrolling: MutableMap<*, *>) {
        kind = 6
        secondary = ReflectionAccessor.INSTANCE
        primary = supportNestedScrolling
    }

    override fun toString(): String {

        // Only kind 6 prints the creator map; every other kind uses the default identity string.
        return when (kind) {
            6 -> {
                val composer = primary as Map<*, *>
                return composer.toString()
            }
            else -> super.toString()
        }

    }

    /**
     * The call failed before any response arrived, so the socket in primary is failed with the
     * exception and a null response.
     */
    override fun onFailure(call: Call, e: IOException) {
        RealWebSocket.fail(primary as RealWebSocket, e, null, 6)
    }

    /**
     * Passes the secondary value to the factory held in primary and returns what it creates.
     */
    override fun apply(): TaskResult {
        return (primary as ResultFactory).create(secondary)
    }

    override fun cancel() {}

    /**
     * Resolves in a fixed priority: a creator registered for the exact generic type, then one for
     * the raw class, then the class's own no-argument constructor, then a default for known
     * collection and map types, and finally FallbackHandler. For List<String>, a creator keyed by
     * List<String> wins over one keyed by List.
     */
    fun createConstructor(type: TypeToken<*>): ObjectConstructor<*> {

        val e = type.type
        val dispatch = type.rawType
        val f = primary as MutableMap<*, *>

        if (f[e] != null) {
            return object : ObjectConstructor<Any?> {
                override fun construct(): Any? = (f[e] as InstanceCreator<*>).createInstance(e)
            }
        }
        // A creator found by raw class still receives the full generic type when it builds the
        // instance.
        if (f[dispatch] != null) {
            return object : ObjectConstructor<Any?> {
                override fun construct(): Any? = (f[dispatch] as InstanceCreator<*>).createInstance(e)
            }
        }

        var rank: Dispatcher? = null

        try {
            // Interfaces, and classes without a no-argument constructor, throw
            // NoSuchMethodException here and fall through to the special cases; ArrayList is
            // therefore built reflectively, while List reaches ListConstructor(20).
            val vertical = dispatch.getDeclaredConstructor() as AccessibleObject

            // A non-public constructor is opened through the helper in secondary before it is
            // wrapped.
            if (!vertical.isAccessible) {
                (secondary as ReflectionAccessor).makeAccessible(vertical)
            }
            rank = Dispatcher(20, vertical)
        }
        catch (ignored: NoSuchMethodException) {
        }
        if (rank != null) {
            return rank
        }

        var none: ObjectConstructor<*>? = null

        // special cases
        if (Collection::class.java.isAssignableFrom(dispatch)) {
            // The checks run from most specific to least, because a SortedSet is also a Set and
            // all of these are Collections; reordering them would give a sorted type a plain
            // default.
            none = if (SortedSet::class.java.isAssignableFrom(dispatch)) { SortedSetConstructor(19)
            } else if (EnumSet::class.java.isAssignableFrom(dispatch)) { EnumSetConstructor(2, e)
            } else if (Set::class.java.isAssignableFrom(dispatch)) { SetConstructor(20)
            } else if (Queue::class.java.isAssignableFrom(dispatch)) { QueueConstructor(20)
            } else { ListConstructor(20) }
        }
        else if (Map::class.java.isAssignableFrom(dispatch)) {
            // ConcurrentNavigableMap is tested first because it is both a ConcurrentMap and a
            // SortedMap.
            none = if (ConcurrentNavigableMap::class.java.isAssignableFrom(dispatch)) { MapConstructor(20)
            }
            else if (ConcurrentMap::class.java.isAssignableFrom(dispatch)) { SetConstructor(19)
            }
            else if (SortedMap::class.java.isAssignableFrom(dispatch)) { QueueConstructor(19)
            }
            else if (e is ParameterizedType && !String::class.java.isAssignableFrom(
                    TypeToken.get(e.actualTypeArguments[0]).rawType
                )
            ) {
                // Reached for a parameterized map whose key type is not a String, such as
                // Map<Integer, V>; String keys, a raw Map and unparameterized types fall to
                // MapConstructor(19).
                ListConstructor(19)
            }
            else {
                MapConstructor(19)
            }
        }

        if (none != null) {
            return none
        }

        // Types that match none of the cases above get FallbackHandler, which receives both the
        // raw class and the generic type.
        return FallbackHandler(dispatch, e)
    }

    override fun accepts(message: g_2): Boolean {
        return true
    }

    override fun isAvailable(): Boolean {
        return true
    }

    /**
     * Returns the id already bound to the string, or binds the next counter value. The first read
     * takes no lock; the repeat read under the map's lock stops two threads that both missed from
     * binding different ids to one string. Ids start at 0 and follow the order of first requests:
     * "a", "b", "a" yield 0, 1, 0.
     */
    fun getOrAssignId(limit: String): Int {
        val e = primary as ConcurrentHashMap<String, Int>
        val pattern = limit

        e[pattern]?.let { return it }

        // assign new id
        synchronized(e) {
            e[pattern]?.let { return it }

            val what = secondary as AtomicInteger

            val new = what.getAndIncrement()
            // The key was just confirmed absent under this lock, so as long as every write goes
            // through this block, the stored id and the returned id agree.
            e.putIfAbsent(pattern, new)
            return new
        }

    }

    /**
     * Finishes the upgrade: checks the handshake, negotiates compression from the response
     * headers, and installs the writer, pinger and reader on the socket in primary. It then reads
     * frames on this callback thread until a close arrives.
     */
    override fun onResponse(call: Call, response: Response) {
        val connection: Connection
        try {
            connection = (primary as RealWebSocket).checkUpgrade(response)
        } catch (e: IOException) {
            // On a failed handshake the socket is failed together with the response; the response
            // and its connection's source and sink are then closed so that none of them stays
            // open.
            RealWebSocket.fail(primary as RealWebSocket, e, response, 4)
            Util.closeQuietly(response)
            val failedConnection = response.connection
            if (failedConnection != null) {
                val source = failedConnection.source()
                if (source != null) {
                    Util.closeQuietly(source)
                }
            }
            val failedConnectionAgain = response.connection
            if (failedConnectionAgain != null) {
                val sink = failedConnectionAgain.sink()
                if (sink != null) {
                    Util.closeQuietly(sink)
                }
            }
            return
        }

        // Parse the negotiated permessage-deflate parameters
        val responseHeaders = response.headers
        // Each Sec-WebSocket-Extensions header is split on commas into extensions, and each
        // extension is split on semicolons into parameters. An extension other than
        // permessage-deflate, a repeated extension or parameter, an unknown parameter, a value on
        // a flag parameter, or a missing or non-numeric window size sets unexpectedValues.
        val headerCount = responseHeaders.size()
        var perMessageDeflate = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unexpectedValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        for (index in 0 until headerCount) {
            if (responseHeaders.name(index).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                val header = responseHeaders.value(index)
                var pos = 0
                while (pos < header.length) {
                    val extensionEnd = Util.delimiterOffsetWithDefaults(header, ',', pos, 0, 4)
                    val extensionTokenEnd = Util.delimiterOffset(header, ';', pos, extensionEnd)
                    val extensionToken = Util.trimSubstring(pos, extensionTokenEnd, header)
                    // Steps past the ';' that ends the token; when the extension has no
                    // parameters, the token ends at the extension end, so this also steps past the
                    // ','.
                    pos = extensionTokenEnd + 1
                    if (extensionToken.equals("permessage-deflate", ignoreCase = true)) {
                        if (perMessageDeflate) {
                            unexpectedValues = true
                        }
                        while (pos < extensionEnd) {
                            val parameterEnd = Util.delimiterOffset(header, ';', pos, extensionEnd)
                            // An '=' found before the parameter end marks a value, and surrounding
                            // quotes are stripped from it, so client_max_window_bits="15" reads as
                            // 15, the same as an unquoted 15.
                            val equalsIndex = Util.delimiterOffset(header, '=', pos, parameterEnd)
                            val parameterName = Util.trimSubstring(pos, equalsIndex, header)
                            var parameterValue: String?
                            if (equalsIndex < parameterEnd) {
                                parameterValue = Util.trimSubstring(equalsIndex + 1, parameterEnd, header)
                                if (parameterValue.length >= 2 && parameterValue.startsWith("\"") && parameterValue.endsWith("\"")) {
                                    parameterValue = parameterValue.substring(1, parameterValue.length - 1)
                                }
                            } else {
                                parameterValue = null
                            }
                            pos = parameterEnd + 1
                            if (parameterName.equals("client_max_window_bits", ignoreCase = true)) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                clientMaxWindowBits = parameterValue?.toIntOrNull()
                                if (clientMaxWindowBits == null) {
                                    unexpectedValues = true
                                }
                            } else if (parameterName.equals("client_no_context_takeover", ignoreCase = true)) {
                                if (clientNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                if (parameterValue != null) {
                                    unexpectedValues = true
                                }
                                clientNoContextTakeover = true
                            } else if (parameterName.equals("server_max_window_bits", ignoreCase = true)) {
                                if (serverMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                serverMaxWindowBits = parameterValue?.toIntOrNull()
                                if (serverMaxWindowBits == null) {
                                    unexpectedValues = true
                                }
                            } else if (parameterName.equals("server_no_context_takeover", ignoreCase = true)) {
                                if (serverNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                if (parameterValue != null) {
                                    unexpectedValues = true
                                }
                                serverNoContextTakeover = true
                            } else {
                                unexpectedValues = true
                            }
                        }
                        perMessageDeflate = true
                    } else {
                        unexpectedValues = true
                    }
                }
            }
        }
        // The parsed result is stored on the socket even when the check below rejects it.
        val extensions = WebSocketExtensions(
            perMessageDeflate,
            clientMaxWindowBits,
            clientNoContextTakeover,
            serverMaxWindowBits,
            serverNoContextTakeover,
            unexpectedValues
        )
        (primary as RealWebSocket).extensions = extensions

        // Closes with code 1010 when anything unexpected was seen, when the server sent
        // client_max_window_bits at all, or when server_max_window_bits is outside 8..15:
        // "permessage-deflate; server_max_window_bits=7" fails the range check, while a value of
        // 10 passes. Queued outgoing messages are dropped before the close is requested.
        if (unexpectedValues || clientMaxWindowBits != null ||
            (serverMaxWindowBits != null && serverMaxWindowBits !in 8..15)
        ) {
            val failing = primary as RealWebSocket
            synchronized(failing) {
                failing.queue.clear()
                failing.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }

        // The socket's name combines the library name with the redacted URL of the request held in
        // secondary, and the ping task's name is derived from it.
        val name = LibraryInfo.NAME + " WebSocket " + (secondary as Request).url.redact()
        val webSocket = primary as RealWebSocket
        val streams = Streams(connection)
        val negotiated = webSocket.extensions!!
        // Streams, writer and ping task are installed under the socket's lock, and any messages
        // queued before the upgrade finished are pushed out by runWriter once the writer exists.
        synchronized(webSocket) {
            webSocket.name = name
            webSocket.streams = streams
            webSocket.writer = WebSocketWriter(
                streams.sink as BufferedSink,
                webSocket.random,
                negotiated.perMessageDeflate,
                negotiated.clientNoContextTakeover,
                webSocket.minimumDeflateSize
            )
            webSocket.writerTask = WriterTask(webSocket)
            val pingIntervalMillis = webSocket.pingIntervalMillis
            // An interval of zero disables pinging; otherwise the interval is converted to
            // nanoseconds for the task queue, and the first ping runs one full interval after
            // setup.
            if (pingIntervalMillis != 0L) {
                val pingIntervalNanos = TimeUnit.MILLISECONDS.toNanos(pingIntervalMillis)
                val taskQueue = webSocket.taskQueue
                val pingName = name + " ping"
                val ping = IntervalAction(2, pingIntervalNanos, webSocket)
                taskQueue.schedule(NamedTask(pingName, ping), pingIntervalNanos)
            }
            if (!webSocket.queue.isEmpty()) {
                webSocket.runWriter()
            }
        }
        // The reader gets the server-side no-context-takeover flag, while the writer above gets
        // the client-side one.
        webSocket.reader = WebSocketReader(
            streams.source as BufferedSource,
            webSocket,
            negotiated.perMessageDeflate,
            negotiated.serverNoContextTakeover
        )

        val opened = primary as RealWebSocket
        // The listener sees the open socket before the first frame is read. The loop then keeps
        // this thread busy until a close code other than -1 is received. Any exception fails the
        // socket, and finishReader runs on every exit path.
        try {
            opened.listener.onOpen(opened, response)
            while (opened.receivedCloseCode == -1) {
                opened.reader!!.processNextFrame()
            }
        } catch (failure: Exception) {
            RealWebSocket.fail(opened, failure, null, 6)
            return
        } finally {
            opened.finishReader()
        }
    }

    /**
     * Requires an instance built with kind 10. The name is looked up as a string resource in the
     * stored package, and getIdentifier returns 0 for an unknown name, which becomes null here
     * instead of a lookup exception.
     */
    fun getStringByName(exception: String): String? {

        val packageName = secondary as String
        val e = primary as Resources
        val array = e.getIdentifier(exception, "string", packageName)

        if (array == 0) {
            return null
        }
        return e.getString(array)
    }

    /**
     * Logs the message only when verbose logging is on for the tag. A message without a name is
     * dropped, and a missing params bundle is treated as empty. The params' "_o" value picks the
     * receiver: "clx" goes to primary and anything else to secondary, and the event is dropped
     * when the chosen receiver is null.
     */
    fun onAnalyticsEvent(i: Int, extent: Bundle) {
        val e = extent
        val locale = Locale.US
        val topic = "Analytics listener received message. ID: $i, Extras: $e"

        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", topic, null)
        }

        val designator = e.getString("name") ?: return
        val project = e.getBundle("params") ?: Bundle()

        val f = project.getString("_o")

        val authz: AnalyticsEventReceiver?

        if ("clx" == f) {
            authz = primary as FallbackHandler?
        }

        else {
            authz = secondary as EventLogger?
        }

        if (authz != null) {
            authz.onEvent(project, designator)
        }
    }

    /**
     * With null settings, the cached reports are left unsent. Otherwise pending events are logged,
     * reports are sent using the executor in primary, and reportsHandled is completed. Both paths
     * return a task that is already completed.
     */
    override fun then(resultValue: Settings?): Task<Void?> {

        val e = resultValue
        val other = secondary as ControllerHolder

        if (e == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.forResult(null)
        }

        // The crash controller is reached through the holder in secondary and the reference it
        // targets.
        val ref = other.target as ControllerRef
        val service = ref.controller as CrashController
        CrashController.logPendingEvents(ref.controller as CrashController)

        service.reportSender.sendReports(null, primary as Executor)

        service.reportsHandled.complete(null)

        return Tasks.forResult(null)
    }

    companion object {

        /**
         * An empty list returns the shared ListValue.EMPTY instead of a new wrapper.
         */
        @JvmStatic
        fun fromList(list: List<*>): ListValue {
            if (list.isEmpty()) {
                return ListValue.EMPTY
            }
            return ListValue(list)
        }

        /**
         * Only nodes with pending updates are reset, and recursion continues only below such
         * nodes, so the subtree under a node with none is left untouched. Only the first size
         * entries of the children's backing array are visited, because the array can be longer
         * than the count.
         */
        @JvmStatic
        fun resetRecursively(node: TreeNode) {

            if (node.pendingUpdates > 0) {

                node.applyUpdates()

                node.updateRequested = false

                val e = node.children()

                val content = e.content
                val size = e.size

                for (offset in 0 until size) {
                    resetRecursively(content[offset] as TreeNode)
                }

            }

        }
    }
}
