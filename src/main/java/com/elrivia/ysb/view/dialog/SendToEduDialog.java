/*
 * Shows a confirmation dialog for sending a chat attachment to an education platform, then builds
 * and sends the outgoing message. One constructor takes a file value, an optional picked image and
 * a flag; the other parses a message JSON into either a video value or a file value, chosen by
 * messageType. Both read the icon and title from the shared Flux State, which also carries the
 * send request. sendToEdu writes the query text, type and content into state.data and picks the C
 * or D platform call from SEND_EDU_TYPE, and those calls read their reply back from the same
 * State.
 */
package com.elrivia.ysb.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.service.dispatcher.data.education.SendCEduPlatformDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.SendDEduPlatformDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 发送到教育平台dialog
 */
public class SendToEduDialog extends BaseCenterDialog implements View.OnClickListener {
    private ImageView ivIcon;
    private TextView tvEduTitle;
    private TextView tvContent;
    private View rootView;
    private MessageDetailsFileVo fileVo;
    private MessageDetailsVideoVo videoVo;
    private String content;
    private ImageItemVo imageItemVo;
    /**
     * When true, confirming only calls ContextHandler.response(state) and no message is built or
     * sent.
     */
    boolean type = false;
    //消息类型（FILE || VIDEO）
    String messageType = "FILE";
    /**
     * Serves as the source of the icon and title shown and as the carrier of send parameters and
     * platform replies.
     */
    State state;

    /**
     * A non-null imageItemVo makes the summary show the image name instead of the file name; state
     * is read before initView because initView needs it for the icon and title.
     */
    public SendToEduDialog(@NonNull Context context, MessageDetailsFileVo fileVo, ImageItemVo imageItemVo, boolean  type) {
        super(context);
        state = FluxHandler.getState(context);
        this.type = type;
        this.imageItemVo = imageItemVo;
        this.fileVo = fileVo;
        initView();
    }

