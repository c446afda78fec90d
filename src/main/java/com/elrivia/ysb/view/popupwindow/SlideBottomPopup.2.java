package com.elrivia.ysb.view.popupwindow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.AcademicConferenceAlbumListInfo;
import com.elrivia.ysb.model.vo.AcademicConferenceRecommandVo;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.model.vo.AdvertInformationVo;
import com.elrivia.ysb.model.vo.ArticleInformationVo;
import com.elrivia.ysb.model.vo.BottomShareVo;
import com.elrivia.ysb.model.vo.ConferenceOrderInfoVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.DeduScoreInfoVo;
import com.elrivia.ysb.model.vo.JournalArticleDetailData;
import com.elrivia.ysb.model.vo.JournalInfoVo;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.ProdInfoVo;
import com.elrivia.ysb.model.vo.QueryChatNoticeInfoVo;
import com.elrivia.ysb.model.vo.QuestionnaireDetailVo;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.live.utils.LiveDataUtils;
import com.elrivia.ysb.ui.teamdetail.activity.TeamAchievementActivity;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing share and action buttons for one content item. The item kind comes from
 * whichever item field is non-null, checked in the fixed order of the chain in initView.
 */
public class SlideBottomPopup extends Dialog implements View.OnClickListener {

    /**
     * While true, show() does nothing, so the sheet never appears.
     */
    private boolean dataIsNull = false;
    private View bottomView;
    /**
     * Flux state of the activity that was current when initView ran. The team header click posts
     * navigation parameters into this same object.
     */
    State state;
    private ArticleInformationVo articleInformation;
    private ProdInfoVo prodInfoVo;
    private AdvertInformationVo advertInformation;
    private ContinueEducationPlatformVo platformVo;
    private QueryChatNoticeInfoVo noticeInfoVo;
    private DeduScoreInfoVo deduScoreInfoVo;
    private JournalArticleDetailData journalArticleData;
    private JournalInfoVo journalInfoVo;
    private QuestionnaireDetailVo questionnaireDetailVo;
    private LiveDetailInfoVo liveDetailInfoVo;
    private AcademicConferenceRecommandVo academicConferenceRecommandVo;
    private AcademicSpaceListVo academicSpaceListVo;
    private ConferenceOrderInfoVo conferenceOrderInfoVo;
    private AcademicConferenceAlbumListInfo albumListInfo;

