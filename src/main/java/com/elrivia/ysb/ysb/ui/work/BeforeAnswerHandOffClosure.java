/*
 * Holds the activity, patient, adapter and JoinPoint in the order beforeAnswerHandOffDispatcher
 * packs them, and when run passes them to QueueVisitTempActivity.beforeAnswerHandOffBody, ignoring
 * run's own args.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.ysb.vo.PatientVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BeforeAnswerHandOffClosure extends AroundClosure {
	public BeforeAnswerHandOffClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		QueueVisitTempActivity.beforeAnswerHandOffBody((QueueVisitTempActivity) state[0],(PatientVo)state[1],(RecyclerViewAdapter)state[2],(JoinPoint)state[3]);
		return null;
	}
}
