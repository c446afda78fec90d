/*
 * Plain RecyclerView adapter over a list of FriendVo, showing four kinds of rows. getItemViewType
 * maps each item's numeric type code to a view type, and the same mapping drives both holder
 * creation and binding. onCreateViewHolder inflates a separate layout for each view type and
 * passes the click listener only to the normal and menu holders. onBindViewHolder works out the
 * view type again and casts the holder to match. Header and bottom holders receive a single item,
 * while normal and menu holders receive the whole list, the position and the isScrolling flag,
 * which comes from the base class.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.view.BaseNativeRecycleViewAdapter;
import com.elrivia.ysb.view.OnRecycleViewItemClickListener;

import java.util.List;

public class ColleagueListNativeAdapter extends BaseNativeRecycleViewAdapter {

    /**
     * The caller's list is kept by reference, so changes made to it outside this adapter show up
     * after the next notify.
     */
    private List<FriendVo> list;
    private LayoutInflater layoutInflater = null;
    /**
     * Holders receive this listener when they are created, so it must be set before the first
     * onCreateViewHolder; holders that already exist keep the earlier, possibly null, listener.
     */
    private OnRecycleViewItemClickListener onClickListener;
    /**
     * These values are the view type ids returned by getItemViewType and switched on in
     * onCreateViewHolder.
     */
    public static final int TYPE_NOMAL = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_BOTTOM = 2;
    public static final int TYPE_MENU = 3;


    public ColleagueListNativeAdapter(Context context, List<FriendVo> list) {
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_NOMAL:
                return new TypeNormalItemViewHolder(layoutInflater.inflate(R.layout.item_colleague_nomal, parent, false), onClickListener);
            case TYPE_HEADER:
                return new TypeHeaderItemViewHolder(layoutInflater.inflate(R.layout.item_colleague_header, parent, false));
            case TYPE_BOTTOM:
                return new TypeBottomItemViewHolder(layoutInflater.inflate(R.layout.item_colleague_bottom, parent, false));
            case TYPE_MENU:
                return new TypeMenuItemViewHolder(layoutInflater.inflate(R.layout.item_colleague_menu, parent, false), onClickListener);
        }
        // Reached only for a view type outside the four constants, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed from the list, so the cast below matches the holder created for
        // this position only while the item's type code is unchanged.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_HEADER:
                TypeHeaderItemViewHolder typeHeaderItemViewHolder = (TypeHeaderItemViewHolder) holder;
                typeHeaderItemViewHolder.bindViewHoder(list.get(position));
                break;
            case TYPE_NOMAL:
                TypeNormalItemViewHolder typeNormalItemViewHolder = (TypeNormalItemViewHolder) holder;
                typeNormalItemViewHolder.bindViewHolder(list, position, isScrolling);
                break;
            case TYPE_BOTTOM:
                TypeBottomItemViewHolder typeBottomItemViewHolder = (TypeBottomItemViewHolder) holder;
                typeBottomItemViewHolder.bindViewHolder(list.get(position));
                break;
            case TYPE_MENU:
                TypeMenuItemViewHolder typeMenuItemViewHolder = (TypeMenuItemViewHolder) holder;
                typeMenuItemViewHolder.bindViewHolder(list, position, isScrolling);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Header and bottom rows are ordinary entries in the list, so the count is just the list
        // size, with no extra rows added.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {

        // maps the item's type code to one of the view types above
        switch (list.get(position).type) {
            case -2:
                return TYPE_HEADER;
            case -1:
                return TYPE_BOTTOM;
            // For example, type 6 gives a menu row, while type 0 or 4 falls through to a normal
            // row.
            case 1:
            case 2:
            case 3:
            case 6:
                return TYPE_MENU;
            default:
                return TYPE_NOMAL;
        }
    }

    /**
     * See the note on onClickListener: this must be called before holders are created to reach
     * them.
     */
    public void setOnClickItemListener(OnRecycleViewItemClickListener listener) {
        this.onClickListener = listener;
    }

}
