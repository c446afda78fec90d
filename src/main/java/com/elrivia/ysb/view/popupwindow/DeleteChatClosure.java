/*
 * Closure the dispatcher aspect runs to execute ClearChatMessagePopup.deleteChatBody. run ignores
 * its argument array and uses the array given at construction, where index 0 must be the popup and
 * index 1 the join point.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.runtime.internal.AroundClosure;

//AOP
//<editor-fold defaultstate="collapsed" desc="自动生成代码">
public class DeleteChatClosure extends AroundClosure {
    public DeleteChatClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClearChatMessagePopup.deleteChatBody((com.elrivia.ysb.view.popupwindow.ClearChatMessagePopup) state[0],(org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
//</editor-fold>
