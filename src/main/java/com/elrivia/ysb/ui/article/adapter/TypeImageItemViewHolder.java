/*
 * Binds a full-width image item. The image view is sized to the screen width, and its height
 * follows the item's own height-to-width ratio. The image loads with a fixed width style, and the
 * row padding comes from the item's padding strings.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AdDetailVo;
import com.elrivia.ysb.view.OnRecycleViewItemClickListener;

public class TypeImageItemViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    View  contentView;
    OnRecycleViewItemClickListener clickListener;
    private DisplayMetrics  displaymetrics = new DisplayMetrics();

    TypeImageItemViewHolder(View itemView, OnRecycleViewItemClickListener clickListener) {
        super(itemView);
        imageView = itemView.findViewById(R.id.imageView);
        contentView = itemView.findViewById(R.id.normalContentView);
        this.clickListener = clickListener;
    }

    public void bindViewHolder(AdDetailVo adDetailVo) {
        ContextHandler.currentActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Height is screen width times height over width in integer math, e.g. 1080 px with width
        // "600" and height "400" gives 1080*400/600 = 720; width "0" throws ArithmeticException
        // and non-numeric text throws NumberFormatException.
        LinearLayout.LayoutParams params1 =
                new LinearLayout.LayoutParams(displaymetrics.widthPixels,
                        displaymetrics.widthPixels* Integer.parseInt(adDetailVo.height)/Integer.parseInt(adDetailVo.width));
        imageView.setLayoutParams(params1);
        ImageLoader.loadPermImg(adDetailVo.objectKey).size("style/1000w_style").into(imageView);
      // The padding strings are parsed as raw pixel values.
      contentView.setPadding(Integer.parseInt(adDetailVo.paddingLeft), Integer.parseInt(adDetailVo.paddingTop),
              Integer.parseInt(adDetailVo.paddingRight), Integer.parseInt(adDetailVo.paddingBottom));

    }
}
