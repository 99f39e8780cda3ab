// Stand-in for the Realm database library (io.realm): the kinds of field a schema can hold.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    FLOAT,
    DOUBLE,
    OBJECT,
    LIST,
    STRING_LIST,
    INTEGER_LIST,
    BOOLEAN_LIST,
    FLOAT_LIST,
    DOUBLE_LIST,
    DATE_LIST;

    /** The field type that stores values of the given Java class, or null when none does. */
    static RealmFieldType forValueClass(Class<?> type) {
        if (type == String.class) return STRING;
        if (type == boolean.class || type == Boolean.class) return BOOLEAN;
        if (type == float.class || type == Float.class) return FLOAT;
        if (type == double.class || type == Double.class) return DOUBLE;
        if (type == java.util.Date.class) return DATE;
        if (type == byte[].class) return BINARY;
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class) {
            return INTEGER;
        }
        return null;
    }

    /** The list type whose elements are of the given value type. */
    static RealmFieldType listOf(RealmFieldType element) {
        switch (element) {
            case STRING: return STRING_LIST;
            case INTEGER: return INTEGER_LIST;
            case BOOLEAN: return BOOLEAN_LIST;
            case FLOAT: return FLOAT_LIST;
            case DOUBLE: return DOUBLE_LIST;
            case DATE: return DATE_LIST;
            default: return LIST;
        }
    }
}
