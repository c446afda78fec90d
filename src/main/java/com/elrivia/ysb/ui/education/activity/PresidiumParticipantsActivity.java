/*
 * Shows the participants of an education event: one grid per presidium, then host, founder and
 * participant sections, built from a joined-info query result. constructor reads flags from state,
 * wires the back arrow and starts getCEDUData. That method, like sortCeduByLastName and
 * syncCeduData, wraps its body in a closure and hands it to DispatcherAspectWeave. Grid taps land
 * in itemClick, which chooses by adapter type, operation type and position between opening a
 * member's details and adding or removing members through GridViewDragViewOper. The shared state
 * carries values in through data and passes the IS_CHANGE flag out through post.
 */
package com.elrivia.ysb.ui.education.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.PresidiumInfoVo;
import com.elrivia.ysb.model.vo.QueryCeduJoinedInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.CeduPresidiumSurNameOrderDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.ChangePresidiumOrderDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryCeduJoinedInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.HostParticipantsAdapter;
import com.elrivia.ysb.ui.education.adapter.MeetingParticipantsAdapter;
import com.elrivia.ysb.ui.education.adapter.PresidiumParticipantsAdapter;
import com.elrivia.ysb.ui.education.bundle.PresidiumParticipantsBundle;
import com.elrivia.ysb.ui.im.activity.DeleteParticipantsAndMeetingsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_presidium_participants)
public class PresidiumParticipantsActivity extends BaseActivity {
    /**
     * Static join point descriptors, filled once by ajc$preClinit from the static initializer;
     * each dispatched method and the back-arrow click builds its runtime join point from one of
     * these.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    // 返回按钮点击的切点
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;

    /**
     * Assigned by the component's fillViewBundle; its getThis supplies the title bar and the
     * scroll view used throughout.
     */
    public ViewBundle<PresidiumParticipantsBundle> participantsBundleViewBundle;
    @InjectService
    GridViewDragViewOper gridViewDragViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * data holds incoming values and query results, read with getOperationData; post holds values
     * handed to the next or previous screen.
     */
    State state;
    /**
     * Replaced on each query result; itemClick and sortCeduByLastName look presidiums up here by
     * title id.
     */
    List<PresidiumInfoVo> presidiumInfoVos;
    QueryCeduJoinedInfoVo queryCeduJoinedInfoVo;
    // 会议邀请成员页面操作类型
    // PLUS:邀请 DEL：删除 PLUS_DEL：邀请、删除
    String meetingOperationType = "NONE";
    boolean isOpen;
    /**
     * Section views per presidium title id, as returned by dynamicPresidiumParticipantsView;
     * cleared on each rebuild.
     */
    Map<String, View[]> viewMaps = new HashMap<>();
    Map<String, ItemTouchHelper> helperMaps = new HashMap<>();
    Map<String, Boolean> popupMapHint = new HashMap<>();

    static {
        ajc$preClinit();
    }

