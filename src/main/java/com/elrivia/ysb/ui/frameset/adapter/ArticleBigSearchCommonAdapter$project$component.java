/*
 * Wires an ArticleBigSearchCommonAdapter for the framework. autowired gives it a new
 * ShadeGreenContent, and fillView fills its view fields from one inflated item view.
 * getPagingEntity returns no paging entity for any batch key.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.search.ShadeGreenContent;

/** 中间件对应的组装注解 */

public class ArticleBigSearchCommonAdapter$project$component implements InjectServiceConstraint<ArticleBigSearchCommonAdapter>, InjectViewConstraint<View> , InjectPagingConstraint{


    @Override
    public void autowired(ArticleBigSearchCommonAdapter instance) {
        instance.shadeGreenContent = new ShadeGreenContent();
        // The service is assigned first so that stateCopy receives the new object rather than
        // null.
        FluxHandler.stateCopy(instance, instance.shadeGreenContent);
        
    }

    @Override
    public void fillView(Object constraint,Object instance, View target) {
        ArticleBigSearchCommonAdapter temp = ((ArticleBigSearchCommonAdapter) instance);


        // Every lookup searches the given target, so the fields point at that item view;
        // findViewById returns null for an id absent from the inflated layout, leaving that field
        // null.
        temp.iv_cover = (ImageView) target.findViewById(R.id.iv_cover);
        temp.tv_title = (TextView) target.findViewById(R.id.tv_title);
        temp.tv_content = (TextView) target.findViewById(R.id.tv_content);
        temp.tv_tag = (TextView) target.findViewById(R.id.tv_tag);
        temp.tv_time = (TextView) target.findViewById(R.id.tv_time);
        temp.rl_article = (RelativeLayout) target.findViewById(R.id.rl_article);
        temp.view = target.findViewById(R.id.view);
        	
    }

    @Override
    public PagingEntity getPagingEntity(String batchKey) {
        // With only a default branch, every key yields null; a null batchKey throws
        // NullPointerException, as any switch on a null String does.
        switch (batchKey) {
		
        default: return
            null;
        }
    }

}
