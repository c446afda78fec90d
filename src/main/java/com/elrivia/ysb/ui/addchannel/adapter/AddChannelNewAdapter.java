/*
 * Backs the channel-editing RecyclerView with one flat row list built from two caller-supplied
 * lists: a header, the user's own channels, a header for the remaining channels, those channels,
 * and one footer row. getItemViewType and getItemCount work out every section boundary from the
 * current sizes of both lists, so any change to either list must be followed by a notify call.
 * Binding wires row actions that move a ChannelVo between the lists: the swipe-revealed delete on
 * an own channel pushes it to the front of the other list, and tapping an other channel appends it
 * to the own list. Own channels are reordered by dragging through the injected ItemTouchHelper,
 * which calls onMove for each step and clearView when the drag ends. After a delete, an add or the
 * end of a drag, the OnChannelChangedListener, if set, receives both lists.
 */
package com.elrivia.ysb.ui.addchannel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ChannelVo;
import com.elrivia.ysb.ui.education.utils.OnItemMoveCallBackListener;
import com.elrivia.ysb.view.SwipeMenuLayout;

import java.util.Collections;
import java.util.List;

public class AddChannelNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveCallBackListener {
    private static final String TAG = AddChannelNewAdapter.class.getSimpleName();
    State state;
    ItemTouchHelper itemTouchHelper;
    private RecyclerView recyclerView;
    private Context context;
    private LayoutInflater mInflater;
    private OnChannelChangedListener mChannelChangedListener;
    /**
     * Both lists are kept by reference as passed to the constructor, so each move or removal made
     * here edits the caller's lists directly. Neither list may be null, because their sizes are
     * read on every layout pass.
     */
    private List<ChannelVo> myChannelItems, otherChannelItems;
    /**
     * Each section header and the footer takes exactly one row. These counts are the offsets that
     * turn an adapter position into a list index and back.
     */
    public static final int MY_HEADER_COUNT = 1;
    public static final int OTHER_HEADER_COUNT = 1;
    public static final int OTHER_HEADER_BOTTOM = 1;
    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder, one for each
     * kind of row.
     */
    public static final int TYPE_MY_HEADER = 0;
    public static final int TYPE_MY = 1;
    public static final int TYPE_OTHER_HEADER = 2;
    public static final int TYPE_OTHER = 3;
    public static final int TYPE_OTHER_BOTTOM = 4;

    public List<ChannelVo> getMyChannelItems() {
        return myChannelItems;
    }

    public List<ChannelVo> getOtherChannelItems() {
        return otherChannelItems;
    }


