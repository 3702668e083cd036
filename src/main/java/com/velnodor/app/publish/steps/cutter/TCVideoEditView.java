/*
 * Shows a horizontal strip of video thumbnails with a range bar above it and a cursor that sweeps
 * across the chosen cut. init inflates the layout, wires the RecyclerView to ThumbnailAdapter and
 * sets trackWidth from the screen width. setCount then sizes the thumbnails, and setMediaFileInfo
 * sets the duration, the default cut, the range bar and the pixel/time scales. The cursor's start
 * is cursorMargin plus the cut start offset times pixelsPerMs, and each restart cancels the
 * running ValueAnimator before starting a new one. The fields are public, and the scroll, range
 * and refresh listeners are given this view.
 */
package com.velnodor.app.publish.steps.cutter;

import app.util.ScreenUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rtmp.TXLog;
import com.velnodor.app.R;
import com.velnodor.app.publish.bottomsearch.view1.RangeSeekBar;

import videocut.CursorUpdateListener;
import videocut.CutChangeListener;
import videocut.RangeSeekListener;
import videocut.RefreshRunnable;
import videocut.ScrollListener;
import videocut.ThumbnailAdapter;

/**
 * Module:   TCVideoEditView
 *
 * Function: 视频裁剪组件
 *
 * 1. 展示视频缩略图
 * 2. 左右边界线拖动
 * 3. 剪裁选择视频区间
 */
public class TCVideoEditView extends FrameLayout {

	public String tag = TCVideoEditView.class.getSimpleName();

	public Context context;

	public LinearLayout seekBarContainer;
	public ThumbnailAdapter thumbAdapter;
	public ImageView cursorView;
	public RecyclerView recyclerView;

	/**
	 * Field initializers run before init(), which reads sidePadding. The padding is 32 dp on each side.
	 */
	public final int sidePadding = ScreenUtils.dipToPx(32);
	/**
	 * Left offset of the cursor inside the frame, added before any time-based offset.
	 */
	public final int cursorMargin = ScreenUtils.dipToPx(12);
	/**
	 * Pixel width of all thumbnails together, set by setCount, setAllThumbnailWidth or
	 * updateTotalThumbWidth.
	 */
	public int totalThumbWidth;
	public int thumbWidth;

	public int scrollX;
	public float scrollOffset;
	/**
	 * pixelsPerMs stays 0 until setMediaFileInfo, so a sweep started earlier begins and ends at
	 * cursorMargin.
	 */
	public float pixelsPerMs;
	public float msPerPixel;
	/**
	 * Screen width minus sidePadding on both sides, set once in init.
	 */
	public int trackWidth;

	public boolean dragging;
	public long cutStartMs;
	public long cutEndMs;
	public long viewStartMs = 0;
	/**
	 * int copy of maxCutMs, which is capped at 60000 ms.
	 */
	public int cutLimit;

	// 帧列表滑动监听
	public RecyclerView.OnScrollListener scrollListener = new ScrollListener(this);
	// 滑动条区域监听
	public final RangeSeekBar.OnRangeSeekBarChangeListener seekListener = new RangeSeekListener(this);

	public RangeSeekBar rangeSeekBar;
	public CutChangeListener cutListener;
	public ValueAnimator cursorAnimator;
	public long maxCutMs;

	/**
	 * Default of 16000 ms until setMediaFileInfo replaces it with the real duration.
	 */
	public long durationMs = 16 * 1000;
	public long rangeStartMs;
	public long rangeEndMs;
	public long lastPosition = 0;
	/**
	 * Built with the no-argument constructor, so it posts to the looper of the thread that creates
	 * the view.
	 */
	public Handler handler = new Handler();
	public Runnable refreshRunnable = new RefreshRunnable(this);

	public TCVideoEditView(Context context) {
		super(context);
		init(context);
	}

