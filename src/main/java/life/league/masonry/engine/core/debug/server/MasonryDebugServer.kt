/*
 * Runs a loopback-only TCP debug endpoint that reads one text command per connection, writes one
 * JSON reply and closes the connection. start launches a single daemon thread that binds the
 * socket and serves clients one after another on that same thread, so a slow client delays the
 * next accept. Callers register root controllers into a concurrent map. TREE walks each registered
 * root with buildDebugTreeNodes and serializes the result, while SCROLL_TO and HIGHLIGHT pass node
 * IDs to the scroll and highlight state objects. stop clears the running flag, closes the socket
 * to unblock accept, then clears registrations, highlight and scroll state, and shuts down the
 * executor.
 */
package life.league.masonry.engine.core.debug.server

import android.annotation.SuppressLint
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.PrintWriter
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import life.league.core.util.Log
import life.league.masonry.engine.core.state.MasonryNodeParentController
import org.json.JSONArray
import org.json.JSONObject

/**
 * Lightweight debug server that listens on port 8698 for newline-delimited commands.
 *
 * Protocol: Send a command line → receive JSON response → connection closes.
 *
 * Commands:
 * - TREE                      → returns the full debug tree as JSON
 * - SCROLL_TO <nodeId>        → scrolls to node, returns result JSON
 * - HIGHLIGHT <nodeId>        → sets highlight on node, returns acknowledgement JSON
 * - HIGHLIGHT_CLEAR           → clears highlight, returns acknowledgement JSON
 * - PING                      → returns {"status":"ok"} to verify connectivity
 */
internal object MasonryDebugServer {

    private const val TAG = "MasonryDebugServer"
    private const val PORT = 8698
    /**
     * Applies to each blocking read on a client; if a client sends nothing in time, readLine
     * throws and handleClient's catch logs it and closes the connection.
     */
    private const val SOCKET_TIMEOUT_MS = 5000 // 5s read timeout per client

    private val isRunning = AtomicBoolean(false)
    /**
     * Assigned on the server thread but closed and nulled from whichever thread calls stop, which
     * is how stop interrupts the blocking accept.
     */
    private var serverSocket: ServerSocket? = null
    private var executor: ExecutorService? = null

    /**
     * Registered root node IDs and their controllers.
     * Each registered root gets its own tree in the TREE response.
     */
    private val rootNodes = ConcurrentHashMap<String, MasonryNodeParentController>()

    /**
     * Register a root node for debug tree exploration.
     */
    fun registerRootNode(rootNodeId: String, controller: MasonryNodeParentController) {
        // Registering an existing ID replaces its previous controller.
        rootNodes[rootNodeId] = controller
    }

    /**
     * Unregister a root node when it's destroyed.
     */
    fun unregisterRootNode(rootNodeId: String) {
        rootNodes.remove(rootNodeId)
    }

