/*
 * Shows a QR code for a continuing education item and lets the user send, save or collect it as an
 * image. constructor fills the titles and icons from state.data and picks the image loader by
 * qrCodeType. mount takes the QUERY_QR_CODE result, encodes it as a bitmap and hands that bitmap
 * to qrCodeViewOper. clickMore opens a three-item menu and, once write storage permission is
 * granted, writes qrCodeViewOper's drawn bitmap to a JPEG file. Sending compresses the file and
 * uploads it to TEMP storage, then fills state.post and opens contact selection. Collecting
 * uploads to PERM storage, then fills state.data and calls collect.
 */
package com.elrivia.ysb.ui.education.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.utils.CompressUtils;
import com.elrivia.ysb.base.zxing.encoding.EncodingHandler;
import com.elrivia.ysb.model.im.CommonFavoriteContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.vo.FavoriteVo;
import com.elrivia.ysb.model.vo.QrCodeVo;
import com.elrivia.ysb.service.dispatcher.data.myself.FavoriteDispatcher;
import com.elrivia.ysb.service.dispatcher.data.qrcode.QueryQrCodeDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.service.viewoper.education.QrCodeViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.activity.SelectStrengthenContactsActivity;
import com.elrivia.ysb.view.dialog.BottomMenuDialog;
import com.google.zxing.WriterException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 继续教育二维码
 */
@InjectLayout(R.layout.activity_edu_qr_code)
public class EduQrCodeActivity extends BaseActivity {

