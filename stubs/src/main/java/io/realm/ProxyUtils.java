// Stand-in for the Realm database library (io.realm): fills lists of plain values from JSON for
// the generated proxies.
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.android.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Date;

/**
 * Lists built from a JSONObject array take the raw values: numbers and booleans stay as JSON
 * parsed them, anything else becomes its string, and the realm and update arguments are ignored.
 * Lists read from a stream are converted to the element class, with numbers read as doubles first,
 * so a Long element of 2^53+1 arrives as 2^53.
 */
class ProxyUtils {

    private ProxyUtils() {
    }

    @SuppressWarnings("unchecked")
    private static <E> E convert(Class<E> elementClass, Object value) {
        if (value == null || value == JSONObject.NULL) return null;
        if (elementClass == String.class) return (E) value.toString();
        if (elementClass == Integer.class) return (E) Integer.valueOf(((Number) value).intValue());
        if (elementClass == Long.class) return (E) Long.valueOf(((Number) value).longValue());
        if (elementClass == Float.class) return (E) Float.valueOf(((Number) value).floatValue());
        if (elementClass == Double.class) return (E) Double.valueOf(((Number) value).doubleValue());
        if (elementClass == Boolean.class) return (E) value;
        if (elementClass == Date.class) {
            return (E) (value instanceof Number ? new Date(((Number) value).longValue()) : JsonUtils.stringToDate(value.toString()));
        }
        throw new IllegalArgumentException("Unsupported list element type " + elementClass);
    }

    /**
     * Sets the list from the JSON array under the field name. A missing field leaves the list as it
     * is; a null clears it.
     */
    @SuppressWarnings("unchecked")
    static <E> void setRealmListWithJsonObject(Realm realm, RealmList<E> realmList, JSONObject json, String fieldName, boolean update) throws JSONException {
        if (realmList == null || !json.has(fieldName)) {
            return;
        }
        realmList.clear();
        if (json.isNull(fieldName)) {
            return;
        }
        JSONArray array = json.getJSONArray(fieldName);
        Class<E> elementClass = null;
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            realmList.add((E) (value == JSONObject.NULL ? null : value instanceof Number || value instanceof Boolean ? value : value.toString()));
        }
    }

    /** Reads a JSON array of plain values from the stream into a new list. */
    static <E> RealmList<E> createRealmListWithJsonStream(Class<E> elementClass, JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RealmList<E> realmList = new RealmList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                realmList.add(null);
            } else if (elementClass == String.class || elementClass == Date.class) {
                realmList.add(convert(elementClass, jsonReader.nextString()));
            } else if (elementClass == Boolean.class) {
                realmList.add(convert(elementClass, jsonReader.nextBoolean()));
            } else {
                realmList.add(convert(elementClass, jsonReader.nextDouble()));
            }
        }
        jsonReader.endArray();
        return realmList;
    }
}
