/*
 * Populates an ImagePreviewViewBundle from an inflated preview screen by resolving twelve ids with
 * findViewById and casting each to its field's type. Fields typed as plain View are stored without
 * a cast, so any view class is accepted at those ids. The others throw ClassCastException if the
 * layout declares a different class. The item argument is ignored and nothing else is set up.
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
import com.elrivia.ysb.ui.photo.view.ViewPagerFixed;

public class ImagePreviewViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object item, Object object, View viewBundle) {
        ImagePreviewViewBundle reference = (ImagePreviewViewBundle) object;
        reference.rootView = (RelativeLayout) viewBundle.findViewById(R.id.image_preview_content);
        reference.customTitleBar = (CustomTitleBar) viewBundle.findViewById(R.id.cusomt_titlebar);
        // Uses the same btn_title_right id as the grid bundle. findViewById returns the first view
        // with that id in viewBundle's tree.
        reference.btnPreviewTitleRight = (Button) viewBundle.findViewById(R.id.btn_title_right);
        reference.viewpager = (ViewPagerFixed) viewBundle.findViewById(R.id.vp_imagepreview_viewpagerfixed);
        reference.cbImagePreviewCheck = (SuperCheckBoxView) viewBundle.findViewById(R.id.cb_imge_preview_check);
        reference.cbImagePreviewOrgin = (SuperCheckBoxView) viewBundle.findViewById(R.id.cb_imge_preview_origin);
        // Stored as a plain View with no cast, as are bottomMenuRl and imageVideoLine below.
        reference.viewImagePreviewMarginButtom = viewBundle.findViewById(R.id.view_image_preview_margin_bottom);
        reference.llImagePreivewBottomBar = (LinearLayout) viewBundle.findViewById(R.id.bottom_bar);
        reference.tvTitleName = (TextView) viewBundle.findViewById(R.id.tv_title_name);
        reference.rlvImagePreviewList = (RecyclerView) viewBundle.findViewById(R.id.rlv_image_preview_list);
        reference.bottomMenuRl = viewBundle.findViewById(R.id.bottomMenuRl);
        reference.imageVideoLine = viewBundle.findViewById(R.id.image_video_line);
    }
}