    /**
     * Builds the button list from the item fields. Those fields are read only here, so an item
     * must be set before this runs; assigning one later changes nothing already shown. Each kind
     * adds its own buttons after the two fixed entries.
     */
    public void initView(Context context) {
        bottomView = View.inflate(context, R.layout.share_from_bottom, null);
        // Tapping outside the sheet cancels it, which also triggers the dismiss listener
        // registered below.
        this.setCanceledOnTouchOutside(true);
        this.setContentView(bottomView);
        state = FluxHandler.getState(ContextHandler.currentActivity());
        if (bottomView != null) {
            bottomView.findViewById(R.id.click_to_dismiss).setOnClickListener(this);
            LinearLayout llTeamInfo = (LinearLayout) bottomView.findViewById(R.id.ll_team_info);
            llTeamInfo.setOnClickListener(this);
            SpecialShapeImageView teamImage = (SpecialShapeImageView) bottomView.findViewById(R.id.iv_head);
            TextView teamName = (TextView) bottomView.findViewById(R.id.tv_name);
            View lineView = bottomView.findViewById(R.id.view_line);
            TextView tvMessage=bottomView.findViewById(R.id.tv_title_message);
            // The message line starts hidden for every kind; only the conference order branch
            // turns it back on.
            tvMessage.setVisibility(View.GONE);
            List<BottomShareVo> shareVos = new ArrayList<>();
            // SHARE_MEDCHAT is always at index 0 and SHARE_MOMENTS always at index 1. The academic
            // space branch removes by index and depends on this order.
            shareVos.add(new BottomShareVo("SHARE_MEDCHAT", R.drawable.img_medchat_share, R.string.str_medchat));
            shareVos.add(new BottomShareVo("SHARE_MOMENTS", R.drawable.img_learned_spacr, R.string.str_learned_space_two));
            // Only the first non-null field in this chain is used. If several are set, the later
            // ones are ignored.
            if (articleInformation != null) {
                if (articleInformation.isFavorite()) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
                if (articleInformation.isCanShareWechat()) {
                    shareVos.add(new BottomShareVo("SHARE_WECHAT", R.drawable.btn_wechat, R.string.str_wechat));
                    shareVos.add(new BottomShareVo("SHARE_ZONE", R.drawable.btn_circle_of_friends, R.string.str_friend_circle));
                }
                if (articleInformation.isArticle()) {
                    llTeamInfo.setVisibility(View.VISIBLE);
                    lineView.setVisibility(View.VISIBLE);
                    // Shows the chat team when the auditor is that team's admin, and otherwise the
                    // auditor. This needs getAuditorServId() to be non-null whenever a chat team
                    // is attached.
                    if (articleInformation.getChatTeamInfo() != null && articleInformation.getAuditorServId().equals(articleInformation.getChatTeamInfo().getChatTeamAdminServId())) {
                        ImageLoader.loadPermImg(articleInformation.getChatTeamInfo().getChatTeamAdminServIcon()).size("style/100px_style").error(R.drawable.img_def_head_circle).placeHolder(R.drawable.img_def_head_circle).into(teamImage);
                        teamName.setText(articleInformation.getChatTeamInfo().getChatTeamName());
                    } else {
                        ImageLoader.loadPermImg(articleInformation.getAuditorServIcon()).size("style/100px_style").error(R.drawable.img_def_head_circle).placeHolder(R.drawable.img_def_head_circle).into(teamImage);
                        teamName.setText(articleInformation.getAuditorServName());
                    }
                }
            } else if (advertInformation != null) {
                if (!TextUtils.isEmpty(advertInformation.getFavoriteId())) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
                if (advertInformation.isNativeAdvert) {
                    if (advertInformation.floatBallType) {
                        shareVos.add(new BottomShareVo("CANCEL_FLOATING", R.drawable.img_float_ball_close, R.string.str_float_close));
                    } else {
                        shareVos.add(new BottomShareVo("FLOATING", R.drawable.img_float_ball_open, R.string.str_float_open));
                    }
                }
                if (advertInformation.isCanShareWechat()) {
                    shareVos.add(new BottomShareVo("SHARE_WECHAT", R.drawable.btn_wechat, R.string.str_wechat));
                    shareVos.add(new BottomShareVo("SHARE_ZONE", R.drawable.btn_circle_of_friends, R.string.str_friend_circle));
                }
            } else if (platformVo != null) {
                if (!TextUtils.isEmpty(platformVo.getFavoriteId())) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
                // SHARE_EDU appears only when there is no live info or its state is empty or "0",
                // and the logged-in user published the item. The login servId must be non-null
                // here.
                if ((platformVo.getLiveInfo() == null || TextUtils.isEmpty(platformVo.getLiveInfo().getLiveState()) || "0".equals(platformVo.getLiveInfo().getLiveState())) && ServShareData.loginInfoVo().servId.equals(platformVo.getPublisherId())) {
                    shareVos.add(new BottomShareVo("SHARE_EDU", R.drawable.img_share_edu, R.string.str_rostrum));
                }
                // External sharing is offered only for open VOICE or ACADEMIC_CONFERENCE_ALBUM
                // items.
                if (("VOICE".equals(platformVo.getType()) || "ACADEMIC_CONFERENCE_ALBUM".equals(platformVo.getType())) && platformVo.isOpen()) {
                    shareVos.add(new BottomShareVo("SHARE_WECHAT", R.drawable.btn_wechat, R.string.str_wechat));
                    shareVos.add(new BottomShareVo("SHARE_ZONE", R.drawable.btn_circle_of_friends, R.string.str_friend_circle));
                    getEduShareView(context, platformVo);
                }
            } else if (noticeInfoVo != null) {
                if (!TextUtils.isEmpty(noticeInfoVo.favoriteId)) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
            } else if (deduScoreInfoVo != null) {
                if (!TextUtils.isEmpty(deduScoreInfoVo.getFavoriteId())) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
            } else if (journalArticleData != null) {
                if (!TextUtils.isEmpty(journalArticleData.getFavoriteId())) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
                shareVos.add(new BottomShareVo("SHARE_WECHAT", R.drawable.btn_wechat, R.string.str_wechat));
                shareVos.add(new BottomShareVo("SHARE_ZONE", R.drawable.btn_circle_of_friends, R.string.str_friend_circle));
            } else if (journalInfoVo != null) {
                if (!TextUtils.isEmpty(journalInfoVo.getFavoriteId())) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
                shareVos.add(new BottomShareVo("SHARE_WECHAT", R.drawable.btn_wechat, R.string.str_wechat));
                shareVos.add(new BottomShareVo("SHARE_ZONE", R.drawable.btn_circle_of_friends, R.string.str_friend_circle));
            } else if (academicSpaceListVo != null) {
                // The cast unboxes the value, so state.data must hold a Boolean under
                // isMyAcademicSpace whenever this branch runs. A missing key throws. For the
                // owner, remove(1) drops SHARE_MOMENTS, and no favorite button is added.
                if ((boolean) state.data.get(FieldContent.isMyAcademicSpace)) {
                    //判断是否是自己的学术圈
                    shareVos.remove(1);
                    shareVos.add(new BottomShareVo("SHARE_WECHAT", R.drawable.btn_wechat, R.string.str_wechat));
                    shareVos.add(new BottomShareVo("SHARE_ZONE", R.drawable.btn_circle_of_friends, R.string.str_friend_circle));
                    // isCloseMessage() true means comments are off, so the button offered is the
                    // one that turns them on.
                    if (academicSpaceListVo.isCloseMessage()) {
                        //打开
                        shareVos.add(new BottomShareVo("ON_COMMENTS", R.drawable.img_zone_message_open, R.string.str_turn_on_comments));
                    } else {
                        //关闭
                        shareVos.add(new BottomShareVo("OFF_COMMENTS", R.drawable.img_zone_message_close, R.string.str_turn_off_comments));
                    }
                } else {
                    if (!TextUtils.isEmpty(academicSpaceListVo.getFavoriteId())) {
                        shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                    } else {
                        shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                    }
                }
            } else if (prodInfoVo != null) {
                if (!TextUtils.isEmpty(prodInfoVo.favoriteId)) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
            } else if (questionnaireDetailVo != null) {
                if (!TextUtils.isEmpty(questionnaireDetailVo.favoriteId)) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
            } else if (academicConferenceRecommandVo != null) {
                if (!TextUtils.isEmpty(academicConferenceRecommandVo.favoriteId)) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
                // Without a conference website, this kind gets no external share buttons and no
                // website button.
                if (!TextUtils.isEmpty(academicConferenceRecommandVo.getAcademicConferenceWebsite())) {
                    shareVos.add(new BottomShareVo("SHARE_WECHAT", R.drawable.btn_wechat, R.string.str_wechat));
                    shareVos.add(new BottomShareVo("SHARE_ZONE", R.drawable.btn_circle_of_friends, R.string.str_friend_circle));
                    shareVos.add(new BottomShareVo("SHARE_WEBSITE", R.drawable.img_websit_qr, R.string.str_academic_conference_website));
                }
            } else if (liveDetailInfoVo != null) {
                // With an advert id, the list has no SHARE_EDU and no WeChat buttons. The float
                // and remind buttons are built the same way in both branches.
                if (!TextUtils.isEmpty(liveDetailInfoVo.getAdvertId())) {
                    if (!TextUtils.isEmpty(liveDetailInfoVo.favoriteId)) {
                        shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                    } else {
                        shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                    }
                    if (LiveDataUtils.isVideo(liveDetailInfoVo.getLiveState())) {
                        if (liveDetailInfoVo.floatBallType) {
                            shareVos.add(new BottomShareVo("CANCEL_FLOATING", R.drawable.img_float_ball_close, R.string.str_float_close));
                        } else {
                            shareVos.add(new BottomShareVo("FLOATING", R.drawable.img_float_ball_open, R.string.str_float_open));
                        }
                    }
                    // The remind toggle applies only to state "1" and is never shown to an admin.
                    if ("1".equals(liveDetailInfoVo.getLiveState())&&!liveDetailInfoVo.isAdmin()) {
                        if (liveDetailInfoVo.isSubscribe()){
                            shareVos.add(new BottomShareVo("CANCEL_LIVE_REMIND", R.drawable.img_cancel_remind, R.string.str_cancel_remind));
                        }else {
                            shareVos.add(new BottomShareVo("LIVE_REMIND", R.drawable.img_remind, R.string.str_remind));
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(liveDetailInfoVo.favoriteId)) {
                        shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                    } else {
                        shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                    }
                    // Only the presence of the fromEduHome key is checked; its value is ignored.
                    // All three conditions must hold.
                    if ("0".equals(liveDetailInfoVo.getLiveState()) && ServShareData.loginInfoVo().servId.equals(liveDetailInfoVo.getPublisherServId()) && state.data.containsKey("fromEduHome")) {
                        shareVos.add(new BottomShareVo("SHARE_EDU", R.drawable.img_share_edu, R.string.str_rostrum));
                    }
                    if (liveDetailInfoVo.isOpen()) {
                        shareVos.add(new BottomShareVo("SHARE_WECHAT", R.drawable.btn_wechat, R.string.str_wechat));
                        shareVos.add(new BottomShareVo("SHARE_ZONE", R.drawable.btn_circle_of_friends, R.string.str_friend_circle));
                    }
                    if (LiveDataUtils.isVideo(liveDetailInfoVo.getLiveState())) {
                        if (liveDetailInfoVo.floatBallType) {
                            shareVos.add(new BottomShareVo("CANCEL_FLOATING", R.drawable.img_float_ball_close, R.string.str_float_close));
                        } else {
                            shareVos.add(new BottomShareVo("FLOATING", R.drawable.img_float_ball_open, R.string.str_float_open));
                        }
                    }
                    if ("1".equals(liveDetailInfoVo.getLiveState())&&!liveDetailInfoVo.isAdmin()) {
                        if (liveDetailInfoVo.isSubscribe()){
                            shareVos.add(new BottomShareVo("CANCEL_LIVE_REMIND", R.drawable.img_cancel_remind, R.string.str_cancel_remind));
                        }else {
                            shareVos.add(new BottomShareVo("LIVE_REMIND", R.drawable.img_remind, R.string.str_remind));
                        }
                    }
                }
            } else if (conferenceOrderInfoVo != null) {
                // This is the only kind that shows the message line above the buttons.
                tvMessage.setText(context.getString(R.string.str_conference_order_pay_info_share_message));
                tvMessage.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(conferenceOrderInfoVo.favoriteId)) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
                if (conferenceOrderInfoVo.isCanExternalShare()) {
                    shareVos.add(new BottomShareVo("SHARE_WECHAT", R.drawable.btn_wechat, R.string.str_wechat));
                    shareVos.add(new BottomShareVo("SHARE_ZONE", R.drawable.btn_circle_of_friends, R.string.str_friend_circle));
                }
            } else if (albumListInfo != null) {
                if (!TextUtils.isEmpty(albumListInfo.getFavoriteId())) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
                getConferenceAlbumShareView(context, albumListInfo);
                shareVos.add(new BottomShareVo("SHARE_WECHAT", R.drawable.btn_wechat, R.string.str_wechat));
                shareVos.add(new BottomShareVo("SHARE_ZONE", R.drawable.btn_circle_of_friends, R.string.str_friend_circle));
            }
            RecyclerView recyclerView = (RecyclerView) bottomView.findViewById(R.id.recycleView);
            // Four buttons per row. For example, 6 entries give one full row of 4 and a second row
            // of 2.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            ShareAdapter adapter = new ShareAdapter(context, shareVos);
            recyclerView.setAdapter(adapter);
            // Puts the navigation bar color back when the sheet closes, however it closes. The
            // current activity must be a BaseActivity, or the cast throws.
            setOnDismissListener((DialogInterface dialog) -> {
                BaseActivity currentActivity = (BaseActivity) ContextHandler.currentActivity();
                currentActivity.setNavigationBarColor(ContextCompat.getColor(currentActivity, R.color.color_f2f2f2));
            });
            // Darkens the navigation bar while the sheet is up. The current activity is read again
            // here, so it must also be a BaseActivity.
            BaseActivity baseActivity = (BaseActivity) ContextHandler.currentActivity();
            baseActivity.setNavigationBarColor(ContextCompat.getColor(baseActivity, R.color.color_black));
        }
    }

