/*
 * Fills a DoctorIdenficationViewBundle from an inflated layout root. fillView casts the model
 * argument to the bundle, then for each field calls findViewById on the root with that field's id
 * and stores the result, cast to the field's type. The statements do not depend on each other. A
 * missing id leaves its field null, and a widget of another class under an id makes the cast throw
 * ClassCastException.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

/**
 * Typed on View, so the third fillView argument is the root whose hierarchy contains the ids
 * below.
 */
public class DoctorIdenficationViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object modle, View view) {
        // A model of another class fails this cast. A null model passes it and then fails with
        // NullPointerException at the first field store.
        DoctorIdenficationViewBundle dataModle = (DoctorIdenficationViewBundle) modle;
                // The titleBar field binds custom_titlebar; keep this id equal to the one in the
                // bundle's annotation.
                dataModle.titleBar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) view.findViewById(R.id.custom_titlebar);
                dataModle.iv_myself_head = (android.widget.ImageView) view.findViewById(R.id.iv_myself_head);
                dataModle.tv_name = (android.widget.TextView) view.findViewById(R.id.tv_name);
                dataModle.tv_company = (android.widget.TextView) view.findViewById(R.id.tv_company);
                dataModle.tv_subject = (android.widget.TextView) view.findViewById(R.id.tv_subject);
                dataModle.tv_duty = (android.widget.TextView) view.findViewById(R.id.tv_duty);
                dataModle.btnSubmit = (android.widget.Button) view.findViewById(R.id.btnSubmit);
                dataModle.tv_identity_status = (android.widget.TextView) view.findViewById(R.id.tv_identity_status);
                dataModle.lt_not_identifcation = (android.widget.LinearLayout) view.findViewById(R.id.lt_not_identifcation);
                dataModle.lt_alert = (android.widget.LinearLayout) view.findViewById(R.id.lt_alert);
                dataModle.lt_upload1 = (android.widget.LinearLayout) view.findViewById(R.id.lt_upload1);
                dataModle.tv_del_1 = (android.widget.TextView) view.findViewById(R.id.tv_del_1);
                dataModle.tv_del_11 = (android.widget.TextView) view.findViewById(R.id.tv_del_11);
                dataModle.tv_del_2 = (android.widget.TextView) view.findViewById(R.id.tv_del_2);
                dataModle.tv_del_22 = (android.widget.TextView) view.findViewById(R.id.tv_del_22);
                dataModle.lt_has_identifcation = (android.widget.LinearLayout) view.findViewById(R.id.lt_has_identifcation);
                // These four lookups need SpecialShapeImageView, or a subclass of it, in the
                // layout under each iv_profile id; a plain ImageView there would fail the cast.
                dataModle.iv_profile_1 = (com.elrivia.ysb.view.SpecialShapeImageView) view.findViewById(R.id.iv_profile_1);
                dataModle.iv_profile_11 = (com.elrivia.ysb.view.SpecialShapeImageView) view.findViewById(R.id.iv_profile_11);
                dataModle.iv_profile_2 = (com.elrivia.ysb.view.SpecialShapeImageView) view.findViewById(R.id.iv_profile_2);
                dataModle.iv_profile_22 = (com.elrivia.ysb.view.SpecialShapeImageView) view.findViewById(R.id.iv_profile_22);
                // The field names carry an upload prefix that the ids lack
                // (iv_upload_profile_zhiye1 binds iv_profile_zhiye1). Match them by id, not by
                // name.
                dataModle.iv_upload_profile_zhiye1 = (android.widget.ImageView) view.findViewById(R.id.iv_profile_zhiye1);
                dataModle.iv_upload_profile_zhiye11 = (android.widget.ImageView) view.findViewById(R.id.iv_profile_zhiye11);
                // The 22 lookup comes before the 2 lookup, which is harmless because each
                // assignment stands alone.
                dataModle.iv_upload_profile_zhiye22 = (android.widget.ImageView) view.findViewById(R.id.iv_profile_zhiye22);
                dataModle.iv_upload_profile_zhiye2 = (android.widget.ImageView) view.findViewById(R.id.iv_profile_zhiye2);
                dataModle.tv_preview_1 = (android.widget.TextView) view.findViewById(R.id.tv_preview_1);
                dataModle.tv_preview_11 = (android.widget.TextView) view.findViewById(R.id.tv_preview_11);
                dataModle.tv_preview_2 = (android.widget.TextView) view.findViewById(R.id.tv_preview_2);
                dataModle.tv_preview_22 = (android.widget.TextView) view.findViewById(R.id.tv_preview_22);
                // pll_head is bound as a LinearLayout; a different container under that id would
                // fail the cast.
                dataModle.pll_head = (android.widget.LinearLayout) view.findViewById(R.id.pll_head);
    }

}
