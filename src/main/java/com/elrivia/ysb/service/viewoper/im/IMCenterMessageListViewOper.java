/*
 * Wraps RecyclerView refresh, scroll and item-notification calls for the IM message list. Most
 * methods skip the work when the view or its adapter is null; isVisBottom and the layout-manager
 * casts expect a LinearLayoutManager. messageRefresh also writes the visible range into the static
 * fields of IMMessageDataShareData.
 */
package com.elrivia.ysb.service.viewoper.im;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.ui.im.imp.IIMItemEventListener;

/**
 * im消息Oper
 */
public class IMCenterMessageListViewOper {
    State state;

    /**
     * 刷新位置
     */
    public void messageRefresh(RecyclerView recyclerView) {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Only a LinearLayoutManager reports its visible range; with any other manager the
            // stored positions stay unchanged.
            if (layoutManager instanceof LinearLayoutManager) {
                int firstItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                int lastItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                IMMessageDataShareData.firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                IMMessageDataShareData.lstPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                LogUtil.testInfo("-------------------跳转position----------" + firstItemPosition);
                LogUtil.testInfo("-------------------跳转position----------" + lastItemPosition);
            }
        }
    }

    /**
     * 刷新到指定位置
     */
    public void messageRefreshToPosition(RecyclerView recyclerView, int position) {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * 是否已滑动到底部
     */
    public static boolean isVisBottom(RecyclerView recyclerView){
        // Throws ClassCastException when the layout manager is not linear, and
        // NullPointerException when the view or its manager is null.
        LinearLayoutManager layoutManager=(LinearLayoutManager)recyclerView.getLayoutManager();
        //屏幕中最后一个可见子项的position
        int lastVisibleItemPosition=layoutManager.findLastVisibleItemPosition();
        //当前屏幕所看到的子项个数
        int visibleItemCount=layoutManager.getChildCount();
        //当前RecyclerView的所有子项个数
        int totalItemCount=layoutManager.getItemCount();
        //RecyclerView的滑动状态
        int state=recyclerView.getScrollState();
        // Bottom means at least one child is shown, the last visible position is the final item,
        // and scrolling has stopped. With 30 items, last visible 29 and an idle view it returns
        // true; last visible 28 or a still-settling scroll returns false.
        if(visibleItemCount>0 && lastVisibleItemPosition==totalItemCount-1 && state== recyclerView.SCROLL_STATE_IDLE){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 发送中刷新适配器
     */
    public void messageRefreshSendItem(RecyclerView recyclerView,int sendPosition,int insertPosition,int count) {
        if (recyclerView!=null&& recyclerView.getAdapter()!=null){
            recyclerView.getAdapter().notifyDataSetChanged();
            //判断最后一可见条目的索引
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Unlike messageRefresh, this cast is unchecked.
            int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            //最后可见条目接近插入位置时才滑动
            if(insertPosition - lastVisibleItemPosition < 3){
                recyclerView.scrollToPosition(sendPosition);
            }
        }
    }

    /**
     * 撤回发送Item
     */
    public void messageDelRevokerItem(RecyclerView recyclerView,int positionStart,int distance) {
        if (recyclerView!=null&& recyclerView.getAdapter()!=null){
            // Animates removal of distance items starting at positionStart; the adapter's data
            // must already have them removed.
            recyclerView.getAdapter().notifyItemRangeRemoved(positionStart,distance);
        }
    }

    /**
     * 刷新消息列表Item
     */
    public void messageRefreshItem(RecyclerView recyclerView,int position) {
        if (recyclerView!=null&& recyclerView.getAdapter()!=null){
            recyclerView.getAdapter().notifyItemChanged(position);
        }
    }

    /**
     * 刷新消息列表Item
     */
    public void messageRefreshItem(RecyclerView recyclerView, int positionStart, int distance) {
        if (recyclerView!=null&& recyclerView.getAdapter()!=null){
            // Rebinds distance items from positionStart without changing the item count.
            recyclerView.getAdapter().notifyItemRangeChanged(positionStart, distance );
        }
    }

    /**
     * 设置消息列表Item事件监听
     */
    public void messageListClickListener(RecyclerView recyclerView, IIMItemEventListener imItemEventListener) {
        // The adapter must be an IMAdapter: a null adapter gives NullPointerException and another
        // type gives ClassCastException.
        if (recyclerView!=null)
            ((IMAdapter)recyclerView.getAdapter()).setEventListener(imItemEventListener);
    }
}
