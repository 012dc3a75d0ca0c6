/*
 * Runs one of many captured tasks, chosen by the integer kind, behind a single suspend function
 * type. The constructors only store kind, argument and receiver. invoke casts them, and sometimes
 * its own parameter, to the types the chosen branch expects, so a kind paired with the wrong
 * payload fails with a ClassCastException when the function is called. The branches pump queued
 * messages through an actor, start browser login and logout flows, write a session id, deliver
 * lifecycle messages over a Messenger, send a chat request, and crop or decode images. Every
 * branch except kind 4 ends by returning Unit.
 */
package app.coroutines

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.rewards.events.presentation.notification.RewardEventNotification
import java.io.IOException
import java.security.SecureRandom
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

/**
 * Suspend body shared by several call sites. [kind] selects the body; [argument] and [receiver]
 * hold the values captured for it.
 */
class TaskContinuation : suspend (Any?) -> Any? {
    /**
     * Selects the branch in invoke. Values 0 to 17 each have their own branch, and any other value
     * falls into the final image-decoding branch.
     */
    val kind: Int
    /**
     * Set only by the three-argument constructor and null otherwise, so kinds that read argument
     * must be built with that constructor.
     */
    val argument: Any?
    val receiver: Any?

    constructor(receiver: Any?, kind: Int) {
        this.kind = kind
        this.receiver = receiver
        this.argument = null
    }

    constructor(argument: Any?, receiver: Any?, kind: Int) {
        this.kind = kind
        this.argument = argument
        this.receiver = receiver
    }

