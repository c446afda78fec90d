/*
 * Lets a notice body be edited as an ordered run of blocks (text, image, file, voice), each a
 * SubjectAfficheObjectVo whose view sits in viewBundle.contentLL at the same index it holds in
 * list. Focus listeners record the active block in selectVo and its editor in nowEditText, and
 * getPositon turns that into the index where insertView, the delete keys and the text-forwarding
 * helpers act. Uploads of images, files and recordings go to OSS, and their callbacks build new
 * blocks and insert them at the cursor. initViewOper must run before any other method because
 * every path reads list, viewBundle, activity and the recorder it stores.
 */
package com.elrivia.ysb.service.viewoper.subjectnotice;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.FileContentVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.NoticeImageVo;
import com.elrivia.ysb.model.vo.SubjectAfficheObjectVo;
import com.elrivia.ysb.model.vo.TextContentVo;
import com.elrivia.ysb.model.vo.VoiceContentVo;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonUpdateImageViewOper;
import com.elrivia.ysb.ui.group.adapter.ImagePreviewAdapter;
import com.elrivia.ysb.ui.im.util.GoForwardFilePreviewUtil;
import com.elrivia.ysb.ui.im.view.ChatRowVoicePlayer;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.ui.subjectnotice.bundle.PublishSubjectNoticeRebuildViewBundle;
import com.elrivia.ysb.view.IUpdateCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 发布公告ViewOper
 */

public class PublishSubjectViewOper {
    /**
     * The editor that last gained focus, either a TEXT block's editText or the preEt or beEt of
     * another block; insertView reads its cursor to choose where a new block goes.
     */
    public EditText nowEditText = null;
    CommonVoiceRecorderViewOper voiceRecorderViewOper;
    ChatRowVoicePlayer voicePlayer;
    CommonDialogViewOper dialogViewOper;
    /**
     * Shared flux state: nextButtonState reads the notice title from it, image upload clears
     * PHOTO_LIST in it, and previews pass their arguments through state.post.
     */
    State             state;
    Activity          activity            = null;
    /**
     * Block models in on-screen order; each add or remove must be mirrored on viewBundle.contentLL
     * at the same index or positions drift apart.
     */
    List<SubjectAfficheObjectVo> list                = null;
    PublishSubjectNoticeRebuildViewBundle viewBundle                                                                    = null;
    /**
     * The block whose editor has focus; getPositon returns its index, or -1 when it is no longer
     * in list.
     */
    SubjectAfficheObjectVo      selectVo                                                                        = null;
    /**
     * Blinking animator of the recording icon; there is one field, so each call to initVoiceView
     * replaces it, and updateVoiceSuccess and clear cancel only the latest one.
     */
    ObjectAnimator animator            = null;
    /**
     * Non-text block greyed by a first Delete in its beEt and waiting for a second Delete; any
     * focus change in an editor resets it to null.
     */
    SubjectAfficheObjectVo deleteStateVo                                                                                                     = null;
    private int canInputCount                                                                                                                        = 1000;  //当前页面可输入文字最大数量

    /**
     * Stores the collaborators the rest of the class uses and takes the shared voice player for
     * the current activity.
     */
    public void initViewOper(Activity activity, List<SubjectAfficheObjectVo> list, PublishSubjectNoticeRebuildViewBundle viewBundle, CommonVoiceRecorderViewOper voiceRecorderViewOper, CommonDialogViewOper dialogViewOper) {
        this.activity = activity;
        this.list = list;
        this.viewBundle = viewBundle;
        this.voiceRecorderViewOper = voiceRecorderViewOper;
        this.dialogViewOper = dialogViewOper;
        voicePlayer = ChatRowVoicePlayer.getInstance(ContextHandler.currentActivity());
    }

