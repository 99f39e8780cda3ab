package app.resource.ids;

import jp.co.lorlenix.kenkoappli.R;

public final class LayoutId {
    /**
     * Being static final, this value is inlined into callers at compile time; they keep the old
     * value until rebuilt.
     */
    public static final int layoutId = R.attr.actionModeShareDrawable;
}
