/*
 * Shows the EXTRA_TIPS text and, in onCreate, asks for the EXTRA_PERMISSIONS list at once. When
 * the answer comes, the permissions are split into granted and denied, and the ResultListener
 * stored in LISTENERS under EXTRA_REQUEST_ID is removed and told the result. The activity then
 * finishes. The listener must be in the map, under the id passed in the intent, before the answer
 * arrives.
 */
package com.obraren.tool.utils.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows why the permissions are wanted, asks for them, and tells the listener registered under the
 * request id which were granted and which denied.
 */
public class PermissionGuideActivity extends AppCompatActivity {
    public static final String EXTRA_TIPS = "tips";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_REQUEST_ID = "request_id";
    /**
     * This static map is shared by all requests. An entry is removed when its result is delivered,
     * so each listener is called at most once.
     */
    public static final Map<Long, ResultListener> LISTENERS = new HashMap<>();

    public interface ResultListener {
        void onResult(boolean allGranted, List<String> grantedPermissions, List<String> deniedPermissions);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tips = new TextView(this);
        tips.setText(getIntent().getStringExtra(EXTRA_TIPS));
        setContentView(tips);
        ArrayList<String> permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        // Request code 1 is the only one used, and the callback does not check it.
        requestPermissions(permissions.toArray(new String[0]), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // grantResults runs parallel to permissions: entry i is the outcome of permissions[i].
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        // An id with no listener, including the default 0 when the extra is absent, reports to
        // nobody, but the page still finishes.
        ResultListener listener = LISTENERS.remove(getIntent().getLongExtra(EXTRA_REQUEST_ID, 0L));
        if (listener != null) {
            // allGranted is true exactly when no permission was denied.
            listener.onResult(denied.isEmpty(), granted, denied);
        }
        finish();
    }
}
