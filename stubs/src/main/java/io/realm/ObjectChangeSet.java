// Stand-in for the Realm database library (io.realm): what changed in an object. The stand-in
// sends no change notifications, so nothing produces one; realm/rx only carries it.
package io.realm;

public interface ObjectChangeSet {
}
