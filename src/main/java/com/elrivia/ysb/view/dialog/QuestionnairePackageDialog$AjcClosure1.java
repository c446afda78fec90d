/*
 * AspectJ closure that, when the dispatcher aspect runs it, takes the dialog and join point from
 * its state array and calls the dialog's rob body.
 */
package com.elrivia.ysb.view.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionnairePackageDialog$AjcClosure1 extends AroundClosure {
    public QuestionnairePackageDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state2 = this.state;
        QuestionnairePackageDialog.robQuestionnaireRedPackage_aroundBody0((QuestionnairePackageDialog) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
