/*
 * Shows live danmaku messages in a RecyclerView, each row being the sender name in one colour
 * followed by the content in another. Messages arrive only through popDanmakuComment, which
 * appends to the in-memory list, announces the insert and scrolls the kept RecyclerView to it.
 * Binding also sizes each row by the current screen orientation.
 */
package com.elrivia.ysb.ui.stream.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.DanmakuVo;
import com.elrivia.ysb.ui.stream.utils.StreamUtils;

import java.util.ArrayList;
import java.util.List;

public class StreamingDanmakuAdapter extends RecyclerView.Adapter<StreamingDanmakuAdapter.DanmakuViewHolder> {
    /**
     * Only appended to, in arrival order, so position i is the i-th message received.
     */
    private List<DanmakuVo> danmakuVos;
    private Context context;
    private RecyclerView recyclerView;

    public StreamingDanmakuAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.danmakuVos = new ArrayList<>();
        this.recyclerView = recyclerView;
    }


    public void popDanmakuComment(DanmakuVo danmakuVo) {
        this.danmakuVos.add(danmakuVo);
        // Example: with 2 messages, the add makes the count 3, so index 2 is announced and then
        // scrolled to. Notifying before scrolling lets the RecyclerView know the new row exists.
        notifyItemInserted(getItemCount() - 1);
        this.recyclerView.scrollToPosition(getItemCount() - 1);
    }

    @NonNull
    @Override
    public DanmakuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_streaming_danmaku, parent, false);
        return new DanmakuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DanmakuViewHolder holder, int position) {
        DanmakuVo danmakuVo = this.danmakuVos.get(position);
        StringBuilder builder = new StringBuilder();
        builder.append(danmakuVo.getServName())
                .append(" ")
                .append(danmakuVo.getContent());
        SpannableString sp = new SpannableString(builder.toString());
        // The name span covers [0, name length) and the content span the rest, including the
        // space. For example, a 4-character name and the content "hello" give a 10-character text
        // with spans 0–4 and 4–10.
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_81BDF3)), 0, danmakuVo.getServName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_feffff)), danmakuVo.getServName().length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.contentTV.setText(sp);

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemLL.getLayoutParams();
        if (StreamUtils.isScreenOrientationPortrait(ContextHandler.currentActivity())) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // Landscape rows take two thirds of the screen width, e.g. 1080 px gives 720, while
            // portrait rows wrap their text. The width is set on every bind because a recycled
            // holder keeps the width from its last bind.
            params.width = (int) (DeviceUtil.getScreenWidth(context) * 0.667);
        }
        holder.itemLL.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return danmakuVos == null ? 0 : this.danmakuVos.size();
    }

    static class DanmakuViewHolder extends RecyclerView.ViewHolder {
        TextView contentTV;
        FrameLayout itemLL;

        public DanmakuViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in item_streaming_danmaku, the only layout this adapter
            // inflates; the cast of the layout params in binding expects fl_item to be the row
            // root.
            contentTV = itemView.findViewById(R.id.tv_content);
            itemLL = itemView.findViewById(R.id.fl_item);
        }
    }

}
