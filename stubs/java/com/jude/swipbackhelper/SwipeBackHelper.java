// Stand-in for SwipeBackHelper 3.1.x (com.jude.swipbackhelper), not served by any registry: only what this app calls.
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public class SwipeBackHelper {

    private static final Map<Activity, SwipeBackPage> PAGES = new WeakHashMap<>();

    /** The swipe-back page of this activity, made on first use. */
    public static synchronized SwipeBackPage getCurrentPage(Activity activity) {
        SwipeBackPage page = PAGES.get(activity);
        if (page == null) {
            page = new SwipeBackPage(activity);
            PAGES.put(activity, page);
        }
        return page;
    }
}
