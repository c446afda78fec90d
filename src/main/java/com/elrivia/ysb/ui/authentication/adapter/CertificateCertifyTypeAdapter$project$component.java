/*
 * Gives the item layout for CertificateCertifyTypeAdapter and binds its one text view by id lookup
 * in the row view, matching the id that class's annotations name. The event hook is empty, and
 * each bundle call returns a new empty list.
 */
package com.elrivia.ysb.ui.authentication.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class CertificateCertifyTypeAdapter$project$component implements InjectLayoutConstraint<CertificateCertifyTypeAdapter, View>,InjectViewConstraint<View>{

    @Override
    public void fillViewEvent(CertificateCertifyTypeAdapter adapter,View view) {
    	
    }

    @Override
    public int getLayoutResId() {
    	return R.layout.item_cert_text;
    }


     @Override
     public void fillView(Object context,Object handler,View view) {
         // handler must be a CertificateCertifyTypeAdapter, or this cast throws
         // ClassCastException.
         CertificateCertifyTypeAdapter self = (CertificateCertifyTypeAdapter)handler;
         self.tvCert = (TextView)view.findViewById(R.id.tv_cert);
     }

	@Override
	public List fillViewBundle(CertificateCertifyTypeAdapter adapter) {
		return new ArrayList<>();
	}

}