    /**
     * Start the debug server. Safe to call multiple times.
     */
    @SuppressLint("LogNotTimber")
    fun start() {
        // getAndSet lets only the call that flips the flag from false to true proceed. The flag is
        // set back to false by stop or by the server loop's finally block.
        if (isRunning.getAndSet(true)) return

        // Daemon so this thread does not keep the process alive on its own.
        executor = Executors.newSingleThreadExecutor { r -> Thread(r, TAG).apply { isDaemon = true } }
        executor?.execute {
            var socket: ServerSocket? = null
            try {
                // Backlog of 50 pending connections, bound to the loopback address so only local
                // clients can connect.
                socket = ServerSocket(PORT, 50, InetAddress.getLoopbackAddress()).apply {
                    reuseAddress = true
                    soTimeout = 0 // Block indefinitely on accept()
                }
                serverSocket = socket
                Log.d(TAG, "Debug server started on port $PORT")
                while (isRunning.get()) {
                    try {
                        // Returns null once stop has nulled the field, which ends the loop.
                        val client = serverSocket?.accept() ?: break
                        handleClient(client)
                    } catch (e: Exception) {
                        // After stop closes the socket, accept throws; the flag is already false
                        // by then, so this expected exception is not logged and the loop exits.
                        if (isRunning.get()) {
                            Log.w(TAG, "Error accepting client", e)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Failed to start debug server", e)
            } finally {
                // Resetting the flag here lets a later start try again, for example after binding
                // the port failed.
                isRunning.set(false)
                // The socket this thread bound is always released when the loop ends.
                try { socket?.close() } catch (e: Throwable) {}
            }
        }
    }

    /**
     * Stop the debug server.
     */
    @SuppressLint("LogNotTimber")
    fun stop() {
        // Only the call that flips the flag from true to false performs cleanup; repeated calls
        // return immediately.
        if (!isRunning.getAndSet(false)) return
        Log.d(TAG, "Stopping debug server")
        try {
            serverSocket?.close()
        } catch (e: Throwable) {}
        serverSocket = null
        rootNodes.clear()
        MasonryDebugHighlightState.clearHighlight()
        MasonryDebugScrollState.clear()
        executor?.shutdownNow()
        executor = null
    }

    @SuppressLint("LogNotTimber")
    private fun handleClient(client: Socket) {
        try {
            client.soTimeout = SOCKET_TIMEOUT_MS
            val reader = BufferedReader(InputStreamReader(client.getInputStream()))
            val writer = PrintWriter(client.getOutputStream(), true)

            // Read the command line
            val rawInput = reader.readLine()?.trim() ?: ""
            // Only the comparison copy is uppercased; node IDs are sliced from rawInput so their
            // case survives. For example, "scroll_to Header" matches SCROLL_TO with nodeId
            // "Header". A bare "SCROLL_TO" is trimmed, lacks the trailing space and falls to the
            // unknown branch, as does empty input.
            val command = rawInput.uppercase()
            val response = when {
                command == "PING" -> {
                    JSONObject().put("status", "ok").toString()
                }

                command == "TREE" -> {
                    buildTreeJson()
                }

                command.startsWith("SCROLL_TO ") -> {
                    val nodeId = rawInput.substring("SCROLL_TO ".length).trim()
                    // A false result is reported as not_found instead of an error.
                    val success = MasonryDebugScrollState.scrollTo(nodeId)
                    JSONObject()
                        .put("status", if (success) "ok" else "not_found")
                        .put("nodeId", nodeId)
                        .toString()
                }

                // "HIGHLIGHT_CLEAR" never matches this prefix because of the required space, so
                // branch order does not matter here.
                command.startsWith("HIGHLIGHT ") -> {
                    val nodeId = rawInput.substring("HIGHLIGHT ".length).trim()
                    MasonryDebugHighlightState.setHighlightedNode(nodeId)
                    JSONObject()
                        .put("status", "ok")
                        .put("highlighted", nodeId)
                        .toString()
                }

                command == "HIGHLIGHT_CLEAR" -> {
                    MasonryDebugHighlightState.clearHighlight()
                    JSONObject().put("status", "ok").toString()
                }

                else -> {
                    // Echoes the uppercased form, not the raw input.
                    JSONObject().put("error", "unknown command: $command").toString()
                }
            }

            writer.println(response)
            writer.flush()
        } catch (e: Exception) {
            Log.w(TAG, "Error handling client", e)
        } finally {
            // Closing here ends the one-shot exchange even when reading or writing failed.
            try { client.close() } catch (e: Throwable) {}
        }
    }

    /**
     * Output is an array of {"rootId","nodes"} objects, or "[]" when nothing is registered.
     */
    private fun buildTreeJson(): String {
        val treesArray = JSONArray()
        for ((rootId, controller) in rootNodes) {
            // A root whose walk throws becomes an empty list and is left out of the array, so one
            // failing root does not fail the whole response.
            val nodes = try {
                buildDebugTreeNodes(rootId, controller)
            } catch (e: Throwable) {
                emptyList()
            }
            if (nodes.isNotEmpty()) {
                val treeObj = JSONObject()
                treeObj.put("rootId", rootId)
                treeObj.put("nodes", nodesToJsonArray(nodes))
                treesArray.put(treeObj)
            }
        }
        return treesArray.toString()
    }

    private fun nodesToJsonArray(nodes: List<MasonryDebugTreeNode>): JSONArray {
        val array = JSONArray()
        for (node in nodes) {
            array.put(nodeToJson(node))
        }
        return array
    }

    private fun nodeToJson(node: MasonryDebugTreeNode): JSONObject {
        return JSONObject().apply {
            put("id", node.id)
            put("type", node.type)
            put("namespace", node.namespace)
            put("depth", node.depth)
            put("childIds", JSONArray(node.childIds))
            put("isAsync", node.isAsync)
            put("isRoot", node.isRoot)
            // Property and action maps may hold nested maps and lists, so they go through the
            // recursive converter.
            put("properties", mapToJson(node.propertiesJson))
            put("actions", mapToJson(node.actionsJson))
            put("slots", slotsToJson(node.slots))
        }
    }

    private fun slotsToJson(slots: Map<String, List<String>>): JSONObject {
        val json = JSONObject()
        for ((slotKey, childIds) in slots) {
            json.put(slotKey, JSONArray(childIds))
        }
        return json
    }

    /**
     * Convert a Map that may contain nested Lists/Maps to a proper JSONObject.
     */
    private fun mapToJson(map: Map<String, Any?>): JSONObject {
        val json = JSONObject()
        for ((key, value) in map) {
            json.put(key, valueToJson(value))
        }
        return json
    }

    /**
     * Recursively converts maps, lists and primitives. null becomes JSONObject.NULL so the key is
     * kept in the output. Map keys are stringified, with a null key written as "null", and any
     * other object falls back to toString. For example, mapOf("a" to listOf(1, null)) yields
     * {"a":[1,null]}.
     */
    private fun valueToJson(value: Any?): Any {
        return when (value) {
            null -> JSONObject.NULL
            is Map<*, *> -> {
                JSONObject().apply {
                    for ((key, item) in value) put(key?.toString() ?: "null", valueToJson(item))
                }
            }
            is List<*> -> {
                JSONArray().apply {
                    for (item in value) put(valueToJson(item))
                }
            }
            is Number -> value
            is Boolean -> value
            is String -> value
            else -> value.toString()
        }
    }
}
