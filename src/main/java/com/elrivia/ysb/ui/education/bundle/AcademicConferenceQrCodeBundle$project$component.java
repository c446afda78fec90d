/*
 * Fills the eight view fields of an AcademicConferenceQrCodeBundle from rootView by id. Several
 * field names differ from their ids, so the mapping lives only in these lines and in the bundle's
 * annotations: titleBar comes from ctb_title_bar, ivQrcode from iv_my_qr_code and ivHead from
 * iv_top_head.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AcademicConferenceQrCodeBundle$project$component implements InjectViewConstraint<View> {
  /**
   * qr_code is cast to CardView, so the view under that id must be a CardView or a subclass of it.
   * Any failing cast stops the method with the earlier fields already set.
   */
  @Override
  public void fillView(Object object, Object object1, View rootView) {

 (( AcademicConferenceQrCodeBundle)object1).titleBar = (CustomTitleBar) rootView.findViewById(R.id.ctb_title_bar);
 (( AcademicConferenceQrCodeBundle)object1).tvMainDesc = (TextView) rootView.findViewById(R.id.tv_main_desc);
 (( AcademicConferenceQrCodeBundle)object1).tvSubDesc = (TextView) rootView.findViewById(R.id.tv_sub_desc);
 (( AcademicConferenceQrCodeBundle)object1).ivQrcode = (ImageView) rootView.findViewById(R.id.iv_my_qr_code);
 (( AcademicConferenceQrCodeBundle)object1).ivCodeHead = (ImageView) rootView.findViewById(R.id.iv_code_head);
 (( AcademicConferenceQrCodeBundle)object1).ivHead = (ImageView) rootView.findViewById(R.id.iv_top_head);
 (( AcademicConferenceQrCodeBundle)object1).tvDescription = (TextView) rootView.findViewById(R.id.tv_description);
 (( AcademicConferenceQrCodeBundle)object1).qr_code = (CardView) rootView.findViewById(R.id.qr_code);
  }
}
