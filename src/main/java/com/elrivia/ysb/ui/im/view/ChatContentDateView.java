/*
 * A custom frame layout that inflates a title and a grid, then shows a list of day value objects
 * in the grid through an inner BaseAdapter. Each constructor inflates the layout into this view
 * and installs a fresh adapter. fillDate then copies the caller's list into the adapter and
 * triggers a redraw. Grid cells reuse their text view through a holder kept in the view tag.
 */
package com.elrivia.ysb.ui.im.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ChatContentDateDayVo;

import java.util.ArrayList;
import java.util.List;

public class ChatContentDateView extends FrameLayout {
    View view;
    private ChatContentDateAdapter chatContentDateAdapter;

    public ChatContentDateView(Context context) {
        super(context);
        initViwe(context);
    }

    public ChatContentDateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViwe(context);
    }

    public ChatContentDateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViwe(context);
    }

    private void initViwe(Context mContext) {
        // With this as the root, the layout is attached here and the returned view is this
        // FrameLayout itself, so the lookups below search its inflated children.
        view = View.inflate(mContext, R.layout.layout_custom_chat_content_date, this);
        TextView tvTitle = view.findViewById(R.id.tv_chat_content_date_title);
        GridView gridView = view.findViewById(R.id.grid_chat_content_date);
        chatContentDateAdapter = new ChatContentDateAdapter();
        gridView.setAdapter(chatContentDateAdapter);

    }

    /**
     * Items reach the grid through the adapter that initViwe, run by every constructor, creates.
     */
    public void fillDate(List<ChatContentDateDayVo> items) {
        if (chatContentDateAdapter != null) {
            chatContentDateAdapter.fillDate(items);
        }
    }


    class ChatContentDateAdapter extends BaseAdapter {
        private List<ChatContentDateDayVo> voList;
        private LayoutInflater layoutInflater;

        public ChatContentDateAdapter() {
            voList = new ArrayList<>();
            // getContext() is the outer view's context, which is already set because the adapter
            // is only built after the super constructor returns.
            layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public void fillDate(List<ChatContentDateDayVo> list) {
            // A null list is ignored and keeps the current items, while an empty list clears the
            // grid. Copying into voList means later changes to the caller's list reach the grid
            // only through another fillDate call.
            if (list != null) {
                voList.clear();
                voList.addAll(list);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return voList.size();
        }

        @Override
        public Object getItem(int position) {
            return voList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so they are not stable across refills.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChatContentDateDayVo vo = (ChatContentDateDayVo) getItem(position);
            ViewHolder holder;
            // Only new cells inflate a layout; a recycled convertView brings back the holder
            // stored in its tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = layoutInflater.inflate(R.layout.item_chat_content_date_day, parent, false);
                holder.tvDay = convertView.findViewById(R.id.item_chat_content_date_day);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // cells before the first weekday of the month stay blank
            if (position >= vo.getWeek()) {
                holder.tvDay.setText(vo.getDateDay());
                if (!vo.isEnabled()) {
                    holder.tvDay.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                } else {
                    holder.tvDay.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                    holder.tvDay.setEnabled(true);
                }
            } else {
                // Clearing the text matters because a recycled cell may still show an earlier day.
                holder.tvDay.setText("");
            }
            return convertView;
        }

        class ViewHolder {
            TextView tvDay;
        }
    }
}
