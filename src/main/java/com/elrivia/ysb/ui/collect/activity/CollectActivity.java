/*
 * Shows the user's favorites in a vertical list, where a tap opens, forwards or sends an item and
 * edit mode lets items be checked for batch forwarding or deletion. The mode comes from
 * state.data: "SHOW_SOURCE" forwards a tapped item straight to chat, and FieldContent.typeArr sets
 * isSendEdu so a tap opens a send dialog. Otherwise a tap either opens the item or, while isEdit
 * is set, toggles its check. The lifecycle runs in order: constructor sets up the title bar,
 * operator and broadcast receiver, render installs CollectAdapter, mount reads the favorites query
 * result to choose a placeholder, and refresh reloads once when the static isRefresh flag is set.
 * The static isEdit flag is shared by every instance, and resetData clears it along with every
 * check mark.
 */
package com.elrivia.ysb.ui.collect.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.QueryFavoriteListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.FavoriteCancelDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryFavoriteListDispatcher;
import com.elrivia.ysb.service.viewoper.collect.CollectViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personalhomepage.ShareAndCollectViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.collect.adapter.CollectAdapter;
import com.elrivia.ysb.ui.collect.bundle.CollectBundle;
import com.elrivia.ysb.ui.collect.util.CollectUtils;
import com.elrivia.ysb.ui.im.activity.SelectStrengthenContactsActivity;
import com.elrivia.ysb.ui.note.activity.NotePublishActivity;
import com.elrivia.ysb.view.dialog.CollectLongClickDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:收藏页面
 */
@InjectGroup("COLLECT_PAGE")
@InjectLayout(R.layout.activity_collect)
public class CollectActivity extends BaseActivity {

    @InjectService
    CollectViewOper collectViewOper;
    @InjectService
    PlaceHolderViewOper placeHolderViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;


    /**
     * Holds incoming data in state.data and outgoing parameters for the next page in state.post.
     */
    State state;
    /**
     * A one-shot static flag: refresh() reloads only when it is set, then clears it.
     */
    public static boolean isRefresh = false;
    /**
     * Set in constructor when state.data contains FieldContent.typeArr. It makes taps and long
     * presses open the send dialog and makes finish() play the bottom-out animation.
     */
    public boolean isSendEdu;

