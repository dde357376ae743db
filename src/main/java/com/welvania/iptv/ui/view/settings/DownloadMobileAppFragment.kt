/*
 * Shows a dialog with a store badge and a QR code for a mobile app listing. The "isAndroid"
 * argument chooses between the two store variants. onCreate applies the dialog theme and
 * onCreateView inflates and binds the layout. onViewCreated then sets the badge drawable and, only
 * for the "iptv" build flavor, passes the matching listing address to showQrCode, which draws the
 * code into the image view. The argument bundle must be supplied, because requireArguments throws
 * when it is missing.
 */
package com.welvania.iptv.ui.view.settings

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.di.ui.databinding.FragmentMobileAppDownloadBinding
import com.google.zxing.WriterException
import com.rednobody.iptv.BuildConfig
import com.rednobody.iptv.R
import androidmads.library.qrgenearator.QRGEncoder as a

class DownloadMobileAppFragment:DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMobileAppDownloadBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val itemView: View =inflater.inflate(R.layout.fragment_mobile_app_download, container, false)
        this.binding = FragmentMobileAppDownloadBinding.bind(itemView)
        return binding.root
    }


    /**
     * Sizes the code at three quarters of the shorter screen side, using integer division. For
     * example, a 1080x1920 display gives 1080*3/4 = 810 pixels. The encoder is the QR generator
     * library class imported as a.
     */
    @SuppressLint("LogNotTimber")
    fun showQrCode(text: String,image: ImageView) {
        val windowManager= requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        val width = point.x
        val height = point.y
        val smallerDimension = if (width < height) width else height
        val smallerDim = smallerDimension * 3 / 4
        val qrEncoder = a(
            text, null,
            "TEXT_TYPE",
            smallerDim
        )

        // If encoding fails, the WriterException is caught and the image view keeps its previous
        // content.
        try {
            val bm: Bitmap? = qrEncoder.encodeAsBitmap()
            image.setImageBitmap(bm)
        } catch (e: WriterException) {
            e.toString()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run in onCreate, before the dialog is built, or the style is not applied.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireDialog throws if this fragment is shown as a plain fragment instead of as a
        // dialog.
        val window = requireDialog().window
        window?.setWindowAnimations(R.style.DialogAnimation)

        val isAndroid=requireArguments().getBoolean("isAndroid")



        binding.apply {
            if(isAndroid){
                storeButton.background=requireContext().getDrawable(R.drawable.googleplay)
                // Any other flavor matches no branch, so no QR bitmap is set and the image keeps
                // its layout content.
                when(BuildConfig.FLAVOR){
                    "iptv"->showQrCode("https://play.google.com/store/apps/details?id=com.example.mobileapp&hl=tr&gl=US",binding.ivQrCode)
                }
            }else{
                storeButton.background=requireContext().getDrawable(R.drawable.appstore)
                when(BuildConfig.FLAVOR){
                    "iptv"->showQrCode("https://apps.apple.com/tr/app/sample-app/id1000000000",binding.ivQrCode)
                }
            }
        }
    }

}
