/*
 * Screen for choosing meeting members to delete. It loads the member list into the main recycler
 * and lets the user tick or untick entries in either that list or a search list. The ticked
 * members are kept in selectedContactsList. The title-bar button stores their IDs in state under
 * servIdArr and opens a confirmation popup. Loading and selection syncing go through the async
 * weave and report back through CustomHandler, whose messages drive the adapter refreshes. The
 * search list is rebuilt from state on every update.
 */
package com.elrivia.ysb.ui.im.activity;

import android.os.Handler;
import android.os.Message;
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
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryCeduMeetingDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.DeleteParticipantsAndMeetingsOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.DeleteMemberSearchAdapter;
import com.elrivia.ysb.ui.im.adapter.DeleteParticipantsAndMeetingsAdapter;
import com.elrivia.ysb.ui.im.bundle.DeleteParticipantsAndMeetingsViewBundle;
import com.elrivia.ysb.view.dialog.SelectContactsAlertDialog;
import com.elrivia.ysb.view.popupwindow.DeleteMemberPopup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

/**
 * Description：会议成员删除界面
 */

@InjectLayout(value = R.layout.activity_delete_participants_and_meetings)
public class DeleteParticipantsAndMeetingsActivity extends BaseActivity {

    /**
     * Static join-point descriptors, filled once by ajc$preClinit and used whenever a wrapped
     * method builds its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    @InjectService
    DeleteParticipantsAndMeetingsOper deleteParticipantsAndMeetingsOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<DeleteParticipantsAndMeetingsViewBundle> viewBundle;
    State state;
    /**
     * Title-bar right button. It is enabled and labelled with the selection count whenever the
     * selection changes.
     */
    private Button deleteBtn;
    /**
     * Created along with the activity, so it handles its messages on the thread that built the
     * activity.
     */
    private Handler handler = new CustomHandler(this);
    /**
     * Backs the main recycler; searchContacts backs the search recycler. Selection flags between
     * the two lists are matched by servId, not by reference.
     */
    private List<FriendVo> initContactsVoList;
    private List<FriendVo> searchContacts;
    private StatusBean statusBean;
    /**
     * Ticked members in the order they were ticked. Its size drives the delete button label and
     * the cap of 40.
     */
    public List<FriendVo> selectedContactsList;

