/*
 * Holds the activity, patient, adapter and JoinPoint in AroundClosure's state array and, when run,
 * unpacks them in that order into QueueVisitTempActivity.answerHandOffBody, then returns null.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.ysb.vo.PatientVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AnswerHandOffClosure extends AroundClosure {
	public AnswerHandOffClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		QueueVisitTempActivity.answerHandOffBody((QueueVisitTempActivity) state[0],(PatientVo)state[1],(RecyclerViewAdapter)state[2],(JoinPoint)state[3]);
		return null;
	}
}
