/*
 * Shows the attention channel as a pull-to-refresh list inside a parent ReferenceFragment, whose
 * pager, tabs, title bar and state it reads and writes. The framework reaches constructor, render,
 * mount, refresh and push through the companion component, which also fills viewBundle and creates
 * the two services. Mount either shows stored rows through getConcernListFromDatabase or goes
 * straight to requestAttentionList. Neither method runs its body directly: each hands a closure to
 * DispatcherAspectWeave. push mirrors per-user SharedPreferences notices into the message banner,
 * the red dots and the parent's state map. The click handlers read the tapped item, put parameters
 * into state.post and open a matching screen.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkRefresh;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.push.InteractionMessagePushVo;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.AttentionListVo;
import com.elrivia.ysb.model.vo.EduContentInfoVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.service.dispatcher.data.reference.ConcernListDatabaseDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryConcernListDispatcher;
import com.elrivia.ysb.service.viewoper.ad.AdvertDetailUtils;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.reference.AttentionChannelViewOper;
import com.elrivia.ysb.ui.article.activity.AdDetailsActivity;
import com.elrivia.ysb.ui.article.activity.AdNativeDetailActivity;
import com.elrivia.ysb.ui.article.activity.AdvertStaffActivity;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.article.activity.ProductNoActivity;
import com.elrivia.ysb.ui.article.activity.QuestionnaireActivity;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceAlbumListActivity;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceDetailActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.exponent.activity.ArticleExponentActivity;
import com.elrivia.ysb.ui.findpeer.activity.NewFindPeerActivity;
import com.elrivia.ysb.ui.frameset.adapter.AttentionChannelItemAdapter;
import com.elrivia.ysb.ui.frameset.bundle.AttentionChannelViewBundle;
import com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;
import com.elrivia.ysb.ui.message.activity.InteractionMessageActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.ui.teamdetail.activity.EditorialAndTeamActivity;
import com.elrivia.ysb.view.dialog.StandardDialog;
import com.elrivia.ysb.view.popupwindow.RecommendPopupWindow;
import com.elrivia.ysb.view.popupwindow.RightHintPopupWindow;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 关注
 */

@InjectLayout(R.layout.fragment_attention_channel)
@MarkRefresh
public class AttentionChannelFragment extends ReferenceItemFragment {

    // AspectJ 织入使用的连接点
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Join-point descriptors are built once by ajc$preClinit: tjp_0 describes requestAttentionList
     * and tjp_1 describes getConcernListFromDatabase. Each call turns one of them into a runtime
     * JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;

    /**
     * Wrapper around the AttentionChannelViewBundle that the component's fillViewBundle creates;
     * getThis() gives the views. push, scrollToTop and onPause check it for null and do nothing
     * while it is unset.
     */
    ViewBundle<AttentionChannelViewBundle> viewBundle;
    /**
     * The list's adapter. mount reads it back from the recycler view after render has asked
     * recyclerLayoutViewOper to set up the list with AttentionChannelItemAdapter.
     */
    RecyclerViewAdapter recyclerViewAdapter;
    /**
     * Shared flux state. data holds values for views and for the parent (VIEW, isNewMessage), post
     * carries the parameters each click handler hands to the next screen, and getOperationData
     * returns a dispatcher's result by key.
     */
    State state;

