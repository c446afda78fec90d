/*
 * Shows a web page for one chat team, using the team id taken from the shared state. The
 * constructor builds the page address from that id. It then hands the web view, title bar,
 * address, state and a script bridge to the base web activity, and finally initialises viewOper
 * with the bundle. The bridge exposes three methods that the page's JavaScript can call, and each
 * one parses a JSON argument into a page-name object.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ChangePageNameVo;
import com.elrivia.ysb.service.viewoper.teamdetail.CreateChannelMonographViewOper;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ui.teamdetail.bundle.CreateChannelMonographViewBundle;

@InjectLayout(R.layout.activity_create_channel_monograph)
public class CreateChannelMonographActivity extends WebActivity {

    @InjectService
    CreateChannelMonographViewOper viewOper;
    public ViewBundle<CreateChannelMonographViewBundle> viewBundle;
    State state;
    public String chatTeamId;
    public String url;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The id is read from state.data; if it is absent the value is null, and the address then
        // ends in the text null.
        chatTeamId = (String) state.data.get("chatTeamId");
        url = "https://portal.example/creatSpecialIssue?chatTeamId=" + chatTeamId;
        initWebView(viewBundle.getThis().webview, viewBundle.getThis().title_bar, url, this.state, new CommonScriptObject());
        viewOper.init(viewBundle.getThis());
    }

    protected class CommonScriptObject extends ScriptObject {
        @JavascriptInterface
        public void changePage(String corpNewsJson) {
            ChangePageNameVo vo = gson.fromJson(corpNewsJson, ChangePageNameVo.class);
            // Gson yields null for empty JSON input, and an empty page name gives nothing to
            // match, so both cases return early. Without this guard, the switch would throw on a
            // null string.
            if (vo == null || TextUtils.isEmpty(vo.getPageName())) return;
            switch (vo.getPageName()) {
                case "issueNotice":
                    break;
                case "selectSpecialIssue":
                    break;
            }
        }

        @JavascriptInterface
        public void addMember(String corpNewsJson) {
            ChangePageNameVo vo = gson.fromJson(corpNewsJson, ChangePageNameVo.class);
            if (vo == null || TextUtils.isEmpty(vo.getPageName())) return;
            switch (vo.getPageName()) {
                case "associateEditor":// 联合编辑
                    break;
                case "standingEditorialBoard":// 常务编辑
                    break;
                case "editorialBoard":// 编审
                    break;
            }
        }

        @JavascriptInterface
        public void deleteMember(String corpNewsJson) {
            ChangePageNameVo vo = gson.fromJson(corpNewsJson, ChangePageNameVo.class);
            if (vo == null || TextUtils.isEmpty(vo.getPageName())) return;
            switch (vo.getPageName()) {
                case "associateEditor":// 联合编辑
                    break;
                case "standingEditorialBoard":// 常务编辑
                    break;
                case "editorialBoard":// 编审
                    break;
            }
        }
    }
}
