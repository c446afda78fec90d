/*
 * Around-closure holding a PersonDetailMoreActivity and its join point in the state array; run
 * hands both to the static getCardList body and returns null.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonDetailMoreActivity$AjcClosure1 extends AroundClosure {
	public PersonDetailMoreActivity$AjcClosure1(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		PersonDetailMoreActivity.getCardList_aroundBody0((PersonDetailMoreActivity) this.state[0], (JoinPoint) this.state[1]);
		return null;
	}
}
