/*
 * Renders a voice chat message row and plays its clip on tap. bindHolder parses the message JSON
 * into voiceBody, init caches the row's views and paths, and voiceStyle sets the duration text,
 * bubble width, icon and unread dot. A tap stops whatever the shared ChatRowVoicePlayer is playing
 * and, unless that clip was this row's, downloads the clip by its OSS key, plays it and starts the
 * icon animation. Playback completion or a stopping tap unregisters the shared audio-mode manager,
 * restores the static icon and posts a full adapter refresh so other rows redraw.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.AudioModeManger;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.service.viewoper.im.IMViewOper;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.ui.im.view.ChatRowVoicePlayer;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;

/**
 * @action 语音消息视图
 */

public class MessageVoiceViewHolder extends BaseViewHolder{

    /**
     * Registered only once a download succeeds and playback starts, and unregistered when a tap
     * stops playback or playback completes; the two calls must stay paired. Shared by all rows.
     */
    private static AudioModeManger audioModeManger = new AudioModeManger();
    /**
     * Static, so every row shares the width last read in init; setVoiceLayoutLength scales the
     * bubble from it.
     */
    private static int screenWidth;

    /**
     * Obtained through getInstance, so all voice rows drive one player and compare their seqNbr
     * against its current playing id.
     */
    private ChatRowVoicePlayer voicePlayer;
    /**
     * 语音消息体
     * 语音地址
     * 语音OSS
     * 语音动画
     */
    private MessageDetailsVoiceVo voiceBody;
    /**
     * Copied from voiceBody in init; distinguishPathOrOssKey uses the path and key together to
     * choose between marking a send failed and resending.
     */
    private String voicePath;
    private String voiceOssKey;
    /**
     * Set only by startVoicePlayAnimation, so it is still null when stopVoicePlayAnimation runs on
     * a row that never played.
     */
    private AnimationDrawable voiceAnimation;
    private ImageView voiceImageView;
    private TextView voiceLengthView;
    private ImageView readStatusView;
    private PercentRelativeLayout bubble;
    private IMMessageContentVo imMessageContentVo;

    /**
    * 数据库操作类
    */
    private MedchatDao medchatDao;
    public MessageVoiceViewHolder(State state, View view){
        super(state, view);
        voicePlayer=ChatRowVoicePlayer.getInstance(ContextHandler.currentActivity());
        medchatDao = new MedchatDao();

    }

