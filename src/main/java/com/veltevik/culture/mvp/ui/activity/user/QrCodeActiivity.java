/*
 * Shows the current user's nickname and avatar with a QR code bitmap built from an intent extra.
 * The title bar's right text saves a snapshot of the llQr layout as a JPEG in the public DCIM
 * folder. The save handler is attached only if the QR code is built without a WriterException. If
 * encoding fails, the stack trace is printed and tapping the title text does nothing.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.zxing.WriterException;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.User;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.CommonUtils;
import com.veltevik.culture.util.GlideUtils;
import com.veltevik.culture.widget.ShapeImageView;
import com.veltevik.culture.widget.TitleBarView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 二维码
 */
public class QrCodeActiivity extends BaseActivity {

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.rl_qr)
    LinearLayout rlQr;
    @BindView(R.id.iv_code_head)
    ShapeImageView ivCodeHead;
    @BindView(R.id.tv_code_name)
    TextView tvCodeName;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.ll_qr)
    LinearLayout llQr;

    /**
     * No injection is needed, and createPresenter returns null, so this screen has no presenter.
     */
    @Override
    public void initInjector() {
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        User user = AppUtils.getUser();
        tvCodeName.setText(user.getNickname());
        GlideUtils.load(this, ivCodeHead, user.getHead_portrait(), R.mipmap.icon_head_pic);
        try {
            // The QR side length is 126 dp converted to pixels for the current display.
            Bitmap bitmap = CommonUtils.createQRCode(getIntent().getStringExtra(""), CommonUtils.dpToPx(this, 126));
            ivQrCode.setImageBitmap(bitmap);
            titleBar.setOnRightTextClickListener((v) -> {
                // The drawing cache is turned on just for this capture, copied into a new bitmap
                // and turned off again.
                llQr.setDrawingCacheEnabled(true);
                llQr.buildDrawingCache();
                Bitmap bm = Bitmap.createBitmap(llQr.getDrawingCache());
                llQr.setDrawingCacheEnabled(false);
                if (null != bm) {
                    saveImageToGallery(QrCodeActiivity.this, bm);
                }
            });
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into the DCIM directory and reports the outcome with
     * a toast. Nothing is written if external storage is not mounted.
     */
    public void saveImageToGallery(Context context, Bitmap bitmap) {
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "sdcard未使用", Toast.LENGTH_SHORT).show();
        } else {
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
            if (!file.exists()) {
                // mkdir creates only the last path level and its result is not checked, so a
                // directory that could not be made surfaces as FileNotFoundException when the file
                // is opened.
                file.mkdir();
            }
            // Each save is named by the current time in milliseconds.
            String fileName = System.currentTimeMillis() + ".jpg";
            File currentFile = new File(file, fileName);

            try (FileOutputStream fos = new FileOutputStream(currentFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                // Returns early so that no success toast or media scan follows a failed write.
                return;
            } catch (IOException e) {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                return;
            }

            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                    Uri.parse("file://" + currentFile.getAbsolutePath()));
            context.sendBroadcast(intent);
        }
    }
}
