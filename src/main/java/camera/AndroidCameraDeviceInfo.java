/*
 * Lists the device's cameras as descriptors and hands out opened cameras wrapped as VideoCapture
 * objects. initDevices fills the descriptor list from the platform camera info. allocateCamera and
 * getCapabilityArray look up a descriptor by its unique name and open that camera on a separate
 * CameraThread. They then poll the thread's volatile camera field until it is set or their wait
 * runs out. The preview sizes, formats and frame rates read from the opened camera become the
 * descriptor's capability array, which verifyCapabilities may extend or cap for certain device
 * models. Until an allocation succeeds, numberOfDevices rebuilds the list on each call.
 */
package camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.os.Looper;

import com.huawei.media.mcuvideo.CaptureCapabilityAndroid;
import com.huawei.media.mcuvideo.JNIBridge;
import com.huawei.media.mcuvideo.VideoCapture;
import com.huawei.media.mcuvideo.VideoCaptureDeviceInfo;

import app.trace.Logger;

import java.util.ArrayList;
import java.util.List;

public class AndroidCameraDeviceInfo implements VideoCaptureDeviceInfo {

	public static int instanceCount = 0;

	public int deviceId;
	public List<CaptureDeviceDescriptor> devices;
	/**
	 * Set true only after allocateCamera has opened a camera; while it is false, every
	 * numberOfDevices call runs initDevices again.
	 */
	public boolean devicesInitialized = false;
    public static final String deviceModel=Build.MODEL;
	public static boolean debugLogging = false;
	public static boolean cacheEnabled = false;

	/**
	 * Opens one camera off the caller's thread. The caller starts it, polls camera until it is
	 * non-null, and calls abandon if it stops waiting.
	 */
	public static class CameraThread extends Thread
	{
		/**
		 * Native handle passed with every failure notification; set it before start so that
		 * failures during open carry it.
		 */
		public long context = 0;
		public volatile Camera camera = null;
		/**
		 * Guarded by this thread's monitor, shared by abandon and the publish step in openCamera.
		 */
		private boolean abandoned = false;
		/**
		 * Assigned only by CameraLooperThread, and stays null for a plain CameraThread.
		 */
		public Looper looper = null;
		public int cameraId;

		// Constructor
		public CameraThread(int Id)
		{
			this.cameraId = Id;
		}
		
		public int openCamera()
		{
			Logger.info("hme_engine_java[cam][mcu]","openCamera");
			try
			{
				Camera opened = Camera.open(this.cameraId);
				// Errors the camera reports after opening are forwarded with code 3 and this
				// thread's context.
				opened.setErrorCallback(new Camera.ErrorCallback()
				{
					@Override
					public void onError(final int error, final Camera camera)
					{
						Logger.error("hme_engine_java[cam][mcu]", "camera onError:" + error);
						JNIBridge.notifyCapFail(3, getContext(CameraThread.this));
					}
				});
				// Uses the same lock as abandon: if the waiter has already given up, the camera
				// that just opened is released here instead of being published, so it never stays
				// open without an owner.
				synchronized (this)
				{
					if (abandoned)
					{
						opened.release();
						return -1;
					}
					this.camera = opened;
				}
				Logger.info("hme_engine_java[cam][mcu]","openCamera success");
			}
			catch (Exception ex)
			{
                // On failure camera stays null, so the polling caller runs to its timeout. The
                // code sent depends on the message text: permission text gives 2, an "is already
                // open" message gives 1, and anything else gives 5.
                String errorStr = ex.getLocalizedMessage();
                if (errorStr.contains("No permission to open camera"))
                {
                    JNIBridge.notifyCapFail(2, context);
                }
                else if (errorStr.contains("Camera") && errorStr.contains("is already open"))
                {
                    JNIBridge.notifyCapFail(1, context);
                }
                else
                {
                    JNIBridge.notifyCapFail(5, context);
                }
				Logger.error("hme_engine_java[cam][mcu]","Failed to open camera@@@@@@@" + ex.getLocalizedMessage());
				return -1;
			}
			return 0;
		}
		/**
		 * Called by a waiter that timed out. It marks the thread so that a later successful open
		 * releases its own camera, and it releases a camera that was already published.
		 */
		private synchronized void abandon()
		{
			abandoned = true;
			if (camera != null)
			{
				camera.release();
				camera = null;
			}
		}

