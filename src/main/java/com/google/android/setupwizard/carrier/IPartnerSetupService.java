/*
 * Defines a Binder interface with four calls: registering and unregistering a locale callback,
 * reading the current SIM locale as a string, and triggering an accessibility shortcut. Stub and
 * Proxy carry these calls across processes. A client passes an IBinder to Stub.asInterface, which
 * returns the local object when one is registered in this process and otherwise wraps the binder
 * in a Proxy. Each Proxy method writes the descriptor token and any argument, then calls transact
 * with its own code from 1 to 4. It then reads back the exception status, plus the string for
 * getCurrentSimLocale, or forwards to the default implementation when transact returns false and
 * one is set.
 */
package com.google.android.setupwizard.carrier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPartnerSetupService extends IInterface {

    public static abstract class Stub extends Binder implements IPartnerSetupService {
        public Stub() {
            // Registers this object under the descriptor, so asInterface in the same process
            // returns it without a proxy.
            attachInterface(this, "com.google.android.setupwizard.carrier.IPartnerSetupService");
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns null for a null binder. queryLocalInterface finds an object registered under the
         * same descriptor in this process, so same-process callers skip Parcel marshalling. Any
         * other binder gets a new Proxy on every call.
         */
        public static IPartnerSetupService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.google.android.setupwizard.carrier.IPartnerSetupService");
            if (iin != null && (iin instanceof IPartnerSetupService)) {
                return (IPartnerSetupService) iin;
            }
            return new Proxy(obj);
        }

        /**
         * Proxy methods fall back to the returned Proxy.sDefaultImpl when transact returns false;
         * a null result means there is no fallback and the reply is read as usual.
         */
        public static IPartnerSetupService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        private static class Proxy implements IPartnerSetupService {
            public static IPartnerSetupService sDefaultImpl;
            /**
             * The binder every call is sent through; asBinder returns it so the proxy can itself
             * be passed over Binder.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // com.google.android.setupwizard.carrier.IPartnerSetupService
            public void registerSimLocaleMonitorCallback(ISimLocaleMonitorCallback callback) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, so they are
                // returned even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token lets the receiving side check that the parcel was meant for this
                    // interface before reading arguments.
                    _data.writeInterfaceToken("com.google.android.setupwizard.carrier.IPartnerSetupService");
                    IBinder iBinder = null;
                    // A null callback is sent as a null binder instead of failing here.
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    _data.writeStrongBinder(iBinder);
                    // Code 1 tells the receiver which method this is. readException rethrows any
                    // exception the remote side wrote into the reply, so remote failures surface
                    // as exceptions from this call.
                    if (this.mRemote.transact(1, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().registerSimLocaleMonitorCallback(callback);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.google.android.setupwizard.carrier.IPartnerSetupService
            public void unregisterSimLocaleMonitorCallback(ISimLocaleMonitorCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.google.android.setupwizard.carrier.IPartnerSetupService");
                    IBinder iBinder = null;
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    _data.writeStrongBinder(iBinder);
                    // Same payload as register but code 2, which is the only thing that lets the
                    // receiver tell the two calls apart.
                    if (this.mRemote.transact(2, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().unregisterSimLocaleMonitorCallback(callback);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.google.android.setupwizard.carrier.IPartnerSetupService
            public String getCurrentSimLocale() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.google.android.setupwizard.carrier.IPartnerSetupService");
                    // Code 3. On the fallback path the default implementation's answer is returned
                    // directly and the reply parcel is never read.
                    if (!this.mRemote.transact(3, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getCurrentSimLocale();
                    }
                    // The exception status precedes the string in the reply, so it must be read
                    // first; reading the string first would misparse the reply.
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.google.android.setupwizard.carrier.IPartnerSetupService
            public void performAccessibilityShortcut() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.google.android.setupwizard.carrier.IPartnerSetupService");
                    // Code 4 carries nothing beyond the token and returns nothing beyond the
                    // exception status.
                    if (this.mRemote.transact(4, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().performAccessibilityShortcut();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    String getCurrentSimLocale() throws RemoteException;

    void performAccessibilityShortcut() throws RemoteException;

    void registerSimLocaleMonitorCallback(ISimLocaleMonitorCallback iSimLocaleMonitorCallback) throws RemoteException;

    void unregisterSimLocaleMonitorCallback(ISimLocaleMonitorCallback iSimLocaleMonitorCallback) throws RemoteException;
}