    /**
     * @param content 消息内容json
     * @param messageType 消息类型，VIDEO 时按视频解析，否则按文件解析
     */
    public SendToEduDialog(@NonNull Context context, String content, String  messageType) {
        // Parses content into IMMessageContentVo, turns its custom field back into JSON and parses
        // that as the concrete type: for example "VIDEO" sets this.messageType and fills videoVo,
        // while any other value, null included, keeps FILE and fills fileVo.
        super(context);
        this.content = content;
        this.state = FluxHandler.getState(context);
        IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(content, IMMessageContentVo.class);
        if ("VIDEO".equals(messageType)) {
            this.messageType = messageType;
            this.videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsVideoVo.class);
        } else {
            this.fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsFileVo.class);
        }

        initView();
    }

    @Override
    public View getRootView(Context context) {
        // rootView has no field initializer, so a value stored here during super(context) is not
        // reset by the field initializers that run after super returns.
        rootView = View.inflate(context, R.layout.dialog_send_to_edu, null);
        return rootView;
    }

    private void initView() {
        // While rootView is still null, no child view is looked up and no click listener is set.
        if (rootView != null) {
            ivIcon = (ImageView) rootView.findViewById(R.id.iv_edu_icon);
            tvEduTitle = (TextView) rootView.findViewById(R.id.tv_edu_title);
            tvContent = (TextView) rootView.findViewById(R.id.tv_content);
            rootView.findViewById(R.id.tv_send_ok).setOnClickListener(this);
            rootView.findViewById(R.id.tv_send_cancel).setOnClickListener(this);
            // Follows the constructor's choice, since videoVo is only filled on the VIDEO path and
            // fileVo only on the other.
            if ("VIDEO".equals(messageType)) {
                initVideoData();
            } else {
                initFileData();
            }
        }
    }

    private void initVideoData(){
        // The icon address and title come from state.data under eduIcon and eduTitle; a failed
        // image load shows img_ic_dedu instead.
        ImageLoader.loadPermImg(String.valueOf(state.data.get(FieldContent.eduIcon))).error(R.drawable.img_ic_dedu).into(ivIcon);
        tvEduTitle.setText(String.valueOf(state.data.get(FieldContent.eduTitle)));

        // The video text is appended after the label when present, otherwise only the label is
        // shown.
        if(!TextUtils.isEmpty(videoVo.getText())){
            tvContent.setText(ResourcesUtil.getString(R.string.str_item_content_edu_video) + videoVo.getText());
        }else{
            tvContent.setText(ResourcesUtil.getString(R.string.str_item_content_edu_video));
        }
    }


    private void initFileData(){
        ImageLoader.loadPermImg(String.valueOf(state.data.get(FieldContent.eduIcon))).error(R.drawable.img_ic_dedu).into(ivIcon);
        tvEduTitle.setText(String.valueOf(state.data.get(FieldContent.eduTitle)));

        //分享的是图片
        if (imageItemVo != null) {
            tvContent.setText(ResourcesUtil.getString(R.string.str_item_content_edu) + imageItemVo.getName());
        } else {
            //分享的是文件
            if(isTransformVoice()){
                tvContent.setText(ResourcesUtil.getString(R.string.str_item_content_edu_voice) + fileVo.fileName);
            }else if(isTransformVideo()){
                tvContent.setText(ResourcesUtil.getString(R.string.str_item_content_edu_video) + fileVo.fileName);
            }else{
                tvContent.setText(ResourcesUtil.getString(R.string.str_item_content_file) + fileVo.fileName);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_send_ok){
            if(type){
                ContextHandler.response(state);
            }else{
                IMMessageContentVo imMessageContentVo = new IMMessageContentVo();

                // Classifies fileVo again with the same checks used for the summary, so the
                // message type sent matches the label the user saw.
                if("FILE".equals(messageType)){
                    if(isTransformVoice()){
                        // Audio files are rewrapped as a MessageDetailsVoiceVo built from
                        // duration, objectKey, the formatted title, "EDU_VOICE" and "PERM", and
                        // the duration is also stored under "ext".
                        String text = FileUtils.voiceTitleFormat(fileVo.fileName);
                        imMessageContentVo.setCustom(new MessageDetailsVoiceVo(fileVo.getDuration(),fileVo.objectKey,text, "EDU_VOICE","PERM"));
                        state.data.put("ext", fileVo.getDuration());
                        sendToEdu(imMessageContentVo,text,"VOICE");
                    }else if(isTransformVideo()){
                        // Video files become a new MessageDetailsVideoVo that points at the same
                        // objectKey, marked big, with PERM storage and no local path.
                        String text = FileUtils.videoTitleFormat(fileVo.getFileName());
                        MessageDetailsVideoVo videoVo = new MessageDetailsVideoVo();
                        videoVo.setVideoObjkey(fileVo.objectKey);
                        videoVo.setBigVideo(true);
                        videoVo.setOssType("PERM");
                        videoVo.setPath(null);
                        videoVo.setText(text);
                        imMessageContentVo.setCustom(videoVo);
                        state.data.put("ext", fileVo.getDuration());
                        sendToEdu(imMessageContentVo,text,"VIDEO");
                    }else {
                        // Any other file is sent unchanged, with its file name as the query text.
                        imMessageContentVo.setCustom(fileVo);
                        sendToEdu(imMessageContentVo,fileVo.fileName,"FILE");
                    }
                }else{
                    // The VIDEO path changes the parsed videoVo in place and sends its own text as
                    // the query text.
                    videoVo.setBigVideo(true);
                    videoVo.setOssType("PERM");
                    videoVo.setPath(null);
                    state.data.put("ext", videoVo.getDuration());
                    imMessageContentVo.setCustom(videoVo);
                    sendToEdu(imMessageContentVo,videoVo.getText(), "VIDEO");
                }
            }
        }
        // Runs on every click, so cancel, the type-only response and a send all close the dialog.
        dismiss();
    }

    /**
     * True only when duration and fileType are both non-empty and the lowercased type is aac, m4a,
     * mp3 or wav; "MP3" with duration "" gives false.
     */
    private boolean isTransformVoice() {
        if (!TextUtils.isEmpty(fileVo.getDuration()) && !TextUtils.isEmpty(fileVo.fileType)) {
            switch (fileVo.fileType.toLowerCase()) {
                case "aac":
                case "m4a":
                case "mp3":
                case "wav":
                    return true;
            }
        }
        return false;
    }

    /**
     * Same rule as isTransformVoice, for mp4, 3gp and wmv.
     */
    private boolean isTransformVideo() {
        if (!TextUtils.isEmpty(fileVo.getDuration()) && !TextUtils.isEmpty(fileVo.fileType)) {
            switch (fileVo.fileType.toLowerCase()) {
                case "mp4":
                case "3gp":
                case "wmv":
                    return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for jpg, png, jpeg and bmp, and it also requires a non-empty duration.
     */
    private boolean isTransformImage() {
        if (!TextUtils.isEmpty(fileVo.getDuration()) && !TextUtils.isEmpty(fileVo.fileType)) {
            switch (fileVo.fileType.toLowerCase()) {
                case "jpg":
                case "png":
                case "jpeg":
                case "bmp":
                    return true;
            }
        }
        return false;
    }

    private void sendToEdu(IMMessageContentVo imMessageContentVo, String text,String type ){
        // The text is wrapped in a one-element list stored under queryStrArr.
        List<String> list = new ArrayList<>();
        list.add(text);
        state.data.put(FieldContent.queryStrArr, list);
        state.data.put(FieldContent.type,type);
        state.data.put("content", imMessageContentVo);
        //按 SEND_EDU_TYPE 选择发送的平台
        if(state.data.containsKey("SEND_EDU_TYPE") && "SEND_CEDU_PLATFORM_INFO".equals(state.data.get("SEND_EDU_TYPE"))){
            sendCEduPlatform();
        }else{
            sendDEduPlatform();
        }
    }

    /**
     * Carries SendCEduPlatformDispatcher in its annotation; the body reads the BaseVo under
     * SEND_CEDU_PLATFORM_INFO, and only when it exists with operFlag true does it set
     * listDataChanged in state.post and respond, so a null or failed reply does nothing.
     */
    @AopDispatcher(SendCEduPlatformDispatcher.class)
    public void sendCEduPlatform() {
        BaseVo baseVo = (BaseVo) state.data.get("SEND_CEDU_PLATFORM_INFO");
        if(baseVo != null && baseVo.operFlag){
            state.post.put(FieldContent.listDataChanged, true);
            ContextHandler.response(state);
        }
    }

    /**
     * D platform counterpart of sendCEduPlatform, reading SEND_DEDU_PLATFORM_INFO under the same
     * rule.
     */
    @AopDispatcher(SendDEduPlatformDispatcher.class)
    public void sendDEduPlatform() {
        BaseVo baseVo = (BaseVo) state.data.get("SEND_DEDU_PLATFORM_INFO");
        if(baseVo != null && baseVo.operFlag){
            state.post.put(FieldContent.listDataChanged, true);
            ContextHandler.response(state);
        }
    }
}