    public ViewBundle<CollectBundle> viewBundle;
    /**
     * Static, so it outlives this instance; onDestroy and resetData reset it to false.
     */
    public static boolean isEdit = false;
    /**
     * Assigned in render(), so filterData, resetData, cancelCollect and the receiver must not run
     * before render.
     */
    RecyclerViewAdapter adapter;
    /**
     * Registered in constructor and unregistered in onDestroy.
     */
    private CollectBroadCastReceiver receiver;


    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The null check comes before the cast because unboxing a missing value would throw;
        // finish() tests the same flag to choose its exit animation.
        if (state.data.get("NEED_ANIMATION") != null && (boolean) state.data.get("NEED_ANIMATION")) {
            //以关闭图标代替返回箭头
            viewBundle.getThis().titleBar.setType(0);
            viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        }
        if (!NetWorkUtil.isNetworkConnected(this))
            viewBundle.getThis().noNetwork.setVisibility(View.VISIBLE);
        if (state.data.containsKey(FieldContent.typeArr)) {
            isSendEdu = true;
        }
        // Publishes the refresh layout in state.data under "VIEW" so other code that reads the
        // state can reach it.
        state.data.put("VIEW", viewBundle.getThis().smartRefreshLayout);
        // In edit mode the back arrow only leaves edit mode; it closes the page only when not
        // editing.
        viewBundle.getThis().titleBar.setBackArrowClick(v -> {
            if (isEdit) {
                resetData();
            } else {
                ContextHandler.finish();
            }
        });
        collectViewOper.init(viewBundle.getThis());
        registerReceiver();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_icon_one, R.id.pll_icon_two})
    void clickTitle(View view) {
        switch (view.getId()) {
            case R.id.pll_icon_one://搜索
                ContextHandler.goForward(CollectSearchActivity.class, state);
                break;
            case R.id.pll_icon_two://发随笔
                NotePublishActivity.goForward(state, null);
                break;
            default:
                break;
        }
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // The adapter is read back from the RecyclerView after vertical() installs CollectAdapter,
        // so it is the framework's RecyclerViewAdapter.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, CollectAdapter.class, null);
        adapter = (RecyclerViewAdapter) viewBundle.getThis().recyclerView.getAdapter();
    }


    @AopDispatcher(QueryFavoriteListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The row count decides the placeholder; the empty view is noFile in send mode and noData
        // otherwise.
        List<QueryFavoriteListVo> queryFavoriteList = state.getOperationData("QUERY_FAVORITE_LIST").rows();
        //添加占位图
        placeHolderViewOper.addPlaceHolder(queryFavoriteList.size(), viewBundle.getThis().smartRefreshLayout, isSendEdu ? viewBundle.getThis().noFile : viewBundle.getThis().noData);
        state.update();
    }


    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Reload only when another screen has set the static flag, and clear it so later refresh
        // stages do nothing.
        if (isRefresh) {
            adapter.refresh(viewBundle.getThis().smartRefreshLayout);
            isRefresh = false;
        }
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_collect_item)
    void clickCollectDetail(RecyclerViewAdapter adapter) {
        QueryFavoriteListVo vo = (QueryFavoriteListVo) adapter.vo();
        // The checks run in this order: source mode first, then send mode, then edit mode, and
        // only then is the item opened. Voice items cannot be forwarded and show a toast instead.
        if (state.data.containsKey("SHOW_SOURCE")) {
            if (CollectUtils.isCommonVoice(vo)) {
                ToastUtil.showToast(getString(R.string.str_collect_not_forward_tip));
            } else {
                ShareAndCollectViewOper.directForwardToChat(vo);
            }
        } else {
            if (isSendEdu) {
                collectViewOper.showSendEduDialog(this, vo);
                return;
            }
            if (isEdit) {
                // The check is toggled first and then counted. For example, with 30 already
                // checked, a tap makes 31, which is over 30, so that item is unchecked again and a
                // toast is shown, leaving 30.
                vo.isCheck = !vo.isCheck;
                adapter.notifyItemChanged(adapter.getList(), adapter.position);
                if (filterData().size() > 30) {
                    ToastUtil.showToast(getString(R.string.str_collect_select_num));
                    //超过30条就将当前条目置为未选中
                    vo.isCheck = false;
                    adapter.notifyItemChanged(adapter.getList(), adapter.position);
                    return;
                }
                // With nothing checked the mask is shown and disabled; once at least one item is
                // checked it is hidden.
                if (filterData().isEmpty()) {
                    viewBundle.getThis().mask.setVisibility(View.VISIBLE);
                    viewBundle.getThis().mask.setEnabled(false);
                } else {
                    viewBundle.getThis().mask.setVisibility(View.GONE);
                }
                return;
            }
            collectViewOper.goForward(vo, adapter);
        }
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = R.id.pll_collect_item)
    void longItemClick(RecyclerViewAdapter<QueryFavoriteListVo> adapter) {
        // Uses the same mode order as a tap, but a long press in edit mode does nothing; otherwise
        // it opens a dialog built from the item's type.
        if (state.data.containsKey("SHOW_SOURCE")) {
            if (CollectUtils.isCommonVoice(adapter.vo())) {
                ToastUtil.showToast(getString(R.string.str_collect_not_forward_tip));
            } else {
                ShareAndCollectViewOper.directForwardToChat(adapter.vo());
            }
        } else {
            if (isSendEdu) {
                collectViewOper.showSendEduDialog(CollectActivity.this, adapter.vo());
                return;
            }
            if (isEdit) {
                return;
            }
            CollectLongClickDialog dialog = new CollectLongClickDialog(this, state, adapter, viewBundle.getThis(), adapter.vo().type);
            dialog.show();
        }
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_collect_forward, R.id.iv_collect_delete})
    void clickMore(final View view) {
        List<QueryFavoriteListVo> forwardVoList = filterData();
        // With nothing checked, neither forward nor delete does anything.
        if (forwardVoList.isEmpty())
            return;
        final List<String> favoriteIdArr = new ArrayList<>();
        boolean isHaveVoice = false;
        StringBuilder contentId = new StringBuilder();
        // One pass flags any voice item, collects every favoriteId, and joins the non-empty
        // contentIds with '#'. For example, contentIds "a", "" and "b" give "a#b#".
        for (QueryFavoriteListVo vo : forwardVoList) {
            if (CollectUtils.isCommonVoice(vo))
                isHaveVoice = true;
            if (!TextUtils.isEmpty(vo.contentId)) {
                contentId.append(vo.contentId).append("#");
            }
            favoriteIdArr.add(vo.favoriteId);
        }
        switch (view.getId()) {
            case R.id.iv_collect_forward://转发
                if (isHaveVoice) {
                    ToastUtil.showToast(getString(R.string.str_collect_not_forward_tip));
                } else {
                    if (contentId.length() > 0) {
                        // Removes the trailing '#' added by the loop, so "a#b#" becomes "a#b";
                        // FORWARD_ID is set only when at least one contentId was present.
                        contentId.deleteCharAt(contentId.lastIndexOf("#"));
                        state.post.put("FORWARD_ID", contentId.toString());
                    }
                    state.post.put("FORWARD_TYPE_MANY", "COLLECT");
                    state.post.put("FORWARD_TYPE", "COLLECT");
                    state.post.put("FORWARD_TYPE_COLLECT", forwardVoList);
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    // Replaces the default transition with a bottom-in slide on whichever activity
                    // is now current.
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                }
                break;
            case R.id.iv_collect_delete://删除
                // Deletion waits for confirmation; a cancel leaves the selection and edit mode
                // unchanged.
                final CommonDialogViewOper dialogViewOper = new CommonDialogViewOper();
                dialogViewOper.showTip(R.string.str_is_delete, R.string.str_confirm, R.string.str_cancel);
                dialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                    @Override
                    public void clickConfirm() {
                        // The ids are stored in state.data before cancelCollect runs. A position
                        // of -1 makes cancelCollect redraw the whole list.
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect(forwardVoList, -1);
                        resetData();
                    }

                    @Override
                    public void clickCancel() {
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 取消收藏（删除）
     */
    @AopDispatcher(FavoriteCancelDispatcher.class)
    public void cancelCollect(List<QueryFavoriteListVo> list, int pos) {
        // Removes the given items from the adapter's list. Only a single item with a known
        // position gets an animated notifyItemRemoved; every other case redraws the whole list.
        adapter.getList().removeAll(list);
        if (list.size() == 1 && pos != -1) {
            adapter.notifyItemRemoved(adapter.getList(), pos);
        } else {
            adapter.notifyDataSetChanged();
        }
        //收藏全部删除时 显示占位图
        if (adapter.getList().size() == 1) {
            viewBundle.getThis().smartRefreshLayout.setVisibility(View.GONE);
            viewBundle.getThis().noData.setVisibility(View.VISIBLE);
        }
    }

    public void resetData() {
        // Leaves edit mode, hides the more-actions bar, unchecks every item and redraws the list
        // so the check marks disappear.
        isEdit = false;
        viewBundle.getThis().flMore.setVisibility(View.GONE);
        for (QueryFavoriteListVo vo : (List<QueryFavoriteListVo>) adapter.getList()) {
            vo.isCheck = false;
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * 获取被选中的item
     */
    public List<QueryFavoriteListVo> filterData() {
        // Builds a new list on each call in adapter order, so clickCollectDetail's two calls each
        // scan the whole list.
        List<QueryFavoriteListVo> queryFavoriteListVoList = new ArrayList<>();
        for (QueryFavoriteListVo vo : (List<QueryFavoriteListVo>) adapter.getList()) {
            if (vo.isCheck) {
                queryFavoriteListVoList.add(vo);
            }
        }
        return queryFavoriteListVoList;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In edit mode the back key only leaves edit mode and returns false instead of passing the
        // key on.
        if (keyCode == KeyEvent.KEYCODE_BACK && isEdit) {
            resetData();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        // The static flag is reset so a later instance does not start in edit mode; the unregister
        // pairs with registerReceiver in constructor.
        isEdit = false;
        unregisterReceiver(receiver);
        super.onDestroy();
    }


    private void registerReceiver() {
        receiver = new CollectActivity.CollectBroadCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        //发送成功
        intentFilter.addAction("COLLECT_SEND_SUCCESS");
        //刷新
        intentFilter.addAction("COLLECT_REFRESH");
        registerReceiver(receiver, intentFilter);
    }

    public class CollectBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A successful send leaves edit mode, and a refresh broadcast reloads the list through
            // the adapter.
            switch (intent.getAction()) {
                case "COLLECT_SEND_SUCCESS":
                    resetData();
                    break;
                case "COLLECT_REFRESH":
                    adapter.refresh(viewBundle.getThis().smartRefreshLayout);
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The bottom-out exit animation plays when the page was opened with NEED_ANIMATION or in
        // send mode.
        if ((state.data.get("NEED_ANIMATION") != null && (boolean) state.data.get("NEED_ANIMATION")) || state.data.containsKey(FieldContent.typeArr)) {
            overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
        }
    }
}
