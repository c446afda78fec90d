/*
 * Plays a favourited voice message on a collection detail screen. init must run first: it reads
 * the favourite record from the shared State under FAVORITE_KEY and parses its JSON content and
 * voice details. It then wires the ProgressVoicePlayer listener, the play checkbox and the
 * floating-ball callbacks. The checkbox drives playback: checking it either resumes the player or
 * calls play, which asks for storage permission and then plays the file path cached in State, or
 * downloads the file first and tries again. setData fills the labels from fields that init parsed,
 * so it must be called after init.
 */
package com.elrivia.ysb.service.viewoper.collect;

import android.content.Intent;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.vo.QueryFavoriteListVo;
import com.elrivia.ysb.ui.collect.bundle.CollectVoiceViewBundle;
import com.elrivia.ysb.ui.collect.util.CollectUtils;
import com.elrivia.ysb.ui.collect.util.PlayerListener;
import com.elrivia.ysb.ui.collect.util.ProgressVoicePlayer;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class CollectVoiceViewOper extends CollectDetailViewOper {
    State state;
    CollectVoiceViewBundle viewBundle;
    public ProgressVoicePlayer       voicePlayer;
    QueryFavoriteListVo              favoriteListVo;
    private IMMessageContentVo       imMessageContentVo;
    MessageDetailsVoiceVo            voiceVo;
    /**
     * Formats a millisecond count as minutes and seconds. With the UTC zone set in init, 75000
     * prints 01:15 with no local offset added. Values of an hour or more wrap, because only mm is
     * shown.
     */
    private SimpleDateFormat         formatter = new SimpleDateFormat("mm:ss");

    public void init(CollectVoiceViewBundle viewBundle) {
        this.viewBundle = viewBundle;
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.favoriteListVo = (QueryFavoriteListVo) state.data.get("FAVORITE_KEY");
        this.imMessageContentVo = GsonUtil.gsonToBean(favoriteListVo.content, IMMessageContentVo.class);
        // custom is turned back into a JSON string and parsed again so that it can be read as
        // MessageDetailsVoiceVo.
        this.voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsVoiceVo.class);

        if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat()) {
            // Setting the checkbox fires its change listener, so a float-ball notification starts
            // or pauses playback through the same path as a tap.
            FloatBallControlUtil.getInstance().setControlNotificationCallback(pause -> viewBundle.cbPlay.setChecked(!pause));
        }

        voicePlayer = new ProgressVoicePlayer();
        voicePlayer.setOnPlayListener(new PlayerListener() {
            // Kept from onPrepared so that each progress tick can show the remaining time.
            int duration;

            @Override
            public void onPrepared(int duration) {
                this.duration = duration;
                FloatBallControlUtil.getInstance().notificationBallPlayState("", 1);
                viewBundle.progressBar.setMax(duration);
            }

            @Override
            public void onPlayProgress(int progress) {
                viewBundle.progressBar.setProgress(progress);
                // Shows time left, not time elapsed: with duration 95000 and progress 20000 the
                // label reads 01:15.
                viewBundle.tvTime.setText(formatter.format(duration - progress));
            }

            @Override
            public void onCompletion() {
                // Unchecking runs the else branch of the checkbox listener, which resets or pauses
                // the player and reports 2 to the float ball before the 3 below.
                viewBundle.cbPlay.setChecked(false);
                FloatBallControlUtil.getInstance().notificationBallPlayState("", 3);
            }

            @Override
            public void onError(int what, int extra) {
                viewBundle.cbPlay.setChecked(false);
            }
        });

        viewBundle.cbPlay.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                // A player in state 3 is resumed in place; any other state goes through play,
                // which may request permission and download the file.
                if (voicePlayer.state == 3) {
                    voicePlayer.startPlay();
                } else {
                    play();
                }
                FloatBallControlUtil.getInstance().notificationBallPlayState("", 1);
            } else {
                // In state 4 the label and the bar are reset to the full duration instead of
                // pausing.
                if (voicePlayer.state == 4) {
                    viewBundle.tvTime.setText(DateUtil.getNewFormatDateString(voiceVo.getDuration(), "ss", "mm:ss", false));
                    viewBundle.progressBar.setProgress(0);
                } else {
                    voicePlayer.pausePlay();
                }
                FloatBallControlUtil.getInstance().notificationBallPlayState("", 2);
            }
        });

        if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat()) {
            // This second registration only ever pauses, and only while the player is actually
            // playing.
            FloatBallControlUtil.getInstance().setControlNotificationCallback(pause -> {
                if (pause && voicePlayer != null && voicePlayer.isPlaying()) {
                    voicePlayer.pausePlay();
                    viewBundle.cbPlay.setChecked(false);
                }
            });
        }
    }

    public void play() {
        // Playback needs storage read and write permission; if it is denied, nothing further
        // happens.
        PermissionUtil.requestPermission(ContextHandler.currentActivity(),
                Content.PermissionParam.sdWriteReadPermission,
                Content.PermissionParam.sdWriteReadPermissionName,
                new PermissionUtil.PermissionResultListener() {

                    @Override
                    public void permissionResult(boolean permissionResult) {
                        if (permissionResult) {
                            // A path cached under OUT_FILE_NAME by an earlier download is played
                            // directly. Otherwise the file is fetched from OSS; on success the
                            // path is stored and play is called again, which then takes this
                            // branch.
                            if (state.data.get("OUT_FILE_NAME") != null) {
                                voicePlayer.playUrl("" + state.data.get("OUT_FILE_NAME"));
                            } else {
                                downLoadVoice(voiceVo.getOssType(), voiceVo.getVoiceObjectKey(), viewBundle);
                            }
                        }
                    }
                });

    }

    public void setData(CollectVoiceViewBundle viewBundle) {
        viewBundle.tvTime.setText(DateUtil.getNewFormatDateString(voiceVo.getDuration(), "ss", "mm:ss", false));
        viewBundle.tvSourceDate.setText(CollectUtils.getCollectSouceDate(
                imMessageContentVo.favourShowInfo.getSourceDesc(),
                favoriteListVo.createDatetime));
    }

    private void downLoadVoice(String ossType, String objectKey, CollectVoiceViewBundle viewBundle) {
        OssHandler.getObjFromOss(ossType, objectKey, new OssHandler.Callback() {
            @Override
            public void success(String tag, String filePath) {
                // Sends a broadcast whose action names a float-ball pause before the downloaded
                // file is played here.
                Intent intent = new Intent("com.yixin.medchat.FloatBallReceiver.pause");
                ContextHandler.currentActivity().sendBroadcast(intent);
                state.data.put("OUT_FILE_NAME", filePath);
                play();
            }

            @Override
            public void failure(String tag, String id) {
                // Unchecking also fires the checkbox listener, so a failed download leaves the
                // player paused or reset.
                viewBundle.cbPlay.setChecked(false);
            }

            @Override
            public void process(String tag, int progressRate) {
            }
        });

    }
}
