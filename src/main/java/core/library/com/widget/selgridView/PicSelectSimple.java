/*
 * Lets an activity pick photos either by taking one with the camera or by choosing several from
 * the gallery, and delivers the chosen paths through a callback. A tip dialog asks which source to
 * use and asks for the needed permissions before anything opens. Then the image picker starts for
 * a result under requestCode. The activity must forward its onActivityResult to this object so the
 * paths reach SelectPhotoCallback.
 */
package core.library.com.widget.selgridView;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import core.library.com.Utils.GlideLoaderUtils;
import core.library.com.dialog.PicselTipDialog;
import core.library.com.widget.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("deprecation")
public class PicSelectSimple {
    private SelectPhotoCallback selectPhotoCallback;
    private static final int PHOTO_REQUEST_TAG = (int) System.currentTimeMillis();
    public int requestCode = 12346;
    public int differenceFileCallBackRequestCode = 12347;//区分 图片或文件回调
    private Uri mPhotoUri;
    private boolean showSelectFile;
    private SelectFileCallback selectFileCallback;
    private String broadcastAction;

    /**
     * Builds a new object on every call rather than sharing one, so the same object must be kept
     * for the later onActivityResult call.
     */
    public static PicSelectSimple getInstance(SelectPhotoCallback selectPhotoCallback) {
        PicSelectSimple picSelectSimple = new PicSelectSimple();
        picSelectSimple.selectPhotoCallback = selectPhotoCallback;
        return picSelectSimple;
    }

    /**
     * 设置点击拍摄提示框选中页更改为文件时监听
     *
     * @param showSelectFile     true:选中页显示"文件"更改选
     * @param selectFileCallback
     */
    public void setShowSelectFile(boolean showSelectFile, SelectFileCallback selectFileCallback) {
        // Only stores the flag and the callback for later use.
        this.showSelectFile = showSelectFile;
        this.selectFileCallback = selectFileCallback;
    }

    /**
     * 相册选择(显示提示框
     * <p>
     * 1.使用方法:PicSelectSimple.getInstance(new PicSelectSimple.SelectPhotoCallback()).showPicSelectDialog(this, 9);
     * <p>
     * 2.需要在Activity中主动调用onActivityResult()与  unregisterReceiver(Context context)
     *
     * @param mActivity                                         对象
     * @param size                                             选中数
     */
    public void showPicSelectDialog(final FragmentActivity mActivity, final int size) {

        // The dialog reports a type. Type 0 means the camera, and any other value means the
        // gallery. The first Function0 passed to the permission helper starts the chosen screen,
        // and the other two only show a toast.
        new PicselTipDialog(mActivity, new PicselTipDialog.SelectTypeback() {
            @Override
            public void onSelectType(int type) {
                if (type == 0) {
                    PermissionsUtils.INSTANCE.handleRequestPermissions(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            "“示例应用”想访问您的相机，用于帮助您进行后续的拍摄相片或视频。",
                            "摄像头权限使用说明", mActivity.getSupportFragmentManager(), new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    openCamera(mActivity, requestCode);
                                    return Unit.INSTANCE;
                                }
                            }, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    Toast.makeText(mActivity, "权限被拒绝", Toast.LENGTH_LONG).show();
                                    return Unit.INSTANCE;
                                }
                            }, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    Toast.makeText(mActivity, "用户拒绝了权限请求", Toast.LENGTH_LONG).show();
                                    return Unit.INSTANCE;
                                }
                            });
                } else {
                    // The gallery path asks for camera, read and write storage permissions, while
                    // the camera path asks only for camera and write storage.
                    PermissionsUtils.INSTANCE.handleRequestPermissions(mActivity,
                            new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            "“开启访问系统相册权限用于拍照,展示、发送、分享、保存等，更好的提供功能体验",
                            "读写存储权限使用说明", mActivity.getSupportFragmentManager(),
                            new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    // The camera tile is hidden inside the gallery here, because
                                    // taking a photo is its own choice in the dialog.
                                    openPicker(mActivity, requestCode, size, false);
                                    return Unit.INSTANCE;
                                }
                            },
                            new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    Toast.makeText(mActivity, "权限被拒绝", Toast.LENGTH_LONG).show();
                                    return Unit.INSTANCE;
                                }
                            },
                            new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    Toast.makeText(mActivity, "用户拒绝了权限请求", Toast.LENGTH_LONG).show();
                                    return Unit.INSTANCE;
                                }
                            });
                }
            }
        }).show();
    }

    /**
     * Every picker option is set again before start, so one launch uses only this call's values.
     * Both launches share pcode, so results from either arrive the same way.
     */
    private void openPicker(Activity mActivity, int pcode, int remainNum, Boolean isTakePic) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideLoaderUtils());
        // A remainNum of 1 switches the picker to single-select mode. Any other number becomes the
        // maximum count, for example 9 allows up to nine images.
        if (remainNum == 1) {
            imagePicker.setSingleType(true);
        } else {
            imagePicker.setMaxCount(remainNum);
        }
        // Only still images are offered; videos are hidden and GIFs stay in the list.
        imagePicker.showVideo(false);
        imagePicker.showImage(true);
        imagePicker.filterGif(false);// True时过滤掉gif
        imagePicker.setOpenCamera(false);
        imagePicker.showCamera(isTakePic);
        imagePicker.setWhetherTheScreenIsHorizontal(false);
        imagePicker.start(mActivity, pcode);
    }

    /**
     * Opens straight into the camera in single mode. It uses the same request code as the gallery,
     * so onActivityResult cannot tell the two sources apart.
     */
    private void openCamera(Activity mActivity, int pcode) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideLoaderUtils());
        imagePicker.setOpenCamera(true).setSingleType(true).start(mActivity, pcode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result whose code matches this object's requestCode is handled.
        // requestCode is public, so any change must happen before the picker starts or the results
        // will be ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            if (data != null) {
                // The paths come from the "selectItems" extra. A missing extra gives null, which
                // is passed on to the callback unchanged.
                ArrayList<String> arrayList = data.getStringArrayListExtra("selectItems");
                selectPhotoCallback.getPhoto(arrayList, true);
            }
        }
    }

    public void unregisterReceiver(Context context) {
    }

    //获取相册图片,可多选的回调

    public interface SelectPhotoCallback {
        /**
         * pathList holds the selected image paths and may be null. isSelectPicture is always true
         * when it comes from onActivityResult.
         */
        void getPhoto(List<String> pathList, boolean isSelectPicture);
    }

    public interface SelectFileCallback {
        /**
         * Gets a file's path, a tag and whether the path is a web link, not a local file.
         */
        void getFile(String filePath, String fileTag, boolean isWebLink);
    }
}
