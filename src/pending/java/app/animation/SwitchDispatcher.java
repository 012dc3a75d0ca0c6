/*
 * Bundles many single-method behaviours into one object. The index fixed at construction selects
 * the branch in methods that switch on it, while b, e and f behave the same for every index. The
 * largest path, a, parses a serialized Tink key record: an AES-CMAC key when the index is 23, an
 * HMAC key otherwise. It checks the type URL and the proto version before building parameters and
 * key through builders. Other methods pick Sentry before-send hooks, extract fields, build
 * one-element arrays or return fixed integers; static helpers read single fields of Configuration
 * and Insets.
 */
package app.animation;

import android.content.res.Configuration;
import android.graphics.Insets;

import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import io.sentry.f3_2;
import io.sentry.s3_2;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import life.league.genesis.commons.compose.animations.TranslationUtils;
import life.league.sentry.router.LeagueSentryAndroid;
import life.league.sentry.router.LeagueSentryHub;

public final class SwitchDispatcher implements FloatTransform, a5.d_2, v7.g_2, of.e_2, h7.q_2, s3_2, cf.z_2, bg.b, bc.e_2, be.a_2, mh.a_2 {
    public final int index;

    public SwitchDispatcher(int index) {
        this.index = index;
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static int getLeft(Insets insets) {
        return insets.left;
    }

    public static int getTop(Insets insets) {
        return insets.top;
    }

    public static int getRight(Insets insets) {
        return insets.right;
    }

    public static int getBottom(Insets insets) {
        return insets.bottom;
    }

    @Override
    public uf.b a(bg.q_2 serializedKey) throws GeneralSecurityException {
        switch(this.index) {
            case 23:
                // The type URL check sits outside the try block, so a mismatch leaves as
                // IllegalArgumentException rather than GeneralSecurityException.
                if (!((String) serializedKey.d).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    final gg.b protoKey = gg.b.D((ByteString) serializedKey.f, ExtensionRegistryLite.getEmptyRegistry());
                    // Version and tag-size failures throw GeneralSecurityException, which the
                    // catch below does not handle, so they propagate with their own messages. Only
                    // proto parse errors and IllegalArgumentException are rewrapped.
                    if (protoKey.B() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    mb.a_2 parametersBuilder = new mb.a_2('\0', 5);
                    parametersBuilder.e = null;
                    parametersBuilder.f = null;
                    parametersBuilder.g = cg.e_2.f;
                    // Key size is the length of the key bytes stored in the proto.
                    parametersBuilder.A(protoKey.z().size());
                    final int tagSize = protoKey.A().y();
                    // Tag size must lie in 10 to 16 inclusive: 10 and 16 pass, while 9 or 17
                    // throws with the size appended by TranslationUtils.concat.
                    if (tagSize < 10 || 16 < tagSize) {
                        throw new GeneralSecurityException(TranslationUtils.concat(tagSize, "Invalid tag size for AesCmacParameters: "));
                    }
                    parametersBuilder.f = tagSize;
                    parametersBuilder.g = cg.g_2.a((gg.q1_2) serializedKey.h);
                    cg.f_2 parameters = parametersBuilder.g();
                    mb.a_2 keyBuilder = new mb.a_2('\0', 4);
                    keyBuilder.f = null;
                    keyBuilder.g = null;
                    keyBuilder.e = parameters;
                    byte[] keyBytes = protoKey.z().k();
                    keyBuilder.f = new he.d_2(4, ig.a_2.a(keyBytes));
                    keyBuilder.g = (Integer) serializedKey.i;
                    return keyBuilder.f();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            // Every index other than 23 parses an HMAC key, with the same check order and the same
            // error wrapping as the AES-CMAC branch.
            default:
                if (!((String) serializedKey.d).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    final gg.q0_2 hmac = gg.q0_2.E((ByteString) serializedKey.f, ExtensionRegistryLite.getEmptyRegistry());
                    if (hmac.C() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    com.google.firebase.messaging.z_2 parametersBuilder = new com.google.firebase.messaging.z_2(11, false);
                    parametersBuilder.e = null;
                    parametersBuilder.f = null;
                    parametersBuilder.g = null;
                    parametersBuilder.h = cg.e_2.o;
                    // Key size comes from the length of the key bytes; the next two builder values
                    // are read from hmac.B().
                    parametersBuilder.e = hmac.A().size();
                    parametersBuilder.f = hmac.B().A();
                    parametersBuilder.g = cg.m_2.a(hmac.B().z());
                    parametersBuilder.h = cg.m_2.b((gg.q1_2) serializedKey.h);
                    cg.l hmacParams = parametersBuilder.z();
                    mb.a_2 keyBuilder = new mb.a_2('\0', 6);
                    keyBuilder.f = null;
                    keyBuilder.g = null;
                    keyBuilder.e = hmacParams;
                    byte[] keyBytes = hmac.A().k();
                    keyBuilder.f = new he.d_2(4, ig.a_2.a(keyBytes));
                    keyBuilder.g = (Integer) serializedKey.i;
                    return keyBuilder.h();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
        }
    }

    @Override
    public Object apply(Object input) {
        switch(this.index) {
            case 12:
                return ((e8.a_2) input).b;
            case 13:
                return ((e8.a_2) input).c;
            case 14:
                return (b8.v_2) input;
            // The static ch.a_2.b is checked for null before encoding. The encoded string is then
            // turned into UTF-8 bytes, giving a new byte array on each call.
            default: {
                yg.n2_2 value = (yg.n2_2) input;
                ch.a_2.b.getClass();
                return zg.a_2.a.t(value).getBytes(Charset.forName("UTF-8"));
            }
        }
    }

    /**
     * Identity for every index: 2.5f comes back as 2.5f.
     */
    @Override
    public float b(float f) {
        return f;
    }

    @Override
    public f3_2 c(f3_2 f32, io.sentry.x_2 hint) {
        // Index 18 routes the event through LeagueSentryAndroid's hook, and any other index
        // through LeagueSentryHub's. Both get the event and hint unchanged, and their result is
        // returned as is.
        switch(this.index) {
            case 18:
                return LeagueSentryAndroid.beforeSend(f32, hint);
            default:
                return LeagueSentryHub.beforeSend(f32, hint);
        }
    }

    @Override
    public h7.n_2[] d() {
        // Each call allocates a new one-element array, so changing one result does not affect
        // later calls.
        switch(this.index) {
            case 15:
                return new h7.n_2[]{new b8.q_2(e8.j_2.k0, 16)};
            default:
                return new h7.n_2[]{new c8.d_2()};
        }
    }

    // accepts the COMM and MLLT frame ids (three-letter COM and MLL when majorVersion is 2)
    @Override
    public boolean e(int majorVersion, int id0, int id1, int id2, int id3) {
        // When majorVersion is 2 the fourth id is not tested, so 67, 79, 77 followed by any value
        // is accepted. For other versions the full sequence 67, 79, 77, 77 or 77, 76, 76, 84 is
        // required.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public Object k(Task task) {
        // The task is never read; the result depends only on index: 403 for 27, -1 for all others.
        switch(this.index) {
            case 27:
                return 403;
            default:
                return -1;
        }
    }
}
