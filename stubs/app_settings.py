#!/usr/bin/env python3
"""Writes the app-side setting that points the app at the local stand-ins (called by stubs/run).

Not a stand-in itself. The app reads its servers and its Auth0 client from
life.league.core.model.Environment, which life.league.core.util.EnvironmentUtils keeps in the plain
SharedPreferences file "life.league.preferences.environment.v2" under the key "currentEnvironment"
(Moshi JSON of Environment, property names as keys), as the app's environment switcher sets it; the
app names no servers of its own (LeagueSdkModule starts it in this environment). Files written to
the state folder:

  environment.json                              the Environment value
  life.league.preferences.environment.v2.xml    the same as a SharedPreferences file
                                                (shared_prefs/ of the app's data folder)
  truststore.p12                                the Auth0 stand-in's certificate for a JVM
                                                (javax.net.ssl.trustStore, password "changeit"),
                                                when keytool is on the PATH
"""

import argparse
import json
import os
import shutil
import subprocess
from xml.sax.saxutils import escape


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--state-dir", required=True)
    ap.add_argument("--host", default="127.0.0.1")
    ap.add_argument("--league-port", type=int, default=18080)
    ap.add_argument("--auth0-port", type=int, default=18081)
    ap.add_argument("--client-id", default="myhealthrecords")
    ap.add_argument("--auth0-scheme", default=os.environ.get("AUTH0_SCHEME", "ca.bririlor.myhealthrecords"))
    args = ap.parse_args()

    league = "http://%s:%d/" % (args.host, args.league_port)
    environment = {
        "name": "standin",
        "friendlyName": "Local stand-ins",
        "contentReadEndpoint": league,
        "contentSaveEndpoint": league,
        "wsEndpoint": "ws://%s:%d/ws" % (args.host, args.league_port),
        "webEndpoint": league,
        "leagueDomain": args.host,
        "restEndpoint": league,
        # Auth0's SDK prefixes https:// itself and refuses http.
        "auth0Domain": "%s:%d" % (args.host, args.auth0_port),
        "auth0ClientID": args.client_id,
        "auth0Scheme": args.auth0_scheme,
        "auth0Connection": "",
        "xLeagueMirrordRoute": "",
    }
    env_json = json.dumps(environment, separators=(",", ":"))
    with open(os.path.join(args.state_dir, "environment.json"), "w") as f:
        f.write(json.dumps(environment, indent=2) + "\n")
    with open(os.path.join(args.state_dir, "life.league.preferences.environment.v2.xml"), "w") as f:
        f.write("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
                "    <string name=\"currentEnvironment\">%s</string>\n"
                "    <string name=\"standin\">%s</string>\n</map>\n" % (escape(env_json), escape(env_json)))

    cert = os.path.join(args.state_dir, "auth0-cert.pem")
    store = os.path.join(args.state_dir, "truststore.p12")
    keytool = shutil.which("keytool")
    if keytool and os.path.exists(cert):
        if os.path.exists(store):
            os.remove(store)
        subprocess.run([keytool, "-importcert", "-noprompt", "-alias", "standin-auth0", "-file", cert,
                        "-keystore", store, "-storetype", "PKCS12", "-storepass", "changeit"],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL, check=False)


if __name__ == "__main__":
    main()
