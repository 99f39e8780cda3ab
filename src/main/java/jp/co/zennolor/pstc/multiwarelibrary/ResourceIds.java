/*
 * Holds four fixed integer identifiers as public static final constants, read directly without any
 * instance.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

/**
 * Resource IDs.
 */
public final class ResourceIds {
    public static final int firstId = 2131296861;
    public static final int secondId = 2131297235;
    public static final int thirdId = 2131297607;
    public static final int fourthId = 2131298606;
}
