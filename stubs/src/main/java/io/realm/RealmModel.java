// Stand-in for the Realm database library (io.realm), which cannot run on this host: marks a class
// whose objects a Realm stores. See RealmStore for how the stand-in keeps objects.
package io.realm;

public interface RealmModel {
}
