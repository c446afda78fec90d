/*
 * Binds one row of a certificate type list: the text view shows the type's group description and
 * is selected when the row's checked flag is set.
 */
package com.elrivia.ysb.ui.authentication.adapter;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryCertTypeListVo;

@InjectLayout(R.layout.item_cert_text)
public class CertificateCertifyTypeAdapter {
    @InjectAdapterClick
    @InjectView(id = R.id.tv_cert)
    TextView tvCert;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryCertTypeListVo> adapter) {
        // Set on every bind, so the view never keeps the selection of the row bound before it.
        tvCert.setSelected(adapter.vo().checked);
        tvCert.setText(adapter.vo().certGroupDesc);
    }

}
