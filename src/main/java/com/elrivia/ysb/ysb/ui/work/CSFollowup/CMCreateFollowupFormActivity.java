/*
 * Lets the user copy or share the link shown in tv_web_url. constructor() creates the share dialog
 * with this activity as its listener and binds the copy and share buttons. The dialog then calls
 * back into weChat, wechatMoments or copyLink. The copy button and copyLink run the same clipboard
 * steps.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.service.share.WXShareUtils;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.widget.WXShareDialog;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle.CMCreateFollowupFormViewBundle;

public class CMCreateFollowupFormActivity extends BaseActivity implements WXShareDialog.StudyShowDialogListener {
    
    /**
     * 随访视图类
     */
    ViewBundle<CMCreateFollowupFormViewBundle> viewBundle;
    //弹出分享页面
    WXShareDialog dialog;
    State state;
    
    void constructor() {
        // Created once per screen; the second argument registers this activity to receive the
        // dialog's share and copy callbacks.
        dialog = WXShareDialog.Companion.getInstance().init(this, this);
        //复制链接
        viewBundle.getThis().tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the URL text as currently displayed, so whatever tv_web_url shows at tap
                // time is what lands on the clipboard.
                ClipData data = ClipData.newPlainText("label", viewBundle.getThis().tv_web_url.getText());
                manager.setPrimaryClip(data);
                ToastUtil.showToast("已复制");
            }
        });
        //分享微信
        viewBundle.getThis().tv_share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
            }
        });
        //发送该表单
        viewBundle.getThis().btn_create_form.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                
            }
        });
    }
    
    void mount() {
    }
    
    /**
     * 分享至微信好友
     */
    @Override
    public void weChat() {
        // Differs from wechatMoments only by passing 0 rather than 1 as the second argument of
        // shareText.
        WXShareUtils.shareText(viewBundle.getThis().tv_web_url.getText().toString(),0);
    }
    
    /**
     * 分享至朋友圈
     */
    @Override
    public void wechatMoments() {
        WXShareUtils.shareText(viewBundle.getThis().tv_web_url.getText().toString(),1);
    }
    
    /**
     * 复制链接
     */
    @Override
    public void copyLink() {
        // Same clipboard steps as the tv_copy handler, reached from the share dialog instead.
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("label", viewBundle.getThis().tv_web_url.getText());
        manager.setPrimaryClip(data);
        ToastUtil.showToast("已复制");
    }
}
