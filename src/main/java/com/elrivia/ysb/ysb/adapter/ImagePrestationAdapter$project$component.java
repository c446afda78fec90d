/*
 * Supplies the item_image_prestation layout id and, once that layout is inflated, looks up its
 * four views by id and stores them in the matching fields of an ImagePrestationAdapter host, so
 * that host's bindView can use them. No view events are bound here (fillViewEvent is empty), and
 * fillViewBundle returns a new empty list on each call.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ImagePrestationAdapter$project$component implements InjectLayoutConstraint<ImagePrestationAdapter, View>,
        InjectViewConstraint<View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_image_prestation;
    }

    @Override
    public void fillView(Object componentLayoutHolder, Object componentHost, View componentContentView) {
        ImagePrestationAdapter that = (ImagePrestationAdapter) componentHost;
        that.rl_root = (android.widget.RelativeLayout) componentContentView.findViewById(R.id.rl_root);
        that.ivHead = (android.widget.ImageView) componentContentView.findViewById(R.id.iv_head);
        that.iv_photo_delete = (com.elrivia.ysb.view.SpecialShapeImageView) componentContentView.findViewById
                (R.id.iv_photo_picture_delete);
        that.lt_photo = (android.widget.LinearLayout) componentContentView.findViewById(R.id.lt_photo);

    }

    @Override
    public void fillViewEvent(ImagePrestationAdapter componentHost, View componentContentView) {
    }

    @Override
    public java.util.List fillViewBundle(ImagePrestationAdapter componentInstance) {
        return new java.util.ArrayList();
    }

}
