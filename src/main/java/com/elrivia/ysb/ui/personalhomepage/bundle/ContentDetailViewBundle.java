/*
 * Holds every view of the content detail screen as public fields, each tagged with @InjectView and
 * its layout id. ContentDetailViewBundle$project$component.fillView fills them by looking up the
 * same ids by hand, so adding, removing or renaming a field or id here needs the matching line
 * there. Many fields come in pairs whose ids differ only by a _share suffix; the two of a pair are
 * distinct views, and setting one does not touch the other.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.NineGridlayout;
import com.elrivia.ysb.view.PraiseTextView;
import com.elrivia.ysb.view.WebTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContentDetailViewBundle {

    /**
     * Typed as the SmartRefreshLayout class from the smartrefresh library, so the view at this id
     * must be that class or a subclass.
     */
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;

    @InjectView(id = R.id.iv_detail_head)
    public ImageView ivHead;
    @InjectView(id = R.id.tv_detail_name)
    public TextView tvName;

    /**
     * space_detail_name and the Space fields that follow take room in the layout without drawing;
     * fillView casts each of them to Space.
     */
    @InjectView(id = R.id.space_detail_name)
    public Space space_detail_name;
    @InjectView(id = R.id.space_comment)
    public Space space_comment; //供点播放
    @InjectView(id = R.id.space_comment_share)
    public Space space_comment_share;  //供转发

    /**
     * 供转发内容
     */
    @InjectView(id = R.id.tv_comment)//内容加type的混合体
    public WebTextView tvComment;
    /**
     * Plain TextView, unlike tvComment above, which is a WebTextView; both types must match the
     * layout for the casts in fillView to succeed.
     */
    @InjectView(id = R.id.tv_comment_share)
    public TextView tvCommentShare;

    /**
     * 点播内容
     */
    @InjectView(id = R.id.space_only_image) //供点播是否只有图片
    public Space space_only_image;
    @InjectView(id = R.id.space_only_image_share) //供转发
    public Space space_only_image_share;
    @InjectView(id = R.id.space_detail_content)
    public Space space_detail_content;
    @InjectView(id = R.id.space_detail_content_share)
    public Space space_detail_content_share;
    @InjectView(id = R.id.tv_detail_content)
    public WebTextView tvContent;
    @InjectView(id = R.id.tv_detail_content_share)
    public TextView tvContentShare;



    /**
     * pll_shade, space_one and space_two stand outside the share pairs: each has only a plain id.
     */
    @InjectView(id = R.id.pll_shade)
    public LinearLayout pll_shade;
    @InjectView(id = R.id.space_one)
    public Space space_one;
    @InjectView(id = R.id.space_two)
    public Space space_two;


    /**
     * The images form a grid of variants, plain or _share, first slot or _two slot, still image or
     * video picture, giving eight ImageView fields.
     */
    @InjectView(id = R.id.iv_detail_image)
    public ImageView imageView;
    @InjectView(id = R.id.iv_detail_image_share)
    public ImageView imageViewShare;

    @InjectView(id = R.id.iv_video_pic)
    public ImageView iv_video_pic;
    @InjectView(id = R.id.iv_video_pic_share)
    public ImageView iv_video_pic_share;

    @InjectView(id = R.id.iv_detail_image_two)
    public ImageView imageView_two;

    @InjectView(id = R.id.iv_detail_image_two_share)
    public ImageView imageView_two_share;

    @InjectView(id = R.id.iv_video_pic_two)
    public ImageView iv_video_pic_two;

    @InjectView(id = R.id.iv_video_pic_two_share)
    public ImageView iv_video_pic_two_share;

    /**
     * Four NineGridlayout fields follow the same plain/_share and first/_two split as the images
     * above.
     */
    @InjectView(id = R.id.ngl_image)
    public NineGridlayout ngl_image;
    @InjectView(id = R.id.ngl_image_share)
    public NineGridlayout ngl_image_share;

    @InjectView(id = R.id.ngl_image_two)
    public NineGridlayout ngl_image_two;
    @InjectView(id = R.id.ngl_image_two_share)
    public NineGridlayout ngl_image_two_share;

    @InjectView(id = R.id.tv_detail_date)
    public TextView tvDate;
    @InjectView(id = R.id.iv_like_read)
    public ImageView ivLikeRead;
    @InjectView(id = R.id.tv_zone_type_desc)
    public TextView tvZoneTypeDesc;
    @InjectView(id = R.id.tv_source)
    public TextView tv_source;
    @InjectView(id = R.id.tv_source_name)
    public TextView tv_source_name;
    @InjectView(id = R.id.tv_delete)
    public TextView tvDelate;

    @InjectView(id = R.id.pll_like_read)
    public LinearLayout pllLikeRead;
    @InjectView(id = R.id.ptv_like)
    public PraiseTextView ptv_like;
    /**
     * Declared as plain View, so fillView stores it without a cast; view_spread_comment_line below
     * is treated the same way.
     */
    @InjectView(id = R.id.view_line)
    public View view_line;
    @InjectView(id = R.id.ptv_read)
    public PraiseTextView ptv_read;

    @InjectView(id = R.id.fl_content)
    public FrameLayout fl_content;

    /**
     * pll_share_content and pll_content, with the two shade layouts after them, are separate
     * LinearLayouts, and fillView assigns each from its own id.
     */
    @InjectView(id = R.id.pll_share_content)
    public LinearLayout pll_share_content;
    @InjectView(id = R.id.pll_content)
    public LinearLayout pll_content;

    @InjectView(id = R.id.pll_shade_share_content)
    public LinearLayout pll_shade_share_content;
    @InjectView(id = R.id.pll_shade_content)
    public LinearLayout pll_shade_content;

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
    //评论
    @InjectView(id = R.id.pll_comment_list)
    public LinearLayout pll_comment_list;
    /**
     * The only RecyclerView of this bundle; fillView stores it without setting an adapter.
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
     * Like every field here, these last two stay null until fillView runs, and stay null after it
     * if the layout lacks the id.
     */
    @InjectView(id = R.id.layout_detail_like_read_comment)
    public LinearLayout layout_detail_like_read_comment;
    @InjectView(id = R.id.ll_comment_content)
    public LinearLayout ll_comment_content;



}
