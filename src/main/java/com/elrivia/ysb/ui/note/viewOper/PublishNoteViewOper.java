/*
 * Runs a block-based note editor: the note is an ordered list of NoteEditObjectVo blocks (plain
 * text, ordered, bullet and to-do lines, image, file, voice, horizontal line), each shown by one
 * child view of viewBundle.contentLL at the same index. Focus listeners keep selectVo and
 * nowEditText pointing at the block and edit box the user is in, and insertView, getPosition and
 * the key handlers place, split, merge, convert or delete blocks relative to that focus. Image,
 * file and voice uploads end by building a block and passing it to insertView on the main thread.
 * After structural edits, changeOrderShow renumbers ordered runs and shareButtonState enables or
 * dims the share icon. initViewOper must be called first, because almost every method reads list,
 * viewBundle and the recorder and dialog helpers it stores.
 */
package com.elrivia.ysb.ui.note.viewOper;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.SpannedString;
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
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.FileContentVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.NoticeImageVo;
import com.elrivia.ysb.model.vo.VoiceContentVo;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonUpdateImageViewOper;
import com.elrivia.ysb.service.viewoper.subjectnotice.CommonVoiceRecorderViewOper;
import com.elrivia.ysb.ui.group.adapter.ImagePreviewAdapter;
import com.elrivia.ysb.ui.im.util.GoForwardFilePreviewUtil;
import com.elrivia.ysb.ui.im.view.ChatRowVoicePlayer;
import com.elrivia.ysb.ui.note.bundle.PublishNoteViewBundle;
import com.elrivia.ysb.ui.note.view.RichEditText;
import com.elrivia.ysb.ui.note.vo.FontStyle;
import com.elrivia.ysb.ui.note.vo.NoteBaseVo;
import com.elrivia.ysb.ui.note.vo.NoteEditObjectVo;
import com.elrivia.ysb.ui.note.vo.NoteOrderVo;
import com.elrivia.ysb.ui.note.vo.NoteTodoVo;
import com.elrivia.ysb.ui.note.vo.NotebulletVo;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.IUpdateCallBack;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Structural edits here update list and contentLL together at matching indices, so the list index
 * from getPosition is also the child index in the container.
 */
public class PublishNoteViewOper {

    /**
     * 当前在可编辑输入框
     */
    public RichEditText nowEditText = null;
    /**
     * Used to inflate block layouts and to move upload callbacks back onto the main thread with
     * runOnUiThread.
     */
    Activity activity = null;

    /**
     * The same list object the caller passed to initViewOper; it is edited in place, so the caller
     * sees every insert and removal.
     */
    List<NoteEditObjectVo> list = null;
    PublishNoteViewBundle viewBundle = null;

    //文字选中时位置
    NoteEditObjectVo selectVo = null;
    //录音图标闪烁动画
    ObjectAnimator animator = null;

    //图片删除时，简单图片类型的删除标志
    NoteEditObjectVo deleteStateVo = null;
    CommonDialogViewOper dialogViewOper;

    CommonVoiceRecorderViewOper voiceRecorderViewOper;
    ChatRowVoicePlayer voicePlayer;
    State state;


    /**
     * Stores the shared references and immediately refreshes the share button, so list must
     * already be non-null and viewBundle.titleBar must contain the share icon.
     */
    public void initViewOper(Activity activity, List<NoteEditObjectVo> list, PublishNoteViewBundle bundle, CommonVoiceRecorderViewOper voiceRecorderViewOper, CommonDialogViewOper dialogUtil) {
        this.activity = activity;
        this.list = list;
        this.viewBundle = bundle;

        this.voiceRecorderViewOper = voiceRecorderViewOper;
        this.dialogViewOper = dialogUtil;

        // One player instance is kept for all voice blocks, so starting playback in one block
        // stops the one playing in another.
        voicePlayer = ChatRowVoicePlayer.getInstance(ContextHandler.currentActivity());
        shareButtonState();
    }

