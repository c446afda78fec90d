/*
 * Drives a two-section channel editor in a RecyclerView: a header, the user's channels, a second
 * header, then the remaining channels, all indexed from two shared lists. Taps, long presses and
 * drags move ChannelVo items between or within those lists and notify the view of each move, while
 * the first three user channels stay fixed. A shared isEditMode flag decides whether a tap on a
 * user channel opens it or removes it. The header button, a long press or binding the header can
 * switch that flag. Finishing edit mode stores the non-fixed channel ids in state.data and calls
 * changeChannelList, whose outcome is read back from the same State.
 */
package com.elrivia.ysb.ui.addchannel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.MotionEventCompat;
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

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ChannelVo;
import com.elrivia.ysb.service.dispatcher.data.reference.ChangeChannelListDispatcher;
import com.elrivia.ysb.ui.addchannel.utils.OnDragVHListener;
import com.elrivia.ysb.ui.addchannel.utils.OnItemMoveListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//我的频道适配器
public class AddChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {
    /**
     * Milliseconds a finger must stay down in edit mode before a move event starts a drag: with a
     * down at 1000 and a move at 1150 the drag starts, a move at 1080 does not.
     */
    private static final long SPACE_TIME = 100;
    /**
     * Adapter positions map to these types as 0 for the first header, 1..n for the n user
     * channels, n+1 for the second header and everything after for the other channels.
     */
    public static final int TYPE_MY_CHANNEL_HEADER = 0;
    public static final int TYPE_MY = 1;
    public static final int TYPE_OTHER_CHANNEL_HEADER = 2;
    public static final int TYPE_OTHER = 3;

    /**
     * Header rows that come before each section's items: subtract 1 to turn a user-channel
     * position into a list index, or n+2 (n being the user-channel count) for the other list.
     */
    private static final int COUNT_PRE_MY_HEADER = 1;
    private static final int COUNT_PRE_OTHER_HEADER = 2;

    private List<ChannelVo> mMyChannelItems;
    private List<ChannelVo> mOtherChannelItems;
    private LayoutInflater mInflater;
    private ItemTouchHelper mItemTouchHelper;
    private OnMyChannelItemClickListener mChannelItemClickListener;
    private Context context;
    /**
     * Time of the last ACTION_DOWN on a movable row, cleared to 0 on up or cancel.
     */
    private long startTime;
    State state;
    /**
     * True while rows can be deleted and dragged; it is read at every click and bind, so it must
     * be changed before views are refreshed.
     */
    private boolean isEditMode;
    /**
     * Read once from state.data under "judge"; picks which branch changeChannelList takes after a
     * successful save.
     */
    private boolean judge;
    /**
     * Time of the last accepted save tap, used to drop repeated taps within a second.
     */
    private long requestTime;

    /**
     * Keeps the passed lists themselves rather than copies, so every move below also changes the
     * caller's lists.
     */
    public AddChannelAdapter(Context context, State state, ItemTouchHelper itemTouchHelper, List<ChannelVo> myChannelItems, List<ChannelVo> otherChannelItems) {
        this.context = context;
        this.state = state;
        mInflater = LayoutInflater.from(context);
        this.mItemTouchHelper = itemTouchHelper;
        this.mMyChannelItems = myChannelItems;
        this.mOtherChannelItems = otherChannelItems;
        judge = (Boolean) state.data.get("judge");
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 5 user channels: 0 is the first header, 1–5 user rows, 6 the second header,
        // 7 onward other rows. The header checks come first, so position n+1 is never treated as a
        // user row.
        if (position == 0) {
            return TYPE_MY_CHANNEL_HEADER;
        } else if (position == mMyChannelItems.size() + 1) {
            return TYPE_OTHER_CHANNEL_HEADER;
            //我的频道区域范围  约定我的频道前4个不可点击
        } else if (position > 0 && position < mMyChannelItems.size() + 1) {
            return TYPE_MY;
        } else {
            return TYPE_OTHER;
        }
    }

