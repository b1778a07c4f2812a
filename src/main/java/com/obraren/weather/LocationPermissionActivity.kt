package com.obraren.weather

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import unnamed.LocationPermissionCallback
import unnamed.PermissionDialog

/**
 * Asks for the location permission: a dialog says why first, then the system asks. It closes with
 * RESULT_OK when the permission is granted, RESULT_CANCELED when it is refused or the dialog is cancelled.
 */
class LocationPermissionActivity : AppCompatActivity() {
    var permissionLauncher: ActivityResultLauncher<String>? = null
    /** Where the request comes from, for the statistics. */
    var source: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = intent.getStringExtra(EXTRA_SOURCE) ?: ""
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            setResult(if (granted) RESULT_OK else RESULT_CANCELED)
            finish()
        }
        PermissionDialog(this, getString(R.string.location_permission_tips), LocationPermissionCallback(this)).show()
    }

    companion object {
        const val EXTRA_SOURCE = "source"

        @JvmStatic
        fun onPermissionDialogCancel(activity: LocationPermissionActivity) {
            activity.setResult(RESULT_CANCELED)
            activity.finish()
        }
    }
}
