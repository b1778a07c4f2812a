/*
 * Connects a permission dialog to LocationPermissionActivity: confirming launches the activity's
 * permission launcher, and cancelling notifies the activity and then records a tracking event
 * tagged with the activity's source.
 */
package unnamed

import com.obraren.weather.LocationPermissionActivity

class LocationPermissionCallback(private val activity: LocationPermissionActivity) : PermissionDialog.Callback {

    override fun onConfirm() {
        // If the launcher is null, confirming does nothing.
        activity.permissionLauncher?.launch("")
    }

    override fun onCancel() {
        LocationPermissionActivity.onPermissionDialogCancel(activity)
        EventTracker.track(
            StringLookup.decode(""),
            StringLookup.decode(""),
            StringLookup.decode(""),
            StringLookup.decode(""),
            StringLookup.decode(""),
            StringLookup.decode(""),
            activity.source,
        )
    }
}
