/*
 * Binds a continuing-education item: an icon, a title, an optional description and a coloured
 * button whose click opens ContinueEducationActivity with the item's eduId. Colours arrive as
 * strings and pass through Color.parseColor. The row background changes only when a background
 * colour is given.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.AdDetailVo;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.view.OnRecycleViewItemClickListener;

public class TypeEduItemViewHolder extends RecyclerView.ViewHolder {
    ImageView iconIv;
    TextView titleTv;
    TextView contentTv;
    TextView buttonTv;
    View  contentView;
    OnRecycleViewItemClickListener clickListener;

    TypeEduItemViewHolder(View itemView, OnRecycleViewItemClickListener clickListener) {
        super(itemView);
        contentView = itemView.findViewById(R.id.normalContentView);
        iconIv = itemView.findViewById(R.id.iconIv);
        titleTv = itemView.findViewById(R.id.titleTv);
        contentTv = itemView.findViewById(R.id.contentTv);
        buttonTv = itemView.findViewById(R.id.button);
        this.clickListener = clickListener;
    }

    public void bindViewHolder(AdDetailVo adDetailVo) {
        ImageLoader.loadPermImg(adDetailVo.eduIcon).into(iconIv);
        titleTv.setText(adDetailVo.eduTitle);
        // A null or empty description hides the view, and any other value makes it visible again,
        // which a recycled holder needs after an earlier bind hid it.
        if (TextUtils.isEmpty(adDetailVo.eduDesc)) {
            contentTv.setVisibility(View.GONE);
        } else {
            contentTv.setText(adDetailVo.eduDesc);
            contentTv.setVisibility(View.VISIBLE);
        }
        buttonTv.setText(adDetailVo.buttonText);
        buttonTv.setTextColor(Color.parseColor(adDetailVo.buttonColor));
        ((GradientDrawable) buttonTv.getBackground().mutate()).setColor(Color.parseColor(adDetailVo.buttonBackgroundColor));
        buttonTv.setOnClickListener(v -> {
            // Reuses the current activity's flux State, adds eduId to its post map and forwards
            // that state to the next screen.
            State  smallState = FluxHandler.getState(ContextHandler.currentActivity());
            smallState.post.put(FieldContent.eduId, adDetailVo.eduId);
            ContextHandler.goForward(ContinueEducationActivity.class, smallState);
        });
        // An empty background colour leaves the view with whatever colour it already has, unlike
        // the description, which is reset on every bind.
        if (!TextUtils.isEmpty(adDetailVo.backgroundColor)){
            contentView.setBackgroundColor(Color.parseColor(adDetailVo.backgroundColor));
        }

    }
}
