/*
 * Holds the activity and its join point in the AspectJ AroundClosure state array. Its run method
 * unpacks them and executes the body of search, so the dispatcher aspect controls when that body
 * runs.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAdmireColleagueActivity$AjcClosure1 extends AroundClosure { 
    public SearchAdmireColleagueActivity$AjcClosure1(Object[] args) { 
        super(args); 
    } 

    @Override
    public Object run(Object[] args) { 
        // The order, activity at index 0 and join point at index 1, matches the args array built
        // in search().
        Object[] state = this.state;SearchAdmireColleagueActivity.search_aroundBody0((SearchAdmireColleagueActivity)state[0],(JoinPoint)state[1]);
        return null; 
    } 
}
