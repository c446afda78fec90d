/*
 * Shows the chat teams from the together-team list query, with a count label and a search bar that
 * filters them by name. mount runs through DispatcherAspectWeave, so its body, mount_aroundBody0,
 * sees the loaded rows; it keeps them in commonChatList and shows them with CommonChatAdapter.
 * Typing rebuilds filterData from commonChatList and swaps which list is shown, and empty text
 * restores the full list. Tapping a team stores it in state, then syncGroupInfo's body opens the
 * IM screen with the team's id, type and name. Leaving through the title back arrow or the back
 * stage returns the team count as RESULT.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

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
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.dispatcher.data.group.RefreshGroupInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.TogetherTeamListDispacher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.personalhomepage.adapter.CommonChatAdapter;
import com.elrivia.ysb.ui.personalhomepage.bundle.CommonChatBundle;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_common_chat)
@InjectGroup("CHAT_GROUP_CLOSE")
public class CommonChatActivity extends BaseActivity {
    /**
     * Static join point descriptions for mount and syncGroupInfo. ajc$preClinit sets them from the
     * static block before either method can be called.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    ChatTeamDao chatTeamDao;
    @InjectService
    ChatTeamMemberDao chatTeamMemberDao;
    /**
     * Set only in mount, so search filtering and back() rely on mount having run.
     */
    private List<QueryChatAllListVo> commonChatList;
    State state;
    ViewBundle<CommonChatBundle> viewBundle;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CommonChatActivity.java", CommonChatActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.personalhomepage.activity.CommonChatActivity", "", "", "", "void"), 115);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "syncGroupInfo", "com.elrivia.ysb.ui.personalhomepage.activity.CommonChatActivity",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 143);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Posts the row count of the team list query as a string RESULT before responding; for
        // example, 4 rows post "4".
        viewBundle.getThis().titleBar.setBackArrowClick(v -> {
            state.post.put("RESULT", "" + state.getOperationData("QUERY_TOGETHER_TEAM_LIST").rows().size());
            ContextHandler.response(state);
        });
        // Closing search hides the keyboard on the search field, clears its text and then hides
        // the search bar.
        viewBundle.getThis().titleBarSearch.setBackArrowClick(v -> {
            InputMethodUtil.closeKeybord(viewBundle.getThis().searchEditText, ContextHandler.currentActivity());
            viewBundle.getThis().searchEditText.setText("");
            viewBundle.getThis().titleBarSearch.setVisibility(View.GONE);
        });
        viewBundle.getThis().titleBarSearch.setOnSearchTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // filterData is emptied first on every change so matches from the previous text do
                // not carry over.
                filterData.clear();
                // Any non-empty text filters; empty text shows the whole commonChatList again
                // instead of an empty filtered list.
                if (s.length() > 0) {
                    for (QueryChatAllListVo queryChatAllListVo : commonChatList) {
                        // contains is case-sensitive and matches anywhere in the name. For
                        // example, "ab" keeps "Lab team" but not "AB team".
                        if (queryChatAllListVo.chatTeamName.contains(s.toString())) {
                            filterData.add(queryChatAllListVo);
                        }
                    }
                    // The count label shows the number of matches; for example, 3 matches out of
                    // 10 teams shows 3.
                    recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, CommonChatAdapter.class, filterData);
                    viewBundle.getThis().tvCount.setText(String.format(getString(R.string.str_chat_together_count), filterData.size()));
                } else {
                    // Restores the full list and its count, both from commonChatList.
                    recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, CommonChatAdapter.class, commonChatList);
                    viewBundle.getThis().tvCount.setText(String.format(getString(R.string.str_chat_together_count), commonChatList.size()));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    /**
     * Reused across searches. As an instance field it is initialised before any of the activity's
     * methods run, even though it is declared below constructor.
     */
    private List<QueryChatAllListVo> filterData = new ArrayList<>();

    static final void mount_aroundBody0(CommonChatActivity activity, JoinPoint point) {
        // Keeps the rows list itself, so search and back work on exactly what the dispatcher
        // loaded.
        activity.commonChatList = activity.state.getOperationData("QUERY_TOGETHER_TEAM_LIST").rows();
        activity.viewBundle.getThis().tvCount.setVisibility(View.VISIBLE);
        // The count label is made visible only here, once data exists, and shows the full list
        // size.
        activity.viewBundle.getThis().tvCount.setText(String.format(activity.getString(R.string.str_chat_together_count), activity.commonChatList.size()));
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recyclerView, CommonChatAdapter.class, activity.commonChatList);
    }

    @AopDispatcher(TogetherTeamListDispacher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // the body runs in mount_aroundBody0 once the dispatcher has loaded the team list
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CommonChatActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Posts the same RESULT as the title back arrow, but taken from commonChatList, which
        // needs mount to have run.
        state.post.put("RESULT", "" + commonChatList.size());
        ContextHandler.response(state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_group)
    void clickItem(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        // The chosen team is put into state.data before syncGroupInfo and its refresh dispatcher
        // run.
        state.data.put("IM_TEAM_INFO", adapter.vo());
        // Hides the search keyboard before leaving for the IM screen.
        InputMethodUtil.closeKeybord(viewBundle.getThis().searchEditText, ContextHandler.currentActivity());
        syncGroupInfo(adapter);
    }

    static final void syncGroupInfo_aroundBody2(CommonChatActivity activity, RecyclerViewAdapter adapter, JoinPoint point) {
        // Posts the tapped team's id, type and name for IMActivity. adapter.vo() is cast because
        // the closure passes the adapter without its type parameter.
        activity.state.post.put("CHAT_ID", ((QueryChatAllListVo) adapter.vo()).chatTeamId);
        activity.state.post.put("CHAT_TYPE", ((QueryChatAllListVo) adapter.vo()).chatTeamType);
        activity.state.post.put("CHAT_NAME", ((QueryChatAllListVo) adapter.vo()).chatTeamName);
        ContextHandler.goForward(IMActivity.class, activity.state, false);
    }

    @AopDispatcher({RefreshGroupInfoDispatcher.class})
    public void syncGroupInfo(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        // the body runs in syncGroupInfo_aroundBody2 after the group info has been refreshed
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, adapter);
        // As with mount, the weave gets a closure that holds this, the adapter and the join point,
        // and it decides when the body runs.
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, point};
        weave.aopMethodInvoke(new CommonChatActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void clickSearchIcon(View view) {
        // Opens the keyboard on the search field, shows the search bar and then requests focus on
        // it.
        InputMethodUtil.openKeyboard(viewBundle.getThis().searchEditText, this);
        viewBundle.getThis().titleBarSearch.setVisibility(View.VISIBLE);
        viewBundle.getThis().titleBarSearch.requestFocus();
    }
}
