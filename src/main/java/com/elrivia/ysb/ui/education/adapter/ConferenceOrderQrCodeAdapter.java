package com.elrivia.ysb.ui.education.adapter;

import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;

/**
 * Binds each String item as an image source. It passes the string to ImageLoader.loadPermImg and
 * loads the result into the click-marked QR image view, so a tap on the image is the row's click.
 */
@InjectLayout(R.layout.item_conference_order_qr_code)
public class ConferenceOrderQrCodeAdapter {
    @InjectView(id = R.id.iv_qr_code)
    @InjectAdapterClick
    ImageView iv_qr_code;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<String> adapter) {
        ImageLoader.loadPermImg(adapter.vo()).into(iv_qr_code);
    }
}
