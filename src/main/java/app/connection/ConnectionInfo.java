/*
 * Immutable value that names a connection target by name, host and version, and holds the request
 * that supplied it. Equal triples produce the same key.
 */
package app.connection;

import util.Checks;

public final class ConnectionInfo {

    private final String name;
    private final String host;
    private final ConnectionRequest listener;
    private final String version;

    public ConnectionInfo(
            String name,
            String host,
            String version,
            ConnectionRequest listener) {
        this.name = Checks.checkNotNull(name);
        this.host = Checks.checkNotNull(host);
        this.version = Checks.checkNotNull(version);
        this.listener = Checks.checkNotNull(listener);
    }

    ConnectionRequest getListener() {
        return listener;
    }

    String getVersion() {
        return version;
    }

    String getHost() {
        return host;
    }

    /**
     * With host "h", name "n" and version "2" the key is "h#n#2". The listener is not part of the
     * key.
     */
    String getKey() {
        return String.format("%s#%s#%s", host, name, version);
    }

    String getName() {
        return name;
    }
}
