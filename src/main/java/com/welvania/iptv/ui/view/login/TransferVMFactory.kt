/*
 * Returns the fragment's default ViewModelProvider factory each time it is invoked, as a
 * no-argument function.
 */
package com.welvania.iptv.ui.view.login

import androidx.lifecycle.ViewModelProvider

class TransferVMFactory(private val fragment: TransferDialogFragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.defaultViewModelProviderFactory
    }
}
