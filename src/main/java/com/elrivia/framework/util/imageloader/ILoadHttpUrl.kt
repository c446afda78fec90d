/*
 * Receives the resolved HTTP URL string when a getHttpUrl request succeeds.
 */
package com.elrivia.framework.util.imageloader

interface ILoadHttpUrl {
    fun loadHttpSuccess(resource: String)
}
