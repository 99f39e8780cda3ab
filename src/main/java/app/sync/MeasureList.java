/*
 * Mutable holder for the TimedValue entries that MeasureListAdapter collects, kept in read order.
 */
package app.sync;

import java.util.ArrayList;
import java.util.List;

class MeasureList {
    public List<TimedValue> items = new ArrayList<>();

    public MeasureList() {
    }

    public void add(TimedValue item) {
        this.items.add(item);
    }
}
