/*
 * Shows the doctor registration agreement: a web page with the text, a tickable agreement line,
 * and buttons to continue, decline or ask for manual review by phone. On mount it loads the page,
 * keeps link navigation inside the web view, and shows the agreement dialog unless the stored
 * "isPopKnow" flag is true. The click handler blocks continuing until the agreement line is
 * selected.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ViewBundle.CaseNoteViewBundle;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.dialog.IdentificationAgreDialog;
import com.elrivia.ysb.ysb.ui.my.DoctorIdenficationActivity;

import java.util.Date;

@InjectLayout(R.layout.activity_doc_identificate)
public class DocIdentificateActivity extends BaseActivity {

    State state;
    ViewBundle<CaseNoteViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setTitle("注册认证");
        viewBundle.getThis().titleBar.getContentView().findViewById(R.id.lt_more).setVisibility(View.GONE);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        LogUtil.testDebug("mount");
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in the same view and returning true keeps clicked links inside
                // this WebView instead of handing them to another app.
                view.loadUrl(url);
                return true;
            }
        };
        viewBundle.getThis().web_view.setWebViewClient(webViewClient);
        // The current time in milliseconds is appended as the version parameter, so every mount
        // requests a different URL.
        viewBundle.getThis().web_view.loadUrl("http://service.example/greenService.html?version=" + new Date().getTime());
        // While the flag is false, the dialog is shown on every mount; nothing in this class
        // writes the flag.
        boolean isPopKonw = SharedPreferenceUtil.getValueBoolean("isPopKnow");
        LogUtil.testDebug("mount:" + isPopKonw);
        if (!isPopKonw) {
            new IdentificationAgreDialog(ContextHandler.currentActivity()).show();
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.btnApplyPerson, R.id.btnComplete, R.id.btnNotagree, R.id.tv_service_agreement1})
    void OK(View view) {
        switch (view.getId()) {
            case R.id.btnComplete://同意并提交
                // The agreement line's selected state acts as the checkbox: the
                // tv_service_agreement1 case below toggles it, and it is checked here before
                // moving on to DoctorIdenficationActivity.
                if (!viewBundle.getThis().tv_service_agreement1.isSelected()) {
                    ToastUtil.showCenterToast("请先勾选同意 《医生注册协议》");
                    return;
                }
                ContextHandler.goForward(DoctorIdenficationActivity.class);
                break;
            case R.id.btnNotagree://不同意
                ContextHandler.finish();
                break;
            case R.id.tv_service_agreement1://勾选/取消勾选协议
                view.setSelected(!view.isSelected());
                break;
            case R.id.btnApplyPerson://申请人工处理
                CommonCenterDialog commonCenterDialog = new CommonCenterDialog("取消", "联系人工", "证件不在身边，拨打客服电话快速审核！");
                commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                    @Override
                    public void isOk() {
                        // The dialog's confirm action asks for the call-phone permission first;
                        // the call is only started when permissionResult reports it granted, and a
                        // denial does nothing.
                        PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CALL_PHONE_PERMISSION, Content.PermissionParam.CALL_PHONE_PERMISSION_NAME, new PermissionUtil.PermissionResultListener() {
                            @SuppressLint("MissingPermission")
                                    @Override
                                    public void permissionResult(boolean isAllowPermission) {
                                        if (isAllowPermission) {
                                            // ACTION_CALL places the call directly instead of
                                            // opening the dialer, which is why it depends on the
                                            // permission result above.
                                            Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:00000000000"));
                                            ContextHandler.currentActivity().startActivity(intent);
                                        }
                                    }
                                });
                    }
                });
                break;
        }
    }


}
