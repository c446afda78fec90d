/*
 * Lets the user pick contacts from a search list, at most 40, and submit them either as members
 * or, when a visit room is given, as its assistants or students. constructor reads its inputs from
 * state.data and sets up the confirm button. mount wires the search view and shows the initial
 * contacts through CustomHandler, and update fills the search list from the search results. Item
 * clicks go through executeRefresh, which keeps selectedContactsList, both lists and the button
 * label in step. addBtn writes the chosen ids into state.data and calls one of three dispatched
 * methods, whose static *Body methods report the outcome and respond.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.async.AsyncAspectWeave;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.CollectionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.workstation.SearchServVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.AddMemberDispatcher;
import com.elrivia.ysb.service.dispatcher.data.workstation.ServSearchListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.DeleteMemberOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.DeleteMemberAdapter;
import com.elrivia.ysb.ui.im.bundle.AddMemberViewBundle;
import com.elrivia.ysb.view.dialog.SelectContactsAlertDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.InviteAssitanceDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.InviteStudentDispatcher;
import com.elrivia.ysb.ysb.adapter.AddMemberSearchAdapter;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 添加成员
 */
@InjectLayout(R.layout.activity_delete_member)
public class DoctorAddMemberActivity extends BaseActivity {
    /**
     * There is one static join-point descriptor per woven method: syncPosition, update,
     * inviteAssitance, inviteStudent and ok. Each call passes its descriptor to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    static {
        // The descriptors are built in the static initializer so they exist before any woven
        // method builds a join point; otherwise makeJP would receive null static parts.
        ajc$preClinit();
    }

    // Join point descriptions for the woven aspect calls
    private static void ajc$preClinit() {
        Factory factory = new Factory("DoctorAddMemberActivity.java", DoctorAddMemberActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "syncPosition", "com.elrivia.ysb.ysb.ui.work.DoctorAddMemberActivity", "", "",
                "", "void"), 143);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "update", "com.elrivia.ysb.ysb.ui.work.DoctorAddMemberActivity", "", "", "",
                "void"), 169);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "inviteAssitance", "com.elrivia.ysb.ysb.ui.work.DoctorAddMemberActivity", "",
                "", "", "void"), 237);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "inviteStudent", "com.elrivia.ysb.ysb.ui.work.DoctorAddMemberActivity", "",
                "", "", "void"), 249);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "ok", "com.elrivia.ysb.ysb.ui.work.DoctorAddMemberActivity", "", "", "",
                "void"), 260);
    }

    /**
     * Messages with what 0 are sent from mount and from load-more, and onDestroy clears any still
     * pending.
     */
    private Handler handler = new CustomHandler(this);
    /**
     * Holds the caller's contacts from the QUERY_FRIEND_LIST key. CustomHandler binds them into
     * recycle_contacts_view, and syncPositionBody numbers them.
     */
    private List<FriendVo> initContactsVoList;
    /**
     * Holds the contacts chosen so far. A non-empty list enables the confirm button and adds the
     * count to its label, executeRefresh caps it at 40, and addBtn reads each entry's servId.
     */
    private List<SearchServVo> selectedContactsList;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * The title-bar right button, reused as the confirm button.
     */
    private Button deleteBtn;
    ViewBundle<AddMemberViewBundle> viewBundle;
    State state;
    @InjectService
    DeleteMemberOper deleteMemberOper;
    /**
     * Holds the servId taken from state. clickItem ignores the item with this id, so it can never
     * be selected; when this is empty or null, every item is selectable.
     */
    private String groupOwnerId;
    /**
     * When set, this switches the title and sends addBtn to the invite calls instead of ok. An
     * addType of "A", in any letter case, means assistant; anything else means student.
     */
    VisitRoomVo visitRoomVo;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        state.data.put("teamId", state.data.get("teamId"));
        this.initContactsVoList = new ArrayList<>();
        this.selectedContactsList = new ArrayList<>();
        this.searchContacts = new ArrayList<>();
        // This replaces the empty list created two lines earlier with the caller's list from
        // state.
        this.initContactsVoList = (List<FriendVo>) state.data.get("QUERY_FRIEND_LIST");
        this.groupOwnerId = (String) state.data.get("servId");
        // The button starts disabled with the plain confirm label. update and executeRefresh
        // rebuild the same label, for example the confirm text followed by "(3)" when three
        // contacts are chosen.
        deleteBtn = viewBundle.getThis().title_bar.findViewById(R.id.btn_title_right);
        deleteBtn.setBackground(getResources().getDrawable(R.drawable.delete_title_right_btn_bg_5px));
        deleteBtn.setEnabled(false);
        deleteBtn.setText(ContextHandler.currentActivity().getString(R.string.str_confirm));
        viewBundle.getThis().title_bar.setTitle("添加成员");
        visitRoomVo = (VisitRoomVo) state.data.get("visitRoomVo");
        // The generic title set above stays only when no visit room is given.
        if (visitRoomVo != null) {
            if ("A".equalsIgnoreCase(visitRoomVo.addType)) {
                viewBundle.getThis().title_bar.setTitle("添加诊疗室助理");
            } else {
                viewBundle.getThis().title_bar.setTitle("添加诊疗室学员");
            }
        }
    }

    /**
     * Writes each contact's index into refreshPosition, so three contacts get 0, 1 and 2. Nothing
     * is written when CollectionUtil reports the list empty.
     */
    static final void syncPositionBody(DoctorAddMemberActivity activity, JoinPoint point) {
        if (!CollectionUtil.isEmpty(activity.initContactsVoList)) {
            for (int i = 0; i < activity.initContactsVoList.size(); i++) {
                activity.initContactsVoList.get(i).refreshPosition = i;
            }
        }
    }

    /**
     * The body runs inside AsyncAspectWeave through closure 1; the aspect decides where and when
     * it executes.
     */
    @AopAsync
    public void syncPosition() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DoctorAddMemberActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // The search view is prepared before the first handler message, which shows the initial
        // contact list.
        deleteMemberOper.initAddContactSearch(viewBundle.getThis());
        handler.sendEmptyMessage(0);
        viewBundle.getThis().refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Each load-more re-sends message 0 and then ends the loading indicator. The
                // handler also turns load-more off, so the list is rebound rather than extended.
                handler.sendEmptyMessage(0);
                viewBundle.getThis().refreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * Reads the search rows. When there are rows, it hides the empty text, shows and binds the
     * search list with AddMemberSearchAdapter, and recomputes the confirm button from the current
     * selection. With zero rows it shows the empty text and attaches the reset listener to it.
     */
    static final void updateBody(DoctorAddMemberActivity activity, JoinPoint point) {
        List<SearchServVo> rows = activity.state.getOperationData("F01_SERV_SEARCH_LIST").rows();
        if (rows.size() > 0) {
            activity.viewBundle.getThis().tv_no_data.setVisibility(View.GONE);
            activity.viewBundle.getThis().recycle_contacts_search.setVisibility(View.VISIBLE);
            if (activity.viewBundle.getThis().recycle_contacts_search.getVisibility() == View.VISIBLE) {
                activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recycle_contacts_search, AddMemberSearchAdapter.class, rows);
            }
            if (activity.selectedContactsList.size() > 0) {
                activity.deleteBtn.setEnabled(true);
                activity.deleteBtn.setText(ContextHandler.currentActivity().getString(R.string.str_confirm) + "(" + activity.selectedContactsList.size() + ")");
            } else {
                activity.deleteBtn.setEnabled(false);
                activity.deleteBtn.setText(ContextHandler.currentActivity().getString(R.string.str_confirm));
            }
        } else {
            activity.viewBundle.getThis().tv_no_data.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().recycle_contacts_search.setVisibility(View.GONE);
            activity.registerListener(activity.viewBundle.getThis());
        }
    }

    /**
     * The body runs inside DispatcherAspectWeave under ServSearchListDispatcher, through closure
     * 3.
     */
    @AopDispatcher(ServSearchListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.UPDATE)
    public void update() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DoctorAddMemberActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Tapping the empty-state text leaves search mode: it hides the search panel, shows the
     * contacts panel, and clears the text, the search field and the field's focus.
     */
    private void registerListener(AddMemberViewBundle viewBundle) {
        viewBundle.tv_no_data.setOnClickListener(new View.OnClickListener() {
            private JoinPoint.StaticPart ajc$tjp_0;

            {
                Factory factory = new Factory("DoctorAddMemberActivity.java", getClass());
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ysb.ui.work.DoctorAddMemberActivity$2",
                        "android.view.View", "v", "", "void"), 196);
            }

            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
                // The hook aspect runs before the click's own work.
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                viewBundle.pfl_contacts_search.setVisibility(View.GONE);
                viewBundle.pfl_contacts.setVisibility(View.VISIBLE);
                viewBundle.tv_no_data.setText("");
                viewBundle.et_search.setText("");
                viewBundle.et_search.clearFocus();
            }
        });
    }

    /**
     * 添加成员
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_title_right)
    public void addBtn(View v) {
        // Collects servIds in selection order, then stores them with List.toString: ids 7 and 9
        // become "[7, 9]", and an empty selection becomes "[]".
        List<String> servIdArr = new ArrayList<>();
        List<FriendVo> groupTeamMemberVoList = new ArrayList<>();
        for (int i = 0; i < selectedContactsList.size(); i++) {
            servIdArr.add(selectedContactsList.get(i).getServId());
        }
        // With a visit room, the room id and the member ids go under teamMemberIds for the invite
        // dispatchers. Otherwise the ids go under servIdArr for ok.
        if (visitRoomVo != null) {
            state.data.put("visitRoomId", visitRoomVo.visitRoomId);
            state.data.put("teamMemberIds", servIdArr.toString());
            if ("A".equalsIgnoreCase(visitRoomVo.addType)) {
                inviteAssitance();
            } else {
                inviteStudent();
            }
        } else {
            state.data.put("servIdArr", servIdArr.toString());
            ok();
        }
    }

    /**
     * Reads the I37_SET_ASSITANCE result. When operFlag is true it shows a success toast and
     * responds with the state. When it is false it shows the returned message and stays open. A
     * null result does nothing.
     */
    static final void inviteAssitanceBody(DoctorAddMemberActivity activity, JoinPoint point) {
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("I37_SET_ASSITANCE");
        if (baseVo != null && baseVo.operFlag) {
            ToastUtil.showToast("添加助理成功");
            ContextHandler.response(activity.state);
        } else if (baseVo != null) {
            ToastUtil.showToast(baseVo.message);
        }
    }

    /**
     * 添加助理
     */
    @AopDispatcher(InviteAssitanceDispatcher.class)
    void inviteAssitance() {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DoctorAddMemberActivity$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Works like inviteAssitanceBody but reads the I35_INVITE_FOLLOWER_STUDY result; it responds
     * only when operFlag is true.
     */
    static final void inviteStudentBody(DoctorAddMemberActivity activity, JoinPoint point) {
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("I35_INVITE_FOLLOWER_STUDY");
        if (baseVo != null && baseVo.operFlag) {
            ToastUtil.showToast("邀请学员成功");
            ContextHandler.response(activity.state);
        } else if (baseVo != null) {
            ToastUtil.showToast(baseVo.message);
        }
    }

    /**
     * 添加学员
     */
    @AopDispatcher(InviteStudentDispatcher.class)
    void inviteStudent() {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DoctorAddMemberActivity$AjcClosure7(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Unlike the invite bodies, this never checks a result: it always shows a toast and puts
     * REFRESH_KEY true into state.post before responding, so the response carries that flag.
     */
    static final void okBody(DoctorAddMemberActivity activity, JoinPoint point) {
        ToastUtil.showToast("添加成功");
        activity.state.post.put("REFRESH_KEY", true);
        ContextHandler.response(activity.state);
    }

    @AopDispatcher(AddMemberDispatcher.class)
    public void ok() {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DoctorAddMemberActivity$AjcClosure9(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * 单击选择成员
     *
     * @param adapter
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_search_contacts_root)
    public void clickItem(RecyclerViewAdapter<SearchServVo> adapter) {
        // The group owner is skipped: with groupOwnerId "5", tapping the item whose servId is "5"
        // changes nothing.
        SearchServVo item = adapter.vo();
        if (TextUtils.isEmpty(groupOwnerId) || !groupOwnerId.equals(item.getServId()))
            executeRefresh(item, adapter.position);
    }

    /**
     * 选择联系人动作
     *
     * @param contacts
     * @param position
     */
    private void executeRefresh(SearchServVo contacts, int position) {
        // There are three cases. An item whose getSelected is "1" is deselected and removed. If 40
        // or more contacts are already chosen, a hint dialog is built and the method returns
        // without changing the selection, the lists or the button. Otherwise the item's selected
        // flag is toggled and the item is added or removed to match.
        if ("1".equals(contacts.getSelected())) {
            contacts.setSelected(false);
            selectedContactsList.remove(contacts);
        } else if (selectedContactsList.size() >= 40) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_contacts_hint, null);
            ((TextView) dialogView.findViewById(R.id.tv_dialog_title)).setText(ContextHandler.currentActivity().getResources().getString(R.string.str_most_delete_member_hint));
            SelectContactsAlertDialog dialog = new SelectContactsAlertDialog(this, dialogView);
            dialogView.findViewById(R.id.tv_dialog_delete).setOnClickListener(new View.OnClickListener() {
                private JoinPoint.StaticPart ajc$tjp_0;

                {
                    Factory factory = new Factory("DoctorAddMemberActivity.java", getClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "onClick",
                            "com.elrivia.ysb.ysb.ui.work.DoctorAddMemberActivity$3", "android.view.View", "v", "",
                            "void"), 289);
                }

                @Override
                public void onClick(View v) {
                    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
                    HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                    dialog.dismiss();
                }
            });
            return;
        } else {
            // This branch decides from the selected field, while the first branch decides from
            // getSelected.
            contacts.setSelected(!contacts.selected);
            if (contacts.selected) {
                selectedContactsList.add(contacts);
            } else {
                selectedContactsList.remove(contacts);
            }
        }
        // The same position is refreshed in both lists, each only once its adapter exists.
        if (viewBundle.getThis().recycle_contacts_search.getAdapter() != null)
            viewBundle.getThis().recycle_contacts_search.getAdapter().notifyItemChanged(position);
        if (viewBundle.getThis().recycle_contacts_view.getAdapter() != null)
            viewBundle.getThis().recycle_contacts_view.getAdapter().notifyItemChanged(position);
        // This follows the same button rule as updateBody, so the count on the label matches
        // selectedContactsList after every click.
        if (selectedContactsList.size() > 0) {
            deleteBtn.setEnabled(true);
            deleteBtn.setText(ContextHandler.currentActivity().getString(R.string.str_confirm) + "(" + selectedContactsList.size() + ")");
        } else {
            deleteBtn.setEnabled(false);
            deleteBtn.setText(ContextHandler.currentActivity().getString(R.string.str_confirm));
        }
    }

    /**
     * Holds the activity through a weak reference so queued messages do not keep it reachable. A
     * message that arrives after the activity has been collected is ignored.
     */
    private static class CustomHandler extends Handler {

        private WeakReference<DoctorAddMemberActivity> activityWeakReference;

        CustomHandler(DoctorAddMemberActivity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DoctorAddMemberActivity activity = activityWeakReference.get();
            if (activity != null) {
                // Each message disables load-more and then rebinds the whole initial list into
                // recycle_contacts_view with DeleteMemberAdapter.
                activity.viewBundle.getThis().refreshLayout.setEnableLoadmore(false);
                activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recycle_contacts_view, DeleteMemberAdapter.class, activity.initContactsVoList);
            }
        }
    }

    private List<FriendVo> searchContacts;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing a null token removes every pending message and callback, so the handler never
        // rebinds views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
