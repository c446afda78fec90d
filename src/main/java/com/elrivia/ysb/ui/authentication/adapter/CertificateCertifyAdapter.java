/*
 * Binds one certificate item: the certificate type name goes into tvCertTypeName, and a local
 * image is loaded into ivAdd. The views come from the companion component class's fillView, and
 * bindView reads the current row through adapter.vo().
 */
package com.elrivia.ysb.ui.authentication.adapter;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryCertInstanceVo;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_cert_image)
public class CertificateCertifyAdapter {

    /**
     * Marked for adapter click handling, and it also shows the certificate photo.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.iv_add)
    SpecialShapeImageView ivAdd;

    @InjectView(id = R.id.tv_cert_type_name)
    TextView tvCertTypeName;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryCertInstanceVo> adapter) {
        tvCertTypeName.setText(adapter.vo().certTypeName);
        // Loads from localImageUrl using the take-photo drawable both while loading and when
        // loading fails, so an item without a usable image shows the take-photo prompt.
        ImageLoader.loadLocalImg(adapter.vo().localImageUrl)
                .placeHolder(R.drawable.img_take_photo)
                .error(R.drawable.img_take_photo)
                .into(ivAdd);
    }
}
