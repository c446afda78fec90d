/*
 * Wires PrescriptionSearchAdapter into the framework's injection by naming the prescription row
 * layout and binding its text view and root layout by id. It has no service, paging or view-event
 * setup.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionSearchAdapter$project$component implements InjectLayoutConstraint<PrescriptionSearchAdapter, View>, InjectViewConstraint<View> {
            @Override
	    public int getLayoutResId() {
		return R.layout.item_layout_rescription_search;
	    }
    
            @Override
	    public List<Class<? extends FluxHandler>> fillViewBundle(PrescriptionSearchAdapter target) {
		List<Class<? extends FluxHandler>> relations = new ArrayList<>();
                return relations;
	    }
    
            @Override
	    public void fillView(Object parentTarget, Object target, View view) {
		PrescriptionSearchAdapter localTarget = (PrescriptionSearchAdapter)target;
		// tv_prescription feeds the textView field and prescription_root_view feeds root_view. If
		// the inflated view has no tv_prescription, textView stays null, which bind checks for.
		localTarget.textView=(TextView)view.findViewById(R.id.tv_prescription);
	        localTarget.root_view=(ConstraintLayout)view.findViewById(R.id.prescription_root_view);
	    }
    
            @Override
	    public void fillViewEvent(PrescriptionSearchAdapter target, View view) {
	    }
    }
