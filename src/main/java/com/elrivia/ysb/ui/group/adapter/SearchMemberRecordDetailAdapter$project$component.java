/*
 * Prepares SearchMemberRecordDetailAdapter for the item_communication_search_detail layout.
 * autowired creates the ChatTeamMemberDao that the adapter queries for sender names. fillView
 * stores nine views from the inflated row into the adapter's fields. bindView relies on both
 * having run.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.ui.base.view.NineGridImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchMemberRecordDetailAdapter$project$component implements InjectLayoutConstraint<SearchMemberRecordDetailAdapter, View>, InjectServiceConstraint<SearchMemberRecordDetailAdapter>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(SearchMemberRecordDetailAdapter target) {
        return new ArrayList<String>();
    }

    @Override
    public void autowired(SearchMemberRecordDetailAdapter target) {
        // Each adapter instance gets its own dao, and FluxHandler.stateCopy is given the adapter
        // and the dao. bindView reads the dao's query result from its own state right after
        // calling queryMember, so it depends on this pairing.
        target.chatTeamMemberDao = new ChatTeamMemberDao();
        FluxHandler.stateCopy(target, target.chatTeamMemberDao);
    }

    @Override
    public void fillView(Object targetView, Object target, View rootView) {
        SearchMemberRecordDetailAdapter tar = (SearchMemberRecordDetailAdapter) target;
        tar.nameTv = rootView.findViewById(R.id.tv_name);
        tar.tipTv = rootView.findViewById(R.id.tipTv);
        tar.contentTv = rootView.findViewById(R.id.tv_last_msg);
        tar.timeTv = rootView.findViewById(R.id.tv_time);
        // image_view is a NineGridImageView and image_singe_view a plain ImageView. bindView shows
        // only the latter.
        tar.imageView = rootView.findViewById(R.id.image_view);
        tar.singeView = rootView.findViewById(R.id.image_singe_view);
        tar.dividerView = rootView.findViewById(R.id.view_divider);
        tar.dividerMatchView = rootView.findViewById(R.id.view_divider_match);
        // The row's clickable container, a PercentLinearLayout.
        tar.pll_communication = rootView.findViewById(R.id.pll_communication);
    }

    @Override
    public void fillViewEvent(SearchMemberRecordDetailAdapter target, View rootView) {
    }

    @Override
    public int getLayoutResId() {
        // The layout inflated for each row. Its ids must match the lookups in fillView.
        return R.layout.item_communication_search_detail;
    }
}
