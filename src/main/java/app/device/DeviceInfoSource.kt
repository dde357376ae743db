/*
 * Reads a device serial number by calling the hidden SystemProperties class through reflection,
 * with Build.SERIAL as the last fallback. readSerialNumber keeps no state, so each call repeats
 * the whole lookup.
 */
package app.device

import android.annotation.SuppressLint
import android.os.Build
import java.lang.reflect.Method

class DeviceInfoSource {

    // Tries several system properties in turn, then Build.SERIAL; returns "" on failure or "unknown"
    @SuppressLint("PrivateApi", "HardwareIds")
    fun readSerialNumber(): String {
        var serialNumber = ""
        try {
            // Any exception, such as the class or method not being found or a non-String result,
            // ends the lookup, and the method returns the value assigned last.
            val c = Class.forName("android.os.SystemProperties")
            val get: Method = c.getMethod("get", String::class.java)
            serialNumber = get.invoke(c, "gsm.sn1") as String
            if (serialNumber == "") serialNumber =
                get.invoke(c, "ril.serialnumber") as String
            if (serialNumber == "") serialNumber =
                get.invoke(c, "ro.serialno") as String
            if (serialNumber == "")
                serialNumber = get.invoke(c, "sys.serialnumber") as String
            if (serialNumber == "")
                serialNumber = Build.SERIAL
            if (serialNumber == Build.UNKNOWN) serialNumber = ""
        } catch (ignored: Exception) {
        }
        return serialNumber
    }
}
