/*
 * Grid of emojis for the picker. emojiconType, fixed per adapter, picks between two modes: normal
 * emojis show a local icon with the name hidden, and big expressions show a remote image by object
 * key with the name shown. getItemViewType returns a layout resource id, which onCreateViewHolder
 * inflates directly as the view type, and every row is built as an EmojiconGridItemViewHolder.
 * Taps on the image report the bound position to OnitemClick.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ChatEmojiconVo;

import java.util.List;

/**
 * 表情适配器 表情选择底部表情，RecyclerView条目布局有两个，分为普通表情和高级表情
 *
 */
public class EmojiconGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read only in the EmojiconGridItemNameViewHolder branch of onBindViewHolder.
     */
    String name;
    List<ChatEmojiconVo> objects;
    /**
     * Fixed for the adapter's life. It picks both the row layout and how onBindViewHolder fills
     * the row.
     */
    private ChatEmojiconVo.Type emojiconType;
    private OnitemClick onitemClick;

    public EmojiconGridAdapter(Context context, List<ChatEmojiconVo> objects, ChatEmojiconVo.Type emojiconType, String name) {
        this.objects = objects;
        this.emojiconType = emojiconType;
        this.name = name;
    }

    public void setOnitemClickLintener(OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType, so it is passed straight to inflate.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent,false);
        return new EmojiconGridItemViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Gives the same answer for every position: NORMAL yields item_chat_row_expression, and
        // any other type yields item_chat_row_big_expression.
        if (emojiconType == ChatEmojiconVo.Type.NORMAL) {
            return R.layout.item_chat_row_expression;
        } else {
            return R.layout.item_chat_row_big_expression;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmojiconGridItemViewHolder) {
            EmojiconGridItemViewHolder itemHolder = (EmojiconGridItemViewHolder) holder;
            if (onitemClick != null) {
                itemHolder.emojImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the position captured at bind time, not a position looked up at
                        // click time.
                        onitemClick.onItemClick(position);
                    }
                });
            }
            ChatEmojiconVo vo = objects.get(position);
            if (emojiconType == ChatEmojiconVo.Type.NORMAL) {
                itemHolder.emojName.setVisibility(View.GONE);

                // An icon of 0 names no resource, so the image is left untouched and a recycled
                // view keeps its earlier image.
                if (vo.getIcon() != 0) {
                    itemHolder.emojImage.setImageResource(vo.getIcon());
                }
            } else {
                // NORMAL hides the name and this branch shows it, so a reused view always ends up
                // with the visibility its mode needs.
                itemHolder.emojName.setVisibility(View.VISIBLE);
                itemHolder.emojName.setText(vo.getName());

                // The image is fetched by object key rather than from a local resource.
                ImageLoader.loadPermImg(vo.getObjectKey()).intoBitmap(itemHolder.emojImage);
            }
        }
        if (holder instanceof EmojiconGridItemNameViewHolder) {
            EmojiconGridItemNameViewHolder itemNameHolder = (EmojiconGridItemNameViewHolder) holder;
            itemNameHolder.emojName.setText(name);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return objects == null ? 0 : objects.size();
    }


    //表情条目布局
    class EmojiconGridItemViewHolder extends RecyclerView.ViewHolder {

        ImageView emojImage;
        TextView emojName;

        public EmojiconGridItemViewHolder(View view) {
            super(view);
            emojImage = view.findViewById(R.id.iv_expression);
            // tv_name must exist in both layouts, because NORMAL rows also call setVisibility on
            // it.
            emojName = view.findViewById(R.id.tv_name);
        }
    }

    //表情分组名称布局
    class EmojiconGridItemNameViewHolder extends RecyclerView.ViewHolder {
        TextView emojName;

        public EmojiconGridItemNameViewHolder(View view) {
            super(view);
            emojName = view.findViewById(R.id.tv_name);
        }
    }

    /**
     * Tap callback. It receives the position captured when the row was bound.
     */
    public interface OnitemClick {
        void onItemClick(int position);
    }
}
