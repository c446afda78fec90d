/*
 * Links SelectInterestedChannelAdapter to the framework's injection contracts. getLayoutResId
 * names the row layout, and fillView finds the three views of the row in the inflated view and
 * writes them into the adapter's fields.
 */
package com.elrivia.ysb.ui.addchannel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectInterestedChannelAdapter$project$component implements InjectLayoutConstraint<SelectInterestedChannelAdapter, View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(SelectInterestedChannelAdapter adapter){
        // No extra view bundle is produced; this always returns an empty list.
        return new ArrayList();
    }
    @Override
    public void fillView(Object viewBundle, Object adapter, View view){
        SelectInterestedChannelAdapter target = (SelectInterestedChannelAdapter) adapter;
        target.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        target.tv_channel = (TextView) view.findViewById(R.id.tv_channel);
        target.iv_add = (ImageView) view.findViewById(R.id.iv_add);
    }
    @Override
    public void fillViewEvent(SelectInterestedChannelAdapter adapter, View element) {
    }
    @Override
    public int getLayoutResId(){
        return R.layout.item_interested_channel;
    }
}
