/*
 * Streams a JSON array with JsonReader and keeps only its fifth element, an array of [value,
 * timestamp] pairs. Each pair becomes a TimedValue in a MeasureList. Every other token is skipped
 * so the reader stays positioned correctly.
 */
package app.sync;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class MeasureListAdapter extends TypeAdapter<MeasureList> {

    @Override
    public void write(JsonWriter out, MeasureList value) throws IOException {

    }


    @Override
    public MeasureList read(JsonReader in) throws IOException {
        MeasureList container = new MeasureList();
        int i = 0;
        // A JSON null yields an empty MeasureList rather than null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
        } else {
            for (in.beginArray(); in.hasNext(); i++) {
                // The fifth element holds the array of [value, timestamp] entries
                if (i == 4) {
                    if (in.peek() == JsonToken.BEGIN_ARRAY) {
                        in.beginArray();
                        while (in.hasNext()) {
                            // Entries that are not arrays are skipped, and each array entry
                            // becomes one item. For example, [["12.5",1000],5] yields one item and
                            // ignores the 5.
                            if (in.peek() == JsonToken.BEGIN_ARRAY) {
                                container.add(readItem(in));
                            } else {
                                in.skipValue();
                            }
                        }
                        in.endArray();
                    } else {
                        in.skipValue();
                    }
                } else {
                    in.skipValue();
                }
            }
            in.endArray();
        }
        return container;
    }

    /**
     * Element 0 is taken only if it is a string, and element 1 only if it is a number. A wrong
     * type leaves the field at null or 0, and any extra elements are skipped.
     */
    TimedValue readItem(JsonReader in) throws IOException {
        int i = 0;
        TimedValue item = new TimedValue();
        in.beginArray();
        while (in.hasNext()) {
            switch (i) {
                case 0:
                    if (in.peek() == JsonToken.STRING) {
                        item.value = in.nextString();
                    } else {
                        in.skipValue();
                    }
                    break;
                case 1:
                    if (in.peek() == JsonToken.NUMBER) {
                        item.timestamp = in.nextLong();
                    } else {
                        in.skipValue();
                    }
                    break;
                default:
                    in.skipValue();
                    break;
            }
            i++;
        }
        in.endArray();
        return item;
    }
}
