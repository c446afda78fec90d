/*
 * Closure the dispatcher aspect runs to execute CollectPopupWindow.collectBody. run ignores its
 * argument array and uses the array stored at construction, where index 0 is the popup and index 1
 * is the join point.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.runtime.internal.AroundClosure;

//AOP
//<editor-fold defaultstate="collapsed" desc="自动生成代码">
public class CollectClosure extends AroundClosure {
    public CollectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CollectPopupWindow.collectBody((com.elrivia.ysb.view.popupwindow.CollectPopupWindow) state[0],(org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
//</editor-fold>
