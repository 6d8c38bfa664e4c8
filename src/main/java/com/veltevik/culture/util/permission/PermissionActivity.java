package com.veltevik.culture.util.permission;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

/**
 * The transparent screen PermissionUtil opens to show the system permission dialog; it hands the
 * answer back to PermissionUtil and closes. Declared in the manifest with a translucent theme.
 */
public class PermissionActivity extends Activity {

    static final String EXTRA_REQUEST_ID = "permission_request_id";
    static final String EXTRA_PERMISSIONS = "permission_names";

    private static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen restored after rotation is already waiting for the dialog's answer.
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        PermissionUtil.getInstance().onRequestResult(getIntent().getIntExtra(EXTRA_REQUEST_ID, 0), this,
                getIntent().getStringArrayExtra(EXTRA_PERMISSIONS));
        finish();
        overridePendingTransition(0, 0);
    }
}
