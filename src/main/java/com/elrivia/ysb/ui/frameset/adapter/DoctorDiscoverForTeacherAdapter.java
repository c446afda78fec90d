/*
 * Shows a list of ItemDiscoverForTeacher entries in a RecyclerView, one inflated row per entry,
 * with the title, date text, cover image and a status badge whose colour and extra widgets depend
 * on the entry's status string. The adapter keeps the list it was given by reference, so callers
 * change that list and then notify the adapter. Row taps pass the adapter position to the listener
 * set through setOnItemClickListener, which is called without a null check, so it has to be set
 * before any row can be tapped.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.frameset.bean.ItemDiscoverForTeacher;

import java.util.List;

public class DoctorDiscoverForTeacherAdapter extends RecyclerView.Adapter<DoctorDiscoverForTeacherAdapter.DoctorDiscoverForTeacherViewHolder> {

    /**
     * Backing list held by reference; getItemCount and onBindViewHolder both read it directly, so
     * its size and order define the rows.
     */
    private List<ItemDiscoverForTeacher> dataList;
    private Context context;
    private DoctorDiscoverForTeacherListener listener;

    public DoctorDiscoverForTeacherAdapter(Context context, List<ItemDiscoverForTeacher> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public DoctorDiscoverForTeacherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView adds the row itself, while the
        // parent still supplies the layout params.
        return new DoctorDiscoverForTeacherViewHolder(LayoutInflater.from(context).inflate(R.layout.item_layout_doctordiscoverforteacher,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DoctorDiscoverForTeacherViewHolder holder, int position) {
        ItemDiscoverForTeacher itemData = dataList.get(position);
        holder.itemDateTime.setText(itemData.getDateDesc());
        holder.itemTitle.setText(itemData.getTitle());
        // Both playback views are hidden before the switch because the holder may last have shown
        // a status "3" or "0" entry; only those two cases make them visible again.
        holder.ivPlayBack.setVisibility(View.GONE);
        holder.tvPlayback.setVisibility(View.GONE);
        // Status strings pick the badge: "1" gets a grey badge and no count row, "2" a red badge
        // with the watch count and its icon, "3" and "0" a grey badge, the count without its icon,
        // and the playback duration. Any other value matches no case, so the badge background and
        // count row keep what the holder last showed.
        switch (itemData.getStatus()){
            case "1":
                holder.itemStatus.setBackgroundResource(R.drawable.radius13_solid_black_50_bg);
                holder.itemLlCount.setVisibility(View.GONE);
                break;
            case "2":
                holder.itemStatus.setBackgroundResource(R.drawable.radius13_solid_red_bg);
                holder.itemLlCount.setVisibility(View.VISIBLE);
                holder.ivCount.setVisibility(View.VISIBLE);
                holder.tvCount.setText("观看 "+itemData.getLiveWatchCount()+"次");
                break;
            case "3":
            case "0":
                holder.itemStatus.setBackgroundResource(R.drawable.radius13_solid_black_50_bg);
                holder.itemLlCount.setVisibility(View.VISIBLE);
                holder.ivCount.setVisibility(View.GONE);
                holder.ivPlayBack.setVisibility(View.VISIBLE);
                holder.tvPlayback.setVisibility(View.VISIBLE);
                // Duration is in seconds and is scaled to milliseconds for
                // DateUtil.formatDuration, e.g. "90" becomes 90000; an empty duration leaves
                // tvPlayback with its previous text.
                if(!TextUtils.isEmpty(itemData.getDuration())) {
                    holder.tvPlayback.setText(DateUtil.formatDuration(Integer.parseInt(itemData.getDuration()) * 1000));
                }
                holder.tvCount.setText("观看 "+itemData.getLiveWatchCount()+" 次");
                break;
        }
        // Badge text comes from the entry for every status, separately from the background chosen
        // in the switch.
        holder.itemStatus.setText(itemData.getStatusDesc());
        ImageLoader.loadPermImg(itemData.getCover()).into(holder.itemImage);
        // The handler captures the position passed to this bind and hands it to the listener,
        // which indexes dataList with it.
        holder.itemView.setOnClickListener(v -> {
            listener.onItemClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up each row widget once by id so that every bind reuses the references instead of
     * searching the view tree again.
     */
    static class DoctorDiscoverForTeacherViewHolder extends RecyclerView.ViewHolder{

        private TextView itemDateTime;
        private TextView itemTitle;
        private ImageView itemImage;
        private TextView itemStatus;
        private LinearLayout itemLlCount;
        private TextView tvCount;
        private TextView tvPlayback;
        private ImageView ivPlayBack;
        private ImageView ivCount;

        public DoctorDiscoverForTeacherViewHolder(View itemView) {
            super(itemView);
            itemDateTime = itemView.findViewById(R.id.tv_meeting_time);
            itemImage = itemView.findViewById(R.id.itemImage);
            itemTitle= itemView.findViewById(R.id.itemTitle);
            itemStatus = itemView.findViewById(R.id.itemStatus);
            itemLlCount = itemView.findViewById(R.id.ll_count);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvPlayback = itemView.findViewById(R.id.tv_back_play_time);
            ivPlayBack = itemView.findViewById(R.id.iv_back_play);
            ivCount = itemView.findViewById(R.id.iv_count);
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnItemClickListener(DoctorDiscoverForTeacherListener listener){
        this.listener = listener;
    }

    public interface DoctorDiscoverForTeacherListener{
        void onItemClickListener(int position);
    }
}
