/*
 * Runs the camera home screen for ID photos. It asks for camera permission, binds a CameraX
 * preview and capture use case to the fragment, and fills three size buttons from the ViewModel's
 * configuration list. A shutter tap saves a JPEG to a temp file. A gallery tap uses the system
 * photo picker, or, when that is unavailable, a read permission followed by the app's own photo
 * page. Each route ends in PhotoPreviewActivity with the path or URI, the lens facing and the
 * ViewModel's selected size. A second preview layout is chosen by setUiStyle, which must be called
 * before onActivityCreated because the style is read only while that method runs.
 */
package com.soldador.idphoto.main.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.app.common.permission.PermissionRequester;
import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.base.ui.BaseFragment;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.ui.activity.MineActivity;
import com.soldador.idphoto.main.ui.activity.PhotoPreviewActivity;
import com.soldador.idphoto.main.ui.activity.SelectPhotoActivity;
import com.soldador.idphoto.main.ui.activity.SpecificationsChoiceActivity;
import com.soldador.idphoto.main.viewmodel.HomeViewModel;

import app.databinding.AbstractCameraBinding;
import app.dialog.FirstTakePhotoDialog;
import dialog.ScoringDialog;
import app.util.ClickCounter;
import app.util2.ScreenUtils;
import app.util2.ToastUtil;
import app.util2.ViewAnimations;
import androidx.core.view.ViewCompat;

