/*
 * A static facade with no state of its own. Every method passes its arguments unchanged to the
 * static method of the same name on r_2, q_2, o_2, p_2, j_2, t_2 or i_2 and returns that result.
 * Callers can therefore reach all of these through one class name, in any order. Nothing is
 * validated or transformed on the way through.
 */
package l7;

import java.io.IOException;
import java.util.List;

public final class h_2 extends t_2 {
    /**
     * Where a method ends in an int and an Object parameter, both are forwarded exactly as given;
     * this class checks and defaults nothing.
     */
    public static boolean x(CharSequence charSequence, CharSequence charSequence2, boolean z, int i, Object obj) {
        return r_2.x(charSequence, charSequence2, z, i, obj);
    }

    public static boolean l(String str, String str2, boolean z, int i, Object obj) {
        return q_2.l(str, str2, z, i, obj);
    }

    /**
     * f, g, h and i return boxed Float, Integer and Long. Unboxing a result without a null check
     * throws if the delegate returns null.
     */
    public static Float f(String str) {
        return o_2.f(str);
    }

    public static Integer g(String str) {
        return p_2.g(str);
    }

    public static Integer h(String str, int i) {
        return p_2.h(str, i);
    }

    public static Long i(String str) {
        return p_2.i(str);
    }

    public static String Q(String str, int i, char c) {
        return r_2.Q(str, i, c);
    }

    public static String a0(String str, char c, String str2, int i, Object obj) {
        return r_2.a0(str, c, str2, i, obj);
    }

    public static String b0(String str, String str2, String str3, int i, Object obj) {
        return r_2.b0(str, str2, str3, i, obj);
    }

    public static String d0(String str, char c, String str2, int i, Object obj) {
        return r_2.d0(str, c, str2, i, obj);
    }

    public static String e(String str) {
        return j_2.e(str);
    }

    public static CharSequence e0(CharSequence charSequence) {
        return r_2.e0(charSequence);
    }

    public static List f0(CharSequence charSequence, int i) {
        return t_2.f0(charSequence, i);
    }

    public static char h0(CharSequence charSequence) {
        return t_2.h0(charSequence);
    }

    public static int F(CharSequence charSequence, char c, int i, boolean z, int i2, Object obj) {
        return r_2.F(charSequence, c, i, z, i2, obj);
    }

    public static int L(CharSequence charSequence, String str, int i, boolean z, int i2, Object obj) {
        return r_2.L(charSequence, str, i, z, i2, obj);
    }

    public static i7.c_2 z(CharSequence charSequence) {
        return r_2.z(charSequence);
    }

    public static boolean n(CharSequence charSequence) {
        return q_2.n(charSequence);
    }

    public static String r(String str, char c, char c2, boolean z, int i, Object obj) {
        return q_2.r(str, c, c2, z, i, obj);
    }

    public static String s(String str, String str2, String str3, boolean z, int i, Object obj) {
        return q_2.s(str, str2, str3, z, i, obj);
    }

    public static boolean u(String str, String str2, boolean z, int i, Object obj) {
        return q_2.u(str, str2, z, i, obj);
    }

    public static boolean m(String str, String str2, boolean z) {
        return q_2.m(str, str2, z);
    }

    public static String g0(String str, int i) {
        return t_2.g0(str, i);
    }

    /**
     * Declares IOException because Appendable.append can throw it; any such exception from the
     * delegate propagates to the caller unchanged.
     */
    public static void a(Appendable appendable, Object t, c7.l_2 function1) throws IOException {
        i_2.a(appendable, t, function1);
    }
}
