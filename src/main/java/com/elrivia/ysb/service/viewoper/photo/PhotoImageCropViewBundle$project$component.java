/*
 * Fills a PhotoImageCropViewBundle's view fields by looking up each id in the given view and
 * casting the result to the field's type, using the same ids as that bundle's InjectView
 * annotations. The handler argument is not used.
 */
package com.elrivia.ysb.service.viewoper.photo;

import android.view.View;
import android.widget.Button;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.photo.view.CropImageView;

public class PhotoImageCropViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object handler, Object viewBundle, View view) {
        // The cast throws a ClassCastException if a bundle of any other type is passed.
        PhotoImageCropViewBundle shrinkBundle=(PhotoImageCropViewBundle) viewBundle;
        shrinkBundle.titleBar = (CustomTitleBar)view.findViewById(R.id.ctb_title_bar);
        shrinkBundle.civCropImageView = (CropImageView)view.findViewById(R.id.civ_photo_imagecrop);
        shrinkBundle.btnTitleRight = (Button)view.findViewById(R.id.btn_title_right);
    }
}
