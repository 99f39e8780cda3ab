/*
 * Holds one integer style resource id as a compile-time constant.
 */
package app.resource.ids;

public final class StyleId {
    public static final int styleId = 2131887431;
}
