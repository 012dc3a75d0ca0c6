/*
 * Sends calls to a remote custom tabs service over a Binder. Each call obtains request and reply
 * Parcels, writes the interface token and transacts with a fixed code. It then rethrows any remote
 * exception and reads an int as the boolean result, recycling both Parcels in finally. remote must
 * be set before any call.
 */
package app.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.customtabs.CustomTabsCallbackStub;

public final class ServiceProxy implements ICustomTabsService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final boolean queryState() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            // Writes 0 as the long argument before transacting with code 2.
            data.writeLong(0);
            remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean registerCallback(CustomTabsCallbackStub callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            // The callback is written as a strong binder reference, then code 3 is sent.
            data.writeStrongInterface(callback);
            remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean sendCallbackBundle(CustomTabsCallbackStub callback, Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            // 1 marks the bundle as present before its contents are written; a null extras throws
            // NullPointerException here.
            data.writeInt(1);
            extras.writeToParcel(data, 0);
            remote.transact(10, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
