/*
 * Lists the recorded .amr files from the local record folder and lets the user play one row at a
 * time, rename or delete entries, and send a recording on to the publish page. constructor builds
 * recordFileVos from the files plus titles saved as JSON in shared preferences, render shows the
 * list or the empty view, and the adapter click handlers drive playback and dialogs. Playback
 * state lives in fields shared across methods: voicePlayPosition indexes the active row in
 * recordFileVos, the cached row views belong to that row, and player and mRehearTimer are set up
 * when playback starts. onStopRehear is the shared stop path used by clicks, completion, errors
 * and onDestroy.
 */
package com.elrivia.ysb.ui.education.activity;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.EduLectureTaskUseVo;
import com.elrivia.ysb.model.vo.RecordFileVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduLectureTaskUseListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.SoftKeyboardStateHelper;
import com.elrivia.ysb.service.viewoper.education.RecordEduNewViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.RecordFileAdapter;
import com.elrivia.ysb.ui.education.bundle.RecordFileViewBundle;
import com.elrivia.ysb.ui.education.utils.FileComparator;
import com.elrivia.ysb.ui.education.utils.Player;
import com.elrivia.ysb.view.dialog.DownloadProgressDialog;
import com.elrivia.ysb.view.dialog.SendRecordEduDialog;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.view.popupwindow.DeleteDialog;
import com.elrivia.ysb.view.popupwindow.IssueAndDeletePopupWindow;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 录音文件
 */
@InjectLayout(value = R.layout.activity_record_file)
@InjectGroup("RECORD_PAGE")
public class RecordFileNewActivity extends BaseActivity {
    /**
     * Page state: data carries incoming values read here (SEND_EDU_TYPE, eduId, dirData, query
     * results), and post carries what is handed to the publish page.
     */
    State state;
    /**
     * Set by the component's fillViewBundle; getThis() gives the layout's views.
     */
    ViewBundle<RecordFileViewBundle> viewBundle;
    @InjectService
    RecordEduNewViewOper viewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Rows shown in the list, sorted by FileComparator; adapter positions and voicePlayPosition
     * index into this list.
     */
    List<RecordFileVo> recordFileVos;

    private TextView tv_voice_length;
    private Timer mRehearTimer;
    private TextView tv_upload;
    private DownloadProgressDialog standardDialog;
    private SendRecordEduDialog dialog;
    private Player player;

    private SimpleDateFormat format;
    private SimpleDateFormat formatTwo;
    /**
     * Maps a file path to the JSON of its RecordFileVo and is persisted under RECORD_FILE_MESSAGE,
     * so renamed titles survive a reload.
     */
    private Map<String, String> recordFileMap;

    /**
     * This and the other row views below are looked up in the row last clicked through
     * pll_message, so timer ticks and stops update only that row.
     */
    private CheckBox cb_voice_play;
    private SeekBar seekBar_progress;
    /**
     * Index in recordFileVos of the expanded or playing row, or -1 when there is none.
     */
    private int voicePlayPosition = -1;
    private FrameLayout fl_seekBar_parent;
    private PercentLinearLayout pll_play;

