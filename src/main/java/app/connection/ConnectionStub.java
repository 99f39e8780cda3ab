/*
 * Request that carries only its ConnectionInfo. The error and binder callbacks do nothing and
 * attach returns the same instance, so submitting it has effect only through the connection its
 * info selects.
 */
package app.connection;

import android.os.IBinder;
import android.os.RemoteException;

import util.Checks;

public class ConnectionStub implements ConnectionRequest {
    private final ConnectionInfo info;

    public ConnectionStub(ConnectionInfo info) {
        this.info = Checks.checkNotNull(info);
    }

    @Override
    public void onError(Throwable t) {
        // No-op
    }

    @Override
    public ConnectionInfo getInfo() {
        return info;
    }

    @Override
    public void onBinder(IBinder binder) throws RemoteException {
        // No-op
    }

    @Override
    public ConnectionRequest attach(NewlineReplacer newlineReplacer) {
        // No-op
        return this;
    }
}
