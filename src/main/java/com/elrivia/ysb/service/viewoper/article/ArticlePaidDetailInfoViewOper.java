/*
 * Fills a paid-article detail screen from an ArticlePaidDetailInfoVo and wires up its
 * pull-to-refresh. init must run before setDate, because setDate reads the activity and view
 * bundle that init stores. Each refresh calls the activity's mount again.
 */
package com.elrivia.ysb.service.viewoper.article;

import android.view.View;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ArticlePaidDetailInfoVo;
import com.elrivia.ysb.ui.frameset.activity.ArticlePaidDetailInfoActivity;
import com.elrivia.ysb.ui.frameset.bundle.ArticleGrantDetailInfoViewBundle;

public class ArticlePaidDetailInfoViewOper {

    private ArticlePaidDetailInfoActivity activity;
    private ArticleGrantDetailInfoViewBundle viewBundle;
    State state;

    public void init(ArticlePaidDetailInfoActivity activity, ArticleGrantDetailInfoViewBundle viewBundle) {
        this.activity = activity;
        this.viewBundle = viewBundle;
        // Load-more is switched off, so the layout offers only pull-to-refresh, whose listener
        // asks the activity to mount again.
        viewBundle.smart_refresh_Layout.setEnableLoadmore(false);
        viewBundle.smart_refresh_Layout.setOnRefreshListener((refreshlayout) -> {
            activity.mount();
        });
    }

    public void setDate(ArticlePaidDetailInfoVo operDataVo) {
        //头像
        ImageLoader.loadPermImg(operDataVo.getServIcon()).size("style/100px_style").placeHolder(R.drawable.img_def_head_circle).error(R.drawable.img_def_head_circle).into(viewBundle.iv_send_head);
        //姓名
        viewBundle.tv_name.setText(operDataVo.getServName());
        //文章标题
        viewBundle.tv_title.setText(operDataVo.getArticleTitle());
        // The total fee is put into the str_total_amount format string through String.format.
        viewBundle.tv_receive_content.setText(String.format(activity.getResources().getString(R.string.str_total_amount),operDataVo.getAllFee()));
        // DateUtil first formats the audit time with the given pattern string, and the result is
        // then put into str_audit_data.
        viewBundle.tv_stop_time.setText(String.format(activity.getResources().getString(R.string.str_audit_data), DateUtil.formatTimeForGrantInfoDetail(operDataVo.getAuditDatetime(),"yyyy-MM-dd HH:mm:ss")));
        // iv_spell is hidden on every call.
        viewBundle.iv_spell.setVisibility(View.GONE);
    }

}