    /**
     * Kinds 1, 9, 10, 12, 13, 14, 16, 17 and the default branch read value; the other kinds ignore
     * it. Kind 4 returns what its continuation is resumed with, and kinds 17 and the default can
     * return Unit early.
     */
    override suspend fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> e0.b3.f(argument as t2.b0_2, c1.s0_2(receiver as n0.a0_2, null, 1))
            1 -> j6.e_2.m(receiver as List<*>, value as n5.q_2)
            2 -> {
                val actor = receiver as com.google.firebase.messaging.z_2
                val remainingMessages = actor.h as AtomicInteger
                // Throws IllegalStateException when the counter is not positive. Starting from
                // zero, decrementAndGet would give -1 and the loop below would not stop at zero.
                check(remainingMessages.get() > 0)
                // Each pass takes one message from actor.g and hands it to actor.f. The loop ends
                // when the decrement reaches zero, so a counter of 3 with no concurrent increments
                // gives three passes.
                do {
                    oo.a0_2.m((actor.e as CoroutineScope).coroutineContext)
                    val consumeMessage = actor.f as suspend (Any?) -> Any?
                    val message = (actor.g as qo.h_2).c()
                    consumeMessage(message)
                } while (remainingMessages.decrementAndGet() != 0)
            }
            3 -> j6.e_2.p(argument as o0.i_2, receiver as RewardEventNotification)
            4 -> {
                val loginBuilder = argument as pb.i0_2
                val account = loginBuilder.a
                val customTabsOptions = loginBuilder.f
                val context = receiver as Context
                // The coroutine stays suspended until the callback wrapping this continuation
                // resumes it, and the value it resumes with becomes invoke's result.
                return suspendCancellableCoroutine<Any?> { continuation ->
                    val callback = nb.f_2(1, continuation)
                    // The shared pending manager is cleared first. It stays null if no browser is
                    // found, and on the success path it is replaced by the new manager.
                    pb.l0_2.c = null
                    // A null result means no usable browser app. The callback then receives the
                    // a0.browser_not_available error instead of a URI being opened.
                    if (customTabsOptions.a(context.packageManager) != null) {
                        val manager = pb.x_2(account, callback, loginBuilder.b, customTabsOptions)
                        val apiClient = manager.g
                        val headers = manager.e
                        headers.putAll(loginBuilder.c)
                        manager.i = null
                        // TextUtils.isEmpty(null) is true, so manager.j always receives the value
                        // read from apiClient.
                        manager.j = if (TextUtils.isEmpty(null)) (apiClient.e as lb.a_2).b.i else null
                        pb.l0_2.c = manager
                        // The redirect URI is derived once from the builder's d field, the app
                        // package name and the account URL, then cached on the builder for later
                        // calls.
                        if (loginBuilder.e == null) {
                            loginBuilder.e = android.support.v4.media.session.a_2.s(
                                loginBuilder.d,
                                context.applicationContext.packageName,
                                account.b.i
                            )
                        }
                        val redirectUri = loginBuilder.e!!
                        val parameters = manager.d
                        // A caller-supplied scope is passed through fd.a_2.D. Without one, the
                        // default "openid profile email" is used.
                        parameters["scope"] = if (parameters.containsKey("scope")) {
                            fd.a_2.D(parameters.getValue("scope") as String)
                        } else {
                            "openid profile email"
                        }
                        if (manager.i == null) {
                            // manager.i was set to null right after construction, so on this path
                            // this always creates the object whose g field supplies the code
                            // challenge.
                            manager.i = nb.c_2(apiClient, redirectUri, headers)
                        }
                        val codeChallenge = manager.i!!.g as String
                        parameters["code_challenge"] = codeChallenge
                        // S256 declares the PKCE challenge method, so the server expects the
                        // matching verifier when the authorization code is later exchanged.
                        parameters["code_challenge_method"] = "S256"
                        Log.v("x", "Using PKCE authentication flow")
                        parameters["auth0Client"] = account.d.b_3
                        parameters["client_id"] = account.a
                        parameters["redirect_uri"] = redirectUri
                        // Caller-supplied state and nonce are kept as they are; only missing
                        // values are generated here.
                        var state = parameters["state"] as String?
                        if (state == null) {
                            val random = SecureRandom()
                            // 32 random bytes, encoded as URL-safe Base64 without padding or line
                            // breaks, give a 43-character string.
                            val bytes = ByteArray(32)
                            random.nextBytes(bytes)
                            state = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
                        }
                        var nonce = parameters["nonce"] as String?
                        if (nonce == null) {
                            val random = SecureRandom()
                            val bytes = ByteArray(32)
                            random.nextBytes(bytes)
                            nonce = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
                        }
                        // Written back into the manager's parameter map, so the values held there
                        // are the ones appended to the URI below.
                        parameters["state"] = state
                        parameters["nonce"] = nonce
                        val urlBuilder = account.b.g()
                        // Appends the "authorize" path segment to the account's base URL builder.
                        urlBuilder.g(0, 9, false, true, "authorize")
                        val uriBuilder = Uri.parse(urlBuilder.c().i).buildUpon()
                        // Parameters are appended in map iteration order. Each key and value must
                        // be a String, or the cast throws.
                        for (entry in parameters.entries) {
                            uriBuilder.appendQueryParameter(entry.key as String, entry.value as String)
                        }
                        val uri = uriBuilder.build()
                        Log.d("x", "Using the following Authorize URI: $uri")
                        manager.h = 110
                        // Opens the URI with manager.f. The result arrives later through the
                        // callback, not from this call.
                        a.a_2.d(context, uri, manager.f)
                    } else {
                        callback.b(mb.b("a0.browser_not_available", "No compatible Browser application is installed."))
                    }
                }
            }
            5 -> {
                val logoutBuilder = argument as pb.j0_2
                val account = logoutBuilder.a
                val context = receiver as Context
                // Unlike kind 4, the resumed value is discarded and the branch falls through to
                // return Unit.
                suspendCancellableCoroutine<Any?> { continuation ->
                    val callback = nb.f_2(2, continuation)
                    pb.l0_2.c = null
                    if (logoutBuilder.d.a(context.packageManager) != null) {
                        // The returnTo URL is derived and cached on the builder the same way as
                        // the login redirect URI.
                        if (logoutBuilder.c == null) {
                            logoutBuilder.c = android.support.v4.media.session.a_2.s(
                                logoutBuilder.b,
                                context.applicationContext.packageName,
                                account.b.i
                            )
                        }
                        val returnToUrl = logoutBuilder.c!!
                        val customTabsOptions = logoutBuilder.d
                        val federated = logoutBuilder.e
                        var logoutUrl = logoutBuilder.f
                        val manager = pb.s(account, callback, returnToUrl, customTabsOptions, federated, logoutUrl)
                        pb.l0_2.c = manager
                        val parameters = manager.c
                        parameters["auth0Client"] = account.d.b_3
                        parameters["client_id"] = account.a
                        // A caller-supplied logout URL is used as it is. Otherwise the URL is
                        // built from the account's base URL with the segments "v2" and "logout".
                        if (logoutUrl == null) {
                            val urlBuilder = account.b.g()
                            urlBuilder.g(0, 2, false, true, "v2")
                            urlBuilder.g(0, 6, false, true, "logout")
                            logoutUrl = urlBuilder.c().i
                        }
                        val uriBuilder = Uri.parse(logoutUrl).buildUpon()
                        for (entry in parameters.entries) {
                            uriBuilder.appendQueryParameter(entry.key as String, entry.value as String)
                        }
                        val uri = uriBuilder.build()
                        Log.d("s", "Using the following Logout URI: $uri")
                        a.a_2.d(context, uri, manager.d)
                    } else {
                        callback.b(mb.b("a0.browser_not_available", "No compatible Browser application is installed."))
                    }
                }
            }
            6 -> {
                try {
                    val context = (argument as qi.b0_2).a
                    val dataStore = qi.b0_2.f.getValue(context, qi.x_2.a[0]) as n5.e_2
                    val sessionId = receiver as String
                    dataStore.b(q5.c_2(a1.o_2(sessionId, null, 8), null, 1))
                } catch (e: IOException) {
                    Log.w("FirebaseSessionsRepo", "Failed to update session Id: $e")
                }
            }
            7 -> {
                val messages = receiver as ArrayList<Message>
                val client = argument as o.f_2
                // An empty subscriber map means nothing was registered, so no message is sent and
                // this is only logged.
                val subscribers = ri.c_2.a.b() as Map<*, *>
                if (subscribers.isEmpty()) {
                    Log.d(
                        "SessionLifecycleClient",
                        "Sessions SDK did not have any dependent SDKs register as dependencies. Events will not be sent."
                    )
                } else if (subscribers.values.any { (it as wg.j_2).a.b() }) {
                    // Up to two messages are picked from the queued list, one per call to o.f_2.g.
                    // Nulls are dropped, and the rest are ordered with the qi.m0_2 comparator
                    // before sending.
                    val latest = listOfNotNull(o.f_2.g(client, messages, 2), o.f_2.g(client, messages, 1))
                        .sortedWith(qi.m0_2())
                    for (message in latest) {
                        // When there is no Messenger, or send throws RemoteException, the message
                        // is passed to client.s instead.
                        if (client.f as Messenger? != null) {
                            try {
                                Log.d("SessionLifecycleClient", "Sending lifecycle ${message.what} to service")
                                (client.f as Messenger?)?.send(message)
                            } catch (e: RemoteException) {
                                Log.w("SessionLifecycleClient", "Unable to deliver message: ${message.what}", e)
                                client.s(message)
                            }
                        } else {
                            client.s(message)
                        }
                    }
                } else {
                    Log.d("SessionLifecycleClient", "Data Collection is disabled for all subscribers. Skipping this Event")
                }
            }
            8 -> e0.a3_2.e(argument as t2.b0_2, null, null, c1.c2_2(receiver as c1.k2_2, 2))
            9 -> (receiver as ro.d_2).collect(ro.p_2(value as qo.u_2, 0))
            10 -> {
                val ref = kotlin.jvm.internal.v_2()
                val flow = receiver as ro.v1_2
                flow.collect(ro.x_2(ref, value as ro.k_2, 1))
            }
            11 -> {
                val store = receiver as si.i_2
                // The stored preferences are copied into a fresh mutable map. Changes made through
                // the new q5.b object therefore do not touch the original preferences.a.
                val preferences = ro.m1_2.t(store.a.l()) as q5.b
                val map = Collections.unmodifiableMap(preferences.a)
                si.i_2.a(store, q5.b(map.toMutableMap(), true))
            }
            12 -> {
                val scope = value as CoroutineScope
                oo.a0_2.m(scope.coroutineContext)
                val session = receiver as sk.p_2
                try {
                    val request = da.b0_2(null, null, null, null, null, 126)
                    val body = session.d.b(da.a0_2.a, request)
                    val client = session.b_3
                    val bytes = body.toByteArray(Charsets.UTF_8)
                    val headers = session.m.c
                    // A vj.b result goes to session.e, and a vj.a_2 result goes to session.d
                    // tagged "newChat()". Any exception, including one from building the request
                    // body, is logged as a warning and not rethrown.
                    when (val result = client.h(a3.i2_2(client, headers, bytes, null, 24)) as vj.c_2) {
                        is vj.b -> session.e(result, true, null)
                        is vj.a_2 -> session.d(result, da.x_2.a, "newChat()", null)
                    }
                } catch (e: Exception) {
                    ca.a_2.a.warn("ChatSession", sk.i_2(e, 1))
                }
            }
            13 -> (receiver as so.e_2).e(value as qo.u_2)
            14 -> (receiver as so.i_2).i(value as ro.k_2)
            15 -> (argument as ro.j_2).collect(receiver as so.d0_2)
            16 -> (receiver as ro.k_2).emit(value)
            17 -> {
                val scope = value as CoroutineScope
                val job = receiver as tb.b
                try {
                    // Nothing is done, and no result is reported, when oo.a0_2.w(scope) returns
                    // false.
                    if (oo.a0_2.w(scope)) {
                        val uri = job.f
                        // The source URI takes priority. The in-memory bitmap is used only when no
                        // URI is set, and if neither is present an error result is reported and
                        // the branch returns.
                        val cropped = if (uri != null) {
                            tb.g_2.c(
                                job.d, uri, job.h, job.i, job.j, job.k, job.l_2,
                                job.m, job.n, job.o, job.p, job.q, job.r
                            )
                        } else {
                            val bitmap = job.g
                            if (bitmap == null) {
                                tb.b.a(job, tb.a_2(null, null, 1, 6))
                                return Unit
                            }
                            tb.g_2.e(bitmap, job.h, job.i, job.l_2, job.m, job.n, job.q, job.r)
                        }
                        // The cropped bitmap is resized using job.o, job.p and job.s. The
                        // follow-up that receives both the resized and the cropped results is then
                        // launched in scope.
                        val resized = tb.g_2.u(cropped.f as Bitmap, job.o, job.p, job.s)
                        oo.a0_2.y(scope, vo.d_2.e, so.f_2(job, resized, cropped, null, 2), 2)
                    }
                } catch (e: Exception) {
                    // Any failure while cropping or resizing is reported to the job through tb.b.a
                    // instead of propagating.
                    tb.b.a(job, tb.a_2(null, e, 1, 3))
                }
            }
            else -> {
                val scope = value as CoroutineScope
                val job = receiver as tb.d_2
                val context = job.d
                val uri = job.e
                try {
                    // oo.a0_2.w(scope) is checked both before and after decoding. A false result
                    // ends the branch without delivering any result.
                    if (!oo.a0_2.w(scope)) {
                        return Unit
                    }
                    val decoded = tb.g_2.i(context, uri, job.f, job.g)
                    if (!oo.a0_2.w(scope)) {
                        return Unit
                    }
                    val bitmap = decoded.f as Bitmap
                    // Any failure here, including a null stream, yields null, and the image is
                    // then kept unrotated and unflipped.
                    val exif = try {
                        val stream = context.contentResolver.openInputStream(uri)
                        if (stream != null) {
                            val data = try {
                                v5.g_2(stream)
                            } finally {
                                try {
                                    // The stream is closed in finally, so it is released even if
                                    // reading the EXIF data throws.
                                    stream.close()
                                } catch (e: Exception) {
                                    // A failed close does not affect the data already read.
                                }
                            }
                            data
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        null
                    }
                    val rotated = if (exif != null) {
                        val orientation = exif.c(1)
                        // EXIF orientation values mapped to rotation degrees and flips.
                        val degrees = when (orientation) {
                            3 -> 180
                            // Example: orientation 6 gives 90 degrees with no flip, 5 gives 90
                            // with a horizontal flip, and 7 gives 90 with a vertical flip.
                            // Orientations 2 and 4 flip the image without rotating it.
                            5, 6, 7 -> 90
                            8 -> 270
                            else -> 0
                        }
                        val flipHorizontally = orientation == 2 || orientation == 5
                        val flipVertically = orientation == 4 || orientation == 7
                        tb.e_2(degrees, bitmap, flipHorizontally, flipVertically)
                    } else {
                        tb.e_2(0, bitmap, false, false)
                    }
                    // The result combines the source URI, the rotated bitmap, decoded.e and the
                    // rotation details carried by the rotated object.
                    val result = tb.c_2(uri, rotated.d as Bitmap, decoded.e, rotated.a, rotated.b, rotated.c)
                    oo.a0_2.J(to.o_2.a, ab.a0_2(job, result, null, 3))
                } catch (e: Exception) {
                    // A failure produces an error result for the same URI, delivered through the
                    // same oo.a0_2.J call as a success.
                    val result = tb.c_2(uri, e)
                    oo.a0_2.J(to.o_2.a, ab.a0_2(job, result, null, 3))
                }
            }
        }
        return Unit
    }
}