    /**
     * 获取Item类型
     */
    public int getItemViewType(int position) {
        // With m own channels and o other channels, position 0 is the own header, 1..m are own
        // channels, m+1 is the other header and m+2..m+o+1 are other channels. For example, m=3
        // and o=2 gives own rows 1-3, the other header at 4 and other rows 5-6.
        if (position == 0) {
            return TYPE_MY_HEADER;
        } else if (position > 0 && position < myChannelItems.size() + MY_HEADER_COUNT) {
            return TYPE_MY;
        } else if (position == myChannelItems.size() + MY_HEADER_COUNT) {
            return TYPE_OTHER_HEADER;
        } else if (position > myChannelItems.size() + MY_HEADER_COUNT && position < myChannelItems.size() + otherChannelItems.size() + MY_HEADER_COUNT + OTHER_HEADER_COUNT) {
            return TYPE_OTHER;
        } else {
            // For a valid position, only the last one, m+o+2, falls through to here, because
            // getItemCount ends there.
            return TYPE_OTHER_BOTTOM;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_MY_HEADER:
                view = mInflater.inflate(R.layout.item_my_channel_header_new, parent, false);
                return new MyChannelHeadViewHolder(view);
            case TYPE_MY:
                view = mInflater.inflate(R.layout.item_my_channel_new, parent, false);
                return new MyChannelViewHolder(view);
            case TYPE_OTHER_HEADER:
                view = mInflater.inflate(R.layout.item_other_channel_header_new, parent, false);
                return new OtherChannelHeadViewHolder(view);
            case TYPE_OTHER:
                view = mInflater.inflate(R.layout.item_other_channel_new, parent, false);
                return new OtherChannelViewHolder(view);
            case TYPE_OTHER_BOTTOM:
                view = mInflater.inflate(R.layout.item_other_channel_bottom_new, parent, false);
                return new OtherChannelBottomViewHolder(view);
            default:
                // Not reached for types produced by getItemViewType, which returns only the five
                // handled above.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyChannelViewHolder) {
            MyChannelViewHolder myHolder = (MyChannelViewHolder) holder;
            // Rounds the corners by row position so the own channels look like one grouped card: a
            // lone item gets all corners, position 1 the top ones, position m the bottom ones, and
            // middle rows plain backgrounds. The divider is hidden on the lone row and the last
            // row. Every branch sets all four properties because holders are reused across
            // positions.
            if (myChannelItems.size() == 1) {
                myHolder.ll_content.setBackgroundResource(R.drawable.select_bg_radius_24px_ffffff);
                myHolder.pll_item.setBackgroundResource(R.drawable.shape_bg_radius_24px_ffffff);
                myHolder.tv_delete.setBackgroundResource(R.drawable.shape_bg_right_radius_24px_ff303b);
                myHolder.ll_line_bottom.setVisibility(View.GONE);
            } else if (position == 1) {
                myHolder.ll_content.setBackgroundResource(R.drawable.select_bg_top_radius_24px_ffffff);
                myHolder.pll_item.setBackgroundResource(R.drawable.shape_bg_top_radius_24px_ffffff);
                myHolder.tv_delete.setBackgroundResource(R.drawable.shape_bg_top_right_radius_24px_ff303b);
                myHolder.ll_line_bottom.setVisibility(View.VISIBLE);
            } else if (position == myChannelItems.size()) {
                myHolder.ll_content.setBackgroundResource(R.drawable.select_bg_bottom_radius_24px_ffffff);
                myHolder.pll_item.setBackgroundResource(R.drawable.shape_bg_bottom_radius_24px_ffffff);
                myHolder.tv_delete.setBackgroundResource(R.drawable.shape_bg_bottom_right_radius_24px_ff303b);
                myHolder.ll_line_bottom.setVisibility(View.GONE);
            } else {
                myHolder.ll_content.setBackgroundResource(R.drawable.selector_item_click_background_white_gray);
                myHolder.pll_item.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white));
                myHolder.tv_delete.setBackgroundColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_ff303b));
                myHolder.ll_line_bottom.setVisibility(View.VISIBLE);
            }
            // Subtracting the single header row turns the adapter position into an index in
            // myChannelItems, so position 1 reads index 0.
            ChannelVo vo = myChannelItems.get(position - MY_HEADER_COUNT);
            // Names of 34 or more characters are drawn at 15dp instead of 16dp.
            if (vo.channelName.length() >= 34) {
                myHolder.tv_content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            } else {
                myHolder.tv_content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            }
            myHolder.tv_content.setText(vo.channelName);
            myHolder.iv_drag.setOnTouchListener((view, motionEvent) -> {
                // On finger-down on the drag handle, the row takes a shadow background and loses
                // its divider, then the drag starts at once. The full refresh in clearView later
                // rebinds the row with its normal background.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    myHolder.pll_item.setBackgroundResource(R.drawable.img_add_channel_shadow);
                    myHolder.ll_line_bottom.setVisibility(View.GONE);
                    itemTouchHelper.startDrag(myHolder);
                }
                // Returning false leaves the touch event unconsumed, so it still reaches other
                // handlers.
                return false;
            });
            myHolder.iv_delete.setOnClickListener(view -> {
                // The delete icon only opens the swipe menu to reveal tv_delete; the removal
                // itself happens in the handler of tv_delete.
                myHolder.swipe_menu_layout.smoothExpand();
            });
            myHolder.tv_delete.setOnClickListener(view -> {
                myChannelItems.remove(position - MY_HEADER_COUNT);
                // A removed own channel becomes the first entry of the other list, so it appears
                // directly under the other header.
                otherChannelItems.add(0, vo);
                ((MyChannelViewHolder) holder).swipe_menu_layout.quickClose();
                // A full refresh is needed because a delete shifts the other header, every other
                // row and the footer, not just one row. It also rebinds every row, so each handler
                // is re-created with positions that match the new list contents.
                notifyDataSetChanged();
                if (mChannelChangedListener != null) {
                    mChannelChangedListener.onChange(myChannelItems, otherChannelItems);
                }
            });
            // A click handler is attached only if a listener exists when the row binds, so the
            // listener should be set before the list is shown.
            if (mChannelItemClickListener != null) {
                myHolder.ll_content.setOnClickListener(view -> {
                    mChannelItemClickListener.onItemClick(view, position - MY_HEADER_COUNT);
                });
            }
        } else if (holder instanceof OtherChannelViewHolder) {
            OtherChannelViewHolder otherHolder = (OtherChannelViewHolder) holder;
            // Uses the same corner grouping as the own section, shifted past both headers: the
            // first other row sits at m+2 and the last at m+o+1, for example 5 and 6 when m=3 and
            // o=2.
            if (otherChannelItems.size() == 1) {
                otherHolder.ll_other_content.setBackgroundResource(R.drawable.select_bg_radius_24px_ffffff);
                otherHolder.ll_other_line_bottom.setVisibility(View.GONE);
            } else if (position == myChannelItems.size() + OTHER_HEADER_COUNT + MY_HEADER_COUNT) {
                otherHolder.ll_other_content.setBackgroundResource(R.drawable.select_bg_top_radius_24px_ffffff);
                otherHolder.ll_other_line_bottom.setVisibility(View.VISIBLE);
            } else if (position == myChannelItems.size() + otherChannelItems.size() + MY_HEADER_COUNT + OTHER_HEADER_COUNT - 1) {
                otherHolder.ll_other_content.setBackgroundResource(R.drawable.select_bg_bottom_radius_24px_ffffff);
                otherHolder.ll_other_line_bottom.setVisibility(View.GONE);
            } else {
                otherHolder.ll_other_content.setBackgroundResource(R.drawable.selector_item_click_background_white_gray);
                otherHolder.ll_other_line_bottom.setVisibility(View.VISIBLE);
            }
            // Takes both header rows and the own section off the position, so with m=3, position 5
            // reads index 0.
            ChannelVo vo = otherChannelItems.get(position - myChannelItems.size() - MY_HEADER_COUNT - OTHER_HEADER_COUNT);
            otherHolder.tv_other_content.setText(vo.channelName);
            otherHolder.ll_other_content.setOnClickListener(view -> {
                int myChannelSize = myChannelItems.size();
                // The index is computed again from the current own-list size and checked against
                // the range of otherChannelItems before removal. A tap whose index falls outside
                // that range does nothing.
                int newPotion = position - myChannelSize - MY_HEADER_COUNT - OTHER_HEADER_COUNT;
                if (newPotion >= 0 && newPotion < otherChannelItems.size()) {
                    otherChannelItems.remove(position - myChannelItems.size() - MY_HEADER_COUNT - OTHER_HEADER_COUNT);
                    // A tapped other channel is appended to the end of the own list, after its
                    // last row.
                    myChannelItems.add(vo);
                    notifyDataSetChanged();
                    if (mChannelChangedListener != null) {
                        mChannelChangedListener.onChange(myChannelItems, otherChannelItems);
                    }
                }
            });
        } else if (holder instanceof OtherChannelHeadViewHolder) {
            OtherChannelHeadViewHolder headHolder = (OtherChannelHeadViewHolder) holder;
            // The subtitle of the other header is shown only while otherChannelItems has entries.
            if (otherChannelItems.size() > 0) {
                headHolder.tv_more_subject.setVisibility(View.VISIBLE);
            } else {
                headHolder.tv_more_subject.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {

        // One row per channel plus the two headers and the footer. With m=3 and o=2 that gives 8
        // rows, and with both lists empty it is still 3.
        return myChannelItems.size() + otherChannelItems.size() + MY_HEADER_COUNT + OTHER_HEADER_COUNT + OTHER_HEADER_BOTTOM;
    }

    private OnMyChannelItemClickListener mChannelItemClickListener;
    /**
     * The last clamped endpoints of a move, as recorded by onMove.
     */
    private int fromPosition, toPosition;

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Both endpoints are clamped to the own-channel rows 1..m so a drag never swaps into a
        // header or the other section; with m=3, a target at position 5 becomes 3. The clamping
        // has to come before the swap, because the list indices used there are the position minus
        // one.
        if (fromPosition < MY_HEADER_COUNT) {
            fromPosition = MY_HEADER_COUNT;
        }
        if (toPosition < MY_HEADER_COUNT) {
            toPosition = MY_HEADER_COUNT;
        }
        if (fromPosition > myChannelItems.size()) {
            fromPosition = myChannelItems.size();
        }
        if (toPosition > myChannelItems.size()) {
            toPosition = myChannelItems.size();
        }
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
        //交换数据源中位置
        Collections.swap(myChannelItems, fromPosition - MY_HEADER_COUNT, toPosition - MY_HEADER_COUNT);
        //刷新列表
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Runs when a drag ends. It refreshes every row, which also undoes the drag-start background,
     * then reports the reordered lists to the listener.
     */
    @Override
    public void clearView() {
        // RecyclerView rejects adapter notifications while it is computing a layout. In that case
        // the refresh and the callback are posted to run after the current pass; otherwise they
        // run at once.
        if (recyclerView.isComputingLayout()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                    if (mChannelChangedListener != null) {
                        mChannelChangedListener.onChange(myChannelItems, otherChannelItems);
                    }
                }
            });
        } else {
            notifyDataSetChanged();
            if (mChannelChangedListener != null) {
                mChannelChangedListener.onChange(myChannelItems, otherChannelItems);
            }
        }
    }

    /**
     * 我的频道Item
     */
    public static class MyChannelViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views of an own-channel row, looked up once for each holder and set up for each position
         * in onBindViewHolder.
         */
        SwipeMenuLayout swipe_menu_layout;
        LinearLayout pll_item, ll_content, ll_line_bottom;
        ImageView iv_delete, iv_drag;
        TextView tv_content, tv_delete;

        public MyChannelViewHolder(View view) {
            super(view);
            swipe_menu_layout = view.findViewById(R.id.swipe_menu_layout);
            pll_item = view.findViewById(R.id.pll_item);
            ll_content = view.findViewById(R.id.ll_content);
            iv_delete = view.findViewById(R.id.iv_delete);
            tv_content = view.findViewById(R.id.tv_content);
            iv_drag = view.findViewById(R.id.iv_drag);
            tv_delete = view.findViewById(R.id.tv_delete);
            ll_line_bottom = view.findViewById(R.id.ll_line_bottom);
        }
    }

    /**
     * 其他频道Item
     */
    public static class OtherChannelViewHolder extends RecyclerView.ViewHolder {
        LinearLayout pll_other_item, ll_other_content, ll_other_line_bottom;
        ImageView iv_add;
        TextView tv_other_content;

        public OtherChannelViewHolder(View view) {
            super(view);
            pll_other_item = view.findViewById(R.id.pll_other_item);
            // The clickable content of this row is looked up under the id R.id.ll_content, the
            // same id name the own-channel row uses.
            ll_other_content = view.findViewById(R.id.ll_content);
            iv_add = view.findViewById(R.id.iv_add);
            tv_other_content = view.findViewById(R.id.tv_other_content);
            ll_other_line_bottom = view.findViewById(R.id.ll_other_line_bottom);
        }
    }

    /**
     * 其他频道Head
     */
    public static class OtherChannelHeadViewHolder extends RecyclerView.ViewHolder {
        TextView tv_more_subject;

        public OtherChannelHeadViewHolder(View view) {
            super(view);
            tv_more_subject = view.findViewById(R.id.tv_more_subject);
        }
    }

    /**
     * 我的频道Head
     */
    public static class MyChannelHeadViewHolder extends RecyclerView.ViewHolder {
        /**
         * Header and footer rows carry no bound data, so their holders keep only the view.
         */
        public MyChannelHeadViewHolder(View view) {
            super(view);
        }
    }

    /**
     * 其他频道Bottom
     */
    public static class OtherChannelBottomViewHolder extends RecyclerView.ViewHolder {
        public OtherChannelBottomViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Stores the lists without copying them, and creates the inflater once from the context for
     * use by every view type.
     */
    public AddChannelNewAdapter(Context context, RecyclerView recyclerView, ItemTouchHelper itemTouchHelper, State state, List<ChannelVo> myChannelItems, List<ChannelVo> otherChannelItems) {
        this.state = state;
        this.recyclerView = recyclerView;
        this.context = context;
        this.itemTouchHelper = itemTouchHelper;
        mInflater = LayoutInflater.from(context);
        this.myChannelItems = myChannelItems;
        this.otherChannelItems = otherChannelItems;
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener mChannelItemClickListener) {
        this.mChannelItemClickListener = mChannelItemClickListener;
    }

    /**
     * Receives the index of the tapped row in myChannelItems, not its adapter position.
     */
    public interface OnMyChannelItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnChannelChangedListener(OnChannelChangedListener mChannelChangedListener) {
        this.mChannelChangedListener = mChannelChangedListener;
    }

    /**
     * Receives the live list instances held by the adapter, not snapshots of them.
     */
    public interface OnChannelChangedListener{
        void onChange(List<ChannelVo> myChannelItems, List<ChannelVo> otherChannelItems);
    }
}
