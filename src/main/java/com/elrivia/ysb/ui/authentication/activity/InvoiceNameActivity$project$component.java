/*
 * Binds InvoiceNameActivity to the activity_invoice_name layout and to its lifecycle.
 * fillViewBundle creates the view bundle and stores it on the activity. The activity's
 * constructor() dereferences that bundle, so fillViewBundle must run before callConstructor. Only
 * the constructor stage is handled; every other lifecycle hook returns false.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.authentication.bundle.InvoiceNameViewBundle;

import java.util.ArrayList;
import java.util.List;

public class InvoiceNameActivity$project$component implements InjectLayoutConstraint<InvoiceNameActivity, View>, InjectCycleConstraint<InvoiceNameActivity> {

    
    public int getLayoutResId() {
        return R.layout.activity_invoice_name; 
    }

    
    /**
     * Builds one InvoiceNameViewBundle and returns it in a single-element list. The same instance
     * is wrapped into target.viewBundle, so the list entry and the activity share one object.
     */
    public List fillViewBundle(InvoiceNameActivity target) {
        List viewBundles = new ArrayList<>();
        InvoiceNameViewBundle viewBundle;
        viewBundle = new InvoiceNameViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        viewBundles.add(viewBundle);
        return viewBundles;
    }
    
    /**
     * Binds no view events here; the activity attaches its own listeners inside constructor().
     */
    public void fillViewEvent( InvoiceNameActivity target,  View event) {
        
    }
    
    
    /**
     * Returns true to mark the constructor stage as handled. target.viewBundle must already be
     * set, because constructor() calls getThis() on it straight away.
     */
    public boolean callConstructor( InvoiceNameActivity target) {
        target.constructor();
        return true;
    }
    
    /**
     * Update, render, mount, push, refresh and back all return false, since the activity declares
     * only a constructor hook.
     */
    public boolean callUpdate( InvoiceNameActivity target) {
        return false;
    }
    
    public boolean callRender( InvoiceNameActivity target) {
        return false;
    }
    
    public boolean callMount( InvoiceNameActivity target) {
        return false;
    }
    
    public boolean callPush( InvoiceNameActivity target) {
        return false;
    }
    
    public boolean callRefresh( InvoiceNameActivity target) {
        return false;
    }
    
    public boolean callBack( InvoiceNameActivity target) {
        return false;
    }

}