    /**
     * Upload callbacks key on the local path, so the map ties each returned object key back to the
     * picked item's width and height; when two items share a path, the later one wins.
     */
    @SuppressLint("CheckResult")
    public void updateImage(List<ImageItemVo> list, CommonUpdateImageViewOper commonUpdateImageViewOper) {
        List<String> paths = new ArrayList<>();
        final Map<String, ImageItemVo> images = new HashMap<>();
        for (ImageItemVo item : list) {
            paths.add(item.path);
        }
        List<String> pathLists = new ArrayList<>();
        for (ImageItemVo item : list) {
            pathLists.add(item.path);
            images.put(item.path,item);
        }
        commonUpdateImageViewOper.updateImg(pathLists, "doctor/announcement/image/", new IUpdateCallBack() {
            @Override
            public void updateSuccess(String[] objectKeys, String[] localPaths) {
                // Each uploaded image becomes an IMAGE block at the cursor; the original size is
                // stored in whole KB, e.g. 204800 bytes / 1024 = "200".
                for(int i = 0;i<objectKeys.length;i++){
                    ImageItemVo imageItemVo = images.get(localPaths[i]);
                    NoticeImageVo imageVo = new NoticeImageVo(imageItemVo.width,imageItemVo.height,objectKeys[i]);
                    imageVo.setImageOrigSize(FileUtils.getLength(localPaths[i]) / 1024 + "");
                    LogUtil.testInfo("==============Key"+objectKeys[i]+"----------宽高"+imageItemVo.width+"-"+imageItemVo.height);
                    SubjectAfficheObjectVo vo = new SubjectAfficheObjectVo("IMAGE", imageVo);
                    insertView(vo);
                    ImagePreviewAdapter.copyPhoto(localPaths[i], objectKeys[i]);
                }
                // The pending photo selection is dropped only after every uploaded image has been
                // inserted.
                state.data.remove("PHOTO_LIST");
            }
            @Override
            public void error() {
                ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_upload_file_error));
            }
        });
    }

    /**
     * The picked files carry their local path in zoneTypeDesc; it is moved to fileLocalPath and
     * cleared before upload, and the map keyed by that path lets the success callback find each
     * file again.
     */
    public void updateFile(List<MessageDetailsFileVo> list) {
        List<String> fileUrls = new ArrayList<>();
        final Map<String, MessageDetailsFileVo> files = new HashMap<>();
        for (MessageDetailsFileVo item : list) {
            fileUrls.add(item.getZoneTypeDesc());
            files.put(item.getZoneTypeDesc(),item);
            item.setFileLocalPath(item.getZoneTypeDesc());
            item.setZoneTypeDesc(null);
        }
        OssHandler.uploadOss("PERM", "doctor/announcement/file/", fileUrls, new OssCallback() {
            @Override
            public void success(final String[] objectKey, final String[] path) {
                super.success(objectKey, path);
                LogUtil.testInfo("============上传文件成功=>" + objectKey + "====" + path);
                // OSS callbacks are not assumed to be on the main thread, so block creation and
                // view insertion are posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for(int i = 0;i<objectKey.length;i++){
                            MessageDetailsFileVo fileVo = files.get(path[i]);
                            fileVo.setObjectKey(objectKey[i]);
                            SubjectAfficheObjectVo vo = new SubjectAfficheObjectVo("FILE", changeBean(fileVo,path[i]));
                            insertView(vo);
                        }
                    }
                });
            }

            @Override
            public void error() {
                super.error();
                ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_upload_file_error));
            }
        });
    }

    /**
     * Uploads a finished recording and, on success, fills in the block that is still marked as
     * recording; length is the recorded duration passed through unchanged.
     */
    public void updateVoice(int length, List<String> listPath) {
        OssHandler.uploadOss("PERM", "doctor/announcement/audio/", listPath, new OssCallback() {
            @Override
            public void success(final String[] objectKey, final String[] path) {
                super.success(objectKey, path);
                LogUtil.testInfo("============录音上传文件成功=>" + objectKey + "====" + path);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the first returned key is used; an empty result leaves the
                        // recording block untouched.
                        if (objectKey.length > 0)
                            updateVoiceSuccess(length, objectKey[0], path[0]);
                    }
                });
            }

            @Override
            public void error() {
                super.error();
                ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_upload_file_error));
            }
        });
    }

    /**
     * Turns the recording block into a playable one: it clears isRecordVoice, stores duration,
     * object key and local path, swaps the record panel for the play panel, shows the length and
     * stops the blinking icon. Returns at once if no block is recording.
     */
    private void updateVoiceSuccess(int length, String objectKey, String path) {
        if (getRecordVo() == null) {
            return;
        }
        SubjectAfficheObjectVo recordVo = getRecordVo();
        recordVo.isRecordVoice = false;
        VoiceContentVo content = (VoiceContentVo) recordVo.content;
        content.setDuration(length + "");
        content.setVoiceObjkey(objectKey);
        content.setServIcon(path);
        recordVo.view.findViewById(R.id.ll_play_voice).setVisibility(View.VISIBLE);
        recordVo.view.findViewById(R.id.ll_record_voice).setVisibility(View.INVISIBLE);
        TextView tv_voice_length = recordVo.view.findViewById(R.id.tv_voice_length);
        // duration was just stored as a string of length, so parsing gives the same number back,
        // e.g. 65 becomes "65" and then 65.
        tv_voice_length.setText(DateUtil.second2Time(Integer.parseInt(content.duration), false));
        if(animator!=null)animator.cancel();
    }

    /**
     * Copies an uploaded file into the block's content model; the local path serves as local path,
     * file path and servIcon at once.
     */
    private FileContentVo changeBean(MessageDetailsFileVo vo,String path){
        FileContentVo content = new FileContentVo();
        content.objectKey = vo.objectKey;
        content.fileSize = vo.fileSize;
        content.fileName = vo.fileName;
        content.fileType = vo.fileType;
        content.fileLocalPath = path;
        content.filePath = path;
        content.servIcon = path;
        content.duration = vo.getDuration();
        return content;
    }
    //=======================================================插入写作对象===============================================================
    public View voToView(SubjectAfficheObjectVo objectVo) {
        String type = objectVo.type;
        View view = null;
        switch (type) {
            case "TEXT":
                view = LayoutInflater.from(activity).inflate(R.layout.item_affiche_input_text, null);
                objectVo.view = view;
                initTextView(objectVo);
                break;
            case "IMAGE":
                view = LayoutInflater.from(activity).inflate(R.layout.item_affiche_input_image, null);
                objectVo.view = view;
                initImageView(objectVo);
                break;
            case "FILE":
                view = LayoutInflater.from(activity).inflate(R.layout.item_affiche_input_file, null);
                objectVo.view = view;
                initFileView(objectVo);
                break;
            case "VOICE":
                view = LayoutInflater.from(activity).inflate(R.layout.item_affiche_input_voice, null);
                objectVo.view = view;
                initVoiceView(objectVo);
                break;
            case "OTHER":
                break;
            default:
                break;
        }

        return view;
    }

    /**
     * 初始化 文字 type => TEXT
     */
    void initTextView(final SubjectAfficheObjectVo vo) {
        final EditText editText = vo.view.findViewById(R.id.edit_text);
        editText.setText(TextUtils.isEmpty(((TextContentVo) vo.content).text) ? "" : ((TextContentVo) vo.content).text);
        vo.editText = editText;
        // With only one block in list, that block becomes the current block at once, so an insert
        // works before the user taps anything.
        if (list.size() == 1) {
            nowEditText = editText;
            selectVo = vo;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The toast fires when the text length reaches the remaining budget shared with
                // the other text blocks, which is also the LengthFilter limit set on focus.
                if(editable.length() == getCanInputCount(editText)){
                    ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_notice_max_input_tip));
                }
                ((TextContentVo) vo.content).setText(editable.toString());
                nextButtonState();
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Any focus change cancels a pending two-step delete on a non-text block.
                changeDeleteState(false, deleteStateVo);
                if (hasFocus) {
                    LogUtil.testInfo("=======焦点" + vo.toString());
                    // The length limit is recomputed on each focus because the budget depends on
                    // how much text the other blocks hold at that moment.
                    setMaxInputLength(editText);
                    selectVo = vo;
                    nowEditText = editText;
                }
            }
        });
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Runs on key press. It returns false so the EditText still gets the key.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    int positon = getPositon();
                    // The first block has no predecessor, so Delete there is left to the EditText
                    // alone.
                    if (positon == 0) {
                        return false;
                    }
                    // An empty text block is removed and focus goes to the end of the previous
                    // block: its editText if it is TEXT, otherwise its beEt. The view is removed
                    // before the list entry because list.get(positon) supplies that view.
                    if (editText.getText().toString().length() == 0) {
                        if ("TEXT".equals(list.get(positon - 1).type)) {
                            viewBundle.contentLL.removeView(list.get(positon).view);
                            list.remove(positon);
                            list.get(positon - 1).editText.requestFocus();
                            list.get(positon - 1).editText.setSelection(list.get(positon - 1).editText.getText().length());
                        } else {
                            viewBundle.contentLL.removeView(list.get(positon).view);
                            list.remove(positon);
                            list.get(positon - 1).beEt.requestFocus();
                        }
                    } else {
                        // With text present, Delete at the very start only moves focus to the end
                        // of the previous block, without merging the text.
                        if (editText.getSelectionStart() == 0) {
                            if ("TEXT".equals(list.get(positon - 1).type)) {
                                list.get(positon - 1).editText.requestFocus();
                                list.get(positon - 1).editText.setSelection(list.get(positon - 1).editText.getText().length());
                            } else {
                                list.get(positon - 1).beEt.requestFocus();
                            }
                        }
                    }
                }
                return false;
            }
        });
        // A new text block takes focus with the cursor at the end of its text, so inserting it
        // also makes it the current block.
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
    }

    /**
     * 初始化 图片 type => IMAGE
     */
    void initImageView(final SubjectAfficheObjectVo vo) {
        initOtherTypeEditText(vo);
        ImageView imageView = vo.view.findViewById(R.id.image_view);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ImageContentVo> imageList = new ArrayList<>();
                ImageContentVo imageContent = new ImageContentVo();
                imageContent.setOssType("PERM");
                imageContent.setImageObjKey(((NoticeImageVo)vo.content).getImageObjkey());
                imageList.add(imageContent);
                // The preview receives a one-item list, start position 0 and animation data keyed
                // by that same index 0.
                state.post.put("imageList", imageList);
                state.post.put("position",0);
                Map<Integer, ImageAnimDataVo> map = new HashMap<>();
                map.put(0,new ImageAnimDataVo(ContextHandler.currentActivity(),v));
                state.post.put("IMAGE_ANIM_DATA",map);
                ContextHandler.goForward(PreviewImageActivity.class,state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal,R.anim.activity_nomal);
            }
        });
        ImageLoader.loadPermImg(((NoticeImageVo) vo.content).getImageObjkey()).into(imageView);
    }

    /**
     * 初始化 文件 type => FILE
     */
    void initFileView(final SubjectAfficheObjectVo vo) {
        initOtherTypeEditText(vo);
        ImageView iv_file_icon = vo.view.findViewById(R.id.iv_file_icon);
        TextView tv_file_name = vo.view.findViewById(R.id.tv_file_name);
        TextView tv_file_size = vo.view.findViewById(R.id.tv_file_size);
        View ll_sort_file = vo.view.findViewById(R.id.ll_sort_file);
        final FileContentVo fileContentVo = (FileContentVo) vo.content;
        iv_file_icon.setImageResource(FileSizeUtil.getFileIcon(fileContentVo.getFileType()));
        tv_file_name.setText(fileContentVo.getFileName());
        tv_file_size.setText(FileSizeUtil.getFileTypeAndSize(fileContentVo.getFileType(), fileContentVo.getFileSize()));
        ll_sort_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoForwardFilePreviewUtil.filePreview(state, fileContentVo);
            }
        });
    }

    /**
     * 初始化 语音 type => VOICE
     */
    void initVoiceView(SubjectAfficheObjectVo vo) {
        initOtherTypeEditText(vo);
        final View llPlayVoice = vo.view.findViewById(R.id.ll_play_voice);
        final View llRecordVoice = vo.view.findViewById(R.id.ll_record_voice);
        final TextView voiceLengthTv = vo.view.findViewById(R.id.tv_voice_length);
        ImageView iv_icon = vo.view.findViewById(R.id.iv_icon);
        TextView tv_voice_record_tip = vo.view.findViewById(R.id.tv_voice_record_tip);
        final ImageView playIcon = vo.view.findViewById(R.id.iv_play_icon);
        //初始隐藏播放View
        llPlayVoice.setVisibility(View.INVISIBLE);
        final VoiceContentVo content = (VoiceContentVo) vo.content;
        // The icon fades from opaque to transparent and back once per 1000 ms and repeats until
        // cancelled.
        animator = ObjectAnimator.ofFloat(iv_icon, "alpha", 1f, 0f, 1f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        if (vo.isRecordVoice) {
            //录音
            llPlayVoice.setVisibility(View.INVISIBLE);
            llRecordVoice.setVisibility(View.VISIBLE);
            // Playback is stopped before recording begins so the player and the recorder do not
            // run together.
            if (voicePlayer.isPlaying())
                voicePlayer.stop();
            animator.start();
            // Recording is started only when the recorder is idle, so rebuilding the view during a
            // recording does not restart it.
            if (!voiceRecorderViewOper.getVoiceRecorder().isRecording()) {
                LogUtil.testInfo("=================开始录音");
                voiceRecorderViewOper.startRecordVoice();
            }
            voiceRecorderViewOper.setShowViews(tv_voice_record_tip);
            voiceRecorderViewOper.setIRecordTimeCallBack(new CommonVoiceRecorderViewOper.IRecordTimeCallBack() {
                @Override
                public void timeCallBack(int recordTimes, int maxTimes) {
                    // maxTimes reaching 0 is treated as the end of the allowed time: recording
                    // stops and the blinking ends.
                    if (maxTimes == 0) {
                        voiceRecorderViewOper.stopRecordVoice();
                        animator.cancel();
                    }
                }
            });
        } else {
            llPlayVoice.setVisibility(View.VISIBLE);
            llRecordVoice.setVisibility(View.INVISIBLE);
            animator.cancel();
            voiceLengthTv.setText(DateUtil.second2Time(Integer.parseInt(content.duration), false));
        }
        // Tapping the record panel asks to stop, which showMinTimeTip allows only after the
        // minimum length.
        llRecordVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMinTimeTip();
            }
        });
        llPlayVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is blocked while any block is still recording.
                if(getRecordVo()==null){
                    playVoice(content, playIcon, voiceLengthTv, voicePlayer);
                }
            }
        });
    }

    /**
     * 播放语音
     */
    public void playVoice(final VoiceContentVo content, final ImageView play, final TextView voiceLengthTv, ChatRowVoicePlayer player) {
        play.setImageResource(R.drawable.voice_left_icon_white);
        final AnimationDrawable voiceAnimation = (AnimationDrawable) play.getDrawable();
        // The play icon animates from the start; each path that ends playback or fails stops it
        // again.
        voiceAnimation.start();
        LogUtil.testInfo("========开始播放录音" + content.getServIcon());
        if (player.isPlaying()) {
            player.stop();
            if (player.getCurrentPlayingId() == content.hashCode()) {
                voiceAnimation.stop();
                return;
            }
        }
        if (TextUtils.isEmpty(content.getServIcon()) || !FileUtils.exist(content.getServIcon())) {
            OssHandler.getObjFromOss("PERM", content.getVoiceObjkey(), new OssHandler.Callback() {

                @Override
                public void success(String objectKey, String localPath) {
                    player.play(content.hashCode(), localPath, false, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (voiceAnimation != null) voiceAnimation.stop();
                            voiceLengthTv.setText(DateUtil.second2Time(Integer.parseInt(content.duration), false));
                        }
                    });
                }

                @Override
                public void failure(String objectKey, String errorCode) {
                    // NoSuchKey from OSS gets its own message; every other error code shows the
                    // generic one.
                    if (errorCode.equals("NoSuchKey")) {
                        ToastUtil.showToast(R.string.str_voice_overdue);
                    } else {
                        ToastUtil.showToast(R.string.error_code_999);
                    }
                    if (voiceAnimation != null) voiceAnimation.stop();
                }

                @Override
                public void process(String s, int i) {

                }
            });
        } else {
            player.play(content.hashCode(), content.getServIcon(), false, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (voiceAnimation != null) voiceAnimation.stop();
                    voiceLengthTv.setText(DateUtil.second2Time(Integer.parseInt(content.duration), false));
                }
            });
        }
        // The error listener is attached to the player object after play has been called, and it
        // returns false.
        player.getPlayer().setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_play_voice_error));
                return false;
            }
        });
    }

    /**
     * 判断录音时长是否少于5秒
     */
    public void showMinTimeTip() {
        if (voiceRecorderViewOper.getVoiceRecorder().getRecodingLength() >= 5) {
            voiceRecorderViewOper.stopRecordVoice();
        } else {
            dialogViewOper.showTip(R.string.str_record_min_time_tip, R.string.str_confirm, 0);
            dialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                @Override
                public void clickConfirm() {

                }

                @Override
                public void clickCancel() {

                }
            });
        }
    }

    /**
     * 初始化 非文字类型 的EditText
     */
    private void initOtherTypeEditText(final SubjectAfficheObjectVo vo) {
        final EditText beEt = vo.view.findViewById(R.id.edit_text);
        final EditText preEt = vo.view.findViewById(R.id.et_pre);
        View llPreView = vo.view.findViewById(R.id.ll_pre);
        View llLastView = vo.view.findViewById(R.id.ll_last);
        vo.beEt = beEt;
        vo.preEt = preEt;
        llPreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preEt.requestFocus();
            }
        });
        llLastView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                beEt.requestFocus();
            }
        });
        // Text typed before the block is forwarded to the previous text block or a new block ahead
        // of this one.
        preEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                inputTextOtherTypePer(editable.toString(), preEt);
            }
        });
        preEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Delete in preEt, acted on at key release, moves focus to the end of the previous
                // block; nothing happens on the first block.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                    int pos = getPositon();
                    if (pos > 0) {
                        if ("TEXT".equals(list.get(pos - 1).type)) {
                            preEt.clearFocus();
                            list.get(pos - 1).editText.requestFocus();
                            list.get(pos - 1).editText.setSelection(list.get(pos - 1).editText.getText().length());
                        } else {
                            list.get(pos - 1).beEt.requestFocus();
                        }
                    }
                }
                return false;
            }
        });
        preEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                changeDeleteState(false, deleteStateVo);
                if (hasFocus) {
                    LogUtil.testInfo("=======preEt焦点" + vo.toString());
                    setMaxInputLength(preEt);
                    selectVo = vo;
                    nowEditText = preEt;
                }
            }
        });
        beEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                changeDeleteState(false, deleteStateVo);
                if (hasFocus) {
                    LogUtil.testInfo("=======beEt焦点" + vo.toString());
                    setMaxInputLength(beEt);
                    selectVo = vo;
                    nowEditText = beEt;
                }
            }
        });
        beEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The first Delete in beEt only greys the block and records it in deleteStateVo; a
                // second Delete on the same block removes it and focuses the previous block.
                // Blocks still recording cannot be marked.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                    int positon = getPositon();
                    if (positon < 0) return false;
                    if (deleteStateVo == null) { //第一次删除
                        if (list.get(positon).isRecordVoice)
                            return false;
                        changeDeleteState(true, list.get(positon)); //直接变灰删除
                        deleteStateVo = list.get(positon);
                    } else { //恢复后第二次删除
                        // The marked block is compared by hashCode with the block at the current
                        // position; on a mismatch nothing is removed.
                        if (deleteStateVo.hashCode() == list.get(positon).hashCode()) {
                            viewBundle.contentLL.removeView(deleteStateVo.view);
                            list.remove(positon);
                            deleteStateVo = null;
                            if (positon > 0) {
                                setSelectPosition(positon - 1);
                                nextButtonState();
                            }
                        }
                    }
                    // The list is never left empty: after the last block is deleted, an empty TEXT
                    // block is put at index 0 and its view is inflated at 0.
                    if (list.size() == 0) { //列表删空后，默认一个空文本类型
                        TextContentVo textContentVo = new TextContentVo("", "", "", "", "", "", "", "");
                        SubjectAfficheObjectVo objectVo = new SubjectAfficheObjectVo("TEXT", textContentVo);
                        list.add(0, objectVo);
                        viewBundle.contentLL.addView(voToView(objectVo), 0);
                    }
                    nextButtonState();
                    // When a single text block remains, it shows the input hint again; insertView
                    // clears that hint once a second block exists.
                    if (list.size() == 1 && list.get(0).editText != null)
                        list.get(0).editText.setHint(R.string.str_input_notice);
                }
                return false;
            }
        });

        // Text typed after the block goes to the following text block or a new block.
        beEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                inputTextOtherTypeLast(editable.toString(), beEt);
            }
        });
        // A new non-text block focuses its trailing editor, so it becomes the current block and a
        // later insert lands after it.
        beEt.requestFocus();
    }

    /**
     * Moves text typed into a block's beEt into the next block: if that block is TEXT, the text
     * and a newline are put in front of its text with the cursor after them (typing "a" before
     * "bc" gives "a\nbc", cursor 1); otherwise a new TEXT block goes through insertView. Clearing
     * the editor fires the watcher again with "", which the length check ignores.
     */
    public void inputTextOtherTypeLast(String s, EditText editText) {
        if (s.length() > 0) {
            editText.setText("");
            int nowPosition = getPositon();
            if ((list.size() - 1) > nowPosition) {
                if ("TEXT".equals(list.get(nowPosition + 1).type)) {
                    list.get(nowPosition + 1).editText.setText(s + "\n" + list.get(nowPosition + 1).editText.getText());
                    list.get(nowPosition + 1).editText.requestFocus();
                    list.get(nowPosition + 1).editText.setSelection(s.length());
                    return;
                }
            }
            TextContentVo textContentVo = new TextContentVo(s, "", "", "", "", "", "", "");
            SubjectAfficheObjectVo objectVo = new SubjectAfficheObjectVo("TEXT", textContentVo);
            insertView(objectVo);
        }
    }

    /**
     * Mirror of inputTextOtherTypeLast for preEt: text goes to the end of the previous TEXT block
     * after a newline, or into a new TEXT block at the current index, which pushes the non-text
     * block one place down.
     */
    public void inputTextOtherTypePer(String s, EditText editText) {
        if (s.length() > 0) {
            editText.setText("");
            int nowPosition = getPositon();
            if (nowPosition > 0) {
                if ("TEXT".equals(list.get(nowPosition - 1).type)) {
                    list.get(nowPosition - 1).editText.setText(list.get(nowPosition - 1).editText.getText() + "\n" + s);
                    list.get(nowPosition - 1).editText.requestFocus();
                    list.get(nowPosition - 1).editText.setSelection(list.get(nowPosition - 1).editText.getText().length());
                    return;
                }
            }
            LogUtil.testInfo("==============================增加了文本->" + s);
            TextContentVo textContentVo = new TextContentVo(s, "", "", "", "", "", "", "");
            SubjectAfficheObjectVo objectVo = new SubjectAfficheObjectVo("TEXT", textContentVo);
            viewBundle.contentLL.addView(voToView(objectVo), nowPosition);
            list.add(nowPosition, objectVo);
        }
    }

    /**
     * 改变非文字类型的删除灰色状态
     */
    private void changeDeleteState(boolean isDelete, SubjectAfficheObjectVo vo) {
        if (vo == null) return;
        switch (vo.type) {
            case "IMAGE":
                vo.view.findViewById(R.id.image_view).setAlpha(isDelete ? 0.4f : 1f);
                break;
            case "FILE":
                vo.view.findViewById(R.id.ll_sort_file).setSelected(isDelete);
                break;
            case "VOICE":
                vo.view.findViewById(R.id.ll_play_voice).setSelected(isDelete);
                break;
        }
        if (!isDelete) {
            deleteStateVo = null;
        }
    }

    /**
     * 返回当前待插入view所在位置
     */
    public int getPositon() {
        LogUtil.testInfo("=========当前位置->" + list.indexOf(selectVo) + "-" + selectVo.toString());
        return list.indexOf(selectVo);
    }

    /**
     * Focuses the block at the index: TEXT blocks with the cursor at the end, others through beEt.
     * Negative indexes are ignored.
     */
    public void setSelectPosition(int positon) {
        if (positon >= 0) {
            if ("TEXT".equals(list.get(positon).type)) {
                list.get(positon).editText.requestFocus();
                list.get(positon).editText.setSelection(list.get(positon).editText.length());
            } else {
                list.get(positon).beEt.requestFocus();
            }
        }
    }

    /**
     * Returns the first block still marked as recording, or null; updateVoiceSuccess and the play
     * click rely on it.
     */
    public SubjectAfficheObjectVo getRecordVo() {
        for (SubjectAfficheObjectVo vo : list) {
            if (vo.isRecordVoice)
                return vo;
        }
        return null;
    }

    /**
     * Inserts a block relative to the cursor of nowEditText. At the end of the text it goes after
     * the current block, or before it when the cursor is in a preEt. At the start with no
     * selection it goes before the block. Otherwise the text is split around the selection. preEt
     * and beEt are emptied as soon as text arrives, so non-text blocks take the first branch.
     */
    public void insertView(SubjectAfficheObjectVo vo) {
        int nowPositon = getPositon();
        if (nowEditText.getSelectionStart() == nowEditText.getText().length()) { //在末尾添加
            if (nowEditText.getId() == R.id.et_pre) {
                list.add(nowPositon, vo);
                viewBundle.contentLL.addView(voToView(vo), nowPositon);
            } else {
                list.add(nowPositon + 1, vo);
                viewBundle.contentLL.addView(voToView(vo), nowPositon + 1);
                // An empty text block left before the new one is removed, e.g. the blank starter
                // at 0 with an image put at 1 leaves the image at 0.
                if ("TEXT".equals(list.get(nowPositon).type)) {  //判断上个是否是文字类型
                    if (TextUtils.isEmpty(list.get(nowPositon).editText.getText())) { //是则且为空，删除
                        removeView(list.get(nowPositon));
                    }
                }
            }
            if(list.size()>1&&list.get(0).editText!=null)
                list.get(0).editText.setHint("");
        } else if (nowEditText.getSelectionStart() == 0 && nowEditText.getSelectionStart() == nowEditText.getSelectionEnd()) {//在首个添加
            list.add(nowPositon, vo);
            viewBundle.contentLL.addView(voToView(vo), nowPositon);
        } else { //从中间拆分
            // Split example: "hello world" with the cursor at 5 keeps "hello", puts the new block
            // at +1 and " world" as a new TEXT block at +2. Any selected text between start and
            // end is dropped.
            TextContentVo textContentVo = new TextContentVo(nowEditText.getText().toString().substring(nowEditText.getSelectionEnd()), "", "", "", "", "", "", "");
            nowEditText.setText(nowEditText.getText().toString().substring(0, nowEditText.getSelectionStart()));
            list.add(nowPositon + 1, vo);
            viewBundle.contentLL.addView(voToView(vo), nowPositon + 1);
            SubjectAfficheObjectVo objectVo = new SubjectAfficheObjectVo("TEXT", textContentVo);
            list.add(nowPositon + 2, objectVo);
            viewBundle.contentLL.addView(voToView(objectVo), nowPositon + 2);
        }
        nextButtonState();
    }

    /**
     * Removes a block from both the container and list, then rechecks the next button.
     */
    public void removeView(SubjectAfficheObjectVo vo) {
        viewBundle.contentLL.removeView(vo.view);
        list.remove(vo);
        nextButtonState();
    }

    /**
     * 判断“下一步”按钮显示状态
     */
    public void nextButtonState() {
        boolean isTrue = !TextUtils.isEmpty((String) state.data.get(FieldContent.noticeTitle));
        if (isTrue) {
            boolean hasContent = list.size() > 1;
            hasContent |= !(list.get(0).content instanceof TextContentVo);
            hasContent |= list.get(0).content instanceof TextContentVo && !TextUtils.isEmpty(((TextContentVo) list.get(0).content).text);
            isTrue = hasContent;
        }
        if (isTrue) {
            viewBundle.nextBtn.setEnabled(true);
        } else {
            viewBundle.nextBtn.setEnabled(false);
        }
    }

    /**
     * 获得当前页面可输入文字最大数量
     */
    public int getCanInputCount(EditText editText) {
        int haveInputCount = 0;
        for (SubjectAfficheObjectVo vo : list) {
            if ("TEXT".equals(vo.type) && vo.editText != null) {
                if (vo.editText.hashCode() != editText.hashCode()) {
                    haveInputCount += vo.editText.length();
                }
            }
        }
        return canInputCount - haveInputCount;
    }

    /**
     * 设置最大可输入文字数
     */
    private void setMaxInputLength(EditText editText){
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getCanInputCount(editText))});
    }
    /**
     * 清除资源
     */
    public void clear() {
        if(animator!=null) {
            animator.cancel();
            animator = null;
        }
    }
}
