/*
 * Opens a full-screen, zoomable image from an intent extra: a file path, URL, content id or Uri.
 * Each source found in the intent is loaded into the same zoom view in onCreate. The Loupe
 * controller wraps that view and finishes the activity when the image is dismissed by gesture.
 * Cropping is on unless the intent sets the crop flag to false, and only file and content-id loads
 * honour it.
 */
package life.league.core.internal.image

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import androidx.annotation.RequiresApi
import com.igreenwood.loupe.Loupe.OnViewTranslateListener as ZoomCallback
import com.igreenwood.loupe.Loupe as ZoomController
import life.league.core.base.PrivacyLockActivity
import life.league.core.internal.databinding.ActivityImageViewerBinding
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadContentNoCrop
import life.league.genesis.core.extension.loadFile
import life.league.genesis.core.extension.loadFileNoCrop
import life.league.genesis.core.extension.loadUrl

internal class ImageViewerActivity : PrivacyLockActivity() {

    companion object {

        /**
         * Private, so only showImageWithUri sets it. The file-path and crop keys have no helper
         * here, so callers fill those extras themselves.
         */
        private const val EXTRA_URI = "uri"

        const val EXTRA_FILE_PATH = "file_path"

        const val EXTRA_URL = "url"

        const val EXTRA_CONTENT_ID = "content_id"
        const val EXTRA_CROP_ENABLED = "crop_enabled"

        fun showImageWithContentId(context: Context, contentId: String) {
            context.startActivity(
                Intent(context, ImageViewerActivity::class.java).apply {
                    putExtra(EXTRA_CONTENT_ID, contentId)
                }
            )
        }

        fun showImageWithUri(context: Context, uri: Uri) {
            context.startActivity(
                Intent(context, ImageViewerActivity::class.java).apply {
                    putExtra(EXTRA_URI, uri)
                }
            )
        }

        fun showImageWithUrl(context: Context, url: String) {
            context.startActivity(
                Intent(context, ImageViewerActivity::class.java).apply {
                    putExtra(EXTRA_URL, url)
                }
            )
        }
    }

    /**
     * Returns null instead of reading a missing key, so each source is skipped when it is absent.
     */
    private fun getStringExtraSafely(intent: Intent, extraName: String): String? {
        return intent
            .takeIf { it.hasExtra(extraName) }
            ?.getStringExtra(extraName)
    }

    /**
     * Used below API 33 through the untyped Bundle.get. It casts the stored value straight to Uri.
     */
    @Suppress("DEPRECATION")
    private fun getUriSafely(intent: Intent, extraName: String): Uri? {
        return intent
            .takeIf { it.hasExtra(extraName) }
            ?.let { it.extras?.get(extraName) as Uri }
    }

    /**
     * On API 33 and above the Uri is read with the typed getParcelableExtra overload. onCreate
     * picks between the two readers by SDK_INT.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun getUriSafelyAboveTiramisu(intent: Intent, extraName: String): Uri? {
        return intent
            .takeIf { it.hasExtra(extraName) }
            ?.getParcelableExtra(extraName, Uri::class.java)
    }

    private lateinit var binding: ActivityImageViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only onDismiss acts, closing the screen; restore, start and translate callbacks are left
        // empty.
        ZoomController(binding.zoomView, binding.layout)
            .apply {
                onViewTranslateListener = object : ZoomCallback {
                    override fun onDismiss(view: ImageView) {
                        finish()
                    }

                    override fun onRestore(view: ImageView) {
                    }

                    override fun onStart(view: ImageView) {
                    }

                    override fun onViewTranslate(view: ImageView, amount: Float) {
                    }
                }
            }

        // Defaults to true, so a missing flag means cropped loading.
        val cropEnabled = intent.getBooleanExtra(EXTRA_CROP_ENABLED, true)

        // The four sources are checked one after another and independently. Any that are present
        // are all loaded into zoomView, and with none present the view stays empty.
        getStringExtraSafely(intent, EXTRA_FILE_PATH)?.let { if (cropEnabled) binding.zoomView.loadFile(it) else binding.zoomView.loadFileNoCrop(it) }
        getStringExtraSafely(intent, EXTRA_URL)?.let { binding.zoomView.loadUrl(it) }
        getStringExtraSafely(intent, EXTRA_CONTENT_ID)?.let { if (cropEnabled) binding.zoomView.loadContent(it) else binding.zoomView.loadContentNoCrop(it) }
        (if (Build.VERSION.SDK_INT >= 33) getUriSafelyAboveTiramisu(intent, EXTRA_URI) else getUriSafely(intent, EXTRA_URI))
            ?.let { binding.zoomView.setImageURI(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home/up button closes the viewer the same way a dismiss gesture does.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
