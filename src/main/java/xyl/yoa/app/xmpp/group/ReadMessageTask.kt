/*
 * Provides a suspend read step that takes a coroutine scope; its body does nothing.
 */
package xyl.yoa.app.xmpp.group

import kotlinx.coroutines.CoroutineScope

internal class ReadMessageTask {
    suspend fun read(scope: CoroutineScope) {
    }
}
