/*
 * Shows a live session's guest introduction as a RecyclerView of text and image blocks followed by
 * one bottom entry. setGuest converts the guest JSON array through LiveDataUtils.changeList,
 * copies the result into introInfoVoList, appends the BOTTOM item and redraws. getItemViewType
 * maps each item's type string to a view type, onCreateViewHolder picks the layout and holder for
 * that type, and onBindViewHolder casts the item's content to the matching value type.
 */
package com.elrivia.ysb.ui.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.LiveIntroInfoVo;
import com.elrivia.ysb.model.vo.NoticeImageVo;
import com.elrivia.ysb.model.vo.TextContentVo;
import com.elrivia.ysb.ui.live.adapter.holder.GuestImageItemViewHolder;
import com.elrivia.ysb.ui.live.adapter.holder.GuestTextItemViewHolder;
import com.elrivia.ysb.ui.live.adapter.holder.IntroBottomItemViewHolder;
import com.elrivia.ysb.ui.live.utils.LiveDataUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveGuestAdapter extends RecyclerView.Adapter {
    /**
     * View type codes; getItemViewType and onCreateViewHolder must agree on these values.
     */
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_BOTTOM = 2;

    private Context context;
    private LayoutInflater inflater;

    private List<LiveIntroInfoVo> textImageList;
    /**
     * Starts empty and non-null, so the item count is 0 until setGuest runs. setGuest rebuilds
     * this list in place.
     */
    private List<LiveIntroInfoVo> introInfoVoList = new ArrayList<>();

    private LiveDetailInfoVo detailInfoVo;

    State state;

    public LiveGuestAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        state = FluxHandler.getState(ContextHandler.currentActivity());
    }


    public void setGuest(LiveDetailInfoVo guestInfo) {
        this.detailInfoVo = guestInfo;
        // Clearing first makes a repeated call replace the earlier guest content rather than add
        // to it.
        introInfoVoList.clear();

        textImageList = LiveDataUtils.changeList(guestInfo.getGuestJsonArr());

        introInfoVoList.addAll(textImageList);

        //末尾追加一个底部占位项
        introInfoVoList.add(new LiveIntroInfoVo("BOTTOM", ""));

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_TEXT:
                return new GuestTextItemViewHolder(inflater.inflate(R.layout.item_live_intro_text, viewGroup, false));
            case TYPE_IMAGE:
                return new GuestImageItemViewHolder(inflater.inflate(R.layout.item_live_intro_image, viewGroup, false));
            case TYPE_BOTTOM:
                return new IntroBottomItemViewHolder(inflater.inflate(R.layout.item_live_intro_bottom, viewGroup, false));
        }
        // Reached only for a view type outside the three codes, which getItemViewType produces for
        // an unrecognized type string.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        LiveIntroInfoVo introInfoVo = introInfoVoList.get(i);

        // The bottom entry matches no case, so nothing is bound for it.
        switch (getItemViewType(i)) {
            case TYPE_TEXT:
                GuestTextItemViewHolder textViewHolder = (GuestTextItemViewHolder) viewHolder;
                // The cast assumes a TEXT item carries a TextContentVo as its content; the IMAGE
                // case below assumes a NoticeImageVo.
                textViewHolder.bindViewHolder((TextContentVo) introInfoVo.content, i);
                break;
            case TYPE_IMAGE:
                GuestImageItemViewHolder imageViewHolder = (GuestImageItemViewHolder) viewHolder;
                // The image holder also receives the full item list, bottom entry included, along
                // with this position.
                imageViewHolder.bindViewHolder((NoticeImageVo) introInfoVo.content, introInfoVoList, i);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return introInfoVoList == null ? 0 : introInfoVoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type strings are matched exactly, including case, against TEXT, IMAGE and BOTTOM.
        String viewType = introInfoVoList.get(position).type;
        switch (viewType) {
            case "TEXT":
                return TYPE_TEXT;
            case "IMAGE":
                return TYPE_IMAGE;
            case "BOTTOM":
                return TYPE_BOTTOM;
        }
        return -1;
    }

}
