/*
 * Binds one configuration entry of a live session as a row with a title and a value, and masks the
 * value when the entry is marked secret.
 */
package com.elrivia.ysb.ui.live.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LiveInfoConfigVo;

@InjectLayout(R.layout.item_live_info)
public class LiveInfoAdapter {

    /**
     * The framework registers the card's long-click and the eye icon's click from these
     * annotations.
     */
    @InjectAdapterLongClick
    @InjectView(id = R.id.cardView)
    CardView cardView;

    @InjectView(id = R.id.tv_configTitle)
    TextView tVConfigTitle;

    @InjectView(id = R.id.tv_configValue)
    TextView tvConfigValue;

    @InjectAdapterClick
    @InjectView(id = R.id.iv_eye)
    ImageView iv_eye;

    /**
     * Builds a run of length asterisks; for example, 4 gives ****, and a zero or negative length
     * gives an empty string.
     */
    private String getSecretText(int length) {
        //构建指定个数的星号字符串
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append("*");
        }
        return sb.toString();
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<LiveInfoConfigVo> mAdapter) {
        tVConfigTitle.setText(mAdapter.vo().configTitle);
        // Only configType "1" shows the eye icon and may be masked. Any other type, null included,
        // hides the icon and shows the value as is.
        if ("1".equals(mAdapter.vo().configType)) {
            iv_eye.setVisibility(View.VISIBLE);
            if(mAdapter.vo().isSecret){
                // The mask is always ten asterisks, so its width does not depend on the length of
                // the value.
                tvConfigValue.setText("**********");
            }else{
                tvConfigValue.setText(mAdapter.vo().configValue);
            }

        } else {
            iv_eye.setVisibility(View.GONE);
            tvConfigValue.setText(mAdapter.vo().configValue);
        }
    }

}
