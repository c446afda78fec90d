/*
 * Describes one row of a comment-message list. Its fields are bound by id from
 * item_reference_message. BindView fills them from the row's ArticleCommentMessageVo and shows a
 * deleted label, comment text or a praise icon.
 */
package com.elrivia.ysb.ui.message.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.push.ArticleCommentMessageVo;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

@InjectLayout(R.layout.item_reference_message)
public class ReferenceMessageAdapter {
    /**
     * The whole row reacts to both click and long click, while the avatar and the name react to
     * click only.
     */
    @InjectView(id=R.id.pll_message)
    @InjectAdapterClick
    @InjectAdapterLongClick
    PercentLinearLayout pll_message;
    @InjectView(id=R.id.biv_head,attr="servIcon")
    @InjectAdapterClick
    BundleImageView biv_head;
    @InjectView(id=R.id.tv_name,attr="servName")
    @InjectAdapterClick
    BundleTextView tv_name;
    @InjectView(id=R.id.tv_identity)
    TextView tv_identity;
    @InjectView(id=R.id.tv_content)
    TextView tv_content;
    @InjectView(id=R.id.iv_praise)
    ImageView iv_praise;
    @InjectView(id=R.id.tv_is_delete)
    TextView tv_is_delete;
    @InjectView(id=R.id.tv_time)
    TextView tv_time;
    @InjectView(id=R.id.tv_artical_content)
    TextView tv_artical_content;
    @InjectView(id=R.id.iv_artical_cover,attr="coverUrl")
    BundleImageView tv_artical_cover;

    State<ArticleCommentMessageVo> state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleCommentMessageVo> adapter) {
        ArticleCommentMessageVo vo = adapter.vo();
        // TextUtils.isEmpty treats null and an empty string alike, so either value hides the
        // identity label.
        if(!TextUtils.isEmpty(vo.newspaperTitleDesc)){
            tv_identity.setVisibility(View.VISIBLE);
            tv_identity.setText(vo.newspaperTitleDesc);
        } else {
            tv_identity.setVisibility(View.GONE);
        }
        // IsCommentDelete is checked first, so a deleted comment of type AC still shows only the
        // deleted label. Any type other than AC, including null, shows the praise icon.
        if(vo.isCommentDelete){
            tv_is_delete.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.GONE);
            iv_praise.setVisibility(View.GONE);
            // Content text is cleared in the branches that hide it, so a reused row keeps no text
            // from an earlier item.
            tv_content.setText("");
        } else if("AC".equals(vo.commentType)) {
            tv_is_delete.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
            iv_praise.setVisibility(View.GONE);
            tv_content.setText(vo.content);
        } else {
            tv_is_delete.setVisibility(View.GONE);
            tv_content.setVisibility(View.GONE);
            iv_praise.setVisibility(View.VISIBLE);
            tv_content.setText("");
        }
        tv_artical_content.setText(vo.articleTitle);
        // The raw commentDatetime and the pattern yyyy-MM-dd HH:mm:ss are passed to DateUtil to
        // produce the displayed time.
        tv_time.setText(DateUtil.formatTimeForWeChatMomentsDetail(vo.commentDatetime,"yyyy-MM-dd HH:mm:ss"));
    }
}
