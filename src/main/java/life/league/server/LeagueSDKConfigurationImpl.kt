package life.league.server

import life.league.configuration.ConfigStateListener
import life.league.configuration.LeagueSDKConfigurationInternal
import life.league.configuration.SDKConfig
import life.league.core.util.Log
import life.league.server.loader.LeagueSDKConfigurationLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Construction immediately launches state collection and a config fetch on the given dispatcher.
 */
internal class LeagueSDKConfigurationImpl(
  private val dispatcher: CoroutineDispatcher,
  private val sdkConfigurationLoader: LeagueSDKConfigurationLoader,
) : LeagueSDKConfigurationInternal {

  /**
   * Held in a set, so a listener is registered at most once.
   */
  private val configStateListeners = CopyOnWriteArraySet<ConfigStateListener>()
  @Volatile
  private var configFetchState: ConfigFetchState = ConfigFetchState.NOT_STARTED

  private fun collectFetchState() {
    CoroutineScope(dispatcher).launch {
      sdkConfigurationLoader.getConfigFetchState().collect { state ->

        configFetchState = state

        // Every emitted state goes to all registered listeners. NOT_STARTED and FETCHING emit
        // nothing to them.
        notifyListeners(configStateListeners, configFetchState)
      }
    }
  }

  init {
    collectFetchState()
    fetchConfiguration()
  }

  private fun fetchConfiguration() {
    CoroutineScope(dispatcher).launch {
      try {
        // Only SDKConfigurationException is caught and logged here. Any other exception reaches
        // the launched coroutine.
        sdkConfigurationLoader.fetchAndSaveConfig()
      } catch (ex: SDKConfigurationException) {
        Log.e(TAG, "SDk configuration fetch failed", ex)
      }
    }
  }

  /**
   * The loaded value is used only if its runtime type matches the config subtype. For example, an
   * IntConfig whose loader returns the String "5" gets the default.
   */
  private fun <T> getConfigurationValue(config: SDKConfig<T>): SDKConfigValue<T> {
    return try {
      val newValue = sdkConfigurationLoader.getValue(config.key, config.default as Any)
      // Now, check the type of the retrieved value
      when {
        // Case for SDKConfig<String>
        config is SDKConfig.StringConfig && newValue is String -> SDKConfigValue(
          newValue as T
        )

        // Case for SDKConfig<Boolean>
        config is SDKConfig.BooleanConfig && newValue is Boolean -> SDKConfigValue(
          newValue as T
        )

        // Case for SDKConfig<Float>
        config is SDKConfig.FloatConfig && newValue is Float -> SDKConfigValue(
          newValue as T
        )

        // Case for SDKConfig<Int>
        config is SDKConfig.IntConfig && newValue is Int -> SDKConfigValue(
          newValue as T
        )

        // Case for list configs
        config is SDKConfig.ListConfig && newValue is List<*> -> {
          // Only the outer List type is checked. Element types are erased, so a mismatched element
          // shows up only when it is read.
          SDKConfigValue(newValue as T)
        }

        // Handle invalid types or mismatches gracefully
        else -> {
          Log.e(TAG, "Invalid type from loader; returning default. (key: ${config.key})")

          SDKConfigValue(config.default)
        }
      }
    } catch (ex: ClassCastException) {
      // A cast failure inside the loader also yields the default instead of throwing.
      Log.e(TAG, ex.message.toString(), ex)

      SDKConfigValue(config.default)
    }
  }

  private fun notifyListeners(listeners: Set<ConfigStateListener>, state: ConfigFetchState) {
    listeners.forEach { listener ->
      when (state) {
        ConfigFetchState.FAILED -> {
          listener.onConfigFetched(
            Result.failure<Unit>(
              SDKConfigurationException(
                message = "SDK configuration fetch failed"
              )
            )
          )
        }

        ConfigFetchState.LOADED_LIVE,
        ConfigFetchState.LOADED_STALE -> {
          listener.onConfigFetched(Result.success(Unit))
        }

        else -> { /* Do nothing for NOT_STARTED and FETCHING states */
        }
      }
    }
  }

  /**
   * Adds a listener to receive updates about configuration changes.
   *
   * @param listener The listener to add.
   */
  override fun addConfigStateListener(listener: ConfigStateListener) {
    // Re-adding a registered listener does nothing and sends no callback. A new listener gets the
    // current state at once, so a late subscriber still learns of a completed fetch.
    if (configStateListeners.add(listener)) {
      notifyListeners(setOf(listener), configFetchState)
    }
  }

  /**
   * Suspends and waits for the configuration value represented by the [SDKConfig].
   *
   * @param config The [SDKConfig] for which to retrieve the value.
   * @param T The type of the configuration value.
   * @return Result containing the configuration value.
   */
  override suspend fun <T> awaitValue(config: SDKConfig<T>): Result<T> {
    return try {
      sdkConfigurationLoader.awaitValue(config)
    } catch (ex: ClassCastException) {
      Log.e(TAG, ex.message.toString(), ex)

      // Only cast failures become a failed Result. Other exceptions from the loader propagate to
      // the caller.
      Result.failure(ex)
    }
  }

  /**
   * Checks whether a configuration value with the given [key] is present.
   *
   * @param key The key of the configuration value.
   * @return True if the config value is present, false otherwise.
   */
  override fun contains(key: String): Boolean {
    return sdkConfigurationLoader.configurations.containsKey(key)
  }

  /**
   * Returns the currently active configuration as a map of key-value pairs.
   *
   * @return A map containing the currently active configuration.
   */
  override val currentActiveConfiguration: Map<String, Any?>
    get() = sdkConfigurationLoader.configurations

  /**
   * Removes a previously added configuration state listener.
   *
   * @param listener The listener to remove.
   */
  override fun removeConfigStateListener(listener: ConfigStateListener) {
    if (configStateListeners.contains(listener)) {
      configStateListeners.remove(listener)
    }
  }

  /**
   * Gets the value of a particular configuration using the provided [SDKConfig].
   *
   * @param config The [SDKConfig] for which to retrieve the value.
   * @param T The type of the configuration value.
   * @return The configuration value.
   */
  override fun <T> value(config: SDKConfig<T>): T {

    return getConfigurationValue(config).value
  }

  companion object {
    val TAG = "LeagueSDKConfigurationImpl"
  }
}