    @SuppressLint("CheckResult")
    public void updateImage(List<ImageItemVo> list, CommonUpdateImageViewOper commonUpdateImageViewOper) {
        List<String> localImageList = new ArrayList<>();
        for (ImageItemVo imageItemVo : list) {
            localImageList.add(imageItemVo.path);
        }
        // Maps each local path to its item so the success callback can match a returned path back
        // to its width and height; duplicate paths share one map entry.
        List<String> local = new ArrayList<>();
        final Map<String, ImageItemVo> map = new HashMap<>();
        for (ImageItemVo vo : list) {
            local.add(vo.path);
            map.put(vo.path, vo);
        }
        // The callback walks objKeys and reads paths at the same index, so the two arrays are
        // treated as parallel, one pair per uploaded image.
        commonUpdateImageViewOper.updateImg(local, "doctor/note/image/", new IUpdateCallBack() {
            @Override
            public void updateSuccess(String[] objKeys, String[] paths) {
                for (int i = 0; i < objKeys.length; i++) {
                    ImageItemVo imageItemVo = map.get(paths[i]);
                    // The image block keeps the original pixel size together with the uploaded
                    // object key; the local path is attached so the image can be shown without
                    // downloading.
                    NoticeImageVo imageVo = new NoticeImageVo(imageItemVo.width, imageItemVo.height, objKeys[i]);
                    imageVo.setImagePath(paths[i]);
                    // Size in whole kilobytes by integer division, for example 250000 bytes gives
                    // 244.
                    imageVo.setImageOrigSize("" + FileUtils.getLength(paths[i]) / 1024);
                    LogUtil.testInfo("==============Key" + objKeys[i] + "----------宽高" + imageItemVo.width + "-" + imageItemVo.height);
                    NoteEditObjectVo vo = new NoteEditObjectVo("IMAGE", imageVo);
                    // Each image goes through insertView, so it is placed relative to whichever
                    // block and box hold focus at that moment.
                    insertView(vo);
                    //将图片复制到资源表
                    ImagePreviewAdapter.copyPhoto(paths[i], objKeys[i]);
                }
                // Runs after every image is inserted, so the pending photo list is dropped only
                // once the whole batch is handled.
                state.data.remove("PHOTO_LIST");
            }

            @Override
            public void error() {
                ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_upload_file_error));
            }
        });
    }


    /**
     * 上传文件
     */
    public void updateFile(List<MessageDetailsFileVo> fileList) {

        // On input each item's zoneTypeDesc holds its local path; the path is moved into
        // fileLocalPath and zoneTypeDesc is cleared before the upload starts.
        List<String> local = new ArrayList<>();
        final Map<String, MessageDetailsFileVo> fileMap = new HashMap<>();
        for (MessageDetailsFileVo vo : fileList) {
            local.add(vo.getZoneTypeDesc());
            fileMap.put(vo.getZoneTypeDesc(), vo);
            vo.setFileLocalPath(vo.getZoneTypeDesc());  //把本地路径存到本地
            vo.setZoneTypeDesc(null);
        }
        // Paths come back in the callback and are looked up in fileMap to find the item they
        // belong to.
        OssHandler.uploadOss("PERM", "doctor/note/file/", local, new OssCallback() {
            @Override
            public void success(String[] objKeys, String[] paths) {
                super.success(objKeys, paths);
                LogUtil.testInfo("============上传文件成功=>" + objKeys + "====" + paths);
                // runOnUiThread makes the block creation and view inflation run on the main
                // thread, whatever thread the upload callback arrives on.
                activity.runOnUiThread(() -> {
                    for (int i = 0; i < objKeys.length; i++) {
                        MessageDetailsFileVo messageDetailsFileVo = fileMap.get(paths[i]);
                        messageDetailsFileVo.setObjectKey(objKeys[i]); //文件objKey
                        // The upload result is copied into a FileContentVo by changeBean before
                        // the FILE block is created and inserted at the current focus.
                        NoteEditObjectVo vo = new NoteEditObjectVo("FILE", changeBean(messageDetailsFileVo, paths[i])); //文件不能直接赋值给FileContentVo所以要转化
                        insertView(vo);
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
     * Only the first uploaded key is used; the recording is expected to be a single local file.
     */
    public void updateVoice(int duration, List<String> local) {
        OssHandler.uploadOss("PERM", "doctor/note/voice/", local, new OssCallback() {
            @Override
            public void success(String[] objKeys, String[] paths) {
                super.success(objKeys, paths);
                LogUtil.testInfo("============录音上传文件成功=>" + objKeys + "====" + paths);
                activity.runOnUiThread(() -> {
                    // An empty result is ignored, which leaves the recording block in its
                    // recording layout.
                    if (objKeys.length > 0) {
                        updateVoiceSuccess(duration, objKeys[0], paths[0]);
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
     * Completes the block that is still flagged as recording; if no such block exists, for example
     * because it was deleted, the upload result is discarded.
     */
    final void updateVoiceSuccess(int duration, String objKey, String paths) {
        if (getRecordVo() == null) {
            return;
        }
        NoteEditObjectVo recordVo = getRecordVo();
        // Clearing the flag lets getRecordVo return null again, so play taps on voice blocks start
        // playback instead of offering to stop recording.
        recordVo.isRecordVoice = false;
        viewBundle.voiceView.setSelected(false);
        VoiceContentVo contentVo = (VoiceContentVo) recordVo.content;
        // A duration of zero or less is stored as 1 second, so a very short recording never shows
        // 0; the value is kept as a string and parsed back for display.
        contentVo.setDuration("" + (duration <= 0 ? 1 : duration));
        contentVo.setVoiceObjkey(objKey);
        // The local recording path is stored as servIcon, so playVoice can play the file directly
        // instead of downloading it by object key.
        contentVo.setServIcon(paths);
        // The block switches from its recording layout to its playback layout, the same switch
        // initVoiceView makes for a finished recording.
        recordVo.view.findViewById(R.id.ll_play_voice).setVisibility(View.VISIBLE);
        recordVo.view.findViewById(R.id.ll_record_voice).setVisibility(View.INVISIBLE);
        ((TextView) recordVo.view.findViewById(R.id.tv_voice_length)).setText(DateUtil.second2Time(Integer.parseInt(contentVo.duration), false));

        // Stops the blinking record icon started in initVoiceView.
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Converts an uploaded file item into the block content type, writing the local path into
     * three fields so later preview and display can use the local copy.
     */
    final FileContentVo changeBean(MessageDetailsFileVo messageDetailsFileVo, String localPaths) {
        FileContentVo fileBody = new FileContentVo();
        fileBody.objectKey = messageDetailsFileVo.objectKey;    //文件id
        fileBody.fileSize = messageDetailsFileVo.fileSize;      //文件大小
        fileBody.fileName = messageDetailsFileVo.fileName;      //文件名称
        fileBody.fileType = messageDetailsFileVo.fileType;        //文件类型
        fileBody.fileLocalPath = localPaths;
        fileBody.filePath = localPaths;
        fileBody.servIcon = localPaths;
        fileBody.duration = messageDetailsFileVo.getDuration();
        return fileBody;
    }


    /**
     * 将数据对象转化成对应的View
     */
    public View voToView(NoteEditObjectVo vo) {
        View view = null;
        switch (vo.type) {
            // The four text-like types share one layout and differ only in which marker (number,
            // bullet or check box) their setup makes visible.
            case "TEXT":
                //文本框
                view = LayoutInflater.from(activity).inflate(R.layout.item_note_input_text, null);
                vo.view = view;
                initTextView(vo);
                break;
            case "IMAGE":
                //图片
                view = LayoutInflater.from(activity).inflate(R.layout.item_note_input_image, null);
                vo.view = view;
                initImageView(vo);
                break;
            case "FILE":
                //文件
                view = LayoutInflater.from(activity).inflate(R.layout.item_note_input_file, null);
                vo.view = view;
                initFileView(vo);
                break;
            case "VOICE":
                //音频
                view = LayoutInflater.from(activity).inflate(R.layout.item_note_input_voice, null);
                vo.view = view;
                initVoiceView(vo);
                break;
            case "LINE":
                //水平线
                view = LayoutInflater.from(activity).inflate(R.layout.item_note_input_line, null);
                vo.view = view;
                initLineView(vo);
                break;
            case "TODO":
                view = LayoutInflater.from(activity).inflate(R.layout.item_note_input_text, null);
                vo.view = view;
                initTodoView(vo);
                break;

            case "BULLET":
                view = LayoutInflater.from(activity).inflate(R.layout.item_note_input_text, null);
                vo.view = view;
                initBulletsView(vo);
                break;

            case "ORDER":
                view = LayoutInflater.from(activity).inflate(R.layout.item_note_input_text, null);
                vo.view = view;
                initNumView(vo);
                break;

            // OTHER and any unknown type return null and leave vo.view unchanged.
            case "OTHER":
                break;
        }
        return view;
    }

    void initTextView(NoteEditObjectVo vo) {
        initTextTypeEditView(vo);
    }

    void initBulletsView(NoteEditObjectVo vo) {
        // The bullet marker is hidden in the shared layout and shown only for bullet blocks.
        View numVIew = vo.view.findViewById(R.id.bulletTv);
        numVIew.setVisibility(View.VISIBLE);
        initTextTypeEditView(vo);
    }

    void initNumView(NoteEditObjectVo vo) {
        NoteOrderVo numVo = (NoteOrderVo) vo.content;
        TextView numVIew = vo.view.findViewById(R.id.numTv);
        numVIew.setVisibility(View.VISIBLE);
        // Writes the block's stored order into the number marker through a string resource;
        // changeOrderShow later overwrites this text.
        numVIew.setText(ContextHandler.getApplication().getString(R.string.str_note_num, numVo.order));
        initTextTypeEditView(vo);
    }

    void initTodoView(NoteEditObjectVo vo) {
        View todoView = vo.view.findViewById(R.id.todoIv);
        todoView.setVisibility(View.VISIBLE);
        initTextTypeEditView(vo);
        ImageView imageView = vo.view.findViewById(R.id.todoIv);
        RichEditText editText = vo.view.findViewById(R.id.editText);
        NoteTodoVo todoVo = (NoteTodoVo) vo.content;
        todoType(imageView, editText, vo, todoVo.isChecked);
    }


    /**
     * Handles Enter inside list blocks: on key-down, an empty line ends the list by turning its
     * block into plain TEXT in place, otherwise the text after the cursor moves into a new block
     * of the same type. It returns true only for these three types, which stops the editor from
     * inserting its own newline; every other key or type returns false.
     */
    boolean keyEnter(int i, KeyEvent keyEvent, NoteEditObjectVo vo) {
        boolean handled = false;
        if (i == KeyEvent.KEYCODE_ENTER) {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                CharSequence after = null;
                switch (vo.type) {
                    case "BULLET":
                        // Pressing Enter on an empty bullet line hides the bullet and resets the
                        // content, so the block continues as plain text.
                        if (TextUtils.isEmpty(vo.editText.getText())) { //没有任何输入
                            vo.view.findViewById(R.id.bulletTv).setVisibility(View.GONE);
                            vo.content = new NoteBaseVo();
                            vo.type = "TEXT";
                        } else {
                            EditText editText = vo.editText;
                            Editable editable = editText.getText();
                            // For example, with "abcd" and the cursor after "ab", after is "cd";
                            // insertView then sees the cursor in the middle, cuts the current box
                            // down to "ab", and the new block shows "cd" through its charSequence.
                            after = editable.subSequence(editText.getSelectionEnd(), editable.length());
                            insertView(new NoteEditObjectVo("BULLET", new NotebulletVo(), after));
                        }
                        handled = true;
                        break;
                    case "TODO":
                        if (TextUtils.isEmpty(vo.editText.getText())) { //没有任何输入
                            vo.view.findViewById(R.id.todoIv).setVisibility(View.GONE);
                            vo.content = new NoteBaseVo();
                            vo.type = "TEXT";
                        } else {
                            EditText editText = vo.editText;
                            Editable editable = editText.getText();
                            after = editable.subSequence(editText.getSelectionEnd(), editable.length());
                            insertView(new NoteEditObjectVo("TODO", new NoteTodoVo(), after));
                        }
                        handled = true;
                        break;
                    case "ORDER":
                        if (TextUtils.isEmpty(vo.editText.getText())) { //没有任何输入
                            vo.view.findViewById(R.id.numTv).setVisibility(View.GONE);
                            vo.content = new NoteBaseVo();
                            vo.type = "TEXT";
                        } else {
                            EditText editText = vo.editText;
                            Editable editable = editText.getText();
                            after = editable.subSequence(editText.getSelectionEnd(), editable.length());

                            NoteOrderVo noteOrderVo = new NoteOrderVo();
                            // The new item starts as 1; insertView calls changeOrderShow, which
                            // gives it its real number in the run.
                            noteOrderVo.order = 1;
                            insertView(new NoteEditObjectVo("ORDER", noteOrderVo, after));
                        }
                        handled = true;
                        break;

                }
            }
        }
        return handled;
    }

    /**
     * Sets up the preceding and following edit boxes, then a tap on the image opens a one-image
     * preview built from the block's object key and local path.
     */
    void initImageView(NoteEditObjectVo vo) {
        initOtherTypeEditText(vo);
        ImageView imageView = vo.view.findViewById(R.id.image_view);
        imageView.setOnClickListener(view -> {
            List<ImageContentVo> imageList = new ArrayList<>();
            ImageContentVo contentVo = new ImageContentVo();
            contentVo.setOssType("PERM");
            NoticeImageVo imageVo = (NoticeImageVo) vo.content;
            contentVo.setImageObjKey(imageVo.getImageObjkey());
            contentVo.setImagePath(imageVo.getImagePath());
            imageList.add(contentVo);
            state.post.put("imageList", imageList);
            state.post.put("position", 0);
            Map<Integer, ImageAnimDataVo> animDataVoMap = new HashMap<>();
            // The tapped view is passed as animation data for index 0, matching the single entry
            // in imageList.
            animDataVoMap.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), view));
            state.post.put("IMAGE_ANIM_DATA", animDataVoMap);
            ContextHandler.goForward(PreviewImageActivity.class, state);  //跳转到图片预览界面
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
        });
        NoticeImageVo imageVo = (NoticeImageVo) vo.content;
        // The image is loaded by its object key at a fixed style size rather than from the local
        // path.
        ImageLoader.loadPermImg(imageVo.getImageObjkey()).size("style/800w_style").into(imageView);
    }

    /**
     * Fills the file icon, name and type-and-size label from the content; tapping the file row
     * opens a preview through GoForwardFilePreviewUtil.
     */
    void initFileView(NoteEditObjectVo vo) {
        initOtherTypeEditText(vo);
        ImageView typeImage = vo.view.findViewById(R.id.iv_file_icon);
        TextView nameText = vo.view.findViewById(R.id.tv_file_name);
        TextView sizeText = vo.view.findViewById(R.id.tv_file_size);
        View sortLinear = vo.view.findViewById(R.id.ll_sort_file);
        FileContentVo file = (FileContentVo) vo.content;
        //设置文件类型Logo
        typeImage.setImageResource(FileSizeUtil.getFileIcon(file.getFileType()));
        //设置文件名
        nameText.setText(file.getFileName());
        //设置文件大小
        sizeText.setText(FileSizeUtil.getFileTypeAndSize(file.getFileType(), file.getFileSize()));
        sortLinear.setOnClickListener(view -> {
            GoForwardFilePreviewUtil.filePreview(state, file);
        });

    }

    void initLineView(NoteEditObjectVo vo) {
        initOtherTypeEditText(vo);
    }


    void setCheckBoxListener(ImageView imageView, RichEditText editText, NoteEditObjectVo objectVo) {
        imageView.setOnClickListener(view -> {
            imageView.setSelected(!imageView.isSelected());
            todoType(view, editText, objectVo, imageView.isSelected());
        });
    }

    /**
     * @param isSelected true 表示为选中
     */
    void todoType(View view, RichEditText editText, NoteEditObjectVo objectVo, boolean isSelected) {
        view.setSelected(isSelected);
        if (objectVo.content instanceof NoteTodoVo) {
            ((NoteTodoVo) objectVo.content).isChecked = isSelected;
        }
        editText.clearFocus();
        float alpha = isSelected ? 0.7f : 1;
        editText.setAlpha(alpha);
    }

    /**
     * A voice block has a recording layout and a playback layout. The block's isRecordVoice flag
     * chooses which one shows and whether recording starts; any tap on the recording layout asks
     * to stop.
     */
    void initVoiceView(NoteEditObjectVo vo) {
        initOtherTypeEditText(vo);

        View playLinear = vo.view.findViewById(R.id.ll_play_voice);
        View recordLinear = vo.view.findViewById(R.id.ll_record_voice);
        TextView lengthText = vo.view.findViewById(R.id.tv_voice_length);
        ImageView recordImage = vo.view.findViewById(R.id.iv_icon);
        TextView recordTip = vo.view.findViewById(R.id.tv_voice_record_tip);
        ImageView voiceImage = vo.view.findViewById(R.id.iv_play_icon);
        playLinear.setVisibility(View.INVISIBLE);

        VoiceContentVo contentVo = (VoiceContentVo) vo.content;
        // Blinks the record icon from fully visible to invisible and back once a second, repeating
        // until cancelled.
        animator = ObjectAnimator.ofFloat(recordImage, "alpha", 1.0f, 0f, 1.0f);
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
        if (vo.isRecordVoice) { //当前如果是录制状态
            playLinear.setVisibility(View.INVISIBLE);
            recordLinear.setVisibility(View.VISIBLE);
            // Any playback is stopped before recording starts, so the shared player and the
            // recorder are not both active.
            if (voicePlayer.isPlaying()) {
                voicePlayer.stop();
            }
            animator.start();
            // Recording starts only if the recorder is not already running, so building the view
            // again does not restart it.
            if (!voiceRecorderViewOper.getVoiceRecorder().isRecording()) {
                LogUtil.testInfo("=================开始录音");
                voiceRecorderViewOper.startRecordVoice();
            }

            voiceRecorderViewOper.setShowViews(recordTip);
            voiceRecorderViewOper.setIRecordTimeCallBack(new CommonVoiceRecorderViewOper.IRecordTimeCallBack() {
                @Override
                public void contDownCallBack(int time, int countdown) {
                    // When the recorder's countdown reaches zero, recording stops and the icon
                    // stops blinking.
                    if (countdown == 0) {
                        voiceRecorderViewOper.stopRecordVoice();
                        animator.cancel();
                    }
                }
            });

        } else { //已经录制完成
            playLinear.setVisibility(View.VISIBLE);
            recordLinear.setVisibility(View.INVISIBLE);
            animator.cancel();
            // The stored duration is a string of whole seconds and is parsed here for display.
            lengthText.setText(DateUtil.second2Time(Integer.parseInt(contentVo.duration), false));
        }
        recordLinear.setOnClickListener(v -> {
            stopRecordVoiceTip();
        });

        recordImage.setOnClickListener(v -> {
            stopRecordVoiceTip();
        });

        recordTip.setOnClickListener(v -> {
            stopRecordVoiceTip();
        });

        // Playback starts only when no block is recording; while one is, a tap offers to stop the
        // recording instead.
        playLinear.setOnClickListener(v -> {
            if (getRecordVo() == null) {
                playVoice(contentVo, voiceImage, lengthText, voicePlayer);
            } else {
                stopRecordVoiceTip();
            }
        });
    }

    /**
     * @param contentVo    录音数据实体
     * @param imageView    播放、停止按钮
     * @param voicePlayer  录音实例
     * @param voiceContent 显示语音时长的文本
     */
    public void playVoice(VoiceContentVo contentVo, ImageView imageView, TextView voiceContent, ChatRowVoicePlayer voicePlayer) {
        FloatBallControlUtil.getInstance().notificationBallPlayState("",1);//播放状态
        imageView.setImageResource(R.drawable.voice_left_icon_white);   //设置为暂停的图
        AnimationDrawable voiceAnimation = (AnimationDrawable) imageView.getDrawable(); //播放的动画
        voiceAnimation.start();
        // When the app's common float ball is present, its pause control can stop this playback
        // and its animation.
        if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat()) {
            FloatBallControlUtil.getInstance().setControlNotificationCallback(new FloatBallControlUtil.ControlNotificationCallback() {
                @Override
                public void pausePlayBack(boolean isPause) {
                    if (isPause && voicePlayer != null && voicePlayer.isPlaying()) {
                        voicePlayer.stop();
                        if (voiceAnimation != null) {
                            voiceAnimation.stop();
                        }
                    }
                }
            });
        }

        LogUtil.testInfo("========开始播放录音" + contentVo.getServIcon());
        if (voicePlayer.isPlaying()) {  //正在播放，则中断
            voicePlayer.stop();
            FloatBallControlUtil.getInstance().notificationBallPlayState("",2);

            // For example, tapping a block while its own clip plays stops the clip, stops the
            // animation and returns; tapping a different block stops the first clip and goes on to
            // play the new one.
            if (voicePlayer.getCurrentPlayingId() == contentVo.hashCode()) {
                //还是对当前这条录音的操作，则返回
                voiceAnimation.stop();
                return;
            }
        }
        // A local recording path, as set by updateVoiceSuccess, is played directly; otherwise the
        // clip is fetched by its voice object key.
        if (!TextUtils.isEmpty(contentVo.getServIcon()) && FileUtils.exist(contentVo.getServIcon())) {
            voicePlayer.play(contentVo.hashCode(), contentVo.getServIcon(), false, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (voiceAnimation != null) {
                        voiceAnimation.stop();
                        FloatBallControlUtil.getInstance().notificationBallPlayState("",2);
                    }
                    // On completion the length label is reset to the full duration.
                    voiceContent.setText(DateUtil.second2Time(Integer.parseInt(contentVo.duration), false));
                }
            });
        } else {
            OssHandler.getObjFromOss("PERM", contentVo.getVoiceObjkey(), new OssHandler.Callback() {
                @Override
                public void success(String objKey, String localPath) {
                    FloatBallControlUtil.getInstance().notificationBallPlayState("",1);

                    voicePlayer.play(contentVo.hashCode(), localPath, false, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (voiceAnimation != null) {
                                voiceAnimation.stop();
                                FloatBallControlUtil.getInstance().notificationBallPlayState("",2);
                            }
                            voiceContent.setText(DateUtil.second2Time(Integer.parseInt(contentVo.duration), false));
                        }
                    });
                }

                @Override
                public void process(String objKey, int progress) {

                }

                @Override
                public void failure(String objKey, String message) {
                    // A missing object gets its own message; any other failure shows the generic
                    // error text. Both stop the animation.
                    if (message.equals("NoSuchKey")) {
                        ToastUtil.showToast(R.string.str_voice_overdue);
                    } else {
                        ToastUtil.showToast(R.string.error_code_999);
                    }
                    if (voiceAnimation != null) {
                        voiceAnimation.stop();
                        FloatBallControlUtil.getInstance().notificationBallPlayState("",2);

                    }
                }
            });
        }
        // Returning false from the error listener means MediaPlayer then calls the completion
        // listener, so the animation and length label are reset after an error as well.
        voicePlayer.getPlayer().setOnErrorListener((mp, what, extra) -> {
            ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_play_voice_error));
            return false;
        });
    }


/*------------------------------------------点击事件---------------------------------------------*/

    /**
     * 停止录音提示
     */
    public void stopRecordVoiceTip() {
        // A recording of at most one unit of length stops without asking; a longer one asks for
        // confirmation first.
        if (voiceRecorderViewOper.getVoiceRecorder().getRecodingLength() <= 1) {
            viewBundle.voiceView.setSelected(false);
            voiceRecorderViewOper.stopRecordVoice();
        } else {
            dialogViewOper.showTip(R.string.str_record_tip, R.string.str_confirm, R.string.str_cancel);
            dialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                @Override
                public void clickConfirm() {
                    viewBundle.voiceView.setSelected(false);
                    voiceRecorderViewOper.stopRecordVoice();
                }

                @Override
                public void clickCancel() {
                    // On cancel the voice button is kept selected, since recording goes on.
                    viewBundle.voiceView.setSelected(true);
                }
            });

        }
    }

    public void backStopRecordVoiceTip() {
        // Shows the back-navigation notice with a confirm button only, because 0 is passed as the
        // cancel text.
        dialogViewOper.showTip(R.string.str_record_back_tip, R.string.str_confirm, 0);
        dialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
            @Override
            public void clickConfirm() {

            }

            @Override
            public void clickCancel() {

            }

        });
    }

    /**
     * 语音图标被点击
     */
    public void stopVoice() {
        // Stops the recorder and flips the voice button between selected and unselected.
        voiceRecorderViewOper.stopRecordVoice();
        viewBundle.voiceView.setSelected(!viewBundle.voiceView.isSelected());
    }

