/*
 * Shows a group chat's member grid with a live name search and add/remove tiles, and returns a
 * change flag when leaving. On construction it wires the back arrow, the search box and the
 * keyboard, then queries group details. The result fills memberList with plain members and
 * initContactsVoList with members plus action tiles chosen by role. Searches run through
 * dealWithData, and the filtered copy reaches the grid through CustomHandler messages: 0 for
 * search results, 1 for the full list. Tile clicks either open a member's profile or start adding
 * or deleting members, and both paths pass data through the shared state.
 */
package com.elrivia.ysb.ui.im.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.async.AsyncAspectWeave;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.ChatMoreMemberAdapter;
import com.elrivia.ysb.ui.im.bundle.ChatMoreMemberViewBundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_chat_more_member)
public class ChatMoreMemberActivity extends BaseActivity {
    /**
     * Static join point descriptions, filled once by ajc$preClinit, for dealWithData,
     * queryGroupDetail and the back-arrow click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    /**
     * Members followed by the role's PLUS and DEL tiles; the grid shows this list when the search
     * is empty, and clickItem indexes into it.
     */
    private List<FriendVo> initContactsVoList = new ArrayList<>();
    /**
     * Holds the latest search result; it is final so it can serve as the lock in deal, and only
     * CustomHandler replaces its contents.
     */
    private final List<FriendVo> searchContactsVoList = new ArrayList<>();
    /**
     * Plain member list without tiles, passed to the delete screen.
     */
    List<FriendVo> memberList = new ArrayList<>();
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    GridViewDragViewOper gridViewDragViewOper;
    State state;
    ViewBundle<ChatMoreMemberViewBundle> viewBundle;
    /**
     * Set to PLUS_DEL for an owner and PLUS for a member; any other role leaves it unchanged.
     */
    private String operationType;
    /**
     * Real member count, taken before the tiles are added and shown in the title.
     */
    private int memberCount;
    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that creates the activity.
     */
    private Handler handler = new CustomHandler(this);

    static {
        ajc$preClinit();
    }

