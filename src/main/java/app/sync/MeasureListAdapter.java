package app.sync;

import d4.t_2;
import j4.a_2;
import j4.b_2;
import j4.c_2;

import java.io.IOException;

public class MeasureListAdapter extends t_2<MeasureList> {

    @Override
    public void e(c_2 out, MeasureList value) throws IOException {

    }


    @Override
    public MeasureList c(a_2 in) throws IOException {
        MeasureList container = new MeasureList();
        int i = 0;
        // A JSON null yields an empty list rather than null.
        if (in.C0() == b_2.NULL) {
            in.o0();
        } else {
            for (in.a(); in.N(); i++) {
                // The fifth element holds the array of [value, timestamp] entries
                if (i == 4) {
                    if (in.C0() == b_2.BEGIN_ARRAY) {
                        in.a();
                        while (in.N()) {
                            // Entries that are not arrays are skipped instead of failing the read.
                            if (in.C0() == b_2.BEGIN_ARRAY) {
                                container.add(readItem(in));
                            } else {
                                in.P0();
                            }
                        }
                        in.j();
                    } else {
                        in.P0();
                    }
                } else {
                    in.P0();
                }
            }
            in.j();
        }
        return container;
    }

    /**
     * The entry layout is [value string, timestamp number]. Elements of the wrong type are skipped
     * and leave defaults, and extra elements are ignored.
     */
    TimedValue readItem(a_2 in) throws IOException {
        int i = 0;
        TimedValue item = new TimedValue();
        in.a();
        while (in.N()) {
            switch (i) {
                case 0:
                    if (in.C0() == b_2.STRING) {
                        item.value = in.u0();
                    } else {
                        in.P0();
                    }
                    break;
                case 1:
                    if (in.C0() == b_2.NUMBER) {
                        item.timestamp = in.f0();
                    } else {
                        in.P0();
                    }
                    break;
                default:
                    in.P0();
                    break;
            }
            i++;
        }
        in.j();
        return item;
    }
}
