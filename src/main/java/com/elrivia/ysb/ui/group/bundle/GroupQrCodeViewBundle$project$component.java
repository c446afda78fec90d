/*
 * Binds the group QR code screen's widgets by resource id: a title bar, a nine-grid image view, a
 * name label, an image view for the code and three plain views.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.base.view.NineGridImageView;
import com.elrivia.ysb.view.BundleTextView;

public class GroupQrCodeViewBundle$project$component implements InjectViewConstraint<View>{
    public GroupQrCodeViewBundle$project$component(){
    }
    @Override public void fillView(Object $controller$,Object $obj$,View _view){
        GroupQrCodeViewBundle $target$=(GroupQrCodeViewBundle)$obj$;
        $target$.titleBar=(CustomTitleBar)_view.findViewById(R.id.title_bar);
        $target$.nineGridImageView=(NineGridImageView)_view.findViewById(R.id.nine_grid_image_view);
        // nameTv is a BundleTextView, but its annotation has no attr, so it gets no stateCopy or
        // fillAttr calls, unlike the notice bundle's labels.
        $target$.nameTv=(BundleTextView)_view.findViewById(R.id.tv_name);
        $target$.qrTipTv= _view.findViewById(R.id.tv_qr_tip);
        $target$.qrCodeIv=(ImageView)_view.findViewById(R.id.iv_my_qr_code);
        $target$.bottomTipView= _view.findViewById(R.id.tv_bottom_tip);
        $target$.qrView= _view.findViewById(R.id.ll_qr_view);
    }
}
