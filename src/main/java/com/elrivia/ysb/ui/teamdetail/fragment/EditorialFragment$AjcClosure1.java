/*
 * Holds the fragment, editorial value and join point that getPastEditorialList packs into its
 * state array, and on run passes them to getPastEditorialList_aroundBody0 in that order, returning
 * null because the method is void.
 */
package com.elrivia.ysb.ui.teamdetail.fragment;

import com.elrivia.ysb.model.vo.WebChangePageEditorialVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditorialFragment$AjcClosure1 extends AroundClosure {
    public EditorialFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditorialFragment.getPastEditorialList_aroundBody0((EditorialFragment) state[0], (WebChangePageEditorialVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}
