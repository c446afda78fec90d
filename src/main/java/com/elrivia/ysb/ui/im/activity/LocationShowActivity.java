package com.elrivia.ysb.ui.im.activity;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LocationVo;
import com.elrivia.ysb.model.vo.MessageWebLocationVo;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.bundle.MedChatLocationShowViewBundle;

/**
 * Shows a location that was sent in a chat or collected (CHAT_SHOW_LOCATION, the location as
 * JSON): its name as title and, in the page, its name, address and coordinates with a link that
 * opens it in a map app (geo: address).
 */
@InjectLayout(R.layout.activity_location_show)
public class LocationShowActivity extends BaseActivity {
    State state;
    ViewBundle<MedChatLocationShowViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        MessageWebLocationVo locationVo = GsonUtil.gsonToBean((String) state.data.get("CHAT_SHOW_LOCATION"), MessageWebLocationVo.class);
        LocationVo info = locationVo == null ? null : locationVo.getLocationInfo();
        String name = info == null || info.getPoiname() == null ? "" : info.getPoiname();
        String address = info == null || info.getPoiaddress() == null ? "" : info.getPoiaddress();
        if (!TextUtils.isEmpty(name)) {
            viewBundle.getThis().titleBar.setTitle(name);
        }
        viewBundle.getThis().webview_location_show.loadDataWithBaseURL(null, page(info, name, address), "text/html", "utf-8", null);
    }

    /**
     * The page of the location; the coordinates only when the location carries them.
     */
    static String page(LocationVo info, String name, String address) {
        StringBuilder html = new StringBuilder("<html><body>");
        html.append("<h3>").append(Html.escapeHtml(name)).append("</h3>");
        html.append("<p>").append(Html.escapeHtml(address)).append("</p>");
        if (info != null && info.locationlatlngVo != null && !TextUtils.isEmpty(info.locationlatlngVo.lat)
                && !TextUtils.isEmpty(info.locationlatlngVo.lng)) {
            String coordinates = info.locationlatlngVo.lat + "," + info.locationlatlngVo.lng;
            html.append("<p>").append(Html.escapeHtml(coordinates)).append("</p>");
            html.append("<p><a href=\"geo:").append(Uri.encode(coordinates, ",")).append("?q=").append(Uri.encode(coordinates, ","))
                    .append("\">").append(Html.escapeHtml(name.isEmpty() ? coordinates : name)).append("</a></p>");
        }
        return html.append("</body></html>").toString();
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }
}
