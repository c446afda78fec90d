/*
 * AspectJ around-closure for getData: run unpacks the activity, type string, parent-directory vo
 * and join point from slots 0 to 3 in the order getData packed them, then calls getDataBody;
 * changing the order on either side breaks the casts.
 */
package com.elrivia.ysb.ui.education.activity;

import com.elrivia.ysb.model.vo.EduParentDirectoryVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduSelectDirectoryActivity$AjcClosure1 extends AroundClosure {
    public EduSelectDirectoryActivity$AjcClosure1(java.lang.Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        EduSelectDirectoryActivity activity = (EduSelectDirectoryActivity) state[0];
        EduSelectDirectoryActivity.getDataBody(activity ,    (String) state[1] ,  (EduParentDirectoryVo) state[2] ,  (JoinPoint) state[3]);
        return null;
    }
}
