/*
 * Binds InvoiceTaxNoActivity to the activity_invoice_tax_no layout and to its lifecycle.
 * fillViewBundle creates the view bundle and stores it on the activity. The activity's
 * constructor() reads that bundle at once, so fillViewBundle must run before callConstructor.
 * Every lifecycle hook except the constructor returns false.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.authentication.bundle.InvoiceTaxNoViewBundle;

import java.util.ArrayList;
import java.util.List;

public class InvoiceTaxNoActivity$project$component implements InjectLayoutConstraint<InvoiceTaxNoActivity, View>, InjectCycleConstraint<InvoiceTaxNoActivity> {

    
    public int getLayoutResId() {
        return R.layout.activity_invoice_tax_no; 
    }

    
    /**
     * Returns a one-element list holding a new InvoiceTaxNoViewBundle. The same instance is
     * wrapped into target.viewBundle, so both refer to one object.
     */
    public List fillViewBundle(InvoiceTaxNoActivity target) {
        List viewBundles = new ArrayList<>();
        InvoiceTaxNoViewBundle viewBundle;
        viewBundle = new InvoiceTaxNoViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        viewBundles.add(viewBundle);
        return viewBundles;
    }
    
    /**
     * Binds nothing here; the activity's listeners are attached in constructor().
     */
    public void fillViewEvent( InvoiceTaxNoActivity target,  View event) {
        
    }
    
    
    /**
     * Returns true to mark the constructor stage as handled. It relies on target.viewBundle having
     * been filled, since constructor() calls getThis() at once.
     */
    public boolean callConstructor( InvoiceTaxNoActivity target) {
        target.constructor();
        return true;
    }
    
    /**
     * Update, render, mount, push, refresh and back all return false, since the activity declares
     * only a constructor hook.
     */
    public boolean callUpdate( InvoiceTaxNoActivity target) {
        return false;
    }
    
    public boolean callRender( InvoiceTaxNoActivity target) {
        return false;
    }
    
    public boolean callMount( InvoiceTaxNoActivity target) {
        return false;
    }
    
    public boolean callPush( InvoiceTaxNoActivity target) {
        return false;
    }
    
    public boolean callRefresh( InvoiceTaxNoActivity target) {
        return false;
    }
    
    public boolean callBack( InvoiceTaxNoActivity target) {
        return false;
    }

}