    /***
     * 显示
     */
    public void showPopupWindow() {
        this.show();
    }


    /**
     * Honors dataIsNull for every caller, including showPopupWindow().
     */
    @Override
    public void show() {
        if (!dataIsNull) {
            super.show();
        }
    }

    /**
     * The dismiss area and the team header close the sheet after handling. Any other id returns
     * early and leaves the sheet open.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.click_to_dismiss:
                break;
            case R.id.ll_team_info:
                if (articleInformation != null) {
                    // Same test as in initView, so the header opens the same team or person it
                    // displays.
                    if (articleInformation.getChatTeamInfo() != null && articleInformation.getAuditorServId().equals(articleInformation.getChatTeamInfo().getChatTeamAdminServId())) {
                        // TEAM navigation carries chatTeamId, and SERV navigation carries servId.
                        // Both go through the shared state object captured in initView.
                        state.post.put("chatTeamId", articleInformation.getChatTeamInfo().getChatTeamId());
                        state.post.put(FieldContent.type, "TEAM");
                        ContextHandler.goForward(TeamAchievementActivity.class, false, state);
                    } else {
                        state.post.put("servId", articleInformation.getAuditorServId());
                        state.post.put(FieldContent.type, "SERV");
                        ContextHandler.goForward(TeamAchievementActivity.class, false, state);
                    }
                }
                break;
            default:
                // Returning here skips dismiss(), so unknown views keep the sheet open.
                return;
        }
        dismiss();
    }

}
