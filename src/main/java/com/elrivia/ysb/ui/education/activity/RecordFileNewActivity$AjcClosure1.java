/*
 * AspectJ around closure for getEduLectureTaskUse: it unpacks the activity, adapter and join point
 * from its state array and runs that method's body, getEduLectureTaskUse_aroundBody0, then returns
 * null.
 */
package com.elrivia.ysb.ui.education.activity;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecordFileNewActivity$AjcClosure1 extends AroundClosure { public RecordFileNewActivity$AjcClosure1(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state;RecordFileNewActivity.getEduLectureTaskUse_aroundBody0((RecordFileNewActivity) state[0],(RecyclerViewAdapter)state[1],(JoinPoint)state[2]);return null;}}
