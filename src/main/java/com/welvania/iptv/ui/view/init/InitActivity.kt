/*
 * Declares an activity whose onCreate, onStart, permission-result, writePermission and u bodies
 * are all external. Their implementations are registered for the class in the companion's static
 * initializer, which runs before any instance exists. writePermission is tagged with annotation a
 * and request code 101.
 */
package com.welvania.iptv.ui.view.init

import android.os.Bundle

import pub.devrel.easypermissions.AfterPermissionGranted as a
import l1.a.a.c

import npdcc0.DtcLoader
import npdcc0.hidden.Hidden0

import androidx.appcompat.app.AppCompatActivity as m

class InitActivity : m(), c {
    external override fun onCreate(savedInstanceState: Bundle?)

    @a(101)
    private external fun writePermission()

    protected external override fun onStart()

    external override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    )

    external override fun u(requestCode: Int, perms: List<String>)

    companion object {
        // Binds the native implementations of this class's methods
        init {
            DtcLoader.registerNativesForClass(6, InitActivity::class.java)
            Hidden0.special_clinit_6_60(InitActivity::class.java)
        }
    }
}
