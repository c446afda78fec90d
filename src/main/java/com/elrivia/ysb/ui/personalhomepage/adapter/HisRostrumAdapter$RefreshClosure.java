/*
 * Holds refresh's receiver, adapter and join point in its state array, and when the aspect runs
 * it, passes them to HisRostrumAdapter.refreshBody.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HisRostrumAdapter$RefreshClosure extends AroundClosure{

public HisRostrumAdapter$RefreshClosure(Object[] args){
	super(args);

	}

@Override
public Object run(Object[] args){
	Object[] state=this.state;
	// The indices match the args array that refresh builds: 0 is the receiver, 1 the adapter and 2
	// the join point.
	HisRostrumAdapter.refreshBody((HisRostrumAdapter)state[0],(RecyclerViewAdapter)state[1],(JoinPoint)state[2]);
	return null;
}
}
