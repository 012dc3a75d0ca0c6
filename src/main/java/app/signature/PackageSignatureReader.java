/*
 * Declares one lookup that returns a package's signatures through a PackageManager and throws when
 * the package name is unknown.
 */
package app.signature;

import android.content.pm.PackageManager;

import java.util.ArrayList;

public interface PackageSignatureReader {

    ArrayList getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException;

}
