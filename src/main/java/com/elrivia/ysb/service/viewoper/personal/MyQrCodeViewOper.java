/*
 * Fills the "my QR code" screen from the logged-in user's data in ServShareData, draws a QR bitmap
 * that encodes a user id, and offers a bottom menu to save that bitmap or open the scanner.
 * createQrCode must succeed before the save item is used, because the save callback reads the
 * bitmap through the qrCodeViewOper field that createQrCode creates. The state field is read by
 * init and by the scan item but is not assigned in this class, so the caller must set it before
 * either runs.
 */
package com.elrivia.ysb.service.viewoper.personal;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.zxing.encoding.EncodingHandler;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.service.viewoper.education.QrCodeViewOper;
import com.elrivia.ysb.ui.personal.bundle.MyQrCodeBundle;
import com.elrivia.ysb.ui.qrcode.activity.ScanQrActivity;
import com.elrivia.ysb.view.dialog.BottomMenuDialog;
import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：处理我的二维码,业务逻辑
 */
public class MyQrCodeViewOper {

    /**
     * Keeps the bitmap for the save menu item; it is replaced on each successful createQrCode call
     * and keeps its previous value (possibly null) if encoding throws.
     */
    QrCodeViewOper qrCodeViewOper;

    /**
     * Screen state: init checks data for a "qrCode" key, and the scan item writes SCAN_TYPE into
     * post before passing the whole state on.
     */
    State state;

    /**
     * 初始化UI.
     */
    public void init(MyQrCodeBundle myQrCodeBundle) {
        //隐藏标题栏右侧图标
        if (state.data.containsKey("qrCode"))
            myQrCodeBundle.titleBar.getRightImageView().setVisibility(View.GONE);
        //设置性别
        if (!TextUtils.isEmpty(ServShareData.loginInfoVo().gender)) {
            // Only "F" selects the woman icon; any other non-empty value selects the man icon, and
            // an empty or null gender leaves the icon as the layout set it.
            if (ServShareData.loginInfoVo().gender.equals("F")) {
                myQrCodeBundle.ivGender.setImageResource(R.drawable.img_gender_woman);
            } else {
                myQrCodeBundle.ivGender.setImageResource(R.drawable.img_gender_man);
            }
        }
        //设置描述
        if (!TextUtils.isEmpty(ServShareData.loginInfoVo().mainDesc))
            myQrCodeBundle.tvNationlity.setText(ServShareData.loginInfoVo().mainDesc);
        //设置头像
        ImageLoader.loadHeader(ServShareData.loginInfoVo().servIcon).into(myQrCodeBundle.ivHead);
        // The same avatar URL is loaded into two separate image views, so both must stay bound in
        // the bundle.
        ImageLoader.loadHeader(ServShareData.loginInfoVo().servIcon).into(myQrCodeBundle.ivCodeHead);
    }

    /**
     * 生成二维码信息.
     */
    public void createQrCode(ImageView ivQrCode, String userId) {
        // Only WriterException is caught, so other failures (for example no current activity)
        // propagate to the caller.
        try {
            //生成二维码
            int qrScreenWidth = 0;
            // The QR size depends on the current activity's screen width rather than on the
            // ImageView's measured size.
            qrScreenWidth = DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
            // Uses 67 percent of the width, truncated: a 1080 px screen gives (int)(723.6) = 723
            // px.
            int qrWidth = (int) (qrScreenWidth * 0.67);
            // If encoding throws here, the ImageView and qrCodeViewOper are left unchanged.
            Bitmap bitmap = EncodingHandler.createQRCode(userId, qrWidth);
            ivQrCode.setImageBitmap(bitmap);
            qrCodeViewOper = new QrCodeViewOper();
            // The same bitmap is handed to QrCodeViewOper with the "OWN" type; the save item later
            // reads it back through getDrawBitmap.
            qrCodeViewOper.init(ContextHandler.currentActivity(), "OWN", bitmap);
        } catch (WriterException e) {
            // The failure is only printed; the caller gets no signal that no code was drawn.
            e.printStackTrace();
        }
    }

    /**
     * 操作.
     */
    public void moreOperation(Activity activity) {
        // Captured so the anonymous permission listeners below can reach this instance's fields.
        MyQrCodeViewOper oper = this;
        // Item order fixes the click positions: index 0 is save picture, and any other index is
        // treated as scan.
        List<String> data = new ArrayList<>();
        data.add(activity.getString(R.string.str_save_picture));
        data.add(activity.getString(R.string.str_scan_qr_code));
        BottomMenuDialog dialogPerson = new BottomMenuDialog(activity);
        dialogPerson.setItemData(data);
        dialogPerson.setOnItemClickListener(position -> {
            if (position == 0) {
                // Saving runs only after the write-storage permission result comes back granted; a
                // denial does nothing.
                PermissionUtil.requestPermission(activity,
                        Content.PermissionParam.writeStoragePermission,
                        Content.PermissionParam.writeStoragPermissionName, new PermissionUtil.PermissionResultListener() {
                            @Override
                            public void permissionResult(boolean isGrand) {
                                if (isGrand) {
                                    CommonDownloadPictureViewOper commonDownloadPictureViewOper = new CommonDownloadPictureViewOper();
                                    // Dereferences qrCodeViewOper directly, so createQrCode must
                                    // have succeeded at least once before this item is tapped.
                                    Bitmap bitmap = oper.qrCodeViewOper.getDrawBitmap();
                                    if (bitmap != null)
                                        commonDownloadPictureViewOper.savePicture(bitmap);
                                }
                            }
                        });
            } else {
                // Uses the current activity from ContextHandler rather than the activity passed
                // in, so the two can differ.
                PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CAMERA_PERMISSION, Content.PermissionParam.CAMERA_PERMISSION_NAME, new PermissionUtil.PermissionResultListener() {
                    @Override
                    public void permissionResult(boolean isGrand) {
                        if (isGrand) {
                            oper.state.post.put("SCAN_TYPE", "MY_QR_CODE");
                            // The state carries SCAN_TYPE "MY_QR_CODE" so the scanner screen can
                            // tell where it was opened from.
                            ContextHandler.goForward(ScanQrActivity.class, oper.state);
                        }
                    }
                });

            }
        });
        dialogPerson.show();

    }
}
