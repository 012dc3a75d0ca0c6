/*
 * Loads mock JSON text from the classpath, from the src/main/res/raw folder on disk, or from
 * Android raw resources through a Context. Each reader closes its stream with use after readText.
 */
package life.league.server.data

import android.content.Context
import java.io.BufferedReader
import java.io.FileInputStream
import java.nio.file.Paths

object MockConfigDataProvider {

    object ENVIRONMENT {
        const val STAGE = "stage"
        const val PROD = "prod"
    }

    data class AssetDetails(
        val filename: String,
        val resourceId: Int,
    )

    object ASSET {
        const val EMPTY = "config_mock_data_empty"
        const val HAPPY_PATH = "config_mock_data_happy_path"
        const val HAPPY_PATH_UPDATED = "config_mock_data_happy_path_update"
        const val SCHEMA_CHANGE = "config_mock_data_schema_change"
        const val KEY_CHANGES = "config_mock_data_key_changes"
        const val ERROR_RESPONSE = "config_mock_data_error_response"
    }

    /**
     * Looks the name up on the classpath and returns an empty string when there is no class loader
     * or no such resource.
     */
    fun getJsonResource(filename: String): String {
        return this.javaClass.classLoader?.getResourceAsStream(filename)
            ?.bufferedReader()?.use(BufferedReader::readText) ?: ""
    }

    /**
     * The path resolves against the working directory, so the file is found only when that
     * directory holds src/main/res/raw. A missing file throws FileNotFoundException instead of
     * returning an empty string.
     */
    fun getJsonRawResource(filename: String): String {
        val path = Paths.get("src", "main", "res", "raw")
        val resourceAsStream = FileInputStream("${path.toAbsolutePath()}/${filename}")
            .bufferedReader().use(BufferedReader::readText)
        return resourceAsStream
    }

    fun getJsonRawResource(context: Context, resourceId: Int): String {
        return context.resources.openRawResource(resourceId).bufferedReader().use(BufferedReader::readText)
    }

}
