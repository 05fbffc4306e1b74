/*
 * Android service that, when the system creates it, passes the native layer a class path for the
 * audio device class and then records itself as the static instance. It refuses binding and asks
 * not to be restarted after being killed.
 */
package com.huawei.media.audio;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AudioDeviceAndroidService extends Service{
	
	public static AudioDeviceAndroidService instance = new AudioDeviceAndroidService();
	public static AudioDeviceAndroid Boradcast = new AudioDeviceAndroid();
	private native void setAndroidObjects(String obj);
	
	public static AudioDeviceAndroidService getInstance(){
		if(instance != null){
			return instance;
		}
		return null;
	}
	
	public void onCreate() {
		setAndroidObjects("com/huawei/media/audio/AudioDeviceAndroid");
		instance = this;	
	}
	public void onDestroy() {
		
	}
	public int onStartCommand(Intent intent, int flags, int startId) {
		return Service.START_NOT_STICKY;
	}
	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}


}
