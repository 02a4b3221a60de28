/*
 * Lets a screen pick one image with the system content picker and receive it as a local file.
 * selImg stores a view id and launches the picker. onActivityResult copies the chosen content into
 * a new cache file and hands it, with that id, to selOk. selViewId is one field, so the id from
 * the latest selImg call is the one reported.
 */
package com.callalia.yuandiyoupin.base.ui;

import android.content.Intent;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选图片的Activity基类: selImg打开系统选图, 选好后回调selOk
 */
public abstract class BaseImgActivity extends BaseActivity {

    /**
     * Identifies the picker's result among other results this activity receives.
     */
    private static final int REQUEST_IMG = 0x1001;

    private int selViewId;

    /**
     * @param viewId 原样传回selOk
     */
    protected void selImg(int viewId) {
        selViewId = viewId;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_IMG);
    }

    /**
     * 选中的图片(已复制到缓存目录)
     */
    protected abstract void selOk(int viewId, File file);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other requests and results without a URI end here without calling
        // selOk.
        if (requestCode != REQUEST_IMG || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The timestamp gives each pick its own file name; the .jpg suffix is fixed whatever the
        // picked format.
        File file = new File(getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read reports end of stream.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A partial copy is deleted and the user sees a toast; selOk is not called.
            file.delete();
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        selOk(selViewId, file);
    }
}
