/*
 * Binder interface for asking a remote service for install referrer details as a Bundle.
 * Stub.asInterface returns the local implementation when the binder has one for this descriptor.
 * Otherwise it wraps the binder in a Proxy, whose getInstallReferrer sends the given bundle across
 * and returns the reply bundle.
 */
package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import M1.b_2;
import M1.c_2;

public interface InstallReferrerService extends IInterface {
    public static abstract class Stub extends b_2 implements InstallReferrerService {
        public static InstallReferrerService asInterface(IBinder binder) {
            // A null binder gives null. The local lookup succeeds only when the descriptor string
            // matches the one the service registered.
            if (binder == null) {
                return null;
            }
            IInterface iface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (iface instanceof InstallReferrerService) {
                return (InstallReferrerService) iface;
            }
            return new Proxy(binder);
        }

        public static class Proxy extends M1.a_2 implements InstallReferrerService {
            Proxy(IBinder remote) {
                super(remote);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = k();

                c_2.b(data, bundle);

                Parcel respnose = l(data);

                Bundle reply = c_2.a(respnose, Bundle.CREATOR);

                // The reply parcel is recycled only after the Bundle has been read from it.
                respnose.recycle();
                return reply;
            }
        }
    }
    public Bundle getInstallReferrer(Bundle params) throws RemoteException;
}
