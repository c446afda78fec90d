/*
 * Carries the script object and join point that syncGroupInfo packs into its state array, and on
 * run passes them to syncGroupInfo_aroundBody0, returning null because that body returns nothing.
 */
package com.elrivia.ysb.ui.teamdetail.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditorialFragment$CommonScriptObject$AjcClosure1 extends AroundClosure {
    public EditorialFragment$CommonScriptObject$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditorialFragment.CommonScriptObject.syncGroupInfo_aroundBody0((EditorialFragment.CommonScriptObject) state[0], (JoinPoint) state[1]);
        return null;
    }
}
