/*
 * Edits the current user's profile. The view model is filled from the launch intent sent through
 * the "/user/edit" route, and each row opens a dialog or an editing screen. Edited values come
 * back as LiveDataBus events ("edit_profile", "edit_gender", "edit_address"), which are written
 * into the view model. A new avatar goes through request code 100 (file from onImagePicked) or 101
 * (album data), then to ClipImageActivity with code 102. The cropped image is then shown,
 * announced as "edit_avatar" and uploaded. initPage fixes the setup order: intent data first, then
 * dialogs, observers and click listeners.
 */
package com.velnodor.app.user.activity;

import app.util.FileUtils;

import app.user.callback.AvatarUploadSubscriber;
import app.user.callback.AvatarUpdateSubscriber;
import app.user.callback.UserEditObserver;

import app.user.profile.ImagePickerDialog;
import app.user.profile.GenderDialog;

import routing.RouteRequest;

import router.DeepLinkRouter;

import app.di.ServiceContainer;
import com.trello.rxlifecycle3.android.ActivityEvent;

import api.UserService;

import app.rx.ValueHolder;

import app.databinding.UserEditBinding;

import app.publish.entry.PublishHelper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velnodor.app.R;
import com.velnodor.app.publish.upload.MediaParam;
import com.velnodor.app.user.viewmodel.UserEditViewModel;
import com.velnodor.base.activity.BaseBindingActivity;
import com.velnodor.base.livedatabus.LiveDataBus;

import java.io.File;

public class UserEditingActivity extends BaseBindingActivity<UserEditBinding, UserEditViewModel> implements View.OnClickListener, ImagePickerDialog.OnImagePickedListener {

    public ImagePickerDialog avatarDialog;
    public GenderDialog genderDialog;
    /**
     * Set by onImagePicked and read when request 100 returns, so the picker must report the file
     * before that result arrives.
     */
    public File photoFile;

    /**
     * 打开编辑页面
     */
    public static void openEditRoute(String nickName, int gender, String address, String signature, String avatarUrl) {
        RouteRequest request = DeepLinkRouter.forPath("/user/edit");
        request.put("name", nickName);
        request.put("gender", gender);
        request.put("address", address);
        request.put("signature", signature);
        request.put("avatarUrl", avatarUrl);
        request.navigate();
    }

    /**
     * Static bridge that lets other classes start the avatar update on a given activity instance.
     */
    public static void requestAvatarUpdate(UserEditingActivity activity, String url) {
        activity.updateAvatar(url);
    }

