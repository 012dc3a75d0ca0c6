/*
 * Keeps per-node UI state for a rendered node tree, keyed by node ID: property states, visibility
 * records and refresh requests, along with controllers for forms, extensions, file saves and
 * modals. Initialize must run inside composition before any refresh or visibility call, because it
 * creates refreshMap and isHiddenMap and sets viewScopedActionParams. Property states are created
 * by getStateOrInitialize during composition, and other code can then read, change or drop them by
 * ID. Each node's refresh goes through its own StateFlow: requestRefresh sets shouldRefresh,
 * observers of refreshState react to it, and clearRefresh resets it.
 */
package life.league.masonry.engine.core.state

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import life.league.masonry.engine.core.node.MasonryFormFieldNodeProperties
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.core.state.MasonryRefreshStateLoadingNode.LOADER

class MasonryStateController(
    val driverConfiguration: MasonryDriverConfiguration = MasonryDriverConfiguration(),
) {
    /**
     * Stores the current state of a particular node by its [MasonryNode.nodeId]
     */
    private val stateMap: MutableMap<String, MutableState<MasonryNodeProperties>> by lazy {
        mutableMapOf()
    }

    /**
     * The same instance is passed to formsController and returned by nodeParentController(), so
     * both use one shared object.
     */
    private val nodeParentController = MasonryNodeParentController()

    private val formsController = MasonryFormsStateController(
        nodeParentController = nodeParentController,
    )

    private val extensionController = MasonryExtensionStateController()
    private val fileSaveController = MasonryFileSaveStateController()
    private val modalController = MasonryModalStateController()

    fun nodeParentController(): MasonryNodeParentController = nodeParentController

    fun formsController(): MasonryFormsStateController = formsController

    fun extensionController(): MasonryExtensionStateController = extensionController

    fun fileSaveController(): MasonryFileSaveStateController = fileSaveController

    fun modalController(): MasonryModalStateController = modalController

    /**
     * Only Initialize sets these two maps, and reading either one before that throws
     * UninitializedPropertyAccessException. Both are snapshot-state maps, so composition sees
     * entries as they are added.
     */
    private lateinit var refreshMap: MutableMap<String, MutableStateFlow<RefreshState?>>
    private lateinit var isHiddenMap: MutableMap<String, MutableState<NodeIsHidden>>

    private var rootNodeInfo: MasonryRootNodeInfo? = null

    /**
     * Holds the scope, action callbacks and context set in [Initialize].
     */
    lateinit var viewScopedActionParams: ViewScopedActionParams

    /**
     * Stores the state of a given masonry node under a mutable state keyed by
     * [MasonryNode.nodeId]
     *
     * If no state is stored for [nodeId] yet, a state holding [initialState]
     * is remembered and stored under [nodeId].
     */
    @Composable
    fun <T: MasonryNodeProperties> getStateOrInitialize(
        nodeId: String,
        initialState: T,
    ): MutableState<MasonryNodeProperties> {
        // A stored entry takes priority over initialState. Otherwise remember keeps one
        // MutableState across recompositions and creates a new one only when initialState changes
        // by equals.
        val state = getMutableState(nodeId) ?: remember(initialState) {
            mutableStateOf<MasonryNodeProperties>(initialState)
        }
        // This runs on every call, so a node removed by clearState or clear is stored again, with
        // its remembered state, the next time it composes.
        stateMap[nodeId] = state

        return state
    }

    internal fun getOrInitializeVisibility(
        nodeId: String,
        serverDefaultIsHidden: Boolean,
    ): NodeIsHidden {
        // An existing record keeps its value. serverDefaultIsHidden only seeds a node that has no
        // record yet, and it sets initialIsHidden as well.
        val state = isHiddenMap[nodeId] ?: mutableStateOf(
            NodeIsHidden(
                isHidden = serverDefaultIsHidden,
                hasAnimation = false,
                initialIsHidden = serverDefaultIsHidden,
            )
        ).also { isHiddenMap[nodeId] = it }

        return state.value
    }

    private fun getMutableState(nodeId: String): MutableState<MasonryNodeProperties>? {
        return stateMap[nodeId]
    }

    fun <T: MasonryNodeProperties> performActionOnState(
        nodeId: String,
        action: MutableState<MasonryNodeProperties>.() -> Unit,
    ): Boolean {
        // Returns false when no state is stored or when action throws ClassCastException; any
        // other exception reaches the caller.
        try {
            val state = getMutableState(nodeId) ?: return false
            state.action()
            return true
        } catch (_: ClassCastException) {
            // The stored state holds another properties type.
        }
        return false
    }

    data class RefreshState(
        val shouldRefresh: Boolean,
        val refreshParams: Map<String, Any>,
        val renderIntermediately: MasonryRefreshStateLoadingNode = LOADER
    )

    /**
     * Registers a non-refresh flow when none exists, so a collector that subscribes first still
     * receives a later requestRefresh update on that same flow.
     */
    fun refreshState(
        nodeId: String,
    ): StateFlow<RefreshState?> = refreshMap[nodeId] ?: MutableStateFlow<RefreshState?>(
        RefreshState(
            shouldRefresh = false,
            refreshParams = emptyMap(),
            renderIntermediately = LOADER
        )
    ).also {
        refreshMap[nodeId] = it
    }

    internal fun requestRefresh(
        nodeId: String,
        refreshParams: Map<String, Any> = mapOf(),
        renderIntermediately: MasonryRefreshStateLoadingNode = LOADER
    ) {
        val nextState = RefreshState(
            shouldRefresh = true,
            refreshParams = refreshParams,
            renderIntermediately = renderIntermediately,
        )

        val stateFlow = refreshMap[nodeId] ?: MutableStateFlow<RefreshState?>(nextState)
            .also { refreshMap[nodeId] = it }

        // The loop retries only if another writer changed the value between the read and
        // compareAndSet, so nextState always ends up stored. An equal nextState succeeds without
        // emitting, so an identical request does not notify collectors again until clearRefresh
        // runs.
        while (true) {
            val prevState = stateFlow.value

            if (stateFlow.compareAndSet(prevState, nextState)) {
                break
            }
        }
    }

    fun setIsHidden(
        nodeId: String,
        isHidden: Boolean,
        hasAnimation: Boolean = false,
    ) {
        // The first recorded initialIsHidden is kept. For example, setIsHidden(id, true) on a new
        // node records true, and a later setIsHidden(id, false) keeps true, so
        // resetVisibilityToInitial hides the node again.
        val currentInitialVisibility = isHiddenMap[nodeId]?.value?.initialIsHidden

        val newNodeVisibility = NodeIsHidden(
            isHidden = isHidden,
            hasAnimation = hasAnimation,
            initialIsHidden = currentInitialVisibility ?: isHidden,
        )

        // For a new node the state already holds newNodeVisibility, so the assignment below only
        // changes an existing one.
        val state = isHiddenMap[nodeId] ?: mutableStateOf(newNodeVisibility)
            .also {
                isHiddenMap[nodeId] = it
            }

        state.value = newNodeVisibility
    }

    /**
     * Returns false for an unknown node without creating a record; a reset always turns
     * hasAnimation off.
     */
    fun resetVisibilityToInitial(nodeId: String): Boolean {
        val state = isHiddenMap[nodeId] ?: return false

        val current = state.value
        val resetVisibility = current.copy(
            isHidden = current.initialIsHidden,
            hasAnimation = false,
        )
        state.value = resetVisibility

        return true
    }

    /**
     * All three root getters return null until setRootNodeInfo runs.
     */
    fun getRootNodeId(): String? = rootNodeInfo?.nodeId

    fun getRootNodeType(): String? = rootNodeInfo?.nodeType

    fun isRootNodeEmbedded(): Boolean? = rootNodeInfo?.isEmbedded

    fun setRootNodeInfo(nodeId: String, nodeType: String, isEmbedded: Boolean = false) {
        rootNodeInfo = MasonryRootNodeInfo(
            nodeId = nodeId,
            nodeType = nodeType,
            isEmbedded = isEmbedded,
        )
    }

    @Composable
    fun Initialize(
        coroutineScope: CoroutineScope,
        navController: NavController?,
        onOverrideDefaultDeeplinkAction: ((String) -> Boolean)?,
        context: Context = LocalContext.current,
    ) {
        viewScopedActionParams = ViewScopedActionParams(
            coroutineScope = coroutineScope,
            navController = navController,
            onOverrideDefaultDeeplinkAction = onOverrideDefaultDeeplinkAction,
            context = context,
        )

        // remember keeps one map per call site across recompositions, so each reassignment stores
        // the same instance. If Initialize leaves composition and re-enters, empty maps replace
        // the old ones.
        refreshMap = remember {
            mutableStateMapOf()
        }

        isHiddenMap = remember {
            mutableStateMapOf()
        }

        fileSaveController.Initialize(coroutineScope)
    }

    /**
     * Unlike refreshState, this reads without registering a flow and returns a non-refresh default
     * for unknown nodes.
     */
    fun shouldRefresh(nodeId: String) = refreshMap[nodeId]?.value ?: RefreshState(
        shouldRefresh = false,
        refreshParams = emptyMap(),
        renderIntermediately = LOADER,
    )

    fun clearRefresh(nodeId: String) {
        val stateFlow = refreshMap[nodeId] ?: return
        // Only an existing flow is reset, and renderIntermediately falls back to LOADER.
        val nextState = RefreshState(shouldRefresh = false, refreshParams = emptyMap())
        stateFlow.value = nextState
    }

    internal fun isHidden(nodeId: String): NodeIsHidden {
        // A node first queried here is recorded as visible with initialIsHidden false, and that
        // record then wins over any later server default passed to getOrInitializeVisibility.
        val state = isHiddenMap[nodeId] ?: mutableStateOf(
            NodeIsHidden(
                isHidden = false,
                hasAnimation = false,
                initialIsHidden = false,
            ),
        ).also { isHiddenMap[nodeId] = it }

        return state.value
    }

    fun isNodeVisible(nodeId: String): Boolean {
        // Read-only: an unknown node counts as visible and no record is created.
        val state = isHiddenMap[nodeId] ?: return true
        return !state.value.isHidden
    }

    /**
     * Drops property states only; visibility records, refresh flows and root info remain.
     */
    internal fun clear() {
        stateMap.clear()
    }

    fun clearState(nodeId: String) {
        stateMap.remove(nodeId)
    }

    fun peekAtState(nodeId: String): MasonryNodeProperties? = stateMap[nodeId]?.value

    /**
     * If the node with the ID [nodeId] represents a form field, this clears its state.
     * Returns true if the state was cleared
     */
    fun clearFormFieldStateByNodeId(nodeId: String): Boolean {
        // Returns false when no state is stored, the properties are not form-field properties, or
        // formFieldProperties is null; otherwise it returns what the forms controller reports.
        val nodeProperties = stateMap[nodeId]?.value
        val formFieldIds = (nodeProperties as? MasonryFormFieldNodeProperties)
            ?.formFieldProperties?.let {
                it.formId to it.formFieldId
            } ?: return false
        return formsController.clearFormField(
            formId = formFieldIds.first,
            formFieldId = formFieldIds.second,
        )
    }
}
