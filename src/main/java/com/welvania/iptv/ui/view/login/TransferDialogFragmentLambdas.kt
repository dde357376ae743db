/*
 * A suspending block that submits a transfer code for TransferDialogFragment, and a producer of
 * the factory for TransferVM.
 */
package com.welvania.iptv.ui.view.login

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The transfer launched by TransferSubmitClickListener: TransferRequest.transferRequest. */
class `TransferDialogFragment$onViewCreated$2$1`(
    private val code: String,
    private val transferVM: Lazy<TransferVM>,
    private val fragment: TransferDialogFragment,
    private val intent: Intent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The TransferVM is passed as an unread Lazy, so it is created only if transferRequest reads
     * it; all further work is left to that call.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        TransferRequest.transferRequest(code, transferVM, fragment, intent)
}

/** The transfer view model's factory producer: the dialog's default factory (TransferVMFactory). */
class `TransferDialogFragment$onViewCreated$2$transferVM$2`(fragment: TransferDialogFragment) :
    () -> ViewModelProvider.Factory by TransferVMFactory(fragment)
