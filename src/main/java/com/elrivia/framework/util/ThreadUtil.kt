/*
 * thread starts block in a GlobalScope coroutine and returns without waiting for it; ui runs block
 * on the main dispatcher and blocks until it finishes.
 */
package com.elrivia.framework.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Throws(InterruptedException::class)
fun thread(block:() -> Unit): Unit = runBlocking {
    GlobalScope.launch { block() }
}
fun ui(block: () -> Unit): Unit = runBlocking {
    launch(Dispatchers.Main.immediate){ block() }
}