    /**
     * Assigned in fillViewBundle, and all view access in this class goes through getThis().
     */
    ViewBundle<EduQrCodeViewBundle> viewBundle;
    @InjectService
    QrCodeViewOper qrCodeViewOper;
    /**
     * Read for eduTitle, eduName, eduIcon, qrCodeType and the operation results, and written by
     * assembleFavoriteVo and assembleForwardVo before their next steps.
     */
    State state;

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // String.valueOf turns a missing entry into the text "null" instead of throwing.
        viewBundle.getThis().tvMainDesc.setText(String.valueOf(state.data.get(FieldContent.eduTitle)));
        viewBundle.getThis().tvSubDesc.setText(String.valueOf(state.data.get(FieldContent.eduName)));
        // The constant is placed first so that a null or missing qrCodeType takes the else branch.
        if ("CEDU".equals(state.data.get("qrCodeType"))) {
            // The same icon is loaded twice, once for the top header and once for the small image
            // over the QR code.
            ImageLoader.loadPermImg(String.valueOf(state.data.get(FieldContent.eduIcon))).size("style/500w_style").into(viewBundle.getThis().ivHead);
            ImageLoader.loadPermImg(String.valueOf(state.data.get(FieldContent.eduIcon))).size("style/500w_style").into(viewBundle.getThis().ivCodeHead);
        } else {
            // Only the non-CEDU branch replaces the title and description, and it falls back to
            // img_ic_dedu when the icon fails to load.
            viewBundle.getThis().titleBar.setTitle(getString(R.string.str_edu_qr_code));
            viewBundle.getThis().tvDescription.setText(getString(R.string.str_scan_qr_dedu));
            ImageLoader.loadHeader(String.valueOf(state.data.get(FieldContent.eduIcon))).error(R.drawable.img_ic_dedu).into(viewBundle.getThis().ivHead);
            ImageLoader.loadHeader(String.valueOf(state.data.get(FieldContent.eduIcon))).error(R.drawable.img_ic_dedu).into(viewBundle.getThis().ivCodeHead);
        }
    }

    @AopDispatcher(QueryQrCodeDispatcher.class)
    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        // With no result or an empty qrCode, no image is shown and qrCodeViewOper.init is never
        // called.
        QrCodeVo qrCodeVo = (QrCodeVo) state.getOperationData("QUERY_QR_CODE").object();
        if (qrCodeVo != null && !TextUtils.isEmpty(qrCodeVo.qrCode)) {
            try {
                String contents = qrCodeVo.qrCode;
                int screenWidth = DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
                // The QR side is two thirds of the screen width: on a 1080-pixel screen, 1080 *
                // 0.67 = 723.6, which the cast truncates to 723.
                int widthPix = (int) (screenWidth * 0.67);
                Bitmap qrCodeBitmap = EncodingHandler.createQRCode(contents, widthPix);
                viewBundle.getThis().ivQrcode.setImageBitmap(qrCodeBitmap);
                // The same bitmap and the raw qrCodeType are passed on, so the helper works from
                // the image shown on screen.
                qrCodeViewOper.init(this, (String) state.data.get("qrCodeType"), qrCodeBitmap);
            } catch (WriterException e) {
                // An encoding failure is only printed, and the QR image view keeps its previous
                // content.
                e.printStackTrace();
            }
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void clickMore(View view) {
        Activity activity = ContextHandler.currentActivity();
        // The order of the items sets the positions handled below: 0 sends to friends, 1 saves, 2
        // collects.
        List<String> iconVos = new ArrayList<>();
        iconVos.add(activity.getString(R.string.str_send_to_friends));
        iconVos.add(activity.getString(R.string.str_save_picture));
        iconVos.add(activity.getString(R.string.str_collection));
        BottomMenuDialog bottomMenuDialog = new BottomMenuDialog(activity);
        bottomMenuDialog.setItemData(iconVos);
        // Every menu choice first asks for write storage permission, and all of the work happens
        // in the result callback.
        bottomMenuDialog.setOnItemClickListener(position -> PermissionUtil.requestPermission(activity, Content.PermissionParam.writeStoragePermission, Content.PermissionParam.writeStoragPermissionName, new PermissionUtil.PermissionResultListener() {
            @Override
            public void permissionResult(boolean result) {
                Bitmap drawBitmap = qrCodeViewOper.getDrawBitmap();
                // If permission is denied or no bitmap has been drawn, the choice ends without any
                // message.
                if (!result || null == drawBitmap) {
                    return;
                }
                File dir = new File(HttpContent.LocalFilePath.DOWNLOAD_FILE_URL);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The file name is the current millisecond count, so two saves within the same
                // millisecond would share a name.
                String name = System.currentTimeMillis() + ".jpg";
                File file = new File(dir, name);
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    // Write failures are logged, and sending or collecting the file below is then
                    // skipped; saving uses the bitmap and still runs.
                    drawBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    if (1 != position) {
                        return;
                    }
                } catch (IOException e2) {
                    e2.printStackTrace();
                    if (1 != position) {
                        return;
                    }
                } finally {
                    // The stream is closed on every path, and a failure while closing is only
                    // printed.
                    try {
                        if (null != out) {
                            out.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                switch (position) {
                    case 0:
                        //分享朋友
                        compressImage("TEMP", "doctor/chat/image/", file.getAbsolutePath(), drawBitmap);
                        break;
                    case 1:
                        //保存图片
                        PermissionUtil.requestPermission(activity, Content.PermissionParam.writeStoragePermission, Content.PermissionParam.writeStoragPermissionName, new PermissionUtil.PermissionResultListener() {
                            @Override
                            public void permissionResult(boolean result) {
                                if (result) {
                                    new CommonDownloadPictureViewOper().savePicture(drawBitmap);
                                }
                            }
                        });
                        break;
                    case 2:
                        // 收藏
                        compressImage("PERM", "doctor/favorite/image/", file.getAbsolutePath(), drawBitmap);
                        break;
                    default:
                        break;
                }
            }
        }));
        bottomMenuDialog.show();
    }

    final void compressImage(String imagePathType, String favorite, final String filePath, Bitmap drawBitmap) {
        // The list starts with the single written file and is then reused: the callback replaces
        // its contents with the paths of the compressed files.
        List<String> fileData = new ArrayList<>();
        fileData.add(filePath);
        CompressUtils.file(fileData, files -> {
            fileData.clear();
            for (File file : files) {
                fileData.add(file.getPath());
            }
            // The bitmap travels on unchanged, only to supply width and height to the message
            // objects.
            uploadOss(imagePathType, favorite, fileData, drawBitmap);
        });
    }

    /**
     * @param imagePathType 图片存储类型（TEMP 或 PERM）
     */
    public void uploadOss(String imagePathType, final String partDirectory, List<String> filePaths, final Bitmap saveBitmap) {
        // Only the first entry of each result array is used, because exactly one file is uploaded.
        OssHandler.uploadOss(imagePathType, partDirectory, filePaths, new OssCallback() {

            @Override
            public void success(String[] objectArr, String[] objectKeyArr) {
                super.success(objectArr, objectKeyArr);
                // Any directory other than the favorite one, including the chat directory, is
                // treated as forwarding.
                if ("doctor/favorite/image/".equals(partDirectory)) {
                    assembleFavoriteVo(saveBitmap, objectArr[0]);
                } else {
                    // Forwarding receives the first object key and the first object, while the
                    // favorite branch uses only the object.
                    assembleForwardVo(objectKeyArr[0], saveBitmap, objectArr[0]);
                }
            }

            @Override
            public void error() {
                // An upload failure only runs the base callback, and nothing further happens in
                // this class.
                super.error();
            }
        });
    }

    /**
     * 组建收藏的对象
     */
    private void assembleFavoriteVo(Bitmap bitmap, String key) {
        IMMessageContentVo messageContentVo = new IMMessageContentVo();
        // The image entry records the bitmap's pixel size with the uploaded key and PERM storage.
        messageContentVo.custom = new MessageDetailsImageVo(bitmap.getWidth(), bitmap.getHeight(), key, "PERM");
        CommonFavoriteContentVo vo = new CommonFavoriteContentVo();
        // The login's service name serves both as the source description and as the service name.
        vo.setSourceDesc(ServShareData.loginInfoVo().servName);
        vo.setSourceDescType("COMMON");
        vo.setServId(ServShareData.loginInfoVo().servId);
        vo.setServName(ServShareData.loginInfoVo().servName);
        vo.setServIcon(ServShareData.loginInfoVo().servIcon);
        messageContentVo.favourShowInfo = vo;
        List<String> objectKeyArr = new ArrayList<>();
        objectKeyArr.add(key);
        // These three entries are written right before collect runs, whose dispatcher annotation
        // is FavoriteDispatcher.
        state.data.put(FieldContent.type, "IMAGE");
        state.data.put("content", messageContentVo);
        state.data.put("objectKeyArr", objectKeyArr);
        collect();
    }

    /**
     * 收藏
     */
    @AopDispatcher(FavoriteDispatcher.class)
    public void collect() {
        // A success toast appears only when the FAVORITE result has a non-empty favoriteId, and
        // otherwise nothing is shown.
        FavoriteVo favoriteVo = (FavoriteVo) state.getOperationData("FAVORITE").object();
        if (null != favoriteVo && !TextUtils.isEmpty(favoriteVo.favoriteId)) {
            ToastUtil.showToast(R.string.str_collection_success);
        }
    }

    private void assembleForwardVo(String realKey, Bitmap bitmap, String objectKey) {
        IMMessageContentVo contentVo = new IMMessageContentVo();
        // The same image object is stored as the message's custom content and also kept typed for
        // state.post, and this constructor takes the key before the size.
        MessageDetailsImageVo imageVo = (MessageDetailsImageVo) (contentVo.custom = new MessageDetailsImageVo(null, objectKey, bitmap.getWidth(), bitmap.getHeight(), "TEMP"));
        // The forward type, title, image, contact screen mode and full message all go into
        // state.post, which goForward passes to the contact selection screen.
        state.post.put("FORWARD_TYPE", "IMAGE");
        state.post.put("FORWARD_CHAT_CONTENT_TITLE", objectKey);
        state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", imageVo);
        state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
        state.post.put(FieldContent.IMMessageContentVo, contentVo);

        ContextHandler.goForward(SelectStrengthenContactsActivity.class, state);
    }
}
