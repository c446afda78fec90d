/*
 * Shows a read-only preview of a case that is about to be shared, and lets the user send it on.
 * constructor loads the share content, case info and patient from state.data and sets up the title
 * bar. mount fills in the patient fields and joins the diagnosis names. It binds only items marked
 * isSelect into the voice, tongue, prescription and case-image lists, and hides each section that
 * ends up empty. List recordings play through viewOper in playSource. The single message recording
 * uses the activity's own MediaPlayer, with isPlayUserVoice tracking its state and a
 * Handler-posted runnable driving the seek bar until stopVoicePlayAnimation or onDestroy removes
 * it.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.app.Service;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.criteria.workstation.FileInfo;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.model.vo.workstation.PatientCaseImgVo;
import com.elrivia.ysb.model.vo.workstation.QueryCaseInfoVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.workstation.PlaySourceViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.utils.EduVoiceUtils;
import com.elrivia.ysb.ui.education.utils.VoiceAmrRecorder;
import com.elrivia.ysb.ui.frameset.adapter.PreviewShareCaseImageAdapter;
import com.elrivia.ysb.ui.frameset.adapter.ShareCaseVoiceAdapter;
import com.elrivia.ysb.ui.frameset.bundle.PreviewShareCaseViewBundle;
import com.elrivia.ysb.ui.im.viewhlder.MessageVideoViewHolder;
import com.elrivia.ysb.ysb.vo.ShareCaseVo;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 预览分享病例
 */
@InjectLayout(R.layout.activity_previewshare_case)
public class PreviewShareCaseActivity extends BaseActivity {
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<PreviewShareCaseViewBundle> viewBundle;
    State state;
    QueryCaseInfoVo queryCaseInfoVo;
    List<PatientCaseImgVo> patientCaseImgVos = new ArrayList<>();
    List<PatientCaseImgVo> patientTongueImgVos = new ArrayList<>();
    List<PatientCaseImgVo> patientPrescriptioImgVos = new ArrayList<>();
    FileInfo voiceUserVo;
    MediaPlayer.OnCompletionListener onCompletionListener;
    MediaPlayer mediaPlayer;
    private VoiceAmrRecorder amrRecorder;
    private String recordTemporaryPath;
    AnimationDrawable voiceAnimation;
    ShareCaseVo caseContent;
    private SimpleDateFormat format, formatTwo;
    AudioManager audioManager;
    PatientBean patientBean;

