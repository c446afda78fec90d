/*
 * Connects ConferenceAlbumPraiseAdapter to its row layout. It reports the layout resource, and for
 * each inflated row it finds the container, avatar, name, score and both divider views and assigns
 * them to the adapter's public fields. It also answers paging lookups by route, returning null for
 * any route.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class ConferenceAlbumPraiseAdapter$project$component implements InjectLayoutConstraint<ConferenceAlbumPraiseAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {

    @Override
    public void fillViewEvent(ConferenceAlbumPraiseAdapter __adapter, View __view) {
    }

    @Override
    public List fillViewBundle(ConferenceAlbumPraiseAdapter __adapter) {
        List bundleList = new ArrayList();
        return bundleList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_conference_album_parise;
    }

    @Override
    public void fillView(Object page, Object __adapter, View __view) {
        // The cast fails with ClassCastException for any other adapter type. The fields filled
        // here are the ones bindView later writes to, so a row cannot be bound before this runs.
        ConferenceAlbumPraiseAdapter adapter = ((ConferenceAlbumPraiseAdapter) __adapter);
        adapter.pll_content = ((PercentLinearLayout) (__view.findViewById(R.id.pll_content)));
        adapter.biv_head = ((ImageView) (__view.findViewById(R.id.biv_head)));
        adapter.tv_name = ((TextView) (__view.findViewById(R.id.tv_name)));
        adapter.tv_score = ((TextView) (__view.findViewById(R.id.tv_score)));
        adapter.view_line = ((View) (__view.findViewById(R.id.view_line)));
        adapter.view_bottom_line = ((View) (__view.findViewById(R.id.view_bottom_line)));
    }

    @Override
    public PagingEntity getPagingEntity(String route) {
        switch (route) {
            default:
                return null;
        }
    }

}
