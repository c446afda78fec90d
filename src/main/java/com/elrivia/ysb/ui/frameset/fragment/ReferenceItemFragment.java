/*
 * Shows one channel page of the reference screen: a horizontal journal strip, a vertical article
 * list, a new-message banner and empty or offline placeholders. The constructor hook reads the
 * channel arguments into shared state and schedules the journal request, and render attaches the
 * article adapter. After a 500 ms delay, mount shows cached articles first when the list is empty
 * and then requests fresh ones. The @AopDispatcher methods read their rows from state operation
 * data and set view visibility from them. push mirrors the stored message and audit flags for the
 * logged-in user on the parent ReferenceFragment, and the click handlers post values into state
 * before navigating.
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
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.AdvertisingUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.push.InteractionMessagePushVo;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleListVo;
import com.elrivia.ysb.model.vo.JournalListVo;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleListDbDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.JournalListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.reference.ReferenceItemViewOper;
import com.elrivia.ysb.ui.addchannel.activity.AddChannelNewActivity;
import com.elrivia.ysb.ui.addchannel.activity.RecommendOptimizeActivity;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.exponent.activity.ArticleExponentActivity;
import com.elrivia.ysb.ui.frameset.adapter.ArticalItemAdapter;
import com.elrivia.ysb.ui.frameset.adapter.JournalItemAdapter;
import com.elrivia.ysb.ui.frameset.bundle.ReferenceItemViewBundle;
import com.elrivia.ysb.ui.journal.activity.JournalActivity;
import com.elrivia.ysb.ui.message.activity.InteractionMessageActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.teamdetail.activity.ChannelEditorialActivity;
import com.elrivia.ysb.ui.teamdetail.activity.EditorialAndTeamActivity;
import com.elrivia.ysb.view.dialog.StandardDialog;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 参考fragment下item
 */
@InjectLayout(R.layout.fragment_reference_item)
@MarkRefresh
public class ReferenceItemFragment extends BaseFragment {
    /**
     * Both view operators are filled in by the component's autowired step before the constructor
     * hook uses them.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    public ReferenceItemViewOper referenceItemViewOper;
    /**
     * Holds the ReferenceItemViewBundle created by the component's fillViewBundle; methods guarded
     * by a null check on it do nothing until it is set.
     */
    ViewBundle<ReferenceItemViewBundle> viewBundle;
    /**
     * Shared flux state: data holds channel and view values, post carries values to the next
     * activity, and getOperationData returns rows for named queries.
     */
    State state;
    private String channelId;
    private String channelName;

    public FramesetActivity activity;
    /**
     * Because the field is static, every channel page shares the ReferenceFragment resolved most
     * recently in constructor, and push and clickMessage write through it.
     */
    public static ReferenceFragment referenceFragment;
    /**
     * Stays true while the new-message banner is shown; requestJournal then keeps the journal
     * strip from being shown.
     */
    public boolean isNowMessage;
    /**
     * Cached in mount from the article list; the delayed task and requestDataForDb use it, so they
     * rely on render having set an adapter first.
     */
    RecyclerViewAdapter recyclerViewAdapter;
    private boolean isHaveJournal;

