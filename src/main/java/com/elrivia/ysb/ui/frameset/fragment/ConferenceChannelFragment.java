package com.elrivia.ysb.ui.frameset.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.push.InteractionMessagePushVo;
import com.elrivia.ysb.model.vo.AcademicConferenceListVo;
import com.elrivia.ysb.model.vo.ConferenceLiveListParamVo;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryAcademicConferenceListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.reference.ConferenceChannelViewOper;
import com.elrivia.ysb.ui.addchannel.activity.AddChannelNewActivity;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceAlbumListActivity;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceDetailActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.frameset.activity.ConferenceLiveListActivity;
import com.elrivia.ysb.ui.frameset.adapter.ConferenceChannelAdapter;
import com.elrivia.ysb.ui.frameset.bundle.ConferenceChannelViewBundle;
import com.elrivia.ysb.ui.message.activity.InteractionMessageActivity;
import com.elrivia.ysb.view.dialog.StandardDialog;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述：各会议频道
 */
@InjectLayout(R.layout.fragment_conference_channel)
@MarkRefresh
public class ConferenceChannelFragment extends ReferenceItemFragment {

    /**
     * Built once in the static initializer and shared by every requestConference call. makeJP
     * reads it, so it must be set before the first call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    public ConferenceChannelViewOper viewOper;
    State state;

    private String channelId;
    private String channelName;
    public FramesetActivity activity;

    /**
     * Static, so every channel fragment shares one reference. Each constructor overwrites it with
     * the ReferenceFragment found in the host activity.
     */
    public static ReferenceFragment referenceFragment;

    RecyclerViewAdapter recyclerViewAdapter;
    ViewBundle<ConferenceChannelViewBundle> viewBundle;

    public boolean isNowMessage;

    static {
        ajc$preClinit();
    }

