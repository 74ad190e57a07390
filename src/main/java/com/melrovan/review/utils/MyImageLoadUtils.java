/*
 * Wraps Universal Image Loader setup and display calls, plus one Glide-based loader. On first use,
 * getInstance initializes the global ImageLoader with the caches from getConfig. The constructor
 * is private and the display methods are instance methods, so reaching them through getInstance
 * ensures init has run. Each display method sets its own placeholder images and memory or disk
 * caching for one kind of source: local files, remote URLs, avatars, plain images or drawable
 * resources.
 */
package com.melrovan.review.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jj.reviewnote.app.utils.PathUtils;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.melrovan.review.R;

import java.io.File;

public class MyImageLoadUtils {
    private static MyImageLoadUtils instance;

    //--禁止实例化
    private MyImageLoadUtils() {

    }

    /**
     * Synchronized so two threads cannot both see a null instance and initialize ImageLoader
     * twice; later calls ignore the context argument.
     */
    public static synchronized MyImageLoadUtils getInstance(Context context) {
        if (instance == null) {
            instance = new MyImageLoadUtils();
            ImageLoader.getInstance().init(MyImageLoadUtils.getConfig(context));
            ImageLoader.getInstance();
        }
        return instance;
    }


    public void LoadImage(Context context, String text_body, ImageView head_image){

        RequestOptions options = new RequestOptions().error(R.drawable.home_henad_utils);
        RequestOptions.bitmapTransform(new RoundedCorners(300));
        RequestOptions requestOptions=new RequestOptions();
                requestOptions.placeholder(R.drawable.home_henad_utils);
                RequestOptions.circleCropTransform();
        requestOptions.transform(new RoundedCorners(300));
        // Glide loads text_body as a URL or path into head_image, with the request bound to the
        // given context's lifecycle.
        Glide.with(context)
                .load(text_body)
                .into(head_image);
    }





    protected static ImageLoaderConfiguration getConfig(Context context) {

        // Creates the review/cachImage directory under the home path when absent, so the disk
        // cache built below has a folder to write into.
        String savePath = PathUtils.getHomePath()+"/review/cachImage/";
        File path = new File(savePath);
        if (!path.exists()) {
            path.mkdirs();
        }


        // Values set here: 2 MB memory cache, three worker threads below normal priority, LIFO
        // order so the newest queued request loads first, 5 s connect and 30 s read timeouts.
        return new ImageLoaderConfiguration.Builder(context)
                // 最大宽度与最大高度
                .memoryCacheExtraOptions(480, 800)
                // 设置成员工作线程的个数
                .threadPoolSize(3)
                // 设置线程的优先级
                .threadPriority(Thread.NORM_PRIORITY - 2)
                // 同一个url不缓存多个大小
                .denyCacheImageMultipleSizesInMemory()
                // 使用扩展的缓存，可以设置最大容量以及最大图片大小。
                .memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024))
                // 设置内存缓存的大小
                .memoryCacheSize(2 * 1024 * 1024)
                // 硬盘最大缓存
                .diskCacheSize(500 * 1024 * 1024)
                // 设置任务的管理顺序，先进先出(FIFO 后进先出(LIFO
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                // 设置硬盘自定义缓存路径
                .diskCache(new UnlimitedDiscCache(path))
                // 设置硬盘名字
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                // 设置默认加载的图片
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                // 设置图片下载器，连接超时时间，读取超时时间
                .imageDownloader(new BaseImageDownloader(context, 5 * 1000, 30 * 1000))
                .writeDebugLogs() // Remove for release apk
                .build();// 开始构建

    }

    // 从SD卡加载图片
    public void displayFromSDCardOptions(String imageUrl, ImageView imageView) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ic_launcher)
                .showImageOnFail(R.drawable.ic_launcher).cacheInMemory(true)
                .cacheOnDisk(false).considerExifParams(true).build();

        ImageLoader.getInstance().displayImage("file://" + imageUrl,
                imageView, options);

    }

    // 从服务器加载图片
    public void displayFromService(String imageUrl, ImageView imageView) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.image_failed)
                .showImageOnFail(R.drawable.image_failed).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true).build();

        // The URL is passed as is; results are cached in memory and on disk, and image_failed
        // shows for empty URIs or failed loads.
        ImageLoader.getInstance().displayImage(imageUrl, imageView, options);

    }

    // 替换显示默认头像
    public void disPlayHeadView(String op_img, ImageView imageView) {
        // A null or blank avatar string falls back to a fixed default avatar address, so the
        // loader always gets a non-empty value.
        if(op_img==null||op_img.trim().length()==0){
            op_img="https://media.example/Private/home_henad.png";
        }



        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.home_henad)
                .showImageOnFail(R.drawable.home_henad).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true).build();


        ImageLoader.getInstance().displayImage(op_img, imageView, options);

    }


    // 显示普通图片
    public void disPlayNormalView(String op_img, ImageView imageView) {

        // Skips the memory cache and keeps only the disk cache, so each display decodes the image
        // again.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.ic_image)
                .showImageOnFail(R.mipmap.ic_image).cacheInMemory(false)
                .cacheOnDisk(true).considerExifParams(true).build();

        ImageLoader.getInstance().displayImage(op_img, imageView, options);

    }


    // 超级详细的图片配置
    // options 图片加载选项(null为默认配置)
    public void displayFromDrawable(int res, ImageView imageView) {

        // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888 and drops alpha;
        // EXACTLY_STRETCHED scales the bitmap to the target size exactly, enlarging it when
        // needed.
        DisplayImageOptions options = new DisplayImageOptions.Builder()

                .showImageOnLoading(R.drawable.luncher_h) // 设置图片等待过程中显示的图片
                .showImageForEmptyUri(R.drawable.luncher_h).showImageOnFail(R.drawable.luncher_h) // 图片加载失败后显示的图片
                .cacheInMemory(true) // 缓存到内存
                .cacheOnDisk(true) // 缓存到硬盘
                //指定图片的缩放方式
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片解码类型
                .resetViewBeforeLoading(true)
                // 设置图片加载前把view的图片重置一下
                .displayer(new RoundedBitmapDisplayer(20)) // 设置图片倒角(弧度)
                .displayer(new FadeInBitmapDisplayer(100)) // 设置图片渐显的时间
                .build();

        ImageLoader.getInstance().displayImage("drawable://" + res, imageView,
                options);

    }

}