    static {
        // The descriptors must exist before any wrapped method runs, so they are built in the
        // static initializer.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DeleteParticipantsAndMeetingsActivity.java",
                DeleteParticipantsAndMeetingsActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount",
                "com.elrivia.ysb.ui.im.activity.DeleteParticipantsAndMeetingsActivity", "", "", "", "void"), 138);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "dealWithData",
                "com.elrivia.ysb.ui.im.activity.DeleteParticipantsAndMeetingsActivity", "", "", "", "void"), 158);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "notify",
                "com.elrivia.ysb.ui.im.activity.DeleteParticipantsAndMeetingsActivity",
                "com.elrivia.ysb.model.vo.FriendVo", "friendVo", "", "void"), 258);
        // join point of the hint dialog's click listener
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.elrivia.ysb.ui.im.activity.DeleteParticipantsAndMeetingsActivity$2",
                "android.view.View", "v", "", "void"), 235);
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        // The lists are created in this hook, so update or a click arriving before it would find
        // them null.
        initContactsVoList = new ArrayList<>();
        selectedContactsList = new ArrayList<>();
        searchContacts = new ArrayList<>();
        // viewBundle must already be filled and state.data must hold a title string, because both
        // are dereferenced here.
        deleteBtn = viewBundle.getThis().title_bar.findViewById(R.id.btn_title_right);
        deleteBtn.setBackground(getResources().getDrawable(R.drawable.delete_title_right_btn_bg_5px));
        // Starts disabled because nothing is selected yet.
        deleteBtn.setEnabled(false);
        deleteBtn.setText(ContextHandler.currentActivity().getString(R.string.str_delete));
        viewBundle.getThis().title_bar.setTitle((String) state.data.get("title"));
    }

    static final void mount_aroundBody0(DeleteParticipantsAndMeetingsActivity activity, JoinPoint point) {
        /**
         * 初始化搜索组件与刷新组件
         * */
        activity.deleteParticipantsAndMeetingsOper.initContactSearch(activity.viewBundle.getThis());
        // Loading more blanks SEARCH_CONTENT and keyword in state, asks the adapter to fetch the
        // next page, then turns off item animation. The adapter must be a RecyclerViewAdapter for
        // the cast to succeed.
        activity.viewBundle.getThis().refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                activity.state.data.put("SEARCH_CONTENT", "");
                activity.state.data.put("keyword", "");
                RecyclerViewAdapter myAdapter = (RecyclerViewAdapter) activity.viewBundle.getThis().recycle_contacts_view.getAdapter();
                myAdapter.paging(refreshlayout);
                myAdapter.isAnimation = false;
            }
        });
        // Fills the main list; the list is shown later, when the handler receives the message that
        // dealWithData sends.
        activity.dealWithData();
    }

    @AopDispatcher(value = QueryCeduMeetingDispatcher.class)
    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    public void mount() {
        // The real body is mount_aroundBody0. It is wrapped in a closure together with this join
        // point and passed to DispatcherAspectWeave.aopMethodInvoke to run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DeleteParticipantsAndMeetingsActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void dealWithData_aroundBody2(DeleteParticipantsAndMeetingsActivity activity, JoinPoint point) {
        // Appends, rather than replaces, the rows of the QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST
        // result, so each call grows the list.
        activity.initContactsVoList.addAll(activity.state.getOperationData("QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST").rows());
        // Each row records its index in refreshPosition and starts unticked; for example, the
        // third row gets refreshPosition 2.
        for (int i = 0; i < activity.initContactsVoList.size(); i++) {
            activity.initContactsVoList.get(i).refreshPosition = i;
            activity.initContactsVoList.get(i).setSelected("0");
        }
        // Integer.MAX_VALUE tells CustomHandler to bind the whole list to the main recycler
        // instead of refreshing a single row.
        activity.handler.sendEmptyMessage(Integer.MAX_VALUE);
    }

    @AopAsync
    public void dealWithData() {
        // The body is dealWithData_aroundBody2, run through AsyncAspectWeave.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DeleteParticipantsAndMeetingsActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(value = InjectCycle.CycleType.UPDATE)
    public void update() {
        // Rebuilt from state on every update. Each entry gets its index in searchRefreshPosition
        // and is ticked only if its servId appears in selectedContactsList. For example, with
        // selection {A} and search result [B, A], B gets position 0 unticked and A gets position 1
        // ticked.
        searchContacts.clear();
        searchContacts.addAll((List<FriendVo>) state.data.get("CONTACTS_SEARCH_OPERATION_LIST"));
        for (int i = 0; i < searchContacts.size(); i++) {
            searchContacts.get(i).searchRefreshPosition = i;
            searchContacts.get(i).setSelected("0");
            for (FriendVo selectedContacts : selectedContactsList) {
                if (searchContacts.get(i).getServId().equals(selectedContacts.getServId())) {
                    searchContacts.get(i).setSelected("1");
                    break;
                }
            }
        }
        // The search recycler is rebound only while it is visible.
        if (viewBundle.getThis().recycle_contacts_search.getVisibility() == View.VISIBLE) {
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recycle_contacts_search, DeleteMemberSearchAdapter.class, searchContacts);
        }
        // With 3 members ticked, the button is enabled and shows the delete string followed by
        // (3). With none ticked, it is disabled and shows the bare string. executeRefresh applies
        // the same rule.
        if (selectedContactsList.size() > 0) {
            deleteBtn.setEnabled(true);
            deleteBtn.setText(ContextHandler.currentActivity().getString(R.string.str_delete) + "(" + selectedContactsList.size() + ")");
        } else {
            deleteBtn.setEnabled(false);
            deleteBtn.setText(ContextHandler.currentActivity().getString(R.string.str_delete));
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.btn_title_right})
    public void deleteBtn(View view) {
        // IDs and names are collected in one loop in tick order, so the popup's names stay aligned
        // with the IDs stored in servIdArr.
        List<String> deleteServId = new ArrayList<>();
        List<String> deleteServName = new ArrayList<>();
        for (int i = 0; i < selectedContactsList.size(); i++) {
            deleteServId.add(selectedContactsList.get(i).getServId());
            deleteServName.add(selectedContactsList.get(i).getServName());
        }
        state.data.put("servIdArr", deleteServId);
        DeleteMemberPopup deleteMemberPopup = new DeleteMemberPopup(this, deleteServName);
        deleteMemberPopup.showPopupWindow();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.ll_contacts_root, R.id.ll_search_contacts_root})
    public void clickItem(RecyclerViewAdapter adapter) {
        executeRefresh((FriendVo) adapter.vo());
    }

    //勾选/取消勾选联系人
    private void executeRefresh(FriendVo friendVo) {
        /**
         * 最后根据friendVo对searchContacts与initContactsVoList集合进行遍历并更新对应项,
         * 再切换到主线程进行adapter刷新
         * */
        if ("1".equals(friendVo.getSelected())) {
            // Untick: the member with the matching servId is removed. Breaking right after remove
            // keeps the for-each from advancing over the changed list.
            friendVo.setSelected("0");
            for (FriendVo select : selectedContactsList) {
                if (select.servId.equals(friendVo.servId)) {
                    selectedContactsList.remove(select);
                    break;
                }
            }
        } else {
            // Ticking is refused once 40 members are selected. A hint dialog with a dismiss button
            // is built, and the method returns without changing the selection or refreshing any
            // rows.
            if (selectedContactsList.size() >= 40) {
                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_contacts_hint, null);
                TextView dialogTitle = dialogView.findViewById(R.id.tv_dialog_title);
                dialogTitle.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_most_delete_member_hint));
                SelectContactsAlertDialog dialog = new SelectContactsAlertDialog(this, dialogView);
                dialogView.findViewById(R.id.tv_dialog_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Here this is the anonymous listener, not the activity. The hook aspect
                        // runs before the dialog is dismissed.
                        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, v);
                        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                        dialog.dismiss();
                    }
                });
                return;
            }
            // Tick: the tapped object itself is stored, and later unticks match it by servId.
            friendVo.setSelected("1");
            selectedContactsList.add(friendVo);
        }
        if (selectedContactsList.size() > 0) {
            deleteBtn.setEnabled(true);
            deleteBtn.setText(ContextHandler.currentActivity().getString(R.string.str_delete) + "(" + selectedContactsList.size() + ")");
        } else {
            deleteBtn.setEnabled(false);
            deleteBtn.setText(ContextHandler.currentActivity().getString(R.string.str_delete));
        }
        // Copies the new flag to the same servId in both lists and refreshes the affected rows.
        notify(friendVo);
    }

    static final void notify_aroundBody4(DeleteParticipantsAndMeetingsActivity activity, FriendVo friendVo, JoinPoint point) {
        // A new StatusBean is made on every call and also kept on the activity; only the message
        // carries it to the handler.
        StatusBean statusBean = activity.new StatusBean();
        activity.statusBean = statusBean;
        // Message.obtain leaves what at 0, so CustomHandler takes its default branch and refreshes
        // single rows.
        Message message = Message.obtain();
        // Each list is searched by servId for its first match; that entry's flag is copied from
        // friendVo and its index recorded. If a list has no match, its index stays 0, so row 0 of
        // that recycler is refreshed. The main list is scanned only when searchContacts is not
        // null.
        if (activity.searchContacts != null) {
            for (int i = 0; i < activity.searchContacts.size(); i++) {
                if (friendVo.servId.equals(activity.searchContacts.get(i).servId)) {
                    activity.searchContacts.get(i).setSelected(friendVo.getSelected());
                    statusBean.searchPos = i;
                    break;
                }
            }
            for (int i = 0; i < activity.initContactsVoList.size(); i++) {
                if (friendVo.servId.equals(activity.initContactsVoList.get(i).servId)) {
                    activity.initContactsVoList.get(i).setSelected(friendVo.getSelected());
                    statusBean.pos = i;
                    break;
                }
            }
        }
        message.obj = statusBean;
        activity.handler.sendMessage(message);
    }

    @AopAsync
    void notify(FriendVo friendVo) {
        // The body is notify_aroundBody4; friendVo travels to it in the closure's state array.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, friendVo);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] os = {this, friendVo, point};
        weave.aopMethodInvoke(new DeleteParticipantsAndMeetingsActivity$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }

    class StatusBean {
        /**
         * Row indices to refresh in the main and search recyclers; both default to 0.
         */
        public int pos = 0;
        public int searchPos = 0;
    }

    /**
     * 自定义Handler, 用来更新UI
     * Integer.MAX_VALUE: 列表数据加载完成; 其他: 刷新勾选状态改变的项
     */
    private static class CustomHandler extends Handler {
        /**
         * Held weakly so a pending message does not keep a finished activity alive; handleMessage
         * drops the message once the reference is cleared.
         */
        private WeakReference<DeleteParticipantsAndMeetingsActivity> activityWeakReference;

        CustomHandler(DeleteParticipantsAndMeetingsActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DeleteParticipantsAndMeetingsActivity activity = activityWeakReference.get();
            if (activity == null) return;
            // Any what other than Integer.MAX_VALUE must carry a StatusBean in obj, or the cast
            // fails. Each recycler is refreshed only if its adapter has already been set.
            switch (msg.what) {
                default:
                    if (activity.viewBundle.getThis().recycle_contacts_view.getAdapter() != null) {
                        activity.viewBundle.getThis().recycle_contacts_view.getAdapter().notifyItemChanged(((StatusBean) msg.obj).pos);
                    }
                    if (activity.viewBundle.getThis().recycle_contacts_search.getAdapter() != null) {
                        activity.viewBundle.getThis().recycle_contacts_search.getAdapter().notifyItemChanged(((StatusBean) msg.obj).searchPos);
                    }
                    break;
                case Integer.MAX_VALUE:
                    activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recycle_contacts_view, DeleteParticipantsAndMeetingsAdapter.class, activity.initContactsVoList);
                    break;

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending handler message so no list refresh runs after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