/*----------------------------------------文字编辑类-------------------------------------------*/

    /**
     * 初始化文本输入框
     */
    private void initTextTypeEditView(NoteEditObjectVo vo) {
        RichEditText editText = vo.view.findViewById(R.id.editText);
        // A null or empty saved text becomes "", so the editor never receives null.
        editText.setText(TextUtils.isEmpty(((NoteBaseVo) vo.content).formatText) ? "" : ((NoteBaseVo) vo.content).formatText);
        vo.editText = editText;
        // A text block's main editor is also stored as beEt, so code that moves focus to beEt on
        // any block also works on text blocks.
        vo.beEt = editText;
        ImageView imageView = vo.view.findViewById(R.id.todoIv);
        setCheckBoxListener(imageView, editText, vo);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((NoteBaseVo) vo.content).formatText = s;
                shareButtonState();
            }
        });

        editText.setOnFocusChangeListener((v, b) -> {
            // Any focus change clears a pending media-delete highlight, so a later Delete has to
            // mark a block again.
            changeDeleteState(false, deleteStateVo); //改变之前删除状态
            if (b) {
                LogUtil.testInfo("=======焦点" + vo.toString());
                selectVo = vo;
                nowEditText = editText;
            }
        });
        editText.setOnKeyListener((v, i, key) -> {
            // Delete is handled on key-up, after key-down has already removed a character, so the
            // text length and cursor checked here are the state after the deletion.
            if (i == KeyEvent.KEYCODE_DEL) {
                if (key.getAction() == KeyEvent.ACTION_UP) {
                    int position = getPosition();
                    if (position != 0) {
                        // An empty block that is not the first is removed, and focus goes to the
                        // end of the previous text-like block or to the previous media block's
                        // following box.
                        if (editText.getText().length() == 0) {  //当前输入框没输入
                            switch (list.get(position - 1).type) { //跟据前一个View的类型做出不同的动作
                                case "TEXT":
                                case "ORDER":
                                case "BULLET":
                                case "TODO":
                                    viewBundle.contentLL.removeView(list.get(position).view);
                                    list.remove(position);
                                    list.get(position - 1).editText.requestFocus();
                                    list.get(position - 1).editText.setSelection(list.get(position - 1).editText.getText().length());
                                    break;
                                default:
                                    viewBundle.contentLL.removeView(list.get(position).view);
                                    list.remove(position);
                                    list.get(position - 1).beEt.requestFocus();
                                    break;
                            }
                        } else if (editText.getSelectionStart() == 0) {
                            switch (list.get(position).type) {
                                case "ORDER":
                                    list.get(position).view.findViewById(R.id.numTv).setVisibility(View.GONE);
                                    list.get(position).type = "TEXT";
                                    list.get(position).content = new NoteBaseVo(list.get(position).editText.getText());
                                    break;
                                case "BULLET":
                                    list.get(position).view.findViewById(R.id.bulletTv).setVisibility(View.GONE);
                                    list.get(position).type = "TEXT";
                                    list.get(position).content = new NoteBaseVo(list.get(position).editText.getText());
                                    break;
                                case "TODO":
                                    list.get(position).view.findViewById(R.id.todoIv).setVisibility(View.GONE);
                                    list.get(position).type = "TEXT";
                                    list.get(position).content = new NoteBaseVo(list.get(position).editText.getText());
                                    break;
                                // A plain text line is merged into a previous text-like block; for
                                // example "ab" then "cd" becomes "abcd" in the previous block with
                                // the cursor at 2, between the two parts.
                                case "TEXT": //与上一个文本框拼接
                                    int onCreateSelection = 0;
                                    switch (list.get(position - 1).type) {
                                        case "ORDER":
                                        case "BULLET":
                                        case "TODO":
                                        case "TEXT":
                                            list.get(position - 1).editText.requestFocus();
                                            //将两个拼接
                                            onCreateSelection = list.get(position - 1).editText.getText().length();
                                            list.get(position - 1).editText.setText(list.get(position - 1).editText.getText().append(list.get(position).editText.getText()));
                                            viewBundle.contentLL.removeView(list.get(position).view);
                                            list.remove(position);
                                            list.get(position - 1).editText.setSelection(onCreateSelection);
                                            break;
                                    }

                                    // After a merge, position-1 is the previous block and its beEt
                                    // is the same box as its editor; if the previous block is
                                    // media, this puts focus in its following box.
                                    list.get(position - 1).beEt.requestFocus();
                                    break;
                                default:
                                    break;
                            }

                        }
                    } else {
                        // In the first block nothing is removed or merged; a list line only loses
                        // its marker.
                        if (editText.getSelectionStart() == 0) {//光标在开头时去掉列表样式
                            switch (list.get(position).type) {
                                case "ORDER":
                                    list.get(position).view.findViewById(R.id.numTv).setVisibility(View.GONE);
                                    list.get(position).type = "TEXT";
                                    list.get(position).content = new NoteBaseVo(list.get(position).editText.getText());
                                    break;
                                case "BULLET":
                                    list.get(position).view.findViewById(R.id.bulletTv).setVisibility(View.GONE);
                                    list.get(position).type = "TEXT";
                                    list.get(position).content = new NoteBaseVo(list.get(position).editText.getText());
                                    break;
                                case "TODO":
                                    list.get(position).view.findViewById(R.id.todoIv).setVisibility(View.GONE);
                                    list.get(position).type = "TEXT";
                                    list.get(position).content = new NoteBaseVo(list.get(position).editText.getText());
                                    break;
                                default: //不改变其他
                                    break;
                            }
                        }
                    }
                }
            }
            // The Delete handling does not consume the key; the return value comes only from
            // keyEnter.
            return keyEnter(i, key, vo);
        });

        // Text carried over from a split, as keyEnter and insertView pass it, replaces the saved
        // text.
        if (vo.charSequence != null) {
            editText.setText(vo.charSequence);
        }
        // The new block takes focus with the cursor at the end, so its focus listener makes it the
        // current block.
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
    }

    /**
     * 其他数据类型前置文本框初始化
     */

    private void initOtherTypeEditText(NoteEditObjectVo vo) {
        RichEditText beforeEditText = vo.view.findViewById(R.id.editText); //隐藏输入框编辑框
        RichEditText preEt = vo.view.findViewById(R.id.et_pre); //显示输入前编辑文本框
        View preLayout = vo.view.findViewById(R.id.ll_pre); //显示输入前编辑文本框
        View lastLayout = vo.view.findViewById(R.id.ll_last); //显示输入后编辑文本框
        // The boxes copy the font style of the box that had focus, so text typed next to the media
        // continues in that style.
        if (nowEditText != null && nowEditText.getFontStyle() != null) { //空文本的文字输入格式跟随上一个文本的格式
            FontStyle fontStyle = nowEditText.getFontStyle();
            beforeEditText.initFontStyle(fontStyle);
            preEt.initFontStyle(fontStyle);
        }
        vo.beEt = beforeEditText;
        vo.preEt = preEt;
        preLayout.setOnClickListener(v -> {
            preEt.requestFocus();
        });

        lastLayout.setOnClickListener(v -> {
            beforeEditText.requestFocus();
        });

        preEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputTextOtherTypePer(s, preEt);
            }
        });

        // Delete in the preceding box only moves focus to the end of the previous block or into
        // its following box; nothing is removed here.
        preEt.setOnKeyListener((v, i, key) -> {
            boolean handled = false;
            if (i == KeyEvent.KEYCODE_DEL) {

                if (key.getAction() == KeyEvent.ACTION_UP) {
                    int position = getPosition();
                    if (position > 0) {
                        switch (list.get(position - 1).type) { //跟据前一个View的类型做出不同的动作
                            case "TEXT":
                            case "ORDER":
                            case "BULLET":
                            case "TODO":
                                preEt.clearFocus();
                                list.get(position - 1).editText.requestFocus();
                                list.get(position - 1).editText.setSelection(list.get(position - 1).editText.getText().length());
                                break;
                            default:
                                list.get(position - 1).beEt.requestFocus();
                                break;
                        }
                    }
                }
            }
            return handled;
        });
        
        preEt.setOnFocusChangeListener((v, b) -> {
            changeDeleteState(false, deleteStateVo); //改变之前删除状态
            if (b) {
                LogUtil.testInfo("=======preEt焦点" + vo.toString());
                selectVo = vo;
                nowEditText = preEt;
            }
        });
        beforeEditText.setOnFocusChangeListener((v, b) -> {
            changeDeleteState(false, deleteStateVo); //改变之前删除状态
            if (b) {
                LogUtil.testInfo("=======beEt焦点" + vo.toString());
                selectVo = vo;
                nowEditText = beforeEditText;
            }
        });
        beforeEditText.setOnKeyListener((v, i, key) -> {
            boolean handled = false;
            if (i == KeyEvent.KEYCODE_DEL) {

                if (key.getAction() == KeyEvent.ACTION_UP) {
                    int position = getPosition();
                    // -1 means the focused block is no longer in the list, so nothing is deleted.
                    if (position < 0) return false;
                    if (deleteStateVo == null) { //当前索引没选中 文字,直接删除
                        // A horizontal line is removed on the first Delete, and focus moves to the
                        // block before it.
                        if ("LINE".equals(list.get(position).type)) {
                            viewBundle.contentLL.removeView(list.get(position).view);
                            list.remove(position);
                            deleteStateVo = null;
                            if (position > 0) {
                                setSelectPosition(position - 1);
                                shareButtonState();
                            }
                        } else {
                            // A voice block that is still recording cannot be marked or deleted.
                            if (list.get(position).isRecordVoice) {
                                return false;
                            }
                            // Other media only get highlighted on the first Delete; the next
                            // Delete on the same block removes it.
                            changeDeleteState(true, list.get(position));
                            deleteStateVo = list.get(position);
                        }
                    } else if (deleteStateVo.hashCode() == list.get(position).hashCode()) {//表示在简单图形上进行删除操作
                        viewBundle.contentLL.removeView(deleteStateVo.view);
                        list.remove(position);
                        deleteStateVo = null;
                        if (position > 0) {
                            setSelectPosition(position - 1);
                            shareButtonState();
                        }
                    }
                    // If the last block was deleted, an empty TEXT block is added at the top, so
                    // the editor always has somewhere to type.
                    if (list.size() == 0) {
                        NoteBaseVo base = new NoteBaseVo();
                        NoteEditObjectVo textVo = new NoteEditObjectVo("TEXT", base);
                        list.add(0, textVo);
                        viewBundle.contentLL.addView(voToView(textVo), 0);
                        shareButtonState();
                    }
                }
            }else if(i==KeyEvent.KEYCODE_ENTER){
                if (key.getAction() == KeyEvent.ACTION_UP) {
                    NoteBaseVo note = new NoteBaseVo();
                    note.formatText = new SpannedString("");
                    NoteEditObjectVo objectVo = new NoteEditObjectVo("TEXT", note);
                    insertView(objectVo);
                }
            }
            return handled;
        });


        beforeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputTextOtherTypeLast(s, beforeEditText);
            }
        });

        //拿到获焦
        beforeEditText.requestFocus();
    }


    /**
     * 其他类型输入后一个文本输入框的拼接
     * 删除位置的文本
     */
    private void inputTextOtherTypeLast(CharSequence charSequence, RichEditText beforeEditText) {
        CharSequence last = charSequence;
        if (last.length() > 0) {
            beforeEditText.setText("");
            int position = getPosition();
            // 后一个是文本框时拼接到它的开头
            if (list.size() - 1 > position && "TEXT".equals(list.get(position + 1).type)) {
                // For example, typing "x" before a next block "hello" makes it "x\nhello" with the
                // cursor at 1, just after the moved text.
                list.get(position + 1).editText.setText(list.get(position + 1).editText.getText().insert(0, "\n").insert(0, last));
                list.get(position + 1).editText.requestFocus();
                list.get(position + 1).editText.setSelection(last.length());
            } else {
                // With no TEXT block after it, the text becomes a new TEXT block placed through
                // insertView.
                NoteBaseVo base = new NoteBaseVo();
                base.formatText = last;
                NoteEditObjectVo vo = new NoteEditObjectVo("TEXT", base);
                insertView(vo);
            }
        }
    }

    /**
     * 其他类型前一个文本输入框的拼接
     * 删除位置的文本
     */
    private void inputTextOtherTypePer(CharSequence charSequence, RichEditText beforeEditText) {
        CharSequence CharSequence = charSequence;
        if (CharSequence.length() > 0) {
            beforeEditText.setText("");
            int position = getPosition();
            // 前一个是文本框时拼接到它的末尾
            if (position > 0 && "TEXT".equals(list.get(position - 1).type)) {
                // The previous TEXT block gets a newline and the typed text appended, with the
                // cursor at its end.
                list.get(position - 1).editText.setText(list.get(position - 1).editText.getText().append("\n").append(CharSequence));
                list.get(position - 1).editText.requestFocus();
                list.get(position - 1).editText.setSelection(list.get(position - 1).editText.getText().length());
            } else {
                LogUtil.testInfo("==============================增加了文本->" + CharSequence);
                NoteBaseVo base = new NoteBaseVo();
                base.formatText = CharSequence;
                NoteEditObjectVo vo = new NoteEditObjectVo("TEXT", base);
                // Otherwise a new TEXT block is put directly at the media block's index, pushing
                // it down; this path adds it without insertView, so no renumbering runs.
                viewBundle.contentLL.addView(voToView(vo), position);
                list.add(position, vo);
            }
        }
    }


    /**
     * 改变有序列表的索引
     */
    public void changeOrderShow() {
        int num = 1;
        for (NoteEditObjectVo vo : list) {
            if ("ORDER".equals(vo.type)) {
                ((NoteOrderVo) vo.content).order = num;
                TextView numTv = vo.view.findViewById(R.id.numTv);
                numTv.setText(num + ".");
                num++;
            } else {
                num = 1;
            }
        }
    }



    /*------------------------------------删除状态-----------------------------------------*/
    private void changeDeleteState(boolean state, NoteEditObjectVo vo) {
        if (vo == null) return;
        switch (vo.type) {
            case "IMAGE":
                View imageView = vo.view.findViewById(R.id.image_view);
                float alpha = state ? 0.4f : 1;
                imageView.setAlpha(alpha);
                break;
            case "LINE":
                View lineView = vo.view.findViewById(R.id.line);
                break;
            case "FILE":
                View fileLInear = vo.view.findViewById(R.id.ll_sort_file);
                fileLInear.setSelected(state);
                break;
            case "VOICE":
                View voiceView = vo.view.findViewById(R.id.ll_play_voice);
                voiceView.setSelected(state);
                break;
        }

        if (!state) {
            deleteStateVo = null;
        }
    }

    /**
     * 获取当前选中的消息的索引
     */
    public int getPosition() {
        LogUtil.testInfo("=========当前位置->" + list.indexOf(selectVo) + "-" + selectVo.toString());
        return list.indexOf(selectVo);
    }

    /**
     * Moves focus to the given block: the end of a text-like editor, or the following box of a
     * media block. Negative positions are ignored.
     */
    public void setSelectPosition(int position) {
        if (position < 0) return;
        switch (list.get(position).type) { //跟据View的类型做出不同的动作
            case "TEXT":
            case "ORDER":
            case "BULLET":
            case "TODO":
                list.get(position).editText.requestFocus();
                list.get(position).editText.setSelection(list.get(position).editText.length());
                break;
            default:
                list.get(position).beEt.requestFocus();
                break;
        }
    }


    /**
     * 获取正在录音的对象
     */
    private NoteEditObjectVo getRecordVo() {
        for (NoteEditObjectVo vo : list) {
            if (vo.isRecordVoice) {
                return vo;
            }
        }
        return null;
    }

    /**
     * Inserts at the focused index, pushing the focused block down one place.
     */
    public void insertBeforeView(NoteEditObjectVo object) {
        int position = getPosition();
        list.add(position, object);
        viewBundle.contentLL.addView(voToView(object), position);
    }

    /**
     * Inserts right after the focused block.
     */
    public void insertNextView(NoteEditObjectVo object) {
        int position = getPosition();
        list.add(position + 1, object);
        viewBundle.contentLL.addView(voToView(object), position + 1);
    }

    /**
     * 插入一个指定的View  通过软键盘换行的方式插入
     */
    public void insertView(NoteEditObjectVo object) {
        int position = getPosition();
        if (nowEditText.getSelectionStart() == nowEditText.getText().length()) {//内容结尾进行换行等表格操作
            if (nowEditText.getId() == R.id.et_pre) { //前置输入框放到输入框上面  相当于输入框换行操作
                list.add(position, object);
                viewBundle.contentLL.addView(voToView(object), position);
            } else if ("TEXT".equals(list.get(position).type)) { //当前View是文字
                if (TextUtils.isEmpty(list.get(position).editText.getText())) {//当前文字没有输入内容时，直接替换
                    removeView(list.get(position)); //移除
                    list.add(position, object);
                    viewBundle.contentLL.addView(voToView(object), position);
                } else {
                    String index = list.get(position).editText.getText().toString();
                    // A trailing newline on the current text is removed before inserting after it,
                    // so the text does not end in an empty line.
                    if (index.lastIndexOf("\n") == index.length() - 1) {
                        list.get(position).editText.setText(list.get(position).editText.getText().replace(index.length() - 1, index.length(), ""));
                    }
                    list.add(position + 1, object);
                    viewBundle.contentLL.addView(voToView(object), position + 1);
                }

            } else {
                list.add(position + 1, object);
                viewBundle.contentLL.addView(voToView(object), position + 1);
            }
            // Once there are two or more blocks, the first block's placeholder hint is cleared.
            if (list.size() > 1) {
                if (list.get(0).editText != null) {
                    list.get(0).editText.setHint("");
                }
            }


        } else if (nowEditText.getSelectionStart() == 0 && nowEditText.getSelectionStart() == nowEditText.getSelectionEnd()) {
            list.add(position, object);
            viewBundle.contentLL.addView(voToView(object), position);
        } else { //光标在中间时拆分当前文本
            CharSequence formatText = null;
            // The tail starts at the selection end and the head ends at the selection start, so
            // any selected text is dropped; for example "abcdef" with "cd" selected keeps "ab" and
            // carries "ef".
            formatText = nowEditText.getText().subSequence(nowEditText.getSelectionEnd(), nowEditText.length());
            nowEditText.setText(nowEditText.getText().subSequence(0, nowEditText.getSelectionStart()));
            list.add(position + 1, object);
            viewBundle.contentLL.addView(voToView(object), position + 1);
            // Only media and line blocks get a tail block here, of the same type as the split
            // block; for example "ab|cd" plus an image gives "ab", the image, then "cd". keyEnter
            // passes its tail itself through the new block's charSequence.
            switch (object.type) {
                case "FILE":
                case "IMAGE":
                case "VOICE":
                case "LINE":
                    NoteEditObjectVo vo = null;
                    switch (list.get(position).type) {
                        case "BULLET":
                            vo = new NoteEditObjectVo("BULLET", new NotebulletVo(), formatText);
                            break;
                        case "TODO":
                            vo = new NoteEditObjectVo("TODO", new NoteTodoVo(), formatText);
                            break;
                        case "ORDER":
                            vo = new NoteEditObjectVo("ORDER", new NoteOrderVo(), formatText);
                            break;
                        case "TEXT":
                            vo = new NoteEditObjectVo("TEXT", new NoteBaseVo(), formatText);
                            break;
                    }
                    list.add(position + 2, vo);
                    viewBundle.contentLL.addView(voToView(vo), position + 2);
                    break;
            }
        }
        changeOrderShow();
        shareButtonState();
    }

    /**
     * 删除一个指定View
     */
    public void removeView(NoteEditObjectVo object) {
        viewBundle.contentLL.removeView(object.view);
        list.remove(object);
        shareButtonState();
    }

    /**
     * 共享按钮样式
     */
    public void shareButtonState() {
        View shareView = viewBundle.titleBar.findViewById(R.id.pll_icon_one);
        shareView.setClickable(true);
        shareView.setAlpha(1.0f);
        if (list.size() == 0) {
            shareView.setClickable(false);
            shareView.setAlpha(0.5f);
        } else if (list.size() == 1) {
            switch (list.get(0).type) {
                case "TEXT":
                case "TODO":
                case "ORDER":
                case "BULLET":
                    NoteBaseVo vo = (NoteBaseVo) list.get(0).content;
                    CharSequence sequence = vo.formatText;
                    if (sequence == null || TextUtils.isEmpty(sequence.toString().trim())) {
                        shareView.setClickable(false);
                        shareView.setAlpha(0.5f);
                    }
                    break;
            }
        }
    }


