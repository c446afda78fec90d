/*
 * Fills a PreviewImageViewBundle from an inflated image viewer by resolving fifteen ids. The
 * ViewPagerFixed, LinearLayout, TextView and ImageView results are cast to their field types. The
 * other nine are stored as plain View, so any view class works at those ids. The item argument is
 * unused and no listeners are attached here.
 */
package com.elrivia.ysb.ui.photo.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.photo.view.ViewPagerFixed;

public class PreviewImageViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object item, Object object, View viewBundle) {
        PreviewImageViewBundle reference = (PreviewImageViewBundle) object;
        reference.view_state_bar = viewBundle.findViewById(R.id.view_state_bar);
        reference.rootView = viewBundle.findViewById(R.id.rootView);
        reference.viewpager = (ViewPagerFixed) viewBundle.findViewById(R.id.viewpager);
        // The closeIv id is stored in closeButton here, while ImageTuyaViewBundle keeps the same
        // id in a field named closeIv.
        reference.closeButton = viewBundle.findViewById(R.id.closeIv);
        reference.bottomMenuLL = viewBundle.findViewById(R.id.bottomMenuLL);
        reference.ll_add_doc = (LinearLayout) viewBundle.findViewById(R.id.ll_add_doc);
        reference.originalTv = (TextView) viewBundle.findViewById(R.id.originalTv);
        reference.tv_more = (TextView) viewBundle.findViewById(R.id.tv_more);
        // downloadIv fills downloadButton, which is separate from the ic_download ImageView looked
        // up last.
        reference.downloadButton = viewBundle.findViewById(R.id.downloadIv);
        reference.moreDocIv = viewBundle.findViewById(R.id.moreDocIv);
        reference.deleteIv = viewBundle.findViewById(R.id.deleteIv);
        reference.deleteLL = viewBundle.findViewById(R.id.deleteLL);
        reference.spaceView = viewBundle.findViewById(R.id.spaceView);
        reference.ic_tuya = (ImageView) viewBundle.findViewById(R.id.ic_tuya);
        reference.ic_download = (ImageView) viewBundle.findViewById(R.id.ic_download);
    }
}