    // Join point of requestConference, used by the dispatcher aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("ConferenceChannelFragment.java", ConferenceChannelFragment.class);
        // This signature has to match requestConference: "1" is the public modifier flag, the
        // empty strings mean no parameters and no exceptions, and the return type is void. If the
        // method changes, update this signature with it.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "requestConference",
                        "com.elrivia.ysb.ui.frameset.fragment.ConferenceChannelFragment", "", "", "", "void"), 151);
    }

    /**
     * The title is stored both as fragmentId and as the "channelId" argument. The index is kept as
     * "position", which decides which page creates the shared dialog.
     */
    public static ConferenceChannelFragment newInstance(String title, String channelName, int index) {
        ConferenceChannelFragment fragment = new ConferenceChannelFragment();
        fragment.fragmentId = title;
        Bundle args = new Bundle();
        args.putString("channelId", title);
        args.putString(FieldContent.channelName, channelName);
        args.putInt("position", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The host must be a FramesetActivity; any other host fails this cast with a
        // ClassCastException.
        activity = (FramesetActivity) getActivity();
        // Finds the ReferenceFragment by class name. If it is not registered in fragmentMap, the
        // null index fails on unboxing.
        referenceFragment = (ReferenceFragment) activity.framesetViewOper.fragmentArr[activity.framesetViewOper.fragmentMap.get(ReferenceFragment.class.getName())];
        int position = getArguments().getInt("position");
        // Only the fragment on the pager's current page creates the shared StandardDialog, and
        // only if none exists yet. requestConference closes it through finishDialog.
        if (activity.standardDialog == null && referenceFragment.viewBundle.getThis().pager.getCurrentItem() == position) {
            activity.standardDialog = new StandardDialog(getActivity());
            activity.dialogs.add(activity.standardDialog);
        }
        channelId = getArguments().getString("channelId");
        channelName = getArguments().getString(FieldContent.channelName);
        // channelId is put into state before viewOper.init runs.
        state.data.put("channelId", channelId);
        viewOper.init(viewBundle.getThis(), (FramesetActivity) getActivity());
        state.data.put("VIEW", viewBundle.getThis());
    }

    @Override
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rlv_artical, ConferenceChannelAdapter.class, null);
    }

    @Override
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // viewBundle is null until fillViewBundle runs. In that case nothing is reset and no
        // request is made.
        if (viewBundle != null) {
            recyclerViewAdapter = (RecyclerViewAdapter) viewBundle.getThis().rlv_artical.getAdapter();
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().rlv_artical.getAdapter();
            if (adapter != null) {
                // The adapter's refresh state and the scroll position are reset before reloading,
                // but only once the adapter has been attached.
                adapter.setRefreshState();
                viewBundle.getThis().scrollview.scrollTo(0, 0);
            }
            requestConference();
        }
    }

    /**
     * This runs after the query. Visibility rules: online with an empty list shows the empty hint
     * and the add-channel button. Online with a null or non-empty list shows the list. Offline
     * with a null or empty list shows only the no-network view. Offline with rows leaves the views
     * unchanged.
     */
    static final void requestConference_aroundBody0(ConferenceChannelFragment fragment, JoinPoint point) {
        // Unboxing needs "isNetWork" to be present in state.data; a missing value throws
        // NullPointerException.
        boolean isNetWork = (boolean) fragment.state.data.get("isNetWork");
        List<AcademicConferenceListVo> academicConferenceListVoList = fragment.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_LIST").rows();
        if (isNetWork) {
            fragment.viewBundle.getThis().pll_no_network.setVisibility(View.GONE);
            if (academicConferenceListVoList != null && academicConferenceListVoList.size() == 0) {
                fragment.viewBundle.getThis().pll_journal_and_artical.setVisibility(View.GONE);
                fragment.viewBundle.getThis().tv_no_attention_data.setVisibility(View.VISIBLE);
                fragment.viewBundle.getThis().tv_add_channel.setVisibility(View.VISIBLE);
            } else {
                fragment.viewBundle.getThis().pll_journal_and_artical.setVisibility(View.VISIBLE);
                fragment.viewBundle.getThis().tv_no_attention_data.setVisibility(View.GONE);
                fragment.viewBundle.getThis().tv_add_channel.setVisibility(View.GONE);
            }
        } else {
            if (academicConferenceListVoList == null || academicConferenceListVoList.size() == 0) {
                fragment.viewBundle.getThis().pll_journal_and_artical.setVisibility(View.GONE);
                fragment.viewBundle.getThis().tv_no_attention_data.setVisibility(View.GONE);
                fragment.viewBundle.getThis().tv_add_channel.setVisibility(View.GONE);
                fragment.viewBundle.getThis().pll_no_network.setVisibility(View.VISIBLE);
            }
        }
        // state is updated only when rows exist. The dialog is closed in every case.
        if (academicConferenceListVoList != null) {
            fragment.state.update();
        }
        fragment.activity.finishDialog();
    }

    // The body runs through the dispatcher aspect, which performs the query first
    @AopDispatcher(QueryAcademicConferenceListDispatcher.class)
    public void requestConference() {
        // The join point carries this fragment as both the target and the this-object. The closure
        // receives the fragment and the join point in that order.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ConferenceChannelFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {
        // A refresh only re-reads the badge data; it does not query conferences again.
        push();
    }

    @Override
    public void scrollToTop(boolean isRefresh) {
        if (viewBundle != null) {
            viewBundle.getThis().scrollview.scrollTo(0, 0);
            if (isRefresh) {
                // The layout's private mState is forced back to None before autoRefresh, so a
                // refresh that never finished cannot block the new one.
                Class<?> slClass = viewBundle.getThis().smartRefreshLayout.getClass();
                try {
                    // getDeclaredFields covers only the layout's own class, not its superclasses.
                    // If no field is named "mState", nothing is changed and no error is raised.
                    Field[] fields = slClass.getDeclaredFields();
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

    @Override
    @InjectCycle(InjectCycle.CycleType.PUSH)
    public void push() {
        if (viewBundle != null) {
            // The key is per logged-in servId. A non-empty value is JSON for the pending
            // interaction messages; malformed JSON makes Gson throw.
            String string = SharedPreferenceUtil.getValue("ARTICLE_COMMENT_MESSAGE_DATA_" + ServShareData.loginInfoVo().servId);
            if (!TextUtils.isEmpty(string)) {
                isNowMessage = true;
                state.data.put("isNewMessage", true);
                InteractionMessagePushVo interactionMessagePushVo = new Gson().fromJson(string, InteractionMessagePushVo.class);
                viewBundle.getThis().pll_news.setVisibility(View.VISIBLE);
                ImageLoader.loadHeader(interactionMessagePushVo.getServIcon()).into(viewBundle.getThis().biv_news_head);
                // The size both picks the plural form and fills in the number. For example, a size
                // of 3 selects the form for 3 and shows "3".
                viewBundle.getThis().biv_news_num.setText(getActivity().getResources().getQuantityString(R.plurals.str_new_message, interactionMessagePushVo.getSize(), interactionMessagePushVo.getSize()));
                referenceFragment.viewBundle.getThis().ctb_title_bar.showReadRound();
                referenceFragment.state.data.put("isExistNewMessage", true);
            } else {
                isNowMessage = false;
                state.data.put("isNewMessage", false);
                viewBundle.getThis().pll_news.setVisibility(View.GONE);
                referenceFragment.state.data.put("isExistNewMessage", false);
            }
            boolean isNewAudit = SharedPreferenceUtil.getValueBoolean("ARTICLE_AUDIT_MESSAGE_" + ServShareData.loginInfoVo().servId);
            if (isNewAudit) {
                referenceFragment.viewBundle.getThis().ctb_title_bar.showReadRound();
                referenceFragment.state.data.put("isExistNewAudit", true);
            } else {
                referenceFragment.state.data.put("isExistNewAudit", false);
            }
            // The title-bar dot is hidden only when there are no messages and no audit. Either one
            // on its own shows the dot.
            if (TextUtils.isEmpty(string) && !isNewAudit) {
                referenceFragment.viewBundle.getThis().ctb_title_bar.goneReadRound();
            }
            int newQuestion = SharedPreferenceUtil.getValueInt("NEW_QUESTION");
            // This only shows the red dot on tab 0; it never hides it.
            if (newQuestion > 0) {
                referenceFragment.viewBundle.getThis().tabs.showRedRound(0);
            }
            // Sent on every push with a view, whatever the badge state.
            ContextHandler.getApplication().sendBroadcast(new Intent("MAIN_REFERENCE"));
        }
    }

    @Override
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_news, R.id.tv_add_channel})
    void clickMessage(View view) {
        switch (view.getId()) {
            case R.id.pll_news:
                List<String> strSet = new ArrayList<>();
                strSet.add("ARTICLE");
                strSet.add("A_ANSWER");
                strSet.add("ADVERT");
                state.post.put(FieldContent.messageTypeArr, strSet);
                ContextHandler.goForward(InteractionMessageActivity.class, false, state);
                break;
            case R.id.tv_add_channel:
                state.post.put("QUERY_CHANNEL_LIST", referenceFragment.channelList);
                state.post.put("judge", false);
                ContextHandler.goForward(AddChannelNewActivity.class, state);
                getActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
        }
    }

    @Override
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_head, R.id.ll_conference, R.id.tv_title, R.id.tv_live, R.id.tv_album})
    @InjectIdentification
    void clickItemView(RecyclerViewAdapter adapter) {
        // Item clicks do nothing unless FramesetActivity is the current activity.
        if (!ContextHandler.currentActivity().getClass().equals(FramesetActivity.class)) {
            return;
        }
        AcademicConferenceListVo vo = (AcademicConferenceListVo) adapter.vo();
        switch (adapter.clickView.getId()) {
            case R.id.iv_head:
            case R.id.tv_title:
                state.post.put("academicConferenceId", vo.getAcademicConferenceId());
                ContextHandler.goForward(AcademicConferenceDetailActivity.class, state);
                break;
            case R.id.ll_conference:
                //详情页
                if (vo.getEduInfo() != null && !TextUtils.isEmpty(vo.getEduInfo().getEduId())) {
                    state.post.put(FieldContent.eduId, vo.getEduInfo().getEduId());
                    ContextHandler.goForward(ContinueEducationActivity.class, false, state);
                } else {
                    state.post.put("academicConferenceId", vo.getAcademicConferenceId());
                    ContextHandler.goForward(AcademicConferenceDetailActivity.class, state);
                }
                break;
            case R.id.tv_live:
                //直播
                ConferenceLiveListParamVo conferenceLiveListParamVo = new ConferenceLiveListParamVo(vo.getAcademicConferenceId(), vo.getAcademicConferenceTitle(), vo.getAcademicConferenceLogo(), vo.getEduInfo() != null ? vo.getEduInfo().getEduId() : null);
                state.post.put(FieldContent.data, conferenceLiveListParamVo);
                ContextHandler.goForward(ConferenceLiveListActivity.class, false, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            case R.id.tv_album:
                //专辑
                state.post.put(FieldContent.eduContentId, vo.getAlbumEduContentId());
                ContextHandler.goForward(AcademicConferenceAlbumListActivity.class, false, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
        }
    }

    @Override
    public void onPause() {
        // Stops any refresh or load-more animation still running when the fragment pauses.
        super.onPause();
        if (viewBundle != null) {
            viewBundle.getThis().smartRefreshLayout.finishRefresh();
            viewBundle.getThis().smartRefreshLayout.finishLoadmore();
        }
    }
}
