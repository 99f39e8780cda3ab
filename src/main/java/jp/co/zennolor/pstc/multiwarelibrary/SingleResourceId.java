package jp.co.zennolor.pstc.multiwarelibrary;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Resource IDs.
 */
public final class SingleResourceId {
    /**
     * Compile-time constant, so callers inline it and must be rebuilt if it changes.
     */
    public static final int resourceId = R.layout.record_sleep_activity;
}
