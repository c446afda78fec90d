package com.elrivia.ysb.ui.education.activity;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebViewClient;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.model.vo.MessageWebLocationVo;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.bundle.MedChatLocationShowViewBundle;

/**
 * Picks the place of an offline meeting on the map page (HttpContent CHAT_Location). The page hands
 * the chosen place back as location JSON; the screen returns it to CreateMeetingActivity under
 * MEETING_LOCATION and closes.
 */
@InjectLayout(R.layout.activity_location_show)
public class MeetingLocationActivity extends BaseActivity {
    State state;
    ViewBundle<MedChatLocationShowViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().webview_location_show.getSettings().setJavaScriptEnabled(true);
        viewBundle.getThis().webview_location_show.setWebViewClient(new WebViewClient());
        viewBundle.getThis().webview_location_show.addJavascriptInterface(new LocationScript(), "DocLink");
        viewBundle.getThis().webview_location_show.loadUrl(HttpContent.MedChatWeb.CHAT_Location);
    }

    /**
     * The place the user chose; an unreadable one is ignored and the page stays.
     */
    void choose(String json) {
        MessageWebLocationVo locationVo = GsonUtil.gsonToBean(json, MessageWebLocationVo.class);
        if (locationVo == null || locationVo.getLocationInfo() == null) {
            return;
        }
        state.post.put("MEETING_LOCATION", locationVo);
        ContextHandler.response(state);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

    public class LocationScript {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @JavascriptInterface
        public void sendLocation(String json) {
            handler.post(() -> choose(json));
        }
    }
}
