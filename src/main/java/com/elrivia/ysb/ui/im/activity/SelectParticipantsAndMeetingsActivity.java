/*
 * Lets the user pick people for a meeting. In speaker mode (isExtended) the people are speakers;
 * otherwise they are presidium or rostrum members. constructor picks the mode and calls
 * getSpeecherList or getCeduData; each hands the dispatcher weave a closure whose body calls deal.
 * Through the async weave, deal builds the row list and posts it to CustomHandler, which appends
 * it to initFriendVoList and binds it in dealWithData. Row taps, head taps and long taps, and the
 * delete key change selectedFriendVoList; each change resizes the head strip, updates the confirm
 * count and posts a StatusBean so the matching rows redraw. confirmBtn returns the selection as
 * speaker objects or as service ids for groupChatOper.
 */
package com.elrivia.ysb.ui.im.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.async.AsyncAspectWeave;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.LiveSpeakerVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryCeduDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryDeduDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySpeechListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.GroupChatOper;
import com.elrivia.ysb.service.viewoper.im.ParticipantsAndMeetingsSearchOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.ContactsImageAdapter;
import com.elrivia.ysb.ui.im.adapter.DeduAssistantAdapter;
import com.elrivia.ysb.ui.im.adapter.ParticipantsAndMeetingsAdapter;
import com.elrivia.ysb.ui.im.adapter.ParticipantsAndMeetingsSearchAdapter;
import com.elrivia.ysb.ui.im.bundle.ParticipantsAndMeetingsViewBundle;
import com.elrivia.ysb.view.dialog.SelectContactsAlertDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectGroup("PARTICIPANTS_AND_MEETINGS_CLOSED")
@InjectLayout(value = R.layout.activity_select_participants_and_meetings)
public class SelectParticipantsAndMeetingsActivity extends BaseActivity {
    // Static join points handed to the aspect weaves by the woven methods below
    private static JoinPoint.StaticPart getCeduDataPart;
    private static JoinPoint.StaticPart getDeduDataPart;
    private static JoinPoint.StaticPart getSpeecherListPart;
    private static JoinPoint.StaticPart dealPart;
    private static JoinPoint.StaticPart addDeduAssistantPart;
    private static JoinPoint.StaticPart dialogDeleteClickPart;

    static {
        // Runs once at class load, so every static part is set before any woven method builds a
        // JoinPoint from it.
        initStaticParts();
    }

    /**
     * Each part describes a void method-execution without parameters on this class. The one
     * exception is dialogDeleteClickPart, which describes onClick(View v) on the anonymous dialog
     * listener class.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("SelectParticipantsAndMeetingsActivity.java",
                SelectParticipantsAndMeetingsActivity.class);
        getCeduDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getCeduData",
                "com.elrivia.ysb.ui.im.activity.SelectParticipantsAndMeetingsActivity", "", "", "", "void"), 198);
        getDeduDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getDeduData",
                "com.elrivia.ysb.ui.im.activity.SelectParticipantsAndMeetingsActivity", "", "", "", "void"), 203);
        getSpeecherListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getSpeecherList",
                "com.elrivia.ysb.ui.im.activity.SelectParticipantsAndMeetingsActivity", "", "", "", "void"), 208);
        dealPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "deal",
                "com.elrivia.ysb.ui.im.activity.SelectParticipantsAndMeetingsActivity", "", "", "", "void"), 213);
        addDeduAssistantPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addDeduAssistant",
                "com.elrivia.ysb.ui.im.activity.SelectParticipantsAndMeetingsActivity", "", "", "", "void"), 355);

        Factory clickFactory = new Factory("SelectParticipantsAndMeetingsActivity.java",
                SelectParticipantsAndMeetingsActivity.class);
        // Used only by the limit dialog's delete button, where the point goes to HookAspectWeave
        // before the dialog is dismissed.
        dialogDeleteClickPart = clickFactory.makeSJP("method-execution",
                clickFactory.makeMethodSig("1", "onClick",
                "com.elrivia.ysb.ui.im.activity.SelectParticipantsAndMeetingsActivity$3",
                "android.view.View", "v", "", "void"), 406);
    }

    /**
     * Holds the activity only through a WeakReference, so queued messages do not keep a destroyed
     * activity alive; onDestroy also clears the queue.
     */
    private Handler handler = new CustomHandler(this);

