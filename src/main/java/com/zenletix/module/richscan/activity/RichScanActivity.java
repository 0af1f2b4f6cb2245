/*
 * Adds the fragment only on first creation and wires the listener in onAttachFragment, so a
 * restored fragment is hooked up again too. The fragment's onFinish callback then ends the
 * activity.
 */
package com.zenletix.module.richscan.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zalterix.base.frame.base.BaseActivity;
import com.zenletix.R;
import com.zenletix.ui.richscan.fragment.QRCodeFragment;

/**
 * The scan screen: hosts QRCodeFragment and closes when the fragment is done.
 */
public class RichScanActivity extends BaseActivity implements QRCodeFragment.IFragmentListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rich_scan);
        // On recreation the fragment manager restores the existing fragment, so adding one here
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.rich_scan_container, QRCodeFragment.newInstance()).commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // This runs for restored fragments as well as new ones, so both get this activity as their
        // listener.
        if (fragment instanceof QRCodeFragment) {
            ((QRCodeFragment) fragment).setFragmentListener(this);
        }
    }

    @Override
    public void onFinish() {
        finish();
    }
}
