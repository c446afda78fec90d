/*
 * Screen for choosing group members to remove. constructor reads the member list, owner id and
 * title from shared state, sets up the title-bar delete button and numbers each member with its
 * list index. mount starts contact search and posts a handler message that binds the member list.
 * update renumbers search results, rebinds the search list while it is visible and resyncs the
 * button. Item taps toggle selection up to 40 members, refreshing rows by their stored positions.
 * The delete button puts the selected ids into state and opens DeleteMemberPopup with their names.
 */
package com.elrivia.ysb.ui.im.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.async.AsyncAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.CollectionUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.DeleteMemberOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.DeleteMemberAdapter;
import com.elrivia.ysb.ui.im.adapter.DeleteMemberSearchAdapter;
import com.elrivia.ysb.ui.im.bundle.DeleteMemberViewBundle;
import com.elrivia.ysb.view.dialog.SelectContactsAlertDialog;
import com.elrivia.ysb.view.popupwindow.DeleteMemberPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description:删除群成员
 */
@InjectLayout(R.layout.activity_delete_member)
public class DeleteMemberActivity extends BaseActivity {
    /**
     * syncPosition 的切面静态连接点
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * 删除群成员操作类
     */
    @InjectService
    DeleteMemberOper deleteMemberOper;
    /**
     * 状态数据
     */
    State state;
    /**
     * 联系人recyclerview操作类
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * 群成员联系人集合
     */
    private List<FriendVo> initContactsVoList;

    /**
     * 已选择删除群成员
     */
    private List<FriendVo> selectedContactsList;
    /**
     * 搜索结果联系人
     */
    private List<FriendVo> searchContacts;
    /**
     * 视图
     */
    ViewBundle<DeleteMemberViewBundle> viewBundle;
    /**
     * Message 0 is the only message sent; each one rebinds the member list and turns off
     * load-more.
     */
    private Handler handler = new CustomHandler(this);
    /**
     * 群主id
     */
    private String groupOwnerId;
    /**
     * 删除按钮
     */
    private Button deleteBtn;

    static {
        // Fills ajc$tjp_0 once at class load, so syncPosition can build join points without
        // repeating this setup.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DeleteMemberActivity.java", DeleteMemberActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "syncPosition", "com.elrivia.ysb.ui.im.activity.DeleteMemberActivity", "", "", "", "void"), 124);
    }

    /**
     * 构造
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        // The empty member list made here is replaced three lines below by whatever state holds
        // under QUERY_FRIEND_LIST.
        initContactsVoList = new ArrayList<>();
        selectedContactsList = new ArrayList<>();
        searchContacts = new ArrayList<>();
        initContactsVoList = (List<FriendVo>) state.data.get("QUERY_FRIEND_LIST");
        groupOwnerId = (String) state.data.get("servId");
        // Needs viewBundle and state to be set before this cycle runs; the button stays disabled
        // until executeRefresh or update finds a selection.
        deleteBtn = viewBundle.getThis().title_bar.findViewById(R.id.btn_title_right);
        deleteBtn.setBackground(getResources().getDrawable(R.drawable.delete_title_right_btn_bg_5px));
        deleteBtn.setEnabled(false);
        deleteBtn.setText(ContextHandler.currentActivity().getString(R.string.str_delete));
        viewBundle.getThis().title_bar.setTitle((String) state.data.get("title"));
        // Numbers the members so that later taps can refresh the matching row of the main list.
        this.syncPosition();
    }

    /**
     * 关联联系人在可选列表中的位置
     */
    static final void syncPosition_aroundBody0(DeleteMemberActivity activity, JoinPoint point) {
        // Each member's refreshPosition becomes its index, for example the third member gets 2.
        // executeRefresh later passes that value to notifyItemChanged on the main list.
        if (!CollectionUtil.isEmpty(activity.initContactsVoList)) {
            for (int i = 0; i < activity.initContactsVoList.size(); i++) {
                activity.initContactsVoList.get(i).refreshPosition = i;
            }
        }
    }

    /**
     * 通过异步切面执行位置关联
     */
    @AopAsync
    public void syncPosition() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        // The closure carries this activity and the join point. The async aspect decides how and
        // when its run() reaches syncPosition_aroundBody0.
        AsyncAspectWeave.aspectOf().aopMethodInvoke(new DeleteMemberActivity$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
    }

    /**
     * 挂载
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // Search setup receives the same view bundle that the handler and update use.
        deleteMemberOper.initContactSearch(viewBundle.getThis());
        //请求加载器
        handler.sendEmptyMessage(0);
        //上拉加载回调
        viewBundle.getThis().refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Each pull-up resends message 0, which rebinds the whole list and disables
                // further load-more, and then the load animation is closed.
                handler.sendEmptyMessage(0);
                viewBundle.getThis().refreshLayout.finishLoadmore();
            }
        });

    }

    /**
     * 数据依赖驱动
     */
    @InjectCycle(InjectCycle.CycleType.UPDATE)
    public void update() {
        // Search results come from state. Each result gets its index as searchRefreshPosition so
        // that executeRefresh can refresh its row in the search list.
        searchContacts = (List<FriendVo>) state.data.get("CONTACTS_SEARCH_OPERATION_LIST");
        if (!CollectionUtil.isEmpty(searchContacts)) {
            for (int i = 0; i < searchContacts.size(); i++) {
                searchContacts.get(i).searchRefreshPosition = i;
            }
        }

        // Results are rebound only while the search list is visible; otherwise they are numbered
        // but not shown.
        if (viewBundle.getThis().recycle_contacts_search.getVisibility() == View.VISIBLE) {
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recycle_contacts_search, DeleteMemberSearchAdapter.class, searchContacts);
        }