    //getEduLectureTaskUse 的切面连接点
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static join point for getEduLectureTaskUse once at class load; every call to that
     * method passes it to Factory.makeJP.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("RecordFileNewActivity.java", RecordFileNewActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEduLectureTaskUse",
                        "com.elrivia.ysb.ui.education.activity.RecordFileNewActivity",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 300);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        setStatusBarIconWhite();
        // The back arrow reports the click to HookAspectWeave first and then runs the same back()
        // used by the BACK cycle.
        viewBundle.getThis().ctb_title_bar.setBackArrowClick(new View.OnClickListener() {
            //点击切面的连接点
            private JoinPoint.StaticPart ajc$tjp_0;

            {
                Factory factory = new Factory("RecordFileNewActivity.java", getClass());
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                                "com.elrivia.ysb.ui.education.activity.RecordFileNewActivity$1", "android.view.View", "v", "",
                                "void"), 140);
            }

            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                back();
            }
        });
        // The GMT zone keeps the local offset out, so a millisecond count formats as elapsed time:
        // 75000 ms gives 01:15. formatTwo adds hours for recordings of an hour or more.
        format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        formatTwo = new SimpleDateFormat("HH:mm:ss");
        formatTwo.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));

        // Titles edited earlier are restored from this JSON map, keyed by file path; when nothing
        // is saved, an empty map is used.
        String recordFileMessage = SharedPreferenceUtil.getValue("RECORD_FILE_MESSAGE");
        if (!TextUtils.isEmpty(recordFileMessage)) {
            recordFileMap = GsonUtil.gsonToMaps(recordFileMessage);
        } else {
            recordFileMap = new HashMap<>();
        }

        //获取录音文件列表
        File file = new File(HttpContent.LocalFilePath.RECORD_PATH);
        recordFileVos = new ArrayList<>();
        // Only plain files ending in .amr become rows; a saved entry for the path is reused,
        // otherwise a fresh RecordFileVo is built.
        for (File file1 : file.listFiles()) {
            if (!file1.isDirectory() && file1.getName().endsWith(".amr")) {
                RecordFileVo recordFileVo;
                if (recordFileMap.containsKey(file1.getPath())) {
                    recordFileVo = GsonUtil.gsonToBean(recordFileMap.get(file1.getPath()), RecordFileVo.class);
                } else {
                    recordFileVo = new RecordFileVo();
                }
                // Without a saved title, the title falls back to the file name minus its
                // extension. Names matching yyyy-MM-dd_HH_mm_ss are shown as the new-recording
                // label followed by the same time rewritten as yyyyMMddHHmmss.
                if (TextUtils.isEmpty(recordFileVo.getTitle())) {
                    String name = file1.getName().substring(0, file1.getName().lastIndexOf("."));
                    recordFileVo.setFileName(name);
                    String title = name;
                    if (DateUtil.isValidDate(title, "yyyy-MM-dd_HH_mm_ss")) {
                        title = getString(R.string.str_new_recording) + DateUtil.getNewFormatDateString(title, "yyyy-MM-dd_HH_mm_ss", "yyyyMMddHHmmss");
                    }
                    recordFileVo.setTitle(title);
                }
                // Date, path, selection and duration are reset from the file on every load, even
                // for saved entries, so the values in the saved JSON are overwritten.
                recordFileVo.setLastModified(file1.lastModified());
                recordFileVo.setDate(DateUtil.formatTimeForRecordFile(DateUtil.formatDate2String(new Date(file1.lastModified()), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
                recordFileVo.setAmrUrl(file1.getPath());
                recordFileVo.setSelected(false);
                //按文件大小估算录音时长（秒）
                recordFileVo.setDuration((int)(file1.length() / 1600));
                // Duration is the byte count divided by 1600 with integer division: a 16000-byte
                // file counts as 10 s, and any file under 8000 bytes (under 5 s) is left out of
                // the list.
                if(recordFileVo.getDuration() >= 5)
                recordFileVos.add(recordFileVo);
            }
        }
        // Sorting after the loop fixes the row order that adapter positions refer to.
        Collections.sort(recordFileVos, new FileComparator());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render(){
        // Rows go to a vertical RecyclerView through RecordFileAdapter; with no rows, the
        // empty-state view replaces the list.
        if (recordFileVos.size() > 0) {
            viewBundle.getThis().rv_file_list.setVisibility(View.VISIBLE);
            viewBundle.getThis().ll_no_record_file.setVisibility(View.GONE);
            recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_file_list, RecordFileAdapter.class, recordFileVos);
        } else {
            viewBundle.getThis().rv_file_list.setVisibility(View.GONE);
            viewBundle.getThis().ll_no_record_file.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 录音条目点击：展开、播放/暂停、上传
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.pll_message, R.id.cb_voice_play, R.id.tv_upload})
    void clickItemView(RecyclerViewAdapter<RecordFileVo> adapter) {
        // clickView is the tapped child view; its id chooses upload, expand/collapse or play/pause
        // for the row at adapter.position.
        switch (adapter.clickView.getId()) {
            case R.id.tv_upload:
                //上传到教育试听
                if (cb_voice_play == null || !cb_voice_play.isChecked()) {
                    if ("SEND_CEDU_PLATFORM_INFO".equals((String) state.data.get("SEND_EDU_TYPE"))) {
                        //录音时长状态传递
                        state.data.put(FieldContent.duration, recordFileVos.get(adapter.position).getDuration());
                        //查询讲课任务列表后展示弹窗
                        getEduLectureTaskUse(adapter);
                    } else {
                        showTitleDialogContainTask(null, adapter, adapter.position, false);
                    }
                }
                break;
            case R.id.pll_message:
                // Switching to another row first stops the old one with a full reset, hides its
                // play panel and collapses it, so only one row plays at a time.
                if (voicePlayPosition != adapter.position && voicePlayPosition >= 0) {
                    onStopRehear(true);
                    if (pll_play != null) pll_play.setVisibility(View.GONE);
                    recordFileVos.get(voicePlayPosition).setSelected(false);
                    adapter.notifyItemChanged(recordFileVos, voicePlayPosition);
                }
                // Cache this row's views in fields; startPlay, the timer and onStopRehear all work
                // on them.
                cb_voice_play = adapter.clickItemView.findViewById(R.id.cb_voice_play);
                seekBar_progress = adapter.clickItemView.findViewById(R.id.seekBar_progress);
                pll_play = adapter.clickItemView.findViewById(R.id.pll_play);
                tv_voice_length = adapter.clickItemView.findViewById(R.id.tv_voice_length);
                tv_upload = adapter.clickItemView.findViewById(R.id.tv_upload);
                fl_seekBar_parent = adapter.clickItemView.findViewById(R.id.fl_seekBar_parent);
                voicePlayPosition = adapter.position;

                // Widens the seekbar's touch target: touches within 500 px above or below it are
                // moved to its vertical middle, with x made relative to its left edge and clamped
                // to 0..width, then fed to the seekbar. With left 40 and width 600, a touch at x
                // 700 becomes x 600.
                fl_seekBar_parent.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        Rect seekBarRect = new Rect();
                        seekBar_progress.getHitRect(seekBarRect);
                        if (event.getY() >= (seekBarRect.top - 500) && event.getY() <= (seekBarRect.bottom + 500)) {
                            float y = seekBarRect.top + seekBarRect.height() / 2;
                            float x = event.getX() - seekBarRect.left;
                            if (x < 0) {
                                x = 0;
                            } else if (x > seekBarRect.width()) {
                                x = seekBarRect.width();
                            }
                            MotionEvent me = MotionEvent.obtain(event.getDownTime(),
                                    event.getEventTime()
                                    , event.getAction(),
                                    x,
                                    y,
                                    event.getMetaState());
                            return seekBar_progress.onTouchEvent(me);
                        }

                        // Touches outside that band are not consumed.
                        return false;
                    }
                });
                seekBar_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Progress is a 0–100 percentage of the media duration, so at 60000 ms and
                        // progress 25 the player jumps to 15000 ms. With no player, the new
                        // progress stays on the bar and the next startPlay seeks to it.
                        if (player != null && player.mediaPlayer != null)
                            player.mediaPlayer.seekTo((player.mediaPlayer.getDuration() * seekBar.getProgress()) / 100);
                    }
                });
                // Tapping an expanded row collapses it and stops playback with a reset; tapping a
                // collapsed row only expands it.
                if (adapter.vo().isSelected()) {
                    recordFileVos.get(adapter.position).setSelected(false);
                    onStopRehear(true);
                } else {
                    recordFileVos.get(adapter.position).setSelected(true);
                }
                adapter.notifyItemChanged(recordFileVos, adapter.position);
                break;
            case R.id.cb_voice_play:
                //点击播放按钮
                if (cb_voice_play.isChecked()) {
                    startPlay(adapter.vo().getAmrUrl());
                } else {
                    //点击暂停按钮
                    onStopRehear(false);
                }
                break;
        }
    }

    /**
     * Body of getEduLectureTaskUse, reached through the closure: it reads the rows stored under
     * QUERY_EDU_LECTURE_TASK_USE_LIST in the state and opens the non-edit path of
     * showTitleDialogContainTask for the clicked row.
     */
    static final void getEduLectureTaskUse_aroundBody0(RecordFileNewActivity activity, RecyclerViewAdapter adapter,
            JoinPoint point) {
        activity.showTitleDialogContainTask(activity.state.getOperationData("QUERY_EDU_LECTURE_TASK_USE_LIST").rows(), adapter, adapter.position, false);
    }

    /**
     * 云课堂获取讲课任务列表
     */
    @AopDispatcher(QueryEduLectureTaskUseListDispatcher.class)
    public void getEduLectureTaskUse(RecyclerViewAdapter<RecordFileVo> adapter) {
        // Instead of running its body directly, the method packs this, the adapter and the join
        // point into a closure and hands it to DispatcherAspectWeave, with
        // QueryEduLectureTaskUseListDispatcher named in the annotation.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, point};
        weave.aopMethodInvoke(new RecordFileNewActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 编辑&删除
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.ll_message, R.id.pll_message})
    void longClickItemView(RecyclerViewAdapter<RecordFileVo> adapter) {
        //播放条目长按无效
        if (adapter.position == voicePlayPosition && cb_voice_play != null && cb_voice_play.isChecked()){
            return;
        }

        // Row and position are captured now because the popup callbacks run later.
        RecordFileVo recordFileVo = adapter.vo();
        int position = adapter.position;
        // The popup opens at the last touch point; issue opens the rename dialog, and delete asks
        // for confirmation first.
        new IssueAndDeletePopupWindow(adapter, new IssueAndDeletePopupWindow.OnItemClickListener() {
            @Override
            public void issueItemClickListerer() {
                showTitleDialogContainTask(null, adapter, position, true);
            }

            @Override
            public void deleteItemClickListerer() {
                DeleteDialog deleteDialog = new DeleteDialog(new DeleteDialog.DeleteClickListener() {
                    @Override
                    public void delete() {
                        // Confirming removes the file from disk and drops its entry from
                        // recordFileMap before removing the row from the adapter's list.
                        if (!TextUtils.isEmpty(recordFileVo.getAmrUrl())) {
                            new File(recordFileVo.getAmrUrl()).delete();
                        }
                        recordFileMap.remove(recordFileVo.getAmrUrl());
                        List<RecordFileVo> recordFileList = adapter.getList();
                        recordFileList.remove(position);
                        adapter.notifyItemRemoved(recordFileList, position);
                        //修正播放条目位置，删除的是播放条目则回到无选中
                        if (position < voicePlayPosition) {
                            // For example, with row 3 playing, deleting row 1 moves the playing
                            // row to index 2.
                            voicePlayPosition--;
                        } else if (position == voicePlayPosition) {
                            voicePlayPosition = -1;
                        }
                        // When the last row goes, the list is swapped for the empty view, as in
                        // render.
                        if (recordFileList.size() == 0) {
                            viewBundle.getThis().rv_file_list.setVisibility(View.GONE);
                            viewBundle.getThis().ll_no_record_file.setVisibility(View.VISIBLE);
                        }
                    }
                });
                deleteDialog.show();
            }
        }).showPopWindowForTouchLocation(touchX, touchY);
    }

    /**
     * 展示标题弹窗
     */
    public void showTitleDialogContainTask(List<EduLectureTaskUseVo> lectureTaskList, RecyclerViewAdapter<RecordFileVo> adapter, int position, boolean isEdit) {
        // isEdit true opens the rename dialog over the row; false builds a voice-file object for
        // the row and moves on to the publish page.
        if (isEdit) {
            // The dialog is kept in a field because selectLectureTask later reads its views.
            dialog = new SendRecordEduDialog(this, recyclerLayoutViewOper, lectureTaskList, false);
            TextView tv_dialog_confirm = (TextView) dialog.popupView.findViewById(R.id.tv_dialog_confirm);
            LinearLayout ll_lecture_title = dialog.popupView.findViewById(R.id.ll_lecture_title);
            if (isEdit) {
                tv_dialog_confirm.setText(getResources().getString(R.string.str_update));
                ll_lecture_title.setVisibility(View.GONE);
            }
            EditText et_title = (EditText) dialog.popupView.findViewById(R.id.et_title);
            String title = recordFileVos.get(position).getTitle();
            et_title.setText(title);
            // The cursor goes to the end of the title, capped at 20 characters, so a 25-character
            // title puts it at 20.
            et_title.setSelection(title.length() <= 20 ? recordFileVos.get(position).getTitle().length() : 20);
            // Confirm rejects a blank trimmed title with a toast. Otherwise it updates the row,
            // writes its JSON into recordFileMap under its path, persists the whole map and
            // refreshes that row.
            tv_dialog_confirm.setOnClickListener((v) -> {
                //隐藏软键盘
                SoftKeyboardStateHelper.hideSoftInput(ContextHandler.currentActivity(), et_title);
                String newTitle = et_title.getText().toString().trim();
                if(TextUtils.isEmpty(newTitle)){
                    ToastUtil.showToast(ContextHandler.getApplication().getResources().getString(R.string.str_need_notice_title));
                    return;
                }
                RecordFileVo recordFileVo = recordFileVos.get(position);
                recordFileVo.setTitle(newTitle);
                recordFileMap.put(recordFileVo.getAmrUrl(), GsonUtil.gsonString(recordFileVo));
                SharedPreferenceUtil.push("RECORD_FILE_MESSAGE", GsonUtil.gsonString(recordFileMap));
                recordFileVos.set(position, recordFileVo);
                adapter.notifyItemChanged(recordFileVos, position);
                dialog.dismiss();
            });
            // Cancel only hides the keyboard and closes the dialog, leaving the title unchanged.
            dialog.popupView.findViewById(R.id.tv_dialog_cancle).setOnClickListener((v) -> {
                SoftKeyboardStateHelper.hideSoftInput(ContextHandler.currentActivity(), et_title);
                dialog.dismiss();
            });
            dialog.showPopupWindow();
        } else {
            // Duration is sent as a string of whole seconds; the file name comes from
            // adapter.vo(), while duration and path come from recordFileVos at position.
            MessageDetailsFileVo fileVo = new MessageDetailsFileVo();
            RecordFileVo recordFileVo = recordFileVos.get(position);
            fileVo.setDuration(recordFileVo.getDuration()+"");
            fileVo.setFileLocalPath(recordFileVo.getAmrUrl());
            fileVo.setFileName(adapter.vo().getTitle());

            // eduId and dirData are passed through from the incoming data to the next page's post
            // data.
            state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
            state.post.put("EDU_VOICE_FILE", fileVo);
            state.post.put("dirData", state.data.get("dirData"));

            ContextHandler.goForward(PublishEduFileActivity.class, state);
            // The publish page slides in from the bottom.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        }
    }

    /**
     * 选择任务
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_message)
    void selectLectureTask(RecyclerViewAdapter<EduLectureTaskUseVo> adapter) {
        // Picking a lecture task hides the task list in the open dialog, shows the chosen task
        // title, prefills the title field with it and stores the task id in state.data. This needs
        // dialog to have been created by showTitleDialogContainTask.
        dialog.popupView.findViewById(R.id.ll_list).setVisibility(View.GONE);
        TextView tv_lecture_title = dialog.popupView.findViewById(R.id.tv_lecture_title);
        tv_lecture_title.setText(adapter.vo().getLectureTaskTitle());
        tv_lecture_title.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        EditText et_title = dialog.popupView.findViewById(R.id.et_title);
        et_title.setText(adapter.vo().getLectureTaskTitle());
        // The cursor limit comes from the first input filter on et_title, read as a length filter;
        // a longer title puts the cursor at that maximum.
        int maxLength = ((InputFilter.LengthFilter) et_title.getFilters()[0]).getMax();
        if (adapter.vo().getLectureTaskTitle().length() > maxLength) {
            et_title.setSelection(maxLength);
        } else {
            et_title.setSelection(adapter.vo().getLectureTaskTitle().length());
        }
        state.data.put("lectureTaskId", adapter.vo().getLectureTaskId());
    }

    private void startPlay(String path) {
        FloatBallControlUtil.getInstance().notificationBallPlayState("",1);
        // Any previous player is stopped and dropped, so only one MediaPlayer is active at a time.
        if (player != null) {
            player.stop();
            player = null;
        }
        // The upload button is greyed while audio plays, matching the upload click being ignored
        // then; onStopRehear restores it.
        if (tv_upload != null) tv_upload.setBackgroundResource(R.drawable.iv_upload_gray);
        player = new Player();
        // Both a natural end and a playback error run the full stop with reset.
        player.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onStopRehear(true);
            }
        });
        player.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                onStopRehear(true);
                return false;
            }
        });
        startRehearTime();
        player.playUrl(path);
        // Seeking to the bar's percentage resumes a paused recording where it stopped: at progress
        // 40 of a 50000 ms file, playback restarts at 20000 ms. After a reset the progress is 0,
        // so playback starts from the beginning.
        player.mediaPlayer.seekTo((player.mediaPlayer.getDuration() * seekBar_progress.getProgress()) / 100);
    }

    private void startRehearTime() {
        // Ticks every 50 ms after a 50 ms delay. Timer runs on its own thread, so each tick posts
        // the view update to the UI thread.
        mRehearTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (seekBar_progress == null || player == null) {
                            return;
                        }
                        // Progress is the played share in percent, and the label shows time left:
                        // 12000 ms played of 48000 ms gives progress 25 and 00:36.
                        int playPosition = player.mediaPlayer.getCurrentPosition();
                        int duration = player.mediaPlayer.getDuration();
                        seekBar_progress.setProgress(playPosition * 100 / duration);
                        // The hour format is chosen from the row's estimated duration, 3600 s or
                        // more.
                        if (recordFileVos.get(voicePlayPosition).getDuration() >= 3600) {
                            tv_voice_length.setText(formatTwo.format(duration - playPosition));
                        } else {
                            tv_voice_length.setText(format.format(duration - playPosition));
                        }

                    }
                });

            }
        };
        mRehearTimer.schedule(task, (long) 50, (long) 50);
    }

    /**
     * 停止播放
     */
    private void onStopRehear(boolean isDefaultShow) {
        FloatBallControlUtil.getInstance().notificationBallPlayState("",2);
        // The player and timer are null-checked, so a call with nothing playing only resets the
        // views.
        if (player != null) {
            player.pause();
            player.stop();
            player = null;
        }
        if (mRehearTimer != null) {
            mRehearTimer.cancel();
        }
        // Every stop unticks the play checkbox and restores the upload button.
        if (cb_voice_play != null) cb_voice_play.setChecked(false);
        if (tv_upload != null) tv_upload.setBackgroundResource(R.drawable.iv_upload);

        // isDefaultShow true resets the row: progress 0 and the full estimated duration, e.g. 95 s
        // shown as 01:35. With false (pause), the progress is kept for the next startPlay.
        if (isDefaultShow) {
            if (seekBar_progress != null) seekBar_progress.setProgress(0);
            if (tv_voice_length != null && voicePlayPosition >= 0) {
                if (recordFileVos.get(voicePlayPosition).getDuration() >= 3600) {
                    tv_voice_length.setText(formatTwo.format(recordFileVos.get(voicePlayPosition).getDuration() * 1000));
                } else {
                    tv_voice_length.setText(format.format(recordFileVos.get(voicePlayPosition).getDuration() * 1000));
                }
            }
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back(){
        ContextHandler.response(state);
    }

    @Override
    protected void onDestroy() {
        // Stopping here releases the player and cancels the timer when the page closes.
        super.onDestroy();
        onStopRehear(true);
    }

}