/*------------------------------------分隔转换方式-----------------------------------------*/

    /**
     * 以换行方式处理文本
     *
     * @param charSequence 最新改变的文本
     * @param position     当前改变的文朋的在list的索引
     * @param vo           改变前的的noteObject
     * @param type         转换的类型
     */
    public void enterAndView(CharSequence charSequence, int position, NoteBaseVo vo, String type) {
        int selectStart = nowEditText.getSelectionStart();
        String str[] = charSequence.toString().split("\n");
        int lastIndex1 = charSequence.toString().indexOf("\n");
        int end = charSequence.toString().lastIndexOf("\n");
        String tmp = charSequence.toString();
        while (lastIndex1 != end) {
            tmp = charSequence.toString();
            lastIndex1 = tmp.indexOf("\n", lastIndex1 + 1);
        }
        String format = charSequence.toString();
        // Both searches include the cursor index, so lastIndex is the newline at or before the
        // cursor and nextIndex the newline at or after it; they are equal when the cursor sits
        // right before a newline.
        int lastIndex = format.lastIndexOf("\n", selectStart);
        int nextIndex = format.indexOf("\n", selectStart);

        /*-----------------------------------------*/

        if (lastIndex == nextIndex) {
            // For example "ab\ncd\n" with the cursor at 5: both indexes are 5, the last index of
            // the text; split gives two lines, so "cd" becomes the new block after the current
            // one, which keeps "ab".
            if (nextIndex == charSequence.length() - 1) { //光标位于文本最后一行
                // For example "ab\n" with the cursor at 2 is one line, so the block itself changes
                // type and shows its marker, keeping "ab".
                if (str.length <= 1) {  //只有一行
                    vo.formatText = charSequence.subSequence(0, nextIndex);
                    list.get(position).type = type;
                    list.get(position).content = changeNoteObject(type, vo);
                    //对转换的Type进行关系联动
                    list.get(position).view.findViewById("ORDER".equals(type) ? R.id.numTv : "BULLET".equals(type) ? R.id.bulletTv : R.id.todoIv).setVisibility(View.VISIBLE);
                    changeOrderShow();
                } else {
                    int roI = format.lastIndexOf("\n", nextIndex - 1);
                    vo.formatText = new SpannedString(charSequence.subSequence(roI + 1, charSequence.length() - 1));
                    RichEditText editText = list.get(position).view.findViewById(R.id.editText);
                    editText.setText(charSequence.subSequence(0, roI));
                    insertNextView(new NoteEditObjectVo(type, changeNoteObject(type, vo)));
                }

            } else  //光标在中间
                {
                // For example "ab\ncd\nef" with the cursor at 5: roI is 2, so the current block
                // keeps "ab", and new blocks are added for "cd" as the chosen type and "ef" as
                // TEXT.
                int roI = format.lastIndexOf("\n", nextIndex - 1);
                // When there is no earlier newline, or it is the first character, the line becomes
                // a new block before the current one, which keeps the text after it.
                if (roI == -1 || roI == 0) {//header类型
                    vo.formatText = new SpannedString(charSequence.subSequence(0, nextIndex));
                    RichEditText editText = list.get(position).view.findViewById(R.id.editText);
                    editText.setText(charSequence.subSequence(nextIndex + 1, charSequence.length()));
                    insertBeforeView(new NoteEditObjectVo(type, changeNoteObject(type, vo)));
                } else {
                    vo.formatText = new SpannedString(charSequence.subSequence(roI + 1, nextIndex));
                    NoteBaseVo vo1 = new NoteBaseVo(charSequence.subSequence(nextIndex + 1, charSequence.length()));
                    RichEditText editText = list.get(position).view.findViewById(R.id.editText);
                    editText.setText(charSequence.subSequence(0, roI));
                    insertNextView(new NoteEditObjectVo(type, changeNoteObject(type, vo)));
                    insertNextView(new NoteEditObjectVo("TEXT", vo1));
                }

            }

        } else {
            if (lastIndex == -1) { //转换第一行
                // For example "ab\n" with the cursor at 1: no newline before the cursor and the
                // next one is last, so the block converts in place.
                if (nextIndex == charSequence.toString().length() - 1) {  //第一行且在最后
                    vo.formatText = charSequence.subSequence(0, nextIndex);
                    list.get(position).type = type;
                    list.get(position).content = changeNoteObject(type, vo);
                    //对转换的Type进行关系联动
                    list.get(position).view.findViewById("ORDER".equals(type) ? R.id.numTv : "BULLET".equals(type) ? R.id.bulletTv : R.id.todoIv).setVisibility(View.VISIBLE);
                    changeOrderShow();

                } else {  //在中间 中间换行则跟新下方段落
                    // For example "ab\ncd" with the cursor at 1: "ab" becomes a new block before,
                    // and the current block keeps "cd".
                    vo.formatText = new SpannedString(charSequence.subSequence(0, nextIndex));
                    RichEditText editText = list.get(position).view.findViewById(R.id.editText);
                    editText.setText(charSequence.subSequence(nextIndex + 1, charSequence.length()));
                    insertBeforeView(new NoteEditObjectVo(type, changeNoteObject(type, vo)));
                }

            } else if (lastIndex == charSequence.length() - 1) {  //转换的是最后一行，换行新建
                // The cursor is after a final newline, so the newline is dropped and a new block
                // of the type is added after, carrying the formatText of vo as the caller passed
                // it.
                RichEditText editText = list.get(position).view.findViewById(R.id.editText);
                editText.setText(charSequence.subSequence(0, charSequence.length() - 1));
                insertNextView(new NoteEditObjectVo(type, changeNoteObject(type, vo)));

            } else {
                if (nextIndex == -1) { //转换为符号时的最后一行，直接转换
                    // For example "ab\ncd" with the cursor at 4: "cd" is the last line, so it
                    // becomes a new block and the current one keeps "ab".
                    vo.formatText = new SpannedString(charSequence.subSequence(lastIndex + 1, charSequence.length()));
                    RichEditText editText = list.get(position).view.findViewById(R.id.editText);
                    editText.setText(charSequence.subSequence(0, lastIndex));
                    insertNextView(new NoteEditObjectVo(type, changeNoteObject(type, vo)));

                } else {   //光标位于当中
                    // For example "ab\ncd\nef" with the cursor at 4: "cd" becomes the chosen type,
                    // "ef" a new TEXT block, and the current block keeps "ab".
                    vo.formatText = new SpannedString(charSequence.subSequence(lastIndex + 1, nextIndex));
                    NoteBaseVo vo1 = new NoteBaseVo(charSequence.subSequence(nextIndex + 1, charSequence.length()));
                    RichEditText editText = list.get(position).view.findViewById(R.id.editText);
                    editText.setText(charSequence.subSequence(0, lastIndex));
                    insertNextView(new NoteEditObjectVo(type, changeNoteObject(type, vo)));
                    insertNextView(new NoteEditObjectVo("TEXT", vo1));
                }
            }

        }

        LogUtil.testInfo("===========都未-1====" + lastIndex + "=" + nextIndex);
    }


    /**
     * Builds the content for a list type, carrying the text over; any other type returns vo
     * itself. A new order starts at 1 and takes its real number when changeOrderShow next runs.
     */
    private Object changeNoteObject(String type, NoteBaseVo vo) {
        switch (type) {
            case "ORDER":
                NoteOrderVo orderVo = new NoteOrderVo();
                orderVo.formatText = vo.formatText;
                orderVo.order = 1;
                return orderVo;
            case "BULLET":
                NotebulletVo bulletVo = new NotebulletVo();
                bulletVo.formatText = vo.formatText;
                return bulletVo;
            case "TODO":
                NoteTodoVo todoVo = new NoteTodoVo();
                todoVo.formatText = vo.formatText;
                return todoVo;
        }
        return vo;
    }
    /**
     * Cancels the record-icon blinking and drops the animator; initVoiceView creates a new one the
     * next time a voice block is built.
     */
    public void clear(){
        if(animator!=null){
            animator.cancel();
            animator=null;

        }
    }
}
