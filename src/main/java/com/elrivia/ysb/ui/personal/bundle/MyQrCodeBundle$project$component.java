/*
 * Assigns the nine views of a MyQrCodeBundle from the container: the title bar, the name and
 * nationality texts, the gender and QR code images, two RoundedImageView heads, the description
 * text and the QR code frame. Each is found by id and cast to its field type, with no further
 * setup.
 */
package com.elrivia.ysb.ui.personal.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyQrCodeBundle$project$component implements InjectViewConstraint<View> {
  /**
   * ivCodeHead and ivHead must resolve to RoundedImageView and rlCode to PercentFrameLayout, or
   * the cast throws ClassCastException.
   */
  @Override
  public void fillView(Object owner,Object bundle, View container) {
    ((MyQrCodeBundle)bundle).titleBar = (CustomTitleBar) container.findViewById(R.id.ctb_title_bar);
    ((MyQrCodeBundle)bundle).tvName = (TextView) container.findViewById(R.id.tv_qr_name);
    ((MyQrCodeBundle)bundle).tvNationlity = (TextView) container.findViewById(R.id.tv_qr_nation_nationality);
    ((MyQrCodeBundle)bundle).ivGender = (ImageView) container.findViewById(R.id.iv_qr_gender);
    ((MyQrCodeBundle)bundle).ivQrcode = (ImageView) container.findViewById(R.id.iv_my_qr_code);
    ((MyQrCodeBundle)bundle).ivCodeHead = (RoundedImageView) container.findViewById(R.id.iv_code_head);
    ((MyQrCodeBundle)bundle).ivHead = (RoundedImageView) container.findViewById(R.id.iv_top_head);
    ((MyQrCodeBundle)bundle).tvDescription = (TextView) container.findViewById(R.id.tv_description);
    ((MyQrCodeBundle)bundle).rlCode = (PercentFrameLayout) container.findViewById(R.id.fl_qr_code);
  }
}
