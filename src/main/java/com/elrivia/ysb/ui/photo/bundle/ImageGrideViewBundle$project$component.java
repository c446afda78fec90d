/*
 * Fills an ImageGrideViewBundle from an inflated screen by looking up eleven ids and casting each
 * result to its field's widget type. Only fillView is implemented and its item argument is not
 * used. The bundle arrives as Object, so passing any other type fails at the first cast with
 * ClassCastException. An id missing from viewBundle leaves that field null.
 */
package com.elrivia.ysb.ui.photo.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.photo.view.SuperCheckBoxView;

public class ImageGrideViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object item, Object object, View viewBundle) {
        ImageGrideViewBundle reference = (ImageGrideViewBundle) object;
        reference.titleBar = (CustomTitleBar) viewBundle.findViewById(R.id.title_bar);
        reference.rvGalleryRecycleview = (RecyclerView) viewBundle.findViewById(R.id.recycleview);
        reference.bottomBar = (LinearLayout) viewBundle.findViewById(R.id.buttom_bar);
        reference.rvPhotoRecycler = (RecyclerView) viewBundle.findViewById(R.id.rv_photo_recycler);
        reference.rlPhotoFooterBar = (RelativeLayout) viewBundle.findViewById(R.id.rl_photo_footer_bar);
        reference.tvPhotoPreview = (TextView) viewBundle.findViewById(R.id.tv_photo_preview);
        reference.btnTitleRight = (Button) viewBundle.findViewById(R.id.btn_title_right);
        reference.rlPhotoDir = (RelativeLayout) viewBundle.findViewById(R.id.rl_photo_dir);
        reference.tvPhotoDir = (TextView) viewBundle.findViewById(R.id.tv_photo_dir);
        // Cast to SuperCheckBoxView, so the layout must declare that custom view at this id.
        reference.scbPhotoGrideBoxView = (SuperCheckBoxView) viewBundle.findViewById(R.id.scb_photo_gride_boxview);
        // getRlPhotoColor is a plain field assigned here, not a method.
        reference.getRlPhotoColor = (RelativeLayout) viewBundle.findViewById(R.id.rl_photo_color);
    }
}
