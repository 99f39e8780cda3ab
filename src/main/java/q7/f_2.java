/*
 * Four static methods, each passing its arguments unchanged to one static method of another class
 * in this package and returning that call's result; d returns nothing.
 */
package q7;

import P6.q_2;

import app.function.p_2;

import channels.r_2;

public final class f_2 {
    public static final <T> d_2<T> a(p_2<? super p7.p_2<? super T>, ? super T6.d_2<? super q_2>, ? extends Object> block) {
        return g_2.a(block);
    }

    public static final <T> d_2<T> b(d_2<? extends T> flow) {
        return i_2.a(flow);
    }

    public static final <T> Object c(e_2<? super T> collector, r_2<? extends T> channel, T6.d_2<? super q_2> continuation) {
        return h_2.b(collector, channel, continuation);
    }

    public static final void d(e_2<?> collector) {
        j_2.a(collector);
    }
}
