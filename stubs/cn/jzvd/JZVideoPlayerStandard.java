// Stand-in for JiaoZiVideoPlayer's standard player view: a VideoView with a title line and play/pause
// on tap; fullscreen hides the status bar of its activity.
package cn.jzvd;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

public class JZVideoPlayerStandard extends FrameLayout {

    public static final int SCREEN_WINDOW_NORMAL = 0;

    private final VideoView videoView;
    private final TextView titleView;

    public JZVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad, pad, pad);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
            }
        });
    }

    /**
     * Only the url and the first object, shown as the title, are used; JiaoZiVideoPlayer also sets
     * its layout mode from the screen value, which this stub ignores.
     */
    public void setUp(String url, int screen, Object... objects) {
        videoView.setVideoURI(Uri.parse(url));
        titleView.setText(objects.length > 0 && objects[0] != null ? objects[0].toString() : "");
    }

    public void startVideo() {
        videoView.start();
    }

    /**
     * This stub stretches this same view, while JiaoZiVideoPlayer adds a new fullscreen player to
     * the window.
     */
    public void startWindowFullscreen() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setLayoutParams(getLayoutParams() == null
                ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                : matchParent(getLayoutParams()));
    }

    private static android.view.ViewGroup.LayoutParams matchParent(android.view.ViewGroup.LayoutParams params) {
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
        return params;
    }
}