    private static class CustomHandler extends Handler {
        private WeakReference<SelectParticipantsAndMeetingsActivity> activityWeakReference;

        CustomHandler(SelectParticipantsAndMeetingsActivity selectParticipantsAndMeetingsActivity) {
            activityWeakReference = new WeakReference(selectParticipantsAndMeetingsActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Returns null once the activity has been collected, and the message is then dropped.
            SelectParticipantsAndMeetingsActivity activity = activityWeakReference.get();
            if (activity != null) {
                // Integer.MAX_VALUE marks the loaded list from dealAroundBody. notify uses
                // Message.obtain() without setting what, so its messages arrive with what 0 and
                // carry a StatusBean.
                if (msg.what == Integer.MAX_VALUE) {
                    //参会人数据
                    activity.initFriendVoList.addAll((List<FriendVo>) msg.obj);
                    activity.dealWithData();
                } else {
                    // Reads the positions from the StatusBean in msg.obj, so each message
                    // refreshes the rows of the notify() call that sent it.
                    if (activity.participantsAndMeetingsViewBundle.getThis().recycle_contacts_view.getAdapter() != null)
                        activity.participantsAndMeetingsViewBundle.getThis().recycle_contacts_view.getAdapter().notifyItemChanged(((StatusBean) msg.obj).pos);
                    // Checked separately because update sets the search adapter only while the
                    // search list is visible.
                    if (activity.participantsAndMeetingsViewBundle.getThis().recycle_contacts_search.getAdapter() != null)
                        activity.participantsAndMeetingsViewBundle.getThis().recycle_contacts_search.getAdapter().notifyItemChanged(((StatusBean) msg.obj).searchPos);
                }
            }
        }
    }


    /**
     * Binds the loaded rows only while the main list pfl_contacts is visible; while search has
     * focus they wait in initFriendVoList. An empty result disables load-more and shows
     * tv_no_friend with the speaker or participant wording, depending on the mode.
     */
    void dealWithData() {
        if (participantsAndMeetingsViewBundle.getThis().pfl_contacts.getVisibility() == View.VISIBLE) {
            recyclerLayoutViewOper.vertical(participantsAndMeetingsViewBundle.getThis().recycle_contacts_view, ParticipantsAndMeetingsAdapter.class, initFriendVoList);
            if (initFriendVoList.size() > 0) {
                participantsAndMeetingsViewBundle.getThis().tv_no_friend.setVisibility(View.GONE);
            } else {
                participantsAndMeetingsViewBundle.getThis().refreshLayout.setEnableLoadmore(false);
                participantsAndMeetingsViewBundle.getThis().tv_no_friend.setVisibility(View.VISIBLE);
                if (isExtended()) {
                    //无讲者
                    participantsAndMeetingsViewBundle.getThis().tv_no_friend.setText(ContextHandler.getApplication().getResources().getString(R.string.str_no_speaker));
                } else {
                    participantsAndMeetingsViewBundle.getThis().tv_no_friend.setText(ContextHandler.getApplication().getResources().getString(R.string.str_no_participants_and_meetings));
                }
            }
        }
    }

    /**
     * Row indices for the main list (pos) and the search list (searchPos). Both start at 0, which
     * is what a list without a match reports.
     */
    class StatusBean {
        public int pos = 0;
        public int searchPos = 0;
    }

