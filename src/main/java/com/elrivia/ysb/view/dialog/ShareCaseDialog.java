/*
 * Shows a share dialog for a case: a fixed image loaded by object key, a QR code drawn from the
 * given content, and actions to close, share or copy that content. Each share action dismisses the
 * dialog, asks for storage permission and hands the lt_save layout to ShareToCircleListener or
 * ShareToFriendListener, which render it to an image and share it. bindEvent must run after
 * getRootView has stored rootView.
 */
package com.elrivia.ysb.view.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.personal.MyQrCodeViewOper;

/**
 * 分享病例弹框
 */
public class ShareCaseDialog extends BaseCenterDialog {

    private View rootView;

    private ImageView qrCodeIv;

    State state;


    public ShareCaseDialog(Context context) {
        super(context);
    }

    @Override
    public View getRootView(Context context){
        // Inflates through getLayoutId so the layout id is defined in one place.
        rootView = View.inflate(context, getLayoutId(), null);
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_case;
    }

    /**
     * Binds nothing while rootView is null. All lookups sit in one try, so an exception logs its
     * message and skips every later binding; for example a missing tv_close_qr id leaves the share
     * and copy items unwired.
     */
    public void bindEvent(String content, MyQrCodeViewOper viewOper) {
        if (rootView != null) {
            try {
                ImageView caseIv = rootView.findViewById(R.id.iv_case_code);

                ImageLoader.loadObjectKeyImg("official/sharecase.png").into(caseIv);

                //动态二维码

                ImageView ivQrCode = rootView.findViewById(R.id.iv_qrcase);

                // viewOper draws the QR code for content into iv_qrcase.
                viewOper.createQrCode(ivQrCode, content);

                TextView checkView = rootView.findViewById(R.id.tv_close_qr);
                checkView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dismiss();
                    }
                });

                LinearLayout photoLayout = (LinearLayout) rootView.findViewById(R.id.lt_save);
                // Captures the outer dialog for use inside the lambdas below.
                ShareCaseDialog dialog = ShareCaseDialog.this;

                LinearLayout dialogItemCircle = (LinearLayout) rootView.findViewById(R.id.dialog_item_circle);
                dialogItemCircle.setOnClickListener( v -> {
                    // The dialog is closed before the permission request, and the listener keeps
                    // the layout reference so it can render it afterwards.
                    dialog.dismiss();
                    PermissionUtil.requestPermission(ContextHandler.currentActivity(),Content.PermissionParam.sdWriteReadPermission, Content.PermissionParam.sdWriteReadPermissionName, new ShareToCircleListener(dialog, photoLayout));
                });

                LinearLayout dialogItemFriend = (LinearLayout) rootView.findViewById(R.id.dialog_item_friend);
                dialogItemFriend.setOnClickListener( v -> {
                    dialog.dismiss();
                    PermissionUtil.requestPermission(ContextHandler.currentActivity(),Content.PermissionParam.sdWriteReadPermission, Content.PermissionParam.sdWriteReadPermissionName, new ShareToFriendListener(dialog, photoLayout));
                });

                LinearLayout dialogItemCopy = (LinearLayout) rootView.findViewById(R.id.dialog_item_copy);
                dialogItemCopy.setOnClickListener(v -> {
                    // 获取系统剪贴板
                    ClipboardManager clipboard=(ClipboardManager)ContextHandler.currentActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(content);

                    ToastUtil.showToast("复制成功");
                });
            }catch (Exception e){
                LogUtil.testDebug(e.getMessage());
            }
        }
    }

}
