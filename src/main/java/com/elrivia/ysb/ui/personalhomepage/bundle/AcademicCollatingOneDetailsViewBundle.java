/*
 * Holds public references to the widgets of a detail screen, each tagged with @InjectView and the
 * layout id it should come from. The companion ...$project$component class fills every field in
 * fillView. Until that call runs, each field is null, so code must not touch them before the view
 * has been filled.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.PraiseTextView;
import com.elrivia.ysb.view.WebTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Has no logic: the annotations record which id belongs to which field, and the companion class
 * does the actual lookups.
 */
public class AcademicCollatingOneDetailsViewBundle {

    /**
     * The id has a capital L, and the companion class uses exactly the same spelling for its
     * lookup.
     */
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;

    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;

    @InjectView(id = R.id.iv_detail_head)
    public ImageView iv_detail_head;
    @InjectView(id = R.id.tv_detail_name)
    public TextView tv_detail_name;
    @InjectView(id = R.id.tv_detail_date)
    public TextView tv_detail_date;
    @InjectView(id = R.id.tv_zone_type_desc)
    public TextView tv_zone_type_desc;

    /**
     * The field is typed as the project's WebTextView, so the layout view under tv_comment must be
     * that class or a subclass.
     */
    @InjectView(id = R.id.tv_comment)
    public WebTextView tv_comment;
    /**
     * A Space widget is only a gap in the layout. It draws nothing, so holding it here is only
     * useful for changing its size or visibility.
     */
    @InjectView(id = R.id.space_no_comment)
    public Space space_no_comment;
    @InjectView(id = R.id.pll_content)
    public LinearLayout pll_content;

    @InjectView(id = R.id.pll_share_content)
    public LinearLayout pll_share_content;
    @InjectView(id = R.id.iv_cover)
    public ImageView iv_cover;
    @InjectView(id = R.id.tv_content_one)
    public TextView tv_content_one;
    @InjectView(id = R.id.tv_content_two)
    public TextView tv_content_two;
    /**
     * Declared among the content fields but assigned near the end of fillView. Where it sits in
     * either list has no effect.
     */
    @InjectView(id = R.id.layout_detail_like_read_comment)
    public LinearLayout layout_detail_like_read_comment;

    @InjectView(id = R.id.tv_source)
    public TextView tv_source;
    @InjectView(id = R.id.tv_source_name)
    public TextView tv_source_name;
    @InjectView(id = R.id.tv_delete)
    public TextView tv_delete;

    @InjectView(id = R.id.iv_like_read)
    public ImageView iv_like_read;
    @InjectView(id = R.id.pll_like_read)
    public LinearLayout pll_like_read;
    /**
     * ptv_like, ptv_read and ptv_spread all share the project's PraiseTextView type. Their layout
     * views must be that class, or the casting assignment in fillView fails.
     */
    @InjectView(id = R.id.ptv_like)
    public PraiseTextView ptv_like;
    @InjectView(id = R.id.view_line)
    public View view_line;
    @InjectView(id = R.id.ptv_read)
    public PraiseTextView ptv_read;
    @InjectView(id = R.id.space_line)
    public Space space_line;
    @InjectView(id = R.id.pll_spread_comment)
    public LinearLayout pll_spread_comment;
    @InjectView(id = R.id.view_spread_comment_line)
    public View view_spread_comment_line;

    @InjectView(id = R.id.pll_spread)
    public LinearLayout pll_spread;
    @InjectView(id = R.id.tv_more_spread)
    public TextView tv_more_spread;
    @InjectView(id = R.id.ptv_spread)
    public PraiseTextView ptv_spread;
    @InjectView(id = R.id.pll_comment_list)
    public LinearLayout pll_comment_list;
    /**
     * The RecyclerView only gets its adapter and layout manager from code outside this class.
     * Holding the reference does not set them.
     */
    @InjectView(id = R.id.rclv_comment)
    public RecyclerView rclv_comment;
    @InjectView(id = R.id.pll_comment)
    public LinearLayout pll_comment;
    @InjectView(id = R.id.iv_roll)
    public ImageView iv_roll;
    @InjectView(id = R.id.iv_spread)
    public ImageView iv_spread;

    @InjectView(id = R.id.tv_comment_title)
    public TextView tv_comment_title;
    @InjectView(id = R.id.tv_comment_desc)
    public TextView tv_comment_desc;
    /**
     * This is the last field, and the last lookup in fillView.
     */
    @InjectView(id = R.id.ll_comment_content)
    public LinearLayout ll_comment_content;
}