    /**
     * Shared flux state: data holds inputs and selections, post carries results back, and
     * getOperationData gives the rows the dispatchers loaded.
     */
    State state;
    ViewBundle<ParticipantsAndMeetingsViewBundle> participantsAndMeetingsViewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    ParticipantsAndMeetingsSearchOper participantsAndMeetingsSearchOper;
    @InjectService
    GroupChatOper groupChatOper;
    /**
     * True when the last change removed a head through a tap; dynamicRecyclerViewCount then skips
     * scrolling to the last head.
     */
    private boolean isDelFlag;
    /**
     * Per-head width, measured once per non-empty selection (see dynamicRecyclerViewCount);
     * cellSizeFlag records that it has been measured.
     */
    private double cellSize;
    private boolean cellSizeFlag;
    /**
     * Selection limit. It stays 40 except in rostrum mode, where dealAroundBody sets it to 5 minus
     * the existing members.
     */
    private int maxMember = 40;
    private StatusBean statusBean;


    public List<FriendVo> selectedFriendVoList;
    public List<FriendVo> searchFriendVoList;
    public List<FriendVo> memberList;
    /**
     * initFriendVoList holds the main rows, memberList the people already in the meeting (from
     * state), selectedFriendVoList the picks made on this screen, and searchFriendVoList the
     * current search results.
     */
    public List<FriendVo> initFriendVoList;
    /**
     * Delete-key flags: searchBoxEmpty records whether the search box was empty on the last press,
     * and passNextDelete lets one empty-box delete go to super.
     */
    public boolean passNextDelete;
    public boolean searchBoxEmpty;

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        // The lists are created before any load starts, so the handler's addAll and the selection
        // code always have a list to work with.
        initFriendVoList = new ArrayList<>();
        selectedFriendVoList = new ArrayList<>();
        searchFriendVoList = new ArrayList<>();
        participantsAndMeetingsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_confirm));
        participantsAndMeetingsViewBundle.getThis().btn_title_right.setEnabled(false);
        if (isExtended()) {
            participantsAndMeetingsViewBundle.getThis().title_bar.setIconLeft(R.drawable.img_why_close);
            //添加讲者
            participantsAndMeetingsViewBundle.getThis().title_bar.setTitle(ContextHandler.currentActivity().getString(R.string.str_add_speech));
            // Speaker mode has no paging; the speaker list is loaded once.
            participantsAndMeetingsViewBundle.getThis().refreshLayout.setEnableLoadmore(false);
            getSpeecherList();

        } else {
            //添加主席团和与会人员
            participantsAndMeetingsViewBundle.getThis().title_bar.setTitle(ContextHandler.currentActivity().getString(R.string.str_presidium_and_conferee));
            // Paging clears both search keys, so a page load is not filtered by an old search,
            // then asks the adapter to fetch the next page.
            participantsAndMeetingsViewBundle.getThis().refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    //清空搜索关键字
                    state.data.put("SEARCH_CONTENT", "");
                    state.data.put("keyword", "");
                    RecyclerViewAdapter adapter = (RecyclerViewAdapter) participantsAndMeetingsViewBundle.getThis().recycle_contacts_view.getAdapter();
                    adapter.paging(refreshlayout);
                    adapter.isAnimation = false;
                }
            });
            getCeduData();
        }
    }

    /**
     * Body run by the dispatcher weave for getCeduData; it only starts deal, which reads the rows
     * the QueryCeduDispatcher operation left in state.
     */
    static final void getCeduDataAroundBody(SelectParticipantsAndMeetingsActivity activity, JoinPoint point) {
        activity.deal();
    }

    /**
     * Builds the join point, packs this and the point into the closure and hands it to
     * DispatcherAspectWeave, which decides when the body runs.
     */
    @AopDispatcher(QueryCeduDispatcher.class)
    void getCeduData() {
        JoinPoint point = Factory.makeJP(getCeduDataPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SelectParticipantsAndMeetingsActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body run for getDeduData; like the others, it only starts deal.
     */
    static final void getDeduDataAroundBody(SelectParticipantsAndMeetingsActivity activity, JoinPoint point) {
        activity.deal();
    }

    @AopDispatcher(QueryDeduDispatcher.class)
    void getDeduData() {
        JoinPoint point = Factory.makeJP(getDeduDataPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SelectParticipantsAndMeetingsActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body run for getSpeecherList; it starts deal, which in speaker mode reads the rows that
     * QuerySpeechListDispatcher left in state.
     */
    static final void getSpeecherListAroundBody(SelectParticipantsAndMeetingsActivity activity, JoinPoint point) {
        activity.deal();
    }

    @AopDispatcher(QuerySpeechListDispatcher.class)
    void getSpeecherList() {
        JoinPoint point = Factory.makeJP(getSpeecherListPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SelectParticipantsAndMeetingsActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Loads the existing members and the rows for the current mode, marks each row and posts the
     * list to the handler, so the UI is updated by handleMessage and not here.
     */
    static final void dealAroundBody(SelectParticipantsAndMeetingsActivity activity, JoinPoint point) {

        if (activity.isExtended()) {
            activity.memberList = (List<FriendVo>) activity.state.data.get("CONTACTS_SEARCH_OPERATION_LIST");
        } else {
            activity.memberList = (List<FriendVo>) activity.state.data.get("CHAT_SELECT_PEER_BEAN");
        }

        // Rostrum cap: 5 minus the existing members, never below 0. For example, 3 members give
        // maxMember 2, and 7 members give -2, clamped to 0, so every new pick opens the limit
        // dialog.
        if ("CEDU_ROSTRUM".equals(activity.state.data.get("SELECT_MEMBER_EXT"))) {
            activity.maxMember = 5;
            if (activity.memberList != null) {
                activity.maxMember -= activity.memberList.size();
                activity.maxMember = activity.maxMember < 0 ? 0 : activity.maxMember;
            }
        }


        // The rows are copied into a new list, and that new list is the one handed to the handler.
        List<FriendVo> loaded = new ArrayList<>();
        if (activity.isExtended()) {
            loaded.addAll(activity.state.getOperationData("QUERY_EDU_THIRD_PARTY_LIVE_SPEAKER_ADDABLE_LIST").rows());
        } else {
            loaded.addAll(activity.state.getOperationData("QUERY_CEDU_ALL_SERV_LIST").rows());
        }
        // Selection codes as used here: "0" means free, "1" picked on this screen, "2" already a
        // member (matched by servId). operatorSelectedFriend acts only on "0" and "1", so "2" rows
        // ignore taps. refreshPosition records each row's index, and transStatus starts at "0".
        for (int i = 0; i < loaded.size(); i++) {
            loaded.get(i).setRefreshPosition(i);
            loaded.get(i).setSelected("0");
            if (activity.memberList != null && activity.memberList.size() > 0) {
                for (FriendVo vo : activity.memberList) {
                    if (loaded.get(i).servId.equals(vo.servId)) {
                        loaded.get(i).setSelected("2");
                        break;
                    }
                }
            }
            loaded.get(i).setTransStatus("0");
        }
        // what = Integer.MAX_VALUE tells handleMessage that obj is the loaded list and not a
        // StatusBean.
        activity.handler.sendMessage(activity.handler.obtainMessage(Integer.MAX_VALUE, loaded));
    }

    @AopAsync
    void deal() {
        JoinPoint point = Factory.makeJP(dealPart, this, this);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SelectParticipantsAndMeetingsActivity$AjcClosure7(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    public void mount() {
        // When the search box gets focus, the search list replaces the main list. In speaker mode
        // the search service also gets the loaded rows; in the other mode it gets only the view
        // bundle. Losing focus changes nothing here.
        participantsAndMeetingsViewBundle.getThis().et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    participantsAndMeetingsViewBundle.getThis().pfl_contacts_search.setVisibility(View.VISIBLE);
                    participantsAndMeetingsViewBundle.getThis().pfl_contacts.setVisibility(View.GONE);
                    if (isExtended()) {
                        participantsAndMeetingsSearchOper.initContactSearch(participantsAndMeetingsViewBundle.getThis(), initFriendVoList);
                    } else {
                        participantsAndMeetingsSearchOper.initContactSearch(participantsAndMeetingsViewBundle.getThis());
                    }

                    participantsAndMeetingsViewBundle.getThis().view_divider.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @InjectCycle(value = InjectCycle.CycleType.UPDATE)
    public void update() {
        //请求搜索
        searchFriendVoList = (List<FriendVo>) state.data.get("CONTACTS_SEARCH_OPERATION_LIST");
        for (int i = 0; i < searchFriendVoList.size(); i++) {
            searchFriendVoList.get(i).searchRefreshPosition = i;
            searchFriendVoList.get(i).setSelected("0");
            if (memberList != null && memberList.size() > 0) {
                for (FriendVo vo : memberList) {
                    if (searchFriendVoList.get(i).servId.equals(vo.servId)) {
                        searchFriendVoList.get(i).setSelected("2");
                        break;
                    }
                }
            }
            for (FriendVo vo : selectedFriendVoList) {
                if (searchFriendVoList.get(i).getServId().equals(vo.getServId())) {
                    //搜索过程中，选择头像
                    searchFriendVoList.get(i).setSelected("1");
                    break;
                }
            }
        }
        // The search list is bound only while it is visible, which also makes its adapter non-null
        // for the handler.
        if (participantsAndMeetingsViewBundle.getThis().recycle_contacts_search.getVisibility() == View.VISIBLE) {
            recyclerLayoutViewOper.vertical(participantsAndMeetingsViewBundle.getThis().recycle_contacts_search, ParticipantsAndMeetingsSearchAdapter.class, searchFriendVoList);
        }
        // The confirm button shows the count, for example the confirm text followed by "(3)" for
        // three picks; it is disabled with no picks.
        if (selectedFriendVoList.size() > 0) {
            participantsAndMeetingsViewBundle.getThis().btn_title_right.setEnabled(true);
            participantsAndMeetingsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_confirm) + "(" + selectedFriendVoList.size() + ")");
        } else {
            participantsAndMeetingsViewBundle.getThis().btn_title_right.setEnabled(false);
            participantsAndMeetingsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_confirm));
        }
        dynamicRecyclerViewCount();
    }

    /**
     * Speaker mode copies servId, servName, servIcon and mainDesc of each pick into a
     * LiveSpeakerVo and answers the caller with IS_CHANGE set. The other mode stores the non-empty
     * servIds as servIdArr; for presidium or rostrum it closes this screen's group and then calls
     * the matching groupChatOper method. Any other SELECT_MEMBER_EXT only stores the ids.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_title_right)
    public void confirmBtn(View view) {
        if (isExtended()) {
            List<LiveSpeakerVo> speakerInfoArr = new ArrayList<>();
            for (FriendVo vo : selectedFriendVoList) {
                LiveSpeakerVo liveSpeakerVo = new LiveSpeakerVo();
                liveSpeakerVo.servId = vo.servId;
                liveSpeakerVo.servName = vo.servName;
                liveSpeakerVo.servIcon = vo.servIcon;
                liveSpeakerVo.mainDesc = vo.mainDesc;
                speakerInfoArr.add(liveSpeakerVo);
            }
            state.post.put("speakerInfoArr", speakerInfoArr);
            state.post.put("IS_CHANGE", true);
            ContextHandler.response(state);
        } else {
            List<String> servIdArr = new ArrayList<>();
            for (FriendVo vo : selectedFriendVoList) {
                if (!ImageLoader.isEmpty(vo.servId)) {
                    servIdArr.add(vo.servId);
                }
            }
            state.data.put("servIdArr", servIdArr);
            switch ((String) state.data.get("SELECT_MEMBER_EXT")) {
                case "CEDU_PRESIDIUM":
                    ContextHandler.finishGroup("PARTICIPANTS_AND_MEETINGS_CLOSED");
                    groupChatOper.addCeduPresidiumMember();
                    break;
                case "CEDU_ROSTRUM":
                    ContextHandler.finishGroup("PARTICIPANTS_AND_MEETINGS_CLOSED");
                    groupChatOper.addCeduRostrumMember();
                    break;
            }
        }
    }

    /**
     * Remote body: it marks the state as changed and answers the caller. The remote weave wraps it
     * under "ADD_DEDU_ASSISTANT" with interception on.
     */
    static final void addDeduAssistantAroundBody(SelectParticipantsAndMeetingsActivity activity, JoinPoint point) {
        activity.state.post.put("IS_CHANGE", true);
        ContextHandler.response(activity.state);
    }

    @AopRemote(value = "ADD_DEDU_ASSISTANT", intercept = true)
    public void addDeduAssistant() {
        JoinPoint point = Factory.makeJP(addDeduAssistantPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SelectParticipantsAndMeetingsActivity$AjcClosure9(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 长按取消选中的联系人
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {
            R.id.iv_select_head,
            R.id.iv_select_head_record,
            R.id.iv_select_head_img})
    public void clickDelSelectedHead(RecyclerViewAdapter adapter) {
        ((FriendVo) adapter.vo()).selected = "1";
        // Setting selected to "1" first makes operatorSelectedFriend take its removal branch, so a
        // long tap on a head always removes it.
        operatorSelectedFriend(adapter);
    }


    /**
     * 点击删除选中的联系人
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {
            R.id.iv_select_head,
            R.id.iv_select_head_record,
            R.id.iv_select_head_img})
    public void longClickDelSelectedHead(RecyclerViewAdapter adapter) {
        ((FriendVo) adapter.vo()).selected = "1";
        // Same forced "1" as above: a tap on a head also removes it.
        operatorSelectedFriend(adapter);
    }

    /**
     * 点击选中某一联系人
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_contacts_root)
    public void clickItem(RecyclerViewAdapter adapter) {
        // A row tap toggles the row between "0" and "1"; rows marked "2" are left as they are.
        operatorSelectedFriend(adapter);
    }

    /**
     * Removal finds the pick by servId and stops right after remove(), so the for-each never
     * continues over the changed list. Adding is refused at maxMember: with maxMember 2 and two
     * picks, a third tap only opens the hint dialog and returns.
     */
    void operatorSelectedFriend(RecyclerViewAdapter adapter) {
        FriendVo vo = ((FriendVo) adapter.vo());
        if ("1".equals(vo.getSelected())) {
            isDelFlag = true;
            vo.setSelected("0");
            vo.setTransStatus("2");
            for (FriendVo v : selectedFriendVoList) {
                if (v.servId.equals(vo.servId)) {
                    selectedFriendVoList.remove(v);
                    break;
                }
            }
        } else if ("0".equals(vo.getSelected())) {
            if (selectedFriendVoList.size() >= maxMember) {
                // The hint text is chosen in order: rostrum first, then speaker mode, then the
                // general limit.
                View viewRoot = LayoutInflater.from(SelectParticipantsAndMeetingsActivity.this).inflate(R.layout.dialog_select_contacts_hint, null);
                TextView title_text = viewRoot.findViewById(R.id.tv_dialog_title);
                if ("CEDU_ROSTRUM".equals(state.data.get("SELECT_MEMBER_EXT"))) {
                    title_text.setText(ContextHandler.getApplication().getString(R.string.str_most_hint3));
                } else if (isExtended()) {
                    title_text.setText(ContextHandler.getApplication().getString(R.string.str_most_hint00));
                } else {
                    title_text.setText(ContextHandler.getApplication().getString(R.string.str_most_hint1));
                }

                SelectContactsAlertDialog dialog = new SelectContactsAlertDialog(this, viewRoot);
                viewRoot.findViewById(R.id.tv_dialog_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The join point is sent to the hook weave before the dialog closes.
                        JoinPoint point = Factory.makeJP(dialogDeleteClickPart, this, this, v);
                        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                        dialog.dismiss();
                    }
                });
                // Returns before any state, button or row update, so a refused pick leaves
                // everything unchanged.
                return;
            }
            isDelFlag = false;
            vo.setSelected("1");
            for (FriendVo v : selectedFriendVoList) {
                // Resets transStatus on existing picks, which cancels a head that the delete key
                // had marked "1" but not yet removed.
                v.setTransStatus("0");
            }
            selectedFriendVoList.add((FriendVo) adapter.vo());
        }
        // Publishes the current selection to state after every add or remove.
        state.data.put("CHAT_SELECTED_LIST_KEY", selectedFriendVoList);
        dynamicRecyclerViewCount();
        if (selectedFriendVoList.size() > 0) {
            participantsAndMeetingsViewBundle.getThis().btn_title_right.setEnabled(true);
            participantsAndMeetingsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_confirm) + "(" + selectedFriendVoList.size() + ")");
        } else {
            participantsAndMeetingsViewBundle.getThis().btn_title_right.setEnabled(false);
            participantsAndMeetingsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_confirm));
        }
        notify(vo);
    }

    /**
     * Copies the row's new code onto its first servId match in the search list and the main list
     * and posts their indices. If searchFriendVoList is null, neither loop runs and both positions
     * stay 0.
     */
    void notify(FriendVo vo) {
        statusBean = new StatusBean();
        Message msg = Message.obtain();
        if (searchFriendVoList != null) {
            for (int i = 0; i < searchFriendVoList.size(); i++) {
                if (vo.servId.equals(searchFriendVoList.get(i).servId)) {
                    searchFriendVoList.get(i).setSelected(vo.getSelected());
                    statusBean.searchPos = i;
                    break;
                }
            }
            for (int j = 0; j < initFriendVoList.size(); j++) {
                if (vo.servId.equals(initFriendVoList.get(j).servId)) {
                    initFriendVoList.get(j).setSelected(vo.getSelected());
                    statusBean.pos = j;
                    break;
                }
            }
        }
        msg.obj = statusBean;
        handler.sendMessage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every queued load and refresh message, so none is handled after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 动态控制recyclerView
     */
    private void dynamicRecyclerViewCount() {
        // Shows the head strip while there are picks. The width is measured once, when the
        // selection reaches two: cellSize takes the strip's width before the new layout applies.
        // After that the width is cellSize × count, capped at 75% of the screen. For example, with
        // cellSize 120 and a 1080 screen the cap is 810, so 5 picks give 600 and 7 picks (840)
        // give 810.
        if (selectedFriendVoList.size() > 0) {
            participantsAndMeetingsViewBundle.getThis().pll_recycle_head_root.setVisibility(View.VISIBLE);
            final int width = participantsAndMeetingsViewBundle.getThis().recycle_head_view.getWidth();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) participantsAndMeetingsViewBundle.getThis().recycle_head_view.getLayoutParams();
            double maxWidth = DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 0.75;
            if (!cellSizeFlag) {
                if (selectedFriendVoList.size() == 2) {
                    cellSize = width;
                    cellSizeFlag = true;
                }
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else {
                double rvWidth = cellSize * selectedFriendVoList.size();
                if (rvWidth >= maxWidth) {
                    layoutParams.width = (int) maxWidth;
                } else {
                    layoutParams.width = (int) rvWidth;
                }
            }
            participantsAndMeetingsViewBundle.getThis().recycle_head_view.setLayoutParams(layoutParams);
            //非删除保证滑动到recyclerView最右项
            if (!isDelFlag) {
                // Scrolls to the newest head after an add; after a removal the position stays.
                participantsAndMeetingsViewBundle.getThis().recycle_head_view.smoothScrollToPosition(selectedFriendVoList.size() - 1);
            }
            participantsAndMeetingsViewBundle.getThis().iv_search_icon.setVisibility(View.GONE);
            // The adapter is created once; later changes only notify it.
            if (participantsAndMeetingsViewBundle.getThis().recycle_head_view.getAdapter() != null) {
                participantsAndMeetingsViewBundle.getThis().recycle_head_view.getAdapter().notifyDataSetChanged();
            } else {
                recyclerLayoutViewOper.horizontal(participantsAndMeetingsViewBundle.getThis().recycle_head_view, ContactsImageAdapter.class, selectedFriendVoList);
            }
        } else {
            participantsAndMeetingsViewBundle.getThis().pll_recycle_head_root.setVisibility(View.GONE);
            participantsAndMeetingsViewBundle.getThis().iv_search_icon.setVisibility(View.VISIBLE);
            // Clearing the flag makes the strip re-measure cellSize the next time the selection
            // reaches two.
            cellSizeFlag = false;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Delete with an empty search box works in two steps on the last head: the first press
        // sets transStatus to "1" (marked), and a second press sets "2" and removes the head. With
        // text in the box, the key goes to super so the text is edited.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && selectedFriendVoList.size() > 0) {
            String edit_content = participantsAndMeetingsViewBundle.getThis().et_search.getText().toString();
            if (!TextUtils.isEmpty(edit_content)) {
                searchBoxEmpty = false;
            } else {
                searchBoxEmpty = true;
                // passNextDelete lets exactly one empty-box delete through to super and then
                // clears itself.
                if (passNextDelete) {
                    passNextDelete = false;
                    return super.onKeyDown(keyCode, event);
                }
            }
            if (searchBoxEmpty && selectedFriendVoList.size() > 0) {
                switch (selectedFriendVoList.get(selectedFriendVoList.size() - 1).transStatus) {
                    case "0":
                    case "2":
                        selectedFriendVoList.get(selectedFriendVoList.size() - 1).transStatus = "1";
                        break;
                    case "1":
                        selectedFriendVoList.get(selectedFriendVoList.size() - 1).transStatus = "2";
                        selectedFriendVoList.get(selectedFriendVoList.size() - 1).selected = "0";
                        FriendVo vo = selectedFriendVoList.get(selectedFriendVoList.size() - 1);
                        selectedFriendVoList.remove(selectedFriendVoList.get(selectedFriendVoList.size() - 1));
                        notify(vo);
                        break;
                }
                dynamicRecyclerViewCount();
                if (selectedFriendVoList.size() > 0) {
                    participantsAndMeetingsViewBundle.getThis().btn_title_right.setEnabled(true);
                    participantsAndMeetingsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_confirm) + "(" + selectedFriendVoList.size() + ")");
                } else {
                    participantsAndMeetingsViewBundle.getThis().btn_title_right.setEnabled(false);
                    participantsAndMeetingsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_confirm));
                }
                // Redraws the main list, or binds it with the adapter for the current mode if it
                // has none yet.
                if (participantsAndMeetingsViewBundle.getThis().recycle_contacts_view.getAdapter() != null) {
                    participantsAndMeetingsViewBundle.getThis().recycle_contacts_view.getAdapter().notifyDataSetChanged();
                } else {
                    if (isExtended()) {
                        recyclerLayoutViewOper.vertical(participantsAndMeetingsViewBundle.getThis().recycle_contacts_view, DeduAssistantAdapter.class, initFriendVoList);
                    } else {
                        recyclerLayoutViewOper.vertical(participantsAndMeetingsViewBundle.getThis().recycle_contacts_view, ParticipantsAndMeetingsAdapter.class, initFriendVoList);
                    }

                }
                // Consuming the key stops super from also handling it.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    boolean isExtended() {
        // True only when the NEED_EXTENDED entry equals the string "NEED_EXTENDED"; a missing
        // entry or any other value means the presidium/rostrum mode.
        return state.data.get("NEED_EXTENDED") != null && "NEED_EXTENDED".equals(state.data.get("NEED_EXTENDED"));
    }

    @Override
    public void finish() {
        super.finish();
        // Only speaker mode uses the bottom-out exit animation.
        if (isExtended()) {
            overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
        }
    }
}
