/*
 * Declares a one-method callback that receives a locale string, and a Stub that implementations
 * extend to receive it over Binder. onTransact answers a descriptor query by writing the
 * descriptor string. For code 1 it checks the token, reads the string and calls onLocaleUpdated,
 * and it passes every other code to Binder's default handling.
 */
package com.google.android.setupwizard.carrier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISimLocaleMonitorCallback extends IInterface {

    public static abstract class Stub extends Binder implements ISimLocaleMonitorCallback {
        public Stub() {
            attachInterface(this, "com.google.android.setupwizard.carrier.ISimLocaleMonitorCallback");
        }

        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1598968902) {
                reply.writeString("com.google.android.setupwizard.carrier.ISimLocaleMonitorCallback");
                return true;
            } else if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            } else {
                // enforceInterface throws if the caller's token differs from this descriptor, so a
                // mismatched parcel never reaches onLocaleUpdated.
                data.enforceInterface("com.google.android.setupwizard.carrier.ISimLocaleMonitorCallback");
                onLocaleUpdated(data.readString());
                return true;
            }
        }
    }

    void onLocaleUpdated(String str) throws RemoteException;
}
