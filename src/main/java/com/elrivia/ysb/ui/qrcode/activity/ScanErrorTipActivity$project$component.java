/*
 * Links ScanErrorTipActivity to the injection framework: it supplies the layout id, creates the
 * ScanErrorTipsViewBundle and stores it on the activity, attaches a long-click listener to the URL
 * text, and runs the constructor hook. Only callConstructor calls into the activity and returns
 * true; every other callX returns false.
 */
package com.elrivia.ysb.ui.qrcode.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.qrcode.bundle.ScanErrorTipsViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 二维码扫描失败提示
 */
public class ScanErrorTipActivity$project$component implements InjectLayoutConstraint<ScanErrorTipActivity, View>,
        InjectCycleConstraint<ScanErrorTipActivity> {
    
    
    @Override
    public List fillViewBundle(ScanErrorTipActivity target) {
        List list = new ArrayList();
        // The same bundle instance is both wrapped on the activity and returned in the list.
        ScanErrorTipsViewBundle scanErrorTipsViewBundle = new ScanErrorTipsViewBundle();
        target.viewBundle = new ViewBundle<>(scanErrorTipsViewBundle);
        list.add(scanErrorTipsViewBundle);
        
        return list;
    }
    
    @Override
    public void fillViewEvent(ScanErrorTipActivity target, View layout) {
        
        
        // Uses a plain View.OnLongClickListener rather than OnCustomClickListener because a
        // long-click handler must return a boolean.
        layout.findViewById(R.id.tv_web_url).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                target.onLongClickCopy(v);
                // Returning true consumes the long press, so Android does not also deliver a
                // normal click for it.
                return true;
            }
        });
        
        
        
    }
    
    
    @Override
    public boolean callConstructor(ScanErrorTipActivity target) {
        // constructor reads target.viewBundle and state, so fillViewBundle must have run first.
        target.constructor();
    
        return true;
    }
    
    @Override
    public boolean callRender(ScanErrorTipActivity target) {
        
        return false;
    }
    
    @Override
    public boolean callMount(ScanErrorTipActivity target) {
        
        return false;
    }
    
    @Override
    public boolean callUpdate(ScanErrorTipActivity target) {
        
        return false;
    }

    @Override
    public boolean callPush(ScanErrorTipActivity target) {

        return false;
    }

    @Override
    public boolean callRefresh(ScanErrorTipActivity target) {

        return false;
    }
    
    @Override
    public boolean callBack(ScanErrorTipActivity target) {
        
        return false;
    }
    
    @Override
    public int getLayoutResId() {
        return R.layout.activity_scan_error_tip;
    }
}
