// Stand-in for the Realm database library (io.realm): attributes of a field added through the
// dynamic schema.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
