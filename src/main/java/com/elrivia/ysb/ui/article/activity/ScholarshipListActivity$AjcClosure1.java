/*
 * Around-closure holding the activity and join point; run unpacks them from state, runs
 * getScholarshipType's body, and returns null because that method is void.
 */
package com.elrivia.ysb.ui.article.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScholarshipListActivity$AjcClosure1 extends AroundClosure {
    public ScholarshipListActivity$AjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScholarshipListActivity.getScholarshipType_aroundBody0((ScholarshipListActivity) state[0],(JoinPoint) state[1]);
        return null ;
    }
}
