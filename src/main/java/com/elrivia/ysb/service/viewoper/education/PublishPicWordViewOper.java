/*
 * Drives a screen for publishing an education message made of text, images or one video. init sets
 * up a three-column, drag-sortable grid. clickSend then picks a send path, uploads any local media
 * to OSS through OssHandler, builds the message JSON in initSendData and dispatches it by eduType.
 * The shared State carries the type in, and carries the message fields, the content JSON and the
 * request result out. Each send method hands its body to DispatcherAspectWeave inside an AspectJ
 * closure, and that body finishes the activity when the stored BaseVo reports success.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.utils.CompressUtils;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.SelectDirectoryVo;
import com.elrivia.ysb.service.dispatcher.data.education.SendCEduMeetingplaceDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.SendCEduPlatformDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.SendDEduPlatformDispatcher;
import com.elrivia.ysb.ui.education.activity.PublishEduPicWordActivity;
import com.elrivia.ysb.ui.education.adapter.PublishEduPicAdapter;
import com.elrivia.ysb.ui.education.bundle.PublishPicWordViewBundle;
import com.elrivia.ysb.ui.education.utils.PublishEduItemDragHelperCallback;
import com.elrivia.ysb.ui.group.adapter.ImagePreviewAdapter;
import com.elrivia.ysb.ui.photo.view.PublishPicWordDecoration;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.view.dialog.StandardDialog;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PublishPicWordViewOper {
    /**
     * Static join point descriptions for the three send methods, built once by ajc$preClinit and
     * used by Factory.makeJP on each send.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    /**
     * Public flags that decide whether the send button starts enabled and whether a back press
     * asks for confirmation; init only ever sets isHaveContent, to true.
     */
    public boolean isHaveImages;
    public boolean isHaveVideo;
    public boolean isHaveContent;
    /**
     * Message text; initSendData trims it before choosing the message type, so text of only spaces
     * counts as empty.
     */
    public String strContent;
    private PublishPicWordViewBundle viewBundle;
    /**
     * Static, so one progress dialog is shared by every instance; clickSend reuses it while it is
     * showing, and dialogDismiss clears it after hiding it.
     */
    private static StandardDialog standardDialog; // 进度条
    private PublishEduPicAdapter adapter;
    /**
     * OSS folder for image uploads, set by initFilePath; an unknown eduType leaves the previous
     * value in place.
     */
    private String eduFilePath;//消息支持图片存放在oss路径
    /**
     * Package-private and not assigned in this class, so it must be set before init and clickSend,
     * which both read it.
     */
    State state;
    /**
     * Read from state.data in clickSend; it chooses the OSS folders, the big-video flag and which
     * send method sendEdu calls.
     */
    private String eduType;
    /**
     * Size of the first uploaded image or of the video, written by uploadOss or sendVideo before
     * initSendData reads it.
     */
    private int width;
    private int height;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Runs from the static initializer, so the three static parts exist before any send method
        // calls Factory.makeJP.
        Factory factory = new Factory("PublishPicWordViewOper.java", PublishPicWordViewOper.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "sendCEduPlatform",
                "com.elrivia.ysb.service.viewoper.education.PublishPicWordViewOper", "", "", "", "void"), 259);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "sendCEduMeetingplace",
                "com.elrivia.ysb.service.viewoper.education.PublishPicWordViewOper", "", "", "", "void"), 268);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "sendDEduPlatform",
                "com.elrivia.ysb.service.viewoper.education.PublishPicWordViewOper", "", "", "", "void"), 277);
    }

    public void init(PublishPicWordViewBundle viewBundle, List<ImageItemVo> imageVos, MessageDetailsVideoVo messageDetailsVideoVo, SelectDirectoryVo model) {
        this.viewBundle = viewBundle;

        // Only a video vo with non-empty text pre-fills the content; in every other case the text
        // starts empty and isHaveContent is left as it was.
        if (messageDetailsVideoVo != null && !TextUtils.isEmpty(messageDetailsVideoVo.getText())) {
            strContent = messageDetailsVideoVo.getText();
            isHaveContent = true;
        } else {
            strContent = "";
        }
        viewBundle.titleBar.setLineVisibility(View.GONE);
        viewBundle.recyclerview.setFocusable(false);
        viewBundle.recyclerview.setFocusableInTouchMode(false);
        // With focus, nested scrolling and grid scrolling all turned off, the grid lays out its
        // full height and never scrolls on its own.
        viewBundle.recyclerview.setNestedScrollingEnabled(false);
        //创建3列的GridLayoutManager

        MyGridLayoutManager manager = new MyGridLayoutManager(ContextHandler.currentActivity(), 3);
        manager.setScrollEnabled(false);
        viewBundle.recyclerview.setLayoutManager(manager);
        // 第一步
        PublishEduItemDragHelperCallback callback = new PublishEduItemDragHelperCallback(PublishPicWordViewOper.this);
        // 第二步
        final ItemTouchHelper helper = new ItemTouchHelper(callback);
        // 第三步
        helper.attachToRecyclerView(viewBundle.recyclerview);

        adapter = new PublishEduPicAdapter(ContextHandler.currentActivity(), state, helper, imageVos, messageDetailsVideoVo, model, PublishPicWordViewOper.this);
        //设置布局请求监听
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Spans are out of 3. While a video is present every item fills a whole row.
                // Otherwise items of view type 1 take one column and any other type takes the full
                // row, so five type-1 items plus one other item fill three rows: 3, 2, then 1
                // full-width.
                int itemType = adapter.getItemViewType(position);
                if (isHaveVideo) {
                    return 3;
                }
                return itemType == 1 ? 1 : 3;
            }
        });

        viewBundle.recyclerview.addItemDecoration(new PublishPicWordDecoration(ContextHandler.currentActivity(), 3));
        viewBundle.recyclerview.setAdapter(adapter);
        // The send button starts enabled only if at least one of the three flags is already true.
        if (isHaveImages || isHaveContent || isHaveVideo) {
            viewBundle.bntTitleRight.setEnabled(true);
        } else {
            viewBundle.bntTitleRight.setEnabled(false);
        }
    }

    public void clickSend() {
        //先处理图片，视频
        if (NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
            // A new dialog is made unless one is already showing, so a second tap during a send
            // keeps the current dialog.
            if (standardDialog == null || standardDialog.dialog == null || !standardDialog.dialog.isShowing())
                standardDialog = new StandardDialog(ContextHandler.currentActivity(), ContextHandler.currentActivity().getResources().getString(R.string.str_progress_ing));
            eduType = (String) state.data.get("SEND_EDU_TYPE");
            // The list is taken as a snapshot, so later changes to the adapter's list do not
            // change the images sent in this pass.
            List<ImageItemVo> imageList = new ArrayList<>(adapter.getImageVos());
            MessageDetailsVideoVo messageDetailsVideoVo = new MessageDetailsVideoVo();
            // Works on a separate vo filled from the adapter's video vo; the branches below test
            // its local path first and then its object key.
            BeanUtil.beanCopy(adapter.getVideoVo(), messageDetailsVideoVo);
            // Order of choice: a local video path is uploaded first; an existing object key is
            // sent as is without uploading; then any images are uploaded; otherwise the message is
            // text only.
            if (!TextUtils.isEmpty(messageDetailsVideoVo.getPath())) {
                //先上传视频
                sendVideo(messageDetailsVideoVo);
            } else if (!TextUtils.isEmpty(messageDetailsVideoVo.getVideoObjkey())) {
                initSendData(new String[]{messageDetailsVideoVo.getVideoObjkey()}, messageDetailsVideoVo, null);
            } else if (imageList.size() > 0) {
                initFilePath(eduType);
                upLoadImages(imageList);
            } else {
                //只有文本，直接发送
                initSendData(new String[]{}, null, null);
            }
        } else {
            // Without a network connection nothing is uploaded or sent and no dialog is created.
            ToastUtil.showToast(R.string.str_no_network_please_later_on_request);
            return;
        }
    }

    private void initFilePath(String eduType) {

        switch (eduType) {
            case "SEND_CEDU_PLATFORM_INFO":
                eduFilePath = "doctor/edu/channel/image/";
                break;
            case "SEND_CEDU_MEETINGPLACE_INFO":
                eduFilePath = "doctor/edu/channel/venue/image/";
                break;
            case "SEND_DEDU_PLATFORM_INFO":
                eduFilePath = "doctor/edu/department/image/";
                break;
        }
    }

    /**
     * Takes the OSS object keys, the video vo (null for image or text messages) and the per-image
     * original sizes, stores the message type, the text and the JSON content in state.data, then
     * calls sendEdu.
     */
    private void initSendData(String[] certExampleImageArr, MessageDetailsVideoVo messageDetailsVideoVo, List<String> imageOrigSizeList) {
        strContent = strContent.trim();
        IMMessageContentVo iMMessageContentVo = new IMMessageContentVo();
        // A non-null video vo always makes a VIDEO message, whatever the text; its first key
        // becomes the video object key and its local path is cleared.
        if (messageDetailsVideoVo != null) {
            messageDetailsVideoVo.setVideoObjkey(certExampleImageArr[0]);
            messageDetailsVideoVo.setPath("");
            if (!TextUtils.isEmpty(strContent)) {
                messageDetailsVideoVo.setText(strContent);
                state.data.put("title", messageDetailsVideoVo.getText());
            }
            // Meeting videos are marked not big; channel and department videos are marked big.
            if ("SEND_CEDU_MEETINGPLACE_INFO".equals(eduType)) {
                //会议
                messageDetailsVideoVo.setBigVideo(false);
            } else {
                //渠道或部门
                messageDetailsVideoVo.setBigVideo(true);
            }
            iMMessageContentVo.setCustom(messageDetailsVideoVo);
            state.data.put(FieldContent.type, "VIDEO");
            state.data.put("ext", messageDetailsVideoVo.getDuration());
        } else if (!TextUtils.isEmpty(strContent) && (certExampleImageArr == null || certExampleImageArr.length == 0)) {
            iMMessageContentVo.setCustom(new MessageDetailsTxtVo(strContent));
            state.data.put(FieldContent.type, "TEXT");
        } else if (TextUtils.isEmpty(strContent) && certExampleImageArr != null && certExampleImageArr.length == 1) {
            MessageDetailsImageVo messageDetailsImageVo = new MessageDetailsImageVo(width, height, certExampleImageArr[0], "PERM");
            // The single image's original-size entry is either a KB figure or "" when the image
            // was not sent as an original.
            messageDetailsImageVo.setImageOrigSize(imageOrigSizeList.get(0));
            iMMessageContentVo.setCustom(messageDetailsImageVo);
            state.data.put(FieldContent.type, "IMAGE");
        } else {
            MessageDetailsZoneVo messageDetailsZoneVo = new MessageDetailsZoneVo();
            messageDetailsZoneVo.setText(strContent);
            List<String> pathList = new ArrayList<>();
            // Keys keep their upload order, which follows the grid order after any drag.
            Collections.addAll(pathList, certExampleImageArr);
            messageDetailsZoneVo.setImageObjKeyArr(pathList);
            messageDetailsZoneVo.setImageOrigSizeArr(imageOrigSizeList);
            messageDetailsZoneVo.setWidth(width + "");
            messageDetailsZoneVo.setHeight(height + "");
            messageDetailsZoneVo.setOssType("PERM");
            iMMessageContentVo.setCustom(messageDetailsZoneVo);
            state.data.put(FieldContent.type, "IMAGE_TEXT");
        }

        // The trimmed text is sent as a one-element query list only when it is non-empty.
        if (!TextUtils.isEmpty(strContent)) {
            List<String> queryStrArr = new ArrayList<>();
            queryStrArr.add(strContent);
            state.data.put(FieldContent.queryStrArr, queryStrArr);
        }

        state.data.put("content", new Gson().toJson(iMMessageContentVo));
        sendEdu();
    }

    private void sendEdu() {
        // Any other eduType falls through and no request is sent.
        switch (eduType) {
            case "SEND_CEDU_PLATFORM_INFO":
                //渠道
                sendCEduPlatform();
                break;
            case "SEND_CEDU_MEETINGPLACE_INFO":
                //会议
                sendCEduMeetingplace();
                break;
            case "SEND_DEDU_PLATFORM_INFO":
                //科室
                sendDEduPlatform();
                break;
        }
    }

    @AopDispatcher(SendCEduPlatformDispatcher.class)
    private void sendCEduPlatform() {
        // Wraps this object and the join point into closure 1 and passes it to the
        // DispatcherAspectWeave singleton; the closure's run calls sendCEduPlatform_aroundBody0.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PublishPicWordViewOper$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void sendCEduPlatform_aroundBody0(PublishPicWordViewOper oper, JoinPoint point) {
        // Success means a BaseVo is stored under this type's key and its operFlag is true; the
        // dialog is dismissed in either case.
        BaseVo baseVo = (BaseVo) oper.state.data.get("SEND_CEDU_PLATFORM_INFO");
        //判断接口请求成功
        if (baseVo != null && baseVo.operFlag) {
            // false means no confirmation dialog: the result is posted back instead of the screen
            // simply being closed.
            oper.finishActivity(ContextHandler.currentActivity(), false);
        }
        oper.dialogDismiss();
    }

    @AopDispatcher(SendCEduMeetingplaceDispatcher.class)
    private void sendCEduMeetingplace() {
        // Same wrapping as sendCEduPlatform, with closure 3 calling
        // sendCEduMeetingplace_aroundBody2.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PublishPicWordViewOper$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    static final void sendCEduMeetingplace_aroundBody2(PublishPicWordViewOper oper, JoinPoint point) {
        // Reads the result under the meeting key; finishes on success and dismisses the dialog
        // either way.
        BaseVo baseVo = (BaseVo) oper.state.data.get("SEND_CEDU_MEETINGPLACE_INFO");
        //判断接口请求成功
        if (baseVo != null && baseVo.operFlag) {
            oper.finishActivity(ContextHandler.currentActivity(), false);
        }
        oper.dialogDismiss();
    }

    @AopDispatcher(SendDEduPlatformDispatcher.class)
    private void sendDEduPlatform() {
        // Same wrapping as sendCEduPlatform, with closure 5 calling sendDEduPlatform_aroundBody4.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PublishPicWordViewOper$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }

    static final void sendDEduPlatform_aroundBody4(PublishPicWordViewOper oper, JoinPoint point) {
        // Reads the result under the department key; finishes on success and dismisses the dialog
        // either way.
        BaseVo baseVo = (BaseVo) oper.state.data.get("SEND_DEDU_PLATFORM_INFO");
        //判断接口请求成功
        if (baseVo != null && baseVo.operFlag) {
            oper.finishActivity(ContextHandler.currentActivity(), false);
        }
        oper.dialogDismiss();
    }

    private void dialogDismiss() {
        // The field is set to null only after a showing dialog is dismissed; a dialog that exists
        // but is not showing stays in the field until clickSend replaces it.
        if (standardDialog != null && standardDialog.dialog != null && standardDialog.dialog.isShowing()) {
            standardDialog.dismiss();
            standardDialog = null;
        }
    }

    public void finishActivity(Activity activity, boolean ishowDialog) {
        // true is the back path: it asks for confirmation only when there is something to lose.
        // false is the after-send path: it reports the result.
        if (ishowDialog) {
            if (isHaveImages || isHaveContent || isHaveVideo) {
                View remindView = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_common_tip, null);// 得到加载view
                CenterAlertDialog alertDialog = new CenterAlertDialog(ContextHandler.currentActivity(), remindView);
                TextView tv_log_out = (TextView) remindView.findViewById(R.id.tv_dialog_confirm);
                TextView tv_cancel = (TextView) remindView.findViewById(R.id.tv_dialog_cancle);
                TextView tv_dialog_title = (TextView) remindView.findViewById(R.id.tv_dialog_title);
                tv_cancel.setText(ContextHandler.currentActivity().getString(R.string.str_cancel));
                tv_log_out.setText(ContextHandler.currentActivity().getString(R.string.str_log_out));
                tv_dialog_title.setText(ContextHandler.currentActivity().getString(R.string.str_group_notice_back_tip));
                //取消
                tv_cancel.setOnClickListener(v -> {
                    // 取消退出
                    alertDialog.dismiss();
                });
                //退出
                tv_log_out.setOnClickListener(v -> {
                    ContextHandler.finish();
                    activity.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
                });
            } else {
                ContextHandler.finish();
                activity.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
            }
        } else {
            // The class must match exactly, so for any other activity, subclasses included,
            // nothing is posted and the screen stays open.
            if (activity.getClass().equals(PublishEduPicWordActivity.class)) {
                // Posts RESULT true in the shared state and passes the state on through
                // ContextHandler.response.
                state.post.put("RESULT", true);
                ContextHandler.response(state);
                activity.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
            }
        }
    }

    public void refresh(List<ImageItemVo> imageList, MessageDetailsVideoVo videoVo, SelectDirectoryVo model) {
        adapter.refreshData(state, imageList, videoVo, model);
    }

    public void showDeleteView(boolean show) {
        // INVISIBLE rather than GONE keeps the delete bar's space in the layout while it is
        // hidden.
        viewBundle.llDelete.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void openBasket(boolean isOpen) {
        // Changes the delete target's selected state and its label together, switching between the
        // publish_true and publish_delete strings.
        if (isOpen) {
            viewBundle.tvDelete.setSelected(true);
            viewBundle.tvDelete.setText(ContextHandler.getApplication().getResources().getString(R.string.str_publish_true));
        } else {
            viewBundle.tvDelete.setSelected(false);
            viewBundle.tvDelete.setText(ContextHandler.getApplication().getResources().getString(R.string.str_publish_delete));
        }
    }

    public void deletePic() {
        adapter.deleteAcademicPic();
    }

    public void isCanSend(boolean enable) {
        viewBundle.bntTitleRight.setEnabled(enable);
    }

    @SuppressLint("CheckResult")
    void upLoadImages(List<ImageItemVo> imageVos) {
        // Three lists filled in step: the paths, the size entries and the image vos, all for
        // images whose file still exists. An image with an empty path or a deleted file is dropped
        // from all three.
        final List<String> certExampleImagePathList = new ArrayList<>();
        List<String> firFormatCheckList = new ArrayList<>();
        // images still present on disk, index-aligned with the path list
        List<ImageItemVo> existImageVos = new ArrayList<>();
        for (int i = 0; i < imageVos.size(); i++) {
            ImageItemVo imageVo = imageVos.get(i);
            if (!TextUtils.isEmpty(imageVo.getPath()) && new File(imageVo.getPath()).exists()) {
                certExampleImagePathList.add(imageVo.getPath());
                existImageVos.add(imageVo);
                // Originals record their size in KB, and others record "". A non-empty entry later
                // marks the image for copyPhoto after upload and is sent as its original size.
                if (imageVo.isOriginal()) {
                    firFormatCheckList.add("" + FileSizeUtil.b2KB(imageVo.size));
                } else {
                    firFormatCheckList.add("");
                }
            }
        }
        // If every selected file is gone, the user is told, the dialog is dismissed, and nothing
        // is uploaded or sent.
        if (certExampleImagePathList.size() == 0) {
            ToastUtil.showToast(R.string.str_select_content_has_been_deleted);
            dialogDismiss();
            return;
        }
        CompressUtils.file(certExampleImagePathList, files -> {
            // The path list is rebuilt by index: originals keep their own file and the rest use
            // the compressed file at the same index. For images A (original) and C, the list
            // becomes [A, compressed C].
            certExampleImagePathList.clear();
            for (int i = 0; i < files.size(); i++) {
                if (existImageVos.get(i).isOriginal()) {
                    certExampleImagePathList.add(existImageVos.get(i).getPath());
                } else {
                    File f = (File) files.get(i);
                    certExampleImagePathList.add(f.getPath());
                }
            }
            uploadOss(certExampleImagePathList, firFormatCheckList);
        });
    }

    private void uploadOss(final List<String> certExampleImageArr, List<String> imageOrigSizeList) {
        // Only the first image sets width and height. decodeFile returns null for a file it
        // cannot read, and then the size is left as it was.
        Bitmap bm = BitmapFactory.decodeFile(certExampleImageArr.get(0));
        if (bm != null) {
            height = bm.getHeight();
            width = bm.getWidth();
        }
        OssHandler.uploadOssNoDialog(eduFilePath, certExampleImageArr, new OssCallback() {
            @Override
            public void success(String[] objKyes) {
                super.success(objKyes);
                LogUtil.testInfo("++++++上传图片成功了 " + objKyes.length);
                // The message is built and sent first; then each original image is passed to
                // copyPhoto with its local path and its new object key, matched by index.
                initSendData(objKyes, null, imageOrigSizeList);
                for (int i = 0; i < objKyes.length; i++) {
                    if (!TextUtils.isEmpty(imageOrigSizeList.get(i))) {
                        ImagePreviewAdapter.copyPhoto(certExampleImageArr.get(i), objKyes[i]);
                    }
                }
            }

            @Override
            public void error() {
                super.error();
                // A failed upload only dismisses the dialog: nothing is sent, and the user can tap
                // send again.
                dialogDismiss();
            }
        });
    }

    public void sendVideo(final MessageDetailsVideoVo messageDetailsVideoVo) {
        // A video file deleted since it was selected ends the send with a toast and no upload.
        if (!new File(messageDetailsVideoVo.getPath()).exists()) {
            ToastUtil.showToast(R.string.str_select_content_has_been_deleted);
            dialogDismiss();
            return;
        }
        height = messageDetailsVideoVo.getHeight();
        width = messageDetailsVideoVo.getWidth();
        List<String> videoList = new ArrayList<>();
        videoList.add(messageDetailsVideoVo.getPath());
        // The folder depends on eduType; an unknown type uploads with an empty folder path.
        String filePath = "";
        if ("SEND_CEDU_PLATFORM_INFO".equals(eduType)) {
            filePath = "doctor/edu/channel/video/";
        } else if ("SEND_CEDU_MEETINGPLACE_INFO".equals(eduType)) {
            filePath = "doctor/edu/channel/venue/video/";
        } else if ("SEND_DEDU_PLATFORM_INFO".equals(eduType)) {
            filePath = "doctor/edu/department/video/";
        }
        OssHandler.uploadOssNoDialog(filePath, videoList, new OssCallback() {
            @Override
            public void success(String[] objKyes) {
                super.success(objKyes);
                // The returned keys are passed on, and initSendData uses the first of them as the
                // video's object key.
                initSendData(objKyes, messageDetailsVideoVo, null);
            }

            @Override
            public void error() {
                super.error();
                dialogDismiss();
            }
        });
    }


    public class MyGridLayoutManager extends GridLayoutManager {
        /**
         * Starts true; init turns it off so the grid never scrolls vertically on its own.
         */
        private boolean isScrollEnabled = true;

        public MyGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * 设置RecyclerView是否可以滑动业务
         *
         * @param flag true: 可以滑动
         *             false: 不可以滑动
         */
        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            // Scrolling needs both this flag and the base manager's own answer.
            return isScrollEnabled && super.canScrollVertically();
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // An IndexOutOfBoundsException during layout is caught and printed, so that layout
            // pass is dropped and the app does not crash.
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

}