    /**
     * Reads the BaseVo stored under CHANGE_CHANNEL_LIST in state.data and acts only when it is
     * present with operFlag set; otherwise nothing changes and the adapter stays in edit mode.
     */
    @AopDispatcher(ChangeChannelListDispatcher.class)
    public void changeChannelList(ViewGroup parent, MyChannelHeaderViewHolder itemViewHolder){
        BaseVo vo = (BaseVo) state.data.get("CHANGE_CHANNEL_LIST");
        if (vo != null && vo.operFlag){
            state.post.put("channleList",mMyChannelItems);
            // With judge set, the reordered list and a position of -1 go back through
            // ContextHandler.response; otherwise edit mode is closed in place and the header
            // returns to its idle texts.
            if (judge){
                state.post.put("position",-1);
                ContextHandler.response(state);
            }else {
                cancelEditMode((RecyclerView) parent);
                itemViewHolder.tvBtnEdit.setText(R.string.str_compile);
                itemViewHolder.tv_hint.setText(R.string.str_click_into_channel);
            }
        }
    }

    /**
     * Builds the id list saved when editing ends, in on-screen order. It also fills in defaults on
     * any listed channel whose channelType is empty, so those items change as a side effect. With
     * 5 channels, the ids at indexes 3 and 4 are returned.
     */
    public List<String> getMyChannelJson() {
        List<String> channelIds = new ArrayList<>();
        /** 跳过前三个固定频道，获取其余频道的id*/
        for (int i = 3; i < mMyChannelItems.size(); i++) {
            ChannelVo channelVo = mMyChannelItems.get(i);
            channelIds.add(channelVo.channelId);
            if (TextUtils.isEmpty(channelVo.channelType)) {
                channelVo.channelType = "2";
                channelVo.isDefault = false;
                channelVo.isHaveJournal = true;
                channelVo.isInterest = true;
            }
        }
        return channelIds;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case TYPE_MY_CHANNEL_HEADER:
                view = mInflater.inflate(R.layout.item_my_channel_header, parent, false);
                holder = new MyChannelHeaderViewHolder(view);
                final MyChannelHeaderViewHolder itemViewHolder = (MyChannelHeaderViewHolder) holder;
                itemViewHolder.tvBtnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The edit button does nothing when only the three fixed channels remain.
                        // The first tap enters edit mode; a later tap saves only if 1000 ms have
                        // passed since the last accepted save, e.g. taps at 5000 and 5600 ms save
                        // once, and one at 6100 saves again.
                        if (mMyChannelItems.size() > 3) {
                            if (!isEditMode) {
                                AddChannelAdapter.this.startEditMode((RecyclerView) parent);
                                itemViewHolder.tvBtnEdit.setText(R.string.str_complete);
                                itemViewHolder.tv_hint.setText(R.string.str_drag_can_sorted);
                            } else {
                                long nowTime = new Date().getTime();
                                if (nowTime - requestTime < 1000) {
                                    return;
                                } else {
                                    requestTime = nowTime;
                                    // Stores the current non-fixed ids in the shared State first,
                                    // so they are already in state.data by the time
                                    // changeChannelList is entered.
                                    state.data.put("channelIdArr", getMyChannelJson());
                                    changeChannelList(parent,itemViewHolder);
                                }
                            }
                        }
                    }
                });
                break;
            case TYPE_MY:
                view = mInflater.inflate(R.layout.item_my_channel, parent, false);
                final MyViewHolder myHolder = new MyViewHolder(view);
                myHolder.ll_my_channel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In edit mode a tap deletes only rows past position 3, so the three fixed
                        // channels stay. Outside edit mode the position minus the header gives the
                        // list index passed to the listener.
                        int position = myHolder.getAdapterPosition();
                        if (isEditMode) {
                            //处于编辑模式，点击删除
                            if (position > 3) {
                                moveMyToOther(myHolder);
                            }
                            // Once only the fixed three are left, the header button is greyed with
                            // the done text. getChildAt(0) equals findViewByPosition(0) only when
                            // the header is on screen as the first child, so the header view is
                            // touched only then. An off-screen header picks up the grey state when
                            // onBindViewHolder sees three channels.
                            if (mMyChannelItems.size() == 3) {
                                View view0 = ((RecyclerView) parent).getChildAt(0);
                                View view1 = ((RecyclerView) parent).getLayoutManager().findViewByPosition(0);
                                if (view0 == view1) {
                                    TextView btnEdit = (TextView) view0.findViewById(R.id.tv_btn_edit);
                                    btnEdit.setText(R.string.str_complete);
                                    btnEdit.setTextColor(context.getResources().getColor(R.color.color_DDDDDD));
                                    Drawable drawable = context.getResources().getDrawable(R.drawable.shape_add_channel_button_gray);
                                    btnEdit.setBackground(drawable);
                                    TextView hint = (TextView) view0.findViewById(R.id.tv_hint);
                                    hint.setText(R.string.str_drag_can_sorted);
                                }
                            }
                        } else {
                            mChannelItemClickListener.onItemClick(v, position - 1);
                        }
                    }
                });

                //item长按拖动排序
                myHolder.ll_my_channel.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int position = myHolder.getAdapterPosition();
                        // A long press on a movable row outside edit mode enters edit mode,
                        // updates the header the same way if it is visible, and starts dragging
                        // that row at once. Returning true consumes the press even when nothing
                        // happened, so it never falls through to a click.
                        if (!isEditMode && position > 3) {
                            RecyclerView recyclerView = (RecyclerView) parent;
                            AddChannelAdapter.this.startEditMode(recyclerView);
                            View view0 = recyclerView.getChildAt(0);
                            View view1 = recyclerView.getLayoutManager().findViewByPosition(0);
                            if (view0 == view1) {
                                TextView btnEdit = (TextView) view0.findViewById(R.id.tv_btn_edit);
                                btnEdit.setText(R.string.str_complete);
                                TextView hint = (TextView) view0.findViewById(R.id.tv_hint);
                                hint.setText(R.string.str_drag_can_sorted);
                            }
                            mItemTouchHelper.startDrag(myHolder);
                        }
                        return true;
                    }
                });

                myHolder.ll_my_channel.setOnTouchListener(new View.OnTouchListener() {
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // In edit mode a movable row starts a drag when the finger moves after
                        // being down more than SPACE_TIME ms, so quick taps stay clicks. Returning
                        // false leaves click and long-click handling to run as usual.
                        int position = myHolder.getAdapterPosition();
                        if (isEditMode && position > 3) {
                            int pointerId = MotionEventCompat.getActionMasked(event);
                            switch (pointerId) {
                                case MotionEvent.ACTION_DOWN:
                                    startTime = System.currentTimeMillis();
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    if (System.currentTimeMillis() - startTime > SPACE_TIME) {
                                        mItemTouchHelper.startDrag(myHolder);
                                    }
                                    break;
                                case MotionEvent.ACTION_UP:
                                case MotionEvent.ACTION_CANCEL:
                                    startTime = 0;
                                    break;
                            }
                        }
                        return false;
                    }
                });
                holder = myHolder;
                break;
            case TYPE_OTHER_CHANNEL_HEADER:
                view = mInflater.inflate(R.layout.item_other_channel_header, parent, false);
                // The second header has no behaviour, so a plain anonymous ViewHolder is enough.
                holder = new RecyclerView.ViewHolder(view) {};
                break;
            case TYPE_OTHER:
                view = mInflater.inflate(R.layout.item_other_channel, parent, false);
                final OtherViewHolder otherHolder = new OtherViewHolder(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = otherHolder.getAdapterPosition();
                        // Converts the adapter position into an index in the other list, e.g. with
                        // 5 user channels position 7 gives 0. Taps outside that list are ignored,
                        // including NO_POSITION (-1 gives -8) after a row was removed.
                        int currentOtherPosition = position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER;
                        if (currentOtherPosition < 0 || currentOtherPosition >= mOtherChannelItems.size()) {
                            return;
                        }
                        mItemTouchHelper.startDrag(otherHolder);
                        moveOtherToMy(otherHolder);
                    }
                });
                holder = otherHolder;
                break;
            default:
                // Unknown types yield null; getItemViewType only returns the four constants above.
                holder = null;
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For user rows, position minus one indexes the list. Positions 1–3 are the fixed
        // channels, drawn grey with no edit icon; later rows are black and show the icon only in
        // edit mode. A default channel is turned green last, so that colour wins over both.
        if (holder instanceof MyViewHolder) {
            MyViewHolder itemHolder = (MyViewHolder) holder;
            itemHolder.tv_my_channel.setText(mMyChannelItems.get(position - 1).channelName);
            if (position < 4) {
                itemHolder.tv_my_channel.setTextColor(context.getResources().getColor(R.color.color_888888));
                itemHolder.iv_edit.setVisibility(View.INVISIBLE);
            } else {
                itemHolder.tv_my_channel.setTextColor(context.getResources().getColor(R.color.color_000000));
                if (isEditMode) {
                    itemHolder.iv_edit.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.iv_edit.setVisibility(View.INVISIBLE);
                }
            }
            if (mMyChannelItems.get(position - 1).isDefault) {
                itemHolder.tv_my_channel.setTextColor(context.getResources().getColor(R.color.color_1aad19));
            }
        } else if (holder instanceof OtherViewHolder) {
            // The index into the other list is position minus the user count minus two, e.g.
            // position 8 with 5 user channels reads index 1.
            int baseHeight = mMyChannelItems.size();
            OtherViewHolder itemHolder = (OtherViewHolder) holder;
            itemHolder.tv_other_channel.setText(mOtherChannelItems.get(position - baseHeight - COUNT_PRE_OTHER_HEADER).channelName);
            itemHolder.tv_other_channel.setTextColor(context.getResources().getColor(R.color.color_black));
            itemHolder.iv_add.setImageResource(R.drawable.btn_add_channel_black);
        } else if (holder instanceof MyChannelHeaderViewHolder) {
            MyChannelHeaderViewHolder itemHolder = (MyChannelHeaderViewHolder) holder;
            // With exactly the three fixed channels, binding the header itself turns edit mode on
            // and greys the button, so with nothing removable the header shows the done text;
            // otherwise the button is green.
            if (mMyChannelItems.size() == 3) {
                isEditMode = true;
                itemHolder.tvBtnEdit.setTextColor(context.getResources().getColor(R.color.color_DDDDDD));
                Drawable drawable = context.getResources().getDrawable(R.drawable.shape_add_channel_button_gray);
                itemHolder.tvBtnEdit.setBackground(drawable);
            } else {
                itemHolder.tvBtnEdit.setTextColor(context.getResources().getColor(R.color.color_1aad19));
                Drawable drawable = context.getResources().getDrawable(R.drawable.shape_add_channel_button_green);
                itemHolder.tvBtnEdit.setBackground(drawable);
            }
            if (isEditMode) {
                itemHolder.tvBtnEdit.setText(R.string.str_complete);
            } else {
                itemHolder.tvBtnEdit.setText(R.string.str_compile);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Both lists plus the two headers, e.g. 5 user and 4 other channels give 11 rows.
        return mMyChannelItems.size() + mOtherChannelItems.size() + 2;
    }

    /**
     * 移动到我的频道
     *
     * @param holder
     */
    private void moveOtherToMy(OtherViewHolder holder) {
        // After the append, size minus one plus the header is the last user slot. Example: with 5
        // user channels, tap position 7; the list grows to 6 and the row moves to position 6,
        // pushing the second header to 7. The range change then rebinds that many rows from 0 (0–5
        // here), refreshing the header and the rows before the moved one.
        int position = processItemRemoveAdd(holder);
        if (position == -1) {
            return;
        }
        // 更新列表数据
        notifyItemMoved(position, mMyChannelItems.size() - 1 + COUNT_PRE_MY_HEADER);
        // 更新列表条目
        notifyItemRangeChanged(0, mMyChannelItems.size() - 1 + COUNT_PRE_MY_HEADER);
    }

    /**
     * 移动到其他频道
     *
     * @param holder
     */
    private void moveMyToOther(final MyViewHolder holder) {
        int position = holder.getAdapterPosition();
        // Position minus the header gives the list index, e.g. position 5 is index 4. After
        // removal the new size plus two is the first other slot: with 6 channels, removing
        // position 5 leaves 5, so the row moves to 7, just below the second header now at 6.
        int currentMyPosition = position - COUNT_PRE_MY_HEADER;
        if (currentMyPosition > mMyChannelItems.size() - 1) {
            return;
        }
        // 先从我的频道移除该item,添加到其他频道首位
        ChannelVo itemBean = mMyChannelItems.get(currentMyPosition);
        mMyChannelItems.remove(currentMyPosition);
        mOtherChannelItems.add(0, itemBean);
        // 更新列表数据
        notifyItemMoved(position, mMyChannelItems.size() + COUNT_PRE_OTHER_HEADER);
    }

    /**
     * 移动到我的频道的处理,移除和添加
     *
     * @param holder
     * @return
     */
    private int processItemRemoveAdd(OtherViewHolder holder) {
        // Returns the row's adapter position from before the move, or -1 when the index lies past
        // the end of the other list. On success the item is appended to the end of the user list.
        int position = holder.getAdapterPosition();
        int currentOtherPosition = position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER;
        if (currentOtherPosition > mOtherChannelItems.size() - 1) {
            return -1;
        }
        //获取当前点击的其他频道条目
        ChannelVo itemBean = mOtherChannelItems.get(currentOtherPosition);
        //移除该条目
        mOtherChannelItems.remove(currentOtherPosition);
        //添加到我的频道
        mMyChannelItems.add(itemBean);
        return position;
    }


    /**
     * item移动的回掉
     *
     * @param fromPosition
     * @param toPosition
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // 我的频道排序
        /*
         * 条件1 toPosition > 3 不能移动到"我的频道“之前
         * 条件2 toPosition < mMyChannelItems.size()  不能移动到 其他频道
         */
        if (toPosition > 3 && toPosition <= mMyChannelItems.size()) {
            // Reorders only within the movable user rows, toPosition 4 through n. Both positions
            // are adapter positions, so one is subtracted to reach list indexes, e.g. dragging
            // from 6 to 4 removes index 5 and reinserts it at index 3.
            ChannelVo itemBean = mMyChannelItems.get(fromPosition - COUNT_PRE_MY_HEADER);
            mMyChannelItems.remove(fromPosition - COUNT_PRE_MY_HEADER);
            mMyChannelItems.add(toPosition - COUNT_PRE_MY_HEADER, itemBean);
            // 更新列表
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    /**
     * Holds a user-channel row; the drag callbacks are empty, so selecting or releasing a dragged
     * row changes nothing extra.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        private TextView tv_my_channel;
        private LinearLayout ll_my_channel;
        private ImageView iv_edit;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_my_channel = (TextView) itemView.findViewById(R.id.tv_my_channel);
            ll_my_channel = (LinearLayout) itemView.findViewById(R.id.ll_my_channel);
            iv_edit = (ImageView) itemView.findViewById(R.id.iv_edit);
        }

        /**
         * 当Item被选中时可多次调用
         */
        @Override
        public void onItemSelected() {

        }

        /**
         * 当Item被删除结束时可多次调用
         */
        @Override
        public void onItemFinish() {

        }
    }

    /**
     * Row for a channel outside the user's list, with its name and add icon.
     */
    class OtherViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_other_channel;
        private ImageView iv_add;

        public OtherViewHolder(View view) {
            super(view);
            tv_other_channel = (TextView) view.findViewById(R.id.tv_other_channel);
            iv_add = (ImageView) view.findViewById(R.id.iv_add);
        }
    }

    /**
     * Header of the user section; the click handlers and onBindViewHolder switch its two texts
     * between idle and editing wording.
     */
    class MyChannelHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvBtnEdit;
        private TextView tv_hint;

        public MyChannelHeaderViewHolder(View view) {
            super(view);
            tvBtnEdit = (TextView) view.findViewById(R.id.tv_btn_edit);
            tv_hint = (TextView) view.findViewById(R.id.tv_hint);
        }
    }

    /**
     * 开启编辑模式
     */
    private void startEditMode(RecyclerView recyclerView) {
        // Sets the flag, then shows the edit icon on rows already on screen past position 3.
        // Children without an iv_edit view are skipped, and rows bound later read isEditMode in
        // onBindViewHolder.
        isEditMode = true;
        int count = recyclerView.getChildCount();
        //遍历可见子项,按适配器位置跳过头部和前三个固定频道
        for (int i = 0; i < count; i++) {
            View view = recyclerView.getChildAt(i);
            ImageView iv_edit = (ImageView) view.findViewById(R.id.iv_edit);
            if (iv_edit != null && recyclerView.getChildAdapterPosition(view) > 3) {
                //如果是我的频道，显示可编辑图片
                iv_edit.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 关闭编辑模式
     */
    private void cancelEditMode(RecyclerView recyclerView) {
        // Mirror of startEditMode: clears the flag and hides the icons of visible movable rows,
        // while the caller resets the header texts.
        isEditMode = false;
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = recyclerView.getChildAt(i);
            ImageView iv_edit = (ImageView) view.findViewById(R.id.iv_edit);
            if (iv_edit != null && recyclerView.getChildAdapterPosition(view) > 3) {
                //如果是我的频道，隐藏可编辑图片
                iv_edit.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Must be set before a user row is tapped outside edit mode, since that tap calls the listener
     * directly.
     */
    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener mItemClickListener) {
        this.mChannelItemClickListener = mItemClickListener;
    }

    /**
     * Receives the tapped row's index in the user list, not its adapter position.
     */
    public interface OnMyChannelItemClickListener {
        void onItemClick(View v, int position);
    }
}
