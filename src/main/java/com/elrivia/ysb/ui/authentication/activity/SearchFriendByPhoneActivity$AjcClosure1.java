/*
 * Wraps the activity and its join point so the dispatcher aspect can later run the body of
 * search() through an AspectJ around closure.
 */
package com.elrivia.ysb.ui.authentication.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchFriendByPhoneActivity$AjcClosure1 extends AroundClosure {
    public SearchFriendByPhoneActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchFriendByPhoneActivity.search_aroundBody0((SearchFriendByPhoneActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
