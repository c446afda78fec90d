/*
 * Feeds a RecyclerView with image object keys and loads each one into an item card. Taps are
 * reported to one ItemClickListener together with the whole key list, the tapped position, that
 * row's root view and every item view created so far.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

class DoctorDiscoverForStudyImgAdapter extends RecyclerView.Adapter<DoctorDiscoverForStudyImgAdapter.DoctorDiscoverForStudyImgViewHolder> {
    private Context context;
    private List<String> dataList;
    private ItemClickListener listener;
    /**
     * Grows by one on each onCreateViewHolder call and is not cleared here. Its order is therefore
     * creation order, which need not match adapter positions once views are recycled.
     */
    private List<View> viewList;

    public DoctorDiscoverForStudyImgAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.viewList = new ArrayList<>();
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }
    }

    @NonNull
    @Override
    public DoctorDiscoverForStudyImgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout_doctordiscoverforstudy_img, parent, false);
        viewList.add(view);

        return new DoctorDiscoverForStudyImgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DoctorDiscoverForStudyImgViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ImageLoader.loadPermImg(dataList.get(position)).into(holder.itemCardImg);
        // The click handler is replaced on every bind, so it reports the position this holder was
        // last bound to. setOnItemClickListener must have run before any tap, because onClick
        // calls the listener without a null check.
        holder.itemCardImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.itemClick(dataList,position,holder.rootView,viewList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class DoctorDiscoverForStudyImgViewHolder extends RecyclerView.ViewHolder {
        private ImageView itemCardImg;
        private RelativeLayout rootView;

        public DoctorDiscoverForStudyImgViewHolder(View view) {
            super(view);
            itemCardImg = (ImageView) view.findViewById(R.id.itemCardImg);
            rootView = (RelativeLayout) view.findViewById(R.id.root_view);
        }
    }

    public interface ItemClickListener {
        void itemClick(List<String> dataList, int position, RelativeLayout rootView, List<View> viewList);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
