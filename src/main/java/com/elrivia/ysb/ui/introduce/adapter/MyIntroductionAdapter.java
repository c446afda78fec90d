/*
 * Shows the introduction rows built by MyIntroductionListActivity in two layouts, chosen per row
 * by the isHave flag, and opens an editing screen when a row is tapped. It keeps the State of the
 * activity that is current at construction, and goForward writes the row's content and position
 * into its post map before navigating. Tapping requires ServShareData.isAuth(); otherwise a
 * PromptAuthPopup is shown.
 */
package com.elrivia.ysb.ui.introduce.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.MyIntroductionVo;
import com.elrivia.ysb.ui.introduce.activity.EducationExperienceActivity;
import com.elrivia.ysb.ui.introduce.activity.FillInformationActivity;
import com.elrivia.ysb.view.popupwindow.PromptAuthPopup;

import java.util.List;

public class MyIntroductionAdapter extends RecyclerView.Adapter {
    /**
     * View types returned by getItemViewType: TAG_HAVE for rows with content, TAG_EMPTY for
     * placeholder rows.
     */
    private static final int TAG_EMPTY = 0;
    private static final int TAG_HAVE = 1;
    List<MyIntroductionVo> data;
    private State state;

    public MyIntroductionAdapter(List<MyIntroductionVo> data) {
        this.data = data;
        this.state =FluxHandler.getState(ContextHandler.currentActivity());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks for a type or binding and
        // data.get is not reached.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).isHave ? TAG_HAVE : TAG_EMPTY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TAG_EMPTY inflates the filled layout.
        if (viewType == TAG_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_introducation_empty, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_introducation_have, parent, false);
            return new HaveViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyIntroductionVo vo = data.get(position);
        // Empty rows pass an empty string as content, so goForward gets no text for them, while
        // filled rows pass their current text.
        if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.ivEmptyIcon.setImageResource(vo.IconId);
            emptyViewHolder.tvEmptyTitle.setText(vo.title);
            emptyViewHolder.tvEmptyContent.setText(vo.content);
            emptyViewHolder.pllItem.setOnClickListener(v -> {
                goForward(position, "");
            });
        } else if (holder instanceof HaveViewHolder) {
            HaveViewHolder haveViewHolder = (HaveViewHolder) holder;
            haveViewHolder.ivIcon.setImageResource(vo.IconId);
            haveViewHolder.tvTitle.setText(vo.title);
            haveViewHolder.tvContent.setText(vo.content);
            haveViewHolder.pllItem.setOnClickListener(v -> {
                goForward(position, vo.content);
            });
        }
    }

    /**
     * Position 4 is the education row in the order built by MyIntroductionListActivity, and it
     * opens EducationExperienceActivity. Every other position opens FillInformationActivity with
     * content and position in state.post and a bottom-in transition; e.g. tapping an empty office
     * row posts empty content and position 0.
     */
    private void goForward(int position, String content) {
        if (ServShareData.isAuth()) {
            if (position != 4){
                state.post.put("content", content);
                state.post.put("position", position);
                ContextHandler.goForward(FillInformationActivity.class, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
            }else {
                // EDUCATION_EMPTY is true for a tap on the empty education row, since that holder
                // passes an empty string. It is false for the filled row, whose content is the
                // trimmed, non-empty education text.
                if (TextUtils.isEmpty(content)){
                    state.post.put("EDUCATION_EMPTY", true);
                }else {
                    state.post.put("EDUCATION_EMPTY", false);
                }
                ContextHandler.goForward(EducationExperienceActivity.class, state);
            }
        } else {
            new PromptAuthPopup(ContextHandler.currentActivity()).showPopupWindow();
        }
    }

    /**
     * Holder for filled rows. Both holders find the clickable container under the same id,
     * pll_item, in their own layouts.
     */
    static class HaveViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvContent;
        PercentLinearLayout pllItem;

        public HaveViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_introduction_icon);
            tvTitle = itemView.findViewById(R.id.tv_introduction_title);
            tvContent = itemView.findViewById(R.id.tv_introduction_content);
            pllItem = (PercentLinearLayout) itemView.findViewById(R.id.pll_item);
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivEmptyIcon;
        TextView tvEmptyTitle;
        TextView tvEmptyContent;
        PercentLinearLayout pllItem;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ivEmptyIcon = itemView.findViewById(R.id.iv_no_introduction_icon);
            tvEmptyTitle = itemView.findViewById(R.id.tv_no_introduction_title);
            tvEmptyContent = itemView.findViewById(R.id.tv_no_introduction_content);
            pllItem = (PercentLinearLayout) itemView.findViewById(R.id.pll_item);
        }
    }

}
