// Stand-in for flexbox-layout 1.0.0 (com.google.android.flexbox, support RecyclerView build), not served by any registry: only what this app calls.
package com.google.android.flexbox;

/** Main axis directions for FlexboxLayoutManager. */
public final class FlexDirection {
    public static final int ROW = 0;
    public static final int ROW_REVERSE = 1;
    public static final int COLUMN = 2;
    public static final int COLUMN_REVERSE = 3;

    private FlexDirection() {
    }
}
