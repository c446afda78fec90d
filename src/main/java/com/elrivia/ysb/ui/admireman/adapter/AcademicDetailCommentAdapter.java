/*
 * Fills one comment row in the academic detail comments list. getItem supplies the commentArr of
 * the ArticleListVo stored as QUERY_ARTICLE_DETAIL operation data. bindView reads the current
 * row's ArticleCommentVo through adapter.vo() and sets the name, head image, time, name colour and
 * content. Once the adapter has any items it also makes the activity's pllPart visible, so
 * state.target must be an AcademicDetailActivity. Replies get a visible reply name and a prefixed
 * body, coloured by the replied-to person's relation type.
 */
package com.elrivia.ysb.ui.admireman.adapter;

import android.content.res.ColorStateList;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleListVo;
import com.elrivia.ysb.ui.admireman.activity.AcademicDetailActivity;

import java.util.List;

/**
 * 学术详情评论的适配器
 */
@InjectLayout(R.layout.item_academic_detail_comment)
public class AcademicDetailCommentAdapter {
    /**
     * Shared state that provides both the comment list and, through target, the hosting activity.
     */
    State state;
    /**
     * The whole comment row takes click and long click; the head image below takes click only.
     */
    @InjectAdapterClick
    @InjectAdapterLongClick
    @InjectView(id = R.id.pll_comment)
    public PercentLinearLayout pll_comment;
    @InjectAdapterClick
    @InjectView(id = R.id.iv_academic_head)
    public ImageView ivHead;//评论头像
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;//评论人
    @InjectView(id = R.id.tv_time)
    public TextView tv_time;//评论时间
    @InjectView(id = R.id.tv_content)
    public TextView tv_content;//评论内容
    @InjectView(id = R.id.pll_reply_name)
    public PercentLinearLayout pll_reply_name;
    @InjectView(id = R.id.tv_reply_name)
    public TextView tv_reply_name;//回复人
    /**
     * Layout colours of tv_name, used for rows without a relation type.
     */
    private ColorStateList defaultNameColors;

    /**
     * Returns commentArr as it is, so a null array reaches the framework unchanged; the cast
     * assumes the operation data holds an ArticleListVo.
     */
    @InjectAdapterItem
    List getItem() {
        return ((ArticleListVo) state.getOperationData("QUERY_ARTICLE_DETAIL").object()).commentArr;
    }


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleCommentVo> adapter) {

        //有评论时显示评论区
        if (adapter.getItemCount() > 0) {
            ((AcademicDetailActivity) state.target).getViewBundle().pllPart.setVisibility(View.VISIBLE);
        }
        // The visibility step above only ever shows pllPart, for any positive item count; nothing
        // in this method hides it.
        ArticleCommentVo vo = adapter.vo();
        // Empty name, icon or time values clear that view, so nothing from an earlier row remains.
        if (!TextUtils.isEmpty(vo.servName)) {
            tv_name.setText(vo.servName);//评论人
        } else {
            tv_name.setText("");
        }
        // ivHead comes from findViewById in the component, so it can be null if the layout
        // lacks the id. An empty icon loads the default head.
        if (ivHead != null) {
            ImageLoader.loadHeader(vo.servIcon)
                    .into(ivHead);//显示头像
        }
        if (!TextUtils.isEmpty(vo.commentDatetimeDesc)) {
            // The server time is parsed with the pattern yyyy-MM-dd HH:mm:ss and reformatted
            // before display, so the value is expected in that form.
            String time = DateUtil.formatTimeForWeChatMomentsDetail(vo.commentDatetimeDesc, "yyyy-MM-dd HH:mm:ss");
            tv_time.setText(time);//评论时间
        } else {
            tv_time.setText("");
        }

        // "2" and "3" pick their own colours, and any other non-empty value gets the friend
        // colour. An empty value restores the layout's own colour.
        String relationType = vo.getRelationType();
        // Captured once, before any relation colour is set, so the stored colours are the layout's
        // rather than a relation colour left by an earlier bind.
        if (defaultNameColors == null) {
            defaultNameColors = tv_name.getTextColors();
        }
        // The isEmpty check also keeps null out of the String switch, which would otherwise throw
        // NullPointerException.
        if (!TextUtils.isEmpty(relationType)) {
            switch (relationType) {
                case "2":
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_my_admire));//我的敬佩
                    break;
                case "3":
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_admire_me));//敬佩我的
                    break;
                default:
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_friend));//朋友(既是我的敬佩，我也敬佩的)
                    break;
            }


        } else {
            tv_name.setTextColor(defaultNameColors);
        }
        if (TextUtils.isEmpty(vo.getRefServId())) {//不是回复   refServId 如果不为空说明是回复别人的评论
            // The container and the name text are toggled together, so a plain comment shows
            // neither.
            pll_reply_name.setVisibility(View.GONE);
            tv_reply_name.setVisibility(View.GONE);
            tv_content.setText(Html.fromHtml(vo.getContent()));
        } else {//是回复
            pll_reply_name.setVisibility(View.VISIBLE);
            tv_reply_name.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(vo.getRefServName())) {
                // The name is escaped with htmlEncode before going inside the font tag, so < or &
                // show as text. For the name Ann, the body is str_reply, Ann in #f3f3f5,
                // str_semicolon, then the content.
                tv_reply_name.setText(vo.getRefServName());
                //还有回复的内容
                tv_content.setText(Html.fromHtml(ContextHandler.currentActivity().getResources().getString(R.string.str_reply) + "<font color='#f3f3f5'>" + TextUtils.htmlEncode(vo.getRefServName()) + "</font>" + ContextHandler.currentActivity().getResources().getString(R.string.str_semicolon) + vo.getContent()));

            } else {
                // With no target name the reply text is cleared and the content shows without the
                // reply prefix.
                tv_reply_name.setText("");
                tv_content.setText(Html.fromHtml(vo.getContent()));
            }
            String refRelationType = vo.getRefRelationType();
            // Unlike tv_name, an empty refRelationType leaves tv_reply_name's colour as it was,
            // since no default is cached for it.
            if (!TextUtils.isEmpty(refRelationType)) {
                switch (refRelationType) {
                    case "2":
                        tv_reply_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_my_admire));//我的敬佩
                        break;
                    case "3":
                        tv_reply_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_admire_me));//敬佩我的
                        break;
                    default:
                        tv_reply_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_friend));//朋友(既是我的敬佩，我也敬佩的)
                        break;
                }
            }
        }

    }

}