	public TCVideoEditView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TCVideoEditView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Releases the adapter's bitmaps once the view leaves the window.
		if (thumbAdapter != null) {
			TXLog.i(tag, "onDetachedFromWindow: 清除所有bitmap");
			thumbAdapter.recycleBitmaps();
		}
	}

	public void setAllThumbnailWidth(int maxItemWidth) {
		// Needs thumbWidth from setCount first; before that the product is 0.
		totalThumbWidth = maxItemWidth * thumbWidth;
	}

	public void setCount(int maxVideoThumbnails) {

		// Measures with the screen size as exact specs so a width is known before layout. For
		// example, a 1080 px width, a 96 px sidePadding and 10 thumbnails give (1080 - 192) / 10 =
		// 88 px each and a total of 880, with integer division dropping 8 px.
		recyclerView.measure(
				MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(), MeasureSpec.EXACTLY));
		thumbWidth = (recyclerView.getMeasuredWidth() - sidePadding * 2) / maxVideoThumbnails;
		thumbAdapter.setItemWidth(thumbWidth);
		totalThumbWidth = maxVideoThumbnails * thumbWidth;
	}

	public void setCutChangeListener(CutChangeListener cutChangeListener) {
		cutListener = cutChangeListener;
	}

	public void setMediaFileInfo(long videoDurationMs) {

		// Must run after init, which sets trackWidth, the divisor of both scales below.
		durationMs = videoDurationMs;

		// 视频时长没有长于1分钟, 则时间以原时长为结束时间,
		if (durationMs < 60 * 1000) {
			maxCutMs = durationMs;
		} else {
			maxCutMs = 60 * 1000;
		}

		scrollX = 0;
		cutLimit = (int) maxCutMs;

		rangeStartMs = 0;
		rangeEndMs = maxCutMs;

		// 视频时长不超过1分钟, 则默认裁剪全部视频时长, 否则默认裁剪前1分钟
		if (durationMs <= 60 * 1000) {
			rangeSeekBar = new RangeSeekBar(getContext(), 0L, durationMs);
			rangeSeekBar.setSelectedMinValue(0L);
			rangeSeekBar.setSelectedMaxValue(durationMs);
			cutEndMs = durationMs;
		} else {
			rangeSeekBar = new RangeSeekBar(getContext(), 0L, 60 * 1000);
			rangeSeekBar.setSelectedMinValue(0L);
			rangeSeekBar.setSelectedMaxValue(60 * 1000L);
			cutEndMs = 60 * 1000;
		}
		// 3050 ms is passed as the bar's minimum cut time, and drag changes reach seekListener
		// while dragging.
		rangeSeekBar.setMin_cut_time(3050L);
		rangeSeekBar.setNotifyWhileDragging(true);
		rangeSeekBar.setOnRangeSeekBarChangeListener(seekListener);
		// Each call adds another RangeSeekBar to the container.
		seekBarContainer.addView(rangeSeekBar);// 给视频左右的空格加控件

		// 这个值与结束后的值无关
		msPerPixel = durationMs * 1.0f / trackWidth * 1.0f;
        //1像素代表多少毫秒
		// 裁剪的宽度/剪裁的时长=每毫秒多少像素
		pixelsPerMs = trackWidth * 1.0f / (cutEndMs - cutStartMs);

		// With the scales set, the cursor is shown and restarted. For example, a 90000 ms video on
		// an 888 px track gives msPerPixel of about 101, and for the default 0–60000 ms cut,
		// pixelsPerMs of about 0.0148.
		cursorView.setVisibility(View.VISIBLE);
		refreshCursor();
	}

	public final void updateCursorMargin() {
		// 中断动画的正常执行
		cursorView.clearAnimation();
		// Cancels any running sweep first so its updates stop before the cursor is pinned.
		if (cursorAnimator != null && cursorAnimator.isRunning()) {
			cursorAnimator.cancel();
		}

		FrameLayout.LayoutParams layoutParams = (LayoutParams) cursorView.getLayoutParams();
		// Same start formula as startCursorAnimation; for example, cutStartMs 30000, viewStartMs 0
		// and 0.0148 px/ms give cursorMargin plus 444 px.
		layoutParams.leftMargin = (int) (cursorMargin + (cutStartMs - viewStartMs) * pixelsPerMs);
		cursorView.setLayoutParams(layoutParams);
	}

	/**
	 * Unlike refreshCursor, it leaves refreshRunnable untouched.
	 */
	public final void restartAnimation() {

		// 停止动画
		cursorView.clearAnimation();
		if (cursorAnimator != null && cursorAnimator.isRunning()) {
			cursorAnimator.cancel();
		}
		// 重启动画
		startCursorAnimation();

	}

	/**
	 * Restarts the sweep like restartAnimation and also requeues refreshRunnable; removing it
	 * before posting keeps only one copy queued however often this runs.
	 */
	public void refreshCursor() {
		// 停止动画
		cursorView.clearAnimation();
		if (cursorAnimator != null && cursorAnimator.isRunning()) {
			cursorAnimator.cancel();
		}
		// 重启动画
		startCursorAnimation();
		// 重新定时刷新停止动画
		handler.removeCallbacks(refreshRunnable);
		handler.post(refreshRunnable);
	}


	public void setThumbnail(int index, Bitmap tcThumbInfo) {
		thumbAdapter.setBitmap(index, tcThumbInfo);
	}

	public final void init(Context context) {
		this.context = context;
		// Uses the default display's width; the track excludes sidePadding on both sides, for
		// example 1080 - 2 × 96 = 888 px.
		int screenWidth = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getWidth();
		this.trackWidth = screenWidth - sidePadding * 2;

		LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflates with attachToRoot true, so the findViewById calls below find the inflated
		// children.
		layoutInflater.inflate(R.layout.publish_media_chooser_adapter, this, true);

		// 裁剪编辑滑动条/游标之类/视频线程条
		cursorView = (ImageView) this.findViewById(R.id.div_line_border_image);
		seekBarContainer = (LinearLayout) findViewById(R.id.add_video_layout);
		cutStartMs = 0;

		recyclerView = (RecyclerView) findViewById(R.id.base_recycle_view);
		LinearLayoutManager llm = new LinearLayoutManager(this.context);
		// 横向排列
		llm.setOrientation(0);
		// Orientation 0 is LinearLayoutManager.HORIZONTAL, so thumbnails run left to right.
		recyclerView.setLayoutManager(llm);
		// Keeps up to 50 off-screen item views cached instead of rebinding them.
		recyclerView.setItemViewCacheSize(50);
		recyclerView.addOnScrollListener(scrollListener);
		thumbAdapter = new ThumbnailAdapter(this.context);
		recyclerView.setAdapter(thumbAdapter);

		// Runs before setMediaFileInfo, so pixelsPerMs and both cut times are 0 and the animator
		// gets an empty range and zero duration.
		refreshCursor();
	}

	public void updateTotalThumbWidth(int maxItemWidth, double fraction) {
		// The last thumbnail counts only by its fraction; for example, 88 px, 10 items and 0.5
		// give 88 × 9 + 44 = 836 px.
		totalThumbWidth = (int) (thumbWidth * (maxItemWidth - 1) + thumbWidth * fraction);
	}

	public void setThumbnailWithScale(int index, Bitmap srcBitmap, double windowScale) {
		thumbAdapter.setBitmap(index, srcBitmap, windowScale);
	}

	public final void notifyCutChanged(long startMs, long endMs) {
		if (cutListener != null) {
			// This view passes 0 as the third argument.
			cutListener.onCutChanged(startMs, endMs, 0);
		}
	}

	public final void startCursorAnimation() {

		// Makes the cursor visible again if it was set to GONE.
		if(cursorView.getVisibility() == View.GONE) {
			cursorView.setVisibility(View.VISIBLE);
		}

		LayoutParams cursorLayoutParams = (LayoutParams) cursorView.getLayoutParams();
		int startX = (int) (cursorMargin + (cutStartMs - viewStartMs) * pixelsPerMs);
		int endX = (int) (cursorMargin + (cutEndMs - viewStartMs) * pixelsPerMs);

		cursorAnimator = ValueAnimator.ofInt(startX, endX);
		// viewStartMs cancels out, so the linear sweep takes the cut length in milliseconds, for
		// example 60 s for a 0–60000 ms cut. CursorUpdateListener gets endX and the cursor's
		// layout params.
		cursorAnimator.setDuration((cutEndMs - viewStartMs) - (cutStartMs - viewStartMs));
		cursorAnimator.setInterpolator(new LinearInterpolator());
		cursorAnimator.addUpdateListener(new CursorUpdateListener(this, endX, cursorLayoutParams));
		cursorAnimator.start();
	}
}
