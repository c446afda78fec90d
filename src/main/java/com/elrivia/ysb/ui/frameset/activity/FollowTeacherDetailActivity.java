/*
 * Loads a web page for a live id taken from the shared state and lets the user share or copy a
 * forward link for it. constructor() styles the title bar, reads the id and title, writes the
 * forward type and id back into the state, then requests the link, which lands in forwardUrlVo;
 * mount() then loads the page. The share dialog's three callbacks do nothing while forwardUrlVo is
 * null, and the page's script calls back through CommonScriptObject.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.content.ClipboardManager;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ForwardUrlVo;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryForwardUrlDispatcher;
import com.elrivia.ysb.service.share.WXShareUtils;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ui.frameset.bundle.FollowTeacherViewBundle;
import com.elrivia.ysb.ui.frameset.widget.WXShareDialog;
import com.elrivia.ysb.ysb.ui.my.activity.ComplianActivity;

import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

@InjectLayout(R.layout.activity_followteacherdetail)
public class FollowTeacherDetailActivity extends WebActivity implements WXShareDialog.StudyShowDialogListener {

    // Written out woven: queryForwardUrl runs its dispatcher through this descriptor and the closure.
    private static final JoinPoint.StaticPart ajc$tjp_0 = new Factory("FollowTeacherDetailActivity.java", FollowTeacherDetailActivity.class)
            .makeSJP("method-execution", new Factory("FollowTeacherDetailActivity.java", FollowTeacherDetailActivity.class)
                    .makeMethodSig("0", "queryForwardUrl", "com.elrivia.ysb.ui.frameset.activity.FollowTeacherDetailActivity", "", "", "", "void"), 78);
    ViewBundle<FollowTeacherViewBundle> viewBundle;
    State state;
    private String webContent;
    private String webID;
    private WXShareDialog dialog;
    /**
     * Null until the query result is read; each share action checks it before use.
     */
    private ForwardUrlVo forwardUrlVo;


    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        dialog =WXShareDialog.Companion.getInstance().init(this, this);
        viewBundle.getThis().titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f9f9f9));
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_f9f9f9));
        viewBundle.getThis().titleBar.setTitleSize(1, 16);
        viewBundle.getThis().titleBar.setTitleColor(ContextCompat.getColor(this, R.color.color_191919));
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        viewBundle.getThis().titleBar.setOnRightIconClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
        // Both values are cast to String from state.data; a missing key leaves the field null, and
        // a null webID is then stored as refId and becomes the text null in the page address built
        // in mount().
        webID = (String) this.state.data.get("WEB_ID");
        webContent = (String) this.state.data.get("LIVE_TITLE_KEY");
        viewBundle.getThis().titleBar.setLineVisibility(View.GONE);
        this.state.data.put(FieldContent.forwordType,"LIVE");
        this.state.data.put(FieldContent.refId,webID);
        queryForwardUrl();
    }

    @AopDispatcher(QueryForwardUrlDispatcher.class)
    void queryForwardUrl() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new FollowTeacherDetailActivity$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
    }

    // Reads the dispatcher's result; also invoked through the around-advice closure
    static final void queryForwardUrl_aroundBody0(FollowTeacherDetailActivity activity, JoinPoint point) {
        // Reads the stored result of the S09_QUERY_FORWARD_URL operation; the cast fails if that
        // result is not a ForwardUrlVo.
        activity.forwardUrlVo = (ForwardUrlVo) activity.state.getOperationData("S09_QUERY_FORWARD_URL").object();
    }


    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // The address ends with liveId= followed by the webID read in constructor(), so a webID of
        // 42 gives ...liveId=42; mount therefore relies on constructor() having run first.
        url = "https://live-share.example/liveShare/liveShare.html?type=app&liveId=" + webID;
        LogUtil.testInfo("显示H5直播页面------>>" + url);
        this.initWebView(viewBundle.getThis().webView, viewBundle.getThis().titleBar, url, this.state, new CommonScriptObject(this));
    }

    @Override
    public void weChat() {
        if (null!=forwardUrlVo) {
            // Shares the forward link, not the loaded page address, with the live title read in
            // constructor() as the first argument.
            WXShareUtils.shareLink(webContent,"邀请您观看直播",null,forwardUrlVo.getForwordUrl(), 0, false);
        }
    }

    @Override
    public void wechatMoments() {
        if (null!=forwardUrlVo) {
            // Same as weChat except the fifth argument is 1 instead of 0.
            WXShareUtils.shareLink(webContent,"邀请您观看直播",null,forwardUrlVo.getForwordUrl(), 1, false);
        }
    }

    @Override
    public void copyLink() {
        // Copies the same forward link to the clipboard and confirms with a toast; without a link
        // it silently does nothing.
        if (null!=forwardUrlVo) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(forwardUrlVo.getForwordUrl());
                ToastUtil.showToast("复制成功");
        }
    }

    class CommonScriptObject extends ScriptObject {

        FollowTeacherDetailActivity context;

        public CommonScriptObject(FollowTeacherDetailActivity activity) {
            this.context = activity;
        }

        @JavascriptInterface
        public void report(String str) throws JSONException {
            JSONObject object = new JSONObject(str);
            ToastUtil.showToast(object.toString());
            ComplianActivity.isTrue = true;
            ContextHandler.goForward(ComplianActivity.class,FollowTeacherDetailActivity.this.state);
        }

        @JavascriptInterface
        public String back(){
            return "hello world";
        }
    }
}
