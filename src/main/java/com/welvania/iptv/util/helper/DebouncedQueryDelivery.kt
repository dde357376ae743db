package com.welvania.iptv.util.helper

import app.search.debounce.DebouncingTextWatcher as DebouncingQueryTextListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits for the debounce period, then hands the captured query text to the listener.
class DebouncedQueryDelivery(
    private val query: CharSequence?,
    private val owner: DebouncingQueryTextListener
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used here; only cancellation of the calling coroutine can stop the
     * delivery.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The text is read before waiting, and a null query becomes "null". If the coroutine is
        // cancelled during the delay, the listener is never called.
        val text = query.toString()
        // Each invocation waits the full period, so a text that is replaced before the wait ends
        // is never delivered.
        delay(owner.debouncePeriod)
        owner.onDebouncingQueryTextChange(text)
    }
}
