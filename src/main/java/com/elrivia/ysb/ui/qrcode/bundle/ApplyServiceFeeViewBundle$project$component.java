/*
 * Fills an ApplyServiceFeeViewBundle from an inflated view. It casts source to the bundle and
 * looks up each field by the same id its @InjectView annotation names, casting the view to the
 * field's type. The target argument is not used. An id missing from the view's layout leaves that
 * field null, because findViewById returns null for it.
 */
package com.elrivia.ysb.ui.qrcode.bundle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ApplyServiceFeeViewBundle$project$component implements InjectViewConstraint<View> {
   @Override
   public void fillView(Object target, Object source, View view) {
      // source must be an ApplyServiceFeeViewBundle, or this cast throws ClassCastException.
      ApplyServiceFeeViewBundle bundle = (ApplyServiceFeeViewBundle)source;
      bundle.titleBar = (CustomTitleBar)view.findViewById(R.id.ctb_title_bar);
      bundle.conferenceLogoIv = (ImageView)view.findViewById(R.id.iv_conference_logo);
      bundle.titleTv = (TextView)view.findViewById(R.id.tv_title);
      bundle.conferenceTitle = (TextView)view.findViewById(R.id.tv_conference_title);
      bundle.servNameTv = (TextView)view.findViewById(R.id.tv_serv_name);
      bundle.mobileTv = (TextView)view.findViewById(R.id.tv_mobile);
      bundle.unitTv = (TextView)view.findViewById(R.id.tv_unit);
      bundle.certTypeLL = (LinearLayout)view.findViewById(R.id.ll_certType);
      bundle.certTypeTv = (TextView)view.findViewById(R.id.tv_cert_type);
      // certNunmEt, bankNameEt and bankAccount are the bundle's EditText fields, so their casts
      // require EditText views in the layout.
      bundle.certNunmEt = (EditText)view.findViewById(R.id.et_id_number);
      bundle.bankNameEt = (EditText)view.findViewById(R.id.et_bank_deposit);
      bundle.bankAccount = (EditText)view.findViewById(R.id.et_bank_account);
      bundle.meetingTv = (TextView)view.findViewById(R.id.tv_meeting);
      bundle.commitTv = (TextView)view.findViewById(R.id.tv_commit);
   }
}
