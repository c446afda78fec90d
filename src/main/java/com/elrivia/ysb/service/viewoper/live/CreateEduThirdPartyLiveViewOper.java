/*
 * Runs the create-or-edit screen for an education live broadcast whose kind ("EDU_VIDEO_LIVE",
 * "EDU_AUDIO_LIVE" or another value) is read from state.data in init. init shapes the layout for
 * that kind, seeds the attachment and speaker lists with one blank trailing row each, and for a
 * new live fills the start time with the current moment. When editing, initLiveData loads the
 * queried LiveDetailInfoVo and locks fields by its live state. The picker and editor methods write
 * into this object's fields and call refreshSendBtnEnable to gate the complete button. sendData
 * then uploads any local media in a fixed order and ends in initSendData, which fills state.data
 * and calls createLive or modifyLive.
 */
package com.elrivia.ysb.service.viewoper.live;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.SmartRefreshLayoutUtils;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.utils.CompressUtils;
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.BottomMenuVo;
import com.elrivia.ysb.model.vo.EditLiveObjectVo;
import com.elrivia.ysb.model.vo.FileContentVo;
import com.elrivia.ysb.model.vo.FileInfoVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.LiveConfigInfoVo;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.LiveFileVo;
import com.elrivia.ysb.model.vo.LiveSpeakerVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.model.vo.SubjectAfficheVo;
import com.elrivia.ysb.service.dispatcher.data.education.CreateEduThirdPartyLiveDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.ModifyEduThirdPartyLiveDispatcher;
import com.elrivia.ysb.service.dispatcher.data.live.QueryEduThirdPartyLiveInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.group.activity.AudioPreviewActivity;
import com.elrivia.ysb.ui.group.activity.FileDirectoryActivity;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;
import com.elrivia.ysb.ui.im.activity.SelectParticipantsAndMeetingsActivity;
import com.elrivia.ysb.ui.live.activity.CreateEduThirdPartyLiveActivity;
import com.elrivia.ysb.ui.live.adapter.ThirdPartyLiveFileAdapter;
import com.elrivia.ysb.ui.live.adapter.ThirdPartyLiveServAdapter;
import com.elrivia.ysb.ui.live.bundle.CreateEduThirdPartyLiveViewBundle;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.ui.subjectnotice.activity.EditLiveInfoActivity;
import com.elrivia.ysb.view.SwipeMenuLayout;
import com.elrivia.ysb.view.dialog.CommonBottomSelectDialog;
import com.elrivia.ysb.view.dialog.LiveCoverTypeSelectDialog;
import com.elrivia.ysb.view.dialog.StandardDialog;
import com.elrivia.ysb.view.pickview.TimePickerNewStyleDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CreateEduThirdPartyLiveViewOper {
    private CreateEduThirdPartyLiveActivity activity;
    /**
     * Shared request and navigation state: data carries inputs and outgoing request fields, and
     * post carries extras for the next screen. It must be set before init runs, because init reads
     * the type and eduContentId from it.
     */
    State state;
    private CreateEduThirdPartyLiveViewBundle viewBundle;
    private RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Static, so the progress dialog is shared across instances. sendData reuses it only while it
     * is still showing, and dialogDismiss resets it to null after closing it.
     */
    private static StandardDialog standardDialog;
    /**
     * Cover key already stored remotely, taken from infoVo when editing. uploadLiveFile receives
     * it unchanged when no new local cover was chosen.
     */
    private String liveCover;
    /**
     * Local path of a cover picked in this session. sendData uploads it in preference to
     * liveCover.
     */
    private String liveCoverLocalUrl;
    /**
     * Start time kept as "yyyy-MM-dd HH:mm:ss". Labels are formatted from it for display, and
     * initSendData sends it as liveDatetime.
     */
    private String liveTime;
    /**
     * Written only by the cover-type dialog in setLiveCover and by initLiveData, which falls back
     * to "1". initSendData copies it into the message content.
     */
    private String liveShowType;
    public LiveDetailInfoVo infoVo;
    /**
     * Base object key for the record file, rebuilt on every updateRecordFile call.
     * uploadRecordFile appends the file's extension to it.
     */
    private String recordFileObjectKey;
    /**
     * updateRecordFile resets this to 0, and the upload progress callback caps it at 99 so the
     * dialog never reads 100% before success.
     */
    private int currentPercent;//上传文件百分比进度
    /**
     * "EDU_VIDEO_LIVE" and "EDU_AUDIO_LIVE" show the live-mode config block. Any other value hides
     * it, and initSendData leaves configInfo out of the request for "EDU_THIRD_PARTY_LIVE".
     */
    private String type;

    /**
     * Holds the live mode, the screen orientation and the chosen record file. init creates it as
     * ("0", "0"), and initLiveData replaces it only when the server sends a config.
     */
    public LiveConfigInfoVo configInfoVo;

    /**
     * Precondition: state must already be set. Nothing here loads remote data; the edit path is
     * filled later by initLiveData.
     */
    public void init(CreateEduThirdPartyLiveActivity activity, CreateEduThirdPartyLiveViewBundle viewBundle, RecyclerLayoutViewOper recyclerLayoutViewOper) {
        this.activity = activity;
        this.viewBundle = viewBundle;
        this.recyclerLayoutViewOper = recyclerLayoutViewOper;
        // The complete button starts disabled, and only refreshSendBtnEnable or initLiveData turns
        // it on.
        viewBundle.ctb_title_bar.setRightText(activity.getString(R.string.str_complete));
        viewBundle.ctb_title_bar.setRightTextEnabled(false);
        viewBundle.ctb_title_bar.setBackArrowClick(v -> finishActivity());

        // The intro, guest and schedule rows start with swipe disabled, because they are empty.
        // updateLiveIntro, updateLiveGuest and updateLiveSchedule enable swipe once content
        // exists.
        viewBundle.sml_intro.setSwipeEnable(false);
        viewBundle.sml_guest.setSwipeEnable(false);
        viewBundle.sml_schedule.setSwipeEnable(false);

        // Caps the theme input at 40 characters through AddLengthFilter.
        AddLengthFilter.lengthFilter(viewBundle.et_theme, 40, false);
        // Both lists sit inside the NestedScrollView, so their own nested scrolling is turned off.
        SmartRefreshLayoutUtils.setRecycleNestedScrollingEnabled(viewBundle.rv_information, false);
        SmartRefreshLayoutUtils.setRecycleNestedScrollingEnabled(viewBundle.rv_serv, false);

        // type must be read before the branch below and before any setConfigInfoShow call, since
        // both choose layout by it.
        type = (String) state.data.get(FieldContent.type);
        viewBundle.sml_record_file.setSwipeEnable(false);
        if ("EDU_VIDEO_LIVE".equals(type)) {
            viewBundle.ctb_title_bar.setTitle(activity.getString(R.string.str_live_video));
            viewBundle.tv_live_mode.setBackgroundResource(R.drawable.select_bg_top_radius_24px_ffffff);
            viewBundle.tv_record_file_hint.setText(activity.getString(R.string.str_add_video));
            viewBundle.iv_video_pic.setVisibility(View.VISIBLE);
            viewBundle.line_record_direction.setVisibility(View.VISIBLE);
            viewBundle.tv_record_direction.setVisibility(View.VISIBLE);
            viewBundle.ll_config.setVisibility(View.VISIBLE);
        } else if ("EDU_AUDIO_LIVE".equals(type)) {
            viewBundle.ctb_title_bar.setTitle(activity.getString(R.string.str_voice_broadcast));
            viewBundle.tv_live_mode.setBackgroundResource(R.drawable.select_bg_radius_24px_ffffff);
            viewBundle.tv_record_file_hint.setText(activity.getString(R.string.str_add_voice));
            viewBundle.iv_video_pic.setVisibility(View.GONE);
            viewBundle.line_record_direction.setVisibility(View.GONE);
            viewBundle.tv_record_direction.setVisibility(View.GONE);
            viewBundle.ll_config.setVisibility(View.VISIBLE);
        } else {
            viewBundle.ll_config.setVisibility(View.GONE);
        }
        // Default config used for new lives and for edits whose server data has no config.
        configInfoVo = new LiveConfigInfoVo("0", "0");
        introJsonList = new ArrayList<>();
        guestJsonList = new ArrayList<>();
        scheduleJsonList = new ArrayList<>();

        // Each list keeps one blank object as its last row. addFileData, addSpeakerData,
        // uploadLiveFile and initSendData find that row by its empty file name or serv id and
        // strip it.
        liveFileVoList = new ArrayList<>();
        liveFileVoList.add(new LiveFileVo());
        liveSpeakerVoList = new ArrayList<>();
        liveSpeakerVoList.add(new LiveSpeakerVo());

        // Every change to the theme text re-checks whether the complete button may be enabled.
        viewBundle.et_theme.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSendBtnEnable();
            }
        });

        // Any scroll of the page hides the soft keyboard opened by the theme field.
        viewBundle.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            KeyBoardUtils.hideSoftInput(activity, viewBundle.et_theme);
        });

        // With no eduContentId the screen creates a new live, so the time defaults to now and both
        // lists are bound at once. The edit path leaves these steps to initLiveData.
        if (!state.data.containsKey(FieldContent.eduContentId)) {
            Date date = new Date(System.currentTimeMillis());
            liveTime = DateUtil.formatDate2String(date, "yyyy-MM-dd HH:mm:ss");
            // The Chinese locale gets a year-month-day label with Chinese unit characters; every
            // other language gets a slash-separated date. Both drop the seconds.
            if ("zh-CN".equals(LanguageUtils.getDefaultLanguage(ContextHandler.getApplication()))) {
                viewBundle.tv_start_date.setText(DateUtil.getNewFormatDateString(liveTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm", false));
            } else {
                viewBundle.tv_start_date.setText(DateUtil.getNewFormatDateString(liveTime, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm", false));
            }
            viewBundle.tv_start_date.setTextColor(ContextCompat.getColor(activity, R.color.color_191919));
            // Binds both lists, each holding only its blank trailing row.
            refreshData(true, true);
        }
    }

    /**
     * Each flag rebinds one list through recyclerLayoutViewOper.vertical with its adapter class.
     * This lets addFileData and addSpeakerData redraw only the list they changed.
     */
    public void refreshData(boolean refreshFileRv, boolean refreshServRv) {
        if (refreshFileRv) {
            recyclerLayoutViewOper.vertical(viewBundle.rv_information, ThirdPartyLiveFileAdapter.class, liveFileVoList);
        }
        if (refreshServRv) {
            recyclerLayoutViewOper.vertical(viewBundle.rv_serv, ThirdPartyLiveServAdapter.class, liveSpeakerVoList);
        }
    }

    /**
     * 初始化数据
     */
    @AopDispatcher(QueryEduThirdPartyLiveInfoDispatcher.class)
    public void initLiveData() {
        // Reads the query result stored under QUERY_EDU_THIRD_PARTY_LIVE_INFO. When it is null,
        // the screen keeps the defaults from init.
        infoVo = (LiveDetailInfoVo) state.getOperationData("QUERY_EDU_THIRD_PARTY_LIVE_INFO").object();
        if (infoVo != null) {
            liveCover = infoVo.getLiveCover();
            ImageLoader.loadPermImg(liveCover).size("style/800w_style").into(viewBundle.iv_cover);
            viewBundle.tv_set_cover.setVisibility(View.GONE);
            viewBundle.et_theme.setText(infoVo.getLiveTitle());
            // Moves the cursor to the end of the loaded title.
            viewBundle.et_theme.setSelection(infoVo.getLiveTitle().length());
            liveTime = infoVo.getLiveDatetime();
            if ("zh-CN".equals(LanguageUtils.getDefaultLanguage(ContextHandler.getApplication()))) {
                viewBundle.tv_start_date.setText(DateUtil.getNewFormatDateString(liveTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm", false));
            } else {
                viewBundle.tv_start_date.setText(DateUtil.getNewFormatDateString(liveTime, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm", false));
            }
            viewBundle.tv_start_date.setTextColor(ContextCompat.getColor(activity, R.color.color_191919));
            // The rows are shown from the raw server lists here. formatData later rewrites these
            // fields with exactly one entry per input, so the visible or empty state stays
            // correct.
            updateLiveIntro(infoVo.getIntroJsonArr());
            updateLiveGuest(infoVo.getGuestJsonArr());
            updateLiveSchedule(infoVo.getScheduleJsonArr());

            // Live states "0", "2" and "3" lock the start time, mode, direction and record-file
            // deletion. States "0" and "3" also lock the theme, intro, guest and schedule and keep
            // the complete button disabled. State "2" still allows text edits, and every other
            // state enables the button.
            if ("0".equals(infoVo.getLiveState()) || "2".equals(infoVo.getLiveState()) || "3".equals(infoVo.getLiveState())) {
                viewBundle.tv_start_date.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                viewBundle.tv_start_date.setEnabled(false);
                viewBundle.tv_live_mode.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                viewBundle.tv_live_mode.setEnabled(false);
                viewBundle.tv_record_direction.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                viewBundle.tv_record_direction.setEnabled(false);
                viewBundle.sml_record_file.setSwipeEnable(false);
                viewBundle.iv_record_file_delete.setEnabled(false);
                viewBundle.iv_record_file_delete.setImageResource(R.drawable.img_delete_gray);

                // For "0" and "3" the button stays disabled even if setConfigInfoShow runs below,
                // because refreshSendBtnEnable ignores these states.
                if ("0".equals(infoVo.getLiveState()) || "3".equals(infoVo.getLiveState())) {
                    viewBundle.et_theme.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                    viewBundle.et_theme.setEnabled(false);
                    viewBundle.sml_intro.setSwipeEnable(false);
                    viewBundle.ll_intro.setEnabled(false);
                    viewBundle.iv_intro_delete.setEnabled(false);
                    viewBundle.iv_intro_delete.setImageResource(R.drawable.img_delete_gray);
                    viewBundle.iv_intro_add.setImageResource(R.drawable.img_add_gray);
                    viewBundle.tv_intro_add_text.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                    viewBundle.tv_intro.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));

                    viewBundle.sml_guest.setSwipeEnable(false);
                    viewBundle.ll_guest.setEnabled(false);
                    viewBundle.iv_guest_delete.setEnabled(false);
                    viewBundle.iv_guest_delete.setImageResource(R.drawable.img_delete_gray);
                    viewBundle.iv_guest_add.setImageResource(R.drawable.img_add_gray);
                    viewBundle.tv_guest_add_text.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                    viewBundle.tv_guest.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));

                    viewBundle.sml_schedule.setSwipeEnable(false);
                    viewBundle.ll_schedule.setEnabled(false);
                    viewBundle.iv_schedule_delete.setEnabled(false);
                    viewBundle.iv_schedule_delete.setImageResource(R.drawable.img_delete_gray);
                    viewBundle.iv_schedule_add.setImageResource(R.drawable.img_add_gray);
                    viewBundle.tv_schedule_add_text.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                    viewBundle.tv_schedule.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                    viewBundle.ctb_title_bar.setRightTextEnabled(false);
                } else {
                    viewBundle.ctb_title_bar.setRightTextEnabled(true);
                }
            } else {
                viewBundle.ctb_title_bar.setRightTextEnabled(true);
            }
            // The stored content is IMMessageContentVo JSON. Its custom part is turned back into
            // JSON and parsed again into MessageDetailsEduThirdPartyLiveVo so that the show type
            // can be read. A missing content or show type falls back to "1".
            if (!TextUtils.isEmpty(infoVo.getContent())) {
                IMMessageContentVo msgContentVo = GsonUtil.gsonToBean(infoVo.getContent(), IMMessageContentVo.class);
                MessageDetailsEduThirdPartyLiveVo mdEduThirdParty = GsonUtil.gsonToBean(GsonUtil.gsonString(msgContentVo.getCustom()), MessageDetailsEduThirdPartyLiveVo.class);
                if (!TextUtils.isEmpty(mdEduThirdParty.getLiveShowType())){
                    liveShowType = mdEduThirdParty.getLiveShowType();
                } else {
                    liveShowType = "1";
                }
            } else {
                liveShowType = "1";
            }

            // Rewrites each section's server JSON into SubjectAfficheVo strings. These are the
            // form sent to EditLiveInfoActivity and back to the server.
            formatData(introJsonList, CreateEduThirdPartyLiveViewOper.INTRO_MESSAGE_TYPE);
            formatData(guestJsonList, CreateEduThirdPartyLiveViewOper.GUEST_MESSAGE_TYPE);
            formatData(scheduleJsonList, CreateEduThirdPartyLiveViewOper.SCHEDULE_MESSAGE_TYPE);

            // Without a server config, the default ("0", "0") stays in place and the layout from
            // init is kept.
            if (infoVo.getConfigInfo() != null) {
                configInfoVo = infoVo.getConfigInfo();
                setConfigInfoShow();
            }

            // Replaces the placeholder-only lists with the server arrays, re-adds the blank
            // trailing row to each, then rebinds both lists.
            liveFileVoList.clear();
            liveFileVoList.addAll(infoVo.getFileInfoArr());
            liveFileVoList.add(new LiveFileVo());

            liveSpeakerVoList.clear();
            liveSpeakerVoList.addAll(infoVo.getSpeakerInfoArr());
            liveSpeakerVoList.add(new LiveSpeakerVo());
            refreshData(true, true);
        }
    }

    /**
     * 将接口返回的直播详情信息list数据格式化精简为只需要的数据
     */
    //①当编辑直播时，存储原数据并做相应的显示
    //②原数据里的type和所对应的table(直播简介：0，直播图表：1，直播嘉宾：2)
    public static final int INTRO_MESSAGE_TYPE = 0;
    public static final int SCHEDULE_MESSAGE_TYPE = 1;
    public static final int GUEST_MESSAGE_TYPE = 2;
    /**
     * Each list holds one JSON string per section entry. updateLive* and formatData replace these
     * references instead of mutating them.
     */
    public List<String> introJsonList;
    public List<String> guestJsonList;
    public List<String> scheduleJsonList;

    /**
     * Each JSON entry is parsed to EditLiveObjectVo. Content that is already a String is kept as
     * it is; any other content, such as a parsed object, is re-serialized to JSON text. The result
     * is wrapped as SubjectAfficheVo(type, content) and serialized again. A null list gives an
     * empty result, and an unknown messageTyp discards the result.
     */
    public void formatData(List<String> jsonList, int messageTyp) {
        List<SubjectAfficheVo> objectVos = new ArrayList<>();
        for (String json : jsonList != null ? jsonList : new ArrayList<String>()) {
            EditLiveObjectVo objectVo = GsonUtil.gsonToBean(json, EditLiveObjectVo.class);
            if (objectVo.content instanceof String) {
                SubjectAfficheVo subjectAfficheVo = new SubjectAfficheVo(objectVo.type, objectVo.content.toString());
                objectVos.add(subjectAfficheVo);
            } else {
                SubjectAfficheVo subjectAfficheVo = new SubjectAfficheVo(objectVo.type, GsonUtil.gsonString(objectVo.content));
                objectVos.add(subjectAfficheVo);
            }
        }
        List<String> newStringList = new ArrayList();
        for (int p = 0; p < objectVos.size(); p++) {
            newStringList.add(GsonUtil.gsonString(objectVos.get(p)));
        }
        if (messageTyp == INTRO_MESSAGE_TYPE) {
            introJsonList = newStringList;
        } else if (messageTyp == GUEST_MESSAGE_TYPE) {
            guestJsonList = newStringList;
        } else if (messageTyp == SCHEDULE_MESSAGE_TYPE) {
            scheduleJsonList = newStringList;
        }
    }

    /**
     * Mode "0" shows live mode and clears any chosen record file, so switching back drops it. Any
     * other mode shows the record-file section, either as the file card or as the add row. The
     * method always ends by re-checking the complete button.
     */
    public void setConfigInfoShow() {
        if (configInfoVo != null) {
            if ("0".equals(configInfoVo.getLiveMode())) {
                configInfoVo.setFileInfo(null);
                viewBundle.line_record_file.setVisibility(View.GONE);
                viewBundle.ll_record_file.setVisibility(View.GONE);
                viewBundle.tv_live_mode.setText(activity.getString(R.string.str_live_mode));
                if ("EDU_VIDEO_LIVE".equals(type)) {
                    viewBundle.tv_live_mode.setBackgroundResource(R.drawable.select_bg_top_radius_24px_ffffff);
                    viewBundle.line_record_direction.setVisibility(View.VISIBLE);
                    viewBundle.tv_record_direction.setVisibility(View.VISIBLE);
                    // Orientation "1" shows the vertical-recording label, and any other value
                    // shows the horizontal one. This matches the ids offered in
                    // setRecordDirection.
                    if ("1".equals(configInfoVo.getScreenOrientation())) {
                        viewBundle.tv_record_direction.setText(activity.getString(R.string.str_vertical_screen_recording));
                    } else {
                        viewBundle.tv_record_direction.setText(activity.getString(R.string.str_horizontal_screen_recording));
                    }
                } else if ("EDU_AUDIO_LIVE".equals(type)) {
                    viewBundle.tv_live_mode.setBackgroundResource(R.drawable.select_bg_radius_24px_ffffff);
                    viewBundle.line_record_direction.setVisibility(View.GONE);
                    viewBundle.tv_record_direction.setVisibility(View.GONE);
                }
            } else {
                viewBundle.line_record_direction.setVisibility(View.GONE);
                viewBundle.tv_record_direction.setVisibility(View.GONE);
                viewBundle.line_record_file.setVisibility(View.VISIBLE);
                viewBundle.ll_record_file.setVisibility(View.VISIBLE);
                viewBundle.tv_live_mode.setText(activity.getString(R.string.str_recording_mode));
                viewBundle.tv_live_mode.setBackgroundResource(R.drawable.select_bg_top_radius_24px_ffffff);
                if (configInfoVo.getFileInfo() != null) {
                    viewBundle.sml_record_file.setSwipeEnable(true);
                    viewBundle.ll_record_file_add.setVisibility(View.GONE);
                    viewBundle.ll_record_file_message.setVisibility(View.VISIBLE);
                    viewBundle.tv_record_file_title.setText(configInfoVo.getFileInfo().getFileName());
                    // fileDuration is a string of seconds, multiplied into milliseconds for
                    // formatDuration. For example, "12.5" gives 12500.
                    viewBundle.tv_record_file_msg.setText(DateUtil.formatDuration((int) (Double.parseDouble(configInfoVo.getFileInfo().getFileDuration()) * 1000)));
                    if ("EDU_VIDEO_LIVE".equals(type)) {
                        ImageLoader.loadPermImg(configInfoVo.getFileInfo().getFileCover()).size("style/250px_style").into(viewBundle.iv_record_file);
                    } else {
                        viewBundle.iv_record_file.setImageResource(R.drawable.img_voice_blue);
                    }
                } else {
                    viewBundle.sml_record_file.setSwipeEnable(false);
                    viewBundle.ll_record_file_add.setVisibility(View.VISIBLE);
                    viewBundle.ll_record_file_message.setVisibility(View.GONE);
                }
            }
            refreshSendBtnEnable();
        }
    }

    /**
     * 设置直播封面
     */
    public void setLiveCover() {
        // The cover can be changed only for a new live or for states "1", "2" or "4". Otherwise
        // the tap does nothing.
        if (infoVo == null || "1".equals(infoVo.getLiveState()) || "2".equals(infoVo.getLiveState()) || "4".equals(infoVo.getLiveState())) {
            // When editing, the photo picker opens directly and the stored liveShowType is kept. A
            // new live first asks for a cover type through LiveCoverTypeSelectDialog, whose choice
            // sets liveShowType before the same picker opens.
            if (state.data.containsKey(FieldContent.eduContentId)) {
                PhotoVo photoVo = new PhotoVo();
                photoVo.setMultiMode(false);
                photoVo.setCrop(true);
                photoVo.setShowCamera(true);
                photoVo.setWidth(360);
                photoVo.setHeight(203);
                photoVo.setOutPutX(375);
                photoVo.setOutPutY(210);
                state.post.put("PHOTO_VO", photoVo);
                state.post.put("PHOTO_SHOW_VIDEO", false);
                state.post.put("NEED_ANIMATION", true);
                state.post.put("GalleryType", "IMAGE");
                state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES", true);
                ContextHandler.goForward(PhotoActivity.class, state);
                activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
            } else {
                new LiveCoverTypeSelectDialog(activity, type -> {
                    liveShowType = type;
                    PhotoVo photoVo = new PhotoVo();
                    photoVo.setMultiMode(false);
                    photoVo.setCrop(true);
                    photoVo.setShowCamera(true);
                    photoVo.setWidth(360);
                    photoVo.setHeight(203);
                    photoVo.setOutPutX(375);
                    photoVo.setOutPutY(210);
                    state.post.put("PHOTO_VO", photoVo);
                    state.post.put("PHOTO_SHOW_VIDEO", false);
                    state.post.put("NEED_ANIMATION", true);
                    state.post.put("GalleryType", "IMAGE");
                    state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES", true);
                    ContextHandler.goForward(PhotoActivity.class, state);
                    activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                }).show();
            }
        }
    }

    /**
     * 直播封面选择结果
     */
    public void resultLiveCover(ImageItemVo imageItemVo) {
        // Only the local path is stored here, but sendData prefers it over liveCover, so a new
        // pick replaces an existing remote cover on send.
        liveCoverLocalUrl = imageItemVo.getPath();
        ImageLoader.loadLocalImg(imageItemVo.getPath()).into(viewBundle.iv_cover);
        viewBundle.tv_set_cover.setVisibility(View.GONE);
        refreshSendBtnEnable();
    }

    /**
     * 选择开播时间
     */
    public void setLiveTime() {
        // The picker starts at liveTime if one is set, or else at now plus 24 * 60 * 60 * 1000 =
        // 86,400,000 ms, which is one day ahead.
        TimePickerNewStyleDialog dateTimePicKDialog = new TimePickerNewStyleDialog(ContextHandler.currentActivity());
        if (!TextUtils.isEmpty(liveTime)) {
            dateTimePicKDialog.setDefault(liveTime);
        } else {
            Date date = new Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
            dateTimePicKDialog.setDefault(DateUtil.formatDate2String(date, "yyyy-MM-dd HH:mm:ss"));
        }

        // The chosen time is stored in the same format the picker was given, shown as a
        // locale-dependent label, and the button is re-checked.
        dateTimePicKDialog.setOnTimeSelectListener(time -> {
            liveTime = time;
            if ("zh-CN".equals(LanguageUtils.getDefaultLanguage(ContextHandler.getApplication()))) {
                viewBundle.tv_start_date.setText(DateUtil.getNewFormatDateString(liveTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm", false));
            } else {
                viewBundle.tv_start_date.setText(DateUtil.getNewFormatDateString(liveTime, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm", false));
            }
            viewBundle.tv_start_date.setTextColor(ContextCompat.getColor(activity, R.color.color_191919));
            refreshSendBtnEnable();
        });
        dateTimePicKDialog.show();
    }

    /**
     * 添加直播简介
     */
    public void enterAddLiveIntro() {
        // The TYPE values 0, 2 and 1 sent by these three methods match INTRO_MESSAGE_TYPE,
        // GUEST_MESSAGE_TYPE and SCHEDULE_MESSAGE_TYPE. The current list goes to the editor as
        // CONTENT.
        state.post.put("CONTENT", introJsonList);
        state.post.put("NEED_ANIMATION", true);
        state.post.put("TYPE", 0);
        ContextHandler.goForward(EditLiveInfoActivity.class, state);
        activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    public void enterAddLiveGuest() {
        state.post.put("CONTENT", guestJsonList);
        state.post.put("NEED_ANIMATION", true);
        state.post.put("TYPE", 2);
        ContextHandler.goForward(EditLiveInfoActivity.class, state);
        activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    public void enterAddLiveSchedule() {
        state.post.put("CONTENT", scheduleJsonList);
        state.post.put("NEED_ANIMATION", true);
        state.post.put("TYPE", 1);
        ContextHandler.goForward(EditLiveInfoActivity.class, state);
        activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    /**
     * Keeps the given list reference. A non-empty list shows the content row with swipe-to-delete;
     * a null or empty list shows the add row with swipe disabled.
     */
    public void updateLiveIntro(List<String> list) {
        introJsonList = list;
        if (introJsonList != null && introJsonList.size() > 0) {
            viewBundle.ll_intro_add.setVisibility(View.GONE);
            viewBundle.ll_intro_message.setVisibility(View.VISIBLE);
            viewBundle.sml_intro.setSwipeEnable(true);
        } else {
            viewBundle.ll_intro_add.setVisibility(View.VISIBLE);
            viewBundle.ll_intro_message.setVisibility(View.GONE);
            viewBundle.sml_intro.setSwipeEnable(false);
        }
    }

    public void updateLiveGuest(List<String> list) {
        guestJsonList = list;
        if (guestJsonList != null && guestJsonList.size() > 0) {
            viewBundle.ll_guest_add.setVisibility(View.GONE);
            viewBundle.ll_guest_message.setVisibility(View.VISIBLE);
            viewBundle.sml_guest.setSwipeEnable(true);
        } else {
            viewBundle.ll_guest_add.setVisibility(View.VISIBLE);
            viewBundle.ll_guest_message.setVisibility(View.GONE);
            viewBundle.sml_guest.setSwipeEnable(false);
        }
    }

    public void updateLiveSchedule(List<String> list) {
        scheduleJsonList = list;
        if (scheduleJsonList != null && scheduleJsonList.size() > 0) {
            viewBundle.ll_schedule_add.setVisibility(View.GONE);
            viewBundle.ll_schedule_message.setVisibility(View.VISIBLE);
            viewBundle.sml_schedule.setSwipeEnable(true);
        } else {
            viewBundle.ll_schedule_add.setVisibility(View.VISIBLE);
            viewBundle.ll_schedule_message.setVisibility(View.GONE);
            viewBundle.sml_schedule.setSwipeEnable(false);
        }
    }

    /**
     * Offers ids "0" and "1" and preselects by the current label text. The chosen id goes into
     * configInfoVo, and setConfigInfoShow redraws, which drops the record file when "0" is chosen.
     */
    public void setLiveMode() {
        List<BottomMenuVo> bottomMenuVoList = new ArrayList<>();
        bottomMenuVoList.add(new BottomMenuVo("0", activity.getString(R.string.str_live_mode)));
        bottomMenuVoList.add(new BottomMenuVo("1", activity.getString(R.string.str_recording_mode)));
        new CommonBottomSelectDialog(activity, bottomMenuVoList, viewBundle.tv_live_mode.getText().toString(), vo -> {
            configInfoVo.setLiveMode(vo.getId());
            setConfigInfoShow();
        }).show();
    }

    /**
     * Id "0" is horizontal and id "1" is vertical. setConfigInfoShow maps them back to the label.
     */
    public void setRecordDirection() {
        List<BottomMenuVo> bottomMenuVoList = new ArrayList<>();
        bottomMenuVoList.add(new BottomMenuVo("0", activity.getString(R.string.str_horizontal_screen_recording)));
        bottomMenuVoList.add(new BottomMenuVo("1", activity.getString(R.string.str_vertical_screen_recording)));
        new CommonBottomSelectDialog(activity, bottomMenuVoList, viewBundle.tv_record_direction.getText().toString(), vo -> {
            configInfoVo.setScreenOrientation(vo.getId());
            setConfigInfoShow();
        }).show();
    }

    /**
     * 录播视频、语音
     */
    public void enterAddRecordFile() {
        // Without a record file, a picker opens only for a new live or for states "1" and "4";
        // state "2" is excluded here, though it may still change the cover. With a file, the
        // preview opens instead.
        if (configInfoVo.getFileInfo() == null) {
            if (infoVo == null || "1".equals(infoVo.getLiveState()) || "4".equals(infoVo.getLiveState())) {
                if ("EDU_VIDEO_LIVE".equals(type)) {
                    PhotoVo photoVo = new PhotoVo();
                    photoVo.setMultiMode(true);
                    photoVo.setCrop(false);
                    photoVo.setShowCamera(false);
                    state.post.put("PHOTO_VO", photoVo);
                    state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES", true);
                    state.post.put("EDU_LIVE_SELECT_VIDEO", true);
                    state.post.put("PHOTO_SHOW_LONG_VIDEO", true);
                    state.post.put("GalleryType", "VIDEO");
                    state.post.put("NEED_ANIMATION", true);
                    ContextHandler.goForward(PhotoActivity.class, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                } else if ("EDU_AUDIO_LIVE".equals(type)) {
                    state.post.put("TYPE_FILE_NORMAL", "TYPE_FILE_NORMAL");
                    state.post.put("TYPE_FILE_CHOOSE_MAX_COUNT", 1);
                    state.post.put("ONLY_CHOOSE_MUSIC_FILE", true);
                    // state.post is shared, so the office-only flag left by enterAddFile is
                    // removed before the music-only picker opens.
                    state.post.remove("ONLY_CHOOSE_OFFICE_FILE");
                    ContextHandler.goForward(FileDirectoryActivity.class, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                }
            }
        } else {
            if ("EDU_VIDEO_LIVE".equals(type)) {
                List<ImageContentVo> imageContentVoList = new ArrayList<>();
                ImageContentVo imageContentVo = new ImageContentVo();
                // A file that is already uploaded is previewed by its object key. One still on the
                // phone is previewed by its local path.
                if (!TextUtils.isEmpty(configInfoVo.getFileInfo().getFileObjectKey())) {
                    imageContentVo.setVideoObjkey(configInfoVo.getFileInfo().getFileObjectKey());
                    imageContentVo.setImageObjKey(configInfoVo.getFileInfo().getFileCover());
                } else {
                    imageContentVo.setVideoPath(configInfoVo.getFileInfo().getFilePath());
                    imageContentVo.setImageObjKey(configInfoVo.getFileInfo().getFileCover());
                }
                // An empty width or height becomes 0. Non-empty values and the duration are parsed
                // as decimals and truncated.
                imageContentVo.setHeight(TextUtils.isEmpty(configInfoVo.getFileInfo().getFileHeight()) ? 0 : (int) Double.parseDouble(configInfoVo.getFileInfo().getFileHeight()));
                imageContentVo.setWidth(TextUtils.isEmpty(configInfoVo.getFileInfo().getFileWidth()) ? 0 : (int) Double.parseDouble(configInfoVo.getFileInfo().getFileWidth()));
                imageContentVo.setDuration((long) Double.parseDouble(configInfoVo.getFileInfo().getFileDuration()));
                imageContentVo.setOssType("PERM");
                imageContentVo.setNowPlayVideo(true);
                imageContentVo.setCyclicPlay(true);
                imageContentVoList.add(imageContentVo);
                state.post.put("imageList", imageContentVoList);
                state.post.put("position", 0);
                ContextHandler.goForward(PreviewImageActivity.class, false, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
            } else if ("EDU_AUDIO_LIVE".equals(type)) {
                FileContentVo fileContentVo = new FileContentVo();
                if (!TextUtils.isEmpty(configInfoVo.getFileInfo().getFileObjectKey())) {
                    fileContentVo.setObjectKey(configInfoVo.getFileInfo().getFileObjectKey());
                } else {
                    fileContentVo.setFileLocalPath(configInfoVo.getFileInfo().getFilePath());
                }
                fileContentVo.setOssType("PERM");
                fileContentVo.setFileName(configInfoVo.getFileInfo().getFileName());
                fileContentVo.setFileSize(configInfoVo.getFileInfo().getFileSize());
                fileContentVo.setDuration(configInfoVo.getFileInfo().getFileDuration());
                AudioPreviewActivity.goForward(state, fileContentVo);
            }
        }
    }

    /**
     * Receives a gallery video, an audio file, or neither; neither removes the file. The object
     * key gets a fresh suffix of the current millis plus a six-digit random number.
     * (Math.random()*9+1)*100000 lies from 100000 up to 999999, so 0.5 gives 550000.
     */
    public void updateRecordFile(ImageItemVo imageItemVo, MessageDetailsFileVo messageDetailsFileVo) {
        currentPercent = 0;
        if ("EDU_AUDIO_LIVE".equals(type)) {
            recordFileObjectKey = "doctor/live/record/audio/" + System.currentTimeMillis() + ((int) ((Math.random() * 9 + 1) * 100000));
        } else {
            recordFileObjectKey = "doctor/live/record/video/" + System.currentTimeMillis() + ((int) ((Math.random() * 9 + 1) * 100000));
        }

        FileInfoVo fileInfoVo = new FileInfoVo();
        if (imageItemVo != null) {
            fileInfoVo.setFilePath(imageItemVo.getVideoPath());
            fileInfoVo.setFileName(imageItemVo.getName());
            fileInfoVo.setFileSize(imageItemVo.getSize() + "");
            // The gallery duration is divided by 1000 so the stored duration is in seconds, the
            // unit that setConfigInfoShow and the preview expect.
            fileInfoVo.setFileDuration((imageItemVo.getDuration() / 1000) + "");
            // The cover is the gallery item's local image path. sendData uploads it first, through
            // uploadRecordCover, because it is a local file.
            fileInfoVo.setFileCover(imageItemVo.getPath());
            fileInfoVo.setFileWidth(imageItemVo.getWidth() + "");
            fileInfoVo.setFileHeight(imageItemVo.getHeight() + "");
            configInfoVo.setFileInfo(fileInfoVo);
        } else if (messageDetailsFileVo != null) {
            fileInfoVo.setFilePath(messageDetailsFileVo.getFileLocalPath());
            fileInfoVo.setFileName(messageDetailsFileVo.getFileName());
            fileInfoVo.setFileSize(messageDetailsFileVo.getFileSize() + "");
            fileInfoVo.setFileDuration(messageDetailsFileVo.getDuration());
            configInfoVo.setFileInfo(fileInfoVo);
        } else {//直接把文件删除
            configInfoVo.setFileInfo(null);
        }
        setConfigInfoShow();
    }

    /**
     * Attachments for the live, ending in a blank LiveFileVo row. Entries with a file URL are
     * remote; entries with only a local path still need uploading.
     */
    private List<LiveFileVo> liveFileVoList;

    /**
     * 添加直播资料
     */
    public void enterAddFile() {
        // Allows up to 9 office files and clears the music-only flag that enterAddRecordFile may
        // have left in the shared state.post.
        state.post.put("TYPE_FILE_CHOOSE_MAX_COUNT", 9);
        state.post.put("TYPE_FILE_NORMAL", "TYPE_FILE_NORMAL");
        state.post.put("ONLY_CHOOSE_OFFICE_FILE", true);
        state.post.remove("ONLY_CHOOSE_MUSIC_FILE");
        ContextHandler.goForward(FileDirectoryActivity.class, state);
        activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    /**
     * Null or empty input changes nothing. Otherwise the blank row is removed, each file is
     * appended with its local path and no URL, and the blank row is re-added, so uploadLiveFile
     * will upload the new ones. No duplicate check is made.
     */
    public void addFileData(List<MessageDetailsFileVo> messageDetailsFileVoList) {
        if (messageDetailsFileVoList != null && messageDetailsFileVoList.size() > 0) {
            if (liveFileVoList.size() > 0 && TextUtils.isEmpty(liveFileVoList.get(liveFileVoList.size() - 1).getFileName())) {
                liveFileVoList.remove(liveFileVoList.size() - 1);
            }
            for (MessageDetailsFileVo messageDetailsFileVo : messageDetailsFileVoList) {
                liveFileVoList.add(new LiveFileVo(messageDetailsFileVo.getFileType(), messageDetailsFileVo.getFileName(), messageDetailsFileVo.fileSize, messageDetailsFileVo.getFileLocalPath()));
            }
            liveFileVoList.add(new LiveFileVo());
            refreshData(true, false);
        }
    }

    /**
     * The clicked view's parent is cast to SwipeMenuLayout and closed before the row at the
     * adapter's position is removed from the list and the adapter.
     */
    public void deleteFileData(RecyclerViewAdapter recyclerViewAdapter) {
        ((SwipeMenuLayout) recyclerViewAdapter.clickView.getParent()).quickClose();
        liveFileVoList.remove(recyclerViewAdapter.position);
        recyclerViewAdapter.notifyItemRemoved(liveFileVoList, recyclerViewAdapter.position);
    }

    /**
     * Speakers for the live, ending in a blank LiveSpeakerVo row that has no serv id.
     */
    private List<LiveSpeakerVo> liveSpeakerVoList;

    /**
     * Passes eduId and the serv ids already chosen, so the contact picker can mark them. A size of
     * 1 means only the blank row is present, and the empty-id check skips that row anyway.
     */
    public void enterAddSpeaker() {
        state.post.put("NEED_EXTENDED", "NEED_EXTENDED");
        state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
        List<FriendVo> friendVoList = new ArrayList<>();
        if (liveSpeakerVoList.size() > 1) {
            for (int i = 0; i < liveSpeakerVoList.size(); i++) {
                if (!TextUtils.isEmpty(liveSpeakerVoList.get(i).getServId())) {
                    friendVoList.add(new FriendVo(liveSpeakerVoList.get(i).getServId()));
                }
            }
        }
        state.post.put("CONTACTS_SEARCH_OPERATION_LIST", friendVoList);
        ContextHandler.goForward(SelectParticipantsAndMeetingsActivity.class, state);
        activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    /**
     * Strips the blank row, appends only speakers whose servId is not already present, and then
     * re-adds the blank row. For example, [A, blank] plus [A, B] becomes [A, B, blank].
     */
    public void addSpeakerData(List<LiveSpeakerVo> speakerVoList) {
        if (speakerVoList != null && speakerVoList.size() > 0) {
            if (liveSpeakerVoList.size() > 0 && TextUtils.isEmpty(liveSpeakerVoList.get(liveSpeakerVoList.size() - 1).getServId())) {
                liveSpeakerVoList.remove(liveSpeakerVoList.size() - 1);
            }
            for (LiveSpeakerVo liveSpeakerVo : speakerVoList) {
                boolean isTrue = true;
                if (liveSpeakerVoList.size() > 0) {
                    for (int i = 0; i < liveSpeakerVoList.size(); i++) {
                        if (liveSpeakerVoList.get(i).servId.equals(liveSpeakerVo.getServId())) {
                            isTrue = false;
                            break;
                        }
                    }
                }
                if (isTrue) {
                    liveSpeakerVoList.add(new LiveSpeakerVo(liveSpeakerVo.getServId(), liveSpeakerVo.getServName(), liveSpeakerVo.getServIcon(), liveSpeakerVo.getMainDesc()));
                }
            }
            liveSpeakerVoList.add(new LiveSpeakerVo());
            refreshData(false, true);
        }
    }

    /**
     * Same steps as deleteFileData, applied to the speaker list.
     */
    public void deleteSpeakerData(RecyclerViewAdapter recyclerViewAdapter) {
        ((SwipeMenuLayout) recyclerViewAdapter.clickView.getParent()).quickClose();
        liveSpeakerVoList.remove(recyclerViewAdapter.position);
        recyclerViewAdapter.notifyItemRemoved(liveSpeakerVoList, recyclerViewAdapter.position);
    }

    /**
     * Applies only to a new live or to states "1", "2" and "4"; other states keep the button as
     * initLiveData set it. The button is disabled with no cover at all, a blank trimmed title, or
     * no time. It is also disabled when a non-empty mode is neither "0" nor "1" with a record
     * file, so mode "1" without a file is blocked.
     */
    public void refreshSendBtnEnable() {
        if (infoVo == null || "1".equals(infoVo.getLiveState()) || "2".equals(infoVo.getLiveState()) || "4".equals(infoVo.getLiveState())) {
            if ((TextUtils.isEmpty(liveCoverLocalUrl) && TextUtils.isEmpty(liveCover))
                    || TextUtils.isEmpty(viewBundle.et_theme.getText().toString().trim())
                    || TextUtils.isEmpty(liveTime)
                    || (configInfoVo != null && !TextUtils.isEmpty(configInfoVo.getLiveMode()) && !"0".equals(configInfoVo.getLiveMode())
                    && !("1".equals(configInfoVo.getLiveMode()) && configInfoVo.getFileInfo() != null))) {
                viewBundle.ctb_title_bar.setRightTextEnabled(false);
            } else {
                viewBundle.ctb_title_bar.setRightTextEnabled(true);
            }
        }
    }

    /**
     * A new progress dialog is built only when none is showing, so a re-entry from
     * uploadRecordCover keeps the current one. Its cancel listener stops OSS uploads and closes
     * it.
     */
    public void sendData() {
        if (standardDialog == null || standardDialog.dialog == null || !standardDialog.dialog.isShowing()) {
            standardDialog = new StandardDialog(ContextHandler.currentActivity(), ContextHandler.currentActivity().getResources().getString(R.string.str_progress_ing), dialog -> {
                OssHandler.cancleUploadOss();
                dialogDismiss();
            });
        }
        // Uploads run as a chain: the record file's cover picture (a gallery video's, still on the
        // phone), record file, then cover, then attachments, then initSendData. A
        // step is skipped when its data is already remote. A record file with an object key or
        // without a local path skips straight to the cover. A cover already held as liveCover goes
        // straight to the attachment step. With no cover at all nothing is sent, but
        // refreshSendBtnEnable keeps the button disabled in that case.
        if (configInfoVo != null && configInfoVo.getFileInfo() != null && !TextUtils.isEmpty(configInfoVo.getFileInfo().getFileCover()) && new File(configInfoVo.getFileInfo().getFileCover()).isFile()) {
            uploadRecordCover();
        } else if (configInfoVo != null && configInfoVo.getFileInfo() != null && TextUtils.isEmpty(configInfoVo.getFileInfo().getFileObjectKey()) && !TextUtils.isEmpty(configInfoVo.getFileInfo().getFilePath())) {
            uploadRecordFile();
        } else if (!TextUtils.isEmpty(liveCoverLocalUrl)) {
            uploadLiveCover();
        } else if (!TextUtils.isEmpty(liveCover)) {
            uploadLiveFile(liveCover);
        }
    }

    /**
     * The record file's cover goes to OSS and its key takes the place of the phone's path; the send
     * then goes on from the record file.
     */
    private void uploadRecordCover() {
        // The record file's cover goes to the "PERM" storage type under the cover folder. Progress
        // is ignored here.
        OssHandler.uploadObjToOss("PERM", "doctor/live/cover/", configInfoVo.getFileInfo().getFileCover(), new OssHandler.Callback() {
            @Override
            public void success(String objKey, String path) {
                configInfoVo.getFileInfo().setFileCover(objKey);
                sendData();
            }

            @Override
            public void failure(String error, String message) {
                // A failed upload closes the dialog and ends the chain, and nothing is sent.
                dialogDismiss();
            }

            @Override
            public void process(String objKey, int rate) {
            }
        });
    }

    /**
     * The record file goes to the "FREE" storage type through a resumable upload. The dialog
     * starts at the last known percent.
     */
    private void uploadRecordFile() {
        standardDialog.setContent(activity.getResources().getString(R.string.str_progress_ing) + currentPercent + "%");
        String filePosition = configInfoVo.getFileInfo().getFilePath();
        // The extension starts at the last dot in the path. For example, ".../clip.mp4" adds
        // ".mp4", and a path with no dot adds nothing.
        OssHandler.resumableUploadObjToOss("FREE", recordFileObjectKey + (filePosition.lastIndexOf(".") > -1 ? filePosition.substring(filePosition.lastIndexOf(".")) : ""), filePosition, new OssHandler.Callback() {
            @Override
            public void success(String objKey, String path) {
                // Saving the key marks the file as remote, so a later sendData skips this upload.
                // The chain then continues to the cover.
                configInfoVo.getFileInfo().setFileObjectKey(objKey);
                if (!TextUtils.isEmpty(liveCoverLocalUrl)) {
                    uploadLiveCover();
                } else if (!TextUtils.isEmpty(liveCover)) {
                    uploadLiveFile(liveCover);
                }
            }

            @Override
            public void failure(String error, String message) {
                dialogDismiss();
            }

            @Override
            public void process(String objKey, int rate) {
                // Progress is shown only while the dialog is open. A rate of 100 or more shows 99
                // until success moves on.
                if (standardDialog != null && standardDialog.dialog != null && standardDialog.dialog.isShowing()) {
                    if (rate >= 100) {
                        rate = 99;
                    }
                    currentPercent = rate;
                    standardDialog.setContent(activity.getResources().getString(R.string.str_progress_ing) + rate + "%");
                }
            }
        });
    }

    private void uploadLiveCover() {
        List<String> imgPathList = new ArrayList<>();
        imgPathList.add(liveCoverLocalUrl);
        // The chosen cover is compressed first. The list is refilled with the compressed file
        // paths, and the first uploaded path becomes the cover sent to the server.
        CompressUtils.file(imgPathList, compressLiveCover -> {
            imgPathList.clear();
            for (int j = 0; j < compressLiveCover.size(); j++) {
                imgPathList.add(((File) compressLiveCover.get(j)).getPath());
            }
            OssHandler.uploadOssNoDialog("doctor/live/cover/", imgPathList, new OssCallback() {
                @Override
                public void success(String[] coverPath) {
                    super.success(coverPath);
                    uploadLiveFile(coverPath[0]);
                }

                @Override
                public void error() {
                    super.error();
                    dialogDismiss();
                }
            });
        });
    }

    final void uploadLiveFile(String cover) {
        // The copy lets the blank row be dropped without touching the displayed list. The
        // LiveFileVo objects are shared, though, so URLs set below also land on the displayed
        // entries.
        List<LiveFileVo> fileSendList = new ArrayList<>(liveFileVoList);
        if (fileSendList.size() > 0 && TextUtils.isEmpty(fileSendList.get(fileSendList.size() - 1).getFileName())) {
            fileSendList.remove(fileSendList.size() - 1);
        }
        if (fileSendList.size() > 0) {
            List<String> fileList = new ArrayList<>();
            for (LiveFileVo liveFileVo : fileSendList) {
                // Only entries without a URL but with a local path are uploaded. Entries that are
                // already remote pass through as they are.
                if (TextUtils.isEmpty(liveFileVo.getFileUrl()) && !TextUtils.isEmpty(liveFileVo.getFileLocalPath())) {
                    fileList.add(liveFileVo.getFileLocalPath());
                }
            }
            // With nothing to upload, the list goes straight to initSendData, and an empty
            // attachment list sends an empty array.
            if (fileList.size() > 0) {
                OssHandler.uploadOssNoDialog("doctor/live/file/", fileList, new OssCallback() {
                    @Override
                    public void success(String[] newPath) {
                        super.success(newPath);
                        // match each uploaded path back to its file by local path
                        for (int h = 0; h < fileSendList.size(); h++) {
                            // Each entry without a URL takes the uploaded path at the same index
                            // as its local path in fileList. For example, files b and c with local
                            // paths /p/b and /p/c get newPath[0] and newPath[1].
                            if (TextUtils.isEmpty(fileSendList.get(h).getFileUrl())) {
                                for (int g = 0; g < newPath.length; g++) {
                                    if (fileList.get(g).equals(fileSendList.get(h).getFileLocalPath())) {
                                        fileSendList.get(h).setFileUrl(newPath[g]);
                                    }
                                }
                            }
                        }
                        initSendData(cover, fileSendList);
                    }

                    @Override
                    public void error() {
                        super.error();
                        dialogDismiss();
                    }
                });
            } else {
                initSendData(cover, fileSendList);
            }
        } else {
            initSendData(cover, new ArrayList<>());
        }
    }

    public void initSendData(String cover, List<LiveFileVo> fileSendList) {
        // Writes every request field into state.data, which the create and modify dispatchers use
        // as their request.
        state.data.put("liveCover", cover);
        state.data.put("liveTitle", viewBundle.et_theme.getText().toString().trim());
        List<String> queryStrArr = new ArrayList<>();
        queryStrArr.add(viewBundle.et_theme.getText().toString().trim());
        // The trimmed title is also sent as the only search string.
        state.data.put(FieldContent.queryStrArr, queryStrArr);
        state.data.put("liveDatetime", liveTime);

        state.data.put("introJsonArr", introJsonList);
        state.data.put("guestJsonArr", guestJsonList);
        state.data.put("scheduleJsonArr", scheduleJsonList);
        // The plain third-party kind sends no config. Video and audio send configInfoVo with its
        // uploaded file info.
        if ("EDU_THIRD_PARTY_LIVE".equals(type)) {
            state.data.remove("configInfo");
        } else {
            state.data.put("configInfo", configInfoVo);
        }
        state.data.put("fileInfoArr", fileSendList);
        // Speakers are copied so that the blank trailing row can be removed without changing the
        // list on screen.
        List<LiveSpeakerVo> speakerVoList = new ArrayList<>(liveSpeakerVoList);
        if (speakerVoList.size() > 0 && TextUtils.isEmpty(speakerVoList.get(speakerVoList.size() - 1).getServId())) {
            speakerVoList.remove(speakerVoList.size() - 1);
        }
        state.data.put("speakerInfoArr", speakerVoList);
        // content is the JSON of an IMMessageContentVo whose custom part holds the title, cover,
        // time and show type. initLiveData reads this back when editing.
        IMMessageContentVo messageContentVo = new IMMessageContentVo();
        MessageDetailsEduThirdPartyLiveVo messageDetailsEduThirdPartyLiveVo = new MessageDetailsEduThirdPartyLiveVo();
        messageDetailsEduThirdPartyLiveVo.setLiveTitle(viewBundle.et_theme.getText().toString().trim());
        messageDetailsEduThirdPartyLiveVo.setLiveCover(cover);
        messageDetailsEduThirdPartyLiveVo.setLiveDatetime(liveTime);
        messageDetailsEduThirdPartyLiveVo.setLiveShowType(liveShowType);
        messageContentVo.setCustom(messageDetailsEduThirdPartyLiveVo);
        state.data.put("content", GsonUtil.gsonString(messageContentVo));
        // An eduContentId means an edit. The server data is copied with BeanUtil and then
        // overwritten with the edited fields, so the updated record can be returned to the caller.
        if (state.data.containsKey(FieldContent.eduContentId)) {
            LiveDetailInfoVo newInfo = new LiveDetailInfoVo();
            BeanUtil.beanCopy(infoVo, newInfo);
            newInfo.setLiveCover(cover);
            newInfo.setLiveTitle(viewBundle.et_theme.getText().toString().trim());
            newInfo.setLiveDatetime(liveTime);
            newInfo.setIntroJsonArr(introJsonList);
            newInfo.setGuestJsonArr(guestJsonList);
            newInfo.setScheduleJsonArr(scheduleJsonList);
            newInfo.setFileInfoArr(fileSendList);
            newInfo.setSpeakerInfoArr(speakerVoList);
            newInfo.setConfigInfo(configInfoVo);
            modifyLive(newInfo);
        } else {
            createLive();
        }
    }

    /**
     * 创建直播
     */
    @AopDispatcher(CreateEduThirdPartyLiveDispatcher.class)
    private void createLive() {
        // Reads the create result from state.data under CREATE_EDU_THIRD_PARTY_LIVE. Only a result
        // whose operFlag is set closes the screen with a result; the dialog is closed either way.
        BaseVo baseVo = (BaseVo) state.data.get("CREATE_EDU_THIRD_PARTY_LIVE");
        if (baseVo != null && baseVo.operFlag) {
            finishActivityAndResutData();
        }
        dialogDismiss();
    }

    /**
     * 修改直播信息
     */
    @AopDispatcher(ModifyEduThirdPartyLiveDispatcher.class)
    private void modifyLive(LiveDetailInfoVo newInfoVo) {
        // On success, posts newInfoVo as "liveData" with the result, so the caller gets the edited
        // record. The dialog is closed whether or not the update succeeded.
        BaseVo baseVo = (BaseVo) state.data.get("MODIFY_EDU_THIRD_PARTY_LIVE_INFO");
        if (baseVo != null && baseVo.operFlag) {
            state.post.put("liveData", newInfoVo);
            finishActivityAndResutData();
        }
        dialogDismiss();
    }

    /**
     * The shared dialog is cleared only when it is showing. A dialog that is not showing keeps its
     * reference, and sendData replaces it on the next send.
     */
    final void dialogDismiss() {
        if (standardDialog != null && standardDialog.dialog != null && standardDialog.dialog.isShowing()) {
            standardDialog.dismiss();
            standardDialog = null;
        }
    }

    /**
     * Acts only while the create screen is still on top, so a result that arrives after the user
     * has moved elsewhere does not close another screen. It returns RESULT true to the caller.
     */
    public void finishActivityAndResutData() {
        if (ContextHandler.currentActivity().getClass().equals(CreateEduThirdPartyLiveActivity.class)) {
            state.post.put("RESULT", true);
            ContextHandler.response(state);
            activity.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
        }
    }

    /**
     * Bound to the back arrow in init. A pending resultShowDialog value is passed back to the
     * caller, otherwise the screen simply finishes; both paths play the slide-down exit.
     */
    public void finishActivity() {
        if (state.data.containsKey("resultShowDialog")) {
            state.post.put("resultShowDialog", state.data.get("resultShowDialog"));
            ContextHandler.response(state);
        } else {
            ContextHandler.finish();
        }
        activity.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