    //AspectJ 连接点
    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatMoreMemberActivity.java", ChatMoreMemberActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "dealWithData", "com.elrivia.ysb.ui.im.activity.ChatMoreMemberActivity",
                "java.lang.String", "condition", "", "void"), 150);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryGroupDetail", "com.elrivia.ysb.ui.im.activity.ChatMoreMemberActivity",
                "", "", "", "void"), 208);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ui.im.activity.ChatMoreMemberActivity$1",
                "android.view.View", "v", "", "void"), 121);
    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping all pending messages keeps search or query results from reaching the grid after
        // the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Holds the activity only weakly so queued messages do not keep a destroyed activity alive;
     * once the reference is cleared, every message does nothing.
     */
    private static class CustomHandler extends Handler {
        private WeakReference<ChatMoreMemberActivity> activityWeakReference;

        CustomHandler(ChatMoreMemberActivity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final ChatMoreMemberActivity activity = activityWeakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0://根据服务信息搜索好友
                        // deal sends message 0 with the filtered list, then dealWithData sends an
                        // empty 0, so a null obj just re-renders the current results.
                        if (msg.obj != null) {
                            activity.searchContactsVoList.clear();
                            activity.searchContactsVoList.addAll((List<FriendVo>) msg.obj);
                        }
                        // Apart from the list, the two cases differ only in operationType, which
                        // the search case leaves null.
                        activity.recyclerLayoutViewOper.grid(activity.viewBundle.getThis().recycle_contacts_view, ChatMoreMemberAdapter.class, activity.searchContactsVoList, 5, null, null, null, true);
                        break;
                    case 1:
                        activity.recyclerLayoutViewOper.grid(activity.viewBundle.getThis().recycle_contacts_view, ChatMoreMemberAdapter.class, activity.initContactsVoList, 5, null, activity.operationType, null, true);
                        break;
                    default:
                        break;
                }
                // The title is rebuilt after every message, unknown codes included, and uses
                // memberCount, which excludes tiles.
                activity.viewBundle.getThis().title_bar.setTitle(ContextHandler.getApplication().getString(R.string.str_group_chat_detail) + "(" + activity.memberCount + ")");
            }
        }
    }

    /**
     * Runs as the constructor hook called from the component. Listeners are attached first, then
     * the keyboard is shown, and last queryGroupDetail fills the grid.
     */
    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    public void construct() {
        //后退
        viewBundle.getThis().title_bar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the join point for the hook aspect's before-advice, which runs ahead of
                // back().
                JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                back();
            }
        });
        //搜索成员   开启线程搜索数据
        viewBundle.getThis().et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every text change, including clearing the field, starts a new search; an empty
                // string restores the full list.
                dealWithData(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        InputMethodUtil.showKeyBoard(this, viewBundle.getThis().et_search);

        queryGroupDetail();
    }

    /**
     * Body of dealWithData, run through closure 1. A non-empty condition is filtered by deal,
     * while an empty or null one only asks the handler for the full list.
     */
    static final void dealWithData_aroundBody0(ChatMoreMemberActivity activity, String condition, JoinPoint point) {
        if (!TextUtils.isEmpty(condition)) {
            activity.deal(condition);
            activity.handler.sendEmptyMessage(0);
        } else {
            activity.handler.sendEmptyMessage(1);
        }
    }

    /**
     * The async aspect receives a closure instead of running the body directly, and it decides how
     * dealWithData_aroundBody0 is invoked.
     */
    @AopAsync
    void dealWithData(String condition) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, condition);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] args = {this, condition, point};
        weave.aopMethodInvoke(new ChatMoreMemberActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Filters a copy of initContactsVoList by a case-sensitive servName substring and posts that
     * copy, so the list the grid shows is never edited while filtering. Entries without a servName
     * are always dropped.
     */
    void deal(String condition) {
        // Serialises overlapping searches; the filtered copy is handed to the handler, which
        // replaces the bound result list on its own thread.
        synchronized (searchContactsVoList) {
            //删除 防止重复
            List<FriendVo> result = new ArrayList<>(initContactsVoList);
            //搜索
            for (int index = result.size() - 1; index >= 0; index--) {
                FriendVo vo = result.get(index);
                // The loop walks backwards so a removal never shifts an unvisited index. Example
                // with "bc" over [A "abc", B unnamed, C "xbc"]: C is kept, B is removed and A is
                // kept, giving [A, C].
                if (TextUtils.isEmpty(vo.servName) || !result.get(index).servName.contains(condition)) {
                    result.remove(index);
                }
            }
            // Posted while the lock is held; the handler copies the list into searchContactsVoList
            // when it runs.
            handler.sendMessage(handler.obtainMessage(0, result));
        }
    }

    /**
     * Which tile position acts depends on the operation type. With PLUS and 3 members the list has
     * size 4: position 3 adds and positions 0–2 open profiles. With PLUS_DEL and 3 members the
     * size is 5: position 3 adds and position 4 deletes. Any other type opens the profile.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_presidium_participants_root)
    public void clickItem(RecyclerViewAdapter adapter) {
        switch (adapter.getOperationType()) {
            case "PLUS":
            case "DEL":
                if (adapter.position != initContactsVoList.size() - 1) { //操作区域不是最后一个位置进入个人信息界面
                    gridViewDragViewOper.goPersonalDetailActivity(adapter);
                } else {
                    if ("PLUS".equals(adapter.getOperationType())) {
                        add();
                    } else if ("DEL".equals(adapter.getOperationType())) {
                        del();
                    }
                }
                break;
            case "PLUS_DEL"://主持人操作
                if (adapter.position == initContactsVoList.size() - 1 || adapter.position == initContactsVoList.size() - 2) {//操作区域是后面两个位置进入相应的操作
                    if (adapter.position != initContactsVoList.size() - 1) {
                        add();
                    } else {
                        del();
                    }
                } else { //操作区域不是后面两个位置进入个人信息界面
                    gridViewDragViewOper.goPersonalDetailActivity(adapter);
                }
                break;
            default:
                gridViewDragViewOper.goPersonalDetailActivity(adapter);
                break;
        }
    }

    /**
     * Body of queryGroupDetail, run through closure 3; it expects the response stored under
     * QUERY_CHAT_INFO with servInfoArr. Example: an owner with 4 members gets memberCount 4 and a
     * six-entry list ending PLUS, DEL.
     */
    static final void queryGroupDetail_aroundBody2(ChatMoreMemberActivity activity, JoinPoint point) {
        QueryChatAllListVo vo = (QueryChatAllListVo) activity.state.getOperationData("QUERY_CHAT_INFO").object();
        // Both lists are cleared first, so a re-query from refresh replaces the entries instead of
        // appending to them.
        activity.memberList.clear();
        activity.memberList.addAll(vo.servInfoArr);
        activity.initContactsVoList.clear();
        activity.initContactsVoList.addAll(vo.servInfoArr);
        activity.memberCount = activity.initContactsVoList.size();
        /**
         * 初始化
         */
        //群主 显示群成员集合 和 添加删除成员
        if ("owner".equals(activity.state.data.get("IS_MASTER_OR_MEMBER"))) {
            activity.operationType = "PLUS_DEL";
            activity.initContactsVoList.add(new FriendVo("PLUS"));
            activity.initContactsVoList.add(new FriendVo("DEL"));
            //成员只显示添加成员
        } else if ("member".equals(activity.state.data.get("IS_MASTER_OR_MEMBER"))) {
            activity.operationType = "PLUS";
            activity.initContactsVoList.add(new FriendVo("PLUS"));
        }
        // Message 1 shows the full list and replaces any search results on screen.
        activity.handler.sendEmptyMessage(1);
    }

    /**
     * The remote aspect receives a closure; the component maps this method to QUERY_CHAT_INFO,
     * intercepts it and does not mark its errors as ignored.
     */
    @AopRemote("QUERY_CHAT_INFO")
    void queryGroupDetail() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ChatMoreMemberActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(value = InjectCycle.CycleType.REFRESH)
    public void refresh() {
        // Re-queries only when IS_CHANGE in state data is true; a missing flag leaves the grid as
        // it is.
        if (state.data.get("IS_CHANGE") != null && (boolean) state.data.get("IS_CHANGE")) {
            queryGroupDetail();
        }
    }

    public void add() {
        state.post.put ( "CHAT_TYPE", "CHAT");
        state.post.put("SELECT_GROUP_MEMBERS_TEAM_ID", state.data.get("CHAT_ID"));
        state.post.put( "CHAT_CONTACTS_TITLE","SELECT_GROUP_MEMBERS");
        // Passes initContactsVoList with its tiles included, while del passes memberList without
        // them.
        state.post.put( "CHAT_SELECT_PEER_BEAN",initContactsVoList);
        ContextHandler.goForward(SelectContactsForLaunchGroupActivity.class, false, state);
        // The transition is applied to whichever activity is current after goForward.
        ContextHandler.currentActivity().overridePendingTransition( R.anim.activity_bottom_in,R.anim.activity_nomal );
    }

    public void del() {
        state.post.put("chatTeamId", state.data.get("CHAT_ID"));
        state.post.put("title", ContextHandler.getApplication().getString(R.string.chat_member));
        state.post.put("QUERY_FRIEND_LIST", memberList);
        state.post.put("servId", ServShareData.loginInfoVo().servId);
        state.post.put( "CHAT_TYPE", "CHAT");
        ContextHandler.goForward(DeleteMemberActivity.class, false, state);
    }

    @InjectCycle(value = InjectCycle.CycleType.BACK)
    void back() {
        // Copies the IS_CHANGE value received in state data into post before responding.
        state.post.put("IS_CHANGE", state.data.get("IS_CHANGE"));
        ContextHandler.response(state);
    }
}
