/*
 * Fills a GroupPhotoEditableViewBundle with a title bar, a text field and an image view, then
 * hands the image view to FluxHandler along with the target and sets its attribute.
 */
package com.elrivia.ysb.ui.teamdetail.bundle;

import android.view.View;
import android.widget.EditText;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleImageView;

public class GroupPhotoEditableViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View rootView) {
        // This component reads target, which it passes to FluxHandler below together with the
        // found image view.
        GroupPhotoEditableViewBundle groupPhotoEditableViewBundle = (GroupPhotoEditableViewBundle) bundle;
        groupPhotoEditableViewBundle.title_bar = rootView.findViewById(R.id.title_bar);
        groupPhotoEditableViewBundle.et_title = rootView.findViewById(R.id.et_title);
        groupPhotoEditableViewBundle.iv_photo = rootView.findViewById(R.id.iv_photo);
        // bind the image view to the target's state under the "momentPhotoUrl" attribute
        FluxHandler.stateCopy(target, groupPhotoEditableViewBundle.iv_photo);
        // The attribute name matches the attr value in the bundle's @InjectView on iv_photo;
        // change both together.
        groupPhotoEditableViewBundle.iv_photo.fillAttr("momentPhotoUrl");
        groupPhotoEditableViewBundle.iv_photo.fillValidateType("");
    }
}
