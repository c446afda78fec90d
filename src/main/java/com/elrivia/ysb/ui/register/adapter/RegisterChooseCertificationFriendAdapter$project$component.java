/*
 * Connects a RegisterChooseCertificationFriendAdapter item to its inflated row. getLayoutResId
 * names the row layout, and fillView finds each view by id and stores it in the item's fields. The
 * three bundle views (name, hospital, icon) also get the state and the same attribute keys as the
 * item's @InjectView annotations. fillView has to run before the item's bindView, because bindView
 * dereferences checkBox, itemView and topLine, which fillView assigns. fillViewBundle and
 * fillViewEvent add nothing for this row.
 */
package com.elrivia.ysb.ui.register.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class RegisterChooseCertificationFriendAdapter$project$component implements InjectLayoutConstraint<RegisterChooseCertificationFriendAdapter, View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(RegisterChooseCertificationFriendAdapter inject) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object state, Object target, View contentView) {
        // The cast is unchecked, so any target that is not a
        // RegisterChooseCertificationFriendAdapter fails here with ClassCastException.
        RegisterChooseCertificationFriendAdapter inject = (RegisterChooseCertificationFriendAdapter) target;
        inject.nameTv = (com.elrivia.ysb.view.BundleTextView) contentView.findViewById(R.id.tv_name);
        // Each bundle view first receives the state, then its attribute key and an empty validate
        // type; tv_name gets "servName", tv_hospital "mainDesc" and iv_icon "servIcon".
        FluxHandler.stateCopy(state,inject.nameTv);
        inject.nameTv.fillAttr("servName");
        inject.nameTv.fillValidateType("");
        inject.hosipitalTv = (com.elrivia.ysb.view.BundleTextView) contentView.findViewById(R.id.tv_hospital);
        FluxHandler.stateCopy(state,inject.hosipitalTv);
        inject.hosipitalTv.fillAttr("mainDesc");
        inject.hosipitalTv.fillValidateType("");
        inject.iconIv = (com.elrivia.ysb.view.BundleImageView) contentView.findViewById(R.id.iv_icon);
        FluxHandler.stateCopy(state,inject.iconIv);
        inject.iconIv.fillAttr("servIcon");
        inject.iconIv.fillValidateType("");
        // The check box, top line and item view are only looked up: they get no state or attribute
        // key.
        inject.checkBox = (android.widget.CheckBox) contentView.findViewById(R.id.checkbox);
        inject.topLine = contentView.findViewById(R.id.line_top);
        inject.itemView = contentView.findViewById(R.id.item_view);
    }

    @Override
    public void fillViewEvent(RegisterChooseCertificationFriendAdapter inject, View contentView) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_register_choose_friend_certification;
    }
}
