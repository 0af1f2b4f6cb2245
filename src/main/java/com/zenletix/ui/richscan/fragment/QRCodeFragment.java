/*
 * Runs a camera QR scanner inside a fragment and reports the first decoded result. The scan view's
 * camera starts in onStart, stops in onStop and is released in onDestroyView, and detection begins
 * one second after setup. On success the fragment vibrates, stops detection, posts an EventScan
 * with the text over EventBus at most once per instance, then asks the host listener to close it.
 * A camera-open failure leads to a settings dialog below Android M and only a log entry on M and
 * later.
 */
package com.zenletix.ui.richscan.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.zenletix.R;
import com.zenletix.bean.event.EventScan;
import com.zalterix.base.frame.base.BaseFragment;
import com.zalterix.base.frame.utils.LanguageUtils;
import com.zalterix.http.log.LogEnum;
import com.zalterix.http.log.LogSubmit;
import com.zalterix.log.Log;

import org.greenrobot.eventbus.EventBus;

public class QRCodeFragment extends BaseFragment implements  QRCodeView.Delegate {

    @BindView(R.id.scan_zbar_view)
    QRCodeView mQRCodeView;
    /**
     * Set after the first post, so later success callbacks on this instance send no further
     * EventScan.
     */
    private boolean isSend = false;

    public interface IFragmentListener {
        void onFinish();
    }

    private IFragmentListener fragmentListener;

    public static QRCodeFragment newInstance() {

        Bundle args = new Bundle();

        QRCodeFragment fragment = new QRCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Optional; while it is null, finish() does nothing and the host must close the fragment by
     * other means.
     */
    public void setFragmentListener(IFragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    @Override
    protected int getLayout() {
        setSetStatus(false);
        return R.layout.fragment_qr_code;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        mbContext = context;
        activity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initEventAndData(View contentView, Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void visibleResume() {
        super.visibleResume();

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    private void initView() {
        mQRCodeView.setDelegate(this);
        mQRCodeView.getScanBoxView().setQRCodeTipText(getString(R.string.scan_label_title));
        // Detection starts 1000 ms after this call, giving the camera started in onStart time to
        // open.
        mQRCodeView.startSpotDelay(1000);
    }

    @Override
    public void onStart() {
        super.onStart();
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a scan-screen access on every resume, so returning to this screen logs it again.
        LogSubmit.getInstance().setLogBody(LogEnum.ACCESS_SCAN);
    }


    @Override
    public void onStop() {
        // The camera is released before the parent's onStop, so it is freed while the fragment is
        // still in a known state.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mQRCodeView.closeFlashlight();
        // Turns off the flashlight and destroys the scan view before the base class clears the
        // view.
        mQRCodeView.onDestroy();
        super.onDestroyView();
    }

    private void vibrate() {
        if (mbContext != null) {
            Vibrator vibrator = (Vibrator) mbContext.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 200 ms; this needs the VIBRATE permission.
            vibrator.vibrate(200);
        }

    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // Detection stops before the event is posted, so further frames are not decoded while the
        // host reacts.
        mQRCodeView.stopSpot();

        EventScan eventScan = new EventScan();
        eventScan.setUrl(result);
        if(!isSend){
            isSend = true;
            EventBus.getDefault().post(eventScan);
        }
       // Runs on every success callback, including ones that posted nothing because isSend was
       // already true.
       finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        if (mbContext != null) {
            // Only pre-M devices get the dialog; on M and later only the error log below runs.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // English and other languages put the camera name and app name into the template's
                // placeholders in different orders, so each language's wording reads correctly.
                // The positive button opens this app's system details page, where the user can
                // grant camera access.
                AlertDialog dialog = new AlertDialog.Builder(mbContext).setTitle(getString(R.string.permission_title)).setMessage(LanguageUtils.isEnglish() ? String.format(getString(R.string.permission_tips), getString(R.string.commom_msg_camera), getString(R.string.app_name), getString(R.string.app_name)) : String.format(getString(R.string.permission_tips), getString(R.string.app_name), getString(R.string.commom_msg_camera), getString(R.string.app_name))).setPositiveButton(getString(R.string.permission_setting), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", mbContext.getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                        finish();
                    }
                }).setNegativeButton(getString(R.string.permission_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                }).create();
                dialog.show();
                // getButton is called after show(), because the dialog's buttons do not exist
                // before it is shown.
                Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                if (btnNegative != null) {
                    btnNegative.setTextColor(Color.GRAY);
                }
            }
            Log.e("打开相机出错");
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

        }
        super.onClick(v);
    }



    private void finish() {
        // Closing is left to the host: this only notifies the listener, if one is set.
        if (fragmentListener != null) {
            fragmentListener.onFinish();
        }
    }
}
