/*
 * Builds and drives a lock screen: a three-page pager with the lock page (passcode, pattern or
 * blank) at index 0, an EmptyLayout in the centre and a blank page at index 2, over a background
 * image with a blur layer whose alpha follows the swipe. openLayout must run first, since it sets
 * the context, preferences, LockerHelper monitor and pager that the other methods read. The
 * monitor then calls back through ILockerDelegate with battery, network, signal and time events,
 * which update the optional custom status bar and the shared EmptyLayout. Volume keys can unlock
 * on a double press, and unRegister releases the monitor, NotificationView and EmptyLayout.
 */
package com.jalrilio.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jalrilio.R;
import com.jalrilio.common.ImageHelper;
import com.jalrilio.common.LockUtils;
import com.jalrilio.common.PreferencesHelper;
import com.jalrilio.lockscreen.Locker;
import com.jalrilio.lockscreen.LockerHelper;
import com.jalrilio.lockscreen.LockerPagerAdapter;
import com.jalrilio.lockscreen.NotificationView;
import com.jalrilio.views.TouchViewPager;
import com.fivehundredpx.android.blur.BlurringView;

public class LockerView extends  RelativeLayout implements LockerHelper.ILockerDelegate{
	private ImageView backgroundImageView;
	private TouchViewPager mPager;
	private BlurringView mBlurringView;
	private FrameLayout frlLayoutLockScreenBackground;
	private TelephonyManager mTelephonyManager;
	/**
	 * Used only by the logging in onSignalStrengthChange, which runs only while DEBUG is true.
	 */
	private String TAG = "MainLockView";
	private boolean DEBUG = false;
	private ImageView iconInternet;
	private ImageView iconBluetooth;
	private ImageView iconRotate;
	private ImageView iconSilent;
	private TextView tvBatteryLevel;
	private TextView netWorkName;
	private ImageView iconBattery;
	private ImageView iconNetwork;
	private Context context;
	/**
	 * count and hitTime hold the state of the volume-key double press in hit(); hitTime starts at
	 * 0, so the first press always falls outside the one-second window.
	 */
	private int count = 0;
	private long hitTime = 0;
	private PreferencesHelper appPreference;
	
	public LockerView(Context context) {
		super(context);
	}
	
