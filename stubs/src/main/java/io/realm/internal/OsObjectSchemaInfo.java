// Stand-in for the Realm database library (io.realm.internal): the properties a model class
// expects, in order; a property's column key is its position.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OsObjectSchemaInfo {

    private final String className;
    private final Map<String, Property> properties;

    private OsObjectSchemaInfo(String className, Map<String, Property> properties) {
        this.className = className;
        this.properties = properties;
    }

    public String getClassName() {
        return className;
    }

    /** The property, or throws when the class has no such property. */
    public Property getProperty(String propertyName) {
        Property property = properties.get(propertyName);
        if (property == null) {
            throw new IllegalStateException("Property '" + propertyName + "' cannot be found in '" + className + "'.");
        }
        return property;
    }

    public List<Property> getProperties() {
        return Collections.unmodifiableList(new ArrayList<>(properties.values()));
    }

    public static class Builder {
        private final String className;
        private final Map<String, Property> properties = new LinkedHashMap<>();

        /**
         * Only the internal class name is kept; the public name, the embedded flag and the
         * capacities are ignored, whereas the library passes them to its native schema.
         */
        public Builder(String publicClassName, String internalClassName, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = internalClassName;
        }

        private Builder add(String name, RealmFieldType type, boolean primaryKey, boolean required, String linked) {
            if (properties.containsKey(name)) {
                throw new IllegalArgumentException("Property '" + name + "' is added twice to '" + className + "'.");
            }
            // The column key is the property's position (0, 1, 2 and so on), whereas the library's
            // keys come from the native table.
            properties.put(name, new Property(name, type, primaryKey, required, linked, properties.size()));
            return this;
        }

        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return add(internalName, type, isPrimaryKey, isRequired, null);
        }

        public Builder addPersistedValueListProperty(String publicName, String internalName, RealmFieldType type, boolean isRequired) {
            return add(internalName, type, false, isRequired, null);
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type, String linkedClassName) {
            return add(internalName, type, false, false, linkedClassName);
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, new LinkedHashMap<>(properties));
        }
    }
}
