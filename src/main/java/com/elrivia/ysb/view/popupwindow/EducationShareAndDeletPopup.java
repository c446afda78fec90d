/*
 * Builds a popup of up to six actions for one selected item of a continuing-education list. It
 * works from the adapter's selected item (vo(), position, clickView) and from the current
 * activity's flux State. The constructor calls bindEvent, which tints the clicked row, shows or
 * hides each action and sets its label by list type and permission flags, and restores the row
 * background on dismiss. onClick runs the chosen action and then dismisses. Request actions write
 * their parameters into state.data and call an @AopDispatcher method, which reads the reply BaseVo
 * from state.data and, on success, patches the item at adapter.position and redraws it.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ContinueEducationMeetingplaceVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.ContinueEducationSpeechVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.service.dispatcher.data.education.CancelCeduPlatformMarkDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.CeduPlatformMarkDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.ChangeCeduContentAwardScoreDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.DEduPlatformAwardScoreDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.DeduContentVisibilityDispatcher;
import com.elrivia.ysb.ui.redpacket.activity.SendGrantsActivity;
import com.elrivia.ysb.ui.redpacket.activity.SendPayoffsActivity;
import com.elrivia.ysb.view.dialog.BottomMenuDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 继续教育转发删除弹窗
 */
public class EducationShareAndDeletPopup extends BasePopupWindow implements View.OnClickListener {

    /**
     * Filled in onCreatePopupView; bindEvent wires its rows only when it is already non-null here.
     */
    private View popupView;
    /**
     * Source of the selected item: vo() returns it, position indexes it in getList(), and
     * clickView is the row tinted while the popup is open.
     */
    private RecyclerViewAdapter adapter;
    /**
     * Flux state of the activity that was current at construction; its data map carries request
     * parameters in and reply objects out.
     */
    private State state;
    private Activity activity;
    /**
     * One of PLATFORM, MEETING_PLACE or DEPARTMENT; any other value leaves every row at its layout
     * default and makes tv_1 and tv_3 do nothing.
     */
    private int type;
    //对平台的定义是否能够给分
    private boolean isCanAwardScore;
    /**
     * List types, matched in bindEvent's switch and compared in onClick, so the values must stay
     * distinct.
     */
    public static final int PLATFORM = 0;
    public static final int MEETING_PLACE = 1;
    public static final int DEPARTMENT = 3;

