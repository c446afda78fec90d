package com.elrivia.framework.aspect;

/**
 * Marks the classes that are already written out in woven form (they hold a JoinPoint.StaticPart
 * field, and inner classes of such a class), so that aop.xml keeps them out of weaving: their
 * advice is already called by hand, and weaving them again would run it twice.
 */
public aspect HandWovenMarker {
    public @interface HandWoven {}

    declare @type: hasfield(org.aspectj.lang.JoinPoint.StaticPart *) : @HandWoven;
}
