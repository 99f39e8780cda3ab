package realm.rx;

import io.realm.RealmModel;
import io.realm.ObjectChangeSet;

/**
 * Pairs an object with the change set that describes how it changed.
 * The change set may be {@code null}.
 */
public class ObjectChange<E extends RealmModel> {

    // The base object
    private final E object;

    // The change set mutating the object.
    private final ObjectChangeSet changeset;

    /**
     * Nothing is checked here. A null object makes equals and hashCode throw; a null changeset is
     * allowed.
     */
    public ObjectChange(E object, ObjectChangeSet changeset) {
        this.object = object;
        this.changeset = changeset;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ObjectChange<?> that = (ObjectChange<?>) o;

        // The object is dereferenced directly, so it must be non-null; the changeset may be null
        // on either side.
        if (!object.equals(that.object)) return false;
        return (changeset != null ? changeset.equals(that.changeset) : that.changeset == null);
    }

    @Override
    public int hashCode() {
        // Same fields as equals, so equal instances hash alike.
        int result = object.hashCode();
        result = 31 * result + (changeset != null ? changeset.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ObjectChange{" +
                "object=" + object +
                ", changeset=" + changeset +
                '}';
    }
}