    /**
     * Builds a page for one channel. The id also becomes fragmentId, and constructor reads the
     * arguments back. childPosition is the page index that is compared with the parent pager's
     * current item.
     */
    public static ReferenceItemFragment newInstance(String channelId, String channelName, int childPosition, boolean isHaveJournal) {
        ReferenceItemFragment referenceItemFragment = new ReferenceItemFragment();
        referenceItemFragment.fragmentId = channelId;
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString(FieldContent.channelName, channelName);
        bundle.putBoolean(FieldContent.isHaveJournal, isHaveJournal);
        bundle.putInt("position", childPosition);
        referenceItemFragment.setArguments(bundle);
        return referenceItemFragment;
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        activity = ((FramesetActivity) getActivity());
        // Looks up the ReferenceFragment's index by class name in the activity's fragmentMap, then
        // takes that instance from fragmentArr.
        referenceFragment = (ReferenceFragment) ((FramesetActivity) getActivity()).framesetViewOper.fragmentArr[((FramesetActivity) getActivity()).framesetViewOper.fragmentMap.get(ReferenceFragment.class.getName())];
        int position = getArguments().getInt("position");

        // Only the page the pager currently shows creates the loading dialog, and only when the
        // activity has none yet. For example, with position 2 and current item 0 no dialog is
        // made. requestArticle and requestDataForDb close it through finishDialog.
        if (activity.standardDialog == null&&referenceFragment.viewBundle.getThis().pager.getCurrentItem()==position) {
            activity.standardDialog = new StandardDialog(getActivity());
            activity.dialogs.add(activity.standardDialog);
        }

        channelId = getArguments().getString("channelId");
        channelName = getArguments().getString(FieldContent.channelName);
        state.data.put("channelId", channelId);
        // A missing argument defaults to true, so the journal strip is requested unless it is
        // explicitly disabled.
        isHaveJournal = getArguments().getBoolean(FieldContent.isHaveJournal, true);
        referenceItemViewOper.init(viewBundle.getThis(), isHaveJournal, (FramesetActivity) getActivity());
        state.data.put("VIEW", viewBundle.getThis());
        // The page starts as online; requestArticle unboxes this value, so it has to be present
        // before any article request.
        state.data.put("isNetWork", true);
        // Posts the journal request 500 ms later on the journal view's queue, and skips it for
        // channels without journals.
        if (isHaveJournal) viewBundle.getThis().rlv_journal.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestJournal();
            }
        }, 500);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Attaches an ArticalItemAdapter with no initial data; mount reads this adapter back
        // later.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rlv_artical, ArticalItemAdapter.class, null);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        if (viewBundle != null) {
            recyclerViewAdapter = (RecyclerViewAdapter) viewBundle.getThis().rlv_artical.getAdapter();
            RecyclerView.Adapter adapter = viewBundle.getThis().rlv_artical.getAdapter();
            // When an adapter is already present, mounting resets its refresh state and scrolls
            // the page back to the top.
            if (adapter != null) {
                ((RecyclerViewAdapter) adapter).setRefreshState();
                viewBundle.getThis().scrollview.scrollTo(0, 0);
            }
            viewBundle.getThis().rlv_artical.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A non-empty list means content is already shown, so only fresh data is
                    // requested; an empty list tries the cached rows first.
                    if (recyclerViewAdapter.getItemCount() > 0) {
                        requestArticle();
                    } else {
                        requestDataForDb();
                    }
                }
            }, 500);
        }
    }

    @AopDispatcher(ArticleListDbDispatcher.class)
    public void requestDataForDb() {
        // Reads the cached query rows. When any exist they are loaded at once and the dialog is
        // closed, and the network request below runs in either case.
        List<ArticleListVo> rows = state.getOperationData("QUERY_ARTICLE_LIST").rows();
        if (rows != null && rows.size() > 0) {
            activity.finishDialog();
            recyclerViewAdapter.load(rows);
        }
        requestArticle();
    }

    @AopDispatcher(JournalListDispatcher.class)
    public void requestJournal() {
        List<JournalListVo> journalListVo = state.getOperationData("QUERY_JOURNAL_LIST").rows();
        // The strip and divider are shown only when journals exist and no message banner is
        // showing. Otherwise only the divider is hidden, and the strip keeps its current
        // visibility.
        if (journalListVo != null && journalListVo.size() > 0 && !isNowMessage) {
            viewBundle.getThis().rlv_journal.setVisibility(View.VISIBLE);
            viewBundle.getThis().v_line.setVisibility(View.VISIBLE);
        } else {
            viewBundle.getThis().v_line.setVisibility(View.GONE);
        }
        // Binds the horizontal adapter even when the list is empty or null.
        recyclerLayoutViewOper.horizontal(viewBundle.getThis().rlv_journal, JournalItemAdapter.class, journalListVo);
    }

    @AopDispatcher(ArticleListDispatcher.class)
    public void requestArticle() {
        // The cast unboxes the value that constructor sets; if the key were missing, unboxing null
        // would throw here.
        boolean isNetWork = (boolean) state.data.get("isNetWork");
        List<ArticleListVo> rows = state.getOperationData("QUERY_ARTICLE_LIST").rows();
        // Online, the empty placeholder and add-channel button replace the content when no rows
        // came back. Offline, the no-network view appears only when there are no rows, so rows
        // already shown stay visible.
        if (isNetWork) {
            viewBundle.getThis().pll_no_network.setVisibility(View.GONE);
            if (rows != null && rows.size() > 0) {
                viewBundle.getThis().pll_journal_and_artical.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_no_attention_data.setVisibility(View.GONE);
                viewBundle.getThis().tv_add_channel.setVisibility(View.GONE);
            } else {
                viewBundle.getThis().pll_journal_and_artical.setVisibility(View.GONE);
                viewBundle.getThis().tv_no_attention_data.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_add_channel.setVisibility(View.VISIBLE);
            }
        } else {
            if (rows == null || rows.size() == 0) {
                viewBundle.getThis().pll_journal_and_artical.setVisibility(View.GONE);
                viewBundle.getThis().tv_no_attention_data.setVisibility(View.GONE);
                viewBundle.getThis().tv_add_channel.setVisibility(View.GONE);
                viewBundle.getThis().pll_no_network.setVisibility(View.VISIBLE);
            }
        }
        // state.update runs whenever the query produced a list, even an empty one.
        if (rows != null) {
            state.update();
        }
        // The dialog is closed after every request, whatever the outcome, and scrollStop runs 1 s
        // later.
        activity.finishDialog();
        viewBundle.getThis().rlv_artical.postDelayed(new Runnable() {
            @Override
            public void run() {
                referenceItemViewOper.scrollStop();
            }
        }, 1000);
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {
        // push runs first, so the banner and title-bar dots reflect the latest stored values
        // before any reload.
        push();
        // This local state is the current activity's flux state, not the fragment's own state
        // field.
        State state = FluxHandler.getState(ContextHandler.currentActivity());
        // Only channel "R" reacts to interestedChannelChanged. The flag is removed before
        // reloading, so each change causes one reload, and both adapters are reset before their
        // requests.
        if (state.data.containsKey("interestedChannelChanged") && ((boolean) state.data.get("interestedChannelChanged")) && "R".equals(channelId)) {
            state.data.remove("interestedChannelChanged");
            ((RecyclerViewAdapter) viewBundle.getThis().rlv_journal.getAdapter()).setRefreshState();
            requestJournal();
            ((RecyclerViewAdapter) viewBundle.getThis().rlv_artical.getAdapter()).setRefreshState();
            requestArticle();
        }
        // scrollStop is scheduled 500 ms later, and only when both the bundle and the operator
        // exist.
        if (viewBundle != null && referenceItemViewOper != null) {
            viewBundle.getThis().rlv_artical.postDelayed(new Runnable() {
                @Override
                public void run() {
                    referenceItemViewOper.scrollStop();
                }
            }, 500);
        }
    }

    /**
     * 滑动到顶部
     */
    public void scrollToTop(boolean isAutoRefresh) {
        // Does nothing while the bundle is not set.
        if (viewBundle != null) {
            viewBundle.getThis().scrollview.scrollTo(0, 0);
            if (isAutoRefresh) {
                // Sets the layout's private mState field to RefreshState.None through reflection
                // before autoRefresh. getDeclaredFields only lists fields declared on the runtime
                // class itself, so a field declared elsewhere is left unchanged.
                Class smartRefreshLayoutClass = viewBundle.getThis().smartRefreshLayout.getClass();
                try {
                    Field[] fields = smartRefreshLayoutClass.getDeclaredFields();
                    for (Field field : fields) {
                        if ("mState".equals(field.getName())) {
                            field.setAccessible(true);
                            RefreshState refreshState = RefreshState.None;
                            field.set(viewBundle.getThis().smartRefreshLayout, refreshState);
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

    @InjectCycle(InjectCycle.CycleType.PUSH)
    public void push() {
        if (viewBundle != null) {
            // Message data is stored per logged-in user under a key ending in servId; a non-empty
            // value is parsed as JSON into an InteractionMessagePushVo.
            String valueJson = SharedPreferenceUtil.getValue("ARTICLE_COMMENT_MESSAGE_DATA_" + ServShareData.loginInfoVo().servId);
            if (!TextUtils.isEmpty(valueJson)) {
                isNowMessage = true;
                state.data.put("isNewMessage", true);
                Gson gson = new Gson();
                InteractionMessagePushVo modelTo = gson.fromJson(valueJson, InteractionMessagePushVo.class);
                viewBundle.getThis().rlv_journal.setVisibility(View.GONE);
                viewBundle.getThis().pll_news.setVisibility(View.VISIBLE);
                ImageLoader.loadHeader(modelTo.getServIcon()).into(viewBundle.getThis().biv_news_head);
                // getSize both picks the plural form and fills the format argument; for example, a
                // size of 3 picks the form for 3 and inserts the number 3.
                viewBundle.getThis().biv_news_num.setText(getActivity().getResources().getQuantityString(R.plurals.str_new_message, modelTo.getSize(), modelTo.getSize()));//现有消息数目
                referenceFragment.viewBundle.getThis().ctb_title_bar.showReadRound();
                referenceFragment.state.data.put("isExistNewMessage", true);
            } else {
                isNowMessage = false;
                state.data.put("isNewMessage", false);
                // The journal strip is restored only when its adapter has items and the channel
                // has journals.
                if (viewBundle.getThis().rlv_journal.getAdapter() != null && viewBundle.getThis().rlv_journal.getAdapter().getItemCount() > 0 && isHaveJournal) {
                    viewBundle.getThis().rlv_journal.setVisibility(View.VISIBLE);
                    viewBundle.getThis().v_line.setVisibility(View.VISIBLE);
                }
                viewBundle.getThis().pll_news.setVisibility(View.GONE);
                referenceFragment.state.data.put("isExistNewMessage", false);
            }
            boolean isExistNewAudit = SharedPreferenceUtil.getValueBoolean("ARTICLE_AUDIT_MESSAGE_" + ServShareData.loginInfoVo().servId);
            if (isExistNewAudit) {
                referenceFragment.viewBundle.getThis().ctb_title_bar.showReadRound();
                referenceFragment.state.data.put("isExistNewAudit", true);
            } else {
                referenceFragment.state.data.put("isExistNewAudit", false);
            }
            // The parent title-bar dot is hidden only when there is neither a stored message nor a
            // pending audit.
            if (TextUtils.isEmpty(valueJson) && !isExistNewAudit) {
                referenceFragment.viewBundle.getThis().ctb_title_bar.goneReadRound();
            }
            // The tab 0 dot is only ever shown here and never hidden.
            if (SharedPreferenceUtil.getValueInt("NEW_QUESTION") > 0) {
                referenceFragment.viewBundle.getThis().tabs.showRedRound(0);
            }
            // A MAIN_REFERENCE broadcast is sent on every push while the bundle is set.
            ContextHandler.getApplication().sendBroadcast(new Intent("MAIN_REFERENCE"));
        }

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_news, R.id.pll_interested_content, R.id.tv_add_channel})
    void clickMessage(View view) {
        switch (view.getId()) {
            case R.id.pll_news:
                // The three message types listed here reach the message screen through state.post.
                List<String> arrayList = new ArrayList<>();
                arrayList.add("ARTICLE");
                arrayList.add("A_ANSWER");
                arrayList.add("ADVERT");
                state.post.put(FieldContent.messageTypeArr, arrayList);
                ContextHandler.goForward(InteractionMessageActivity.class, false, state);
                break;
            case R.id.pll_interested_content:
                // Channel "R" opens RecommendOptimizeActivity, channels "A" and "H" do nothing,
                // and any other channel opens ChannelEditorialActivity with its id and name. Each
                // branch skips navigation when that activity is already current, so repeated taps
                // don't open it twice.
                if ("R".equals(channelId)) {
                    if (!ContextHandler.currentActivity().getClass().equals(RecommendOptimizeActivity.class)) {
                        ContextHandler.goForward(RecommendOptimizeActivity.class, false, state);
                        getActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    }
                } else if (!"A".equals(channelId) && !"H".equals(channelId)) {
                    if (!ContextHandler.currentActivity().getClass().equals(ChannelEditorialActivity.class)) {
                        state.post.put("channelId", channelId);
                        state.post.put(FieldContent.channelName, channelName);
                        ContextHandler.goForward(ChannelEditorialActivity.class, false, state);
                        getActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    }
                }
                break;
            case R.id.tv_add_channel:
                // Passes the parent's channel list and judge=false to the add-channel screen.
                state.post.put("QUERY_CHANNEL_LIST", referenceFragment.channelList);
                state.post.put("judge", false);
                ContextHandler.goForward(AddChannelNewActivity.class, state);
                getActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.tv_exponent, R.id.pll_artical, R.id.tv_auditor_name, R.id.biv_head, R.id.tv_team_num, R.id.pll_super_remark, R.id.biv_journal, R.id.tv_reply_name, R.id.tv_name})
    void clickItemView(RecyclerViewAdapter adapter) {
        // Item clicks are ignored unless FramesetActivity is the current activity.
        if (!ContextHandler.currentActivity().getClass().equals(FramesetActivity.class)) return;
        // Each case casts adapter.vo() to the value type of the row that owns the clicked view: an
        // article, a comment or a journal.
        switch (adapter.clickView.getId()) {
            case R.id.pll_artical:
                state.post.put("articleId", ((ArticleListVo) adapter.vo()).getArticleId());
                ContextHandler.goForward(ArticleDetailsActivity.class, false, state);
                break;
            case R.id.tv_auditor_name:
            case R.id.biv_head:
                state.post.put("servId", ((ArticleListVo) adapter.vo()).getAuditorServId());
                state.post.put("sourceType", "1");
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
            case R.id.tv_name:
                state.post.put("servId", ((ArticleCommentVo) adapter.vo()).getServId());
                state.post.put("sourceType", "1");
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
            case R.id.tv_reply_name:
                state.post.put("servId", ((ArticleCommentVo) adapter.vo()).getRefServId());
                state.post.put("sourceType", "1");
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
            case R.id.tv_team_num:
                ArticleListVo articleListVo = (ArticleListVo) adapter.vo();
                // Tapping the team count navigates only when the team type is "TEAM".
                if ("TEAM".equals(articleListVo.getTeamType())) {
                    state.post.put("servId", articleListVo.getAuditorServId());
                    ContextHandler.goForward(EditorialAndTeamActivity.class, false, state);
                }
                break;
            case R.id.tv_exponent:
            case R.id.pll_super_remark:
                state.post.put("articleId", ((ArticleListVo) adapter.vo()).getArticleId());
                ContextHandler.goForward(ArticleExponentActivity.class, false, state);
                break;
            case R.id.biv_journal:
                state.post.put("TYPE", ((JournalListVo) adapter.vo()).getJournalId());
                ContextHandler.goForward(JournalActivity.class, false, state);
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.fl_comment, R.id.iv_show_more, R.id.fl_advert_comment})
    @InjectIdentification
    void clickItemShowPrompt(RecyclerViewAdapter clickTagAdapter) {
        switch (clickTagAdapter.clickView.getId()) {
            case R.id.fl_comment:
                referenceItemViewOper.clickComment(clickTagAdapter, viewBundle.getThis().rlv_artical);
                break;
            case R.id.iv_show_more:
                referenceItemViewOper.showPopWindow(clickTagAdapter, viewBundle.getThis().rlv_artical);
                break;
            case R.id.fl_advert_comment:
                // Builds a reply prefix from the str_reply text, the commenter's name and a
                // full-width colon. It then opens the comment dialog on the article adapter, using
                // the outer item position, the advert position and the comment position.
                String serName = ContextHandler.currentActivity().getString(R.string.str_reply) + ((ArticleCommentVo) clickTagAdapter.vo()).getServName() + "：";
                RecyclerViewAdapter recordRecyclerViewAdapter = (RecyclerViewAdapter) viewBundle.getThis().rlv_artical.getAdapter();
                new AdvertisingUtils(state, recordRecyclerViewAdapter, clickTagAdapter.upOneLevelPosition).showCommentDialog(clickTagAdapter.advertPosition, clickTagAdapter.position, serName);
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.tv_comment, R.id.pll_artical, R.id.fl_comment, R.id.fl_advert_comment})
    @InjectIdentification
    void longClickItemView(RecyclerViewAdapter adapter) {
        // Uses the same guard as clickItemView, so long clicks are ignored while another activity
        // is in front.
        if (!ContextHandler.currentActivity().getClass().equals(FramesetActivity.class))
            return;
        switch (adapter.clickView.getId()) {
            case R.id.pll_artical:
                referenceItemViewOper.showCollectDialog(adapter);
                break;
            case R.id.fl_comment:
                // Each comment source passes its own numeric code to showCopyAndDeletDialog: 2
                // here, 16 for advert comments and 1 for tv_comment.
                referenceItemViewOper.showCopyAndDeletDialog(adapter, viewBundle.getThis().rlv_artical, 2);
                break;
            case R.id.fl_advert_comment:
                referenceItemViewOper.showCopyAndDeletDialog(adapter, viewBundle.getThis().rlv_artical, 16);
                break;
            case R.id.tv_comment:
                referenceItemViewOper.showCopyAndDeletDialog(adapter, viewBundle.getThis().rlv_artical, 1);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page stops video playback and ends any running refresh or load-more, so the
        // layout is not left mid-animation.
        if (referenceItemViewOper != null) {
            referenceItemViewOper.videoPlayStop();
        }
        if (viewBundle != null) {
            viewBundle.getThis().smartRefreshLayout.finishRefresh();
            viewBundle.getThis().smartRefreshLayout.finishLoadmore();
        }
    }
}