    /**
     * Reads shareCaseContent, caseInfo and patientBean from state.data. caseInfo must be present
     * because its toString is called for the log below, and mount dereferences both caseInfo and
     * patientBean.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setTitle("预览病例");
        viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right).setVisibility(View.INVISIBLE);
        caseContent = (ShareCaseVo) state.data.get("shareCaseContent");
        LogUtil.testDebug("caseContent==" + new Gson().toJson(caseContent));
        queryCaseInfoVo = (QueryCaseInfoVo) state.data.get("caseInfo");
        patientBean = (PatientBean) state.data.get("patientBean");
        LogUtil.testDebug("queryCaseInfoVo==" + queryCaseInfoVo.toString());
        format = new SimpleDateFormat("mm:ss");
        // formatTwo is pinned to GMT so that a millisecond count wrapped in a Date prints as
        // elapsed time without the local offset; for example, 3723000 ms gives 01:02:03.
        formatTwo = new SimpleDateFormat("HH:mm:ss");
        formatTwo.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        audioManager = (AudioManager) getSystemService(Service.AUDIO_SERVICE);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        viewBundle.getThis().tv_name.setText("姓名：" + patientBean.patientName);
        viewBundle.getThis().tv_age.setText("年龄：" + patientBean.age + "岁");
        // Any gender other than M in either case, including null, is shown as female.
        viewBundle.getThis().tv_sex.setText("性别：" + ("M".equalsIgnoreCase(patientBean.gender) ? "男" : "女"));
        viewBundle.getThis().tv_complain.setText(queryCaseInfoVo.patientComplaint);
        //中医
        StringBuffer cwDiaGroseBuffer = new StringBuffer();
        // Joins the group names with commas and no trailing separator, so groups A, B, C become
        // A,B,C. An empty list leaves the buffer empty, which hides the row below.
        for (int i = 0; i < queryCaseInfoVo.getCmList().size(); i++) {
            if (i == queryCaseInfoVo.getCmList().size() - 1) {
                cwDiaGroseBuffer.append(queryCaseInfoVo.getCmList().get(i).getGroupName());
            } else {
                cwDiaGroseBuffer.append(queryCaseInfoVo.getCmList().get(i).getGroupName());
                cwDiaGroseBuffer.append(",");
            }
        }
        if (TextUtils.isEmpty(cwDiaGroseBuffer)) {
            viewBundle.getThis().tv_cw_diangose.setVisibility(View.GONE);
        } else {
            viewBundle.getThis().tv_cw_diangose.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_cw_diangose.setText("中医诊断：" + cwDiaGroseBuffer);
        }
        //西医
        StringBuffer xwDiaGroseBuffer = new StringBuffer();
        for (int i = 0; i < queryCaseInfoVo.getWmList().size(); i++) {
            if (i == queryCaseInfoVo.getWmList().size() - 1) {
                xwDiaGroseBuffer.append(queryCaseInfoVo.getWmList().get(i).getGroupName());
            } else {
                xwDiaGroseBuffer.append(queryCaseInfoVo.getWmList().get(i).getGroupName());
                xwDiaGroseBuffer.append(",");
            }
        }
        // When there is no western diagnosis, the prefix-only text is still set here, but the
        // check below hides the row.
        viewBundle.getThis().tv_xw_diangose.setText("西医诊断：" + xwDiaGroseBuffer);
        if (TextUtils.isEmpty(xwDiaGroseBuffer)) {
            viewBundle.getThis().tv_xw_diangose.setVisibility(View.GONE);
        } else {
            viewBundle.getThis().tv_xw_diangose.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_xw_diangose.setText("西医诊断：" + xwDiaGroseBuffer);
        }
        List<FileInfo> voices = new ArrayList<>();
        // Only recordings flagged isSelect are shown. ShareCaseVoiceAdapter.isShow is reached
        // through the class, so clearing it before binding affects that adapter everywhere.
        if (queryCaseInfoVo.getSoundList().size() > 0) {
            for (FileInfo voice : queryCaseInfoVo.getSoundList()) {
                if (voice.isSelect) {
                    voices.add(voice);
                }
            }
            ShareCaseVoiceAdapter.isShow = false;
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView_record_audio, ShareCaseVoiceAdapter.class, voices);
        }
        // The section is hidden both when the sound list is empty and when none of its entries is
        // selected, because voices stays empty in either case.
        viewBundle.getThis().lt_sound_record.setVisibility(voices.size() == 0 ? View.GONE : View.VISIBLE);
        List<PatientCaseImgVo> tongueDatas = new ArrayList<>();
        // A null image list skips binding and leaves tongueDatas empty, which hides the section.
        // The prescription and case-image blocks below follow the same pattern.
        if (queryCaseInfoVo.patientTongueImgVos != null) {
            for (PatientCaseImgVo tongue : queryCaseInfoVo.patientTongueImgVos) {
                if (tongue.isSelect) {
                    tongueDatas.add(tongue);
                }
            }
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView_patient_tougne, PreviewShareCaseImageAdapter.class, tongueDatas);
        }
        viewBundle.getThis().lt_tougue.setVisibility(tongueDatas.size() == 0 ? View.GONE : View.VISIBLE);
        List<PatientCaseImgVo> prescriptionDatas = new ArrayList<>();
        if (queryCaseInfoVo.patientPrescriptioImgVos != null) {
            for (PatientCaseImgVo prescrition : queryCaseInfoVo.patientPrescriptioImgVos) {
                if (prescrition.isSelect) {
                    prescriptionDatas.add(prescrition);
                }
            }
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView_zl_prestation, PreviewShareCaseImageAdapter.class, prescriptionDatas);
        }
        viewBundle.getThis().lt_cute_prestation.setVisibility(prescriptionDatas.size() == 0 ? View.GONE : View.VISIBLE);
        List<PatientCaseImgVo> caseDatas = new ArrayList<>();
        if (queryCaseInfoVo.patientCaseImgVos != null) {
            for (PatientCaseImgVo caseVo : queryCaseInfoVo.patientCaseImgVos) {
                if (caseVo.isSelect) {
                    caseDatas.add(caseVo);
                }
            }
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView_historycase, PreviewShareCaseImageAdapter.class, caseDatas);
        }
        viewBundle.getThis().lt_case.setVisibility(caseDatas.size() == 0 ? View.GONE : View.VISIBLE);
        viewBundle.getThis().tv_case_leavemsg.setText(queryCaseInfoVo.msgLeave);
        viewBundle.getThis().tv_complain.setText(queryCaseInfoVo.patientComplaint);
        if (queryCaseInfoVo.voiceUserVo != null) {
            voiceUserVo = queryCaseInfoVo.voiceUserVo;
            viewBundle.getThis().recordRl.setVisibility(View.VISIBLE);
            // duration is parsed as whole seconds and scaled to milliseconds before formatting, so
            // "42" becomes 42000. A non-numeric value makes parseInt throw NumberFormatException.
            viewBundle.getThis().tv_sharecase_alltime.setText(MessageVideoViewHolder.timeParse(Integer.parseInt(voiceUserVo.duration) * 1000));
            viewBundle.getThis().tv_sharecase_time.setText("00:00");
        } else {
            viewBundle.getThis().recordRl.setVisibility(View.GONE);
        }
        // Only user drags are handled here: the dragged value is written back to the bar but the
        // player is not sought. The runnable overwrites the progress on its next 100 ms tick.
        viewBundle.getThis().seekBar_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    seekBar.setProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Sets a lambda click listener on the play button that calls playExpertVoice; a View keeps
        // only the last click listener set on it.
        viewBundle.getThis().iv_previewvoice_play.setOnClickListener(v -> playExpertVoice(v));
    }

    /**
     * 播放录音
     */
    @InjectDispatcher(
            event = InjectDispatcher.EventType.ADAPTER_CLICK,
            id = {R.id.video_item_main_ll, R.id.iv_voice_play}
    )
    public void playSource(RecyclerViewAdapter<FileInfo> viewHolder) {
        // Handles taps on a recording row, or on its play icon, in the voice list.
        LogUtil.testInfo("是否进入外部点击事件" + viewHolder.vo().toString());

        // A tap while anything is playing acts as stop, whichever row was tapped. Playback ends,
        // every row loses canSlide, and the list refreshes.
        if (viewOper.isplay()) {
            viewOper.stopPlay();
            for (FileInfo p : viewHolder.getList()) {
                p.canSlide = false;
            }
            viewHolder.notifyDataChange();
            return;
        }

        SeekBar seekBar = viewHolder.clickItemView.findViewById(R.id.seekBar_progress);
        viewOper.setTextView((TextView) viewHolder.clickItemView.findViewById(R.id.tv_addcase_time));
        // Marks only the tapped row as slidable. Rows with a non-empty fileOss are matched on
        // fileOss and rows without one on localPath; for example, a local-only row matches when
        // its localPath equals the tapped row's.
        for (FileInfo p : viewHolder.getList()) {
            if (android.text.TextUtils.isEmpty(p.fileOss)) {
                if (p.localPath.equals(viewHolder.vo().localPath)) {
                    p.canSlide = true;
                } else {
                    p.canSlide = false;
                }
            } else {
                if (p.fileOss.equals(viewHolder.vo().fileOss)) {
                    p.canSlide = true;
                } else {
                    p.canSlide = false;
                }
            }
        }
        viewHolder.notifyDataChange();

        // The seek bar, time text and icon are taken from the tapped row and set on viewOper
        // before play is called with the row's position and both paths.
        viewOper.setSeekBar(seekBar);
        viewOper.setImageView((ImageView) viewHolder.clickView);
        viewOper.play(viewHolder.position, viewHolder.vo().localPath, viewHolder.vo().fileOss);

    }