import common.DensityUtil;
import common.Logger;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeFragment extends BaseFragment<HomeViewModel, AbstractCameraBinding> {

    /**
     * Created in onActivityCreated by initPermissionHelper and null before that, which is why
     * onResume, onTakePhotoClicked and DismissListener check it.
     */
    private PermissionRequester permissionHelper;
    /**
     * Replaced on every bindPreview call; it stays null until the camera provider first becomes
     * ready, and takePhoto returns early while it is null.
     */
    private ImageCapture imageCapture;
    /**
     * 界面格式， 1，首页， 2，预览
     */
    private int uiStyle = STYLE_HOME;
    /**
     * Lens choice shared by preview binding, capture mirroring, the faceTipsIcon margin and the
     * facing_front extra; the front lens is used first.
     */
    private boolean frontFacing = true;

    /**
     * Size handed in by setSpecificationConfig; it is copied into the ViewModel and shown as text
     * only when uiStyle is STYLE_PREVIEW.
     */
    private SpecificationConfig selectedSpecification;

    /**
     * Registered in onCreate, before any click can launch it; the picked URI arrives in
     * onPhotoPicked.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> photoPickerLauncher;

    /**
     * Package-level accessor so DismissListener, in the same package, can reach the private
     * helper.
     */
    static PermissionRequester getPermissionHelper(HomeFragment fragment) {
        return fragment.permissionHelper;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Order matters here: style and margin are applied before listeners are set, the permission
     * helper is built before onResume uses it, and the preview-style size reaches the ViewModel
     * before the size list observer starts. Only the home style fetches configs and may show the
     * rating dialog.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        updatePreviewMargin(frontFacing);

        updateUiStyle(uiStyle);

        if (uiStyle == STYLE_PREVIEW) {
            getViewModel().setSelectedSpecification(this.selectedSpecification);

            showSpecificationName();
        }

        initPermissionHelper(getActivity(), this, getBinding().permissionTipsView);

        initClickListeners();

        initSpecificationListeners();

        playHintAnimation();

        ViewAnimations.pulse(getBinding().takePhotoIcon);

        observeSpecifications();

        if(uiStyle == STYLE_HOME) {
            getViewModel().requestConfigs();

            showScoringDialog();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered on the host activity rather than the fragment; the callback forwards the URI,
        // or null when nothing was picked, to onPhotoPicked.
        photoPickerLauncher = activity.registerForActivityResult(new PickVisualMedia(), uri -> onPhotoPicked(uri));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending tip-view callbacks held by the helper; the null check covers a fragment
        // destroyed before onActivityCreated ran.
        if (permissionHelper != null) {
            permissionHelper.removeShowTipsCallbacks();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.info(tag, "onRequestPermissionsResult(requestCode,permissions,grantResults)," +
                "permissions = " + Arrays.toString(permissions));

        // The helper handles the result first; the shutter icon is then refreshed from the current
        // camera permission state.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions);

        // 有权限就显示美化照片按钮，否则显示首次拍照
        boolean permitted = permissionHelper.isCameraPermissionGranted();
        updateTakePhotoButton(permitted);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger.info(tag, "onActivityResult(requestCode,resultCode,data)");

        // Cancelled or failed results are logged and ignored, so backing out of another page
        // leaves this screen unchanged.
        if (resultCode != Activity.RESULT_OK) {
            Logger.warn(tag, "onActivityResult(requestCode,resultCode,data), resultCode = "
                    + resultCode + ", requestCode = " + requestCode);
            return;
        }

        if (requestCode == PERMISSION_CHECK_REQUEST_CODE) {
            Logger.info(tag, "onActivityResult(requestCode,resultCode,data), 设置页返回");
        }
        else if (requestCode == 100) {
            // Code 100 is the one gotoSelectPhotoActivity uses; without an intent there is no
            // path, so nothing opens.
            if (data == null) {
                return;
            }

            // SelectPhotoActivity returns a file path rather than a URI, hence photoIsUri false.
            String photoSavePath = data.getStringExtra("photo_save_path");
            gotoPhotoPreviewActivity(photoSavePath, false);
        }
    }

    /**
     * Checking a size button looks up its config, moves the indicator and stores the config as the
     * ViewModel's selection; the more-sizes row opens the full size list.
     */
    private void initSpecificationListeners() {
        getBinding().sizeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Logger.info(tag, "onCheckedChanged(group,checkedId)," +
                        " 选中的按钮， checkedId = " + checkedId);
                SpecificationConfig config = findSpecificationById(checkedId);
                // Null when the list has not loaded yet or the checked button has no entry;
                // indicator and selection then stay as they were.
                if(config == null) {
                    Logger.warn(tag, "onCheckedChanged(group,checkedId), data is null !");
                    return;
                }

                selectSpecificationIndex(checkedId);

                // 将选中的SpecificationConfig保存到ViewModel
                getViewModel().setSelectedSpecification(config);
            }
        });

        // 点击见底部栏
        getBinding().moreSpecificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SpecificationsChoiceActivity.class);
                // Started for a result under SPECIFICATION_CHOICE_REQUEST_CODE, so the return
                // passes through onActivityResult.
                startActivityForResult(intent, SPECIFICATION_CHOICE_REQUEST_CODE);
            }
        });
    }

    /**
     * Reads the LiveData's current value directly instead of waiting for the observer, so a tap
     * before the first load yields null.
     */
    private SpecificationConfig findSpecificationById(int checkedId) {
        List<SpecificationConfig> data = getViewModel().getConfigsLiveData().getValue();
        if(data == null || data.isEmpty()) {
            Logger.warn(tag, "findSelectedSpecificationByCheckedId(), data is empty!");
            return null;
        }

        // Button-to-entry mapping: first button is entry 0, second is entry 1, custom is entry 2.
        // A missing entry or unknown id returns null. This must match initSpecificationMenus and
        // selectSpecificationIndex.
        SpecificationConfig one = data.get(0);
        SpecificationConfig two = data.size() > 1 ? data.get(1) : null;
        SpecificationConfig custom = data.size() > 2 ? data.get(2) : null;

        if (checkedId == getBinding().sizeOneInchButton.getId()) {
            return one;

        } else if (checkedId == getBinding().sizeTwoInchButton.getId()) {
            return two;

        } else if (checkedId == getBinding().sizeCustomButton.getId()) {
            return custom;

        } else {
            return null;
        }
    }

    /**
     * Two-inch maps to 1, custom to 2, and every other id, including the one-inch button, falls
     * back to 0. Example: checking sizeCustomButton selects indicator item 2, matching data.get(2)
     * in findSpecificationById.
     */
    private void selectSpecificationIndex(int checkedId) {
        int index = 0;

        if (checkedId == getBinding().sizeTwoInchButton.getId()) {
            index = 1;
        } else if (checkedId == getBinding().sizeCustomButton.getId()) {
            index = 2;
        }

        getBinding().indicatorView.setSelectedItem(index);
    }

    /**
     * Sets a fixed translation only: cameraLayout is shifted down from its laid-out position by 16
     * dp converted to pixels.
     */
    private void playHintAnimation() {
        // 基础位置（margin_16）
        final int margin_16 = ScreenUtils.dpToPx(context, 16);

        ViewCompat.setTranslationY(getBinding().cameraLayout, margin_16);
    }

    /**
     * Called from onResume and after each permission result, so the icon follows grants made
     * elsewhere, such as in the system settings.
     */
    private void updateTakePhotoButton(boolean permitted) {
        // Without permission the first-photo icon is shown and defaultPhotoIcon is visible. With
        // permission defaultPhotoIcon is hidden.
        getBinding().defaultPhotoIcon.setVisibility(permitted ? View.GONE : View.VISIBLE);
        getBinding().takePhotoIcon.setImageResource(permitted ?
                R.drawable.selector_icon_take_photo : R.mipmap.icon_first_take_photo);
    }

    /**
     * Request code for the size list page opened from moreSpecificationLayout.
     */
    private static final int SPECIFICATION_CHOICE_REQUEST_CODE = 10001;
    /**
     * Checked in onActivityResult, where a return under this code is only logged.
     */
    private static final int PERMISSION_CHECK_REQUEST_CODE = 10000;

    /**
     * @param callerActivity 用于创建权限请求工具的Activity
     * @param fragmentHolder 发起权限请求的Fragment
     * @param tipsView 权限提示视图
     */
    public void initPermissionHelper(Activity callerActivity,
                                      Fragment fragmentHolder, PermissionTipsView tipsView) {
        permissionHelper = new PermissionRequester(callerActivity, fragmentHolder, tipsView);
        permissionHelper.setCallback(new PermissionRequester.PermissionCallback() {
            @Override
            public void onPermissionGranted(String... permission) {
                Logger.debug(tag, "onPermissionGrant()");

                // Only the first permission in a grant decides the action; any others in the same
                // array are ignored.
                String permissionId = permission[0];

                // A camera grant starts the preview; either read permission, picked by SDK level
                // in onSelectAlbumClicked, opens the app's own photo page.
                if (Manifest.permission.CAMERA.equals(permissionId)) {
                    startCameraPreview();

                } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissionId)
                        || Manifest.permission.READ_MEDIA_IMAGES.equals(permissionId)) {

                    gotoSelectPhotoActivity();
                }
            }

            // Denial and the settings route are only logged; the shutter icon is refreshed
            // separately in onRequestPermissionsResult and onResume.
            @Override
            public void onPermissionDenied(String... permission) {
                Logger.warn(tag, "onPermissionDenied(), 用户拒绝授权！");
            }

            @Override
            public void onGoToSettings() {
                Logger.warn(tag, "onPermissionDenied(), 用户拒绝授权！");
            }
        });

        // Starts the preview at once when access was granted earlier; onResume starts it again,
        // which bindPreview tolerates because it unbinds everything before binding.
        boolean permitted = permissionHelper.isPermissionGranted(Manifest.permission.CAMERA);
        if (!permitted) {
            Logger.warn(tag, "initPermissionHelper(), 没有使用相机的权限！");
            return;
        }

        startCameraPreview();
    }

    /**
     * Runs for each new list from the observer. Only the first entry is required; a missing second
     * or third entry leaves a blank, disabled button. Each call resets the ViewModel's selection
     * to the first entry but does not check a radio button or move the indicator.
     */
    private void initSpecificationMenus(List<SpecificationConfig> data) {
        if(data == null || data.isEmpty()) {
            Logger.warn(tag, "initSpecificationMenus(), data is empty!");
            return;
        }

        SpecificationConfig specification_one_inch = data.get(0);

        SpecificationConfig specification_two_inch = data.size() > 1 ? data.get(1) : null;

        SpecificationConfig specification_user_size = data.size() > 2 ? data.get(2) : null;

        getBinding().sizeOneInchButton.setText(specification_one_inch.getName());

        getBinding().sizeTwoInchButton.setText(specification_two_inch == null ? "" : specification_two_inch.getName());

        getBinding().sizeCustomButton.setText(specification_user_size == null ? "" : specification_user_size.getName());

        getBinding().sizeTwoInchButton.setEnabled(specification_two_inch != null);

        getBinding().sizeCustomButton.setEnabled(specification_user_size != null);

        // 默认选中第一个尺寸
        getViewModel().setSelectedSpecification(specification_one_inch);

        Logger.info(tag, "initSpecificationMenus(), 默认选中第一给尺寸：" + specification_one_inch);
    }

    /**
     * Runs again on each return to the screen, so a camera permission granted meanwhile starts the
     * preview here; the null checks cover a resume before the helper exists.
     */
    @Override
    public void onResume() {
        super.onResume();

        // 检查权限,有权限就可以使用相机预览，否则不能使用相机预览。
        boolean permitted = permissionHelper != null && permissionHelper.isPermissionGranted(Manifest.permission.CAMERA);
        if (permitted) {
            Logger.info(tag, "onResume(cameraId), 有相机的权限, 开启相机预览。");
            startCameraPreview();
        }

        // 有权限就显示美化照片按钮，否则显示首次拍照
        permitted = permissionHelper != null && permissionHelper.isCameraPermissionGranted();
        updateTakePhotoButton(permitted);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    /// Click function
    //////////////////////////////////////////////////////////////////////////////////////////////
    private void initClickListeners() {
        // 拍照
        getBinding().takePhotoIcon.setOnClickListener(view -> onTakePhotoClicked(view));

        // 系统相册
        View.OnClickListener systemAlbumListener = view -> onSelectAlbumClicked(view);

        // The gallery icon and the right-hand photo icon share one listener; updateUiStyle shows
        // only one of them per style.
        getBinding().galleryIcon.setOnClickListener(systemAlbumListener);

        getBinding().selectPhotoRightIcon.setOnClickListener(systemAlbumListener);

        // 我的
        getBinding().mineIcon.setOnClickListener(v -> onMineClicked(v));

        // 切换摄像头
        getBinding().switchCameraFrame.setOnClickListener(v -> onSwitchCameraClicked(v));

        // 关闭
        getBinding().selectSpecificationFrame.setOnClickListener(v -> onCloseClicked(v));

        // 拍照技巧
        getBinding().takePhotoGuideFrame.setOnClickListener(v -> onHelpClicked(v));

        // 点击计数触发后，重新请求尺寸配置
        if(uiStyle == STYLE_HOME) {
            // One counter is kept across taps; when it reports a switch the configs are fetched
            // again, and the new list reaches initSpecificationMenus through the observer.
            ClickCounter counter = new ClickCounter();
            getBinding().homeTitleIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    counter.onClick(new ClickCounter.SwitchListener() {
                        @Override
                        public void onSwitched() {
                            getViewModel().requestConfigs();
                        }
                    });
                }
            });
        }
    }

    /**
     * Without camera permission the first-photo dialog appears, and its DismissListener requests
     * the permission once it closes; only with permission does a tap capture.
     */
    private void onTakePhotoClicked(View view) {
        if (permissionHelper == null || !permissionHelper.isCameraPermissionGranted()) {
            FirstTakePhotoDialog dialog = new FirstTakePhotoDialog(context, new DismissListener(this));
            dialog.show();

        } else {
            takePhoto();
        }
    }
    private void takePhoto() {
        Logger.debug(tag, "takePhoto()");

        // Checked again at capture time; if the permission is missing it is requested instead of
        // taking a picture.
        if (permissionHelper != null
                && !permissionHelper.isPermissionGranted(Manifest.permission.CAMERA)) {
            Logger.warn(tag, "takePicture(cameraId), 没有使用相机的权限！");
            permissionHelper.requestPermission(Manifest.permission.CAMERA);
            return;
        }

        if (imageCapture == null) { // 还未完成相机初始化
            Logger.warn(tag, "takePhoto(), imageCapture is null !");
            return;
        }

        // 防止连续点击
        getBinding().takePhotoIcon.setEnabled(false);

        // Each capture overwrites the same temp.jpg in the app's external "temp" files directory,
        // so only the latest photo is kept.
        final File photoFile = new File(context.getExternalFilesDir("temp"), "temp.jpg");

        // 先删除旧照片
        if (photoFile.exists()) {
            boolean deleted = photoFile.delete();
            Logger.debug(tag, "takePhoto(), 删除老照片：" + deleted);
        }

        Logger.debug(tag, "takePhoto(), 照片保存路径：" + photoFile.getAbsolutePath());
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        // Sets the horizontal-flip flag only for the front lens, so CameraX saves front shots
        // mirrored.
        metadata.setReversedHorizontal(frontFacing);
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions
                .Builder(photoFile)
                .setMetadata(metadata)
                .build();

        // Every outcome (saved, error callback or a thrown exception) re-enables the shutter;
        // callbacks run on the main executor, so touching views there is allowed.
        try {
            // 调用拍照
            imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(context), new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                    Logger.info(tag, "takePhoto(), 照片保存成功， photoFile = " + photoFile);

                    String photoSavePath = photoFile.getAbsolutePath();

                    // 拍照成功，打开照片预览界面
                    gotoPhotoPreviewActivity(photoSavePath, false);

                    // 恢复按钮状态
                    getBinding().takePhotoIcon.setEnabled(true);
                }

                @Override
                public void onError(@NonNull ImageCaptureException error) {
                    Logger.warn(tag, "takePhoto(), 照片保存失败， 错误： " + error.getMessage());
                    ToastUtil.showToast("拍照失败！");

                    // 恢复按钮状态
                    getBinding().takePhotoIcon.setEnabled(true);
                }
            });

        } catch (Exception e) {
            Logger.warn(tag, "takePhoto(), 拍照失败， 错误： " + e.getMessage());

            // 恢复按钮状态
            getBinding().takePhotoIcon.setEnabled(true);
        }
    }
    private void onSelectAlbumClicked(View view) {
        // Without the system photo picker the app's own gallery page lists the photos; it needs the
        // read permission, and its grant opens that page.
        if (!PickVisualMedia.isPhotoPickerAvailable()) {
            // SDK 33 and later use READ_MEDIA_IMAGES, older versions READ_EXTERNAL_STORAGE; both
            // are matched in the grant callback.
            permissionHelper.requestPermission(Build.VERSION.SDK_INT >= 33
                    ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
            return;
        }
        // Image-only request; the chosen URI returns to onPhotoPicked through the launcher
        // registered in onCreate.
        PickVisualMedia.ImageOnly mediaType = PickVisualMedia.ImageOnly.INSTANCE;
        photoPickerLauncher
                .launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(mediaType).build());
    }
    private void onMineClicked(View view) {
        startActivity(new Intent(context, MineActivity.class));
    }
    /**
     * Flips the lens and rebinds: the icon and faceTipsIcon margin change at once, and the preview
     * switches when the provider listener calls bindPreview with the new value.
     */
    private void onSwitchCameraClicked(View view) {
        frontFacing = ! frontFacing;

        int id = frontFacing ? R.drawable.icon_switch_camera_front : R.drawable.icon_switch_camera_background;
        getBinding().switchCameraIcon.setImageResource(id);

        updatePreviewMargin(frontFacing);
        startCameraPreview();
    }
    /**
     * The close frame is visible only in the preview style, where it finishes the host activity.
     */
    private void onCloseClicked(View view) {
        activity.finish();
    }
    private void onHelpClicked(View view) {
        // Same dialog as the first-photo prompt but with no dismiss listener, so closing it
        // requests nothing.
        FirstTakePhotoDialog dialog = new FirstTakePhotoDialog(context, null);
        dialog.show();
    }
    /**
     * Null means the picker closed without a choice; a URI is passed on as a string and flagged
     * with photoIsUri true.
     */
    private void onPhotoPicked(Uri uri) {
        if (uri != null) {
            Logger.info("PhotoPicker", "选择的图片URI: " + uri);
            gotoPhotoPreviewActivity(uri.toString(), true);
        } else {
            Logger.info("PhotoPicker", "用户未选择任何图片");
        }
    }
    private void gotoSelectPhotoActivity() {
        Intent intent = new Intent(context, SelectPhotoActivity.class);
        // Request code 100 is matched in onActivityResult, which opens the preview with the
        // returned path.
        startActivityForResult(intent, 100);
    }
    private void gotoPhotoPreviewActivity(String photoSavePath, boolean photoIsUri) {
        Logger.info(tag, "gotoPhotoPreviewActivity()");

        // Taken from the ViewModel, not the fragment field, so it reflects the last button tap,
        // list load or preview-style setup; it can be null before anything is selected.
        SpecificationConfig selectedSpecification = getViewModel().getSelectedSpecification();

        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putExtra("photo_save_path", photoSavePath);
        intent.putExtra("facing_front", frontFacing);
        intent.putExtra("photo_is_uri", photoIsUri);
        // This putExtra call compiles only because SpecificationConfig is Serializable or
        // Parcelable.
        intent.putExtra("selected_specification", selectedSpecification);

        startActivity(intent);
    }
    private void observeSpecifications() {
        // The fragment is the lifecycle owner, so updates arrive only while it is at least started
        // and the observer is removed on destroy; a value already present is delivered at once.
        getViewModel().getConfigsLiveData().observe(this, new Observer<List<SpecificationConfig>>() {
            @Override
            public void onChanged(List<SpecificationConfig> data) {
                initSpecificationMenus(data);
            }
        });
    }
    //////////////////////////////////////////////////////////////////////////////////////////////
    /// Preview
    //////////////////////////////////////////////////////////////////////////////////////////////
    private void startCameraPreview() {
        // Getting the provider is asynchronous; binding waits for the future and runs on the main
        // thread, as CameraX binding requires.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(context);
        cameraProviderFuture.addListener(() -> onCameraProviderReady(cameraProviderFuture), ContextCompat.getMainExecutor(context));
    }
    private void onCameraProviderReady(ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
        try {
            // Any failure getting the provider or binding is logged and not rethrown.
            ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
            bindPreview(cameraProvider, frontFacing);

        } catch (Exception e) {
            Logger.warn(tag, "相机预览失败！");
        }
    }
    private void bindPreview(@NonNull ProcessCameraProvider cameraProvider,
                              boolean frontFacing) {
        Logger.debug(tag, "bindPreview()");

        Preview preview = new Preview.Builder().build();

        Size size = obtainPreviewSize();
        Logger.info(tag, "bindPreview()， 设置拍照图片的大小：" + size);
        // A new capture use case is built per bind, targeting the size from obtainPreviewSize;
        // takePhoto uses whichever one was built last.
        imageCapture = new ImageCapture.Builder()
                .setTargetResolution(size)
                .setFlashMode(0)
                .build();

        CameraSelector cameraSelector;

        if (frontFacing) {
            cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                    .build();

        } else {
            cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build();
        }

        // 预览
        preview.setSurfaceProvider(getBinding().previewView.getSurfaceProvider());

        // Clears the previous binding first, so restarting or switching lens does not leave two
        // use case sets bound.
        cameraProvider.unbindAll();

        // 绑定生命周期
        Camera camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);

        // 自动对焦
        focusAtCenter(camera);
    }
    /**
     * Keeps the 320:440 dp frame ratio at an output height of 1300 px. Both sides go through the
     * same conversion, so density largely cancels out: for example, 960 and 1320 px give 960 *
     * 1300 / 1320 = 945 after integer division, a 945x1300 target. Multiplying before dividing
     * keeps the truncation to one step.
     */
    private Size obtainPreviewSize() {
        int width = 320;
        int height = 440;

        width = DensityUtil.dpToPx(width);
        height = DensityUtil.dpToPx(height);

        Logger.debug(tag, "obtainSize(), 设置输出图像大小：" + "defaultWidth = " + width + ",defaultHeight = " + height);

        // 先设置输出图片的高度为1300，然后按照输出图像的比例，来计算宽度。
        int baseHeight = 1300;
        int baseWidth = width * baseHeight / height;
        return new Size(baseWidth, baseHeight);
    }
    /**
     * Focus is requested at the centre of previewView; if the view has not been laid out yet its
     * size is 0 and the point falls on the top-left corner.
     */
    private void focusAtCenter(Camera camera) {
        // 自动对焦
        CameraControl cameraControl = camera.getCameraControl();

        // 获取预览中心点来对焦
        MeteringPointFactory factory = getBinding().previewView.getMeteringPointFactory();
        float x = getBinding().previewView.getWidth() / 2f;
        float y = getBinding().previewView.getHeight() / 2f;
        MeteringPoint point = factory.createPoint(x, y);
        Logger.debug(tag, "bindPreview(), 自动对焦位置：[" + x + "," + y + "]");

        // Autofocus only, cancelled automatically after 5 seconds.
        FocusMeteringAction action = new FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
                .setAutoCancelDuration(5, TimeUnit.SECONDS)
                .build();

        cameraControl.startFocusAndMetering(action);
    }

    /**
     * Called only in the home style; ScoringDialog decides on its own whether it is due.
     */
    private void showScoringDialog() {
        Logger.debug(tag, "showScoringDialog()");

        if (!ScoringDialog.shouldShowScoring()) {
            Logger.info(tag, "showScoringDialog()，不需要再次显示评分弹出框");
            return;
        }

        ScoringDialog dialog = new ScoringDialog(activity);
        dialog.show();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    /// Home
    //////////////////////////////////////////////////////////////////////////////////////////////
    private static final int STYLE_HOME = 1;
    /**
     * Public so the host can pass it to setUiStyle; the private home value is the default.
     */
    public static final int STYLE_PREVIEW = 2;
    /**
     * Must be called before onActivityCreated; later changes do not redraw the screen or reattach
     * listeners.
     */
    public void setUiStyle(int uiStyle) {
        this.uiStyle = uiStyle;
    }
    /**
     * Toggles the same six views in opposite directions: home shows the size buttons, gallery and
     * mine icons, while preview shows the size name, close frame and right-hand photo icon. Any
     * other value only logs, leaving the layout's defaults.
     */
    private void updateUiStyle(int uiStyle) {
        if(uiStyle == STYLE_HOME) {
            getBinding().photoSizeLayout.setVisibility(View.VISIBLE);
            getBinding().galleryIcon.setVisibility(View.VISIBLE);
            getBinding().mineIcon.setVisibility(View.VISIBLE);
            getBinding().selectedSpecificationText.setVisibility(View.GONE);
            getBinding().selectSpecificationFrame.setVisibility(View.GONE);
            getBinding().selectPhotoRightIcon.setVisibility(View.GONE);

        } else if (uiStyle == STYLE_PREVIEW) {
            getBinding().photoSizeLayout.setVisibility(View.GONE);
            getBinding().galleryIcon.setVisibility(View.GONE);
            getBinding().mineIcon.setVisibility(View.GONE);
            getBinding().selectedSpecificationText.setVisibility(View.VISIBLE);
            getBinding().selectSpecificationFrame.setVisibility(View.VISIBLE);
            getBinding().selectPhotoRightIcon.setVisibility(View.VISIBLE);

        } else {
            Logger.warn(tag, "updateUiStyle(), unknown uiStyle!");
        }
    }
    /**
     * Read only in onActivityCreated for the preview style, so it must be set before then.
     */
    public void setSpecificationConfig(SpecificationConfig specification) {
        this.selectedSpecification = specification;
    }
    private void showSpecificationName() {
        // Without a size the label keeps its layout text.
        if(this.selectedSpecification == null) {
            return;
        }

       getBinding().selectedSpecificationText.setText(selectedSpecification.getName());
    }
    /**
     * The same start and end margin is applied to faceTipsIcon, for example 26 dp on each side for
     * the back lens.
     */
    private void updatePreviewMargin(boolean frontFacing) {
        // 前置摄像头边距较小，后置摄像头边距较大
        int marginStart = frontFacing ? 4 : 26;

        marginStart = DensityUtil.dpToPx(marginStart);

        // The cast requires faceTipsIcon to sit inside a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                getBinding().faceTipsIcon.getLayoutParams();

        params.setMarginStart(marginStart);
        params.setMarginEnd(marginStart);

        // Setting the params again makes the view lay out with the new margins.
        getBinding().faceTipsIcon.setLayoutParams(params);
    }
}
