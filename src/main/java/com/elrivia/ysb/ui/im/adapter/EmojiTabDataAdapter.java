/*
 * Horizontal tab strip for emoji groups. Each cell shows one ChatEmojIconGroupVo and highlights
 * the cell whose position equals index. Taps are reported to the OnitemClick listener.
 * BIG_EXPRESSION groups load their image remotely by object key; other groups use a local icon
 * resource.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ChatEmojIconGroupVo;
import com.elrivia.ysb.model.vo.ChatEmojiconVo;

import java.util.List;

/**
 * 表情选择底部overScrollView
 */
public class EmojiTabDataAdapter extends RecyclerView.Adapter<EmojiTabDataAdapter.EmojiViewHolder> {

    private List<ChatEmojIconGroupVo> list;
    /**
     * Holds the most recently inflated cell view and is overwritten on every onCreateViewHolder
     * call.
     */
    private View inflater;
    private OnitemClick onitemClick;
    /**
     * Position of the highlighted tab. setIndex only stores it, so the highlight moves when rows
     * are bound again.
     */
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public EmojiTabDataAdapter(List<ChatEmojIconGroupVo> list) {
        this.list = list;
    }

    public void setOnitemClickLintener(OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    @NonNull
    @Override
    public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_scroll_tab, parent, false);
        return new EmojiViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiViewHolder holder, int position) {
        // If no listener is set at bind time, no click handler is attached to this cell.
        if (onitemClick != null) {
            holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when this cell was bound.
                    onitemClick.onItemClick(position);
                }
            });
        }
        // The selected tab gets the white rounded background. Every other tab gets the flat f8f8f8
        // color, which also clears a highlight left on a recycled cell.
        if (position == index) {
            holder.relativeLayout.setBackground(ContextHandler.currentActivity().getResources().getDrawable(R.drawable.shape_bg_radius_16_ffffff));
        } else {
            holder.relativeLayout.setBackgroundColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_f8f8f8));
        }

        //根据表情包是否是收藏的大表情进行加载
        if (ChatEmojiconVo.Type.BIG_EXPRESSION.equals(list.get(position).getType())) {
            // Both branches index list by the same position, so list must not shrink between
            // getItemCount and binding.
            ImageLoader.loadPermImg(list.get(position).getObjectKey()).intoBitmap(holder.imageView);
        } else {
            holder.imageView.setImageResource(list.get(position).getIcon());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero tabs, so onBindViewHolder never reads it.
        return list == null ? 0 : list.size();
    }

    public interface OnitemClick {
        void onItemClick(int position);
    }

    class EmojiViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout relativeLayout;
        ImageView imageView;

        public EmojiViewHolder(View itemView) {
            super(itemView);
            // If either id is absent from item_chat_scroll_tab, findViewById returns null for that
            // field.
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.item_background_check);
            imageView = (ImageView) itemView.findViewById(R.id.iv_icon);
        }
    }
}
