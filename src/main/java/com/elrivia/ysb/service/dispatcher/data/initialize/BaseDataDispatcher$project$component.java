package com.elrivia.ysb.service.dispatcher.data.initialize;

/**
 * The component ConstraintHandler looks up for BaseDataDispatcher (its class name plus
 * "$project$component"): the per-method remote settings of BaseDataDispatcherConstraint.
 */
public class BaseDataDispatcher$project$component extends BaseDataDispatcherConstraint {
}
