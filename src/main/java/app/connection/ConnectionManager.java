/*
 * Serializes connection work onto one Handler. Public entry points only post a message, and
 * handleMessage does the work on the looper's thread, so within this class the connection map is
 * read and written there. Requests are grouped per ConnectionInfo key into one Connection, which
 * is created on first use. Each event on a connection restarts a 15-second idle check, which
 * disconnects and drops the connection when no submit or result messages are pending and it
 * reports inactive.
 */
package app.connection;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class ConnectionManager implements Handler.Callback, Connection.Listener {

    /**
     * Message codes dispatched in handleMessage. Each message's obj holds the Connection,
     * ConnectionRequest or RequestMessage that its case casts to.
     */
    private static final int CONNECTION_READY = 1;
    private static final int CONNECTION_TIMEOUT = 2;
    private static final int SUBMIT_REQUEST = 3;
    private static final int REQUEST_SUCCESS = 4;
    private static final int REQUEST_ERROR = 5;
    private static final int IDLE_CHECK = 6;

    private final Context context;

    private final Handler handler;

    /**
     * Keyed by ConnectionInfo.getKey, so requests with the same host, name and version share one
     * Connection.
     */
    private final Map<String, Connection> connections = new HashMap<>();

    private boolean ready;

    public ConnectionManager(Context context, Looper looper) {
        this.context = context;
        handler = new Handler(looper, this);
    }

    public void submitRequest(ConnectionRequest request) {
        // Posting instead of handling here moves the lookup and enqueue onto the handler's thread,
        // whatever thread calls this.
        handler.sendMessage(handler.obtainMessage(SUBMIT_REQUEST, request));
    }

    /**
     * At most one connection per info key; the idle check removes an entry once its connection
     * is idle.
     */
    Connection getOrCreateConnection(ConnectionInfo info) {
        String key = info.getKey();
        Connection conn = connections.get(key);
        if (conn == null) {
            conn = new Connection(context, info, new BmiCalculator(), this);
            connections.put(key, conn);
        }

        return conn;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void onConnected(Connection connection) {
        // Deferred so that connecting and queue processing run on the handler's thread.
        handler.sendMessage(handler.obtainMessage(CONNECTION_READY, connection));
    }

    void scheduleIdleCheck(final Connection connection) {
        // Dropping this connection's pending check first makes the timer restart. A submit at 0 s
        // and another at 10 s yield one check at 25 s, not one at 15 s.
        handler.removeMessages(IDLE_CHECK, connection);
        Message idleCheck = handler.obtainMessage(IDLE_CHECK, connection);
        // sendMessageDelayed takes milliseconds, so this is 15 seconds.
        handler.sendMessageDelayed(idleCheck, 15 * 1000);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case SUBMIT_REQUEST:
                ConnectionRequest request = (ConnectionRequest) msg.obj;
                Connection conn = getOrCreateConnection(request.getInfo());
                conn.enqueueRequest(request);
                scheduleIdleCheck(conn);
                return true;
            case CONNECTION_READY:
                conn = (Connection) msg.obj;
                conn.connect();
                conn.prepareRequests();
                conn.processQueue();
                scheduleIdleCheck(conn);
                return true;
            case CONNECTION_TIMEOUT:
                ((Connection) msg.obj).handleTimeout();
                return true;
            case REQUEST_SUCCESS:
                RequestMessage message = (RequestMessage) msg.obj;
                // If the idle check has already removed this key, this creates a new Connection
                // instead of reusing the old one.
                conn = getOrCreateConnection(
                        message.getRequest().getInfo());
                message.getResult();
                conn.completeRequest(null, message.getRequest());
                scheduleIdleCheck(conn);
                return true;
            case REQUEST_ERROR:
                message = (RequestMessage) msg.obj;
                conn = getOrCreateConnection(
                        message.getRequest().getInfo());
                message.getResult();
                conn.failRequest(null, message.getRequest());
                scheduleIdleCheck(conn);
                return true;

            case IDLE_CHECK:
                conn = (Connection) msg.obj;
                // Disconnects and removes the connection once no submit or result messages are
                // pending and it is inactive; otherwise this check lapses until the next
                // scheduleIdleCheck.
                if (!handler.hasMessages(SUBMIT_REQUEST) &&
                        !handler.hasMessages(REQUEST_SUCCESS) &&
                        !handler.hasMessages(REQUEST_ERROR) &&
                        !conn.isActive()) {
                    conn.disconnect();
                    // Removes the map entry whose value is this connection, so a later request
                    // with the same key creates a fresh one.
                    connections.values().remove(conn);
                }
                return true;
            default:
                Log.e("ConnectionManager",
                        "Received unknown message: " + msg.what);
                // Returning false lets the Handler fall back to its own handleMessage for codes it
                // does not know.
                return false;
        }
    }

    @Override
    public void scheduleTimeout(Connection connection, long interval) {
        // Each call posts its own timeout message after interval milliseconds. No code in this
        // class cancels it.
        Message message = handler.obtainMessage(CONNECTION_TIMEOUT, connection);
        handler.sendMessageDelayed(message, interval);
    }

    private static class RequestMessage {

        private ConnectionRequest request;

        AppLogger getResult() {
            return null;
        }

        ConnectionRequest getRequest() {
            return request;
        }
    }
}
