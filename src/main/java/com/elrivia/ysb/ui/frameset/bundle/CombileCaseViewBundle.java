/*
 * Declares ten public view references, each tagged with its layout id and filled by
 * CombileCaseViewBundle$project$component through direct field writes rather than by reading these
 * annotations. Several field names are lower-cased forms of camel-case ids (ivHead, tvName, ivSex,
 * tvAge), so searching for an id by field name will miss them.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CombileCaseViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(id = R.id.recycleview)
    public RecyclerView recycleview;
    @InjectView(id = R.id.tv_search_results)
    public TextView tv_search_result;
    @InjectView(id = R.id.ivHead)
    public SpecialShapeImageView ivhead;
    @InjectView(id = R.id.tvName)
    public TextView tvname;
    @InjectView(id = R.id.ivSex)
    public ImageView ivsex;
    @InjectView(id = R.id.tvAge)
    public TextView tvage;
    @InjectView(id = R.id.source)
    public TextView source;
    /**
     * The id is btnCombileCase while the field is btnCombile.
     */
    @InjectView(id = R.id.btnCombileCase)
    public Button btnCombile;
}
