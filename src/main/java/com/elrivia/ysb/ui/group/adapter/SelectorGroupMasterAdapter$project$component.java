/*
 * Wires one item_selector_group_master row into a SelectorGroupMasterAdapter holder.
 * getLayoutResId returns the layout the holder's @InjectLayout names. fillView finds five views by
 * id and stores them in the holder's public fields. Only nameTv is registered for state binding,
 * through stateCopy with the given context followed by the attribute servName.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class SelectorGroupMasterAdapter$project$component implements InjectLayoutConstraint<SelectorGroupMasterAdapter,View>, InjectViewConstraint<View> {
    /**
     * fillViewBundle hands back a fresh empty list on every call, and fillViewEvent below adds
     * nothing.
     */
    @Override
    public List fillViewBundle(SelectorGroupMasterAdapter bv) {return new ArrayList();}
    @Override
    public void fillViewEvent(SelectorGroupMasterAdapter cls, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_selector_group_master;
    }

    @Override
    public void fillView(Object context, Object target, View view) {
        SelectorGroupMasterAdapter cls=(SelectorGroupMasterAdapter)target;

        cls.view=view.findViewById(R.id.ll_item);

        cls.iconIv=(ImageView)view.findViewById(R.id.iv_icon);

        cls.nameTv=(BundleTextView)view.findViewById(R.id.tv_name);
        FluxHandler.stateCopy(context,cls.nameTv);
        cls.nameTv.fillAttr("servName");
        cls.nameTv.fillValidateType("");

        cls.view_line=view.findViewById(R.id.view_line);

        cls.view_bottom_line=view.findViewById(R.id.view_bottom_line);

    }
}
