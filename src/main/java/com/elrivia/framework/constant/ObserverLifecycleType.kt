/*
 * Stages of an observed async operation, one for each Observer factory function.
 */
package com.elrivia.framework.constant

enum class ObserverLifecycleType {
    SUBSCRIBE, RUN, SUCCESS, ERROR, COMPLETE
}
