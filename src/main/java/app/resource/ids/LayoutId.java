/*
 * Holds one integer layout resource id as a compile-time constant.
 */
package app.resource.ids;

public final class LayoutId {
    public static final int layoutId = 2130968947;
}