    // 织入切面所需的静态切点
    private static void ajc$preClinit() {
        // makeMethodSig takes modifiers, name, declaring type, parameter types, parameter names,
        // exceptions and return type as strings, and makeSJP binds that signature to a
        // method-execution kind.
        Factory factory = new Factory("PresidiumParticipantsActivity.java", PresidiumParticipantsActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "syncCeduData",
                "com.elrivia.ysb.ui.education.activity.PresidiumParticipantsActivity", "", "", "", "void"), 342);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sortCeduByLastName",
                "com.elrivia.ysb.ui.education.activity.PresidiumParticipantsActivity", "java.lang.String", "presidiumId",
                "", "void"), 346);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.elrivia.ysb.ui.education.activity.PresidiumParticipantsActivity$1", "android.view.View",
                "v", "", "void"), 96);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getCEDUData",
                "com.elrivia.ysb.ui.education.activity.PresidiumParticipantsActivity", "", "", "", "void"), 136);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Each flag is read only when its key is present, so a missing key keeps the field at
        // false instead of failing the unboxing cast.
        if (state.data.get("IS_MEETING") != null) this.isMeeting = (boolean) state.data.get("IS_MEETING");
        if (state.data.get("IS_ONLY_PARTICIPANTS") != null)
            this.isOnlyParticipants = (boolean) state.data.get("IS_ONLY_PARTICIPANTS");
        if (state.data.get(FieldContent.isOpen) != null) this.isOpen = (boolean) state.data.get(FieldContent.isOpen);
        // The back arrow first passes a join point to the hook aspect, then calls back.
        participantsBundleViewBundle.getThis().title_bar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                back();
            }
        });

        // The settings icon starts hidden; its click handler, setting, is wired by the component.
        participantsBundleViewBundle.getThis().title_bar.findViewById(R.id.pll_icon_one).setVisibility(View.GONE);
        // The host and founder lists must exist before getCEDUData_aroundBody4 runs, because it
        // clears them rather than replacing them.
        presidiumInfoVos = new ArrayList<>();
        hostServInfo = new ArrayList<>();
        founderServInfo = new ArrayList<>();
        meetingplaceServInfoArr = new ArrayList<>();
        state.data.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
        // Runs last, once the flags and lists are ready.
        getCEDUData();
    }

    // 通过分发切面执行（QUERY_CEDU_JOINED_INFO），方法体见 getCEDUData_aroundBody4
    @AopDispatcher(QueryCeduJoinedInfoDispatcher.class)
    void getCEDUData() {
        // The activity and join point are packed in the order the closure reads them back.
        // aopMethodInvoke receives the linked closure, and the body then reads its result from the
        // state's operation data.
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new PresidiumParticipantsActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Fills one five-column grid per presidium, then the host, the founder and the meetingplace
     * participants, each under its heading, as PresidiumMemberActivity does. A null result leaves
     * the screen as it was.
     */
    static final void getCEDUData_aroundBody4(PresidiumParticipantsActivity activity, JoinPoint point) {
        activity.queryCeduJoinedInfoVo = (QueryCeduJoinedInfoVo) activity.state.getOperationData("QUERY_CEDU_JOINED_INFO").object();
        QueryCeduJoinedInfoVo vo = activity.queryCeduJoinedInfoVo;
        if (vo == null) return;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // Removing the old views and clearing viewMaps first means a repeated query rebuilds the
        // screen instead of appending duplicate sections.
        activity.participantsBundleViewBundle.getThis().scrollView.removeAllViews();
        activity.participantsBundleViewBundle.getThis().scrollView.addView(root);
        activity.viewMaps.clear();
        // Missing arrays become empty lists, so the loop below and fillGrid's empty check never
        // meet null.
        activity.presidiumInfoVos = vo.presidiumInfoArr != null ? vo.presidiumInfoArr : new ArrayList<PresidiumInfoVo>();
        activity.hostServInfo.clear();
        activity.founderServInfo.clear();
        // Host and founder each arrive as a single entry, so these lists hold at most one item
        // after this.
        if (vo.hostServInfo != null) activity.hostServInfo.add(vo.hostServInfo);
        if (vo.founderServInfo != null) activity.founderServInfo.add(vo.founderServInfo);
        activity.meetingplaceServInfoArr = vo.meetingplaceServInfoArr != null ? vo.meetingplaceServInfoArr : new ArrayList<FriendVo>();
        for (PresidiumInfoVo presidium : activity.presidiumInfoVos) {
            // A presidium without members still gets its section and an empty grid, since this
            // overload of fillGrid has no empty check.
            if (presidium.servInfoArr == null) presidium.servInfoArr = new ArrayList<>();
            View[] views = activity.gridViewDragViewOper.dynamicPresidiumParticipantsView(activity, false, presidium.presidiumTitleId,
                    activity.participantsBundleViewBundle.getThis(), presidium.presidiumTitleName);
            activity.viewMaps.put(presidium.presidiumTitleId, views);
            // Presidium grids pass their title id along; itemClick compares the adapter's self tag
            // with presidiumTitleId to find the presidium again.
            activity.fillGrid(root, views[0], PresidiumParticipantsAdapter.class, presidium.servInfoArr, presidium.presidiumTitleId);
        }
        // The three fixed sections follow the presidiums in this order, and each is skipped when
        // its list is empty.
        activity.fillGrid(root, HostParticipantsAdapter.class, activity.hostServInfo, activity.getString(R.string.str_compere));
        activity.fillGrid(root, HostParticipantsAdapter.class, activity.founderServInfo, activity.getString(R.string.str_creator));
        activity.fillGrid(root, MeetingParticipantsAdapter.class, activity.meetingplaceServInfoArr, activity.getString(R.string.str_edu_participants));
    }

    void fillGrid(LinearLayout root, Class adapter, List<FriendVo> members, String titleHint) {
        // An empty list adds nothing, so a missing host, founder or participant list leaves no
        // heading behind.
        if (members.isEmpty()) return;
        // Builds a section headed by titleHint with no presidium id, so these grids carry a null
        // id into the adapter.
        View[] views = gridViewDragViewOper.dynamicPresidiumParticipantsView(this, false, null, participantsBundleViewBundle.getThis(), titleHint);
        fillGrid(root, views[0], adapter, members, null);
    }

    void fillGrid(LinearLayout root, View grid, Class adapter, List<FriendVo> members, String presidiumTitleId) {
        RecyclerView recyclerView = (RecyclerView) grid;
        // The grid's parent container, not the grid alone, is added to root.
        root.addView((View) recyclerView.getParent());
        gridViewDragViewOper.init(recyclerView, 0);
        // Nested scrolling is off so that the outer scroll view scrolls the whole stack of grids.
        recyclerView.setNestedScrollingEnabled(false);
        // Binds the members to a five-column grid using the given adapter class;
        // meetingOperationType and the presidium id travel with it.
        recyclerLayoutViewOper.grid(recyclerView, adapter, members, 5, null, meetingOperationType, presidiumTitleId, false);
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void setting(View view) {
        // Passes the event id and the chat id from the last query result to SetPresidiumActivity
        // through post.
        state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
        state.post.put("chatTeamId", queryCeduJoinedInfoVo.eduChatId);
        ContextHandler.goForward(SetPresidiumActivity.class, state);
    }


    // 通过分发切面执行，方法体见 syncCeduData_aroundBody0
    @AopDispatcher(ChangePresidiumOrderDispatcher.class)
    void syncCeduData() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new PresidiumParticipantsActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void syncCeduData_aroundBody0(PresidiumParticipantsActivity activity, JoinPoint point) {
    }

    static final void sortCeduByLastName_aroundBody2(PresidiumParticipantsActivity activity, String presidiumId, JoinPoint point) {
        // Only the first presidium whose title id matches is updated before returning; no match
        // leaves every list as it was.
        for (PresidiumInfoVo vo : activity.presidiumInfoVos) {
            if (vo.presidiumTitleId.equals(presidiumId)) {
                // The surname-ordered rows replace the member list wholesale, and setSurnameOrder
                // records that ordering.
                vo.setServInfoArr(activity.state.getOperationData("CEDU_PRESIDIUM_SURNAME_ORDER").rows());
                vo.setSurnameOrder(true);
                return;
            }
        }
    }

    // 通过分发切面执行，方法体见 sortCeduByLastName_aroundBody2
    @AopDispatcher(CeduPresidiumSurNameOrderDispatcher.class)
    void sortCeduByLastName(String presidiumId) {
        // The presidium id is stored between the activity and the join point, the order
        // AjcClosure3 reads them back.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, presidiumId);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, presidiumId, point};
        weave.aopMethodInvoke(new PresidiumParticipantsActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // A pending IS_CHANGE is moved from data to post and then removed, so it is forwarded on
        // one refresh only, not on each one after.
        if (state.data.get("IS_CHANGE") != null && (boolean) state.data.get("IS_CHANGE")) {
            state.post.put("IS_CHANGE", true);
            state.data.remove("IS_CHANGE");
        }
    }

    /**
     * ====================================================== grid点击事件
     *
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_presidium_participants_root)
    public void itemClick(RecyclerViewAdapter<FriendVo> adapter) {
        // Host and participant adapters are handled first; any other adapter is treated as a
        // presidium grid and found by its tag.
        Object itemAdapter = adapter.getAdapter();
        if (itemAdapter != null) {
            if (itemAdapter instanceof HostParticipantsAdapter || itemAdapter instanceof MeetingParticipantsAdapter) {
                if (itemAdapter instanceof MeetingParticipantsAdapter) {// 处理会议
                    // Participant grid with add and delete: position 0 adds participants, 1 opens
                    // the delete screen, and any other position opens that member's details.
                    switch (adapter.getOperationType()) {
                        case "PLUS_DEL":
                            if (adapter.position != 0 && adapter.position != 1)
                                gridViewDragViewOper.goPersonalDetailActivity(adapter);
                            else {
                                if (adapter.position == 1)
                                    delParticipants();
                                else
                                    addMeeting();
                            }
                            break;
                        case "PLUS":
                            // With add only, just position 0 adds; every other position opens
                            // details.
                            if (adapter.position != 0) gridViewDragViewOper.goPersonalDetailActivity(adapter);
                            else
                                addMeeting();
                            break;
                        default:
                            gridViewDragViewOper.goPersonalDetailActivity(adapter);
                            break;
                    }
                } else
                    gridViewDragViewOper.goPersonalDetailActivity(adapter);
            } else {
                String presidiumKey = adapter.getSelfTag();
                // An empty tag, or one that matches no presidium, does nothing.
                if (!TextUtils.isEmpty(presidiumKey)) {
                    PresidiumInfoVo newVo = null;
                    for (PresidiumInfoVo vo : presidiumInfoVos) {
                        if (presidiumKey.equals(vo.getPresidiumTitleId())) {
                            newVo = vo;
                            break;
                        }
                    }
                    if (newVo != null) {
                        switch (adapter.getOperationType()) {
                            case "PLUS_DEL":
                                // The action positions are counted from the end of servInfoArr.
                                // With a size of 7, position 5 adds, 6 deletes, and 0 to 4 open
                                // details.
                                if (adapter.position != newVo.servInfoArr.size() - 1 && adapter.position != newVo.servInfoArr.size() - 2) {
                                    gridViewDragViewOper.goPersonalDetailActivity(adapter);
                                } else {
                                    if (adapter.position != newVo.servInfoArr.size() - 1) {
                                        addPresidium(newVo.presidiumTitleId, newVo.servInfoArr);
                                    } else
                                        del(newVo.presidiumTitleId, newVo.servInfoArr);
                                }
                                break;
                            case "PLUS":
                            case "DEL":
                                // With a single action, only the last position acts, adding or
                                // deleting depending on the operation type.
                                if (adapter.position != newVo.servInfoArr.size() - 1) {
                                    gridViewDragViewOper.goPersonalDetailActivity(adapter);
                                } else {
                                    if ("PLUS".equals(adapter.getOperationType())) {
                                        addPresidium(newVo.presidiumTitleId, newVo.servInfoArr);
                                    } else if ("DEL".equals(adapter.getOperationType())) {
                                        del(newVo.presidiumTitleId, newVo.servInfoArr);
                                    }
                                }
                                break;
                            default:
                                gridViewDragViewOper.goPersonalDetailActivity(adapter);
                                break;
                        }
                    }
                }
            }
        }
    }

    //编辑权限主席
    List<FriendVo> hostServInfo;
    //第一届主席
    List<FriendVo> founderServInfo;
    //权限按钮的数据集合
    List<FriendVo> meetingplaceServInfoArr;


    /*===================处理列表操作 start===================*/

    // ================================ meeting
    boolean isMeeting;
    // 是否只传递大会参会人数据
    boolean isOnlyParticipants;
    String operationType;

    List<FriendVo> collectNotEntryMeetings() {
        List<FriendVo> strListPlus = new ArrayList<>();
        for (PresidiumInfoVo vo : presidiumInfoVos) {
            strListPlus.addAll(vo.servInfoArr);
        }
        // Gathers every presidium member, the host and founder ids, and any ROSTRUM_MEMBER_KEY
        // members into one list for addMember. Host and founder come from the first entry of their
        // lists.
        strListPlus.add(new FriendVo(hostServInfo.get(0).servId));
        strListPlus.add(new FriendVo(founderServInfo.get(0).servId));
        if (state.data.get("ROSTRUM_MEMBER_KEY") != null) {
            strListPlus.addAll((List<FriendVo>) state.data.get("ROSTRUM_MEMBER_KEY"));
        }
        return strListPlus;
    }

    void addMeeting() {
        // Both add paths set IS_MEETING and EDUCATION_KEY in data before calling addMember.
        state.data.put("IS_MEETING", isMeeting);
        state.data.put("EDUCATION_KEY", "C_EDU");
        gridViewDragViewOper.addMember("CEDU_MEETING", collectNotEntryMeetings());
    }

    void addPresidium(String presidiumId, List<FriendVo> servInfo) {
        state.data.put("IS_MEETING", isMeeting);
        state.data.put("EDUCATION_KEY", "C_EDU");
        gridViewDragViewOper.addMember(presidiumId, "CEDU_PRESIDIUM", servInfo);
    }

    void del(String servId, List<FriendVo> friendVos) {
        state.post.remove("servId");
        state.data.put("EDUCATION_KEY", "C_EDU");
        // The presidium title id is passed in as the first argument, named servId here, and the
        // presidium-member string labels the delete flow.
        gridViewDragViewOper.delMember(servId, "CEDU_PRESIDIUM", friendVos, ContextHandler.getApplication().getString(R.string.str_presidium_member));

    }

    static final String SELECT_MEMBER_EXT = "SELECT_MEMBER_EXT";
    static final String CEDU_PARTICIPANTS = "CEDU_PARTICIPANTS";

    void delParticipants() {
        // Opens the delete screen with the event id, a title, chat type C_EDU and the
        // CEDU_PARTICIPANTS selection marker; the false argument is passed straight to goForward.
        state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
        state.post.put("title", ContextHandler.getApplication().getString(R.string.str_del_participants));
        state.post.put("CHAT_TYPE", "C_EDU");
        state.post.put(SELECT_MEMBER_EXT, CEDU_PARTICIPANTS);
        ContextHandler.goForward(DeleteParticipantsAndMeetingsActivity.class, false, state);
    }

    /*===================end===================*/
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Sets IS_CHANGE on every exit, then returns the state to the previous screen through
        // ContextHandler.response.
        this.state.post.put("IS_CHANGE", true);
        ContextHandler.response(this.state);
    }
}