    /**
     * Created and state-copied by the component's autowired step, along with
     * recyclerLayoutViewOper.
     */
    @InjectService
    public PlaySourceViewOper viewOper;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopVoicePlayAnimation skips all of its cleanup when either view is null. That is why
        // the callbacks are removed again here before the player is released and the field is
        // nulled.
        stopVoicePlayAnimation();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btnApplyPerson)
    void goSend(View view) {
        // Passes the share content on under the same shareCaseContent key it was read from, then
        // forwards to SelectShareTeamActivity with the same state.
        state.post.put("shareCaseContent", caseContent);
        ContextHandler.goForward(SelectShareTeamActivity.class, state);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the hardware back key, so it does not close this screen; all
        // other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    private static final int STATUS_PREPARE = 0;
    private static final int STATUS_RECORDING = 1;
    private static final byte[] header = new byte[6];
    private int lastRecordTime = 0;
    public int tempRecordTime;
    private String recordFileName, recordPath;
    private int maxRecordLength = 15 * 60;
    private int statusRecord = STATUS_PREPARE;//语音录制中状态 0:准备录制中 1:录制中

    boolean isPlayUserVoice = false;//表示播放的状态 true 播放中 false 未播放

    /**
     * 播放或停止留言语音
     *
     * @param v
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_previewvoice_play)
    void playExpertVoice(View v) {
        // voiceUserVo is assigned only in mount, and only when caseInfo carries one; it is
        // dereferenced here before anything else.
        LogUtil.testDebug(voiceUserVo.toString());
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        if (!isPlayUserVoice) { //如果播放状态为false，则进行播放
            try {
                // If the player is still running, it is stopped and reset to idle so that
                // setDataSource can be called again. Normal audio mode, speakerphone on and the
                // ring stream are then set for the next playback.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                    audioManager.setSpeakerphoneOn(true);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                }
                // Plays the local path only. prepare is synchronous, and any failure in this block
                // lands in the catch.
                mediaPlayer.setDataSource(voiceUserVo.localPath);
                mediaPlayer.prepare();
                // On completion the player is reset, and any pending onCompletionListener runs
                // once and is then cleared. The animation and progress updates stop, and the flag
                // returns to false so the next tap plays again.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        audioManager.setMode(AudioManager.MODE_NORMAL);
                        audioManager.setSpeakerphoneOn(true);
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                        if (onCompletionListener != null) {
                            onCompletionListener.onCompletion(mediaPlayer);
                        }
                        onCompletionListener = null;
                        stopVoicePlayAnimation();
                        isPlayUserVoice = false;
                    }
                });
                mediaPlayer.start();
            } catch (Exception e) {
                // On failure the player is reset to idle and the method returns before the toggle,
                // so isPlayUserVoice stays false and no animation starts.
                e.printStackTrace();
                mediaPlayer.reset();
                return;
            }
            startVoicePlayAnimation();
        } else {//如果播放状态为true，则停止播放
            stopVoicePlayAnimation();
        }
        // Flips after a successful start or after stopping; for example, false becomes true once
        // playback has begun.
        isPlayUserVoice = !isPlayUserVoice;
    }


    /**
     * 更新进度条
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The seek bar max and progress both come from the player in milliseconds, so a 42000
            // ms clip at 21000 ms shows half. The time text is updated only once the position is
            // past zero.
            if (viewBundle.getThis().seekBar_progress != null) {
                int duration = mediaPlayer.getDuration();
                viewBundle.getThis().seekBar_progress.setMax(duration);
                int play = mediaPlayer.getCurrentPosition();
                viewBundle.getThis().seekBar_progress.setProgress(play);
                if (play > 0) {
                    String text = EduVoiceUtils.formatDuration(play);
                    viewBundle.getThis().tv_sharecase_time.setText(text);
                }
            }
            // Reposts unconditionally. Only removeCallbacks in stopVoicePlayAnimation or onDestroy ends it.
            handler.postDelayed(runnable, 100);
        }
    };
    /**
     * Created lazily in startVoicePlayAnimation on the thread that first calls it, and null until
     * then, which is why the cleanup paths check it.
     */
    public Handler handler;

    public void stopVoicePlayAnimation() {
        // Resets the bar and time text, rewinds the play icon to its first frame, removes pending
        // progress updates, then stops and resets the player. If either the bar or the play icon
        // is null, none of this happens.
        if (viewBundle.getThis().seekBar_progress != null && viewBundle.getThis().iv_previewvoice_play != null) {
            viewBundle.getThis().seekBar_progress.setProgress(0);
            viewBundle.getThis().tv_sharecase_time.setText("00:00");
            voiceAnimation = (AnimationDrawable) viewBundle.getThis().iv_previewvoice_play.getBackground();
            if (voiceAnimation != null) {
                voiceAnimation.selectDrawable(0);
                voiceAnimation.stop();
            }
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
        } else {
            return;
        }

    }

    public void startVoicePlayAnimation() {
        // The play icon's background must be an AnimationDrawable, or the cast throws. A
        // previously cached animation is stopped and rewound before the background is read again
        // and started.
        if (voiceAnimation != null) {
            voiceAnimation.stop();
            voiceAnimation.selectDrawable(0);
            voiceAnimation = (AnimationDrawable) viewBundle.getThis().iv_previewvoice_play.getBackground();
            voiceAnimation.start();
        } else {
            voiceAnimation = (AnimationDrawable) viewBundle.getThis().iv_previewvoice_play.getBackground();
            voiceAnimation.start();
        }
        if (handler == null) {
            handler = new Handler();
        }
        // Posts the runnable immediately; after that it reschedules itself every 100 ms.
        handler.post(runnable);
    }


    private boolean isStopRecord;
}
