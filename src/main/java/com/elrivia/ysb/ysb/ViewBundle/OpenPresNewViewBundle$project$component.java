/*
 * Populates an OpenPresNewViewBundle from a view tree: each of its twenty-nine fields is found by
 * resource id and cast to its declared class. The ids and casts repeat the @InjectView ids and
 * field types declared in OpenPresNewViewBundle, and the two lists must change together. Several
 * ids, such as title_bar, btnPrescribing and tv_service_money, are also looked up by
 * OpenPresViewBundle$project$component, so either bundle type can be filled from a tree that
 * carries those ids.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * Serves exactly one bundle type; the bundle argument is cast on every line rather than once.
 */
public class OpenPresNewViewBundle$project$component implements InjectViewConstraint<View> {
    /**
     * When the view tree lacks some id, findViewById returns null and the matching field is set to
     * null without error. If an id resolves to a widget of another class, for instance a plain
     * TextView under et_prestation_count where EditText is expected, the cast throws
     * ClassCastException; fields assigned above it keep their new values and those below keep
     * whatever they held before. Calling fillView again on the same bundle overwrites every field.
     */
    @Override
    public void fillView(Object activity, Object bundle, View view) {
        ((OpenPresNewViewBundle) bundle).titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        ((OpenPresNewViewBundle) bundle).submit = (Button) view.findViewById(R.id.btnPrescribing);
        ((OpenPresNewViewBundle) bundle).iv_avatar = (SpecialShapeImageView) view.findViewById(R.id.iv_avatar);
        ((OpenPresNewViewBundle) bundle).tv_name = (TextView) view.findViewById(R.id.tv_name);
        ((OpenPresNewViewBundle) bundle).iv_sex = (ImageView) view.findViewById(R.id.iv_sex);
        ((OpenPresNewViewBundle) bundle).tv_age = (TextView) view.findViewById(R.id.tv_age);
        ((OpenPresNewViewBundle) bundle).tv_history_case = (TextView) view.findViewById(R.id.tv_history_case);
        ((OpenPresNewViewBundle) bundle).tv_history_prestation = (TextView) view.findViewById(R.id.tv_history_prestation);
        ((OpenPresNewViewBundle) bundle).tv_chinese_medicine = (TextView) view.findViewById(R.id.tv_chinese_medicine);
        ((OpenPresNewViewBundle) bundle).tv_west_medicine = (TextView) view.findViewById(R.id.tv_west_medicine);
        ((OpenPresNewViewBundle) bundle).lt_choice_shop = (LinearLayout) view.findViewById(R.id.lt_choice_shop);
        ((OpenPresNewViewBundle) bundle).lt_shop = (LinearLayout) view.findViewById(R.id.lt_shop);
        ((OpenPresNewViewBundle) bundle).iv_drugs = (SpecialShapeImageView) view.findViewById(R.id.iv_drugs);
        ((OpenPresNewViewBundle) bundle).tv_drugs_name = (TextView) view.findViewById(R.id.tv_drugs_name);
        ((OpenPresNewViewBundle) bundle).tv_category = (TextView) view.findViewById(R.id.tv_category);
        ((OpenPresNewViewBundle) bundle).tv_day = (TextView) view.findViewById(R.id.tv_day);
        ((OpenPresNewViewBundle) bundle).tv_day_time = (TextView) view.findViewById(R.id.tv_day_time);
        ((OpenPresNewViewBundle) bundle).tv_online = (TextView) view.findViewById(R.id.tv_online);
        ((OpenPresNewViewBundle) bundle).tv_take_photo = (TextView) view.findViewById(R.id.tv_take_photo);
        ((OpenPresNewViewBundle) bundle).lt_online = (LinearLayout) view.findViewById(R.id.lt_online);
        ((OpenPresNewViewBundle) bundle).lt_online_open_prestation = (LinearLayout) view.findViewById(R.id.lt_online_open_prestation);
        ((OpenPresNewViewBundle) bundle).recyclerView_drugs = (RecyclerView) view.findViewById(R.id.recyclerView_drugs);
        ((OpenPresNewViewBundle) bundle).recyclerView_useway = (RecyclerView) view.findViewById(R.id.recyclerView_useway);
        ((OpenPresNewViewBundle) bundle).recyclerView_photo = (RecyclerView) view.findViewById(R.id.recyclerView_photo);
        ((OpenPresNewViewBundle) bundle).lt_no_drugs = (LinearLayout) view.findViewById(R.id.lt_no_drugs);
        ((OpenPresNewViewBundle) bundle).et_prestation_count = (EditText) view.findViewById(R.id.et_prestation_count);
        ((OpenPresNewViewBundle) bundle).et_doctor_alert = (EditText) view.findViewById(R.id.et_doctor_alert);
        ((OpenPresNewViewBundle) bundle).rl_service_money = (RelativeLayout) view.findViewById(R.id.rl_service_money);
        ((OpenPresNewViewBundle) bundle).tv_service_money = (TextView) view.findViewById(R.id.tv_service_money);
    }
}
