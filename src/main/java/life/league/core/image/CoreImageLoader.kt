/*
 * Implements ImageLoader on top of two Coil loaders. One sends its HTTP calls through the content
 * API OkHttpClient and serves URLs the environment provider recognises as content-server URIs; the
 * anonymous one serves everything else, including files and resources. Download methods run on a
 * background IO scope, convert Coil's result drawable to a Bitmap and turn any non-success result
 * into an IOException. View methods first check that the ImageView's Activity is alive, then build
 * a request with placeholder and scale type and enqueue it targeting the view. A listener
 * registered at construction wipes both loaders' memory and disk caches on every sign-out.
 */
package life.league.core.image

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader as CoilImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import okhttp3.OkHttpClient
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher
import life.league.core.R
import life.league.core.content.ContentAPIEnvironmentProvider
import life.league.core.content.getContentReadUrl
import life.league.core.content.isContentServerUri
import life.league.core.model.SignOutReason
import life.league.core.util.Log
import life.league.core.util.SessionUtils
import life.league.genesis.commons.extension.getDrawableFromAttr
import life.league.genesis.core.imageloader.ImageLoadingStatusListener
import life.league.genesis.core.imageloader.ImageScaleType
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * All collaborators are injected here; requestBuilder is called once per request, so each load
 * starts from a fresh ImageRequest.Builder.
 */