		public void setContext(long context)
		{
			Logger.error("hme_engine_java[cam][mcu]", "setContext");
			this.context = context;
        }
		/**
		 * Opens the camera and ends; the published camera stays in use after the thread finishes.
		 */
		@Override
		public void run()
        {
            this.setName("HMEV-Capture");
			Logger.info("hme_engine_java[cam][mcu]","CameraThread run");
			openCamera();
		}

		public static long getContext(CameraThread cameraThread){
			return cameraThread.context;
		}
	}
	
	/**
	 * Opens the camera inside a prepared Looper, so the camera's callbacks are delivered on this
	 * thread rather than the main thread. The looper is handed on to the dummy-texture capture.
	 */
	public static class CameraLooperThread extends CameraThread
	{

		public CameraLooperThread(int capureId)
		{
			super(capureId);
		}

		@Override
		public void run() {
			Logger.info("hme_engine_java[cam][mcu]","start CameraProcessThread");
			Looper.prepare();
			looper = Looper.myLooper();
			if (looper == null)
			{
				Logger.error("hme_engine_java[cam][mcu]","CameraProcessThread get myLooper failed");
				return;
			}
			else
			{
				// Loops only after a successful open, and blocks until the looper is quit. If the
				// open fails, the thread ends with looper set but never looping.
				if (openCamera() == 0x0)
				{
					Looper.loop();
				}
			}
			Logger.info("hme_engine_java[cam][mcu]","stop CameraProcessThread");
		}
	}

	/**
	 * ctx is only logged and not stored.
	 */
	public AndroidCameraDeviceInfo(int deviceId, Context ctx) {
		this.deviceId = deviceId;
		Logger.debug("hme_engine_java[cam][mcu]","id" + deviceId + ", context" + ctx);
		devices = new ArrayList<CaptureDeviceDescriptor>();
	}

	public static VideoCaptureDeviceInfo createDeviceInfo(int id, Context ctx) {
		Logger.info("hme_engine_java[cam][mcu]","create device info enter.");
		AndroidCameraDeviceInfo deviceInfo = new AndroidCameraDeviceInfo(id,
						ctx);
		// initDevices returns 0 on every path, so the new object comes back even when no camera
		// was listed.
		if (deviceInfo.initDevices() == 0) {
			return deviceInfo;
		}
		Logger.error("hme_engine_java[cam][mcu]","Failed to create device info.");
		return null;
	}

