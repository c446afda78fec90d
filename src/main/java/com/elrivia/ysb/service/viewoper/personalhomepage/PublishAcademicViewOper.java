/*
 * Drives a publish screen for a post made of text plus images or one video. init must run first:
 * it stores the view bundle, builds the three-column grid with drag support and creates the
 * adapter that later calls read. clickSend chooses one of three paths (upload the video, compress
 * and upload the images, or send text alone), and each path ends in initSendData. initSendData
 * builds the JSON message from strContent and the width and height fields set earlier along that
 * path, puts it into the shared state map and calls sendZone. A static progress dialog is opened
 * in clickSend and dismissed when sending finishes, fails or finds nothing left to send.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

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
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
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
import com.elrivia.ysb.model.vo.ImageDataVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.PublishZoneDispatcher;
import com.elrivia.ysb.ui.group.adapter.ImagePreviewAdapter;
import com.elrivia.ysb.ui.personalhomepage.adapter.PublishAcademicAdapter;
import com.elrivia.ysb.ui.personalhomepage.bundle.PublishAcademicViewBundle;
import com.elrivia.ysb.ui.personalhomepage.utils.PublishItemDragHelperCallback;
import com.elrivia.ysb.ui.photo.view.PublishPicWordDecoration;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.view.dialog.StandardDialog;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishAcademicViewOper {
    /**
     * 发布界面控制类
     */
    private PublishAcademicViewBundle viewBundle;

    /**
     * Created in init; clickSend, refresh and deletePic use it without a null check, so they need
     * init to have run first.
     */
    private PublishAcademicAdapter adapter;
    /**
     * 上送参数里的内容(文字、图片混合内容)
     */
    public String strContent;
    /**
     * 上送参数里图片的宽度
     */
    private int width;
    /**
     * 上送参数里图片的高度
     */
    private int height;
    /**
     * 是否有图片:默认是false
     */
    public boolean isHaveImages;
    /**
     * 是否有视频:默认是false
     */
    public boolean isHaveVideo;
    /**
     * 文字内容
     */
    public boolean isHaveContent;
    /**
     * 操作判断状态变化
     */
    State state;

    /**
     * Sets isQuestion to false because initSendData later unboxes that entry as a Boolean, which
     * needs the key to be present; state must already be assigned when this runs.
     */
    public void init(PublishAcademicViewBundle viewBundle, List<ImageItemVo> imageVoList) {
        this.viewBundle = viewBundle;
        strContent = "";
        state.data.put(FieldContent.isQuestion, false);
        //点击发送关闭消息为false
        state.data.put("isCloseMessage", false);
        viewBundle.titleBar.setLineVisibility(View.GONE);
        viewBundle.recyclerview.setFocusable(false);
        viewBundle.recyclerview.setFocusableInTouchMode(false);
        viewBundle.recyclerview.setNestedScrollingEnabled(false);
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(ContextHandler.currentActivity(), 3);
        gridLayoutManager.setScrollEnabled(true);
        viewBundle.recyclerview.setLayoutManager(gridLayoutManager);
        // The same ItemTouchHelper is attached to the list and also passed to the adapter, so
        // items can start a drag from inside the adapter.
        PublishItemDragHelperCallback dragHelperCallback = new PublishItemDragHelperCallback(this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragHelperCallback);
        itemTouchHelper.attachToRecyclerView(viewBundle.recyclerview);
        adapter = new PublishAcademicAdapter(ContextHandler.currentActivity(),state, itemTouchHelper, imageVoList, this);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // When a video is present every cell spans all 3 columns. Otherwise items of view
                // type 1 take one column, so three fit on a row, and any other type fills a whole
                // row.
                int itemType = adapter.getItemViewType(position);
                if (isHaveVideo) {
                    return 3;
                }
                //类型为1的项占一格，其余占满一行
                if (itemType != 1) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        int spaceSize = 3;
        PublishPicWordDecoration picWordDecoration = new PublishPicWordDecoration(ContextHandler.currentActivity(), spaceSize);
        viewBundle.recyclerview.addItemDecoration(picWordDecoration);
        viewBundle.recyclerview.setAdapter(adapter);
        // Send starts enabled only when the list holds more than one entry: a list of size 1
        // disables it and size 2 enables it.
        if (imageVoList.size() > 1) {
            viewBundle.bntTitleRight.setEnabled(true);
        } else {
            viewBundle.bntTitleRight.setEnabled(false);
        }
    }

    /**
     * Static, so it is shared by every instance of this class; clickSend reuses it while it is
     * showing and dismissal sets it back to null.
     */
    private static StandardDialog standardDialog;

    /**
     * The video path takes priority: a non-empty video path ignores the images. With no video, a
     * non-empty image list goes to upload, and an empty one sends text alone with both arguments
     * null. Without a network connection the user only gets a toast.
     */
    public void clickSend() {
        if (NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
            // A new dialog is built only when none is showing, so repeated taps do not stack
            // dialogs.
            if (standardDialog == null || standardDialog.dialog == null || !standardDialog.dialog.isShowing()) {
                standardDialog = new StandardDialog(ContextHandler.currentActivity(), ContextHandler.currentActivity().getResources().getString(R.string.str_progress_ing));
            }
            // A new ArrayList is made, so later changes to the adapter's list do not change the
            // list being uploaded.
            List<ImageItemVo> imageVos = new ArrayList<>(adapter.getImageVos());
            MessageDetailsVideoVo videoVo = new MessageDetailsVideoVo();
            // The adapter's video is passed through BeanUtil.beanCopy into a fresh object, and all
            // later setters act on that object.
            BeanUtil.beanCopy(adapter.getVideoVo(), videoVo);
            if (!TextUtils.isEmpty(videoVo.getPath())) {
                sendVideo(videoVo);
            } else {
                if (imageVos.size() > 0) {
                    upLoadImages(imageVos);
                } else {
                    initSendData(null, null);
                }
            }
        } else {
            ToastUtil.showToast(R.string.str_no_network_please_later_on_request);
        }
    }

    private void initSendData(List<ImageDataVo> imageDataVoList, MessageDetailsVideoVo videoVo) {
        IMMessageContentVo messageItemVo = new IMMessageContentVo();
        // The whole trimmed text is stored under FieldContent.text before it is cut. For example,
        // 350 characters are stored in full, while strContent and the payload keep only the first
        // 300.
        strContent = strContent.trim();
        state.data.put(FieldContent.text, strContent);

        String spalcContent = "";//截取用来上送的
        if (strContent.length() > 300) {
            spalcContent = strContent.substring(0, 300);
            strContent = spalcContent;
        }
        // Unboxes the flag set in init; a missing key would throw here.
        boolean isAnswer = (Boolean) state.data.get(FieldContent.isQuestion);//是否是问答
        List<String> objectKeyArr = new ArrayList<>();
        // In the video case the local path is blanked before serialization, so the payload carries
        // the object key, the text and the question flag.
        if (videoVo != null) {
            objectKeyArr.add(videoVo.getVideoObjkey());
            videoVo.setPath("");
            videoVo.setText(strContent);
            videoVo.setQuestion(isAnswer);
            messageItemVo.setCustom(videoVo);
            state.data.put(FieldContent.type, "VIDEO");
        } else {
            // Text only: the text is non-empty and there are no images, either because the list is
            // null or because it is empty.
            if (!TextUtils.isEmpty(strContent) && (imageDataVoList == null || imageDataVoList.size() == 0)) {//单文字
                MessageDetailsTxtVo messageDetailsTxtVo = new MessageDetailsTxtVo(strContent);
                messageDetailsTxtVo.setQuestion(isAnswer);
                messageItemVo.setCustom(messageDetailsTxtVo);
                state.data.put(FieldContent.type, "TEXT");
            } else if (TextUtils.isEmpty(strContent) && imageDataVoList.size() == 1 && !isAnswer) {//单图片
                objectKeyArr.add(imageDataVoList.get(0).getImageObjectKey());
                MessageDetailsImageVo imageVo = new MessageDetailsImageVo(width, height, imageDataVoList.get(0).getImageObjectKey());
                imageVo.setImageOrigSize(imageDataVoList.get(0).getImageOrigSize());
                messageItemVo.setCustom(imageVo);
                state.data.put(FieldContent.type, "IMAGE");
            } else {
                MessageDetailsZoneVo zoneVo = new MessageDetailsZoneVo();
                List<String> imageOrigSizeArr = new ArrayList<>();
                for (int i = 0; i < imageDataVoList.size(); i++) {
                    objectKeyArr.add(imageDataVoList.get(i).getImageObjectKey());
                    imageOrigSizeArr.add(imageDataVoList.get(i).getImageOrigSize());
                }
                zoneVo.setImageObjKeyArr(objectKeyArr);
                zoneVo.setImageOrigSizeArr(imageOrigSizeArr);
                zoneVo.setWidth(width + "");
                zoneVo.setHeight(height + "");
                zoneVo.setText(strContent);
                zoneVo.setQuestion(isAnswer);
                messageItemVo.setCustom(zoneVo);
                state.data.put(FieldContent.type, "IMAGE_TEXT");
            }
        }
        // The whole message object is serialized to JSON, and the object keys are also stored as a
        // separate list; zoneType is ANSWER for questions and ORIGINAL otherwise.
        state.data.put("content", new Gson().toJson(messageItemVo));
        state.data.put("objectKeyArr", objectKeyArr);
        if (isAnswer) {
            state.data.put(FieldContent.zoneType, "ANSWER");
        } else {
            state.data.put(FieldContent.zoneType, "ORIGINAL");
        }
        sendZone();
    }

    /**
     * Reads the result stored under SEND_ZONE in state. Only a non-null result whose operFlag is
     * true marks IS_CHANGE and sends SCREENSHOT_CLOSE, while the dialog is dismissed in every
     * case.
     */
    @AopDispatcher(PublishZoneDispatcher.class)
    void sendZone() {
        BaseVo baseVo = (BaseVo) state.data.get("SEND_ZONE");
        if (baseVo != null && baseVo.operFlag) {
            //改变状态并且关闭截屏
            state.post.put("IS_CHANGE", true);
            ContextHandler.response("SCREENSHOT_CLOSE", state);
        }
        dialogDismiss();
    }

    /**
     * The reference is cleared only when the dialog is showing; a dialog that is not showing stays
     * referenced until clickSend replaces it.
     */
    private void dialogDismiss() {
        if (standardDialog != null && standardDialog.dialog != null && standardDialog.dialog.isShowing()) {
            standardDialog.dismiss();
            standardDialog = null;
        }
    }

    public void refresh(List<ImageItemVo> imageVoList, MessageDetailsVideoVo videoVo) {
        // Passes the shared state to the adapter together with the new image list and video.
        adapter.refreshData(state,imageVoList, videoVo);
    }

    public void showDeleteView(boolean visible) {
        viewBundle.llDelete.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The selected state and the label switch together between the confirm string and the delete
     * string.
     */
    public void openBasket(boolean isOpen) {
        viewBundle.tvDelete.setSelected(isOpen);
        viewBundle.tvDelete.setText(isOpen ? ContextHandler.getApplication().getResources().getString(R.string.str_publish_true) : ContextHandler.getApplication().getResources().getString(R.string.str_publish_delete));
    }

    public void deletePic(){
        adapter.deleteAcademicPic();
    }

    public void isCanSend(boolean flag) {
        // In question mode the caller's flag is ignored, and Send is enabled only when the trimmed
        // text has at least 5 characters; for example "  abc " trims to 3 and is disabled. Outside
        // question mode the flag is used as given.
        if (state.data.containsKey(FieldContent.isQuestion)) {
            if ((Boolean) state.data.get(FieldContent.isQuestion)) {
                int length = strContent.trim().length();//去除空格
                flag = length >= 5;
            }
        }
        viewBundle.bntTitleRight.setEnabled(flag);
    }

    public void upLoadImages(List<ImageItemVo> imageVos) {
        List<String> uplodPathArr = new ArrayList<>();
        List<Boolean> isOriginalArr = new ArrayList<>();
        List<ImageDataVo> imageDataVo = new ArrayList<>();
        for (int i = 0; i < imageVos.size(); i++) {
            ImageItemVo imageItemVo = imageVos.get(i);
            // Because && binds tighter than ||, an item is kept when its non-empty local path
            // exists on disk or when it already has a cover object key.
            if (!TextUtils.isEmpty(imageItemVo.getPath()) && new File(imageItemVo.getPath()).exists()
                    || !TextUtils.isEmpty(imageItemVo.getCoverObjkey())) {
                ImageDataVo imageDataVo1 = new ImageDataVo();
                imageDataVo1.setWidth(imageItemVo.getWidth());
                imageDataVo1.setHeight(imageItemVo.getHeight());
                imageDataVo1.setOssType("PERM");
                // The original size is taken from the item when present. Failing that, an
                // original-quality image gets its byte size converted to KB, and any other image
                // gets an empty string.
                if (!TextUtils.isEmpty(imageItemVo.getImageOrigSize()))
                    imageDataVo1.setImageOrigSize(imageItemVo.getImageOrigSize());
                else if (imageItemVo.isOriginal()) {
                    imageDataVo1.setImageOrigSize(FileSizeUtil.b2KB(imageItemVo.size) + "");
                } else {
                    imageDataVo1.setImageOrigSize("");
                }
                // Items that already have a key reuse it and are not uploaded. The others add
                // their path and original flag to two parallel lists and keep a blank key in
                // imageDataVo, which preserves the post order for uploadOss to fill.
                if (!TextUtils.isEmpty(imageItemVo.getCoverObjkey())) {
                    imageDataVo1.setImageObjectKey(imageItemVo.getCoverObjkey());
                } else {
                    uplodPathArr.add(imageItemVo.getPath());
                    isOriginalArr.add(imageItemVo.isOriginal());
                }
                imageDataVo.add(imageDataVo1);
            }
        }
        // Every selected item is gone from disk and has no key, so the user is told the content
        // was deleted and the dialog is closed.
        if (imageDataVo.size() == 0) {
            ToastUtil.showToast(R.string.str_select_content_has_been_deleted);
            dialogDismiss();
            return;
        }
        // Nothing needs uploading: the first item's size is used when both sides are positive,
        // otherwise the remote image is loaded and sending resumes on the UI thread.
        if (uplodPathArr.size() == 0 && imageDataVo.size() > 0) {
            if (imageDataVo.get(0).getWidth() > 0 && imageDataVo.get(0).getHeight() > 0) {
                width = imageDataVo.get(0).getWidth();
                height = imageDataVo.get(0).getHeight();
                initSendData(imageDataVo, null);
            } else {
                ImageLoader.loadPermImg(imageDataVo.get(0).getImageObjectKey()).getBitmap(data -> {
                    ContextHandler.currentActivity().runOnUiThread(() -> {
                        height = data.getHeight();
                        width = data.getWidth();
                        initSendData(imageDataVo, null);

                    });
                });
            }
        } else {
            //压缩图片最大到指定大小
            CompressUtils.file(uplodPathArr, files -> {
                // Index i of the compressed files must match index i of uplodPathArr.
                // Original-quality images keep their source path, and others use the compressed
                // file.
                List<String> uploadPaths = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    if (isOriginalArr.get(i)) {
                        uploadPaths.add(uplodPathArr.get(i));
                    } else {
                        uploadPaths.add(((File) files.get(i)).getPath());
                    }
                }
                getFirstImageSizeAndUploadOss(uploadPaths, imageDataVo);
            });
        }
    }

    /**
     * 取首张图片尺寸后上传-云存储
     */
    private void getFirstImageSizeAndUploadOss(List<String> uplodPathArr, List<ImageDataVo> imageDataVoList) {
        // When the first entry has no key, it is the first to be uploaded, so its file is
        // uplodPathArr[0]. That file is decoded to read its size, and the entry's stored size is
        // the fallback when decoding fails.
        if (TextUtils.isEmpty(imageDataVoList.get(0).getImageObjectKey())) {
            Bitmap bitmap = BitmapFactory.decodeFile(uplodPathArr.get(0));
            if (bitmap != null) {
                height = bitmap.getHeight();
                width = bitmap.getWidth();
            } else {
                height = imageDataVoList.get(0).getHeight();
                width = imageDataVoList.get(0).getWidth();
            }
            uploadOss(uplodPathArr, imageDataVoList);
        } else {
            // The first entry already has a key, so its stored size is used when positive;
            // otherwise the remote bitmap is loaded and the upload continues on the UI thread.
            if (imageDataVoList.get(0).getWidth() > 0 && imageDataVoList.get(0).getHeight() > 0) {
                height = imageDataVoList.get(0).getHeight();
                width = imageDataVoList.get(0).getWidth();
                uploadOss(uplodPathArr, imageDataVoList);
            } else {
                ImageLoader.loadPermImg(imageDataVoList.get(0).getImageObjectKey()).getBitmap(data -> {
                    ContextHandler.currentActivity().runOnUiThread(() -> {
                        height = data.getHeight();
                        width = data.getWidth();
                        uploadOss(uplodPathArr, imageDataVoList);
                    });
                });
            }
        }
    }

    private void uploadOss(List<String> imagePathArr, List<ImageDataVo> imageDataVoList) {
        String ossPath = "doctor/zone/image/";
        OssHandler.uploadOssNoDialog(ossPath, imagePathArr, new OssCallback() {
            @Override
            public void success(String[] obj) {
                super.success(obj);
                // Returned keys are matched in order to entries that have no key. With entries
                // [keyA, blank, keyB, blank] and results [k1, k2], the second entry gets k1 and
                // the fourth gets k2. The position < obj.length check stops assignment if fewer
                // keys come back.
                int position = 0;
                for (int i = 0; i < imageDataVoList.size(); i++) {
                    if (TextUtils.isEmpty(imageDataVoList.get(i).getImageObjectKey())
                            && position < obj.length) {
                        imageDataVoList.get(i).setImageObjectKey(obj[position]);
                        // Entries with a non-empty original size have their local file copied
                        // under the new key.
                        if (!TextUtils.isEmpty(imageDataVoList.get(i).getImageOrigSize())) {
                            ImagePreviewAdapter.copyPhoto(imagePathArr.get(position), obj[position]);
                        }
                        position++;
                    }
                }
                initSendData(imageDataVoList, null);
            }

            @Override
            public void error() {
                // A failed upload only closes the dialog, so the post is not sent.
                super.error();
                dialogDismiss();
            }
        });
    }

    /**
     * 上送视频
     */
    public void sendVideo(MessageDetailsVideoVo videoVo) {
        // A missing video file aborts with a toast; otherwise the video's own width and height
        // become the payload size.
        if (!new File(videoVo.getPath()).exists()) {
            ToastUtil.showToast(R.string.str_select_content_has_been_deleted);
            dialogDismiss();
            return;
        } else {
            height = videoVo.getHeight();
            width = videoVo.getWidth();
        }
        List<String> mImagePathArr = new ArrayList<>();
        mImagePathArr.add(videoVo.getPath());
        OssHandler.uploadOssNoDialog("doctor/zone/video/", mImagePathArr, new OssCallback() {
            @Override
            public void success(String[] obj) {
                super.success(obj);
                // Only one path is uploaded, so the first returned key is the video's key.
                videoVo.setVideoObjkey(obj[0]);
                initSendData(null, videoVo);
            }

            @Override
            public void error() {
                super.error();
                dialogDismiss();
            }
        });
    }

    public void finishActivity(Activity activity) {
        // The screen closes at once only when the text is blank, there are no images (or no
        // adapter yet) and there is no video; in any other case a confirm dialog is built.
        if (TextUtils.isEmpty(strContent) || TextUtils.isEmpty(strContent.trim())) {
            if (adapter == null || adapter.getImageVos().size() == 0) {
                if (!isHaveVideo) {
                    ContextHandler.finish();
                    activity.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
                    return;
                }
            }
        }
        View inflate = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_quit_edit, null);
        CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), inflate);
        TextView tvDelete = inflate.findViewById(R.id.tv_dialog_delete);
        TextView tvCancel = inflate.findViewById(R.id.tv_dialog_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Confirming finishes the screen with the slide-out animation and also finishes the
        // SCREENSHOT_CLOSE group.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContextHandler.finish();
                activity.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
                ContextHandler.finishGroup("SCREENSHOT_CLOSE");
                dialog.dismiss();
            }
        });
    }

    /**
     * A grid layout manager whose vertical scrolling can be switched off through setScrollEnabled;
     * init turns it on.
     */
    public class MyGridLayoutManager extends GridLayoutManager {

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

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
            return isScrollEnabled && super.canScrollVertically();
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // An IndexOutOfBoundsException during layout is printed instead of being thrown, so
            // the layout pass ends without crashing the screen.
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

        }
    }
}