    /**
     * Created in the component's autowired, which also runs FluxHandler.stateCopy from this
     * fragment into each service.
     */
    @InjectService
    AttentionChannelViewOper viewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    static {
        // Builds the join-point descriptors when the class loads, before any instance can call the
        // two dispatched methods.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Factory records the source file and the class. Each makeSJP describes a method-execution
        // join point by method name, declaring type and void return.
        Factory factory = new Factory("AttentionChannelFragment.java", AttentionChannelFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "requestAttentionList",
                "com.elrivia.ysb.ui.frameset.fragment.AttentionChannelFragment", "", "", "", "void"), 170);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getConcernListFromDatabase",
                "com.elrivia.ysb.ui.frameset.fragment.AttentionChannelFragment", "", "", "", "void"), 185);
    }

    /**
     * Stores the channel id both in fragmentId and in the arguments. constructor reads position
     * back to check whether this page is the one on screen, and the tab listener compares
     * channelId with "A".
     */
    public static AttentionChannelFragment newInstance(String id, int position) {
        AttentionChannelFragment fragment = new AttentionChannelFragment();
        fragment.fragmentId = id;
        Bundle bundle = new Bundle();
        bundle.putString("channelId", id);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Sets activity and referenceFragment first because the dialog check, the tab listener and
        // viewOper.init all use them. The casts assume the host is a FramesetActivity and the
        // parent a ReferenceFragment.
        activity = (FramesetActivity) getActivity();
        //得到fragment父容器对象
        referenceFragment = (ReferenceFragment) getParentFragment();
        // Publishes the view wrapper in state.data under the key VIEW.
        state.data.put("VIEW", viewBundle);
        int position = getArguments().getInt("position");
        // Creates the host's shared StandardDialog only if none exists yet and this page is the
        // pager's current item. For example, with the pager on item 2, the fragment at position 0
        // skips this step.
        if (null == activity.standardDialog && referenceFragment.viewBundle.getThis().pager.getCurrentItem() == position) {
            activity.standardDialog = new StandardDialog(getActivity());
            activity.dialogs.add(activity.standardDialog);
        }
        // A tab tap scrolls this list to the top and reloads it only when this fragment's channel
        // id is "A" and the stored NEW_QUESTION count is above zero. Any other tap does nothing
        // here.
        referenceFragment.viewBundle.getThis().tabs.setItemClickListener((position1, view) -> {
            if ("A".equals(getArguments().getString("channelId")) && SharedPreferenceUtil.getValueInt("NEW_QUESTION") > 0) {
                scrollToTop(true);
            }
        });
        // Runs last, after the activity, parent, state entry and dialog have been set up.
        viewOper.init(this, viewBundle.getThis(), activity);
    }

    @Override
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Sets the recycler view up vertically with AttentionChannelItemAdapter as its item
        // adapter, which mount then reads back.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, AttentionChannelItemAdapter.class, null);
    }

    @Override
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // The adapter is read twice: once into the field used by the delayed check below, and once
        // locally for the null-guarded reset of the refresh state and the scroll position.
        recyclerViewAdapter = (RecyclerViewAdapter) viewBundle.getThis().recyclerView.getAdapter();
        RecyclerView.Adapter adapter = viewBundle.getThis().recyclerView.getAdapter();
        if (null != adapter) {
            ((RecyclerViewAdapter) adapter).setRefreshState();
            viewBundle.getThis().scrollview.scrollTo(0,0);
        }
        // After 500 ms, the path depends on whether the list already holds items. With items it
        // only requests the network list. When empty it takes the database path, which shows
        // stored rows and then also requests the network list. Example: a first mount with 0 items
        // calls getConcernListFromDatabase; a later mount with 12 items calls
        // requestAttentionList.
        viewBundle.getThis().recyclerView.postDelayed(() -> {
            if (recyclerViewAdapter.getItemCount() > 0) {
                requestAttentionList();
            } else {
                getConcernListFromDatabase();
            }
        }, 500);

    }

    /**
     * Body of requestAttentionList, run through AjcClosure1's run when the aspect invokes the
     * closure. It reads the QUERY_CONCERN_LIST rows from state and switches between the list,
     * empty and no-network views. It then updates the state, closes the host's dialog, and after
     * 1000 ms tells viewOper that scrolling has stopped.
     */
    static final void requestAttentionList_aroundBody0(AttentionChannelFragment fragment, JoinPoint point) {
        List<AttentionListVo> infoVoList = fragment.state.getOperationData("QUERY_CONCERN_LIST").rows();
        fragment.checkConcernListIsEmpty(infoVoList);
        fragment.state.update();
        fragment.activity.finishDialog();
        fragment.viewBundle.getThis().recyclerView.postDelayed(() -> fragment.viewOper.scrollStop(), 1000);
    }

    @AopDispatcher(QueryConcernListDispatcher.class)
    public void requestAttentionList() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new AttentionChannelFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body of getConcernListFromDatabase, run through AjcClosure3. Stored rows, when there are
     * any, are loaded at once and the dialog is closed. With zero rows, the list and the dialog
     * are left to requestAttentionList. requestAttentionList is called in both cases to fetch
     * fresh data.
     */
    static final void getConcernListFromDatabase_aroundBody2(AttentionChannelFragment fragment, JoinPoint point) {
        List<AttentionListVo> databaseRows = fragment.state.getOperationData("QUERY_CONCERN_LIST").rows();
        if (databaseRows.size() > 0) {
            fragment.activity.finishDialog();
            // 数据库中已有数据时先加载显示
            fragment.recyclerViewAdapter.load(databaseRows);
        }
        // 调用大接口刷新数据
        fragment.requestAttentionList();
    }

    /**
     * Uses the same wrapping as requestAttentionList, but with ajc$tjp_1, AjcClosure3 and
     * ConcernListDatabaseDispatcher.
     */
    @AopDispatcher(ConcernListDatabaseDispatcher.class)
    void getConcernListFromDatabase() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new AttentionChannelFragment$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * A refresh only re-reads the notices through push; it does not request the list again.
     */
    @Override
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {
        push();
    }


    /**
     * Mirrors the stored per-user notices into the views. A pending comment message shows the
     * banner and the title-bar dot, and an audit notice shows the dot. The parent's state gets
     * isExistNewMessage and isExistNewAudit either way. Both keys end with the logged-in servId,
     * so servId 42 reads ARTICLE_COMMENT_MESSAGE_DATA_42 and ARTICLE_AUDIT_MESSAGE_42.
     */
    @Override
    @InjectCycle(InjectCycle.CycleType.PUSH)
    public void push() {
        // Nothing is updated until the view wrapper is set.
        if (null != viewBundle) {
            // 评论消息
            String message = SharedPreferenceUtil.getValue("ARTICLE_COMMENT_MESSAGE_DATA_" + ServShareData.loginInfoVo().servId);
            if (!TextUtils.isEmpty(message)) {
                // isNowMessage and the state's isNewMessage are kept in step, so both say whether
                // the banner is showing.
                isNowMessage = true;
                state.data.put("isNewMessage", true);
                // The stored text is parsed as the JSON of an InteractionMessagePushVo. Its size
                // both picks the plural form and fills in the count, so a size of 3 formats
                // str_new_message's form for 3 with the number 3.
                InteractionMessagePushVo interactionMessagePushVo = new Gson().fromJson(message, InteractionMessagePushVo.class);
                viewBundle.getThis().pll_news.setVisibility(View.VISIBLE);
                ImageLoader.loadHeader(interactionMessagePushVo.getServIcon()).into(viewBundle.getThis().biv_news_head);
                viewBundle.getThis().biv_news_num.setText(getActivity().getResources().getQuantityString(R.plurals.str_new_message, interactionMessagePushVo.getSize(), interactionMessagePushVo.getSize()));
                //显示小红点
                referenceFragment.viewBundle.getThis().ctb_title_bar.showReadRound();
                referenceFragment.state.data.put("isExistNewMessage", true);
            } else {
                isNowMessage = false;
                state.data.put("isNewMessage", false);
                viewBundle.getThis().pll_news.setVisibility(View.GONE);
                referenceFragment.state.data.put("isExistNewMessage", false);
            }
            // 文章审核消息
            boolean auditMessage = SharedPreferenceUtil.getValueBoolean("ARTICLE_AUDIT_MESSAGE_" + ServShareData.loginInfoVo().servId);
            if (auditMessage) {
                //显示小红点
                referenceFragment.viewBundle.getThis().ctb_title_bar.showReadRound();
                referenceFragment.state.data.put("isExistNewAudit", true);
            } else {
                referenceFragment.state.data.put("isExistNewAudit", false);
            }
            // The title-bar dot is hidden only when neither notice is pending; either one alone
            // keeps the dot shown by the branches above.
            if (TextUtils.isEmpty(message) && !auditMessage) {
                referenceFragment.viewBundle.getThis().ctb_title_bar.goneReadRound();
            }
            // This only shows tab 0's dot and never hides it here. removeRedPoint hides it when it
            // clears NEW_QUESTION.
            if (SharedPreferenceUtil.getValueInt("NEW_QUESTION") > 0) {
                referenceFragment.viewBundle.getThis().tabs.showRedRound(0);
            }
            //发送广播
            Intent intent = new Intent("MAIN_REFERENCE");
            ContextHandler.getApplication().sendBroadcast(intent);
            // The scroll-state reset is posted 100 ms later on the recycler view and skipped while
            // the service is unset.
            if (null != viewOper) {
                //重置滑动状态为停止
                viewBundle.getThis().recyclerView.postDelayed(() -> viewOper.scrollStop(), 100);
            }
        }
    }

    /**
     * 点击消息
     */
    @Override
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_news, R.id.tv_find_colleague})
    void clickMessage(View view) {
        // Clicks count only while the foreground activity's class is exactly FramesetActivity. A
        // subclass or any other screen on top makes this handler, and each one below with the same
        // check, return without action.
        if (!ContextHandler.currentActivity().getClass().equals(FramesetActivity.class)) {
            return;
        }
        switch (view.getId()) {
            case R.id.pll_news:
                // Opens the interaction message screen for three message types, passed as a list
                // under FieldContent.messageTypeArr.
                List<String> questionArr = new ArrayList<>();
                questionArr.add("A_ANSWER");
                questionArr.add("ARTICLE");
                questionArr.add("ADVERT");
                state.post.put(FieldContent.messageTypeArr, questionArr);
                ContextHandler.goForward(InteractionMessageActivity.class, false, state);
                break;
            case R.id.tv_find_colleague:
                ContextHandler.goForward(NewFindPeerActivity.class);
                break;
        }
    }

    @Override
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.biv_head, R.id.pll_artical, R.id.pll_super_remark, R.id.tv_name, R.id.tv_reply_name, R.id.tv_exponent, R.id.tv_team_num, R.id.tv_auditor_name, R.id.tv_spread_people})
    void clickItemView(final RecyclerViewAdapter adapter) {
        if (!ContextHandler.currentActivity().getClass().equals(FramesetActivity.class)) {
            return;
        }
        // The tapped row's item. Which of its fields is used depends on the clicked view and, for
        // the head and auditor name, on concernType.
        final AttentionListVo attentionListVo = (AttentionListVo) adapter.vo();
        switch (adapter.clickView.getId()) {
            case R.id.biv_head:
            case R.id.tv_auditor_name:
                // Each concern type reads a different nested object: eduContentInfo, articleInfo,
                // questionInfo or advertInfo. A type not listed opens nothing.
                switch (attentionListVo.concernType) {
                    case "EDUCONTENT":
                        // Conference albums open the conference by publisher id. Any other
                        // education content opens the publisher's personal page with sourceType
                        // "1", as the other personal-page links do.
                        if ("ACADEMIC_CONFERENCE_ALBUM".equals(attentionListVo.eduContentInfo.getType())) {
                            state.post.put("academicConferenceId", attentionListVo.eduContentInfo.getPublisherId());
                            ContextHandler.goForward(AcademicConferenceDetailActivity.class, state);
                        } else {
                            state.post.put("servId", attentionListVo.eduContentInfo.getPublisherId());
                            state.post.put("sourceType", "1");
                            ContextHandler.goForward(PersonalDetailActivity.class, state);
                        }
                        break;
                    case "ARTICLE":
                        state.post.put("servId", attentionListVo.articleInfo.auditorServId);
                        state.post.put("sourceType", "1");
                        ContextHandler.goForward(PersonalDetailActivity.class, state);
                        break;
                    case "ZONE":
                        state.post.put("servId", attentionListVo.questionInfo.servId);
                        state.post.put("sourceType", "1");
                        ContextHandler.goForward(PersonalDetailActivity.class, state);
                        break;
                    case "SPREADPLAN":
                        state.post.put("chatId", attentionListVo.advertInfo.chatId);
                        ContextHandler.goForward(ProductNoActivity.class, state);
                        break;
                }
                break;
            // The article view opens its details, while the super-remark and exponent views open
            // its exponent page; both take articleId from articleInfo.
            case R.id.pll_artical:
                state.post.put("articleId", attentionListVo.articleInfo.getArticleId());
                ContextHandler.goForward(ArticleDetailsActivity.class, false, state);
                break;
            case R.id.pll_super_remark:
            case R.id.tv_exponent:
                state.post.put("articleId", attentionListVo.articleInfo.getArticleId());
                ContextHandler.goForward(ArticleExponentActivity.class, false, state);
                break;
            case R.id.tv_name:
                // The commenter (servId) and the replied-to person (refServId) each open on the
                // personal page.
                ArticleCommentVo articleCommentVo = (ArticleCommentVo) adapter.vo();
                state.post.put("servId", articleCommentVo.getServId());
                state.post.put("sourceType", "1");
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
            case R.id.tv_reply_name:
                ArticleCommentVo articleReplyVo = (ArticleCommentVo) adapter.vo();
                state.post.put("servId", articleReplyVo.getRefServId());
                state.post.put("sourceType", "1");
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
            case R.id.tv_team_num:
                // Only articles whose team type is TEAM open the editorial team page; for other
                // team types the tap does nothing.
                if ("TEAM".equals(attentionListVo.articleInfo.getTeamType())) {
                    state.post.put("servId", attentionListVo.articleInfo.getAuditorServId());
                    ContextHandler.goForward(EditorialAndTeamActivity.class, false, state);
                }
                break;
            case R.id.tv_spread_people:
                if ("SPREADPLAN".equals(attentionListVo.concernType)) {
                    // Exactly one promoter opens that person's page directly; zero or several open
                    // the staff list for the advert.
                    if (attentionListVo.advertInfo.staffArr.size() == 1) {
                        state.post.put("servId", attentionListVo.advertInfo.staffArr.get(0).servId);
                        state.post.put("sourceType", "1");
                        state.post.put("FROM_ADVERT_STAFF", true);
                        ContextHandler.goForward(PersonalDetailActivity.class, state);
                        // The flag is removed right after navigating, so later screens opened with
                        // the same state.post do not inherit it.
                        state.post.remove("FROM_ADVERT_STAFF");
                    } else {
                        state.post.put("advertId", attentionListVo.advertInfo.advertId);
                        ContextHandler.goForward(AdvertStaffActivity.class, state);
                    }
                }
                break;
        }
    }

    @Override
    @InjectIdentification
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.fl_comment, R.id.iv_show_more, R.id.iv_spread})
    void clickItemShowPrompt(RecyclerViewAdapter adapter) {
        // Comment, more and spread taps are passed to viewOper together with the recycler view;
        // the more and spread buttons open the same popup.
        switch (adapter.clickView.getId()) {
            case R.id.fl_comment:
                viewOper.clickComment(viewBundle.getThis().recyclerView, adapter);
                break;
            case R.id.iv_show_more:
                viewOper.showPopWindow(viewBundle.getThis().recyclerView, adapter);
                break;
            case R.id.iv_spread:
                viewOper.showPopWindow(viewBundle.getThis().recyclerView, adapter);
                break;
        }
    }

    @Override
    @InjectIdentification
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.tv_article_comment, R.id.pll_artical, R.id.fl_comment, R.id.pll_question_content})
    void longClickItemView(RecyclerViewAdapter adapter) {
        if (!ContextHandler.currentActivity().getClass().equals(FramesetActivity.class)) {
            return;
        }
        switch (adapter.clickView.getId()) {
            case R.id.fl_comment:
                // The concern type is read from the item at upOneLevelPosition in upOneLevelData,
                // not from adapter.vo(). It selects the code handed to showCopyAndDeleteDialog:
                // ARTICLE 14, ZONE 13, EDUCONTENT 21, anything else 15. An article comment text
                // uses 12.
                AttentionListVo attentionListVo = (AttentionListVo) adapter.upOneLevelData.get(adapter.upOneLevelPosition);
                if ("ARTICLE".equals(attentionListVo.concernType)) {
                    viewOper.showCopyAndDeleteDialog(adapter, viewBundle.getThis().recyclerView, 14);
                } else if ("ZONE".equals(attentionListVo.concernType)) {
                    viewOper.showCopyAndDeleteDialog(adapter, viewBundle.getThis().recyclerView, 13);
                } else if ("EDUCONTENT".equals(attentionListVo.concernType)) {
                    viewOper.showCopyAndDeleteDialog(adapter, viewBundle.getThis().recyclerView, 21);
                } else {
                    viewOper.showCopyAndDeleteDialog(adapter, viewBundle.getThis().recyclerView, 15);
                }
                break;
            case R.id.tv_article_comment:
                viewOper.showCopyAndDeleteDialog(adapter, viewBundle.getThis().recyclerView, 12);
                break;
            case R.id.pll_artical:
                viewOper.showCollectDialog(adapter);
                break;
            case R.id.pll_question_content:
                viewOper.showForwardAndCopyDialog(adapter);
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.pll_question_item, R.id.iv_image, R.id.pll_question_content})
    void questionClick(RecyclerViewAdapter<AttentionListVo> adapter) {
        if (!ContextHandler.currentActivity().getClass().equals(FramesetActivity.class)) {
            return;
        }
        switch (adapter.clickView.getId()) {
            // The question item falls through to the content case, so both open
            // AcademicSpaceDetailsActivity. isMyAcademicSpace is true only when the question's
            // servId equals the logged-in servId.
            case R.id.pll_question_item:
                //查看问题详情
            case R.id.pll_question_content:
                state.post.put(FieldContent.servZoneId, adapter.vo().questionInfo.servZoneId);
                state.post.put(FieldContent.isMyAcademicSpace, ServShareData.loginInfoVo().servId.equals(adapter.vo().questionInfo.servId));
                ContextHandler.goForward(AcademicSpaceDetailsActivity.class, state);
                break;
            case R.id.iv_image:
                //查看大图
                AttentionListVo attentionListVo = adapter.vo();
                IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(attentionListVo.questionInfo.content, IMMessageContentVo.class);
                String imageMsg = GsonUtil.gsonString(imMessageContentVo.custom);
                MessageDetailsZoneVo messageZoneVo = GsonUtil.gsonToBean(imageMsg, MessageDetailsZoneVo.class);
                // 设置查看大图携带的参数
                List<ImageContentVo> infoVoList = new ArrayList<>();
                ImageContentVo info = new ImageContentVo();
                info.setImageObjKey(messageZoneVo.imageObjKeyArr.get(0));
                info.setOssType("PERM");
                if (null != messageZoneVo.imageOrigSizeArr && !messageZoneVo.imageOrigSizeArr.isEmpty()) {
                    info.imageOrigSize = (messageZoneVo.imageOrigSizeArr.get(0));
                }
                infoVoList.add(info);
                state.post.put("imageList", infoVoList);
                // Animation data is keyed by preview index, here 0 for the single image, and
                // starts from the tapped view.
                Map<Integer, ImageAnimDataVo> imageAnimData = new HashMap<>();
                imageAnimData.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), adapter.clickView));
                state.post.put("IMAGE_ANIM_DATA", imageAnimData);
                ContextHandler.goForward(PreviewImageActivity.class, state);
                // The transition override comes right after the preview is started, so it applies
                // to that activity change.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
                break;
        }

    }

    //点击广告
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.pfl_article, R.id.iv_common_image, R.id.adv_base_player, R.id.adv_full_player, R.id.adv_full_image, R.id.iv_card, R.id.pll_card, R.id.constraintLayout_native_base, R.id.constraintLayout_native_full, R.id.pll_survey, R.id.pll_recommend})
    void advertiseOnClick(RecyclerViewAdapter<AttentionListVo> adapter) {
        if (!ContextHandler.currentActivity().getClass().equals(FramesetActivity.class)) {
            return;
        }
        switch (adapter.clickView.getId()) {
            case R.id.pfl_article:
            case R.id.iv_common_image:
            case R.id.adv_base_player:
            case R.id.adv_full_player:
            case R.id.adv_full_image:
            case R.id.iv_card:
            case R.id.pll_card:
            case R.id.constraintLayout_native_base:
            case R.id.iv_native_full_cover:
            case R.id.constraintLayout_native_full:
            case R.id.pll_survey:
                // The advert's show type picks the screen. Image, text, video and link types open
                // AdDetailsActivity by advertId, and native audio and video types open
                // AdNativeDetailActivity with the show-info JSON. SURVEY opens the questionnaire
                // sliding in from the bottom; other types do nothing.
                switch (adapter.vo().advertInfo.advertShowType) {
                    case "BASE_IMG":
                    case "FULL_IMG":
                    case "COMMON_TEXT":
                    case "COMMON_VIDEO":
                    case "COMMON_FULL_TEXT":
                    case "BASE_VIDEO":
                    case "FULL_VIDEO":
                    case "GRAPHIC_LINK":
                        state.post.put("advertId", adapter.vo().advertInfo.advertId);
                        AdvertDetailUtils.goForwardAdvertDetails(AdDetailsActivity.class, false, state);
                        break;
                    case "BASE_AUDIO_NATIVE":
                        //视频，音频原生页面
                    case "BASE_VIDEO_NATIVE":
                        AdNativeDetailActivity.goForward(activity, adapter.clickView, adapter.vo().advertInfo.advertShowInfo.json, adapter.vo().advertInfo.advertId);
                        break;
                    //视频全屏，音频全屏原生页面
                    case "FULL_VIDEO_NATIVE":
                    case "FULL_AUDIO_NATIVE":
                        AdNativeDetailActivity.goForward(activity, adapter.clickView, adapter.vo().advertInfo.advertShowInfo.json, adapter.vo().advertInfo.advertId);
                        break;
                    case "SURVEY":
                        // 调查问卷
                        state.post.put("advertId", adapter.vo().advertInfo.advertId);
                        ContextHandler.goForward(QuestionnaireActivity.class, false, state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                        break;
                }
                break;
            // The recommendation line only shows a popup anchored on the tapped view.
            case R.id.pll_recommend:
                // 推荐语
                new RecommendPopupWindow(adapter).showPopupWindow(adapter.clickView);
                break;
        }
    }

    /***
     * 继续教育
     * @param adapter
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.pll_edu_item,
            R.id.ll_edu_voice,
            R.id.ll_edu_file,
            R.id.ll_edu_questionnaire,
            R.id.iv_edu_video_cover,
            R.id.ll_third_live,
            R.id.tv_edu_title,
            R.id.iv_edu_image,
            R.id.ll_photo,
            R.id.ll_other_live,
            R.id.ll_album,
            R.id.rl_third_live_full})
    void eduOnClick(final RecyclerViewAdapter<AttentionListVo> adapter) {
        if (!ContextHandler.currentActivity().getClass().equals(FramesetActivity.class)) {
            return;
        }
        // Read once for the type switches; the id cases read eduContentInfo again through
        // adapter.vo().
        final EduContentInfoVo eduContentInfoVo = adapter.vo().eduContentInfo;
        switch (adapter.clickView.getId()) {
            // All five content cases fall through to one branch, which sets SHOW_SOURCE and opens
            // the detail screen by eduContentId.
            case R.id.pll_edu_item:
                //继续教育文本
            case R.id.ll_edu_voice:
                //继续教育音频
            case R.id.ll_edu_file:
                //继续教育文件
            case R.id.ll_edu_questionnaire:
                //继续教育问卷
            case R.id.iv_edu_video_cover:
                //视频封面
                state.post.put("SHOW_SOURCE", true);
                state.post.put(FieldContent.eduContentId, adapter.vo().eduContentInfo.eduContentId);
                ContextHandler.goForward(ContinueEduDetailActivity.class, state);
                break;
            // The id is stored before the type switch, so a type outside the three live types
            // leaves it in state.post without opening anything. Third-party and video live open
            // the video screen and audio live opens the audio screen. Each animates from the
            // iv_live_cover view inside the tapped item.
            case R.id.ll_third_live:
                //直播
                state.post.put(FieldContent.eduContentId, adapter.vo().eduContentInfo.eduContentId);
                switch (eduContentInfoVo.getType()) {
                    case "EDU_THIRD_PARTY_LIVE":
                        //三方直播
                        LiveVideoDetailActivity.goForwardAnim(getActivity(), state, adapter.clickView.findViewById(R.id.iv_live_cover));
                        break;
                    case "EDU_VIDEO_LIVE":
                        //直播
                        LiveVideoDetailActivity.goForwardAnim(getActivity(), state, adapter.clickView.findViewById(R.id.iv_live_cover));
                        break;
                    case "EDU_AUDIO_LIVE":
                        //直播
                        LiveAudioDetailActivity.goForwardAnim(getActivity(), state, adapter.clickView.findViewById(R.id.iv_live_cover));
                        break;
                }
                break;
            case R.id.tv_edu_title:
                //点击标题进入继续教育详情
                state.post.put(FieldContent.eduId, adapter.vo().eduContentInfo.eduId);
                ContextHandler.goForward(ContinueEducationActivity.class, state);
                break;
            case R.id.iv_edu_image:
                //图片放大
                IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(eduContentInfoVo.content, IMMessageContentVo.class);
                // 设置查看大图携带的参数
                List<ImageContentVo> imageContentVoList = new ArrayList<>();
                ImageContentVo contentVo = new ImageContentVo();
                contentVo.setOssType("PERM");
                // IMAGE content holds one key in a MessageDetailsImageVo. IMAGE_TEXT holds an
                // array in a MessageDetailsZoneVo, of which the first key and size are used. Any
                // other type sends an entry with no key set.
                switch (eduContentInfoVo.type) {
                    case "IMAGE":
                        MessageDetailsImageVo messageImageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsImageVo.class);
                        contentVo.setImageObjKey(messageImageVo.getImageObjKey());
                        break;
                    case "IMAGE_TEXT":
                        MessageDetailsZoneVo messageZoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsZoneVo.class);
                        contentVo.setImageObjKey(messageZoneVo.imageObjKeyArr.get(0));
                        if (null != messageZoneVo.imageOrigSizeArr && !messageZoneVo.imageOrigSizeArr.isEmpty()) {
                            contentVo.imageOrigSize = (messageZoneVo.imageOrigSizeArr.get(0));
                        }
                        break;
                }

                imageContentVoList.add(contentVo);
                state.post.put("imageList", imageContentVoList);
                Map<Integer, ImageAnimDataVo> imageAnimData = new HashMap<>();
                imageAnimData.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), adapter.clickView));
                state.post.put("IMAGE_ANIM_DATA", imageAnimData);
                ContextHandler.goForward(PreviewImageActivity.class, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
                break;
            // Album-photo and other-organization live items only show a hint popup on the tapped
            // view.
            case R.id.ll_photo:
                //图谱
                RightHintPopupWindow systemPopupWindow = new RightHintPopupWindow(getActivity(), getString(R.string.str_album_hint_message));
                systemPopupWindow.showPopupWindow(adapter.clickView);
                break;
            case R.id.ll_other_live:
                //其他机构直播
                RightHintPopupWindow rightHintPopupWindow = new RightHintPopupWindow(getActivity(), getString(R.string.str_live_hint_message));
                rightHintPopupWindow.showPopupWindow(adapter.clickView);
                break;
            // Conference albums open the album list sliding in from the bottom.
            case R.id.ll_album:
                //学术会议 图集
                state.post.put(FieldContent.eduContentId, adapter.vo().eduContentInfo.eduContentId);
                ContextHandler.goForward(AcademicConferenceAlbumListActivity.class, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            // Works like the live case above, but the shared view is iv_live_cover_full.
            case R.id.rl_third_live_full:
                //第三方直播
                state.post.put(FieldContent.eduContentId, adapter.vo().eduContentInfo.eduContentId);
                switch (eduContentInfoVo.getType()) {
                    case "EDU_THIRD_PARTY_LIVE":
                        //三方直播
                        LiveVideoDetailActivity.goForwardAnim(getActivity(), state, adapter.clickView.findViewById(R.id.iv_live_cover_full));
                        break;
                    case "EDU_VIDEO_LIVE":
                        //直播
                        LiveVideoDetailActivity.goForwardAnim(getActivity(), state, adapter.clickView.findViewById(R.id.iv_live_cover_full));
                        break;
                    case "EDU_AUDIO_LIVE":
                        //直播
                        LiveAudioDetailActivity.goForwardAnim(getActivity(), state, adapter.clickView.findViewById(R.id.iv_live_cover_full));
                        break;
                }
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.pll_edu_item,
            R.id.ll_edu_voice,
            R.id.ll_edu_file,
            R.id.ll_edu_questionnaire,
            R.id.ll_third_live,
            R.id.rl_third_live_full,
            R.id.ll_album})
    void eduOnLoneClick(RecyclerViewAdapter<AttentionListVo> adapter) {
        // Every listed id falls through to the forward-and-copy dialog; unlike eduOnClick, this
        // handler does not check the foreground activity.
        switch (adapter.clickView.getId()) {
            case R.id.pll_edu_item:
                //继续教育文本
            case R.id.ll_edu_voice:
                //继续教育音频
            case R.id.ll_edu_file:
                //继续教育文件
            case R.id.ll_edu_questionnaire:
                //继续教育问卷
            case R.id.ll_third_live:
                //直播
            case R.id.ll_album:
                //图集
            case R.id.rl_third_live_full:
                //第三方直播
                viewOper.showForwardAndCopyDialog(adapter);
        }
    }


    /**
     * Scrolls to the top and, when isReload is true, starts a pull-to-refresh. Before autoRefresh,
     * the refresh layout's private mState field is set to RefreshState.None by reflection.
     * getDeclaredFields lists only fields declared on the layout's runtime class, so a field
     * inherited from a superclass would not be found and the reset would be skipped. A reflection
     * error is printed, and autoRefresh is still called.
     */
    @Override
    public void scrollToTop(boolean isReload) {
        if (null != viewBundle) {
            viewBundle.getThis().scrollview.scrollTo(0, 0);
            if (isReload) {
                Class aClass = viewBundle.getThis().smartRefreshLayout.getClass();
                try {
                    Field[] fields = aClass.getDeclaredFields();
                    for (Field field : fields) {
                        if ("mState".equals(field.getName())) {
                            field.setAccessible(true);
                            field.set(viewBundle.getThis().smartRefreshLayout, RefreshState.None);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtil.testInfo("mState======>>" + viewBundle.getThis().smartRefreshLayout.getState());
                viewBundle.getThis().smartRefreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Each time the fragment pauses, it stops video playback and ends any running refresh or
     * load-more animation, each step only if its holder is set.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (null != viewOper){
            viewOper.videoPlayStop();
        }
        if (null != viewBundle) {
            viewBundle.getThis().smartRefreshLayout.finishRefresh();
            viewBundle.getThis().smartRefreshLayout.finishLoadmore();
        }
    }

    /**
     * Chooses which of the list, the empty view and the no-network panel shows. Online, the
     * no-network panel is hidden and an empty list shows the empty view instead of the list.
     * Offline, only a null or empty list switches to the no-network panel; with rows already
     * loaded, the views stay as they are. Example: offline with 0 rows shows pll_no_network;
     * offline with 5 rows changes nothing.
     */
    public void checkConcernListIsEmpty(List<AttentionListVo> infoVoList) {
        //判断是否已断网
        if (NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
            viewBundle.getThis().pll_no_network.setVisibility(View.GONE);
            //判断数据是否获取
            if (infoVoList.isEmpty()) {
                viewBundle.getThis().recyclerView.setVisibility(View.GONE);
                viewBundle.getThis().ll_empty.setVisibility(View.VISIBLE);
            } else {
                viewBundle.getThis().recyclerView.setVisibility(View.VISIBLE);
                viewBundle.getThis().ll_empty.setVisibility(View.GONE);
            }
        } else {
            //已断网
            if (null == infoVoList || infoVoList.size() == 0) {
                //刷新失败 且无数据
                viewBundle.getThis().recyclerView.setVisibility(View.GONE);
                viewBundle.getThis().ll_empty.setVisibility(View.GONE);
                viewBundle.getThis().pll_no_network.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Acts only while this fragment is visible to the user. It hides tab 0's dot and stores
     * NEW_QUESTION as 0, which stops push from showing the dot and the tab listener from
     * reloading. It then sends MAIN_REFERENCE.
     */
    public void removeRedPoint() {
        if (getUserVisibleHint()) {
            referenceFragment.viewBundle.getThis().tabs.goneReadRound(0);
            SharedPreferenceUtil.push("NEW_QUESTION", 0);
            //发送广播
            Intent intent = new Intent("MAIN_REFERENCE");
            ContextHandler.getApplication().sendBroadcast(intent);
        }
    }
}
