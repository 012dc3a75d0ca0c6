/*
 * Writes itself into a Parcel as a strong binder, creating a CallbackBinder on first write and
 * reusing it after; handleTransaction does nothing here and is left for subclasses.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class CallbackParcelable implements Parcelable {
    public static final Creator<CallbackParcelable> CREATOR = new android.support.v4.media.a_2(26);
    public CallbackInterface binder;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The lock stops two concurrent writes from each creating their own binder.
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new CallbackBinder(this);
            }
            parcel.writeStrongBinder(this.binder.asBinder());
        }
    }

    public void handleTransaction(int code, Bundle bundle) {
    }
}