	public final int initDevices() {
		// Replaces the list, so repeated calls do not add duplicate entries.
		devices = new ArrayList<CaptureDeviceDescriptor>();
		int reportedSize = 0; // number of cameras added
		
		for (int index = 0; index < Camera.getNumberOfCameras(); ++index)
        {
			try
            {
				CaptureDeviceDescriptor newDevice = new CaptureDeviceDescriptor();
				Camera.CameraInfo info = new Camera.CameraInfo();
				Camera.getCameraInfo(index, info);
				newDevice.deviceId = index;
				// The unique name, e.g. "Camera 1, Facing front, Orientation 270", is the key that
				// allocateCamera, getOrientation and getCapabilityArray match exactly.
				if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
					// back camera
					newDevice.deviceUniqueName = "Camera " + index
					+ ", Facing back, Orientation "+ info.orientation;
					Logger.debug("hme_engine_java[cam][mcu]","back Camera, orientation: " + info.orientation);
				} else if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
					// front camera
					newDevice.deviceUniqueName = "Camera " + index
					+ ", Facing front, Orientation "+ info.orientation;
					// Only front cameras get this quirk. allocateCamera switches on it but has
					// only a default branch, so the quirk does not change which thread is used.
					newDevice.deviceQuirk = DeviceQuirk.Android23;
					Logger.debug("hme_engine_java[cam][mcu]","front Camera, orientation: " + info.orientation);
				} else {
					newDevice.deviceUniqueName = "Camera " + index
					+ ", external, Orientation "+ info.orientation;
					Logger.debug("hme_engine_java[cam][mcu]","external Camera, orientation: " + info.orientation);
				}
				newDevice.orientation = info.orientation;
				devices.add(newDevice);
				reportedSize++;
				// On one device model the list stops after its second entry, so any further
				// cameras are not listed.
				if(deviceModel.equals("LG-P920") && 2 == reportedSize){
					Logger.error("hme_engine_java[cam][mcu]","Not use the camera " + reportedSize + " of LG-P920");
					break;
				}
			} catch (Exception ex) {
				Logger.error("hme_engine_java[cam][mcu]","Failed to init VideoCaptureDeviceInfo ex::" + ex.getLocalizedMessage());
			}
        }
		if (reportedSize == 0x0)
		{
			Logger.error("hme_engine_java[cam][mcu]","no valid Camera!");
		}
		return 0;
	}
	

	// captureType: 101 ordinary, 102 dummy texture, 103 surface texture
	@Override
	public VideoCapture allocateCamera
			(
				int capureId, 
				long context, 
				int captureType,
				String deviceUniqueId
			) 
	{
		// Holds the opened camera. If an exception escapes after the open, it is released at the
		// end.
		Camera camera = null;
		try
		{
			Logger.info("hme_engine_java[cam][mcu]","AllocateCamera " + deviceUniqueId);
			CaptureDeviceDescriptor deviceToUse = null;
			Looper looper = null;
			for (CaptureDeviceDescriptor device : devices) {
				if (device.deviceUniqueName.equals(deviceUniqueId)) {

					CameraThread camThread = null;
					switch(device.deviceQuirk) {
						default:
							if (captureType == 102)
							{
                                camThread = new CameraLooperThread(device.deviceId);
                            }
							else
                            {
                                camThread = new CameraThread(device.deviceId);
                            }
							break;
					}
					camThread.setContext(context);
                    camThread.start();
					Logger.info("hme_engine_java[cam][mcu]","AllocateCamera : new CameraThread!");
					int Waited = 0;
					try
                    {
						// Polls every 20 ms, up to 201 sleeps (about 4 seconds). Only a count
						// above 200 is treated as a timeout.
						for (Waited = 0; (camThread.camera == null) && (Waited <= 200); Waited++)
						{
							Thread.sleep(20);
						}

						if (Waited > 200)
                        {
                            Logger.error("hme_engine_java[cam][mcu]","AllocateCamera Failed for open camera overtime!");
                            // Abandoning lets the thread release a camera that opens after this
                            // point.
                            camThread.abandon();
                            if (camera != null)
                            {
                                camera.release();
                            }
                            return null;
                        }
						camera = camThread.camera;
					}
					catch (Exception ex)
                    {
                        Logger.error("hme_engine_java[cam][mcu]","Failed to get camera right :" + ex.getLocalizedMessage());
                        return null;
                    }

					// The capability array is rebuilt from the live camera parameters on every
					// allocation, replacing any cached one.
					addDeviceInfo(device, camera.getParameters());

					try
                    {
						verifyCapabilities(device);
					}
					catch (Exception ex)
                    {
                        Logger.error("hme_engine_java[cam][mcu]","Failed to VerifyCapabilities ex::" + ex.getLocalizedMessage());
                        camera.release();
                        return null;
                    }
					deviceToUse = device;
					// looper is null unless the capture type is 102, which is the only path that
					// passes it on.
					looper = camThread.looper;
				}
			}
			
			if (camera == null)
			{
				return null;
			}
			
			if (debugLogging == true)
			{
				Logger.info("hme_engine_java[cam][mcu]","AllocateCamera - creating VideoCapture");
			}
			// From here on, numberOfDevices stops rebuilding the list.
			devicesInitialized = true;
			Logger.info("hme_engine_java[cam][mcu]","AllocateCamera - camera type:"+captureType);
			if (captureType == 101)
			{
				return CaptureFactory.createCapture(CaptureFactory.CaptureType.CAP_ORDINARY, capureId, context, camera, deviceToUse);
			}
			else if (captureType == 102)
			{
				return CaptureFactory.createCaptureWithLooper(CaptureFactory.CaptureType.CAP_DUMMY_TEXTURE, capureId, context, camera, deviceToUse, looper);
			}
			else if (captureType == 103)
			{
				return CaptureFactory.createCapture(CaptureFactory.CaptureType.CAP_SURFACETEXTURE, capureId, context, camera, deviceToUse);
			}
			else
			{
				return CaptureFactory.createCapture(CaptureFactory.CaptureType.CAP_ORDINARY, capureId, context, camera, deviceToUse);
			}
		} catch (RuntimeException e) {
			Logger.error("hme_engine_java[cam][mcu]","RuntimeException! camera is error!");
		} catch (Exception ex) {
			Logger.error("hme_engine_java[cam][mcu]","AllocateCamera Failed to open camera- ex " + ex.getLocalizedMessage());
		}
		// Reached only through an exception; it frees a camera that had already opened.
		if (camera != null)
		{
			camera.release();
		}
		return null;
	}

	/**
	 * 添加视频能力  宽高格式
	 */
	public final void addDeviceInfo(CaptureDeviceDescriptor newDevice, final Camera.Parameters parameters) 
	{
		//init capability
		List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
		// Only the highest frame rate is kept, and every entry gets it as maxFPS.
		List<Integer> frameRates = parameters.getSupportedPreviewFrameRates();
		// With either list missing, the descriptor's existing capability array is left unchanged,
		// which may still be null.
		if ((frameRates == null ) || (sizes == null))
		{
			Logger.error("hme_engine_java[cam][mcu]","framerate or sizes is null");
			return;
		}

		List<Integer> supportedFormats = parameters.getSupportedPreviewFormats();
		int iCountFormats = supportedFormats.size();
		int iMaxSizePerFormat = sizes.size();
		int index = -1, iMaxFramerate = 0;
		Camera.Size currentSize = null;
		
		Logger.debug("hme_engine_java[cam][mcu]","addDeviceInfo: suport format num:" + iCountFormats + "  iMaxSizePerFormat:"+ iMaxSizePerFormat);
		
		for (int iFramerate : frameRates) 
		{
			if (debugLogging == true)
			{
				Logger.debug("hme_engine_java[cam][mcu]","VideoCaptureDeviceInfoImpl:frameRate " + iFramerate);
			}
			if (iFramerate > iMaxFramerate)
			{
				iMaxFramerate = iFramerate;
			}
		}

		if (iCountFormats > 0) 
		{
			Logger.debug("hme_engine_java[cam][mcu]","addDeviceInfo!!model is " + deviceModel);
			// One slot per format and size pair, grouped by format. With 2 formats and 3 sizes the
			// array has 6 entries, and the second format (index 1) fills slots 3 to 5.
			newDevice.capabilityArray = new CaptureCapabilityAndroid[iCountFormats * iMaxSizePerFormat];

			for (int format : supportedFormats)
                {
                Logger.debug("hme_engine_java[cam][mcu]","Add capture Device Info! suport format:" + format);
                index += 1;
                int iStartIndex = index * iMaxSizePerFormat;
                int iEndIndex = iStartIndex + iMaxSizePerFormat;

                for (int i = iStartIndex; i < iEndIndex; i++) {
                    currentSize = sizes.get(i - iStartIndex);

                    Logger.debug("hme_engine_java[cam][mcu]","cur size(" + (i - iStartIndex) + "):" + currentSize.width + "x" + currentSize.height);
                    newDevice.capabilityArray[i] = new CaptureCapabilityAndroid();
                    newDevice.capabilityArray[i].height = currentSize.height;
                    newDevice.capabilityArray[i].width = currentSize.width;
                    newDevice.capabilityArray[i].maxFPS = iMaxFramerate;
                    newDevice.capabilityArray[i].VRawType = format; //这个是视频格式
                }
            }
		}
	}

	/**
	 * Puts newCapability first unless an entry with the same width and height already exists,
	 * whatever its format or frame rate. For example, a 4-entry array becomes 5 entries with the
	 * new one at index 0.
	 */
	public final void addCapability(CaptureDeviceDescriptor newDevice, CaptureCapabilityAndroid newCapability)
	{

		boolean bCapabilityExits = false;
		for (CaptureCapabilityAndroid capability : newDevice.capabilityArray) {
			if ((capability.width == newCapability.width)
					&& (capability.height == newCapability.height)) {
				bCapabilityExits = true;
				break;
			}
		}
		if (bCapabilityExits == false) {

			CaptureCapabilityAndroid[] tmpCaptureAndroids = new CaptureCapabilityAndroid[newDevice.capabilityArray.length + 1];

			for (int i = 0; i < newDevice.capabilityArray.length; i++) {
				tmpCaptureAndroids[i + 1] = newDevice.capabilityArray[i];
			}

			tmpCaptureAndroids[0] = newCapability;

			newDevice.capabilityArray = tmpCaptureAndroids;
		}

	}

	/**
	 * Compares Build.DEVICE, and for one check also Build.MANUFACTURER, with fixed names. One
	 * model gets three fixed sizes at 15 fps added; another has every entry's maxFPS capped at 15.
	 * The first comparison has no effect.
	 */
	public final void verifyCapabilities(CaptureDeviceDescriptor newDevice) {
		String model = android.os.Build.DEVICE;
		String GT_I9000 = "GT-I9000";
		
		if (model.equals(GT_I9000))
		{

		}
		
		
		String crespo = "crespo";
		if (model.equals(crespo)) 
		{
			CaptureCapabilityAndroid newCapability = null;
			newCapability = new CaptureCapabilityAndroid();
			newCapability.width = 352;
			newCapability.height = 288;
			newCapability.maxFPS = 15;
			addCapability(newDevice, newCapability);
			newCapability = new CaptureCapabilityAndroid();
			newCapability.width = 176;
			newCapability.height = 144;
			newCapability.maxFPS = 15;
			addCapability(newDevice, newCapability);
			newCapability = new CaptureCapabilityAndroid();
			newCapability.width = 320;
			newCapability.height = 240;
			newCapability.maxFPS = 15;
			addCapability(newDevice, newCapability);
			
		}

		String UMTS_SHOLES = "umts_sholes";
		String MOTOROLA = "motorola";
		if ((Build.MANUFACTURER.equals(MOTOROLA)) && model.equals(UMTS_SHOLES)) 
		{
			for (CaptureCapabilityAndroid capability : newDevice.capabilityArray) {
				capability.maxFPS = 15;
			}
		}
	}
	
	/**
	 * Ignores its arguments and reports 0.
	 */
	@Override
	public int addAndroidVideoCaptureDevice
								(
									int deviceUniqueId,
									int width,
									int height,
									int maxFramerate
								)
	{
		return 0;
	}

	@Override
	public int numberOfDevices() {
		if (devicesInitialized == false) {
			Logger.info("hme_engine_java[cam][mcu]","NumberOfDevices : To init camera info");
			initDevices();
		}
		return devices.size();
	}

	/**
	 * Returns null for an index outside the list.
	 */
	@Override
	public String getDeviceUniqueName(int index) {
		if (index < 0 || index >= devices.size()) {
			return null;
		}
		return devices.get(index).deviceUniqueName;
	}

	/**
	 * Returns -1 when no name matches. Runtime exceptions are passed to the caller, not logged.
	 */
	@Override
	public int getOrientation(String deviceUniqueId) 
	{
		try {
			for (CaptureDeviceDescriptor device : devices) {
				if (device.deviceUniqueName.equals(deviceUniqueId)) {

					Logger.debug("rotation","java_GetOrientation device.orientation: " + device.orientation);
					return device.orientation;
				}
			}
		} catch (RuntimeException e)
		{
			throw e;
		}
		catch (Exception ex)
		{
			Logger.error("Logerr","IOException");
		}
		
		return -1;
	}
	
	/**
	 * Returns the cached array when it exists. Otherwise it opens the camera briefly to build one.
	 * An empty array is returned for no match, a timeout or an exception.
	 */
	@Override
	public CaptureCapabilityAndroid[] getCapabilityArray(
			String deviceUniqueId) {
		CaptureCapabilityAndroid[] emptyCapabilities = new CaptureCapabilityAndroid[0];
		try{
			Logger.info("hme_engine_java[cam][mcu]","GetCapabilityArray "+deviceUniqueId);
			
			for (CaptureDeviceDescriptor device:devices)
			{
				if (device.deviceUniqueName.equals(deviceUniqueId))
				{
					Camera camera = null;
					if (device.capabilityArray == null)
					{
						int FailOvertime=0;
						CameraThread camThread = new CameraThread(device.deviceId);
						camThread.start();
						// Polls every 20 ms; after 101 sleeps (about 2 seconds) it abandons the
						// thread.
						for (;;)
						{
							camera = camThread.camera;
							if (camera != null)
							{
								break;
							}
							Thread.sleep(20);
							FailOvertime++;
							if(FailOvertime > 100)
							{
								camThread.abandon();
								Logger.info("hme_engine_java[cam][mcu]","GetCapabilityArray Failed for open camera overtime!");
								return emptyCapabilities;
							}
						}

						try
						{
							addDeviceInfo(device, camera.getParameters());
						}
						finally
						{
							// Released right after its parameters are read, so a later
							// allocateCamera can open it.
							camera.release();
						}
						
					}
					return device.capabilityArray;
				}
			}
		}
		catch (Exception ex) 
		{
			Logger.error("hme_engine_java[cam][mcu]","GetCapabilityArray Failed to open camera- ex " + ex.getLocalizedMessage());
		} 
		return emptyCapabilities;
	}

}
