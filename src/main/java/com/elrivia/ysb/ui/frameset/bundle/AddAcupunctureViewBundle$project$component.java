/*
 * Fills an AddAcupunctureViewBundle from an inflated root view. fillView casts the target to the
 * bundle, then looks up each view by resource id and assigns it to the matching public field with
 * a cast. The host argument is not used. The ids must match the @InjectView ids on the bundle's
 * fields, so changing one side means changing the other. A missing id makes findViewById return
 * null, and casting null succeeds, so the field is simply left null. A view of a different class
 * throws ClassCastException during this call.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

import uk.co.senab.photoview.PhotoView;

public class AddAcupunctureViewBundle$project$component implements InjectViewConstraint<View>{

    @Override
    public void fillView(Object host, Object target, View view) {
        // The target must be an AddAcupunctureViewBundle, or this cast throws ClassCastException
        // before any field is set.
        AddAcupunctureViewBundle bundle =(AddAcupunctureViewBundle)target;
        // This screen's title bar id is title_bar, while the case-number screen uses
        // custom_titlebar.
        bundle.titleBar =(CustomTitleBar)view.findViewById(R.id.title_bar);
        bundle.recycle_zj_select =(RecyclerView)view.findViewById(R.id.recycle_zj_select);
        bundle.recycle_zj_category =(RecyclerView)view.findViewById(R.id.recycle_zj_category);
        bundle.recycle_zj_category_xwname =(RecyclerView)view.findViewById(R.id.recycle_zj_category_xwname);
        bundle.lt_sarch =(LinearLayout)view.findViewById(R.id.lt_sarch);
        bundle.lt_closeiv =(LinearLayout)view.findViewById(R.id.lt_closeiv);
        bundle.lt_photo_view =(LinearLayout)view.findViewById(R.id.lt_photo_view);
        bundle.recycle_zj_search =(RecyclerView)view.findViewById(R.id.recycle_zj_search);
        bundle.recyclerView_photo_xw =(RecyclerView)view.findViewById(R.id.recyclerView_photo_xw);
        bundle.tv_search_data =(TextView)view.findViewById(R.id.tv_search_data);
        // The layout must hold a PhotoView under this id, or the cast fails.
        bundle.photo_view =(PhotoView)view.findViewById(R.id.photo_view);
        // The field name and the id are spelled differently, and only the id passed to
        // findViewById decides which view is bound.
        bundle.relativeLayoutPicEgBg =(RelativeLayout)view.findViewById(R.id.relativeLayout_pic_eg_bg);
    }

}
