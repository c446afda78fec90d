/*
 * Shows the avatar of each selected expert from a list the caller passes in and keeps by
 * reference. Tapping a tile passes that expert to the registered Listener's del callback; changing
 * the list and refreshing the adapter are left to the caller. With no listener set, taps do
 * nothing.
 */
package com.elrivia.ysb.ysb.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.SearchServVo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ChoseExpertAdapter<T> extends RecyclerView.Adapter {

    /**
     * Shared with the caller rather than copied, so changes the caller makes show up after the
     * adapter is notified.
     */
    public List<SearchServVo> selectExpert;
    public Context context;

    public ChoseExpertAdapter(Context context, List<SearchServVo> selectExpert) {
        this.selectExpert = selectExpert;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_expert_image, viewGroup, false);
        return new ExpertViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i) {

        // Captured as final, so each click listener refers to the expert bound at that moment, not
        // to whichever item later reuses the holder.
        final SearchServVo expertVo = selectExpert.get(i);
        ExpertViewHolder expertViewHolder = (ExpertViewHolder) viewHolder;
        ImageLoader.loadPermImg(expertVo.getServIcon()).into(expertViewHolder.ivHead);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before setListener is called is ignored rather than throwing.
                if (listener != null) {
                    listener.del(expertVo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero items.
        return selectExpert == null ? 0 : selectExpert.size();
    }

    class ExpertViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView ivHead;

        public ExpertViewHolder(View itemView) {
            super(itemView);
            // The avatar lives in the view whose id is iv_add.
            ivHead = itemView.findViewById(R.id.iv_add);
        }
    }

    public Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void del(SearchServVo expertVo);
    }

}