    @Override
    protected void itemStatus() {
        ProgressBar progressBar= findViewById(R.id.pb_medchat_progress_bar);
        ImageView statusIv = findViewById(R.id.msg_status);

        // The progress bar and status icon exist only in some row layouts; rows without them are
        // left untouched.
        if(progressBar==null ||statusIv==null){
            return;
        }
        LogUtil.testInfo("message.message.sendState=="+message.message.sendState);
        // sendState 0 hides both views, 1 shows only the status icon, 2 shows only the progress
        // bar; any other value leaves both as they were.
        switch (message.message.sendState){
            case 0:
                LogUtil.testInfo("message.message.sendState==PushContent.PushStatus.SEND_SUCCESS");
                progressBar.setVisibility(View.GONE);
                statusIv.setVisibility(View.GONE);
                break;
            case 1:
                progressBar.setVisibility(View.GONE);
                statusIv.setVisibility(View.VISIBLE);
                break;
            case 2:
                progressBar.setVisibility(View.VISIBLE);
                statusIv.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void isLong(){

        // States 0, 1 and 2 use the send-side bubble backgrounds and any other state the
        // receive-side ones; isLong then picks the gray variant of either.
        if(message.message.sendState==0||message.message.sendState==2||message.message.sendState==1) {
            if (message.message.isLong) {
                bubble.setBackgroundResource(R.drawable.img_medchat_txt_message_gary_bg);
            } else {
                bubble.setBackgroundResource(R.drawable.img_medchat_txt_message_bg);
            }
        }else{
            if(message.message.isLong){
                bubble.setBackgroundResource(R.drawable.img_medchat_recive_txt_gary_message);
            }else {
                bubble.setBackgroundResource(R.drawable.img_medchat_recive_txt_message);
            }
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // The tap has no effect at all when IMViewOper.checkCanNext refuses.
        if(!IMViewOper.checkCanNext()){
            return;
        }

        // A tap first stops current playback, whichever row owns it. If the stopped clip was this
        // row's, the tap acts as a stop toggle: the float ball is told state 2 and nothing is
        // downloaded; otherwise control falls through and starts this row.
        if (voicePlayer.isPlaying() ) {
                audioModeManger.unregister();
                voicePlayer.stop();
                stopVoicePlayAnimation();
                recyclerView.post(() -> adapter.notifyDataSetChanged());
            // The id is read after stop(), so the comparison relies on the player still reporting
            // the stopped clip's id.
            int seqnbr =voicePlayer.getCurrentPlayingId();
            if( message.message.seqNbr==seqnbr){
                FloatBallControlUtil.getInstance().notificationBallPlayState("",2);
                return;
            }
            }

        //有OSS地址时下载并播放
            if(!TextUtils.isEmpty(voiceBody.getVoiceObjectKey())){
                // Rows with an empty OSS key never start playback on tap; stopping is all a tap
                // does for them.
                ossDownload();
        }
    }


    @Override
    public void bindHolder(MessageDetailsVo message, int position, IMAdapter adapter) {
        LogUtil.testInfo("语音事件的绑定=="+"message=="+message);
        // Content is parsed in two passes: the outer JSON into IMMessageContentVo, then its custom
        // field is serialized back to JSON and parsed again as MessageDetailsVoiceVo.
        imMessageContentVo = GsonUtil.gsonToBean(message.content, IMMessageContentVo.class);
        voiceBody = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom),MessageDetailsVoiceVo.class);
        LogUtil.testInfo("语音事件的绑定=="+"message=="+imMessageContentVo+voiceBody);
        // init must run after voiceBody is set and before voiceStyle, which uses the views init
        // finds.
        init();
        voiceStyle(message);
        // voiceStyle just reset the icon to its static image, so a recycled row showing the clip
        // currently playing restarts its animation here.
        if(voicePlayer.isPlaying()&&message.seqNbr==voicePlayer.getCurrentPlayingId()){
            startVoicePlayAnimation();
        }
    }

    /**
     * @desc 语音样式
    */
    private void voiceStyle(MessageDetailsVo message) {
        // A null or non-numeric duration makes parseInt throw; zero or a negative value hides the
        // length label and leaves the bubble width unchanged.
        int voiceTime = Integer.parseInt(voiceBody.getDuration());
        if (voiceTime > 0) {
            voiceLengthView.setText(voiceTime + "\"");
            voiceLengthView.setVisibility(View.VISIBLE);
            setVoiceLayoutLength(voiceTime);
        } else {
            voiceLengthView.setVisibility(View.INVISIBLE);
        }
        if ("RECEIVE_MESSAGE".equals(message.messageViewType)) {
            voiceImageView.setImageResource(R.drawable.img_ic_voice_gray);
        } else {
            voiceImageView.setImageResource(R.drawable.img_ic_voice_green);
        }
        if ("RECEIVE_MESSAGE".equals(message.messageViewType)) {
            // The unread dot shows only for received messages with receiveState 0; ossDownload
            // sets it to 1 on the first playback attempt.
            if (message.receiveState==0) {
                readStatusView.setVisibility(View.VISIBLE);
            } else {
                readStatusView.setVisibility(View.INVISIBLE);
            }
        } else {
            readStatusView.setVisibility(View.GONE);
        }
    }

    /**
    * @desc 初始化 准备数据
    */
    public void init(){
        // Rewrites the shared static width on every bind from the current activity's display size.
        screenWidth = CommonUtil.getDeviceSize(ContextHandler.currentActivity()).x;
        voiceImageView = findViewById(R.id.iv_voice);
        voiceLengthView = findViewById(R.id.tv_length);
        readStatusView = findViewById(R.id.iv_unread_voice);
        bubble = findViewById(R.id.bubble);
        voicePath = voiceBody.getVoicePath();
        voiceOssKey = voiceBody.getVoiceObjectKey();
    }

    /**
     * @action 只有oss地址，播放语音文件
     */
    private void ossDownload() {
        // Playback, animation and audio-mode registration happen only inside the success callback,
        // which may run after this method returns.
        OssHandler.getObjFromOss("TEMP", voiceBody.getVoiceObjectKey(), new OssHandler.Callback(){
            public void success(String url, String localPath) {
                playVoice(message.message.seqNbr, localPath);
                startVoicePlayAnimation();
                audioModeManger.register();
            }
            public void failure(String url, String errorMsg) {
                // A NoSuchKey error shows the expired-voice string; any other error shows a
                // generic unavailable message.
                if(errorMsg.equals("NoSuchKey")){
                    ToastUtil.showToast(R.string.str_voice_overdue);
                }else{
                    ToastUtil.showToast("语音文件不存在或无法访问");
                }

            }
            public void process(String objectKey, int percent) {
            }
        });
        // The message is marked received and persisted independently of the download result, so a
        // failed download still clears the unread state.
        message.message.receiveState = 1;
        medchatDao.updateEceiveState(message.message);
    }


    /**
     * 根据语音长度动态调试长度
     *
     */
    private void setVoiceLayoutLength(int voiceTime) {
        ViewGroup.LayoutParams mLayoutParams = bubble.getLayoutParams();
        // Width grows linearly and caps at 62% of screen width. Example: screenWidth 1080 gives
        // maxLength 669; a 10 s clip gives (10+15)*669/50 = 334 px; at 35 s the result reaches
        // 669, and longer clips are capped.
        int maxLength = (int) (screenWidth * 0.62);
        int voiceLength;
        // Multiplying before dividing matters: dividing first would floor (voiceTime+15)/50 to 0
        // for any clip under 35 s.
        voiceLength = (voiceTime + 15) * maxLength / 50;
        if (voiceLength > maxLength) {
            voiceLength = maxLength;
        }
        System.out.println("width:" + voiceLength + "maxWidth:" + maxLength);
        mLayoutParams.width = voiceLength;
        bubble.setLayoutParams(mLayoutParams);

    }


    /**
     * Without an OSS key a local-only clip is marked failed only when there is no available
     * network and sendState is not already 1, so repeated binds do not rewrite the database.
     */
    private void distinguishPathOrOssKey(MessageDetailsVo message) {
        //只有本地地址且无网络时标记为发送失败，同时有OSS地址和本地地址时重新发送
        if (TextUtils.isEmpty(voiceOssKey)) {
            if (!TextUtils.isEmpty(voicePath)) {
                ConnectivityManager conn = (ConnectivityManager) ContextHandler.currentActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo net = conn.getActiveNetworkInfo();
                if ((net == null || !net.isAvailable()) && !(message.sendState == 1)) {
                    message.sendState = 1;
                    errorRefreshItem();
                    medchatDao.update(message);
                }
            }

        } else if (!TextUtils.isEmpty(voicePath)) {
            voiceBody.setVoicePath("");
            imMessageContentVo.custom = voiceBody;
            message.content = GsonUtil.gsonString(imMessageContentVo);
            isSend = true;

            sendMessage();
        }
    }

    /**
    * @desc 语音播放动画开始
    */
    @SuppressLint("ResourceType")
    public void startVoicePlayAnimation() {
        // Swaps in the animated drawable by direction; getDrawable is cast to AnimationDrawable,
        // so both resources must be animation lists.
        if ("RECEIVE_MESSAGE".equals(message.message.messageViewType)) {
            voiceImageView.setImageResource(R.drawable.voice_left_icon);
        } else {
            voiceImageView.setImageResource(R.drawable.voice_right_icon);
        }
        voiceAnimation = (AnimationDrawable) voiceImageView.getDrawable();
        voiceAnimation.start();
        // Playing a received clip hides its unread dot at once, matching the receiveState change
        // made in ossDownload.
        if ("RECEIVE_MESSAGE".equals(message.message.messageViewType)) {
            readStatusView.setVisibility(View.INVISIBLE);
        }
    }
    /**
    * @desc 语音播放动画停止
    */
    public void stopVoicePlayAnimation() {
        if (voiceAnimation != null) {
            voiceAnimation.stop();
        }
        if ("RECEIVE_MESSAGE".equals(message.message.messageViewType)) {
            voiceImageView.setImageResource(R.drawable.img_ic_voice_gray);
        } else {
            voiceImageView.setImageResource(R.drawable.img_ic_voice_green);
        }
        // Posted so the full refresh runs on a later pass of the main loop rather than inside this
        // call.
        recyclerView.post(() -> adapter.notifyDataSetChanged());
    }

    /**
    * @desc 播放语音事件
    */
        private void playVoice(int msgId, String filePath) {
            // The completion listener undoes what ossDownload's success set up: audio-mode
            // registration and the running animation.
            voicePlayer.play(msgId, filePath, true, new MediaPlayer.OnCompletionListener(){
                @Override
                public void onCompletion(MediaPlayer mp) {
                    audioModeManger.unregister();
                    stopVoicePlayAnimation();

                    //通知悬浮球
                    int seqnbr =voicePlayer.getCurrentPlayingId();
                    // The float ball is told state 2 only when the player still reports this row's
                    // seqNbr, mirroring the stop path in onItemClick.
                    if( message.message.seqNbr==seqnbr){
                        FloatBallControlUtil.getInstance().notificationBallPlayState("",2);
                        return;
                    }

                }
            });
        }

}