class CoreImageLoader(private val context: Context,
    private val sessionUtils: SessionUtils,
    private val anonymousCoilImageLoader: CoilImageLoader,
    private val contentServerCoilImageLoader: CoilImageLoader,
    private val requestBuilder: (Context) -> ImageRequest.Builder,
    private val ioDispatcher: CoroutineDispatcher,
    private val environmentProvider: ContentAPIEnvironmentProvider): ImageLoader {

    /**
     * Builds the defaults. The content-server loader is derived from the base one with newBuilder,
     * keeping its decoder components but sending requests through contentApiClient. Requests use a
     * plain ImageRequest.Builder, and background work runs on Dispatchers.IO.
     */
    constructor(context: Context,
                contentApiClient: OkHttpClient,
                environmentProvider: ContentAPIEnvironmentProvider,
                sessionUtils: SessionUtils,
                baseCoilImageLoader: CoilImageLoader = CoilImageLoader.Builder(context)
                    .components {
                        // Animated images: ImageDecoder on API 28+, the legacy GIF decoder below
                        if (Build.VERSION.SDK_INT >= 28) {
                            add(ImageDecoderDecoder.Factory())
                        } else {
                            add(GifDecoder.Factory())
                        }
                    }
                    .build(),
    ) : this(
            context = context,
            sessionUtils = sessionUtils,
            anonymousCoilImageLoader = baseCoilImageLoader,
            contentServerCoilImageLoader = baseCoilImageLoader.newBuilder()
                .callFactory(contentApiClient)
                .build(),
            requestBuilder = { ctx -> ImageRequest.Builder(ctx) },
            ioDispatcher = Dispatchers.IO,
            environmentProvider = environmentProvider
    )

    /**
     * A scope that starts a new coroutine to avoid cancellations during UI lifecycle.
     * It also processes everything on a background thread.
     */
    private var backgroundScope: CoroutineScope

    init {
        // Every instance registers its own listener, so each sign-out clears both loaders' caches
        // whatever reason is given.
        sessionUtils.addSignOutListener { _: Context, _: SignOutReason -> clearCaches() }
        // SupervisorJob keeps one failed child, such as a failed download, from cancelling the
        // scope and every later job launched on it.
        backgroundScope = CoroutineScope(ioDispatcher + SupervisorJob())
    }

    /**
     * Writes the bitmap into the app cache directory under the given name and returns that file.
     * createNewFile keeps an existing file, which FileOutputStream then truncates, so its content
     * is replaced. Any failure is logged and rethrown to the caller.
     */
    private fun bitmapToFile(bitmap: Bitmap, fileNameToSave: String): File {
        var file: File? = null
        return try {
            file = File(context.cacheDir.toString() + File.separator + fileNameToSave)
            file.createNewFile()
            // The format comes from the lowercased extension: "avatar.PNG" gives PNG, while
            // "photo.jpg", "photo.webp" or a name without a dot all give JPEG.
            val extension = fileNameToSave.substringAfterLast(".", "").lowercase(Locale.ROOT)
            val compressionFormat =
                if (extension == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            // Convert bitmap to byte array
            val bos = ByteArrayOutputStream()
            bitmap.compress(compressionFormat, 100, bos)
            val bitmapData = bos.toByteArray()

            //write the bytes in file
            FileOutputStream(file).use { fos ->
                fos.write(bitmapData)
                fos.flush()
            }
            file
        } catch (e: Exception) {
            Log.e("CoreImageLoader", "Error saving bitmap to file", e)
            throw e
        }
    }

    /**
     * Configures common options for ImageRequest.Builder.
     *
     * @param builder          The ImageRequest.Builder to configure.
     * @param imageView        The ImageView to set the scale type on.
     * @param imageScaleType   The scale type to apply to the ImageView.
     * @param placeholder      The placeholder drawable; the theme's image placeholder is used when null.
     * @return The ImageRequest.Builder with common options configured.
     */
    private fun commonOptions(
        builder: ImageRequest.Builder,
        imageView: ImageView,
        imageScaleType: ImageScaleType = ImageScaleType.CENTER_CROP,
        placeholder: Drawable? = null,
    ): ImageRequest.Builder = builder.apply {
        placeholder(placeholder ?: imageView.context.getDrawableFromAttr(R.attr.drawable_image_placeholder))
        // Only CENTER_CROP is kept as is; every other ImageScaleType ends up as FIT_CENTER. The
        // scale type is set on the view at once, before the request runs.
        if (imageScaleType == ImageScaleType.CENTER_CROP) {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        else {
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    private fun isContextValid(imageView: ImageView): Boolean {
        val context = imageView.context
        return isContextValid(context)
    }

    private fun provideImageLoader(url: String): CoilImageLoader {
        // Routing depends on the URL alone, so download and view loads of one URL always use the
        // same loader.
        return if (environmentProvider.isContentServerUri(url)) {
            contentServerCoilImageLoader
        } else {
            anonymousCoilImageLoader
        }
    }

    override fun clearCaches() {
        // Clearing runs on the background scope, so the call returns at once and the caches may
        // still hold entries right after it.
        backgroundScope.launch {
            anonymousCoilImageLoader.memoryCache?.clear()
            anonymousCoilImageLoader.diskCache?.run {
                clear()
            }
            contentServerCoilImageLoader.memoryCache?.clear()
            contentServerCoilImageLoader.diskCache?.run {
                clear()
            }
        }
    }

    /**
     * Always fetches through the content-server loader, from the read URL built for the id. A
     * non-success result becomes an IOException whose cause is the ErrorResult throwable, or null
     * if the result is of another type.
     */
    override suspend fun downloadImageContent(imageContentId: String): Bitmap = withContext(backgroundScope.coroutineContext) {
        val request = requestBuilder(context).data(environmentProvider.getContentReadUrl(imageContentId)).build()
        val response = contentServerCoilImageLoader.execute(request)
        if (response is SuccessResult) {
            response.drawable.toBitmap()
        } else {
            throw IOException("Error could not download with content id $imageContentId", (response as? ErrorResult)?.throwable)
        }
    }

    @Deprecated("")
    override fun downloadImageContentBlocking(imageContentId: String): Bitmap {
        // Blocks the calling thread until the suspend download finishes, and rethrows its
        // IOException.
        return runBlocking { downloadImageContent(imageContentId) }
    }

    @Deprecated("")
    override suspend fun downloadImageContentUrl(url: String): Bitmap {
        return downloadImageUrl(url)
    }

    override suspend fun downloadImageUrl(url: String): Bitmap = withContext(backgroundScope.coroutineContext) {
        // Same flow as downloadImageContent, but the loader is chosen from the URL, so only
        // content-server URLs go through the content API client.
        val loader = provideImageLoader(url)
        val request = requestBuilder(context).data(url).build()
        val response = loader.execute(request)
        if (response is SuccessResult) {
            response.drawable.toBitmap()
        } else {
            throw IOException("Error could not download image from $url", (response as? ErrorResult)?.throwable)
        }
    }

    @Deprecated("")
    override fun loadImageContent(
            imageContentId: String,
            imageView: ImageView,
            listener: ImageLoadingStatusListener?,):  Unit {
        // A content load with the theme placeholder, CENTER_CROP and the status listener bridged
        // in; nothing happens when the view's Activity is finishing or destroyed.
        if (isContextValid(imageView)) {
            val request = commonOptions(
                requestBuilder(imageView.context)
                    .data(environmentProvider.getContentReadUrl(imageContentId))
                    .listener(listener),
                imageView
            )
            request.target(imageView)

            val imageRequest = request.build()
            contentServerCoilImageLoader.enqueue(imageRequest)
        }
    }

    @Deprecated("")
    override fun loadImageContentNoCrop(imageContentId: String,
                                        imageView: ImageView
    ) {
        if (isContextValid(imageView)) {

            // Skips commonOptions, so there is no placeholder and the view's current scale type is
            // left unchanged.
            val request = requestBuilder(imageView.context)
                .data(environmentProvider.getContentReadUrl(imageContentId))
                .target(imageView).build()

            contentServerCoilImageLoader.enqueue(request)
        }
    }

    @Deprecated("")
    override fun loadImageContentWithAvatarCrop(imageContentId: String, imageView: ImageView) {


        if (isContextValid(imageView)) {

            imageView.scaleType = ImageView.ScaleType.CENTER_CROP

            //this gets the placeholder image, maybe we can get it from the builder
            val drawable = imageView.context.getDrawableFromAttr(R.attr.drawable_avatar_placeholder)


            // The avatar placeholder also serves as the error drawable, so a failed load still
            // shows it. AvatarTransform instances all compare equal, so building a new one on each
            // call does not change caching.
            val request = requestBuilder(imageView.context)
                .data(environmentProvider.getContentReadUrl(imageContentId))
                .error(drawable)
                .placeholder(drawable)
                .transformations(
                    listOf(AvatarTransform(imageView.context))
                )
                .target(imageView)
                .build()

            contentServerCoilImageLoader.enqueue(request)
        }
    }

    @SuppressLint("CheckResult")
    @Deprecated("")
    override fun loadImageFile(file: File, imageView: ImageView, skipCache: Boolean) {
        if (isContextValid(imageView)) {
            val request = commonOptions(
                requestBuilder(imageView.context)
                    .data(file)
                    .target(imageView),
                imageView
            )

            // Disabling both policies makes Coil neither read nor write its caches for this
            // request, so a file rewritten at the same path is decoded again.
            if (skipCache) {
                request.memoryCachePolicy(CachePolicy.DISABLED)
                request.diskCachePolicy(CachePolicy.DISABLED)
            }

            anonymousCoilImageLoader.enqueue(request.build())
        }
    }

    @Deprecated("")
    override fun loadImageFile(path: String, imageView: ImageView, skipCache: Boolean) {
        loadImageFile(File(path), imageView, skipCache)
    }

    @Deprecated("")
    override fun loadImageFileNoCrop(path: String, imageView: ImageView) {
        if (isContextValid(imageView)) {
            val request = requestBuilder(imageView.context)
                .data(File(path))
                .target(imageView).build()

            anonymousCoilImageLoader.enqueue(request)
        }
    }

    @Deprecated("")
    override fun loadImageResourceAsGif(resourceId: Int, imageView: ImageView) {
        if (isContextValid(imageView)) {
            // Animation depends on the decoder registered on the anonymous loader; the secondary
            // constructor's default adds ImageDecoderDecoder or GifDecoder.
            val request = requestBuilder(imageView.context)
                .data(resourceId)
                .target(imageView).build()

            anonymousCoilImageLoader.enqueue(request)
        }
    }

    @Deprecated("")
    override fun loadImageUrl(
            url: String,
            imageView: ImageView,
            imageScaleType: ImageScaleType,
            placeholder: Drawable?,
            listener: ImageLoadingStatusListener?,
    ) {
        // This overload always permits hardware bitmaps.
        loadImageUrl(
            url = url,
            imageView = imageView,
            imageScaleType = imageScaleType,
            placeholder = placeholder,
            allowBitmapHardwareConfig = true,
            listener = listener
        )
    }

    @Deprecated("")
    override fun loadImageUrl(
        url: String,
        imageView: ImageView,
        imageScaleType: ImageScaleType,
        placeholder: Drawable?,
        allowBitmapHardwareConfig: Boolean,
        listener: ImageLoadingStatusListener?,
    ) {
        if (isContextValid(imageView)) {
            val loader = provideImageLoader(url)
            // An empty URL loads the theme placeholder drawable itself as data, with no listener,
            // no scale type change and no placeholder option.
            val request: ImageRequest = if (url.isEmpty()) {
                requestBuilder(imageView.context)
                    .data(imageView.context.getDrawableFromAttr(R.attr.drawable_image_placeholder))
                    .target(imageView).build()
            } else {
                requestBuilder(imageView.context)
                    .data(url)
                    .listener(listener)
                    .allowHardware(allowBitmapHardwareConfig)
                    .run {
                        commonOptions(this, imageView, imageScaleType, placeholder)
                    }.target(imageView).build()
            }
            loader.enqueue(request)
        }
    }

    override fun preFetchImage(imageId: String) {
        // No target is set, so the decoded result only fills the content-server loader's caches;
        // the application context is used, with no validity check.
        contentServerCoilImageLoader.enqueue(requestBuilder(context).data(environmentProvider.getContentReadUrl(imageId)).build())
    }

    private fun isContextValid(context: Context): Boolean {
        // Only an Activity context is checked; any other context, including a wrapper around an
        // Activity, counts as valid.
        return if (context is Activity) {
            !context.isDestroyed && !context.isFinishing
        } else true
    }

    override suspend fun downloadImageUrl(url: String, filename: String): File {
        // The download runs first on the routed loader, then the file write moves to the IO scope;
        // errors from either step reach the caller.
        val image: Bitmap = downloadImageUrl(url)
        return withContext(backgroundScope.coroutineContext) {
            bitmapToFile(image, filename)
        }
    }

    companion object {
        const val TAG = "CoreImageLoader"
    }

}

/**
 * Bridges Coil's request callbacks to ImageLoadingStatusListener. Start maps to
 * onResourceLoadingStarted, success and cancel both map to onResourceLoadingStopped without a
 * message, and error passes the throwable's message, which may be null. A null listener still
 * installs a listener whose callbacks do nothing.
 */
internal fun ImageRequest.Builder.listener(
    imageLoadingStatusListener: ImageLoadingStatusListener?
) = apply {
    // Inside apply this resolves to the Builder's own listener(ImageRequest.Listener) member,
    // since members take precedence over extensions, so it does not recurse.
    listener(
        object : ImageRequest.Listener {
            override fun onStart(request: ImageRequest) {
                imageLoadingStatusListener?.onResourceLoadingStarted()
            }

            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                imageLoadingStatusListener?.onResourceLoadingStopped()
            }

            override fun onCancel(request: ImageRequest) {
                imageLoadingStatusListener?.onResourceLoadingStopped()
            }

            override fun onError(request: ImageRequest, result: ErrorResult) {
                imageLoadingStatusListener?.onResourceLoadingStopped(result.throwable.message)
            }
        }
    )
}

private const val IMAGE_QUALITY_PERCENTAGE = 100
