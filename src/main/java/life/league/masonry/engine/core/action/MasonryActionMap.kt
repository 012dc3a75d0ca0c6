/*
 * Holds the registered actions in a list guarded by one lock, and looks up which action handles a
 * given namespace and type. Every registration path goes through registerInternal, which appends
 * an entry with a fresh id or refuses a second default deep-link entry. findAction later chooses
 * among the matching entries by source and priority. unregister removes entries by id, and the
 * disposable handles call it with the id they captured.
 */
package life.league.masonry.engine.core.action

import life.league.masonry.engine.core.logger.MasonryLogger

class MasonryActionMap {
    /**
     * Every read and write of actionList takes this lock, and actions hands out a copy, so callers
     * can iterate without holding it.
     */
    private val lock = Any()

    private val actionList by lazy {
        mutableListOf<MasonryActionInfo<*>>()
    }

    internal val actions: List<MasonryActionInfo<*>>
        get() = synchronized(lock) { actionList.toList() }

    enum class RegistrationSource {
        GLOBAL,
        SCOPED,
    }

    data class MasonryActionInfo<T : MasonryActionPayload>(
        val namespace: String,
        val type: String,
        val action: MasonryAction<T>,
        val source: RegistrationSource = RegistrationSource.SCOPED,
        val id: MasonryActionId = MasonryActionId.generate(),
    )

    private fun <T : MasonryActionPayload> registerInternal(
        namespace: String,
        type: String,
        action: MasonryAction<T>,
        source: RegistrationSource,
    ): MasonryActionId? = synchronized(lock) {
        /**
         * The match ignores case, so "Default"/"deeplink" is caught too. Only the first default
         * DEEPLINK entry is kept, and later attempts are not added and return null.
         */
        if (namespace.equals("default", ignoreCase = true) && type.equals("DEEPLINK", ignoreCase = true)) {
            val exists = actionList.any {
                it.type.equals("DEEPLINK", ignoreCase = true) &&
                        it.namespace.equals("default", ignoreCase = true)
            }

            if (exists) {
                MasonryLogger.i(
                    tag = TAG,
                    message = "Overriding the default deep link action within the default namespace is not allowed",
                )
                return@synchronized null
            }
        }

        /**
         * Each registration gets a new id, so registering the same namespace and type twice keeps
         * both entries instead of replacing one.
         */
        val info = MasonryActionInfo(
            namespace = namespace,
            type = type,
            action = action,
            source = source,
        )
        actionList.add(info)
        MasonryLogger.logActionRegistered(info, actionList)
        info.id
    }

    internal fun findAction(
        namespace: String,
        type: String,
        prioritizedIds: Set<MasonryActionId> = emptySet()
    ): MasonryActionInfo<*>? = synchronized(lock) {
        // Example: for entries A (GLOBAL), B (SCOPED, prioritized) and C (SCOPED), A wins. Without
        // A, B wins, and with no prioritized ids, C wins. No matches returns null.
        val matches = actionList
            .filter {
                it.type.equals(type, ignoreCase = true) &&
                        it.namespace.equals(namespace, ignoreCase = true)
            }
            .ifEmpty { return null }

        // Latest global match first, then the latest prioritized one, then the latest match of any kind.
        matches.lastOrNull { it.source == RegistrationSource.GLOBAL }
            ?: matches.lastOrNull { it.id in prioritizedIds }
            ?: matches.last()
    }

    @Deprecated("")
    @Suppress("UNCHECKED_CAST")
    fun <T : MasonryActionPayload> register(
        namespace: String,
        type: String,
        action: MasonryAction<T>,
    ) {
        // The id is dropped here, so the caller gets no handle for unregistering this entry.
        registerInternal(
            namespace = namespace,
            type = type,
            action = action,
            source = RegistrationSource.GLOBAL,
        )
    }

    fun <T : MasonryActionPayload> registerDisposable(
        namespace: String,
        type: String,
        action: MasonryAction<T>,
    ): MasonryActionDisposable {
        val actionId = registerInternal(
            namespace = namespace,
            type = type,
            action = action,
            source = RegistrationSource.GLOBAL,
        )
        // Disposing the handle removes exactly the entry created here, not other entries with the
        // same namespace and type.
        return if (actionId != null) {
            MasonryActionDisposable { unregister(actionId) }
        } else {
            MasonryActionDisposable.empty()
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun <T : MasonryActionPayload> registerScoped(
        namespace: String,
        type: String,
        action: MasonryAction<T>,
    ): MasonryActionId? = registerInternal(
        namespace = namespace,
        type = type,
        action = action,
        source = RegistrationSource.SCOPED,
    )

    /**
     * Returns whether anything was removed, and an unknown id leaves the list unchanged.
     */
    internal fun unregister(id: MasonryActionId) = synchronized(lock) {
        actionList.removeIf { it.id == id }
    }

    private companion object {
        const val TAG = "MasonryActionMap"
    }
}
