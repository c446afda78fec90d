/*
 * Shows a centered dialog that invites a patient into a consultation room. It displays the
 * hospital official account name, a QR code for its share URL and a header image, and offers
 * several ways to share. The caller inflates the dialog through getRootView and then calls
 * bindEvent, which stores the account data and server name that the share callbacks read later.
 * The circle and friend items render the save area to an image and share that image to WeChat. The
 * copy item opens a WXShareDialog whose callbacks return to weChat, wechatMoments and copyLink.
 */
package com.elrivia.ysb.view.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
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
import com.elrivia.ysb.model.vo.workstation.HospitalOfficialIdVo;
import com.elrivia.ysb.service.share.WXShareUtils;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.service.viewoper.personal.MyQrCodeViewOper;
import com.elrivia.ysb.ui.frameset.widget.WXShareDialog;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class InvitePatientVisitRoomDialog extends BaseCenterDialog implements WXShareDialog.StudyShowDialogListener {

    State state;
    private View rootView;
    private ImageView qrCodeIv;
    /**
     * Share dialog built by the copy item; it is kept in a field so it can still be shown after
     * this dialog has been dismissed.
     */
    WXShareDialog dialog;

    /**
     * Set by bindEvent. The share and copy callbacks read its share_url, so bindEvent must have
     * run before any of them is called.
     */
    HospitalOfficialIdVo hospitalOfficialIdVo;

    /**
     * Placed at the front of the share title in weChat and wechatMoments.
     */
    String servName;

    public InvitePatientVisitRoomDialog(Context context) {
        super(context);
    }

    @Override
    public View getRootView(Context context) {
        // Kept so bindEvent can find child views; bindEvent does nothing while this is still null.
        rootView = View.inflate(context,getLayoutId(),null);
        return rootView;
    }

    /**
     * Wires every view and listener in one pass. Any exception, such as one from a null
     * officiallVo, is only logged and stops the rest of the setup, so the controls after that
     * point get no listeners.
     */
    public void bindEvent(String namae, String imgUrl, HospitalOfficialIdVo officiallVo, MyQrCodeViewOper officialidOper,String stepServName) {
        if(rootView != null){
            try{
                hospitalOfficialIdVo = officiallVo;
                servName = stepServName;
                TextView tvOffcailName = rootView.findViewById(R.id.tv_offcial_name);
                tvOffcailName.setText("进入前请先关注\n" + officiallVo.officialName + "公众号");
                qrCodeIv = rootView.findViewById(R.id.iv_team_code);
                // The QR code encodes the same share_url that the link-share and copy actions use.
                officialidOper.createQrCode(qrCodeIv, officiallVo.share_url);
                SpecialShapeImageView ivCodeHead = rootView.findViewById(R.id.iv_code_head);
                // Loads the header image with a resize parameter passed to the image loader.
                ImageLoader.loadHeaderNotSize(imgUrl).size("image/resize,w_250").into(ivCodeHead);
                // Local alias of this, so the copy lambda can set the instance's dialog field;
                // inside bindEvent it shadows that field.
                final InvitePatientVisitRoomDialog dialog = this;

                TextView tvClose = rootView.findViewById(R.id.tv_close_qr);
                // The save area is the view that gets rendered into the shared image.
                final LinearLayout layout = rootView.findViewById(R.id.lt_save);
                tvClose.setOnClickListener(new View.OnClickListener() {
                    // click tracking is woven in by HookAspectWeave
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });

                LinearLayout circleItem = rootView.findViewById(R.id.dialog_item_circle);
                circleItem.setOnClickListener(view -> {
                    // Storage permission is requested on every tap. If it is denied, nothing
                    // happens and the dialog stays open.
                    PermissionUtil.requestPermission(ContextHandler.currentActivity(),
                            Content.PermissionParam.sdWriteReadPermission,
                            Content.PermissionParam.sdWriteReadPermissionName,
                            new PermissionUtil.PermissionResultListener() {
                                @Override
                                public void permissionResult(boolean result) {
                                    if (result) {
                                        String path = CommonDownloadPictureViewOper.viewSaveToImage(layout);
                                        // An empty path means rendering or saving failed, so a
                                        // toast is shown and the dialog stays open for another
                                        // try.
                                        if(!TextUtils.isEmpty(path)) {
                                            // Passing true here and false in the friend item is
                                            // the only difference between the two image-share
                                            // paths.
                                            CommonDownloadPictureViewOper.shareWeChat(path, true);
                                            dismiss();
                                        }else{
                                            ToastUtil.showToast("参数错误");
                                        }
                                    }
                                }
                            });
                });

                LinearLayout friendItem = rootView.findViewById(R.id.dialog_item_friend);
                friendItem.setOnClickListener(view -> {
                    PermissionUtil.requestPermission(ContextHandler.currentActivity(),
                            Content.PermissionParam.sdWriteReadPermission,
                            Content.PermissionParam.sdWriteReadPermissionName,
                            new PermissionUtil.PermissionResultListener() {
                                @Override
                                public void permissionResult(boolean result) {
                                    if (result) {
                                        String path = CommonDownloadPictureViewOper.viewSaveToImage(layout);
                                        if(!TextUtils.isEmpty(path)) {
                                            CommonDownloadPictureViewOper.shareWeChat(path, false);
                                            dismiss();
                                        }else{
                                            ToastUtil.showToast("参数错误");
                                        }
                                    }
                                }
                            });
                });

                LinearLayout copyItem = rootView.findViewById(R.id.dialog_item_copy);
                copyItem.setOnClickListener(v -> {
                    // This dialog closes first, and then the share dialog is created for the
                    // current activity with this as its listener.
                    dismiss();
                    dialog.dialog = WXShareDialog.Companion.getInstance().init(ContextHandler.currentActivity(),dialog);
                    dialog.dialog.show();
                });
            }catch (Exception e){
                LogUtil.testDebug(e.getMessage());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_invite_patient_tovisit_room;
    }

    @Override
    public void weChat() {
        // Differs from wechatMoments only in the fourth argument: 0 here, 1 there.
        WXShareUtils.shareLink(servName+"医生邀您进入咨询室","视频咨询",null,hospitalOfficialIdVo.share_url,0,false);
    }

    @Override
    public void wechatMoments() {
        WXShareUtils.shareLink(servName+"医生邀您进入咨询室","视频咨询",null,hospitalOfficialIdVo.share_url,1,false);
    }

    @Override
    public void copyLink() {
        // Uses the activity that is current at click time and requires bindEvent to have stored
        // hospitalOfficialIdVo; a toast confirms the copy.
        ClipboardManager clipboardManager = (ClipboardManager) ContextHandler.currentActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(hospitalOfficialIdVo.share_url);
        ToastUtil.showToast("复制成功");
    }
}
