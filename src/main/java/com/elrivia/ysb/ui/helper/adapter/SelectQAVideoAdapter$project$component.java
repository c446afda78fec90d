/*
 * Binds the SelectQAVideoAdapter item layout to that class's fields. fillView looks up the title,
 * time, cover, item container and play-tip views inside the given item container and stores them
 * on the wrapper, where bindView later writes to them. No view bundle or click handler is
 * registered here, so fillViewBundle returns an empty list.
 */
package com.elrivia.ysb.ui.helper.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectQAVideoAdapter$project$component implements InjectLayoutConstraint<SelectQAVideoAdapter,View>, InjectViewConstraint<View> {

    @SuppressWarnings("unchecked")
    @Override
    public int getLayoutResId(){
        return R.layout.item_select_qavideo;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List fillViewBundle(SelectQAVideoAdapter target){
        List list = new ArrayList();

        return list;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void fillView(Object parent,Object wrapper,View container){
        // The wrapper must be a SelectQAVideoAdapter or this cast throws ClassCastException. The
        // parent argument is not read.
        SelectQAVideoAdapter newWrapper = (SelectQAVideoAdapter) wrapper;
        newWrapper.tvVideoTitle = (TextView) container.findViewById(R.id.tv_video_title);
        newWrapper.tvTime = (TextView) container.findViewById(R.id.tv_time);
        newWrapper.ivVideoPic = (ImageView) container.findViewById(R.id.iv_video_pic);
        newWrapper.pllItem = (LinearLayout) container.findViewById(R.id.pll_item);
        // playTip is kept as a plain View because bindView only changes its visibility.
        newWrapper.playTip = (View) container.findViewById(R.id.iv_play_tip);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void fillViewEvent(SelectQAVideoAdapter target,View view){
    }
}