	public LockerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LockerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	public LockerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
	
	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		Log.e("onConfigurationChanged", newConfig.toString());
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}
	
	/**
	 * Inflates with no parent and wires nothing, so the caller must call openLayout before showing
	 * the view.
	 */
	public static LockerView fromXml(Context context) {
		return (LockerView) View.inflate(context, R.layout.layout_lockerview, null);
	}
	
	private LockerHelper mMonitor;
	
	/**
	 * Must run before any other method here: until it does, appPreference, mPager and mMonitor are
	 * null and isStatusEnabled falls back to true.
	 */
	public void openLayout(){
		context = getContext();
		appPreference = Locker.getInstance().getPreferenceHelper();
		// The cache is loaded before initViews asks ImageHelper for the background image.
		ImageHelper.loadCache(context, appPreference);

		EmptyLayout emptyLayout = EmptyLayout.fromXml(context, null);
		mPager = (TouchViewPager) findViewById(R.id.viewpager);
		int lockStyle = appPreference.getLockStyle();
		// Any non-negative style counts as a lock, including styles above 1, which get a blank
		// View on page 0; only a negative style makes every side page an unlock.
		final boolean isPin = (lockStyle >= 0);
		View[] views = new View[3];
		if(lockStyle == 0){
			views[0] = PasscodeView.fromXml(context, null);
		}else if(lockStyle == 1){
			views[0] = PatternLocker.fromXml(context,mPager);
		}else{
			views[0] = new View(context);
		}

		views[1] = emptyLayout;
		views[2] = new View(context);

		// The monitor must exist before initViews and addStatusBar, because initTopBar reaches
		// onNetworkChange, which reads mTelephonyManager.
		mMonitor = new LockerHelper(context, this);
		mTelephonyManager = mMonitor.getTelephonyManager();
		
		initViews();
		addStatusBar();
		mMonitor.registerReceiver();

		mPager.setAdapter(new LockerPagerAdapter(views));
		// A limit of 3 covers every page, so the lock view on page 0 is never destroyed while the
		// user is on another page.
		mPager.setOffscreenPageLimit(3);
		// Always start on the centre EmptyLayout page, with the blur layer hidden until a swipe
		// begins.
		mPager.setCurrentItem(1);
		if (mBlurringView != null) {
			ViewCompat.setAlpha(mBlurringView, 0.0f);
		}
		mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Without a lock, reaching either side page unlocks. The unlock is posted 500 ms
				// later on a Handler bound to the thread that called onPageSelected.
				if(!isPin){
					if(position == 0 || position == 2){
						new Handler().postDelayed(new Runnable() {
							public void run() {
								Locker.getInstance().unlockScreen(true);
							}
						},500);
					}
				}else{
					// With a lock, returning to the centre clears any pending intent, and page 2
					// springs back to the centre, so only page 0 holds the lock view.
					if(position == 1){
						Locker.getInstance().setPendingIntent(null);
					}else if(position == 2){
						mPager.setCurrentItem(1);
					}
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
				if (LockUtils.API >= Build.VERSION_CODES.HONEYCOMB) {
					if (mBlurringView != null) {
						// Alpha follows the drag between page 0 and the centre. For example,
						// position 0 with offset 0.25 gives 0.75 and position 1 with offset 0.25
						// gives 0.25, so the blur is full on page 0 and absent on the centre.
						if (position == 0) {
							ViewCompat.setAlpha(mBlurringView, 1 - positionOffset);
						} else if (position == 1) {
							ViewCompat.setAlpha(mBlurringView, positionOffset);
						}
					}
				}
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
		/// init data
		if (EmptyLayout.getInstance() != null) {
			// The shared EmptyLayout is filled only when its static instance exists; the local
			// emptyLayout is still passed to NotificationView below.
			EmptyLayout.getInstance().initViews(Locker.getInstance());
			EmptyLayout.getInstance().updateMusicLayout();
		}
		// NotificationView.unregister in unRegister undoes this registration.
		NotificationView.getInstance().init(context,emptyLayout,Locker.getInstance());
	}
	
	private void addStatusBar(){
		// With the status bar hidden nothing is added, so the icon fields stay null; every updater
		// checks for null for this reason.
		if(!appPreference.isStatusBarVisible()) return;
		int statBgColor = appPreference.getStatusBgColor();
		View statView = new View(context);
		// Only the custom status bar inflates the icon layout. Otherwise a plain strip in the
		// chosen colour at half alpha fills the status-bar height.
		if (isStatusEnabled()) {
			statView = View.inflate(context, R.layout.layout_stat, null);
			initTopBar(statView);
			statView.setBackgroundColor(statBgColor);
		}else{
			statView.setBackgroundColor(statBgColor);
			ViewCompat.setAlpha(statView, 0.5f);
		}

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, LockUtils.ScreenUtil.getStatusBarHeight(context));
		((RelativeLayout)findViewById(R.id.notification_tray)).addView(statView, layoutParams);
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		int action = event.getAction();
		int keyCode = event.getKeyCode();
		// With emergency enabled, both volume keys are consumed on down and on up, so they never
		// reach the default handling; only ACTION_DOWN counts as a press.
		if(Locker.getInstance() != null && Locker.getInstance().getPreferenceHelper().isEmergencyEnabled()){
			switch (keyCode) {
			case KeyEvent.KEYCODE_VOLUME_UP:
				if (action == KeyEvent.ACTION_DOWN) {
					hit();
				}
				return true;
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				if (action == KeyEvent.ACTION_DOWN) {
					hit();
				}
				return true;
			case KeyEvent.KEYCODE_HOME:
				return super.dispatchKeyEvent(event);
			default:
				return super.dispatchKeyEvent(event);
			}
		}else{
			// Otherwise every key event first refreshes the EmptyLayout volume seekbar, then
			// dispatches normally.
			if (EmptyLayout.getInstance() != null) {
				EmptyLayout.getInstance().updateSeekbarVolume();
			}
			return super.dispatchKeyEvent(event);
		}
	}

	// Two volume key presses within a second unlock the screen
	private boolean hit() {
		// Each press inside the window raises count and moves hitTime, so a chain of presses less
		// than a second apart keeps counting. For example, presses at 0 and 600 ms make count 2
		// and unlock, while a press 1.5 s after the last one resets count to 1.
		if (System.currentTimeMillis() - hitTime < 1000) {
			count = count + 1;
			hitTime = System.currentTimeMillis();

			if (count > 1) {
				if(Locker.getInstance() != null){
					Locker.getInstance().unlockScreen(true);
				}
			}
			return true;
		} else {
			count = 1;
			hitTime = System.currentTimeMillis();
			return true;
		}
	}
	
	private void initTopBar(View view) {
		tvBatteryLevel = (TextView) view.findViewById(R.id.tv_stat_battery);
		iconInternet = (ImageView) view.findViewById(R.id.im_stat_inernet);
		iconBluetooth = (ImageView) view.findViewById(R.id.im_stat_bluetooth);
		iconRotate = (ImageView) view.findViewById(R.id.im_stat_rotate);
		iconSilent = (ImageView) view.findViewById(R.id.im_stat_silent);
		iconNetwork = (ImageView) view.findViewById(R.id.im_stat_network);
		netWorkName = (TextView) view.findViewById(R.id.tv_stat_network);
		iconBattery = (ImageView) view.findViewById(R.id.im_stat_battery);
		
		// Seeds the icons from the current system state, because the monitor reports only later
		// changes.
		updateBluetooth(LockUtils.SystemUtil.getBluetooth());
		updateRotate(LockUtils.SystemUtil.isAutoOrientationEnable(context));
		updateSilent(LockUtils.SystemUtil.isSilentEnable(context));	
		onNetworkChange();
	}
	
	private void initViews() {
		frlLayoutLockScreenBackground = (FrameLayout) findViewById(R.id.locker_bg_root);
		backgroundImageView = (ImageView) findViewById(R.id.lock_bg);
		// Below Honeycomb mBlurringView stays null, and every blur step in this class is skipped.
		if (LockUtils.API >= Build.VERSION_CODES.HONEYCOMB) {
			mBlurringView = (BlurringView) findViewById(R.id.blurr_view);
		}
		
			// The background loads asynchronously. When the bitmap arrives, the blur layer is
			// pointed at the background root and reset to alpha 0, so a late load never leaves the
			// blur visible on the centre page.
			ImageHelper.loadImageWithPlaceHolder(context, appPreference).into(new SimpleTarget<Bitmap>() {
				@Override
				public void onResourceReady(Bitmap resource,
						GlideAnimation<? super Bitmap> glideAnimation) {
					if(resource != null){
						backgroundImageView.setImageBitmap(resource);
						if (mBlurringView != null) {
							mBlurringView.setBlurredView(frlLayoutLockScreenBackground);
							ViewCompat.setAlpha(mBlurringView, 0.0f);
							mBlurringView.invalidate();
							backgroundImageView.invalidate();
						}
					}
				}
			});
	}
	
	/**
	 * Returns to the centre page and refreshes the network state, which also refreshes the
	 * EmptyLayout Wi-Fi state.
	 */
	public void reset(){
		if (mPager != null) {
			mPager.setCurrentItem(1);
		}
		onNetworkChange();
	}
	
	public void unlock(){
		if(Locker.getInstance() != null){
			Locker.getInstance().unlockScreen(true);
		}
	}
	
	/**
	 * Any positive blur locks the pager so it can't be swiped while blurred; 0 or below unlocks
	 * it. The value is also used directly as the blur alpha.
	 */
	public void valueBlur(float blur){
		if(blur > 0){
			mPager.setPagingEnabled(false);
		}else{
			mPager.setPagingEnabled(true);
		}
		if(mBlurringView != null){
			ViewCompat.setAlpha(mBlurringView, blur);
		}
	}
	
	public void setPagingEnabled(boolean enable){
		if(mPager != null){
			mPager.setPagingEnabled(enable);
		}
	}
	
	private void setBatteryLifeResource(int resId) {
		iconBattery.setImageResource(resId);
	}
	
	public void show(boolean visible){
		setVisibility(visible ? View.VISIBLE : View.GONE);
		if(visible) EmptyLayout.getInstance().enable();
	}
	
	/**
	 * Calling unregisterReceiver and nulling mMonitor makes a second call skip the monitor step.
	 */
	public void unRegister(){
		NotificationView.getInstance().unregister(context);
		if(EmptyLayout.getInstance() != null){
			EmptyLayout.getInstance().destroy();
		}
		if (mMonitor != null) {
			mMonitor.unregisterReceiver();
			mMonitor = null;
		}
	}
	
	
	public void start(){
		if (EmptyLayout.getInstance() != null) {
			EmptyLayout.getInstance().reset();
		}
	}
	
	protected void updateNetworkInformation() {
		// The netWorkName check comes first, so mTelephonyManager is not read before the custom
		// status bar exists. Nothing changes unless the SIM is ready.
		if (netWorkName != null && mTelephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
			// The SIM operator name is used when the network operator name is null. A found name
			// gets the signal_4 icon until onSignalStrengthChange sets the real level.
			String networkOperator = mTelephonyManager.getNetworkOperatorName();
			if (networkOperator == null) {
				networkOperator = mTelephonyManager.getSimOperatorName();
			}
			if (networkOperator != null){
				netWorkName.setText(networkOperator);
				iconNetwork.setVisibility(View.VISIBLE);
				iconNetwork.setImageResource(R.drawable.ic_stat_signal_4);
			} else{
				iconNetwork.setVisibility(View.GONE);
				netWorkName.setText(R.string.no_service);
			}
		}
	}
	
	public void openLock(){
		if(mPager != null){
			mPager.setCurrentItem(1);
		}
	}

	@Override
	public void onBatteryUpdate(int status, int level) {
		if (tvBatteryLevel == null) return;
		tvBatteryLevel.setText(level+"%");
		// Charging always shows the charging icon. Otherwise level 40 maps to ic_battery2, 60 to
		// ic_battery3 and 80 to ic_battery4.
		if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
			setBatteryLifeResource(R.drawable.ic_battery_charging);
		} else {
			if ((level > 0) && (level <= 25)) {
				setBatteryLifeResource(R.drawable.ic_battery1);
			} else if ((level > 10) && (level <= 25)) {
				setBatteryLifeResource(R.drawable.ic_battery1);
			} else if ((level > 25) && (level <= 50)) {
				setBatteryLifeResource(R.drawable.ic_battery2);
			} else if ((level > 50) && (level <= 75)) {
				setBatteryLifeResource(R.drawable.ic_battery3);
			} else if (level > 75) {
				setBatteryLifeResource(R.drawable.ic_battery4);
			}
		}
	}

	public void updateBluetooth(boolean enable) {
		// The same guard is used by the three toggles: when the custom status bar is off, nothing
		// is touched; when its icons are missing, nothing is touched either.
		if(!isStatusEnabled()) return;
		int value = enable ? View.VISIBLE : View.GONE;
		if (iconBluetooth != null) {
			iconBluetooth.setVisibility(value);
		}
	}
	
	public void updateSilent(boolean enable) {
		if(!isStatusEnabled()) return;
		int value = enable ? View.VISIBLE : View.GONE;
		if (iconSilent != null) {
			iconSilent.setVisibility(value);
		}
		
	}
	
	public void updateRotate(boolean enable) {
		if(!isStatusEnabled()) return;
		int value = enable ? View.VISIBLE : View.GONE;
		if (iconRotate != null) {
			iconRotate.setVisibility(value);
		}
	}
	
	@Override
	public void onNetworkChange() {
		// The EmptyLayout Wi-Fi refresh runs even when the custom status bar is off; only the
		// status icons depend on isStatusEnabled.
		if (EmptyLayout.getInstance() != null) {
			EmptyLayout.getInstance().updateWifi();
		}
		if(!isStatusEnabled()) return;
		setResourceForNetwork(iconInternet);
		updateNetworkInformation();
	}
	
	/**
	 * Static and driven only by the view's own context. Wi-Fi wins over mobile, and with neither
	 * connected the icon becomes INVISIBLE, so it keeps its layout space. Any exception leaves the
	 * icon as it was.
	 */
	public static void setResourceForNetwork(ImageView imNetwork){
		if (imNetwork == null) return;
		try {
			ConnectivityManager cm = (ConnectivityManager) imNetwork.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
			TelephonyManager tm = (TelephonyManager) imNetwork.getContext().getSystemService(Context.TELEPHONY_SERVICE);
			
			NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			boolean isMobile = mobile != null && mobile.isConnectedOrConnecting();
			boolean isWifi = wifi != null && wifi.isConnectedOrConnecting();
			imNetwork.setVisibility(View.VISIBLE);
			if(isWifi){
				imNetwork.setImageResource(R.drawable.ic_stat_wifi);
			}else if(isMobile){
				int type = getNetworkType(tm.getNetworkType());
				// A result of 0 means no icon for that radio type, so the previous image is kept.
				if(type != 0) imNetwork.setImageResource(type);
			}else{
				imNetwork.setVisibility(View.INVISIBLE);
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onTimeUpdate() {
		if (EmptyLayout.getInstance() != null) {
			EmptyLayout.getInstance().onTimeUpdate();
		}
	}

	@Override
	public void onSignalStrengthChange(int strength, int status) {
		if (DEBUG)
			Log.e(TAG," state"+status+strength);
		if(!isStatusEnabled()) return;
		if (netWorkName != null) {
			// Out of service or a strength of 0 or less hides the icon and shows the no-service
			// text.
			if (status == ServiceState.STATE_OUT_OF_SERVICE || strength <= 0) {
				iconNetwork.setVisibility(View.GONE);
				netWorkName.setText(R.string.no_service);
			} else {
				iconNetwork.setVisibility(View.VISIBLE);
				String networkOperator = mTelephonyManager.getNetworkOperatorName();
				if (networkOperator == null) {
					networkOperator = mTelephonyManager.getSimOperatorName();
				}
				if (networkOperator != null)
					netWorkName.setText(networkOperator);
				if (DEBUG)
					Log.e(TAG + " network", strength + "");
				// Strength is bucketed in steps of 20. For example, 35 gives signal_2 and 80 or
				// more gives signal_5.
				if (strength > 0 && strength < 20) {
					setNetworkImage(R.drawable.ic_stat_signal_1);
				} else if (strength >= 20 && strength < 40) {
					setNetworkImage(R.drawable.ic_stat_signal_2);
				} else if (strength >= 40 && strength < 60) {
					setNetworkImage(R.drawable.ic_stat_signal_3);
				} else if (strength >= 60 && strength < 80) {
					setNetworkImage(R.drawable.ic_stat_signal_4);
				} else if (strength >= 80) {
					setNetworkImage(R.drawable.ic_stat_signal_5);
				}
			}
		}
	}
	
	private void setNetworkImage(int res){
		if(iconNetwork == null) return;
		iconNetwork.setImageResource(res);
	}
	
	/**
	 * Returns a drawable id for the radio type, or 0 for unknown and unlisted types. Callers treat
	 * 0 as "set nothing".
	 */
	public static int getNetworkType(int networkType){
		int icon = 0;
		switch (networkType) {
		case TelephonyManager.NETWORK_TYPE_UNKNOWN:
	       icon = 0;
	       break;
	    case TelephonyManager.NETWORK_TYPE_GPRS:
	    	icon = R.drawable.ic_edge;
	       break;
	    case TelephonyManager.NETWORK_TYPE_EDGE:
	    	icon = R.drawable.ic_edge;
	       break;
	    case TelephonyManager.NETWORK_TYPE_UMTS:
	    	icon = R.drawable.ic_stat_three_g;
	       break;
	    case TelephonyManager.NETWORK_TYPE_CDMA:
	    	icon = R.drawable.ic_edge;
	       break;
	    case TelephonyManager.NETWORK_TYPE_EVDO_0:
	    	icon = R.drawable.ic_stat_three_g;
	       break;
	    case TelephonyManager.NETWORK_TYPE_EVDO_A:
	    	icon = R.drawable.ic_stat_three_g;
	       break;
	    case TelephonyManager.NETWORK_TYPE_1xRTT:
	    	icon = R.drawable.ic_edge;
	       break;
	    case TelephonyManager.NETWORK_TYPE_HSDPA:
	    	icon = R.drawable.ic_stat_three_g;
	       break;
	    case TelephonyManager.NETWORK_TYPE_HSUPA:
	    	icon = R.drawable.ic_stat_three_g;
	       break;
	    case TelephonyManager.NETWORK_TYPE_HSPA:
	    	icon = R.drawable.ic_stat_three_g;
	       break;
	    case TelephonyManager.NETWORK_TYPE_IDEN:
	    	icon = R.drawable.ic_edge;
	       break;
	    case TelephonyManager.NETWORK_TYPE_EVDO_B:
	    	icon = R.drawable.ic_stat_three_g;
	       break;
	    case TelephonyManager.NETWORK_TYPE_LTE:
	    	icon = R.drawable.ic_stat_4g;
	       break;
	    case TelephonyManager.NETWORK_TYPE_EHRPD:
	    	icon = R.drawable.ic_stat_three_g;
	       break;
	    case TelephonyManager.NETWORK_TYPE_HSPAP:
	    	icon = R.drawable.ic_stat_three_g;
	       break;
	    default:
	    	icon = 0;
	       break;
	    }
		return icon;
	}
	
	@Override
	public boolean isStatusEnabled() {
		// Before openLayout has loaded the preferences, this reports true; afterwards it needs
		// both the status bar and the custom status option enabled.
		if(appPreference == null) return true;
		return appPreference.isStatusBarVisible() && appPreference.isCustomStatus();
	}

	public void stop() {
	}

}
