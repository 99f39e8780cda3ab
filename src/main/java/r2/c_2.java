/*
 * Proxy over a remote IBinder for the IObjectWrapper descriptor, created only within this package,
 * for example by a_2.a_3.l.
 */
package r2;

import android.os.IBinder;

public final class c_2 extends A2.a_2 implements a_2 {
    c_2(IBinder binder) {
        super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
