package life.league.masonry.di

import android.content.Context
import life.league.core.json.MoshiJsonAdapter
import life.league.core.util.EnvironmentUtils
import life.league.masonry.data.api.MasonryService
import life.league.masonry.data.repository.MasonryRepository
import okhttp3.OkHttpClient

/**
 * Interface defining the data layer dependencies for the Masonry module.
 *
 * This module is responsible for providing all data-related components including:
 * - Network services
 * - Repositories
 * - API clients
 * - Mock implementations for testing
 *
 * @see MasonryDataModuleImpl
 */
interface MasonryDataModule {
    /**
     * Provides the main [MasonryRepository] implementation.
     *
     * @return A configured [MasonryRepository] instance.
     */
    fun provideMasonryRepository(): MasonryRepository


    /**
     * Provides the [MasonryService] for API communications.
     *
     * @return A configured [MasonryService] instance.
     */
    fun provideMasonryService(): MasonryService

    /**
     * Provides a mock implementation of [MasonryRepository] for testing.
     *
     * @param jsonFile The path to a JSON file containing mock response data.
     * @return A [MasonryRepository] with mock implementation.
     */
    fun provideMockMasonryRepository(jsonFile: String): MasonryRepository

    /**
     * Returns a new instance on every call, with no validation. The null checks on
     * environmentUtils and httpClient run only when a service is requested.
     */
    companion object {
        /**
         * Creates an instance of [MasonryDataModule].
         *
         * @param environmentUtils Environment configuration utilities.
         * @param httpClient HTTP client for network operations.
         * @param context Application context.
         * @param jsonAdapter JSON serialization adapter.
         * @return An instance of [MasonryDataModuleImpl].
         */
        fun create(
            environmentUtils: EnvironmentUtils?,
            httpClient: OkHttpClient?,
            context: Context,
            jsonAdapter: MoshiJsonAdapter,
        ): MasonryDataModule =
            MasonryDataModuleImpl(environmentUtils, httpClient, context, jsonAdapter)
    }
}
