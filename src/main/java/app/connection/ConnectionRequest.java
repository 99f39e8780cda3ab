/*
 * Contract for work routed to a Connection: it names its target info and receives either a binder
 * or an error.
 */
package app.connection;

import android.os.IBinder;
import android.os.RemoteException;

public interface ConnectionRequest {

    ConnectionInfo getInfo();

    void onError(Throwable t);

    void onBinder(IBinder binder) throws RemoteException;

    ConnectionRequest attach(NewlineReplacer newlineReplacer);
}