        // With 3 members selected, the button is enabled and reads the delete string followed by
        // "(3)"; with none selected it is disabled and shows the plain string.
        if (selectedContactsList.size() > 0) {
            deleteBtn.setEnabled(true);
            deleteBtn.setText(ContextHandler.currentActivity().getString(R.string.str_delete) + "(" + selectedContactsList.size() + ")");
        } else {
            deleteBtn.setEnabled(false);
            deleteBtn.setText(ContextHandler.currentActivity().getString(R.string.str_delete));
        }
    }

    /**
     * 删除群成员
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_title_right)
    public void deleteBtn(View view) {
        List<String> idList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();

        // Ids and names are collected in the same order, so the popup's names line up with the ids
        // stored in state.
        for (int i = 0; i < selectedContactsList.size(); i++) {
            idList.add(selectedContactsList.get(i).getServId());
            nameList.add(selectedContactsList.get(i).getServName());
        }
        // Only the ids go into shared state under servIdArr; the names go only to the popup.
        state.data.put("servIdArr", idList);
        new DeleteMemberPopup(this, nameList).showPopupWindow();
    }

    /**
     * 点击联系人条目
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.ll_contacts_root, R.id.ll_search_contacts_root})
    public void clickItem(RecyclerViewAdapter adapter) {
        FriendVo vo = (FriendVo) adapter.vo();
        //群主不能被选中
        if (TextUtils.isEmpty(groupOwnerId) || !groupOwnerId.equals(vo.getServId())) {
            executeRefresh(vo);
        }
    }

    /**
     * 更新点击联系人的显示
     */
    private void executeRefresh(FriendVo vo) {
        // The string "1" marks a selected contact. A second tap on a selected contact clears the
        // mark and removes it from the selection list.
        if ("1".equals(vo.getSelected())) {
            vo.setSelected("0");
            selectedContactsList.remove(vo);
        } else {
            //最多选中40人
            if (selectedContactsList.size() >= 40) {
                //弹窗提示，不能再选择
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_contacts_hint, null);
                ((TextView) view.findViewById(R.id.tv_dialog_title)).setText(ContextHandler.currentActivity().getResources().getString(R.string.str_most_delete_member_hint));

                // The hint dialog reuses the inflated view; its delete text only dismisses the
                // dialog after the hook aspect has been notified.
                SelectContactsAlertDialog dialog = new SelectContactsAlertDialog(this, view);
                view.findViewById(R.id.tv_dialog_delete).setOnClickListener(new View.OnClickListener() {
                    /**
                     * onClick 的切面静态连接点
                     */
                    private final Factory factory = new Factory("DeleteMemberActivity.java", getClass());
                    private final JoinPoint.StaticPart ajc$tjp_0 = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ui.im.activity.DeleteMemberActivity$2", "android.view.View", "v", "", "void"), 206);

                    @Override
                    public void onClick(View v) {
                        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
                        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                        dialog.dismiss();
                    }
                });
                // Returning here leaves the selection, the rows and the button unchanged, so a
                // 41st tap, made with 40 already selected, only shows the hint.
                return;
            }
            vo.setSelected("1");
            selectedContactsList.add(vo);
        }
        // 刷新选中条目
        if (viewBundle.getThis().recycle_contacts_search.getAdapter() != null) {
            viewBundle.getThis().recycle_contacts_search.getAdapter().notifyItemChanged(vo.searchRefreshPosition);
        }
        if (viewBundle.getThis().recycle_contacts_view.getAdapter() != null) {
            viewBundle.getThis().recycle_contacts_view.getAdapter().notifyItemChanged(vo.refreshPosition);
        }

        // Same button rule as in update, applied right after a toggle so the count matches the
        // selection.
        if (selectedContactsList.size() > 0) {
            deleteBtn.setEnabled(true);
            deleteBtn.setText(ContextHandler.currentActivity().getString(R.string.str_delete) + "(" + selectedContactsList.size() + ")");
        } else {
            deleteBtn.setEnabled(false);
            deleteBtn.setText(ContextHandler.currentActivity().getString(R.string.str_delete));
        }
    }

    /**
     * A static class with a weak reference keeps queued messages from holding the activity in
     * memory.
     */
    private static class CustomHandler extends Handler {

        private WeakReference<DeleteMemberActivity> activityWeakReference;

        CustomHandler(DeleteMemberActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DeleteMemberActivity activity = activityWeakReference.get();
            // If the activity has already been collected, the message is dropped.
            if (activity != null) {
                //联系人数据绑定
                activity.viewBundle.getThis().refreshLayout.setEnableLoadmore(false);
                // Binds the member list from constructor to the main recycler using
                // DeleteMemberAdapter.
                activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recycle_contacts_view, DeleteMemberAdapter.class, activity.initContactsVoList);
            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending handler messages so no list binding runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
