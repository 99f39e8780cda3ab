/*
 * Binder interface tied to the IObjectWrapper descriptor string; the nested abstract stub passes
 * that descriptor to its base class.
 */
package r2;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {

    abstract class a_3 extends A2.b_2 implements a_2 {
        public a_3() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        /**
         * Returns null for a null binder, returns the local object when this process already
         * implements a_2 for it, and otherwise returns a c_2 proxy around the binder.
         */
        public static a_2 l(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof a_2) {
                return (a_2) queryLocalInterface;
            }
            return new c_2(binder);
        }
    }
}
