package com.melrovan.review.part.umeng;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.tortalor.util.FileUtils;

/**
 * Picks a picture from the gallery and has it cropped to a square head image. The caller starts
 * with cropAvatarFromGallery and passes every activity result to onActivityResult: a picked
 * picture goes on to the system crop screen, and a finished crop is reported with the file uri of
 * the cropped picture (under FileUtils.CROP_PATH) and its side length in pixels. Results of other
 * requests are ignored.
 */
public class PicCrop {
    private static final int REQUEST_PICK = 5001;
    /**
     * Both codes come back through the caller's onActivityResult, so the caller's own request
     * codes must differ from them.
     */
    private static final int REQUEST_CROP = 5002;
    /**
     * Width and height of the cropped picture.
     */
    private static final int AVATAR_SIZE = 300;
    /**
     * Target of the crop in progress, set when the pick returns. Only one crop can run at a time.
     */
    private static Uri cropUri;

    public interface ICropListenser {
        void onCropSuccess(Uri uri, int size);

        void onCropError(Intent data);
    }

    public static void cropAvatarFromGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    /**
     * A cancelled pick or crop reports nothing; a pick without a picture, or a failed crop, reports
     * onCropError.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
                                        ICropListenser listenser) {
        if (requestCode == REQUEST_PICK) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if (data == null || data.getData() == null) {
                listenser.onCropError(data);
                return;
            }
            // A new file is made for each pick, and the crop screen writes its result there.
            cropUri = Uri.fromFile(FileUtils.createCropFile(activity));
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(data.getData(), "image/*");
            // Lets the crop screen read the picked picture.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("crop", "true");
            // Asks for a 1:1 aspect and a 300 x 300 px output.
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", AVATAR_SIZE);
            intent.putExtra("outputY", AVATAR_SIZE);
            intent.putExtra("scale", true);
            // The picture goes to EXTRA_OUTPUT as JPEG, not back in the result intent.
            intent.putExtra("return-data", false);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
            activity.startActivityForResult(intent, REQUEST_CROP);
        } else if (requestCode == REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK && cropUri != null) {
                // Reports the uri set at pick time. The file itself is not checked.
                listenser.onCropSuccess(cropUri, AVATAR_SIZE);
            } else if (resultCode != Activity.RESULT_CANCELED) {
                listenser.onCropError(data);
            }
        }
    }
}
