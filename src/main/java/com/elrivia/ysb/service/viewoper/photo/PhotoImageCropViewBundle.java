/*
 * Holds the crop screen's title bar, crop view and title-right button; each InjectView id names
 * the layout view that fills its field.
 */
package com.elrivia.ysb.service.viewoper.photo;

import android.widget.Button;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.photo.view.CropImageView;

public class PhotoImageCropViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.civ_photo_imagecrop)
    public CropImageView civCropImageView;
    @InjectView(id = R.id.btn_title_right)
    public Button btnTitleRight;
}
