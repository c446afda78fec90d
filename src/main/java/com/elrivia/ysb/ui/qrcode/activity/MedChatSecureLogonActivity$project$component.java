/*
 * Connects MedChatSecureLogonActivity to the injection framework: it supplies the layout id,
 * creates the SecureLogonViewBundle and stores it on the activity, wires the bind and cancel
 * buttons to binding and cancel, and invokes the lifecycle hooks the activity defines. Both the
 * constructor and mount hooks exist, so callConstructor and callMount return true after calling
 * them, while the other callX methods return false and do nothing. Unlike the login confirmation
 * component, it declares no activity group.
 */
package com.elrivia.ysb.ui.qrcode.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.qrcode.bundle.SecureLogonViewBundle;

import java.util.ArrayList;
import java.util.List;

public class MedChatSecureLogonActivity$project$component implements InjectLayoutConstraint<MedChatSecureLogonActivity, View>,
        InjectCycleConstraint<MedChatSecureLogonActivity> {
    
    
    @Override
    public List fillViewBundle(MedChatSecureLogonActivity target) {
        List list = new ArrayList();
        SecureLogonViewBundle secureLogonViewBundle = new SecureLogonViewBundle();
        target.viewBundle = new ViewBundle<>(secureLogonViewBundle);
        list.add(secureLogonViewBundle);
        
        return list;
    }
    
    @Override
    public void fillViewEvent(MedChatSecureLogonActivity target, View layout) {
        
        
        // The bind button goes through binding, which is wrapped by the dispatcher aspect; the
        // cancel button below calls cancel directly.
        layout.findViewById(R.id.tv_binding).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.binding(v);
            }
        });
        
        layout.findViewById(R.id.tv_cancel).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.cancel(v);
            }
        });
        
        
        
    }
    
    
    @Override
    public boolean callConstructor(MedChatSecureLogonActivity target) {
        target.constructor();
    
        return true;
    }
    
    @Override
    public boolean callRender(MedChatSecureLogonActivity target) {
        
        return false;
    }
    
    @Override
    public boolean callMount(MedChatSecureLogonActivity target) {
        // mountBody casts the QR_CODE_QUERY_INFO operation data in state to QrCodeInfoVo and
        // writes into viewBundle, so both must be in place by the time the aspect runs the body.
        target.mount();
        
        return true;
    }
    
    @Override
    public boolean callUpdate(MedChatSecureLogonActivity target) {
        
        return false;
    }
    
    @Override
    public boolean callPush(MedChatSecureLogonActivity target) {
        
        return false;
    }
    
    @Override
    public boolean callRefresh(MedChatSecureLogonActivity target) {
        
        return false;
    }
    
    @Override
    public boolean callBack(MedChatSecureLogonActivity target) {
        
        return false;
    }
    
    @Override
    public int getLayoutResId() {
        return R.layout.activity_med_chat_secure_logon;
    }
}
