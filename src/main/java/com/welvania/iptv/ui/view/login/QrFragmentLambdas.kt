/*
 * Two suspending blocks for QrFragment: one activates a scanned code, the other reports a scanner
 * failure.
 */
package com.welvania.iptv.ui.view.login

import app.util.ViewUtils
import com.google.zxing.Result
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import kotlin.coroutines.Continuation

/** The scanned code's handling, launched by QrResultHandler: its activation. */
class `QrFragment$onViewCreated$1$1`(
    private val fragment: QrFragment,
    private val result: Result,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only the decoded text is used, and it takes the same activation path as a typed code.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.activate(result.text)
}

/** The scanner's failure, launched by QrFailureListener: logged and shown. */
class `QrFragment$onViewCreated$2$1`(
    private val fragment: QrFragment,
    private val exception: Exception,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Logged with its stack trace before the toast shows the exception's toString, its class
        // name and message.
        Timber.e(exception)
        ViewUtils.showToast(fragment, exception.toString())
    }
}
