package life.league.core.standalonesdk;

import android.content.Context;
import android.net.Uri;

import androidx.biometric.BiometricManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import life.league.authentication.auth0.Auth0Authenticator;
import life.league.authentication.auth0.authenticator.BaseAuth0AuthenticatorKt;
import life.league.core.json.MoshiJsonAdapter;
import life.league.core.model.Environment;
import life.league.core.util.EnvironmentUtils;
import life.league.core.util.SessionUtils;
import life.league.networking.socket.API;
import life.league.security.EncryptedSharedPreferencesFactory;

import standin.keystore.AndroidKeyStoreStandin;

/**
 * For tests: the session, environment, Auth0 authenticator and socket API as Core.initialize and
 * LeagueSdkModule build them for the app (both still wait in src/pending), pointed at this machine.
 * The sign-out navigation handler records where the login screen would be started from.
 */
public final class LocalCommonServices {

    public final List<Context> loginShownFrom = new ArrayList<>();
    public final EnvironmentUtils environmentUtils;
    public final SessionUtils sessionUtils;
    public final Auth0Authenticator authenticator;
    public final API api;

    public LocalCommonServices(Context context) {
        AndroidKeyStoreStandin.install();
        String server = "http://127.0.0.1:18080/";
        Environment environment = new Environment("prod", "Production", server, server, "ws://127.0.0.1:18080/ws",
                server, "127.0.0.1", server, "127.0.0.1:18081", "myhealthrecords", context.getPackageName(), "", "");
        MoshiJsonAdapter json = new MoshiJsonAdapter();
        environmentUtils = new EnvironmentUtils(context, context.getPackageName(), environment, json);
        sessionUtils = new SessionUtils(context, null, (Context from, Uri deeplink) -> {
            loginShownFrom.add(from);
            return Unit.INSTANCE;
        });
        authenticator = new Auth0Authenticator(context, sessionUtils, environmentUtils, null, false, null, null, null,
                BiometricManager.Authenticators.BIOMETRIC_STRONG,
                BaseAuth0AuthenticatorKt::createSharedPreferencesDataSource,
                List.of("openid", "profile", "email", "offline_access"));
        api = new API("myhealthrecords", "1.0", authenticator, environmentUtils, Locale.getDefault(), context,
                (priority, tag, message, error, report, metaData, module, team) -> Unit.INSTANCE, json, null,
                new EncryptedSharedPreferencesFactory(context, (tag, message, error) -> Unit.INSTANCE)
                        .createEncryptedSharedPreferences("api_cache"));
    }
}
