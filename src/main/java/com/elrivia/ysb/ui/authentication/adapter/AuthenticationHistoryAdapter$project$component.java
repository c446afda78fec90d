/*
 * Attaches the views of the item_authentication_history layout to the fields of an
 * AuthenticationHistoryAdapter instance, so its bindView can fill them for each row. The class
 * implements the framework's layout, view and paging constraint interfaces. fillView does all of
 * the work, with one findViewById lookup per field on the supplied item view, and it must run for
 * a view before that view's fields are used. No view bundles, listeners or paging entities come
 * from here.
 */
package com.elrivia.ysb.ui.authentication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class AuthenticationHistoryAdapter$project$component implements InjectLayoutConstraint<AuthenticationHistoryAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
    /**
     * Returns a new empty list on each call, so this class supplies no bundles for the adapter.
     */
    public List fillViewBundle(AuthenticationHistoryAdapter pCls) {
        return new ArrayList();
    }

    /**
     * The switch has only a default branch, so every non-null key yields null. A null key throws
     * NullPointerException from the String switch.
     */
    public PagingEntity getPagingEntity(String str) {
        switch (str) {
            default:
                return null;
        }
    }

    /**
     * The obj argument is ignored. thiz must be an AuthenticationHistoryAdapter or the cast throws
     * ClassCastException, and any id missing from $view leaves its field null.
     */
    public void fillView(Object obj, Object thiz, View $view) {
        AuthenticationHistoryAdapter authenticationHistoryAdapter = (AuthenticationHistoryAdapter) thiz;
        authenticationHistoryAdapter.ivHead = (SpecialShapeImageView) $view.findViewById(R.id.iv_head);
        authenticationHistoryAdapter.tvName = (TextView) $view.findViewById(R.id.tv_name);
        authenticationHistoryAdapter.tvDate = (TextView) $view.findViewById(R.id.tv_date);
        // The view behind iv_auth_type is cast to TextView, so the layout must declare it as a
        // TextView.
        authenticationHistoryAdapter.ivAuthType = (TextView) $view.findViewById(R.id.iv_auth_type);
        authenticationHistoryAdapter.tvAuthTypeDesc = (TextView) $view.findViewById(R.id.tv_auth_type_desc);
        authenticationHistoryAdapter.tvAuthTypeInfo = (TextView) $view.findViewById(R.id.tv_auth_type_info);
        authenticationHistoryAdapter.llImage = (LinearLayout) $view.findViewById(R.id.ll_image);
        authenticationHistoryAdapter.ivShow01 = (ImageView) $view.findViewById(R.id.iv_show01);
        authenticationHistoryAdapter.ivHeadQr = (SpecialShapeImageView) $view.findViewById(R.id.iv_head_qr);
        authenticationHistoryAdapter.ivShow02 = (ImageView) $view.findViewById(R.id.iv_show02);
        authenticationHistoryAdapter.ivShow03 = (ImageView) $view.findViewById(R.id.iv_show03);
        authenticationHistoryAdapter.tvHospital = (TextView) $view.findViewById(R.id.tv_hospital);
        authenticationHistoryAdapter.tvHospitalDesc = (TextView) $view.findViewById(R.id.tv_hospital_desc);
        authenticationHistoryAdapter.tvSubjcet = (TextView) $view.findViewById(R.id.tv_subject);
        authenticationHistoryAdapter.tvSubjectDesc = (TextView) $view.findViewById(R.id.tv_subject_desc);
        authenticationHistoryAdapter.tvHospitalTitle = (TextView) $view.findViewById(R.id.tv_hospital_title);
        authenticationHistoryAdapter.tvHospitalTitleDesc = (TextView) $view.findViewById(R.id.tv_hospital_title_desc);
        authenticationHistoryAdapter.tvDuty = (TextView) $view.findViewById(R.id.tv_duty);
        authenticationHistoryAdapter.tvDutyDesc = (TextView) $view.findViewById(R.id.tv_duty_desc);
        authenticationHistoryAdapter.tvAuthType = (TextView) $view.findViewById(R.id.tv_auth_type);
        authenticationHistoryAdapter.tvQrCode = (TextView) $view.findViewById(R.id.tv_qr_code);
        // Kept as a plain View with no cast, so any widget type works for this id.
        authenticationHistoryAdapter.bottomLine = $view.findViewById(R.id.view_bottom_line);
    }

    /**
     * Empty body, so no listeners are attached to the item view here.
     */
    public void fillViewEvent(AuthenticationHistoryAdapter pCls, View vi) {
    }

    public int getLayoutResId() {
        return R.layout.item_authentication_history;
    }
}
