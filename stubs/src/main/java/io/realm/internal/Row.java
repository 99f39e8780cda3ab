// Stand-in for the Realm database library (io.realm.internal): one object of a Table, read and
// written by column key. The generated proxies reach their fields through it.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

public interface Row {
    long getColumnCount();

    long getObjectKey();

    Table getTable();

    boolean isNull(long columnKey);

    long getLong(long columnKey);

    boolean getBoolean(long columnKey);

    float getFloat(long columnKey);

    String getString(long columnKey);

    Date getDate(long columnKey);

    long getLink(long columnKey);

    boolean isNullLink(long columnKey);

    OsList getModelList(long columnKey);

    OsList getValueList(long columnKey, RealmFieldType fieldType);

    void setLong(long columnKey, long value);

    void setBoolean(long columnKey, boolean value);

    void setFloat(long columnKey, float value);

    void setString(long columnKey, String value);

    void setDate(long columnKey, Date date);

    void setLink(long columnKey, long value);

    void nullifyLink(long columnKey);

    void setNull(long columnKey);

    boolean isValid();
}