    /**
     * 提交新的头像地址
     *
     * @param url 头像地址
     */
    public final void updateAvatar(String url) {
        // The request is bound to the DESTROY event, so its result is dropped once the activity is
        // destroyed; AvatarUpdateSubscriber receives the url that was sent.
        ServiceContainer.get(UserService.class).updateAvatar(url)
                .compose(new ValueHolder<>())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new AvatarUpdateSubscriber(this, url));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPage();
    }

    public final void initPage() {
        // Must run before initDialogs, because showGender there reads the gender that
        // loadFromIntent fills.
        getViewModel().loadFromIntent(getIntent());
        //创建弹窗
        initDialogs();
        //数据监听
        observeEvents();
        //绑定点击事件
        bindClickListeners();
    }

    public final void observeEvents() {
        observeProfile();
        observeGender();
        observeAddress();
    }

    /**
     * 初始化弹出的对话框
     */
    public final void initDialogs() {
        this.avatarDialog = new ImagePickerDialog();
        avatarDialog.setPickerListener(this);

        this.genderDialog = new GenderDialog();
        // Shows the gender from the intent right away; later changes arrive through observeGender.
        showGender(getViewModel().gender.get());
    }

    /**
     * 监听性别变化
     */
    public final void observeGender() {
        // Each gender event updates both the label and the view model, so the two stay the same.
        LiveDataBus.get().with("edit_gender", Integer.class).observe(this, gender -> {
            showGender(gender);
            getViewModel().gender.set(gender);
        });
    }

    /**
     * 绑定视图上头像和各条目的监听器
     */
    public final void bindClickListeners() {
        getBinding().avatar.setOnClickListener(this);
        getBinding().topPanel.setOnClickListener(this);
        getBinding().leftPanel.setOnClickListener(this);
        getBinding().rightPanel.setOnClickListener(this);
        getBinding().bottomPanel.setOnClickListener(this);
        getBinding().image.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 takes the image from photoFile, 101 takes the album URI from data, and 102 is the
        // crop result started by openCrop.
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    // The result intent is not read here; the image is in the file that the picker
                    // reported earlier.
                    Uri imageUri = Uri.fromFile(photoFile);
                    openCrop(imageUri);
                }
                break;

            //调用相册
            case 101:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // If data.getData() is null, openCrop returns without starting the crop.
                    openCrop(data.getData());
                }
                break;

            case 102:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    if (uri == null) return;
                    // The URI is turned into a file path because both the decoder and MediaParam
                    // take a path.
                    String path = FileUtils.getPathFromUri(getBaseContext(), uri);
                    // BitmapFactory.decodeFile returns null when the file can't be decoded, which
                    // leaves the avatar view with no image.
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    getBinding().avatar.setImageBitmap(bitmap);

                    //图片变化后发送更改图片事件
                    LiveDataBus.get().with("edit_avatar").setValue(path);
                    //执行上传操作
                    PublishHelper.uploadMedia(new MediaParam(path)).compose(new ValueHolder<>()).subscribe(new AvatarUploadSubscriber(this));
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.btn_avatar:
                avatarDialog.show(getSupportFragmentManager(), "userBottomDialog");
                break;

            case R.id.item_nickname:
                // Edit type 0 is the nickname and 1 is the signature; the edited text comes back
                // as an "edit_profile" event handled by UserEditObserver.
                openEditProfile(0, getViewModel().nickName.get());
                break;
            case R.id.item_signature:
                openEditProfile(1, getViewModel().signature.get());
                break;
            case R.id.item_gender:
                genderDialog.show(getSupportFragmentManager(), "userGenderDialog");
                break;
            case R.id.item_addr:
                // The chosen city comes back as an "edit_address" event, which observeAddress
                // writes into the view model.
                Intent intent = new Intent(this, CitySelectActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 打开资料编辑页
     *
     * @param type 编辑类型
     */
    public final void openEditProfile(int type, String content) {
        Intent intent = new Intent(this, EditProfileActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("editType", type);
        startActivity(intent);
    }

    /**
     * 打开裁剪图片页面
     *
     * @param uri 图片Uri
     */
    public final void openCrop(Uri uri) {
        // Guards the album path, where the picked URI may be null.
        if (uri == null) return;
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.setData(uri);
        // Code 102 sends the crop result to the 102 branch of onActivityResult.
        startActivityForResult(intent, 102);
    }

    @Override
    public void onImagePicked(File photoFile) {
        this.photoFile = photoFile;
    }

    /**
     * 监听个人资料信息变化
     */
    public final void observeProfile() {
        LiveDataBus.get().with("edit_profile", EditProfileActivity.EditProfileParams.class).observe(this, new UserEditObserver(this));
    }

    public final void observeAddress() {
        LiveDataBus.get().with("edit_address", String.class).observe(this, address -> getViewModel().address.set(address));
    }

    /**
     * 显示性别
     *
     * @param gender 性别值
     */
    public final void showGender(int gender) {
        // 0 means no gender set and shows "点击设置"; 1 shows "男"; any other value, for example 2,
        // shows "女".
        if (gender == 0) {
            getBinding().nameText.setText("点击设置");
        } else {
            getBinding().nameText.setText(gender == 1 ? "男" : "女");
        }
    }
}
