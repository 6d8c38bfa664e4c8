/*
 * Shows the signed-in user's avatar, masked phone number and nickname, and lets the user replace
 * the avatar from the camera or the gallery. A tap on the avatar row opens a photo chooser. The
 * camera and album choices check runtime permissions, then start a capture or pick activity. The
 * result comes back through onActivityResult, is rotation-corrected on an IO thread, turned into a
 * Uri on the main thread, Base64-encoded and sent to the injected presenter. The presenter answers
 * with success or fail, and the shared field what decides whether success reloads the avatar or
 * the nickname.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hjq.permissions.XXPermissions;
import com.jakewharton.rxbinding.view.RxView;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.User;
import com.veltevik.culture.mvp.contract.UpdateUserContract;
import com.veltevik.culture.mvp.presenter.UpdateUserInfoPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.CommonUtils;
import com.veltevik.culture.util.FileUtils;
import com.veltevik.culture.util.PhotoBitmapUtils;
import com.veltevik.culture.util.SpUtils;
import com.veltevik.culture.util.ToastUtil;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.util.permission.PermissionUtil;
import com.veltevik.culture.util.permission.callback.PermissionResultAdapter;
import com.veltevik.culture.widget.ShapeImageView;
import com.veltevik.culture.widget.TitleBarView;
import com.veltevik.culture.widget.listpop.SelectPhotoPopWindiw;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 用户信息
 */
public class UserInfoActivity extends BaseActivity implements UpdateUserContract.View{

