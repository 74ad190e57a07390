/*
 * The "fragment" extra decides everything in onCreate: when present the activity only hosts that
 * fragment and returns early; otherwise it builds the picker. In picker mode onCreate scans
 * storage recursively into imagePaths, sorts the list by modification time and binds it through
 * ImageAdapter. selectedPaths is the shared selection state: grid taps toggle it, the adapter
 * reads it to draw tick icons, and done turns it into the result.
 */
package com.tortalor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.melrovan.review.R;
import com.melrovan.review.utils.MyImageLoadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Two uses. Started through makeIntent it shows the given fragment full screen, with the intent's
 * extras as the fragment's arguments (e.g. the image browser with "dataList" and "currIndex").
 * Started without a fragment it is the image picker: a grid of the pictures found on external
 * storage, newest first, with the paths given in the "datalist" extra already ticked; tapping a
 * picture ticks or unticks it, and done returns RESULT_OK with the ticked pictures in "dataList"
 * as "file://" uris, the given ones first and then in the order they were ticked.
 */
public class DemoActivity extends FragmentActivity {
    /**
     * Holds the fragment's class name; whether it is present picks the mode onCreate runs.
     */
    private static final String EXTRA_FRAGMENT = "fragment";

    /**
     * Filled and sorted once in onCreate before the adapter is set; grid positions index straight
     * into it.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Keeps tick order; paths from the intent come first, even ones the scan does not find.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();
    private ImageAdapter adapter;

    /**
     * Callers may add more extras to the returned intent; onCreate passes all extras, this one
     * included, to the fragment as arguments.
     */
    public static Intent makeIntent(Context context, Class<? extends Fragment> fragmentClass) {
        Intent intent = new Intent(context, DemoActivity.class);
        intent.putExtra(EXTRA_FRAGMENT, fragmentClass.getName());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String fragmentName = getIntent().getStringExtra(EXTRA_FRAGMENT);
        if (fragmentName != null) {
            // After recreation the fragment manager restores the fragment itself, so no second
            // instance is added.
            if (savedInstanceState == null) {
                Fragment fragment = Fragment.instantiate(this, fragmentName, getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
            }
            // Returns before setContentView, so the fragment fills android.R.id.content and none
            // of the picker is built.
            return;
        }
        setContentView(R.layout.activity_demo);
        // The extra must be an ArrayList of strings or the cast throws; without it the selection
        // starts empty.
        ArrayList<String> given = (ArrayList<String>) getIntent().getSerializableExtra("datalist");
        if (given != null) {
            selectedPaths.addAll(given);
        }
        // The scan runs on the main thread inside onCreate and walks the whole external storage
        // tree.
        findImages(Environment.getExternalStorageDirectory());
        Collections.sort(imagePaths, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                // b is compared before a, so larger lastModified times sort first; files whose
                // time cannot be read give 0 and go last.
                return Long.compare(new File(b).lastModified(), new File(a).lastModified());
            }
        });
        GridView gv_images = (GridView) findViewById(R.id.gv_images);
        adapter = new ImageAdapter();
        gv_images.setAdapter(adapter);
        gv_images.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = imagePaths.get(position);
                // remove returns true only for a ticked path, so a tap unticks it, or else appends
                // it at the end.
                if (!selectedPaths.remove(path)) {
                    selectedPaths.add(path);
                }
                // Redraws the visible cells so their tick icons follow selectedPaths.
                adapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.tv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
    }

    private void done() {
        ArrayList<String> dataList = new ArrayList<>();
        for (String path : selectedPaths) {
            dataList.add("file://" + path);
        }
        Intent data = new Intent();
        data.putExtra("dataList", dataList);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Collects jpg, jpeg, png, gif and bmp files below dir; hidden folders are skipped.
     */
    private void findImages(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null for folders that cannot be read, which ends that branch without
        // error.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Lower-casing lets the extension check match names such as IMG.JPG too.
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                if (!name.startsWith(".")) {
                    findImages(file);
                }
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".gif") || name.endsWith(".bmp")) {
                imagePaths.add(file.getAbsolutePath());
            }
        }
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public Object getItem(int position) {
            return imagePaths.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as id; this holds because imagePaths does not change once the
            // grid is built.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Cells are reused, so both the picture and the tick icon are set on every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(DemoActivity.this).inflate(R.layout.list_demo_image, parent, false);
            }
            String path = imagePaths.get(position);
            MyImageLoadUtils.getInstance(DemoActivity.this)
                    .displayFromSDCardOptions(path, (ImageView) convertView.findViewById(R.id.iv_image));
            ((ImageView) convertView.findViewById(R.id.iv_check)).setImageResource(
                    selectedPaths.contains(path) ? R.drawable.redio_btn : R.drawable.redio_no);
            return convertView;
        }
    }
}
