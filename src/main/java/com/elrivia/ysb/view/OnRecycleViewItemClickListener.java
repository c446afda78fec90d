/*
 * Callbacks for a tapped or long-pressed list item, giving the view, the item's data and its
 * position; the long-press form also passes an ImageView.
 */
package com.elrivia.ysb.view;

import android.view.View;
import android.widget.ImageView;

/**
 * RecycleView item点击事件
 */
public interface OnRecycleViewItemClickListener {
    public void onClickListener(View view, Object Data, int position);

    public void onLongClickListener(View view,ImageView imageView, Object Data, int position);
}
