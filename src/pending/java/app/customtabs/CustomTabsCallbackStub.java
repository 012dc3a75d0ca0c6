/*
 * Receives TabsCallback transactions on the binder side. onTransact checks the interface token,
 * answers the descriptor query, and for codes 2 to 12 reads each call's arguments from the parcel
 * in the order the sender wrote them. Codes 4, 5 and 7 also write a reply header, and other codes
 * go to Binder's default handling. asBinder returns the object itself, so the same instance serves
 * as both the interface and its binder.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import remote.TabsCallback;

import parcels.ParcelReader;

public final class CustomTabsCallbackStub extends Binder implements TabsCallback {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = TabsCallback.DESCRIPTOR;
        // Only codes from 1 to 0xffffff are checked for the interface token. The code compared
        // next lies above this range, so it skips the check.
        if (code >= 1 && code <= 0xffffff)
            data.enforceInterface(descriptor);

        // This code replies with the descriptor string and reports the transaction as handled
        // without reading any arguments.
        if (code == 0x5f4e5446) {
            reply.writeString(descriptor);
            return true;
        }
        Bundle bundle;
        // Each case must read fields in exactly the order and types the sender wrote them. A
        // missing or extra read shifts every later read and corrupts the Bundle that follows.
        switch (code) {
            case 2:
                // The leading int is read only to move the parcel position past it to the Bundle.
                data.readInt();
                bundle = (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR);
                break;
            case 3:
                String tabName = data.readString();
                bundle = (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR);
                break;
            // Cases 4, 5 and 7 write a no-exception header so the caller can read a reply. Cases
            // without it leave the reply empty.
            case 4: {
                bundle = (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR);
                reply.writeNoException();
                break;
            }
            case 5: {
                String action = data.readString();
                bundle = (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR);
                reply.writeNoException();
                break;
            }
            // Case 6 reads an int before the Uri and another int before the Bundle, in that order.
            case 6: {
                data.readInt();
                Uri uri = (Uri) ParcelReader.readParcelable(data, Uri.CREATOR);
                data.readInt();
                bundle = (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR);
                break;
            }
            case 7: {
                String requestDecodedSerialId = data.readString();
                bundle = (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR);
                reply.writeNoException();
                // Case 7 writes 0 after the header as its int result.
                reply.writeInt(0);
                break;
            }
            case 8: {
                data.readInt();
                int status = data.readInt();
                bundle = (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR);
                break;
            }
            case 9: {
                Bundle visualEncodedValue = (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR);
                break;
            }
            // Case 10 reads five ints in a row before the Bundle; only the first two are held in
            // named locals.
            case 10: {
                int extraInt = data.readInt();
                int key = data.readInt();
                data.readInt();
                data.readInt();
                data.readInt();
                bundle = (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR);
                break;
            }
            case 11: {
                bundle = (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR);
                break;
            }
            case 12: {
                bundle = (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR);
                break;
            }
            // Any unknown code goes to Binder's default handling, and its result is returned
            // unchanged.
            default:
                return super.onTransact(code, data, reply, flags);
        }
        // Every handled code reports true, so the transaction counts as consumed.
        return true;
    }

}
