// Stand-in for king zxing-lite's CaptureActivity (a QR scanner on the camera, a device): shows
// getLayoutId() and calls initUI(). No camera runs: a run or a test hands it the decoded text through
// onDecoded(String), which reaches onScanResultCallback(Result) as a camera scan would.
package com.king.zxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class CaptureActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initUI();
    }

    public int getLayoutId() {
        return 0;
    }

    public void initUI() {
    }

    /** What a subclass does with a scan; true when it has handled the result itself. */
    public boolean onScanResultCallback(Result result) {
        return false;
    }

    /** Hands the scanner a decoded QR code, as the camera would after reading one. */
    public boolean onDecoded(String text) {
        return onScanResultCallback(new Result(text, null, null, BarcodeFormat.QR_CODE));
    }
}
