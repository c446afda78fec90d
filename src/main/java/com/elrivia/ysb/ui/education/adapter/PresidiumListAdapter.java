/*
 * Shows presidium titles in a RecyclerView where rows can be reordered by dragging, deleted
 * through a swipe menu, opened for editing, and, for meeting-group rows, toggled open or closed.
 * Rows come from setData. Drags go through the ItemTouchHelper passed in: onMove swaps entries in
 * the list as the row moves, and clearView sends the resulting id order through
 * savePresidiumOrder. Each server-side action first writes its inputs into state.data and then
 * calls a method annotated with @AopDispatcher, whose body is empty.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.PresidiumTitleListVo;
import com.elrivia.ysb.service.dispatcher.data.education.ChangePresidiumTitleOrderDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.DeletePresidiumTitleDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.MeetingGroupOpenDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.MemberOutPassiveDispatcher;
import com.elrivia.ysb.ui.education.activity.AddPresidiumActivity;
import com.elrivia.ysb.ui.education.utils.OnItemMoveCallBackListener;
import com.elrivia.ysb.view.SwipeMenuLayout;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PresidiumListAdapter extends RecyclerView.Adapter<PresidiumListAdapter.PresidiumViewHolder> implements OnItemMoveCallBackListener {

    State state;
    ItemTouchHelper itemTouchHelper;
    private List<PresidiumTitleListVo> data;
    private Context context;

    /**
     * data stays null until setData is called, and getItemCount treats that as an empty list.
     */
    public PresidiumListAdapter(Context context, ItemTouchHelper itemTouchHelper, State state) {
        this.state = state;
        this.context = context;
        this.itemTouchHelper = itemTouchHelper;
    }

    public void setData(List<PresidiumTitleListVo> presidiumTitleList){
        this.data = presidiumTitleList;
        notifyDataSetChanged();
    }

    @Override
    public PresidiumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes layout params from the parent without being
        // added to it.
        return new PresidiumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_set_presidium,parent,false));
    }

    @Override
    public void onBindViewHolder(final PresidiumViewHolder holder, int position) {
        final PresidiumTitleListVo presidiumTitleListVo = data.get(position);
        holder.tvContent.setText(presidiumTitleListVo.presidiumTitleName);


        //按下拖拽图标即开始拖拽
        holder.ivDrag.setOnTouchListener((v, event) -> {
            // The drag starts as soon as the handle is pressed, with no long press. Returning
            // false lets the same touch event keep reaching other handlers.
            if(event.getAction() == MotionEvent.ACTION_DOWN) {
                itemTouchHelper.startDrag(holder);
            }

            LogUtil.testInfo("getAction=============================>>" + event.getAction());
            return false;
        });
        //如果是会议分组项
        if (presidiumTitleListVo.isMeetingGroup) {
            holder.tbGroup.setVisibility(View.VISIBLE);
            // The old listener is removed before setChecked because a recycled holder may still
            // carry the previous row's listener. Without this, the programmatic check would fire a
            // meeting-group open change for the wrong item. A fresh listener is attached further
            // down.
            holder.tbGroup.setOnCheckedChangeListener(null);
            holder.tbGroup.setChecked(presidiumTitleListVo.isMeetingGroupOpen);
            // Meeting-group rows cannot be swiped, and their icon shows a meeting image instead of
            // the red delete icon.
            holder.swipeMenuLayout.setSwipeEnable(false);
            holder.ivDelete.setImageResource(R.drawable.img_meeting);
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.tbGroup.setVisibility(View.GONE);
            holder.swipeMenuLayout.setSwipeEnable(true);
            holder.ivDelete.setImageResource(R.drawable.img_delete_red);
            holder.line.setVisibility(View.GONE);
        }



        //item右滑删除
        holder.ivDelete.setOnClickListener(v -> {
            // The icon only opens the swipe menu on ordinary rows; on meeting-group rows the click
            // does nothing.
            if (!presidiumTitleListVo.isMeetingGroup){
                holder.swipeMenuLayout.smoothExpand();
            }
        });
        //item右滑删除点击删除
        holder.tvDelete.setOnClickListener(v -> {
            // A row without a presidiumTitleId shows a toast instead of the confirmation dialog,
            // so no delete request starts without an id.
            if (TextUtils.isEmpty(presidiumTitleListVo.presidiumTitleId)){
                ToastUtil.showToast(R.string.str_delete_the_name_does_not_exist);
            }else {
                showDeletePresidiumTitleDialog(holder,presidiumTitleListVo);
            }
        });

        //item点击
        holder.item.setOnClickListener(v -> {
            // The row is stored in state.post only while goForward runs and is removed right after
            // it returns, so later navigation does not carry the stale entry.
            state.post.put("MODIFY_PRESIDIUM",presidiumTitleListVo);
            ContextHandler.goForward(AddPresidiumActivity.class,state);
            state.post.remove("MODIFY_PRESIDIUM");
        });

        //点击开放会议
        holder.tbGroup.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (presidiumTitleListVo.isMeetingGroup){
                // The title id and the new checked value are written to state.data before
                // changeMeetingGroupOpen is called, so they are in place when the annotated method
                // runs.
                state.data.put(FieldContent.presidiumTitleId,presidiumTitleListVo.presidiumTitleId);
                state.data.put(FieldContent.isMeetingGroupOpen,isChecked);
                changeMeetingGroupOpen();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * 移动操作
     * @param fromPosition 来自哪
     * @param toPosition   要去哪里
     */
    @Override
    public void onMove(int fromPosition, int toPosition) {
        // The item touch helper reports one step at a time, so a swap is enough: dragging row 2
        // down to 3 exchanges entries 2 and 3, and dragging row 0 to 2 arrives as 0↔1 then 1↔2.
        Collections.swap(data,fromPosition,toPosition);//交换数据
        notifyItemMoved(fromPosition,toPosition);//刷新操作
    }

    /**
     * 拖拽结束
     */
    @Override
    public void clearView() {
        //拖拽结束回调，保存职位顺序
        savePresidiumOrder();
    }

    public List<PresidiumTitleListVo> getData() {
        return data;
    }

    /**
     * 删除职位
     */
    @AopDispatcher({DeletePresidiumTitleDispatcher.class,MemberOutPassiveDispatcher.class})
    private void deletePresidiumTitle(PresidiumViewHolder holder) {
        data.remove(holder.getAdapterPosition());
        holder.swipeMenuLayout.quickClose();
        notifyDataSetChanged();
    }

    /**
     * 保存职务顺序
     */
    void savePresidiumOrder() {
        //获取职位id数组
        List list = new ArrayList();
        // The ids are collected in the list's current order. For example, after dragging C above A
        // in [A, B, C], the array is [C, A, B].
        for (PresidiumTitleListVo vo : data) {
            list.add(vo.presidiumTitleId);
        }
        //把id数组放入state
        if (!list.isEmpty()) {
            state.data.put(FieldContent.presidiumTitleIdArr, list);
            //修改职位分组顺序
            changePresidiumTitleOrder();
        }
    }

    /**
     * 保存职位顺序，由调度器完成
     */
    @AopDispatcher(ChangePresidiumTitleOrderDispatcher.class)
    private void changePresidiumTitleOrder() {
    }

    /**
     * 更改会议分组开放状态，由调度器完成
     */
    @AopDispatcher(MeetingGroupOpenDispatcher.class)
    void changeMeetingGroupOpen() {

    }

    //删除职位提示
    private void showDeletePresidiumTitleDialog(final PresidiumViewHolder holder,final PresidiumTitleListVo vo) {
        // The dialog is built on the current activity from ContextHandler rather than on the
        // adapter's stored context. The confirm text is the tip string formatted with the title's
        // name.
        View view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_common_tip, null);
        final CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), view);
        TextView tvConfirm = (TextView)view.findViewById(R.id.tv_dialog_confirm);
        TextView tvCancle = (TextView)view.findViewById(R.id.tv_dialog_cancle);
        TextView tvContent = (TextView)view.findViewById(R.id.tv_dialog_title);
        String presidiumTitleName = vo.presidiumTitleName;
        tvContent.setText(
                String.format(ContextHandler.currentActivity().getString(R.string.str_delete_presidium_title_tips), presidiumTitleName)
        );
        tvCancle.setOnClickListener(v1 -> {
            dialog.dismiss();
            // Cancelling also closes the row's swipe menu, so the row does not stay open with its
            // delete button showing.
            holder.swipeMenuLayout.quickClose();
        });
        tvConfirm.setOnClickListener(v12 -> {
            dialog.dismiss();
            // The title id goes into state.data before deletePresidiumTitle runs, because that
            // method only receives the holder and reads nothing from the row itself.
            state.data.put(FieldContent.presidiumTitleId,vo.presidiumTitleId);
            deletePresidiumTitle(holder);
        });
    }

    public static class PresidiumViewHolder extends RecyclerView.ViewHolder {
        SwipeMenuLayout swipeMenuLayout;
        LinearLayout item;
        TextView tvContent;
        ImageView ivDrag;
        ImageView ivDelete;
        TextView tvDelete;
        View viewTopLine;
        ToggleButton tbGroup;
        View line;
        /**
         * Each view is looked up once per holder and then reused every time the holder is bound to
         * a new row.
         */
        public PresidiumViewHolder(View itemView) {
            super(itemView);
            swipeMenuLayout =itemView.findViewById(R.id.swipe_menu_layout);
            item = itemView.findViewById(R.id.pll_item);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivDrag = itemView.findViewById(R.id.iv_drag);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            tvDelete = itemView.findViewById(R.id.tv_delete);
            viewTopLine = itemView.findViewById(R.id.view_top_line);
            tbGroup = itemView.findViewById(R.id.tb_group);
            line = itemView.findViewById(R.id.view_line);
        }
    }
}
