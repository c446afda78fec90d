/*
 * Routes taps on academic interaction messages to the matching detail screens and sets up the
 * message list page's title bar, back arrow and pull-to-refresh and load-more handling. init wires
 * the view bundle once. clickMessage switches on the message type and hands off to one of the open
 * helpers, each of which writes the keys the target screen needs into state.post and then calls
 * ContextHandler.goForward with that same state. The shared State field links these steps:
 * openAcademicSpaceDetail marks it with "IS_CHANGE", and finishActivity checks that mark to decide
 * whether to hand the state back or just close.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import android.view.View;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.EduInviteInfoMessageVo;
import com.elrivia.ysb.model.vo.InteractionMessageVo;
import com.elrivia.ysb.model.vo.QueryServInfoVo;
import com.elrivia.ysb.service.viewoper.ad.AdvertDetailUtils;
import com.elrivia.ysb.ui.article.activity.AdDetailsActivity;
import com.elrivia.ysb.ui.article.activity.AdNativeDetailActivity;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceAlbumListActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.education.activity.DepartmentEduDetailActivity;
import com.elrivia.ysb.ui.education.activity.DepartmentEducationActivity;
import com.elrivia.ysb.ui.group.activity.CouponListActivity;
import com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;
import com.elrivia.ysb.ui.message.bundle.ReferenceMessageViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class InteractionMessageViewOper {

    /**
     * Shared navigation state. It is not assigned in this class, so it must be set before init or
     * any click handler runs, since each of them dereferences it.
     */
    State state;

    /**
     * Fills the view bundle with the empty-list texts, title bar, back arrow and listeners. Both
     * listeners fetch the adapter from the RecyclerView only when the event fires, so an adapter
     * must be attached before the user pulls.
     */
    public void init(ReferenceMessageViewBundle viewBundle) {
        viewBundle.tv_empty_title.setText(ContextHandler.currentActivity().getString(R.string.str_not_academic_message));
        viewBundle.tv_empty_content.setText(ContextHandler.currentActivity().getString(R.string.str_not_academic_message_hint));

        // A non-empty messageTypeArr list selects the general message title with a right-side
        // text. A missing key or an empty list falls through to the academic interaction title
        // with bar type 7.
        if (state.data.containsKey(FieldContent.messageTypeArr) && ((List) state.data.get(FieldContent.messageTypeArr)).size() > 0) {
            viewBundle.title_bar.setTitle(ContextHandler.currentActivity().getResources().getString(R.string.str_message));
            viewBundle.title_bar.setRightText(ContextHandler.currentActivity().getResources().getString(R.string.str_empty));
            viewBundle.title_bar.setRightTextColor(R.color.color_4d191919);
        } else {
            viewBundle.title_bar.setType(7);
            viewBundle.title_bar.setTitle(ContextHandler.currentActivity().getResources().getString(R.string.str_academic_interaction));
        }
        // The back arrow goes through finishActivity rather than closing directly, so a state
        // marked by a detail open can be handed back.
        viewBundle.title_bar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        viewBundle.recycleView.setNestedScrollingEnabled(false);
        viewBundle.smart_refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Any exception from refresh, including a missing or differently typed adapter, is
                // swallowed so the next line still runs.
                try {
                ((RecyclerViewAdapter) viewBundle.recycleView.getAdapter()).refresh(refreshlayout);
                } catch (Exception ignored){
                }
                // Load-more is switched back on after every refresh, whether or not the refresh
                // call threw.
                viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
            }
        });

        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Unlike the refresh handler, this cast and the paging call are not guarded, so a
                // null adapter or one that is not a RecyclerViewAdapter throws here.
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recycleView.getAdapter();
                adapter.paging(refreshlayout);
                adapter.isAnimation = false;
            }
        });
    }

    /**
     * 根据不同消息类型页面跳转
     */
    public void clickMessage(RecyclerViewAdapter<InteractionMessageVo> vo) {
        InteractionMessageVo messageVo = vo.vo();
        // This is a switch on a String, so a null message type throws NullPointerException. Any
        // type not listed below falls through with no navigation.
        switch (messageVo.getMessageType()) {
            case "ARTICLE":
                openArticleMessageDetail(messageVo);
                break;
            case "ZONE":
                // For zone messages the sub-operation picks the target. A like or read opens the
                // zone post detail as the user's own space. VISIT_SALE opens the personal detail
                // page for the message's servId. Anything else opens the sender's academic space.
                if ("LAUD".equals(messageVo.getZoneInfo().getOperType()) || "READ".equals(messageVo.getZoneInfo().getOperType())) {
                    openAcademicSpaceDetail(messageVo.getZoneInfo().getOperId(), true);
                } else if ("VISIT_SALE".equals(messageVo.getZoneInfo().getOperType())) {
                    state.post.put("servId", vo.vo().servId);
                    ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                } else {
                    openAcademicSpace(messageVo);
                }
                break;
            case "Z_ANSWER":
            case "A_ANSWER":
                // Both answer types open the question's zone post. It counts as the user's own
                // space only when the logged-in servId equals the question's servId: "42" against
                // "42" gives true, while "42" against "7" gives false.
                openAcademicSpaceDetail(messageVo.getQuestionInfo().servZoneId, ServShareData.loginInfoVo().servId.equals(messageVo.getQuestionInfo().getServId()));
                break;
            case "EDU":
                openEduDetail(messageVo);
                break;
            case "EDU_INVITE":
                openEdu(messageVo.getEduInviteInfo());
                break;
            case "ADVERT":
                // Native-template adverts pass their JSON and advert id straight to the native
                // detail screen. Every other template is opened by advert id through
                // AdvertDetailUtils.
                if ("NATIVE".equals(messageVo.getAdvertInfo().getPageTemplateType())) {
                    AdNativeDetailActivity.goForward(ContextHandler.currentActivity(), messageVo.getAdvertInfo().getJson(), messageVo.getAdvertInfo().getAdvertId(), true);
                } else {
                    state.post.put("advertId", messageVo.getAdvertInfo().getAdvertId());
                    AdvertDetailUtils.goForwardAdvertDetails(AdDetailsActivity.class, false, state);
                }
                break;
            case "ACADEMIC_CONFERENCE_TICKET":
                ContextHandler.goForward(CouponListActivity.class);
                break;
            case "ACADEMIC_CONFERENCE_ALBUM":
                openConferenceAlbumDetail(messageVo.getAcademicConferenceAlbumInfo().getEduContentId());
                break;
        }
    }

    /**
     * 查看动态详情
     */
    public void openArticleMessageDetail(InteractionMessageVo messageVo) {
        // A "DC" message type only shows a deleted-comment toast. Any other type puts the article
        // id into state.post and opens the article detail.
        if ("DC".equals(messageVo.getMessageType())) {
            ToastUtil.showToast(R.string.str_comment_is_delete);
        } else {
            state.post.put("articleId", messageVo.getArticleInfo().getArticleId());
            ContextHandler.goForward(ArticleDetailsActivity.class, false, state);
        }
    }

    /**
     * 查看用户学术空间
     */
    public void openAcademicSpace(InteractionMessageVo messageVo) {
        // Builds a minimal user-info object from the message sender's id, name and icon. It is
        // passed under "TYPE", together with operType "BACK".
        QueryServInfoVo infoVo = new QueryServInfoVo();
        infoVo.setServId(messageVo.getServId());
        infoVo.setServName(messageVo.getServName());
        infoVo.setServIcon(messageVo.getServIcon());
        state.post.put("TYPE", infoVo);
        state.post.put(FieldContent.operType, "BACK");
        ContextHandler.goForward(AcademicSpaceActivity.class, false, state);
    }

    /**
     * 查看学术空间动态详情
     */
    public void openAcademicSpaceDetail(String servZoneId, boolean isMyAcademicSpace) {
        // Every detail open writes position -1 and IS_CHANGE true. IS_CHANGE is the flag
        // finishActivity looks for later.
        state.post.put(FieldContent.isMyAcademicSpace, isMyAcademicSpace);
        state.post.put(FieldContent.servZoneId, servZoneId);
        state.post.put("position", -1);
        state.post.put("IS_CHANGE", true);
        ContextHandler.goForward(AcademicSpaceDetailsActivity.class, false, state);
    }

    /**
     * 查看继续教育详情
     */
    public void openEduDetail(InteractionMessageVo messageVo) {
        // eduContentId is put before the type checks, so it sits in state.post even when no branch
        // matches and nothing opens.
        state.post.put(FieldContent.eduContentId, messageVo.getEduInfo().getEduContentId());
        // Only C_EDU has sub-types. Third-party live and video live both open the video live
        // screen, and audio live opens the audio screen. Any other C_EDU content opens the
        // continuing-education detail with SHOW_SOURCE set, while D_EDU opens the department
        // detail.
        if ("C_EDU".equals(messageVo.getEduInfo().getEduType())) {
            if ("EDU_THIRD_PARTY_LIVE".equals(messageVo.getEduInfo().getType())) {//第三方直播
                ContextHandler.goForward(LiveVideoDetailActivity.class, false, state);
                // The slide-up transition is applied right after goForward so it acts on the
                // screen just started. The same animation pair is used for every live screen and
                // for the album list.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
            } else if("EDU_VIDEO_LIVE".equals(messageVo.getEduInfo().getType())){
                ContextHandler.goForward(LiveVideoDetailActivity.class, false, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
            } else  if("EDU_AUDIO_LIVE".equals(messageVo.getEduInfo().getType())){
                ContextHandler.goForward(LiveAudioDetailActivity.class, false, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
            }else {
                state.post.put("SHOW_SOURCE", true);
                ContextHandler.goForward(ContinueEduDetailActivity.class, false, state);
            }
        } else if ("D_EDU".equals(messageVo.getEduInfo().getEduType())) {
            ContextHandler.goForward(DepartmentEduDetailActivity.class, false, state);
        }
    }

    /**
     * 查看学术会议相册详情
     */
    public void openConferenceAlbumDetail(String eduContentId) {
        state.post.put(FieldContent.eduContentId, eduContentId);
        ContextHandler.goForward(AcademicConferenceAlbumListActivity.class, false, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    /**
     * 打开教育邀请对应的教育页面
     */
    public void openEdu(EduInviteInfoMessageVo scholar) {
        // A null invite does nothing. Otherwise eduId is stored, and the invite's eduType picks
        // the continuing or the department education page. Any other type only leaves eduId in
        // state.post.
        if (scholar != null) {
            state.post.put(FieldContent.eduId, scholar.getEduId());
            if ("C_EDU".equals(scholar.getEduType())) {
                ContextHandler.goForward(ContinueEducationActivity.class, false, state);
            } else if ("D_EDU".equals(scholar.getEduType())) {
                ContextHandler.goForward(DepartmentEducationActivity.class, false, state);
            }
        }
    }

    /**
     * 返回：打开过动态详情时回传状态，否则直接关闭页面
     */
    public void finishActivity() {
        // In this class only openAcademicSpaceDetail puts IS_CHANGE. The state is therefore
        // returned to the caller only after a zone post detail was opened, and otherwise the page
        // simply finishes.
        if (state.post.containsKey("IS_CHANGE")) {
            // The per-post keys are removed before responding, but IS_CHANGE itself stays in
            // state.post.
            state.post.remove(FieldContent.isMyAcademicSpace);
            state.post.remove(FieldContent.servZoneId);
            state.post.remove("position");
            ContextHandler.response(state);
        } else {
            ContextHandler.finish();
        }
    }
}
