/*
 * Fills an OpenPresViewBundle from a view tree by looking up twenty-five ids and casting each
 * result to its field type. Eleven of them, the first six plus lt_choice_shop, lt_online,
 * recyclerView_drugs, rl_service_money and tv_service_money, use the same ids and types as
 * OpenPresNewViewBundle$project$component; the other fourteen, such as lt_hand_photo and
 * lt_useway, appear only in this bundle.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * Tied to OpenPresViewBundle alone; passing any other bundle object fails on the first cast.
 */
public class OpenPresViewBundle$project$component implements InjectViewConstraint<View> {
    /**
     * Lookups are independent of each other, so reordering the lines changes nothing unless a cast
     * throws, in which case ClassCastException leaves the fields above set and the fields below
     * unchanged. An id missing from the tree gives a null field, not an exception, so a null field
     * is how a caller can tell the passed view lacked that id.
     */
    @Override
    public void fillView(Object activity, Object bundle, View view) {
        ((OpenPresViewBundle) bundle).titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        ((OpenPresViewBundle) bundle).submit = (Button) view.findViewById(R.id.btnPrescribing);
        ((OpenPresViewBundle) bundle).iv_avatar = (SpecialShapeImageView) view.findViewById(R.id.iv_avatar);
        ((OpenPresViewBundle) bundle).tv_name = (TextView) view.findViewById(R.id.tv_name);
        ((OpenPresViewBundle) bundle).iv_sex = (ImageView) view.findViewById(R.id.iv_sex);
        ((OpenPresViewBundle) bundle).tv_age = (TextView) view.findViewById(R.id.tv_age);
        ((OpenPresViewBundle) bundle).lt_history_case = (LinearLayout) view.findViewById(R.id.lt_history_case);
        ((OpenPresViewBundle) bundle).lt_choice_shop = (LinearLayout) view.findViewById(R.id.lt_choice_shop);
        ((OpenPresViewBundle) bundle).tv_choice_shop = (TextView) view.findViewById(R.id.tv_choice_shop);
        ((OpenPresViewBundle) bundle).lt_hand_photo = (LinearLayout) view.findViewById(R.id.lt_hand_photo);
        ((OpenPresViewBundle) bundle).lt_online = (LinearLayout) view.findViewById(R.id.lt_online);
        ((OpenPresViewBundle) bundle).lt_history = (LinearLayout) view.findViewById(R.id.lt_history);
        ((OpenPresViewBundle) bundle).recyclerView_image_prestation = (RecyclerView) view.findViewById(R.id.recyclerView_image_prestation);
        ((OpenPresViewBundle) bundle).lt_durgs_prestation = (LinearLayout) view.findViewById(R.id.lt_durgs_prestation);
        ((OpenPresViewBundle) bundle).lt_drugs = (LinearLayout) view.findViewById(R.id.lt_drugs);
        ((OpenPresViewBundle) bundle).recyclerView_drugs = (RecyclerView) view.findViewById(R.id.recyclerView_drugs);
        ((OpenPresViewBundle) bundle).lt_other = (LinearLayout) view.findViewById(R.id.lt_other);
        ((OpenPresViewBundle) bundle).lt_alertnote = (LinearLayout) view.findViewById(R.id.lt_alertnote);
        ((OpenPresViewBundle) bundle).tv_alertnote = (TextView) view.findViewById(R.id.tv_alertnote);
        ((OpenPresViewBundle) bundle).tv_useway_desc = (TextView) view.findViewById(R.id.tv_useway_desc);
        ((OpenPresViewBundle) bundle).lt_useway = (LinearLayout) view.findViewById(R.id.lt_useway);
        ((OpenPresViewBundle) bundle).tv_useway = (TextView) view.findViewById(R.id.tv_useway);
        ((OpenPresViewBundle) bundle).lt_add_useway = (LinearLayout) view.findViewById(R.id.lt_add_useway);
        ((OpenPresViewBundle) bundle).rl_service_money = (RelativeLayout) view.findViewById(R.id.rl_service_money);
        ((OpenPresViewBundle) bundle).tv_service_money = (TextView) view.findViewById(R.id.tv_service_money);
    }
}
