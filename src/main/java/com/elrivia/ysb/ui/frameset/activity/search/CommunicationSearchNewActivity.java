/*
 * Drives a combined search screen: it labels category cards, runs one query across chat records,
 * colleagues and several chat-group lists, shows up to three hits per section and opens follow-up
 * screens on clicks. The constructor, mount and update hooks are reached through
 * CommunicationSearchNewActivity$project$component. mount and getLogFromDB run their bodies
 * through DispatcherAspectWeave, and getData runs its body through AsyncAspectWeave, each by
 * handing over a closure that holds the activity and its join point. getDataBody fills the lists
 * held by communicationSearchViewOper and then signals CustomHandler, which is the only code here
 * that changes the result views. Shared values live in the static SearchViewOper.searchString and
 * in State, where data is read back within this screen and post receives extras just before each
 * goForward call.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.async.AsyncAspectWeave;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.model.MessageSearchVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.SearchTypeVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchTypeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.QueryChatLogNewDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.CommunicationSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.ColleagueSearchAdapter;
import com.elrivia.ysb.ui.frameset.adapter.TotalCeduChatSearchAdapter;
import com.elrivia.ysb.ui.frameset.adapter.TotalEdiSearchAdapter;
import com.elrivia.ysb.ui.frameset.adapter.TotalGroupSearchAdapter;
import com.elrivia.ysb.ui.frameset.adapter.TotalTeamSearchAdapter;
import com.elrivia.ysb.ui.frameset.bundle.CommunicationSearchNewViewBundle;
import com.elrivia.ysb.ui.im.activity.AcademicSpaceSearchActivity;
import com.elrivia.ysb.ui.im.activity.BigSearchActivity;
import com.elrivia.ysb.ui.im.activity.ChatLogSearchActivity;
import com.elrivia.ysb.ui.im.activity.ChatLogSearchDetailActivity;
import com.elrivia.ysb.ui.im.activity.EduAndContentBigSearchActivity;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.im.adapter.ChatLogSearchAdapter;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectGroup("CHAT_GROUP_CLOSE")
@InjectLayout(value = R.layout.activity_communication_search_new)
public class CommunicationSearchNewActivity extends BaseActivity {
    /**
     * Static join point descriptors for mount, getData and getLogFromDB, in that order.
     * ajc$preClinit fills them when the class loads, and each wrapper method passes its own
     * descriptor to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    @InjectService
    CommunicationSearchViewOper communicationSearchViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    SearchViewOper searchViewOper;
    ViewBundle<CommunicationSearchNewViewBundle> viewBundle;
    /**
     * data holds values this screen reads back, such as BLANK_PAGE, SEARCH_CONTENT and the TYPE_
     * counts; post receives the extras set just before each goForward call.
     */
    State state;
    /**
     * An ordered category list that setTagAndName reads by position, so it needs at least six
     * entries.
     */
    List<SearchTypeVo> searchTypeVos;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the activity. getDataBody signals it, and onDestroy clears its queue.
     */
    private Handler handler = new CustomHandler(this);

    static {
        ajc$preClinit();
    }

    // 切面织入所需的连接点静态信息
    private static void ajc$preClinit() {
        Factory factory = new Factory("CommunicationSearchNewActivity.java", CommunicationSearchNewActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount",
                "com.elrivia.ysb.ui.frameset.activity.search.CommunicationSearchNewActivity", "", "", "", "void"), 111);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getData",
                "com.elrivia.ysb.ui.frameset.activity.search.CommunicationSearchNewActivity", "", "", "", "void"), 162);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getLogFromDB",
                "com.elrivia.ysb.ui.frameset.activity.search.CommunicationSearchNewActivity", "", "", "", "void"), 174);
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // searchString is static, so this clears SearchViewOper.searchString for every user,
        // including any query left by an earlier screen. In this class only clickSearchIcon writes
        // it again, and until then CustomHandler treats the screen as having no query.
        searchViewOper.searchString = "";
        // The shared layout shows 搜索更多内容; here it marks results shown, so none are before a search.
        viewBundle.getThis().pll_search_more.setVisibility(View.GONE);
        searchViewOper.initCommunicationSearch(viewBundle.getThis().title_bar);
        // Fills the services of communicationSearchViewOper itself; the component's autowired only
        // creates it with new.
        ServiceHandler.INSTANCE.autowired(communicationSearchViewOper);
        viewBundle.getThis().rclvChatRecord.setNestedScrollingEnabled(false);
        viewBundle.getThis().rclvColleague.setNestedScrollingEnabled(false);
        viewBundle.getThis().rclvEditorial.setNestedScrollingEnabled(false);
        viewBundle.getThis().rclvTeam.setNestedScrollingEnabled(false);
        viewBundle.getThis().rclvFlock.setNestedScrollingEnabled(false);
        viewBundle.getThis().rclv_cedu_chat.setNestedScrollingEnabled(false);
        InputMethodUtil.showKeyBoard(this, viewBundle.getThis().etSearch);
    }

    /**
     * The body that the dispatcher aspect runs for mount. When state.data holds the BLANK_PAGE
     * marker, the marker is removed, so a later mount takes the other branch, and the fixed local
     * category list is built. Otherwise the rows of the QUERY_SEARCH_TYPE_LIST operation data
     * become the list. Either way, the cards are then labelled from the list.
     */
    static final void mountBody(CommunicationSearchNewActivity activity, JoinPoint point) {
        if ("BLANK_PAGE".equals(activity.state.data.get("BLANK_PAGE"))) {
            activity.state.data.remove("BLANK_PAGE");
            activity.initLocalOrder();
        } else {
            activity.searchTypeVos = activity.state.getOperationData("QUERY_SEARCH_TYPE_LIST").rows();
        }
        activity.setTagAndName();
        // Only CustomHandler makes pll_search_more visible, and only after a non-empty search.
        // While it is hidden no results are on screen, so the hint block takes the place of the
        // result area.
        if (activity.viewBundle.getThis().pll_search_more.getVisibility() != View.VISIBLE) {
            activity.viewBundle.getThis().ll_hint_show_root.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().smartRefreshLayout.setVisibility(View.GONE);
        }
    }

    @AopDispatcher(QuerySearchTypeDispatcher.class)
    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        // 经调度切面执行 mountBody
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The args order, activity first and then join point, must match the casts in
        // CommunicationSearchNewActivity$AjcClosure1.run.
        weave.aopMethodInvoke(new CommunicationSearchNewActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Each card gets its category's searchType as its tag and the category name as its label, by
     * the fixed positions 0, 1, 3, 4 and 5; clickCard later switches on that tag. With the local
     * list, ll_cedu_search gets tag "3" from index 3, so a tap opens
     * EduAndContentBigSearchActivity. A list with fewer than six entries throws
     * IndexOutOfBoundsException here.
     */
    private void setTagAndName() {
        viewBundle.getThis().ll_colleague_search.setTag(searchTypeVos.get(0).searchType);
        viewBundle.getThis().tv_colleague_search.setText(searchTypeVos.get(0).searchTypeName);
        viewBundle.getThis().ll_editorial_search.setTag(searchTypeVos.get(1).searchType);
        viewBundle.getThis().tv_editorial_search.setText(searchTypeVos.get(1).searchTypeName);
        viewBundle.getThis().ll_cedu_search.setTag(searchTypeVos.get(3).searchType);
        viewBundle.getThis().tv_cedu_search.setText(searchTypeVos.get(3).searchTypeName);
        viewBundle.getThis().ll_academic_search.setTag(searchTypeVos.get(4).searchType);
        viewBundle.getThis().tv_academic_search.setText(searchTypeVos.get(4).searchTypeName);
        viewBundle.getThis().ll_essay_search.setTag(searchTypeVos.get(5).searchType);
        viewBundle.getThis().tv_essay_search.setText(searchTypeVos.get(5).searchTypeName);
    }

    //本地默认的搜索分类
    private void initLocalOrder() {
        // Each code from "0" to "5" sits at the index equal to its value, which the positional
        // reads in setTagAndName depend on to pair each card with the right code.
        searchTypeVos = new ArrayList<>();
        searchTypeVos.add(new SearchTypeVo("0",
                ContextHandler.getApplication().getResources().getString(R.string.str_colleague)));
        searchTypeVos.add(new SearchTypeVo("1",
                ContextHandler.getApplication().getResources().getString(R.string.str_organizations)));
        searchTypeVos.add(new SearchTypeVo("2",
                ContextHandler.getApplication().getResources().getString(R.string.str_reference)));
        searchTypeVos.add(new SearchTypeVo("3",
                ContextHandler.getApplication().getResources().getString(R.string.str_rostrum)));
        searchTypeVos.add(new SearchTypeVo("4",
                ContextHandler.getApplication().getResources().getString(R.string.str_learned_space)));
        searchTypeVos.add(new SearchTypeVo("5",
                ContextHandler.getApplication().getResources().getString(R.string.str_reference_1)));
    }

    @InjectCycle(value = InjectCycle.CycleType.UPDATE)
    void update() {
        getData();
    }

    /**
     * The body that the async aspect runs for getData. Order matters: the current text goes into
     * state before getLogFromDB runs, and the CONVERSATION_QUERY_SEARCH_INDEX_QUERY_BY_CONDITION
     * rows are read only after it returns. Colleague and group matches use the static
     * SearchViewOper.searchString instead of the edit text, so they follow the last value written
     * there. No view changes here; the display is left to CustomHandler.
     */
    static final void getDataBody(CommunicationSearchNewActivity activity, JoinPoint point) {
        // clickServIcon later forwards this same value to the chat log detail screen.
        activity.state.data.put("SEARCH_CONTENT", activity.viewBundle.getThis().etSearch.getText().toString());
        activity.getLogFromDB();
        List<MessageSearchVo> listR = activity.state.getOperationData("CONVERSATION_QUERY_SEARCH_INDEX_QUERY_BY_CONDITION").rows();
        LogUtil.testInfo("dev: listR" + listR);
        activity.communicationSearchViewOper.gainChatRecord(listR);
        activity.communicationSearchViewOper.gainColleague(SearchViewOper.searchString);
        activity.communicationSearchViewOper.dealWithGroupChat(ChatTeamShareData.findAll(), SearchViewOper.searchString);
        // handleMessage never reads the message, so its what value carries no meaning; it rebuilds
        // the view from the oper lists.
        activity.handler.sendEmptyMessage(0);
    }

    @AopAsync
    void getData() {
        // 经异步切面执行 getDataBody
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The args order, activity first and then join point, must match the casts in
        // CommunicationSearchNewActivity$AjcClosure3.run.
        weave.aopMethodInvoke(new CommunicationSearchNewActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void getLogFromDBBody(CommunicationSearchNewActivity activity, JoinPoint point) {
    }

    /**
     * The wrapped body is empty, so any effect of calling this comes from the dispatcher aspect
     * around it.
     */
    @AopDispatcher(QueryChatLogNewDispatcher.class)
    void getLogFromDB() {
        // 经调度切面执行 getLogFromDBBody
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The args order, activity first and then join point, must match the casts in
        // CommunicationSearchNewActivity$AjcClosure5.run.
        weave.aopMethodInvoke(new CommunicationSearchNewActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The edit text is copied into the shared searchString before routing, so every target sees
     * the current query. Ids without a case here, the category cards, fall through to
     * clickCard by tag.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.ll_colleague_search,
            R.id.pll_search_more, R.id.ll_editorial_search, R.id.pll_more_cedu_chat,
            R.id.pll_more_chat_record, R.id.pll_more_colleague, R.id.pll_more_editorail,
            R.id.pll_more_group, R.id.pll_more_team, R.id.ll_cedu_search, R.id.ll_academic_search,
            R.id.ll_essay_search})
    void clickSearchIcon(View view) {
        SearchViewOper.searchString = viewBundle.getThis().etSearch.getText().toString();
        switch (view.getId()) {
            // The whole-search entry sends the query under both keyword and key.
            case R.id.pll_search_more:
                state.post.put("keyword", SearchViewOper.searchString);
                state.post.put("key", SearchViewOper.searchString);
                ContextHandler.goForward(BigSearchActivity.class, state, false);
                break;
            // The query goes out as SEARCH_CONTENT, the same key getDataBody stores in state.data.
            case R.id.pll_more_chat_record:
                state.post.put("SEARCH_CONTENT", SearchViewOper.searchString);
                ContextHandler.goForward(ChatLogSearchActivity.class, state, false);
                break;
            // The remaining more rows put nothing new in post and forward state as it stands.
            case R.id.pll_more_colleague:
                ContextHandler.goForward(ColleagueDetailsActivity.class, state, false);
                break;
            case R.id.pll_more_group:
                ContextHandler.goForward(GroupSearchDetailsActivity.class, state, false);
                break;
            case R.id.pll_more_editorail:
                ContextHandler.goForward(EdiSearchDetailsActivity.class, state, false);
                break;
            case R.id.pll_more_team:
                ContextHandler.goForward(TeamSearchDetailsActivity.class, state, false);
                break;
            case R.id.pll_more_cedu_chat:
                ContextHandler.goForward(CeduChatSearchDetailsActivity.class, state, false);
                break;

            default:
                clickCard(view);
                break;
        }
    }

    /**
     * A tap on this item opens the person's page, keyed by the row's servId.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131298572)
    void clickSearchItem(RecyclerViewAdapter<FriendVo> adapter) {
        state.post.put("servId", adapter.vo().servId);
        ContextHandler.goForward(PersonalDetailActivity.class, state, false);
    }

    /**
     * Five adapter item ids share this handler; each row opens its conversation by chatTeamId and
     * chatTeamType.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {2131298565,
            2131298592, 2131298602, 2131298793, 2131298627})
    void clickSearchTeamsItem(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        state.post.put("CHAT_ID", adapter.vo().chatTeamId);
        state.post.put("CHAT_TYPE", adapter.vo().chatTeamType);
        ContextHandler.goForward(IMActivity.class, state, false);
    }

    /**
     * Opens a chat-record hit. A conversation with several matching messages goes to a detail
     * list, and a single match opens the chat at that message. For example, chatNum "3" goes to
     * ChatLogSearchDetailActivity with the VO and the stored SEARCH_CONTENT, while "1" opens
     * IMActivity with OFFSET set to detailSeqNbr and IM_IS_OFFSET true.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131298826)
    void clickServIcon(RecyclerViewAdapter adapter) {
        MessageSearchVo messageSearchVo = (MessageSearchVo) adapter.vo();
        // getChatNum returns a string; a null or non-numeric value makes parseInt throw
        // NumberFormatException.
        int chatNum = Integer.parseInt(messageSearchVo.getChatNum());
        if (chatNum > 1) {
            state.post.put("CHAT_LOG_DETAIL_VO", messageSearchVo);
            state.post.put("SEARCH_CONTENT", state.data.get("SEARCH_CONTENT"));
            ContextHandler.goForward(ChatLogSearchDetailActivity.class, state, false);
        } else {
            state.post.put("CHAT_ID", messageSearchVo.getChatId());
            state.post.put("CHAT_TYPE", messageSearchVo.getChatType());
            String chatType = messageSearchVo.getChatType();
            // TEAM, CHAT, EDITOR and C_EDU chats use the chat icon, SERV uses the service icon,
            // and any other type puts no CHAT_ICON at all.
            switch (chatType) {
                case "TEAM":
                case "CHAT":
                case "EDITOR":
                case "C_EDU":
                    state.post.put("CHAT_ICON", messageSearchVo.getChatIcon());
                    break;
                case "SERV":
                    state.post.put("CHAT_ICON", messageSearchVo.getServIcon());
                    break;
            }
            state.post.put("OFFSET", messageSearchVo.detailSeqNbr);
            state.post.put("IM_IS_OFFSET", true);
            ContextHandler.goForward(IMActivity.class, state);
        }
    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued signal from getDataBody, so handleMessage does not touch the views of a
        // closed screen.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * A static nested class that holds the activity only weakly, so queued messages do not keep a
     * closed activity in memory; handleMessage does nothing once the activity has been collected.
     */
    private static class CustomHandler extends Handler {

        private WeakReference<CommunicationSearchNewActivity> activityWeakReference;

        CustomHandler(CommunicationSearchNewActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        /**
         * Rebuilds the result area from the lists in communicationSearchViewOper, and an empty
         * query restores the hint state. Each of the six sections follows one pattern: store the
         * full count in state.data under its TYPE_ key, hide the section when the list is empty,
         * and show at most three rows, with the more row visible only above three. For example,
         * seven colleagues store TYPE_COLLEAGUE 7, cut the list to the first three and show
         * pllMoreColleague.
         */
        @Override
        public void handleMessage(Message msg) {
            CommunicationSearchNewActivity act = activityWeakReference.get();
            if (act != null) {
                // searchString is the static SearchViewOper field, so this follows the query last
                // written there, not the text now in the field.
                if (!TextUtils.isEmpty(act.searchViewOper.searchString)) {
                    act.viewBundle.getThis().pll_search_more.setVisibility(View.VISIBLE);
                    act.viewBundle.getThis().ll_hint_show_root.setVisibility(View.GONE);
                    act.viewBundle.getThis().smartRefreshLayout.setVisibility(View.VISIBLE);
                    // The count is stored before the list is cut, so it keeps the full number even
                    // after the list below is cut to three.
                    act.state.data.put("TYPE_RECORD", act.communicationSearchViewOper.chatRecordList.size());
                    if (act.communicationSearchViewOper.chatRecordList.size() > 0) {
                        act.viewBundle.getThis().pllChatRecord.setVisibility(View.VISIBLE);
                        if (act.communicationSearchViewOper.chatRecordList.size() <= 3) {
                            act.viewBundle.getThis().pllMoreChatRecord.setVisibility(View.GONE);
                        } else {
                            // subList gives a view of the first three entries, and assigning it
                            // back leaves the oper holding only those three from here on.
                            act.communicationSearchViewOper.chatRecordList = act.communicationSearchViewOper.chatRecordList.subList(0, 3);
                            act.viewBundle.getThis().pllMoreChatRecord.setVisibility(View.VISIBLE);
                        }
                        act.recyclerLayoutViewOper.vertical(act.viewBundle.getThis().rclvChatRecord,
                                ChatLogSearchAdapter.class, act.communicationSearchViewOper.chatRecordList);
                    } else {
                        act.viewBundle.getThis().pllChatRecord.setVisibility(View.GONE);
                    }
                    act.state.data.put("TYPE_COLLEAGUE", act.communicationSearchViewOper.colleagueList.size());
                    if (act.communicationSearchViewOper.colleagueList.size() > 0) {
                        act.viewBundle.getThis().pllColleague.setVisibility(View.VISIBLE);
                        if (act.communicationSearchViewOper.colleagueList.size() <= 3) {
                            act.viewBundle.getThis().pllMoreColleague.setVisibility(View.GONE);
                        } else {
                            act.communicationSearchViewOper.colleagueList = act.communicationSearchViewOper.colleagueList.subList(0, 3);
                            act.viewBundle.getThis().pllMoreColleague.setVisibility(View.VISIBLE);
                        }
                        act.recyclerLayoutViewOper.vertical(act.viewBundle.getThis().rclvColleague,
                                ColleagueSearchAdapter.class, act.communicationSearchViewOper.colleagueList);
                    } else {
                        act.viewBundle.getThis().pllColleague.setVisibility(View.GONE);
                    }
                    act.state.data.put("TYPE_EDITOR", act.communicationSearchViewOper.editorialList.size());
                    if (act.communicationSearchViewOper.editorialList.size() > 0) {
                        act.viewBundle.getThis().pllEdi.setVisibility(View.VISIBLE);
                        if (act.communicationSearchViewOper.editorialList.size() <= 3) {
                            act.viewBundle.getThis().pllMoreEdi.setVisibility(View.GONE);
                        } else {
                            act.communicationSearchViewOper.editorialList = act.communicationSearchViewOper.editorialList.subList(0, 3);
                            act.viewBundle.getThis().pllMoreEdi.setVisibility(View.VISIBLE);
                        }
                        act.recyclerLayoutViewOper.vertical(act.viewBundle.getThis().rclvEditorial,
                                TotalEdiSearchAdapter.class, act.communicationSearchViewOper.editorialList);
                    } else {
                        act.viewBundle.getThis().pllEdi.setVisibility(View.GONE);
                    }
                    act.state.data.put("TYPE_TEAM", act.communicationSearchViewOper.teamList.size());
                    if (act.communicationSearchViewOper.teamList.size() > 0) {
                        act.viewBundle.getThis().pllTeam.setVisibility(View.VISIBLE);
                        if (act.communicationSearchViewOper.teamList.size() <= 3) {
                            act.viewBundle.getThis().pllMoreTeam.setVisibility(View.GONE);
                        } else {
                            act.communicationSearchViewOper.teamList = act.communicationSearchViewOper.teamList.subList(0, 3);
                            act.viewBundle.getThis().pllMoreTeam.setVisibility(View.VISIBLE);
                        }
                        act.recyclerLayoutViewOper.vertical(act.viewBundle.getThis().rclvTeam,
                                TotalTeamSearchAdapter.class, act.communicationSearchViewOper.teamList);
                    } else {
                        act.viewBundle.getThis().pllTeam.setVisibility(View.GONE);
                    }
                    act.state.data.put("TYPE_CEDU", act.communicationSearchViewOper.ceduChatList.size());
                    if (act.communicationSearchViewOper.ceduChatList.size() > 0) {
                        act.viewBundle.getThis().pll_cedu_chat.setVisibility(View.VISIBLE);
                        if (act.communicationSearchViewOper.ceduChatList.size() <= 3) {
                            act.viewBundle.getThis().pll_more_cedu_chat.setVisibility(View.GONE);
                        } else {
                            act.communicationSearchViewOper.ceduChatList = act.communicationSearchViewOper.ceduChatList.subList(0, 3);
                            act.viewBundle.getThis().pll_more_cedu_chat.setVisibility(View.VISIBLE);
                        }
                        act.recyclerLayoutViewOper.vertical(act.viewBundle.getThis().rclv_cedu_chat,
                                TotalCeduChatSearchAdapter.class, act.communicationSearchViewOper.ceduChatList);
                    } else {
                        act.viewBundle.getThis().pll_cedu_chat.setVisibility(View.GONE);
                    }
                    act.state.data.put("TYPE_SELF", act.communicationSearchViewOper.groupList.size());
                    if (act.communicationSearchViewOper.groupList.size() > 0) {
                        act.viewBundle.getThis().pllGroup.setVisibility(View.VISIBLE);
                        if (act.communicationSearchViewOper.groupList.size() <= 3) {
                            act.viewBundle.getThis().pllMoreGroup.setVisibility(View.GONE);
                        } else {
                            act.communicationSearchViewOper.groupList = act.communicationSearchViewOper.groupList.subList(0, 3);
                            act.viewBundle.getThis().pllMoreGroup.setVisibility(View.VISIBLE);
                        }
                        act.recyclerLayoutViewOper.vertical(act.viewBundle.getThis().rclvFlock,
                                TotalGroupSearchAdapter.class, act.communicationSearchViewOper.groupList);
                    } else {
                        act.viewBundle.getThis().pllGroup.setVisibility(View.GONE);
                    }
                    // The echoed label shows the same static string that drove this search.
                    act.viewBundle.getThis().tv_search_content.setText(act.searchViewOper.searchString);
                } else {
                    // An empty query hides the results and the more row and shows the hint, the
                    // same state mountBody sets when no results are shown.
                    act.viewBundle.getThis().pll_search_more.setVisibility(View.GONE);
                    act.viewBundle.getThis().ll_hint_show_root.setVisibility(View.VISIBLE);
                    act.viewBundle.getThis().smartRefreshLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Handles category cards through the tag set by setTagAndName. A view with no tag does
     * nothing, and a tag outside "0" to "5" matches no case. Each case puts an empty keyword in
     * post, so the category screen opens without the typed query.
     */
    void clickCard(View view) {
        if (null != view.getTag()) {
            String tag = (String) view.getTag();
            switch (tag) {
                case "0":
                    //同行
                    state.post.put("keyword", "");
                    ContextHandler.goForward(ColleagueBigSearchActivity.class, state);
                    break;
                case "1":
                    state.post.put("keyword", "");
                    ContextHandler.goForward(EditorialBigSearchActivity.class, state);
                    break;
                case "2":
                    //文章
                    state.post.put("keyword", "");
                    ContextHandler.goForward(PaperBigSearchActivity.class, state);
                    break;
                case "3":
                    //讲堂
                    state.post.put("keyword", "");
                    ContextHandler.goForward(EduAndContentBigSearchActivity.class, state);
                    break;
                case "4":
                    //学术空间
                    state.post.put("keyword", "");
                    ContextHandler.goForward(AcademicSpaceSearchActivity.class, state);
                    break;
                case "5":
                    //资讯
                    state.post.put("keyword", "");
                    ContextHandler.goForward(ArticleBigSearchActivity.class, state);
                    break;
            }
        }

    }
}
