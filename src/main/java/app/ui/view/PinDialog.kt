package app.ui.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.di.ui.databinding.DialogPinBinding
import com.rednobody.iptv.R

/**
 * The 4-digit PIN entry (layout dialog_pin), a plain dialog whose binding exists as soon as it is
 * built, so callers set its title and watch its field right after showing it.
 */
class PinDialog(context: Context) : Dialog(context) {
    @JvmField
    val binding: DialogPinBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_pin, null, false)

    init {
        // This runs in init, before show, so callers can use the binding's views right after
        // building.
        setContentView(binding.root)
    }
}
