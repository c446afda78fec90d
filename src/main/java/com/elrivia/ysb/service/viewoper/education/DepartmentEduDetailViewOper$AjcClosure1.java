/*
 * An AspectJ AroundClosure whose run ignores its arguments, calls
 * DepartmentEduDetailViewOper.learningPlatform_aroundBody0 with the operator, view bundle and join
 * point stored at state indexes 0 to 2, and returns null.
 */
package com.elrivia.ysb.service.viewoper.education;

import com.elrivia.ysb.ui.education.bundle.DepartmentEduDetailViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartmentEduDetailViewOper$AjcClosure1
		extends AroundClosure
{
	public DepartmentEduDetailViewOper$AjcClosure1(Object[] state) {super(state);}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		DepartmentEduDetailViewOper.learningPlatform_aroundBody0((DepartmentEduDetailViewOper)state[0], (DepartmentEduDetailViewBundle)state[1], (JoinPoint)state[2]);
		return null;
	}
}