    /**
     * Takes the activity, its state and later the layout context from
     * ContextHandler.currentActivity(), so it must be built while the intended activity is
     * current; bindEvent runs last, after every field it reads is set.
     */
    public EducationShareAndDeletPopup(RecyclerViewAdapter adapter, int type, boolean isCanAwardScore) {
        super(ContextHandler.currentActivity(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.adapter = adapter;
        this.type = type;
        this.isCanAwardScore = isCanAwardScore;
        this.state = FluxHandler.getState(ContextHandler.currentActivity());
        activity = ContextHandler.currentActivity();
        bindEvent();
    }

    @Override
    public View initAnimView() {
        // Looks inside popupView, so it needs onCreatePopupView to have run first.
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    private void bindEvent() {
        // Tints the clicked row while the popup is open; the dismiss listener registered at the
        // end of this method restores the item selector.
        adapter.clickView.setBackgroundResource(R.color.color_1A000000);
        if (popupView != null) {
            TextView tv_1 = (TextView) popupView.findViewById(R.id.tv_1);
            tv_1.setOnClickListener(this);
            TextView tv_2 = (TextView) popupView.findViewById(R.id.tv_2);
            tv_2.setOnClickListener(this);
            TextView tv_3 = (TextView) popupView.findViewById(R.id.tv_3);
            tv_3.setOnClickListener(this);
            TextView tv_4 = (TextView) popupView.findViewById(R.id.tv_4);
            tv_4.setOnClickListener(this);
            TextView tv_5 = (TextView) popupView.findViewById(R.id.tv_5);
            tv_5.setOnClickListener(this);
            TextView tv_6 = (TextView) popupView.findViewById(R.id.tv_6);
            tv_6.setOnClickListener(this);
            // In the PLATFORM case percent grows by one sixth for each row made visible, e.g.
            // share, delete and mark visible give 3/6 = 0.5.
            switch (type) {
                case PLATFORM:
                    final ContinueEducationPlatformVo platformVo = (ContinueEducationPlatformVo) adapter.vo();
                    // The header stored under FieldContent.data must be present, since its flags
                    // are read with no null check.
                    ContinueEducationSpeechVo speechVo = (ContinueEducationSpeechVo) state.data.get(FieldContent.data);
                    //按顺序展示的
                    //转发
                    percent = 0;
                    // A closed item hides share; otherwise share is the first sixth, which is why
                    // percent is reset to 0 just above.
                    if (speechVo.isClosed()) {
                        tv_1.setVisibility(View.GONE);
                    } else {
                        tv_1.setVisibility(View.VISIBLE);
                        percent = 1.0 / 6;
                    }
                    //添加收藏
                    if (speechVo.isCanMark()) {
                        tv_3.setVisibility(View.VISIBLE);
                        percent += 1.0 / 6;
                        // The label follows the current mark state, and the tv_3 branch of onClick
                        // picks mark or unmark from the same flag.
                        if (platformVo.isMark()) {
                            tv_3.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_mark_cancel));
                        } else {
                            tv_3.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_mark));
                        }
                    } else {
                        tv_3.setVisibility(View.GONE);
                    }
                    //删除
                    if (platformVo.isCanDelete()) {
                        tv_2.setVisibility(View.VISIBLE);
                        percent += 1.0 / 6;
                    } else {
                        tv_2.setVisibility(View.GONE);
                    }
                    //转发打赏
                    if (platformVo.isCanChangeAwardScore()) {
                        tv_4.setVisibility(View.VISIBLE);
                        percent += 1.0 / 6;
                        if (platformVo.isAwardScore()) {
                            tv_4.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_cancel_award_score));
                        } else {
                            tv_4.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_award_score));
                        }
                    } else {
                        tv_4.setVisibility(View.GONE);
                    }
                    //红包发放
                    if (platformVo.isCanGrant()) {
                        tv_5.setVisibility(View.VISIBLE);
                        percent += 1.0 / 6;
                    } else {
                        tv_5.setVisibility(View.GONE);
                    }
                    //已付金额
                    if (platformVo.isCanLecturePaid()) {
                        tv_6.setVisibility(View.VISIBLE);
                        percent += 1.0 / 6;
                    } else {
                        tv_6.setVisibility(View.GONE);
                    }
                    // Left in shared state for actions opened from this popup; tv_3 and tv_4 write
                    // it again before their own requests.
                    state.data.put(FieldContent.eduContentId, platformVo.getEduContentId());
                    break;
                // Meeting-place items offer only delete (tv_2), hence a single sixth.
                case MEETING_PLACE:
                    tv_1.setVisibility(View.GONE);
                    tv_3.setVisibility(View.GONE);
                    tv_4.setVisibility(View.GONE);
                    tv_5.setVisibility(View.GONE);
                    tv_6.setVisibility(View.GONE);
                    percent = 1.0 / 6;
                    ContinueEducationMeetingplaceVo meetingplaceVo = (ContinueEducationMeetingplaceVo) adapter.vo();
                    state.data.put(FieldContent.meetingContentId, meetingplaceVo.getMeetingContentId());
                    break;
                case DEPARTMENT:
                    // In the department list tv_1 is the award-score action, not share; onClick
                    // routes it to showAwardScoreDialog.
                    tv_1.setText(activity.getResources().getString(R.string.str_award_score));
                    tv_4.setVisibility(View.GONE);
                    tv_5.setVisibility(View.GONE);
                    tv_6.setVisibility(View.GONE);
                    final ContinueEducationPlatformVo contentVo = (ContinueEducationPlatformVo) adapter.vo();
                    // Without visibility control tv_3 is hidden. Delete and award together take
                    // 1/3 and keep their layout visibility; with only one of them, that row alone
                    // shows at 1/6; with neither, percent and both rows are left untouched.
                    if (!contentVo.isCanChangePrivate) {
                        tv_3.setVisibility(View.GONE);
                        if (contentVo.isCanDelete()&&isCanAwardScore){
                            percent = 1.0 / 3;
                        }else if (contentVo.isCanDelete()||isCanAwardScore){
                            percent = 1.0 / 6;
                            if (isCanAwardScore){
                                tv_1.setVisibility(View.VISIBLE);
                                tv_2.setVisibility(View.GONE);
                            }else if (contentVo.isCanDelete()){
                                tv_1.setVisibility(View.GONE);
                                tv_2.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        tv_3.setVisibility(View.VISIBLE);
                        // The label offers the opposite of the current visibility, so a private
                        // item shows set-public.
                        if (contentVo.isPrivate) {
                            tv_3.setText(activity.getResources().getString(R.string.str_set_public));
                        } else {
                            tv_3.setText(activity.getResources().getString(R.string.str_set_private));
                        }
                        // tv_3 is visible in this branch, so it is one row already: all three give
                        // 3/6 = 1/2, tv_3 alone 1/6, tv_3 plus one of award or delete 2/6 = 1/3.
                        if (contentVo.isCanDelete()&&isCanAwardScore){
                            percent = 1.0 / 2;
                        }else if (!contentVo.isCanDelete()&&!isCanAwardScore){
                            percent = 1.0 / 6;
                            tv_1.setVisibility(View.GONE);
                            tv_2.setVisibility(View.GONE);
                        }else {
                            percent = 1.0 / 3;
                            if (isCanAwardScore){
                                tv_1.setVisibility(View.VISIBLE);
                                tv_2.setVisibility(View.GONE);
                            }else if (contentVo.isCanDelete()){
                                tv_1.setVisibility(View.GONE);
                                tv_2.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                    state.data.put(FieldContent.eduContentId, contentVo.getEduContentId());
                    break;
            }
        }
        setDismissWhenTouchOuside(true);
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                adapter.clickView.setBackgroundResource(R.drawable.selector_item_click_background);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every branch falls through to dismiss at the end, so each action closes this popup
        // whether or not it opens another window.
        int i = v.getId();
        if (i == R.id.tv_1) {
            if (type == PLATFORM) {
                ContinueEducationPlatformVo contentVo = (ContinueEducationPlatformVo) adapter.vo();
                ContinueEducationSpeechVo speechVo = (ContinueEducationSpeechVo) state.data.get(FieldContent.data);
                // Copies the header fields from the stored speech object onto the adapter's own
                // item, so the share popup gets one object holding both.
                contentVo.setEduName(speechVo.getEduName());
                contentVo.setEduTitle(speechVo.getEduTitle());
                contentVo.setEduId(speechVo.getEduId());
                contentVo.setEduIcon(speechVo.getEduIcon());
                contentVo.setEduType(speechVo.getEduType());
                contentVo.setOpen(speechVo.isOpen());
                // For voice items the title inside the JSON custom payload loses a known audio
                // extension before sharing: "lecture.MP3" gives "lecture" because the extension is
                // lower-cased before matching, while "notes.txt" or a title with no dot is kept.
                if ("VOICE".equals(contentVo.getType())) {
                    IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(contentVo.getContent(), IMMessageContentVo.class);
                    // custom is serialized and parsed again to turn it into a
                    // MessageDetailsVoiceVo.
                    MessageDetailsVoiceVo messageDetailsVoiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsVoiceVo.class);
                    String new_extra_no_audio_type = messageDetailsVoiceVo.getVoiceTitle();
                    if (new_extra_no_audio_type != null && new_extra_no_audio_type.contains(".")) {
                        String extra = new_extra_no_audio_type.substring(new_extra_no_audio_type.lastIndexOf(".") + 1).toLowerCase();
                        switch (extra) {
                            case "mp3":
                            case "m4a":
                            case "wav":
                            case "aac":
                            case "amr":
                                new_extra_no_audio_type = new_extra_no_audio_type.substring(0, new_extra_no_audio_type.lastIndexOf("."));
                                break;
                            default:
                                break;
                        }

                    }
                    messageDetailsVoiceVo.setVoiceTitle(new_extra_no_audio_type);
                    messageContentVo.setCustom(messageDetailsVoiceVo);
                    // The content string is rewritten with the edited title, so the adapter's item
                    // keeps the trimmed title too.
                    contentVo.setContent(GsonUtil.gsonString(messageContentVo));
                }
                new SlideBottomPopup(activity, contentVo).showPopupWindow();
            } else if (DEPARTMENT == type) {
                showAwardScoreDialog();
            }
        } else if (i == R.id.tv_2) {
            // Deletion goes through a separate popup that receives the adapter and the list type.
            new DeleteEducationMessagePopup(activity, adapter, type).showPopupWindow();
        } else if (i == R.id.tv_3) {
            // eduContentId is stored again from the clicked item before either request.
            ContinueEducationPlatformVo eduPlatformVo = (ContinueEducationPlatformVo) adapter.vo();
            state.data.put(FieldContent.eduContentId, eduPlatformVo.getEduContentId());
            if (type == PLATFORM) {
                if (eduPlatformVo.isMark()) {
                    cancelCeduPlatformMark();
                } else {
                    ceduPlatformMark();
                }
            } else if (DEPARTMENT == type) {
                //继续教育科室，设置是否对访客可见
                state.data.put(FieldContent.isPrivate, !eduPlatformVo.isPrivate);
                // The request parameter isPrivate carries the new value, while the method gets the
                // old one and stores its negation, e.g. a public item sends true and becomes
                // private.
                setDeduContentVisibility(eduPlatformVo.isPrivate);
            }
        }else if(i == R.id.tv_4){
            ContinueEducationPlatformVo eduPlatformVo = (ContinueEducationPlatformVo) adapter.vo();
            state.data.put(FieldContent.eduContentId, eduPlatformVo.getEduContentId());
            // isAwardScore is sent as "Y" or "N" for the new state, and the method receives that
            // same new state as a boolean.
            if (eduPlatformVo.isAwardScore()){
                state.data.put(FieldContent.isAwardScore, "N");
            }else {
                state.data.put(FieldContent.isAwardScore, "Y");
            }
            changeCeduContentAwardScore(!eduPlatformVo.isAwardScore());
        } else if (i == R.id.tv_5) {
            // Stores the row position under a plain "position" key before the next activity opens.
            state.data.put("position", adapter.position);
            ContinueEducationPlatformVo contentVo = (ContinueEducationPlatformVo) adapter.vo();
            ContinueEducationSpeechVo eduVo = (ContinueEducationSpeechVo) state.data.get(FieldContent.data);
            String eduId = (String) state.data.get(FieldContent.eduId);
            // joinedServCount must be a decimal integer string, since Integer.parseInt throws
            // NumberFormatException otherwise; eduId comes from state, not from the item.
            SendGrantsActivity.goForward(state, eduId, contentVo.getEduContentId(), Integer.parseInt(eduVo.getJoinedServCount()));
        } else if (i == R.id.tv_6) {
            state.data.put("position", adapter.position);
            ContinueEducationPlatformVo contentVo = (ContinueEducationPlatformVo) adapter.vo();
            IMMessageContentVo bean = GsonUtil.gsonToBean(contentVo.getContent(), IMMessageContentVo.class);
            // title stays null for types other than VOICE and VIDEO and is passed on as null.
            String title = null;
            if ("VOICE".equals(contentVo.getType())) {
                MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(bean.getCustom()), MessageDetailsVoiceVo.class);
                title = FileUtils.voiceTitleFormat(voiceVo.getVoiceTitle());
                // 有可能没有标题，所以给个默认值
                if (TextUtils.isEmpty(title)) {
                    title = activity.getResources().getString(R.string.str_item_content_edu_voice);
                }
            } else if ("VIDEO".equals(contentVo.getType())) {
                MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(bean.getCustom()), MessageDetailsVideoVo.class);
                title = FileUtils.videoTitleFormat(videoVo.getText());
                // 有可能没有标题，所以给个默认值
                if (TextUtils.isEmpty(title)) {
                    title = activity.getResources().getString(R.string.str_item_content_edu_video);
                }
            }
            SendPayoffsActivity.goForward(state, (String) state.data.get(FieldContent.eduId), contentVo.getPublisherName(), contentVo.getEduContentId(), title, null);
        }
        dismiss();
    }

    /**
     * onClick passes the item's current isPrivate. The body reads the reply under
     * "CHANGE_DEDU_CONTENT_PRIVATE"; only when it is present with operFlag set does the item at
     * adapter.position flip to !isPrivate and redraw, and a toast shows when the item just became
     * private (isPrivate was false).
     */
    @AopDispatcher(DeduContentVisibilityDispatcher.class)
    public void  setDeduContentVisibility( boolean isPrivate){
        BaseVo baseVo= (BaseVo) state.data.get("CHANGE_DEDU_CONTENT_PRIVATE");
        if (baseVo!=null&&baseVo.operFlag){
            List list=adapter.getList();
            ((ContinueEducationPlatformVo)list.get(adapter.position)).setPrivate(!isPrivate);
            adapter.notifyItemChanged(list,adapter.position);
            if (!isPrivate){
                ToastUtil.showToast(ContextHandler.getApplication().getResources().getString(R.string.str_not_visible_for_visitor));
            }
        }
    }

    /**
     * On a successful "CEDU_PLATFORM_MARK" reply the item at adapter.position is marked and
     * redrawn; a missing or failed reply changes nothing.
     */
    @AopDispatcher(CeduPlatformMarkDispatcher.class)
    public void ceduPlatformMark() {
        BaseVo baseVo = (BaseVo) state.data.get("CEDU_PLATFORM_MARK");
        if (baseVo != null && baseVo.operFlag) {
            List list = adapter.getList();
            ((ContinueEducationPlatformVo) list.get(adapter.position)).setMark(true);
            adapter.notifyItemChanged(list, adapter.position);
        }
    }

    /**
     * Inverse of ceduPlatformMark, keyed by "CANCEL_CEDU_PLATFORM_MARK", clearing the mark on
     * success.
     */
    @AopDispatcher(CancelCeduPlatformMarkDispatcher.class)
    public void cancelCeduPlatformMark() {
        BaseVo baseVo = (BaseVo) state.data.get("CANCEL_CEDU_PLATFORM_MARK");
        if (baseVo != null && baseVo.operFlag) {
            List list = adapter.getList();
            ((ContinueEducationPlatformVo) list.get(adapter.position)).setMark(false);
            adapter.notifyItemChanged(list, adapter.position);
        }
    }

    /**
     * Receives the new award state; on success true also sets extShowType to "GRANT_POINT" and
     * false sets "LEARN", so the row's display type follows the flag.
     */
    @AopDispatcher(ChangeCeduContentAwardScoreDispatcher.class)
    public void changeCeduContentAwardScore(boolean isCanAwardScore) {
        BaseVo baseVo = (BaseVo) state.data.get("CHANGE_CEDU_CONTENT_AWARD_SCORE");
        if (baseVo != null && baseVo.operFlag) {
            List list = adapter.getList();
            if (isCanAwardScore){
                ((ContinueEducationPlatformVo) list.get(adapter.position)).setAwardScore(true);
                ((ContinueEducationPlatformVo) list.get(adapter.position)).setExtShowType("GRANT_POINT");
            }else {
                ((ContinueEducationPlatformVo) list.get(adapter.position)).setAwardScore(false);
                ((ContinueEducationPlatformVo) list.get(adapter.position)).setExtShowType("LEARN");
            }

            adapter.notifyItemChanged(list, adapter.position);
        }
    }

    /**
     * Builds parallel lists: menu positions 0 to 4 show 0.5 down to 0.1 credits, position 5 is no
     * award with score "0", and position 6 is cancel, which has no scoreList entry and must be
     * caught before scoreList.get.
     */
    public void showAwardScoreDialog() {
        List<String> menuList = new ArrayList<>();
        final List<String> scoreList = new ArrayList<>();
        float integral;
        // integral is a float, so both lists hold the float's string form of each step.
        for (int i = 5; i > 0; i--) {
            integral = 0.1f * i;
            menuList.add(integral + activity.getResources().getString(R.string.str_credit));
            scoreList.add("" + integral);
        }
        menuList.add(activity.getResources().getString(R.string.str_not_award_score));
        scoreList.add("0");
        menuList.add(activity.getResources().getString(R.string.str_cancel));
        final BottomMenuDialog dialog = new BottomMenuDialog(activity);
        dialog.setItemData(menuList);
        dialog.setTextShowLocation(BottomMenuDialog.CENTER);
        dialog.setOnItemClickListener(new BottomMenuDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // E.g. position 0 sends "0.5" and position 5 sends "0"; only cancel calls dismiss
                // on the dialog here.
                if (position == 6) {
                    dialog.dismiss();
                } else {
                    // The score goes into state before awardScore so the request can carry it, and
                    // awardScore stores the same string on the item.
                    state.data.put(FieldContent.score, scoreList.get(position));
                    awardScore(scoreList.get(position));
                }
            }
        });
        dialog.show();
    }

    /**
     * On a successful "DEDU_PLATFORM_INFO_AWARD_SCORE" reply, the item's score becomes the chosen
     * string and the row redraws.
     */
    @AopDispatcher(DEduPlatformAwardScoreDispatcher.class)
    public void awardScore(String score) {
        BaseVo baseVo = (BaseVo) state.data.get("DEDU_PLATFORM_INFO_AWARD_SCORE");
        if (baseVo != null && baseVo.operFlag) {
            List list = adapter.getList();
            ((ContinueEducationPlatformVo) list.get(adapter.position)).setScore(score);
            adapter.notifyItemChanged(list, adapter.position);
        }
    }

    @Override
    public View onCreatePopupView() {
        // Inflated with a null parent, so no container supplies layout parameters to the root;
        // initAnimView and bindEvent look up their views inside this result.
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_share_delete, null);
        return popupView;
    }
}
