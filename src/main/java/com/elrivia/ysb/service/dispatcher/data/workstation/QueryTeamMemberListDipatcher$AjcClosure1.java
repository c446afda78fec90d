/*
 * Holds a QueryTeamMemberListDipatcher and its join point as an AspectJ around closure that the
 * remote aspect runs later.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryTeamMemberListDipatcher$AjcClosure1 extends AroundClosure //QueryTeamMemberListDipatcher.java:22
{
  
  public QueryTeamMemberListDipatcher$AjcClosure1(Object[] args) {
	super(args);
}
  

		@Override
		public Object run(Object[] args) {
			Object[] state = (Object[])this.state;
			// The captured state supplies both values and args is unused; null is returned for the
			// void body.
			QueryTeamMemberListDipatcher.function_aroundBody0((QueryTeamMemberListDipatcher)state[0],(JoinPoint) state[1]);
			return null;
		}

}
