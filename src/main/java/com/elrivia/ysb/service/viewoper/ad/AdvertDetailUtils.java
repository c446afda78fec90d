/*
 * Opens the advert details screen from a State whose post map may carry an advertId. It first
 * reports the advert as read when the id equals the value stored under "ADVERT_DETAILS_" plus that
 * id and a matching details screen with its view operator is available. Every path that opens the
 * screen applies the same transition pair.
 */
package com.elrivia.ysb.service.viewoper.ad;

import android.text.TextUtils;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.article.activity.AdDetailsActivity;

public class AdvertDetailUtils {

    public static void goForwardAdvertDetails(final Class clazz, final boolean closeCurrentActivity, final State state) {
        // An empty id, or one that differs from its stored value, skips the read report; for id
        // "7" the stored value is looked up under the key "ADVERT_DETAILS_7".
        if (TextUtils.isEmpty((CharSequence) state.post.get("advertId")) || !state.post.get("advertId").equals(SharedPreferenceUtil.getValue("ADVERT_DETAILS_" + state.post.get("advertId")))) {
            ContextHandler.goForward(AdDetailsActivity.class, closeCurrentActivity, state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in,R.anim.activity_nomal);
            LogUtil.testDebug("fanfan: success 222222222");
        } else {
            // The advert id matches the stored one: report the read before opening the details
            AdDetailsActivity appointActivity = (AdDetailsActivity) ContextHandler.getAppointActivity(clazz);
            // clazz is used only to find an existing screen; without one, or without its view
            // operator, the details open directly.
            if (appointActivity != null && appointActivity.articleViewOper != null) {
                appointActivity.articleViewOper.requestAdvertRead(true, new Callback() {
                    @Override
                    public void success() {
                        // On this path the screen opens only when the read request calls
                        // success(); nothing else in this method opens it.
                        ContextHandler.goForward(AdDetailsActivity.class, closeCurrentActivity, state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in,R.anim.activity_nomal);
                        LogUtil.testDebug("fanfan: success 1111111111");
                    }
                });
            } else {
                ContextHandler.goForward(AdDetailsActivity.class, closeCurrentActivity, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in,R.anim.activity_nomal);
                LogUtil.testDebug("fanfan: success 000000000");
            }
        }
    }
}
