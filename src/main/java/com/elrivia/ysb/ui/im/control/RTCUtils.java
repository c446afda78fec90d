/*
 * Maps a call-record type code to a display string. Each of the codes M001 to M009 picks a string
 * resource, and M008 also appends the call duration.
 */
package com.elrivia.ysb.ui.im.control;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.im.viewhlder.MessageVideoViewHolder;

public class RTCUtils {

    public static String getDesc(String type, Long duration) {

        // Switching on a String throws NullPointerException when type is null.
        switch (type) {
            case "M001":
                return ResourcesUtil.getString(R.string.str_rtc_other_busy);
            case "M002":
                return ResourcesUtil.getString(R.string.str_rtc_self_busy);
            case "M003":
                return ResourcesUtil.getString(R.string.str_rtc_cancel);
            case "M004":
                return ResourcesUtil.getString(R.string.str_rtc_other_cancel);
            case "M005":
                // M005 and M008 read resources through the current activity rather than
                // ResourcesUtil, so they depend on ContextHandler.currentActivity() returning one.
                return ContextHandler.currentActivity().getResources().getString(R.string.str_rtc_receive_connecting_error);
            case "M006":
                return ResourcesUtil.getString(R.string.str_rtc_refuse_2);
            case "M007":
                return ResourcesUtil.getString(R.string.str_rtc_other_cancel);
            case "M008":
                // duration is read only in this case, and the result is the duration label, a
                // space, then timeParse(duration).
                return ContextHandler.currentActivity().getResources().getString(R.string.str_rtc_message_durtion)
                        + " " + MessageVideoViewHolder.timeParse(duration);
            case "M009":
                return ResourcesUtil.getString(R.string.str_rtc_call_false);
        }
        // Any code not listed above yields an empty string rather than an exception.
        return "";
    }
}
