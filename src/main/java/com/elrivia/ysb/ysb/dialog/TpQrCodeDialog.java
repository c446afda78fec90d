/*
 * A centered dialog that shows two QR images built from the room id, plus a copy action and a
 * save-and-share action. getRootView inflates the layout and keeps it in rootView, and bindEvent
 * reads that view to wire everything. bindEvent must therefore run after getRootView, or it binds
 * nothing. On save, the dialog closes, asks for storage permission, then turns the share layout
 * into an image file and passes its path to the WeChat share helper.
 */
package com.elrivia.ysb.ysb.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bertsir.zbar.utils.QRUtils;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.view.dialog.BaseCenterDialog;

public class TpQrCodeDialog extends BaseCenterDialog {

    /**
     * Only ever appended to fixed prefixes; a null id becomes the text "null" through Java string
     * concatenation.
     */
    String vistroomId;
    private View rootView;

    public TpQrCodeDialog(@NonNull Context context, String vistroomId) {
        super(context);
        this.vistroomId = vistroomId;
    }

    @Override
    public View getRootView(Context context) {
        // Inflated without a parent and kept so bindEvent can look up its children later.
        rootView = View.inflate(context, getLayoutId(), null);
        return rootView;
    }

    public void bindEvent() {
        // Called before getRootView, the method quietly does nothing, so no QR images or listeners
        // are set.
        if (rootView == null) {
            return;
        }
        ImageView ivMyQrCode = rootView.findViewById(R.id.iv_my_qr_code);
        TextView tvCopy = rootView.findViewById(R.id.tv_copy);
        tvCopy.setOnClickListener(v -> {
            // The copied text uses a third prefix, different from the one in either QR image
            // below.
            CommonUtil.copyText(ContextHandler.currentActivity(), "http://qr.example/screen?id=" + vistroomId);
            ToastUtil.showToast("复制成功");
        });
        ivMyQrCode.setImageBitmap(QRUtils.getInstance().createQRCode("http://qr.example/screen/queue?id=" + vistroomId));
        ImageView ivSignQrCode = rootView.findViewById(R.id.iv_my_qr_code_sign);
        ivSignQrCode.setImageBitmap(QRUtils.getInstance().createQRCode("http://qr.example/screen/sign?id=" + vistroomId));
        // Captured by the save lambda below; this is the view turned into an image, not the whole
        // root.
        LinearLayout layout = rootView.findViewById(R.id.lt_share_friend);

        rootView.findViewById(R.id.lt_save).setOnClickListener(v -> {
            // The dialog closes before the permission prompt, so the prompt appears over the
            // current activity.
            dismiss();
            PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.sdWriteReadPermission
                    , Content.PermissionParam.sdWriteReadPermissionName, new PermissionUtil.PermissionResultListener() {
                        @Override
                        public void permissionResult(boolean b) {
                            // A denied permission ends here with no message.
                            if (b) {
                                String imagePath = CommonDownloadPictureViewOper.viewSaveToImage(layout);
                                // A null or empty path from the save step shows an error toast
                                // instead of sharing.
                                if (!TextUtils.isEmpty(imagePath)) {
                                    CommonDownloadPictureViewOper.shareWeChat(imagePath, false);
                                } else {
                                    ToastUtil.showToast("参数错误");
                                }
                            }
                        }
                    });
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tp_qr;
    }
}
