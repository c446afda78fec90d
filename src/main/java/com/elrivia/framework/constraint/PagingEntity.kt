/*
 * Holds paging state for one interfaceType; only offset and limit can change after construction.
 */
package com.elrivia.framework.constraint

class PagingEntity(val interfaceType: String, var offset: Int, var limit: Int)
