/*
 * Adapts scoreCertCodeValidate to AspectJ's AroundClosure: the constructor keeps the packed array,
 * and run unpacks it by position to call LearningManageViewOper.scoreCertCodeValidateBody, always
 * returning null.
 */
package com.elrivia.ysb.service.viewoper.learning;

import android.widget.TextView;

import com.elrivia.ysb.view.dialog.CenterAlertDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScoreCertCodeValidateClosure extends AroundClosure {
	public ScoreCertCodeValidateClosure(Object[] state) {
		super(state);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		LearningManageViewOper.scoreCertCodeValidateBody((LearningManageViewOper) state[0], (CenterAlertDialog)state[1], (TextView)state[2], (JoinPoint) state[3]);
		return null;
	}
}
