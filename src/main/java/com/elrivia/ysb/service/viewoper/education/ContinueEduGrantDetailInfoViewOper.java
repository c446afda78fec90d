/*
 * Fills a header view bundle with a grant's or lecture task's sender, title, received counts and
 * fees, and sets up pull-to-refresh and paging on its list. init must run first, because it stores
 * the activity and view bundle that both setDate overloads read. Refresh and load-more events go
 * to the RecyclerViewAdapter installed on the bundle's recycler view. The grant overload parses
 * nested JSON in several steps to find a title, while the lecture overload reads its fields
 * directly.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.vo.EduGrantDetailInfoVo;
import com.elrivia.ysb.model.vo.EduGrantDetailListEduContentInfoVo;
import com.elrivia.ysb.model.vo.EduGrantDetailListOfflineMeetingInfoVo;
import com.elrivia.ysb.model.vo.EduLectureTaskDetailInfoVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.ui.education.bundle.ContinueEduGrantDetailInfoViewBundle;

public class ContinueEduGrantDetailInfoViewOper {
    State state;
    /**
     * Set only in init; the grant overload of setDate resolves string resources through it.
     */
    private Activity activity;
    /**
     * Holds every view written by both setDate overloads, so a setDate call before init has no
     * bundle to write to.
     */
    private ContinueEduGrantDetailInfoViewBundle viewBundle;

    /**
     * Binds the view bundle and sets up refresh and paging listeners.
     */
    public void init(final Activity activity, ContinueEduGrantDetailInfoViewBundle viewBundle) {
        this.activity = activity;
        this.viewBundle = viewBundle;
        //刷新相关
        viewBundle.smart_refresh_Layout.setOnRefreshListener(refreshLayout -> {
            // Any exception from the adapter refresh is caught and the refresh is finished, and
            // load-more is still re-enabled below.
            try {
                ((RecyclerViewAdapter) viewBundle.recycleView.getAdapter()).refresh(refreshLayout);
            } catch (Exception ignored) {
                refreshLayout.finishRefresh();
            }
            // Runs after either path, so load-more is switched back on after every refresh,
            // whether the adapter call succeeded or threw.
            viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
        });
        //加载分页
        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(refreshLayout -> {
            // Unlike the refresh listener, this cast and the paging call are not wrapped in a try
            // block, so the adapter must be a RecyclerViewAdapter when load-more fires.
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recycleView.getAdapter();
            adapter.paging(refreshLayout);
            // The adapter's isAnimation flag is cleared after each paging request and is not set
            // back here.
            adapter.isAnimation = false;
        });
    }


    /**
     * Sets the title by grant type: EDU_STUDY takes it from a nested IM message, EDU_ACTIVITY from
     * offline meeting info, and any other type leaves tv_title unchanged. Both types then fill the
     * receive summary, deadline and iv_spell.
     */
    public void setDate(EduGrantDetailInfoVo eduGrantDetailInfoVo) {
        ImageLoader.loadPermImg(eduGrantDetailInfoVo.getServIcon()).size("style/100px_style").placeHolder(R.drawable.img_def_head_circle).error(R.drawable.img_def_head_circle).into(viewBundle.iv_send_head);
        viewBundle.tv_name.setText(eduGrantDetailInfoVo.getServName());
        if ("EDU_STUDY".equals(eduGrantDetailInfoVo.getEduGrantType())) {
            // extInfo is written back to a JSON string and parsed again into the typed bean; this
            // round trip turns the generic extInfo value into EduGrantDetailListEduContentInfoVo.
            EduGrantDetailListEduContentInfoVo eduGrantDetailListEduContentInfoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(eduGrantDetailInfoVo.getExtInfo()), EduGrantDetailListEduContentInfoVo.class);
            if (eduGrantDetailListEduContentInfoVo != null && !TextUtils.isEmpty(eduGrantDetailListEduContentInfoVo.getContent())) {
                // The content field is itself a JSON string, so it gets a second parse into the IM
                // message wrapper, whose custom payload holds the title.
                IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(eduGrantDetailListEduContentInfoVo.getContent(), IMMessageContentVo.class);
                if (imMessageContentVo != null) {
                    // A type not listed here matches no case, and tv_title keeps its previous
                    // text.
                    switch (eduGrantDetailListEduContentInfoVo.getType()) {
                        case "VOICE":
                            MessageDetailsVoiceVo messageDetailsVoiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVoiceVo.class);
                            if (messageDetailsVoiceVo != null) {
                                viewBundle.tv_title.setText(messageDetailsVoiceVo.getVoiceTitle());
                            }
                            break;
                        case "VIDEO":
                            MessageDetailsVideoVo messageDetailsVideoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVideoVo.class);
                            if (messageDetailsVideoVo != null) {
                                // A video with empty text shows the generic video label from
                                // resources instead of a blank title.
                                viewBundle.tv_title.setText(TextUtils.isEmpty(messageDetailsVideoVo.getText()) ?
                                        activity.getResources().getString(R.string.str_item_content_edu_video) :
                                        messageDetailsVideoVo.getText());
                            }
                            break;
                        // All three live types share one payload shape and use the live title, or
                        // the generic live label when it is empty.
                        case "EDU_THIRD_PARTY_LIVE":
                        case "EDU_VIDEO_LIVE":
                        case "EDU_AUDIO_LIVE":
                            MessageDetailsEduThirdPartyLiveVo messageDetailsEduThirdPartyLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsEduThirdPartyLiveVo.class);
                            if (messageDetailsEduThirdPartyLiveVo != null) {
                                viewBundle.tv_title.setText(
                                        TextUtils.isEmpty(messageDetailsEduThirdPartyLiveVo.getLiveTitle()) ?
                                                activity.getResources().getString(R.string.str_item_content_live) :
                                                messageDetailsEduThirdPartyLiveVo.getLiveTitle());
                            }
                            break;
                    }

                }
            }
        } else if ("EDU_ACTIVITY".equals(eduGrantDetailInfoVo.getEduGrantType())) {
            // For activities the whole extInfo is the meeting bean, so there is no inner content
            // string to parse.
            EduGrantDetailListOfflineMeetingInfoVo eduGrantDetailListOfflineMeetingInfoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(eduGrantDetailInfoVo.getExtInfo()), EduGrantDetailListOfflineMeetingInfoVo.class);
            if (eduGrantDetailListOfflineMeetingInfoVo != null) {
                viewBundle.tv_title.setText(eduGrantDetailListOfflineMeetingInfoVo.getEduOfflineMeetingTitle());
            }
        }
        // Fills four placeholders in order: received count, total count, received fee, total fee.
        // The order must match str_received_content, and both the count info and the fee info must
        // be present.
        viewBundle.tv_receive_content.setText(String.format(activity.getResources().getString(R.string.str_received_content), eduGrantDetailInfoVo.getReceiveCountInfo().getReceivedCount(), eduGrantDetailInfoVo.getReceiveCountInfo().getAllCount(), eduGrantDetailInfoVo.getReceiveFeeInfo().getReceivedFee(), eduGrantDetailInfoVo.getReceiveFeeInfo().getAllFee()));
        // The raw deadline is formatted with the given pattern before it is placed into the
        // overdue string.
        viewBundle.tv_stop_time.setText(String.format(activity.getResources().getString(R.string.str_receive_overdue), DateUtil.formatTimeForGrantInfoDetail(eduGrantDetailInfoVo.getReceiveDeadlineDatatime(), "yyyy-MM-dd HH:mm:ss")));
        //接收答对要拼手气的标记
        if ("R".equals(eduGrantDetailInfoVo.getEduGrantPackageType())) {
            viewBundle.iv_spell.setVisibility(View.VISIBLE);
        } else {
            viewBundle.iv_spell.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header with the lecture task details.
     *
     * @param eduLectureTaskDetailInfoVo lecture task detail data
     */
    public void setDate(EduLectureTaskDetailInfoVo eduLectureTaskDetailInfoVo) {
        // Sender icon and name come from the nested servInfo, which this method expects to be
        // present.
        ImageLoader.loadPermImg(eduLectureTaskDetailInfoVo.getServInfo().getServIcon()).size("style/100px_style").placeHolder(R.drawable.img_def_head_circle).error(R.drawable.img_def_head_circle).into(viewBundle.iv_send_head);
        viewBundle.tv_name.setText(eduLectureTaskDetailInfoVo.getServInfo().getServName());
        viewBundle.tv_title.setText(eduLectureTaskDetailInfoVo.getLectureTaskTitle());
        // Uses the lecture-specific format string with the same four-value order as the grant
        // overload: received count, total count, received fee, total fee.
        viewBundle.tv_receive_content.setText(String.format(activity.getResources().getString(R.string.str_lecture_task_received_content), eduLectureTaskDetailInfoVo.getReceivedCount(), eduLectureTaskDetailInfoVo.getAllCount(), eduLectureTaskDetailInfoVo.getReceivedFee(), eduLectureTaskDetailInfoVo.getAllFee()));
        // tv_stop_time shows the payoff text only for ALREADY_SPEECH, and the space is shown or
        // hidden with it. This string and color come from ContextHandler's current activity, not
        // the stored activity.
        if ("ALREADY_SPEECH".equals(eduLectureTaskDetailInfoVo.getLectureTaskStatus())) {
            viewBundle.space.setVisibility(View.VISIBLE);
            viewBundle.tv_stop_time.setVisibility(View.VISIBLE);
            viewBundle.tv_stop_time.setText(ContextHandler.currentActivity().getString(R.string.str_set_payoffs));
            viewBundle.tv_stop_time.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_546a96));
        } else {
            viewBundle.space.setVisibility(View.GONE);
            viewBundle.tv_stop_time.setVisibility(View.GONE);
        }
        // Lecture tasks always hide iv_spell, in case an earlier grant display left it visible.
        viewBundle.iv_spell.setVisibility(View.GONE);
    }
}
