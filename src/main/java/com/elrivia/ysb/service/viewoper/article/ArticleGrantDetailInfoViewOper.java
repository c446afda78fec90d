/*
 * Connects the bundle's refresh layout to the recycler view's adapter and fills the bundle's views
 * from a team grant detail value object. Call init before setDate, because setDate reads the
 * activity and bundle that init stores.
 */
package com.elrivia.ysb.service.viewoper.article;

import android.app.Activity;
import android.view.View;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.TeamGrantDetailInfoVo;
import com.elrivia.ysb.ui.frameset.bundle.ArticleGrantDetailInfoViewBundle;

public class ArticleGrantDetailInfoViewOper {
    private Activity activity;
    private ArticleGrantDetailInfoViewBundle viewBundle;
    State state;

    public void init(Activity activity, ArticleGrantDetailInfoViewBundle viewBundle) {
        this.activity = activity;
        this.viewBundle = viewBundle;
        // A pull-to-refresh hands the layout to the adapter's refresh. Any exception from the cast
        // or the call is ignored, and load-more is enabled again afterwards.
        viewBundle.smart_refresh_Layout.setOnRefreshListener(refreshlayout -> {
            try {
                ((RecyclerViewAdapter) viewBundle.recycleView.getAdapter()).refresh(refreshlayout);
            } catch (Exception e) {
            }
            viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
        });
        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(refreshLayout -> {
            // A load-more asks the adapter for the next page, then turns off item animation.
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recycleView.getAdapter();
            adapter.paging(refreshLayout);
            adapter.isAnimation = false;
        });

    }

    public void setDate(TeamGrantDetailInfoVo vo) {
      ImageLoader.loadPermImg(vo.getServIcon()).size("style/100px_style")
                .placeHolder(R.drawable.img_def_head_circle)
                .error(R.drawable.img_def_head_circle).into(viewBundle.iv_send_head);
        viewBundle.tv_name.setText(vo.getServName());
        viewBundle.tv_title.setText(vo.getArticleTitle());
        // The arguments go in this order: received count, total count, received fee, total fee.
        // The string resource must hold four placeholders in that order.
        viewBundle.tv_receive_content.setText(String.format(activity.getResources().getString(R.string.str_received_content),vo.getReceiveCountInfo().getReceivedCount(),vo.getReceiveCountInfo().getAllCount(),vo.getReceiveFeeInfo().getReceivedFee(),vo.getReceiveFeeInfo().getAllFee()));
        // The deadline is formatted by DateUtil with the given pattern before it goes into the
        // overdue string.
        viewBundle.tv_stop_time.setText(String.format(activity.getResources().getString(R.string.str_receive_overdue), DateUtil.formatTimeForGrantInfoDetail(vo.getReceiveDeadlineDatatime(), "yyyy-MM-dd HH:mm:ss")));
        // The icon shows only for the exact type "R". Null or any other value hides it.
        if("R".equals(vo.getTeamGrantPackageType())){
            viewBundle.iv_spell.setVisibility(View.VISIBLE);
        }else {
            viewBundle.iv_spell.setVisibility(View.GONE);
        }
    }
}
