/*
 * Asks the view model's repository for a flow for the given transfer code, runs its upstream work
 * on the IO dispatcher and collects every emission with a TransferCollector.
 */
package com.welvania.iptv.ui.view.login

import android.content.Intent
import app.ui.login.listeners.TransferCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

object TransferRequest {
    suspend fun transferRequest(
        transferCode: String,
        transferVM: Lazy<TransferVM>,
        fragment: TransferDialogFragment,
        intent: Intent
    ) {
        // Reading value creates the lazy view model on first use; collect suspends until the flow
        // completes.
        transferVM.value.repository.doTransfer(transferCode)
            .flowOn(Dispatchers.IO)
            .collect(TransferCollector(fragment, intent, transferCode))
    }
}
