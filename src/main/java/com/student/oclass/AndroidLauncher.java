/*
 * Starts the libGDX game inside an Android activity and keeps the screen on. It gives the game an
 * asset-backed audio player along with feature flags read from Constants. When ads are enabled, it
 * loads a reward video at start and again every 30 seconds through a self-reposting Handler task.
 * Analytics is initialised last. On destroy it stops the ad task, releases the audio player and
 * ends the process.
 */
package com.student.oclass;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * Hosts the libGDX game MainGame and wires in Android audio playback, ads and analytics.
 */
public class AndroidLauncher extends AndroidApplication {
	public MainGame game;
	/**
	 * Static, so every launcher instance shares the same ad object. It is assigned only when
	 * Constants.ENABLE_AD is set.
	 */
	static AdCSJ adCSJ;
	private int boot_count;
	private Handler handler = new Handler();

	// 每30秒重新加载一次激励视频广告
	private Runnable taskRunnable = new Runnable()
	{
		@Override
		public void run() {

			if(Constants.ENABLE_AD) adCSJ.loadRewardVideoAd();
			// Posts itself again, so loads repeat every 30 seconds until stopTask removes the
			// pending run.
			startTask();
		}
	};
	private void startTask()
	{
		// Any pending run is removed first, so repeated calls never leave two chains running.
		stopTask();
		handler.postDelayed(taskRunnable,(long)30000);

	}
	private void stopTask()
	{
		handler.removeCallbacks(taskRunnable);
	}


	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// The game must exist before useNormol, because initializeForView takes it to build the
		// view.
		game=new MainGame();
		AndroidLauncher.keepScreenLongLight(AndroidLauncher.this);//保持屏幕高亮
		useNormol();
		new GdxToAndroidHandle(this).bindCallBack(game);
		//获取自定义的多媒体播放接口
		game.customMediaPlay=new AndroidCustomMediaplay(this);

		game.IsShowMoreGame=Constants.SHOW_MORE_GAME;//是否显示更多游戏
		game.IsShowBannerAD=Constants.ENABLE_AD;//是否显示banner广告
		if(Constants.ENABLE_AD)
		{
			adCSJ=new AdCSJ(this);
			adCSJ.useCSJAd();
			adCSJ.loadRewardVideoAd();
			startTask();
		}
		UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);// 自动统计页面
	}


	void useNormol(){
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// libGDX builds the rendering view around the game, and that view becomes the whole
		// activity content.
		View gameView  =  initializeForView(game, config);
		setContentView(gameView);
	}
	@Override
	protected void onPause() {
		super.onPause();

	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the pending reload so the ad task cannot fire after the activity is gone.
		if(Constants.ENABLE_AD)  stopTask();

		game.customMediaPlay.mediadestroy();

		// Ends the whole process after cleanup, so nothing outlives the activity.
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}
	public static void keepScreenLongLight(Activity activity) {
		Window window = activity.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

}
