/*
 * Composes a post made of text, an optional keyword label, an optional street location and one
 * kind of attachment: a set of images, one video or one file. PUSH_TYPE records which kind is
 * chosen. Pickers leave their results in state.data, refresh moves them into fields and sets
 * PUSH_TYPE, and refreshUI shows the matching preview. The choose handlers refuse a different kind
 * while one is set, and clearing the attachment resets PUSH_TYPE to empty. On send, onClickPlus
 * writes location, label and contentType to state.data, uploads the local files with OssHandler,
 * builds contentJson from the returned object keys and calls queryDataList, which carries the
 * PostBlogDispatcher annotation.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ImageUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.service.viewoper.common.SoftKeyboardStateHelper;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.SendBlogEditImgAdapter;
import com.elrivia.ysb.ui.frameset.bean.CustomJsonInfo;
import com.elrivia.ysb.ui.frameset.bean.CustomJsonStr;
import com.elrivia.ysb.ui.frameset.bean.createstudy.CreateStudyCallbackVo;
import com.elrivia.ysb.ui.frameset.bundle.PostBlogViewBundle;
import com.elrivia.ysb.ui.frameset.dispatcher.PostBlogDispatcher;
import com.elrivia.ysb.ui.group.activity.FileDirectoryActivity;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.view.dialog.PhotoAndAlbumDialog;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@InjectLayout(value = R.layout.activity_postblog)
public class PostBlogActivity extends BaseActivity implements SendBlogEditImgAdapter.ItemClickListener {
    /**
     * Filled by the component's fillViewBundle before constructor runs; getThis() gives the view
     * holder that every handler uses.
     */
    public ViewBundle<PostBlogViewBundle> viewBundle;
    /**
     * Passed to the adapter in constructor; the code only adds to or removes from this same list
     * and then calls notifyDataSetChanged, never assigning a new list.
     */
    private ArrayList<ImageItemVo> imgList;
    private SendBlogEditImgAdapter adapter;

    /**
     * Upload mode and folder, passed to every OssHandler.uploadOss call on send for images, video
     * and files alike.
     */
    private String ossType = "PERM";
    private String partDirectory = "doctor/chat/image/";
    private float fileSize = 0.00f;

    /**
     * Street from the latest successful fix; set to null when the toggle is turned on and posted
     * only while isLocation is true.
     */
    private String streetInfo;//地址信息
    /**
     * Held so stopLocationClient can stop it; initLocationOption replaces it, and finish stops it.
     */
    private LocationClient mLocClient;
    /**
     * Kept so the confirm callback can dismiss the dialog it belongs to.
     */
    CenterAlertDialog dialog;

    static final String VIDEO = "VIDEO";
    static final String IMAGE = "IMAGE";
    static final String FILE = "FILE";
    /**
     * Holds one of the three constants above, or the empty string when nothing is chosen;
     * refreshUI and the send switch branch on it, and the empty value hides every preview and
     * blocks sending.
     */
    public String PUSH_TYPE = "";//VIDEO IMAGE FILE

    /**
     * Object keys returned by the image upload, put into contentJson.
     */
    private List<String> imageList;
    /**
     * Rebuilt on each video preview tap.
     */
    private List<ImageContentVo> imageVideoList;
    /**
     * The single chosen video; null means none. refresh sets it from VIDEO_LIST or
     * IM_VIDEO_MESSAGE_VO.
     */
    public MessageDetailsVideoVo messageDetailsVideoVo;
    /**
     * The single chosen file, taken from the first entry of the FILE list in refresh.
     */
    public MessageDetailsFileVo fileVo = null;
    /**
     * True while the location toggle is on. The send step reads it to decide whether the street
     * from the last fix is posted as the location, and the location listener reads it to decide
     * which label to show.
     */
    boolean isLocation = false;
    /**
     * Used in two ways here: state.post carries arguments to the next screen opened with
     * goForward, and state.data holds picker results and the fields the send step fills in.
     */
    State state;
    /**
     * Created by the component's autowired.
     */
    @InjectService
    LearningManageViewOper viewOper;
    private SoftKeyboardStateHelper softKeyboardStateHelper;
    private String newLabelInfo;

    // 系统状态栏改变
    @Override
    public void systemBarColor() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        SYSTEM_BAR = false;
        viewBundle.getThis().ivDelAddLable.setVisibility(View.GONE);
        imgList = new ArrayList<>();
        adapter = new SendBlogEditImgAdapter(getApplicationContext(), imgList);
        adapter.setOnItemClickListener(this);
        // Three columns; choosePhoto caps the total at nine images.
        viewBundle.getThis().imgRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        viewBundle.getThis().imgRecyclerView.setAdapter(adapter);
        //输入内容长度限制
        AddLengthFilter.lengthFilter(viewBundle.getThis().inputET,280);
        // The same text that ltLocation and the listener restore when location is turned off.
        viewBundle.getThis().locationLabel.setText("\u70b9\u6211\u5b9a\u4f4d");
        viewBundle.getThis().ltLocation.setSelected(false);
    }

    /*刷新界面*/
    void refreshUI() {
        // Shows exactly one of the three preview areas according to PUSH_TYPE, or none when
        // PUSH_TYPE is empty or any other value.
        switch (PUSH_TYPE) {
            case VIDEO:
                viewBundle.getThis().imgRecyclerView.setVisibility(View.GONE);
                viewBundle.getThis().videoRootView.setVisibility(View.VISIBLE);
                viewBundle.getThis().fileRootView.setVisibility(View.GONE);
                // Sizes the container and the cover image from the video's width and height;
                // skipped when no video object is set.
                if (messageDetailsVideoVo != null) {
                    ImageUtils.setImageShowForWeChat(viewBundle.getThis().videoRootView, messageDetailsVideoVo.getWidth(), messageDetailsVideoVo.getHeight());
                    ImageUtils.setImageShowForWeChat(viewBundle.getThis().ivVideoPicture, messageDetailsVideoVo.getWidth(), messageDetailsVideoVo.getHeight(),
                            messageDetailsVideoVo.getCoverObjkey(), false);
                }
                break;
            case IMAGE:
                viewBundle.getThis().imgRecyclerView.setVisibility(View.VISIBLE);
                viewBundle.getThis().videoRootView.setVisibility(View.GONE);
                viewBundle.getThis().fileRootView.setVisibility(View.GONE);
                break;
            case FILE:
                viewBundle.getThis().imgRecyclerView.setVisibility(View.GONE);
                viewBundle.getThis().videoRootView.setVisibility(View.GONE);
                // The file name and icon are set in refresh before this call.
                viewBundle.getThis().fileRootView.setVisibility(View.VISIBLE);

                break;
            default:
                viewBundle.getThis().imgRecyclerView.setVisibility(View.GONE);
                viewBundle.getThis().videoRootView.setVisibility(View.GONE);
                viewBundle.getThis().fileRootView.setVisibility(View.GONE);
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_video_stop)
    public void onVideoOnClick(View view) {
        // Builds a one-item list that describes the chosen video and opens PreviewImageActivity at
        // position 0 with looping on; with no video nothing opens, though the list is still reset.
        imageVideoList = new ArrayList<>();
        if (messageDetailsVideoVo != null) {
            ImageContentVo imageContentVo = new ImageContentVo();
            imageContentVo.setImageObjKey(messageDetailsVideoVo.getCoverObjkey());
            imageContentVo.setVideoPath(messageDetailsVideoVo.getPath());
            imageContentVo.setHeight(messageDetailsVideoVo.getHeight());
            imageContentVo.setWidth(messageDetailsVideoVo.getWidth());
            // The duration is kept as a string (getVideoData builds it with + ""), so it is parsed
            // as a double and truncated to long: "12.7" gives 12.
            imageContentVo.setDuration((long) Double.parseDouble(messageDetailsVideoVo.getDuration()));
            imageContentVo.setOssType("PERM");
            imageContentVo.setNowPlayVideo(false);
            imageContentVo.setCyclicPlay(true);
            imageVideoList.add(imageContentVo);
            // The preview screen's arguments travel in state.post under imageList and position.
            this.state.post.put("imageList", imageVideoList);
            this.state.post.put("position", 0);
            ContextHandler.goForward(PreviewImageActivity.class, false, this.state);
            // Uses the same neutral animation for enter and exit.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.lt_location)
    public void ltLocation(View view) {
        // The toggle changes only after the permission request succeeds; a denied permission
        // changes nothing. Turning off stops the client and restores the constructor's label at
        // once, while turning on clears the old street, shows a different label and starts a new
        // client.
        PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.locationPermission, Content.PermissionParam.locationPermissionName, new PermissionUtil.PermissionResultListener() {
            @Override
            public void permissionResult(boolean permissionResult) {
                if (permissionResult) {
                    // When turning on, stays unclickable until MyLocationListener receives a
                    // result and enables it again, so fast taps cannot start overlapping location
                    // requests.
                    viewBundle.getThis().ltLocation.setClickable(false);//防止抖动
                    if (isLocation) {
                        stopLocationClient();
                        viewBundle.getThis().ltLocation.setClickable(true);
                        viewBundle.getThis().ltLocation.setSelected(false);
                        viewBundle.getThis().locationLabel.setText("\u70b9\u6211\u5b9a\u4f4d");
                    } else {
                        // Clearing it means a send before the first fix posts an empty location
                        // rather than an earlier street.
                        streetInfo = null;
                        viewBundle.getThis().ltLocation.setSelected(true);
                        viewBundle.getThis().locationLabel.setText("\u5b9a\u4f4d\u4e2d...");
                        initLocationOption();
                    }

                    // Flipped after the branch, so the branch saw the old value, and the listener,
                    // which runs later, sees true after turning on.
                    isLocation = !isLocation;
                }
            }
        });

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_del_lable)
    public void delAble(View view){
        // Clears the text and sets the hint and the gray color back, since the send step reads
        // the text.
        viewBundle.getThis().tvCreateTag.setText("");
        viewBundle.getThis().tvCreateTag.setHint("\u8bf7\u6dfb\u52a0\u5173\u952e\u8bcd");
        viewBundle.getThis().tvCreateTag.setTextColor(Color.parseColor("#888888"));
        // addAble shows the icon again when a new label is confirmed.
        viewBundle.getThis().ivDelAddLable.setVisibility(View.GONE);
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.createTagEt)
    public void addAble(View view) {
        // Opens the keyword dialog from viewOper; cancel leaves the current label as it is.
        dialog = viewOper.showAddDislableDialog(this, new LearningManageViewOper.DialogClickListener() {
            @Override
            public void cancelClick() {

            }

            @Override
            public void confirmClick(String content) {
                // Confirm shows the text in the dark color, stores it in state.data and reveals
                // the delete icon. The dialog is dismissed through the field that was assigned
                // when showAddDislableDialog returned.
                viewBundle.getThis().tvCreateTag.setText(content);
                viewBundle.getThis().tvCreateTag.setTextColor(Color.parseColor("#212226"));
                state.data.put("label", content);
                viewBundle.getThis().ivDelAddLable.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_file_close)
    public void delFileOnClick(View view) {
        // Clears the file and PUSH_TYPE so that any kind can be chosen again; the file name and
        // icon views keep their old values but refreshUI hides them.
        fileVo = null;
        PUSH_TYPE = "";
        refreshUI();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.rl_close, R.id.rl_video_rootview})
    public void delImageOnClick(View view) {
        // Clears only the video; imgList is not touched here.
        messageDetailsVideoVo = null;
        PUSH_TYPE = "";
        refreshUI();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.rlClose, R.id.iCloseImg, R.id.iSendBtn, R.id.chooseImgItem, R.id.chooseVideoItem, R.id.chooseFileItem})
    public void onClickPlus(View view) {
        // Handles the six ids bound by the component.
        switch (view.getId()) {
            case R.id.rlClose:
            case R.id.iCloseImg:
                back();
                break;

            case R.id.iSendBtn:
                if(isLocation){
                    // Location and label are written before the PUSH_TYPE check, so they are set
                    // even when sending is refused. With location on but no fix yet, streetInfo is
                    // null and an empty string is sent; a street such as " Main St " is sent as
                    // "Main St".
                    state.data.put("location", streetInfo == null ? "" : streetInfo.trim());
                }else{
                    state.data.put("location","");
                }


                // Reads the view text rather than the entry set by addAble, so a label cleared
                // with delAble is sent as empty.
                state.data.put("label", viewBundle.getThis().tvCreateTag.getText().toString());

                if (TextUtils.isEmpty(PUSH_TYPE)) {
                    ToastUtil.showToast("\u8bf7\u9009\u62e9\u4e00\u5f20\u56fe\u7247\u6216\u8005\u4e00\u4e2a\u89c6\u9891\u6216\u8005\u4e00\u4e2a\u6587\u4ef6");
                    return;
                }
                // contentType is set before uploading, but contentJson and queryDataList come only
                // from the success callback; a failed upload only logs, and nothing is posted.
                switch (PUSH_TYPE) {
                    case IMAGE:
                        // With an empty image list, send does nothing.
                        if (imgList.size() > 0) {
                            state.data.put("contentType", "IMAGE");
                            List<String> localImagePathList = new ArrayList<>();
                            // Local paths are uploaded in list order, and the returned keys become
                            // imageObjKeyArr.
                            for (ImageItemVo vo : imgList) {
                                localImagePathList.add(vo.path);
                            }
                            OssHandler.uploadOss(ossType, partDirectory, localImagePathList, new OssCallback() {
                                @Override
                                public void success(String[] fileObjKey, String[] fileRelativePath) {
                                    super.success(fileObjKey, fileRelativePath);
                                    imageList = Arrays.asList(fileObjKey);
                                    CustomJsonInfo customJsonInfo = new CustomJsonInfo();
                                    customJsonInfo.setOssType("PERM");
                                    customJsonInfo.setText(viewBundle.getThis().inputET.getText().toString());
                                    customJsonInfo.setImageObjKeyArr(imageList);
                                    state.data.put("contentJson", GsonUtil.gsonString(new CustomJsonStr(customJsonInfo)));
                                    queryDataList();
                                }

                                @Override
                                public void error() {
                                    super.error();
                                    LogUtil.testInfo("\u4e0a\u4f20\u5931\u8d25");
                                }
                            });

                        }
                        break;
                    case VIDEO:
                        if (messageDetailsVideoVo != null) {
                            state.data.put("contentType", "VIDEO");
                            List<String> localVideoPathList = new ArrayList<>();
                            localVideoPathList.add(messageDetailsVideoVo.getPath());
                            OssHandler.uploadOss(ossType, partDirectory, localVideoPathList, new OssCallback() {
                                @Override
                                public void success(String[] fileObjKey, String[] fileRelativePath) {
                                    super.success(fileObjKey, fileRelativePath);
                                    CustomJsonInfo customJsonInfo = new CustomJsonInfo();
                                    customJsonInfo.setFileType("VIDEO");
                                    customJsonInfo.setCoverObjkey(messageDetailsVideoVo.getCoverObjkey());
                                    // Only the video file is uploaded; the cover uses coverObjkey,
                                    // which getVideoData took from the picked item's path.
                                    customJsonInfo.setVideoObjkey(fileObjKey[0]);
                                    customJsonInfo.setOssType("PERM");
                                    customJsonInfo.setText(viewBundle.getThis().inputET.getText().toString());
                                    // Width and height are sent as strings, so 720 becomes "720".
                                    customJsonInfo.setWidth(messageDetailsVideoVo.getWidth() + "");
                                    customJsonInfo.setHeight(messageDetailsVideoVo.getHeight() + "");
                                    customJsonInfo.setDuration(messageDetailsVideoVo.getDuration());
                                    state.data.put("contentJson", GsonUtil.gsonString(new CustomJsonStr(customJsonInfo)));

                                    queryDataList();
                                }

                                @Override
                                public void error() {
                                    super.error();
                                    LogUtil.testInfo("\u4e0a\u4f20\u5931\u8d25");
                                }
                            });
                        }
                        break;
                    case FILE:
                        //处理文件
                        if (fileVo != null) {
                            state.data.put("contentType", "FILE");
                            List<String> localFilePathList = new ArrayList<>();
                            localFilePathList.add(fileVo.getFileLocalPath());
                            OssHandler.uploadOss(ossType, partDirectory, localFilePathList, new OssCallback() {
                                @Override
                                public void success(String[] fileObjKey, String[] fileRelativePath) {
                                    super.success(fileObjKey, fileRelativePath);
                                    CustomJsonInfo customJsonInfo = new CustomJsonInfo();
                                    customJsonInfo.setFileType("FILE");
                                    customJsonInfo.setFileName(fileVo.fileName);
                                    // Only one file is uploaded, so the first returned key is its
                                    // object key.
                                    customJsonInfo.setFileObjkey(fileObjKey[0]);
                                    customJsonInfo.setFileSize(fileVo.getFileSize());
                                    customJsonInfo.setOssType("PERM");
                                    customJsonInfo.setText(viewBundle.getThis().inputET.getText().toString());

                                    state.data.put("contentJson", GsonUtil.gsonString(new CustomJsonStr(customJsonInfo)));

                                    queryDataList();
                                }

                                @Override
                                public void error() {
                                    super.error();
                                    LogUtil.testInfo("\u4e0a\u4f20\u5931\u8d25");
                                }
                            });

                        }
                        break;
                }
                break;
            case R.id.chooseImgItem:
                // Images may still be added while images are chosen, up to the limit choosePhoto
                // computes.
                if (!PUSH_TYPE.equals(VIDEO) && !PUSH_TYPE.equals(FILE)) {
                    choosePhoto(false);
                }
                break;
            case R.id.chooseVideoItem:
                if (!PUSH_TYPE.equals(IMAGE) && !PUSH_TYPE.equals(FILE)) {
                    // Only one video is allowed: a second pick is refused with a toast until the
                    // current one is removed.
                    if(messageDetailsVideoVo != null){
                        ToastUtil.showToast("\u6700\u591a\u9009\u62e9\u4e00\u4e2a\u89c6\u9891\u6587\u4ef6\uff0c\u5982\u9700\u66ff\u6362\u8bf7\u5220\u9664\u5df2\u9009\u62e9\u89c6\u9891");
                        return;
                    }
                    PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.sdWriteReadPermission, Content.PermissionParam.sdWriteReadPermissionName, new PermissionUtil.PermissionResultListener() {
                        @Override
                        public void permissionResult(boolean permissionResult) {
                            if (permissionResult) {
                                PhotoAndAlbumDialog dialog = new PhotoAndAlbumDialog(PostBlogActivity.this, 9,"doctor/zone/image/");
                                dialog.show();
                            }
                        }
                    });
                }
                break;
            case R.id.chooseFileItem:
                // A file can be picked again while FILE is set; refresh then replaces fileVo with
                // the new first entry.
                if (!PUSH_TYPE.equals(VIDEO) && !PUSH_TYPE.equals(IMAGE)) {
                    PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.sdWriteReadPermission, Content.PermissionParam.sdWriteReadPermissionName,
                            new PermissionUtil.PermissionResultListener() {
                                @Override
                                public void permissionResult(boolean permissionResult) {
                                    if (permissionResult) {
                                        // Picker options travel in state.post, and refresh reads a
                                        // FILE list back from state.data.
                                        PostBlogActivity.this.state.post.put("TYPE_FILE_NORMAL", "TYPE_FILE_NORMAL");
                                        //选择部分类型文件
                                        PostBlogActivity.this.state.post.put("ONLY_CHOOSE_OFFICE_FILE", true);
                                        //选择单一文件
                                        PostBlogActivity.this.state.post.put("TYPE_FILE_CHOOSE_MAX_COUNT", 1);
                                        PostBlogActivity.this.state.post.put("NEED_ANIMATION", true);
                                        ContextHandler.goForward(FileDirectoryActivity.class, PostBlogActivity.this.state);
                                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                                    }
                                }
                            });
                }
                break;
        }
    }

    private void choosePhoto(boolean onlyOneMode) {
        // Asks for photo permission and then opens PhotoActivity with the remaining slots as the
        // limit: with 4 images chosen, the limit is 9 - 4 = 5. onlyOneMode is passed on as
        // PHOTO_ONLY_SELECT_ONE_TYPES; its only caller, onClickPlus, passes false.
        PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.PHOTO_PERMISSION, Content.PermissionParam.PHOTO_PERMISSION_NAME,
                new PermissionUtil.PermissionResultListener() {
                    @Override
                    public void permissionResult(boolean permissionResult) {
                        if (permissionResult) {
                            PhotoVo vo = new PhotoVo();
                            vo.setSelectLimit(9 - imgList.size());
                            vo.setShowCamera(true);
                            state.post.put("PHOTO_VO", vo);
                            state.post.put("NEED_ANIMATION", true);
                            state.post.put("GalleryType", IMAGE);
                            state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES", onlyOneMode);
                            // The picker is given TEMP, while the send step uploads with ossType.
                            state.post.put("OSS_TYPE", "TEMP");
                            ContextHandler.goForward(PhotoActivity.class, state);
                            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                        }
                    }
                });
    }

    @InjectCycle(value = InjectCycle.CycleType.REFRESH)
    void refresh() {
        if (state.data.get("PHOTO_LIST") != null) {
            List<ImageItemVo> photoList = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
            // Appends, so a second pick adds to the images already chosen.
            imgList.addAll(photoList);
            adapter.notifyDataSetChanged();
            PUSH_TYPE = IMAGE;
            refreshUI();
            state.data.remove("PHOTO_LIST");
        }

        // getVideoData removes VIDEO_LIST itself.
        MessageDetailsVideoVo messageDetailsVideoVo = getVideoData();
        if (messageDetailsVideoVo != null) {
            this.messageDetailsVideoVo = messageDetailsVideoVo;
            PUSH_TYPE = VIDEO;
            refreshUI();
        }

        if (state.data.get("IM_VIDEO_MESSAGE_VO") != null) {
            this.messageDetailsVideoVo = (MessageDetailsVideoVo) state.data.get("IM_VIDEO_MESSAGE_VO");
            PUSH_TYPE = VIDEO;
            refreshUI();
            state.data.remove("IM_VIDEO_MESSAGE_VO");
        }

        // The FILE constant also serves as the state key.
        if (state.data.get(FILE) != null) {
            List<MessageDetailsFileVo> messageDetailsFileVos = (List<MessageDetailsFileVo>) state.data.get(FILE);
            if (messageDetailsFileVos != null && messageDetailsFileVos.size() > 0) {
                // Only the first file is kept, which matches the maximum count of 1 asked of the
                // picker.
                fileVo = messageDetailsFileVos.get(0);
            }
            state.data.remove(FILE);

            viewBundle.getThis().ivFileType.setImageResource(FileSizeUtil.getFileIcon(fileVo.fileType));
            viewBundle.getThis().fileName.setText(fileVo.fileName);
            PUSH_TYPE = FILE;
            refreshUI();
        }
    }

    @Override
    public void delItemClick(ArrayList<ImageItemVo> imgList, int position) {
        // Removes by position from the field list, not from the list passed in. When the last
        // image goes, PUSH_TYPE is cleared so that video or file can be chosen.
        this.imgList.remove(position);
        adapter.notifyDataSetChanged();
        if (this.imgList.size() <= 0) {
            PUSH_TYPE = "";
            refreshUI();
        }
    }

    @Override
    public void itemAddImgClick() {

    }

    @Override
    public void itemClick(ArrayList<ImageItemVo> images, int position) {

    }

    @Override
    public void finish() {
        // Stops location updates before finishing so that the client does not keep running after
        // the screen closes, then plays the slide-out animation.
        stopLocationClient();
        super.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    @InjectCycle(value = InjectCycle.CycleType.BACK)
    void back() {
        // Back and both close buttons end the screen here.
        ContextHandler.finish();
    }

    @AopDispatcher(PostBlogDispatcher.class)
    public void queryDataList() {
        // Called from each upload success callback once contentJson is in state.data. It reads the
        // STUDY04_CREATE_CONTENT result from state, shows a toast and closes the screen.
        CreateStudyCallbackVo vo = (CreateStudyCallbackVo) state.getOperationData("STUDY04_CREATE_CONTENT").object();
        ToastUtil.showCenterToast("\u53d1\u5e03\u6210\u529f~");
        ContextHandler.finish();
    }

    /**
     * 取出 VIDEO_LIST 中选择的首个视频
     */
    public MessageDetailsVideoVo getVideoData() {
        // Removes the key even when the list is empty, and returns null in that case or when the
        // key is absent. The first item's path becomes coverObjkey, its video path becomes the
        // upload path, and its duration is turned into a string.
        if (state.data.containsKey("VIDEO_LIST") && state.data.get("VIDEO_LIST") != null) {
            List<ImageItemVo> videoList = (List<ImageItemVo>) state.data.get("VIDEO_LIST");
            state.data.remove("VIDEO_LIST");
            if (videoList != null && videoList.size() > 0) {
                MessageDetailsVideoVo messageDetailsVideoVo = new MessageDetailsVideoVo();
                messageDetailsVideoVo.setPath(videoList.get(0).getVideoPath());
                messageDetailsVideoVo.setCoverObjkey(videoList.get(0).getPath());
                messageDetailsVideoVo.setWidth(videoList.get(0).getWidth());
                messageDetailsVideoVo.setHeight(videoList.get(0).getHeight());
                messageDetailsVideoVo.setDuration(videoList.get(0).getDuration() + "");
                return messageDetailsVideoVo;
            }
        }
        return null;
    }

    private void initLocationOption() {
        // Stops any earlier client first so that only one client and listener are active, then
        // configures a new one for high accuracy, gcj02 coordinates, address details and a scan
        // span of 1 * 1000 = 1000.
        stopLocationClient();
        //定位服务的客户端
        mLocClient = new LocationClient(getApplicationContext());
        //配置实例 - Sets the parameters of location service
        LocationClientOption option = new LocationClientOption();
        //注册位置监听适配器 - Register a location monitoring
        mLocClient.registerLocationListener(new MyLocationListener());
        //设置请求模式为高精度模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置坐标类型
        option.setCoorType("gcj02");
        //设置定位的间隔
        option.setScanSpan(1 * 1000);
        //设置是否需要地理位置信息(如定位到哪条街)
        option.setIsNeedAddress(true);
        //设置是否需要位置语义化结果 - Whether to need location description
        option.setIsNeedLocationDescribe(true);
        //设置是否需要设备方向结果 - Whether need equipment direction results
        option.setNeedDeviceDirect(false);
        option.setLocationNotify(true);

        option.setIsNeedLocationDescribe(true);
        //是否需要位置POI列表
        option.setIsNeedLocationPoiList(true);
        //不忽略缓存异常
        option.SetIgnoreCacheException(false);
        option.setOpenGps(true);//启用gps
        option.setIsNeedAltitude(false);
        option.setIgnoreKillProcess(true);
        // 开启位置变化自动回调
        option.setOpenAutoNotifyMode();
        option.setOpenAutoNotifyMode(3000, 1, 1);

        mLocClient.setLocOption(option);
        // Results arrive in MyLocationListener, which makes the toggle clickable again.
        mLocClient.start();

    }

    private void stopLocationClient() {
        // The null check lets finish, initLocationOption and the off toggle all call this whether
        // or not a client exists; setting the field to null marks that none is running.
        if (mLocClient != null) {
            mLocClient.stop();
            mLocClient = null;
        }
    }

    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            //Receive Location
            double latitude = location.getLatitude();    //获取纬度信息
            double longitude = location.getLongitude();    //获取经度信息
            float radius = location.getRadius();    //获取定位精度，默认值0.0f

            //获取坐标类型
            String coorType = location.getCoorType();
            //获取定位类型、定位错误返回码
            int errorCode = location.getLocType();

            viewBundle.getThis().ltLocation.setClickable(true);//定位返回后恢复点击
            if(61 == errorCode || 161 == errorCode){
                streetInfo = location.getStreet();//获取街道信息
                // If isLocation is already false when the fix arrives, the off label is shown
                // instead of the street.
                if(isLocation){
                    viewBundle.getThis().ltLocation.setSelected(true);
                    viewBundle.getThis().locationLabel.setText(streetInfo);
                }else{
                    viewBundle.getThis().ltLocation.setSelected(false);
                    viewBundle.getThis().locationLabel.setText("\u70b9\u6211\u5b9a\u4f4d");
                }
            }else if(62 == errorCode){
                ToastUtil.showToast("\u5b9a\u4f4d\u5931\u8d25");
                // Resetting the flag means the next tap takes the turn-on branch.
                isLocation = false;
                viewBundle.getThis().locationLabel.setText("\u70b9\u6211\u5b9a\u4f4d");
                viewBundle.getThis().ltLocation.setSelected(false);

            }
        }

    }
}