    /**
     * createPresenter returns this field, so it is only non-null once initInjector has run.
     */
    @Inject
    UpdateUserInfoPresenter updateUserInfoPresenter;
    @BindView(R.id.iv_avatar)
    ShapeImageView ivAvatar;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_nickname)
    RelativeLayout rlNickname;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    /**
     * Request codes that onActivityResult uses to tell a gallery result from a camera result, so
     * the two values must stay different.
     */
    private static final int REQUEST_ALBUM = 10001;
    private static final int REQUEST_CAMERA = 10000;
    /**
     * Set in takePhoto just before the capture starts and carried across recreation by
     * onSaveInstanceState. The camera writes to this file and returns no data for it.
     */
    private String tempImgPath; //相机临时保存路径
    /**
     * Path of the last file passed to uploadHeadImg; success loads the avatar from it, so the new
     * picture shows without fetching the user again.
     */
    private String currentPath;
    /***
     * 0：头像
     * 1：昵称
     */
    private int what = 0;
    /**
     * Camera capture asks for both camera and storage write, while pickPhoto requests only storage
     * write.
     */
    private String[] mPremissionNames = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return updateUserInfoPresenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Reads the cached user. Glide shows the default head icon both while loading and when the
        // image URL fails.
        User user = AppUtils.getUser();
        Glide.with(this)
                .load(user.getHead_portrait())
                .placeholder(R.mipmap.icon_head_pic)
                .error(R.mipmap.icon_head_pic)
                .into(ivAvatar);
        // Each tap marks the action as an avatar change before opening the chooser, so a later
        // success() reloads the avatar.
        RxView.clicks(rlAvatar).subscribe(aVoid -> {
            what = 0;
            showSelectPop();

        });
        String phone = user.getTelephone();
        // Masks the middle digits, so 13812345678 shows as 138****5678; the stored number needs at
        // least four characters for these substring calls.
        tvPhone.setText(phone.substring(0,3) + "****" + phone.substring(phone.length() - 4,phone.length()));
        // Marks a nickname change and opens the editor; the new nickname is shown again in
        // onResume when this screen returns.
        RxView.clicks(rlNickname).subscribe(aVoid -> {
            what = 1;
            UiUtils.jumpToPage(this,ModifyNickNameActivity.class);
        });

    }

    /**
     * 对返回回来的结果进行处理
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results carry the picked content Uri in the intent, so a missing intent ends
        // handling.
        if (resultCode == RESULT_OK && requestCode == REQUEST_ALBUM) {
            if (data == null) {
                return;
            }
            compressPhoto(FileUtils.getFilePathByUri(data.getData()), uri -> uploadHeadImg(uri));
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CAMERA) {
            // Camera results carry no data because EXTRA_OUTPUT was set, so the file is found
            // through tempImgPath instead.
            compressPhoto(tempImgPath, uri -> uploadHeadImg(uri));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            cancelFilePathCallback();
        }
    }

    private void cancelFilePathCallback() {

    }
    //上传图片
    private void uploadHeadImg(Uri uri) {
        // Remembers the file path for success, Base64-encodes the whole file and passes the string
        // to the presenter. The progress shown here is hidden again by success or fail.
        showProgress("正在上传头像");
        File file = new File(uri.getPath());
        currentPath = file.getPath();
        String path = CommonUtils.fileToBase64(file);
        updateUserInfoPresenter.netUpdateImg(path);
    }


    /**
     * Runs rotation correction on an IO thread, then switches to the main thread to turn the
     * corrected path into a Uri and call action1. Any error along the chain shows a failure
     * message and action1 is not called.
     */
    private void compressPhoto(String path, Action1<Uri> action1) {
        Observable.just(path)
                .map(s -> {
                    //旋转图片
                    String tempPath = PhotoBitmapUtils.amendRotatePhoto(path);
                    return tempPath;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(s -> FileUtils.getFileUriByPath(s))
                .subscribe(action1, throwable -> showMsg("图片处理失败"));
    }
    public void showSelectPop(){
        // Builds the chooser anchored to the root layout; cancelling the popup takes the same path
        // as a cancelled activity result.
        new SelectPhotoPopWindiw(this,llRoot)
                .setOnCameraClickListener(v -> takePhoto())
                .setOnAlbumClickListener(v -> pickPhoto())
                .setOnCancelListener(() -> {
                    cancelFilePathCallback();
                });
    }

    private void takePhoto() {
        // The stored flag is false on the very first attempt, so the request runs once and the
        // flag is then set. On later attempts, if the flag is set and the permissions are still
        // not granted, a message points to settings and no new request is made.
        boolean isAllowGpsPermission = XXPermissions.isGranted(this, mPremissionNames);
        Log.e("XMM", "isAllowGpsPermission=" + isAllowGpsPermission);
        // 显示是因为证权限设置被拒绝并且没有被选中不再提示
        if (SpUtils.getInstance().getBoolValue("show_take_photo_permission") && !isAllowGpsPermission) {
            showMsg("你拒绝了相关权限，请去设置中打开");
            return;
        }
        SpUtils.getInstance().putValue("show_take_photo_permission", true);
        PermissionUtil.getInstance().request(mPremissionNames, new PermissionResultAdapter() {
            @Override
            public void onPermissionGranted() {
                if (FileUtils.isSdAvailable()) {
                    // Names the capture file after the current time in milliseconds in the public
                    // Pictures folder. Its path is recorded before launch because the result only
                    // signals success.
                    String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                    File tmpFile = new File(dirPath, System.currentTimeMillis() + ".jpg");
                    tempImgPath = tmpFile.getAbsolutePath();
                    // This file Uri goes in as EXTRA_OUTPUT, so the camera writes the full image
                    // there.
                    Uri uri = Uri.fromFile(tmpFile);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, REQUEST_CAMERA);
                } else {
                    // Without external storage no capture starts, and the same cancel path runs as
                    // for a cancelled result.
                    ToastUtil.showShortToast(getString(R.string.no_sd_card));
                    cancelFilePathCallback();
                }
            }

            @Override
            public void onPermissionGranted(@NonNull String... permission) {
                super.onPermissionGranted(permission);
            }

            @Override
            public void onPermissionDenied(@NonNull String... deniedPermission) {
                super.onPermissionDenied(deniedPermission);
            }

            @Override
            public void onRationalShow(@NonNull String... permission) {
                super.onRationalShow(permission);
            }
        });
    }

    private void pickPhoto() {
        // Uses the same one-time request gate as takePhoto, but with its own flag key and only the
        // storage permission.
        boolean isAllowGpsPermission = XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Log.e("XMM", "isAllowGpsPermission=" + isAllowGpsPermission);
        // 显示是因为证权限设置被拒绝并且没有被选中不再提示
        if (SpUtils.getInstance().getBoolValue("show_pick_photo") && !isAllowGpsPermission) {
            showMsg("你拒绝了相关权限，请去设置中打开");
            return;
        }
        SpUtils.getInstance().putValue("show_pick_photo", true);
        PermissionUtil.getInstance().request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionResultAdapter() {
            @Override
            public void onPermissionGranted(@NonNull String... permission) {
                super.onPermissionGranted(permission);
            }

            @Override
            public void onPermissionDenied(@NonNull String... deniedPermission) {
                // A denial from the request shows a toast; later attempts are stopped earlier by
                // the stored flag.
                Toast.makeText(UserInfoActivity.this, getString(R.string.android_m_denied_toast), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPermissionGranted() {
                // Opens the gallery picker; the chosen image Uri comes back in the result intent
                // under REQUEST_ALBUM.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, REQUEST_ALBUM);
            }

            @Override
            public void onRationalShow(@NonNull String... permission) {
                super.onRationalShow(permission);
            }
        });
    }
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending capture path if the system recreates this activity while the camera is
        // in front. onRestoreInstanceState reads it back under the same key.
        outState.putString("temp_img_path", tempImgPath);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        tempImgPath = savedInstanceState.getString("temp_img_path");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the nickname each time the screen becomes visible, which covers returning from
        // the nickname editor.
        tvNickname.setText(SpUtils.getInstance().getStringValue("nickname"));

    }

    @Override
    public void success() {
        hideProgress();
        // what picks the view to refresh. 0 reloads the avatar from the uploaded local file
        // through the app context, and 1 re-reads the stored nickname.
        if(what == 0){
            Glide.with(UiUtils.getContext())
                    .load(currentPath)
                    .placeholder(R.mipmap.icon_head_pic)
                    .error(R.mipmap.icon_head_pic)
                    .into(ivAvatar);
        } else if (what == 1) {
            tvNickname.setText(SpUtils.getInstance().getStringValue("nickname"));
        }

    }

    @Override
    public void fail() {
        // Only hides the progress; the shown avatar and nickname stay as they were.
        hideProgress();
    }
}
