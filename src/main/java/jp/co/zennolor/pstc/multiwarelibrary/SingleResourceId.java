/*
 * Holds a single fixed integer identifier as a public static final constant.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

/**
 * Resource IDs.
 */
public final class SingleResourceId {
    public static final int resourceId = 2131493268;
}
