/*
 * Shows the bottom navigation menu entries as draggable rows and applies their new order when a
 * drag finishes. The list starts as four fixed keys, or the login info's own list when that list
 * is non-empty. Each onMove swaps two entries in menuArr. clearView then publishes the list into
 * the shared state and calls changeMenuOrder. That call goes through the DispatcherAspectWeave
 * aspect with a BottomNavigationAdapter$AjcClosure1, whose run calls changeMenuOrder_aroundBody0.
 * That method stores the order in the login info and has FramesetActivity rebuild its bottom menu.
 */
package com.elrivia.ysb.ui.setting.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.service.dispatcher.data.myself.MenuChangeOrderDispatcher;
import com.elrivia.ysb.ui.education.utils.OnItemMoveCallBackListener;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BottomNavigationAdapter extends RecyclerView.Adapter<BottomNavigationAdapter.BottomNavigationViewHolder> implements OnItemMoveCallBackListener {
    /**
     * Static part of the method-execution join point for changeMenuOrder. It is filled once by the
     * static initializer before any instance exists and is reused by every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Context context;
    ItemTouchHelper itemTouchHelper;
    State state;
    private List<String> menuArr;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BottomNavigationAdapter.java", BottomNavigationAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "changeMenuOrder",
                        "com.elrivia.ysb.ui.setting.adapter.BottomNavigationAdapter", "", "", "", "void"), 144);
    }

    public BottomNavigationAdapter(State state, ItemTouchHelper itemTouchHelper) {
        this.state = state;
        this.itemTouchHelper = itemTouchHelper;
        context = ContextHandler.currentActivity();
        menuArr = new ArrayList<>();
        //初始化菜单：文章、消息、同事、我
        menuArr.add("ARTICLE");
        menuArr.add("CHAT");
        menuArr.add("PEER");
        menuArr.add("ME");
        // When the login info holds a non-empty list, that same list object replaces the default
        // keys, so later swaps reorder the login info's list directly.
        if (ServShareData.loginInfoVo().menuArr != null && !ServShareData.loginInfoVo().menuArr.isEmpty()) {
            menuArr = ServShareData.loginInfoVo().menuArr;
        }
    }

    @NonNull
    @Override
    public BottomNavigationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BottomNavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_navigation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BottomNavigationViewHolder holder, int position) {
        // A key other than these four matches no case and sets nothing, so the row keeps whatever
        // title and icon the holder already showed.
        switch (menuArr.get(position)) {
            case "ARTICLE":
                holder.tvTitle.setText(context.getString(R.string.str_menu_workstation));
                holder.ivIcon.setImageResource(R.drawable.img_micro_paper);
                break;
            case "CHAT":
                holder.tvTitle.setText(context.getString(R.string.str_menu_message));
                holder.ivIcon.setImageResource(R.drawable.img_communication);
                break;
            case "PEER":
                holder.tvTitle.setText(context.getString(R.string.str_menu_meeting));
                holder.ivIcon.setImageResource(R.drawable.img_peer);
                break;
            case "ME":
                holder.tvTitle.setText(context.getString(R.string.str_menu_me));
                holder.ivIcon.setImageResource(R.drawable.img_myself);
                break;
        }

        // Touching the drag handle starts a drag on ACTION_DOWN, with no long press needed.
        // Returning false lets the view's normal touch handling go on.
        holder.ivDrag.setOnTouchListener((view, event) -> {
            if (MotionEvent.ACTION_DOWN == event.getAction() ){
                itemTouchHelper.startDrag(holder);
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return menuArr.size();
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // The data is swapped before the rows are notified, so the list and the rows agree. For
        // example, swapping 0 and 1 in ARTICLE, CHAT, PEER, ME gives CHAT, ARTICLE, PEER, ME.
        Collections.swap(menuArr, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void clearView() {
        // Writes the current order into the shared state data under FieldContent.menuArr, then
        // applies it through the intercepted changeMenuOrder.
        state.data.put(FieldContent.menuArr, menuArr);
        changeMenuOrder();
    }

    /**
     * Real body of changeMenuOrder, reached through the closure. It is static, so the adapter
     * arrives as a parameter instead of this.
     */
    static final void changeMenuOrder_aroundBody0(BottomNavigationAdapter adapter, JoinPoint point) {
        //修改底部菜单
        FramesetActivity framesetActivity = (FramesetActivity) ContextHandler.getAppointActivity(FramesetActivity.class);
        // The login info now points at the adapter's list object, so later drags in this adapter
        // also change what the login info holds.
        ServShareData.loginInfoVo().menuArr = adapter.menuArr;
        framesetActivity.framesetViewOper.changBottomMenu(adapter.menuArr);
    }

    @AopDispatcher(MenuChangeOrderDispatcher.class)
    void changeMenuOrder(){
        // The join point has this as both this and target and no arguments. The adapter and the
        // join point are packed into args in the order the closure's run reads them back.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new BottomNavigationAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Caches the title, icon and drag-handle views of one menu row so binding needs no repeated
     * lookups.
     */
    static class BottomNavigationViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivIcon, ivDrag;

        public BottomNavigationViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_item_title);
            ivIcon = itemView.findViewById(R.id.iv_item_icon);
            ivDrag = itemView.findViewById(R.id.iv_drag);
        }
    }
}
