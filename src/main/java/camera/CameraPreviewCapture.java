/*
 * Runs an Android camera in buffered preview-callback mode and passes each preview frame of the
 * expected byte length to native code through JNIBridge, either directly or through a
 * BeautyPipeline. startCapture chooses the format, size, frame rate and focus mode, applies them,
 * and registers this object on the local renderer's SurfaceHolder. The preview does not start in
 * startCapture: surfaceCreated registers the buffers and attaches the display, and surfaceChanged
 * then calls startPreview and sets flashOn. onPreviewFrame checks each frame's length, sends it
 * on, and gives the buffer back to the camera; beautified frames return through
 * onOutputBeautifiedFrame. stopCapture, destroyCapture and resetFields undo these steps, and most
 * methods that touch the camera hold CameraController.cameraLock.
 */
package camera;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Build;
import android.view.SurfaceHolder;

import app.beauty.BeautyPipeline;

import com.huawei.media.mcuvideo.CaptureCapabilityAndroid;
import com.huawei.media.mcuvideo.JNIBridge;
import com.huawei.media.video.LogFile;
import com.huawei.media.mcuvideo.ViERenderer;
import com.huawei.media.mcuvideo.VideoCapture;
import com.huawei.media.mcuvideo.VideoCaptureDeviceInfo;

import app.trace.Logger;

import java.util.List;
import java.util.Locale;

/**
 * All capture state lives in public mutable fields that the surface callbacks, the preview
 * callback and the pipeline output callback all read and write. Code outside these methods that
 * changes them should take CameraController.cameraLock, as these methods do.
 */
@SuppressWarnings("deprecation")
public class CameraPreviewCapture extends CameraController implements VideoCapture, Camera.PreviewCallback,
        SurfaceHolder.Callback, BeautyPipeline.OutputListener {

    /**
     * Log tag used by every message from this class.
     */
    public static String tag = "hme_engine_java[CamP]";
    /**
     * Static, so the support probe in enableBeauty runs once and every instance reuses its result.
     */
    public static int beautySupport = -1; //-1:not init, 0: not support, 1:support beauty
    public static boolean debugLog = false;
    /**
     * Static counter used only to throttle the frame-length log in onPreviewFrame; it counts
     * frames from all instances together.
     */
    public static int frameCounter = 0; 

    /**
     * Descriptor given to the constructor; setPreviewRotation reads its deviceQuirk and
     * resetFields clears it.
     */
    public VideoCaptureDeviceInfo.CaptureDeviceDescriptor deviceInfo = null;

    /**
     * Holds the width, height and maxFPS requested by startCapture; configurePreviewCallback sizes
     * the buffers from it and enableBeauty sizes the pipeline from it.
     */
    public CaptureCapabilityAndroid currentCapability = null;
    /**
     * Filled by PixelFormat.getPixelFormatInfo. A bitsPerPixel of -1 marks an unsupported format;
     * any other value feeds the size formula width*height*bitsPerPixel/8.
     */
    public PixelFormat pixelFormat = null;
    /**
     * Format that selectSupportedFormat falls back to when the requested one is not offered by the
     * camera.
     */
    public int defaultFormat = ImageFormat.NV21;
    /**
     * True from construction until destroyCapture; while it is false the surface callbacks leave
     * the camera alone.
     */
    public boolean captureSystemRunning = false;
    /**
     * Byte length computed in startCapture; onPreviewFrame delivers only frames of exactly this
     * length.
     */
    public int expectedFrameSize = 0;
    /**
     * Passed unchanged to JNIBridge.provideCameraFrame with each raw frame.
     */
    public int frameType = 12;
    /**
     * Set by surfaceCreated once it has attached the display, and cleared by surfaceChanged after
     * startPreview or by startCapture. While it is set, another surfaceCreated does not stop and
     * re-prepare the preview.
     */
    public boolean startPreviewPending = false;
    /**
     * Renderer holder obtained in startCapture; onPreviewFrame checks its surface for validity on
     * every frame.
     */
    public SurfaceHolder localPreviewHolder = null;
    /**
     * Becomes true only after configurePreviewCallback registers the buffered callback;
     * onPreviewFrame returns buffers to the camera only when it is set.
     */
    public boolean previewCallbackSet = false;
    /**
     * Three arrays that allocateBuffers and onPreviewFrame cycle through the camera.
     */
    public byte[] previewBuffer0, previewBuffer1, previewBuffer2;
    /**
     * Size the current arrays were allocated with; allocateBuffers compares the requested size
     * against it to decide whether to reallocate.
     */
    public int bufferSize = 0;

	/**
	 * Chooses between pipeline delivery and direct delivery in onPreviewFrame, and gates pipeline
	 * output in onOutputBeautifiedFrame.
	 */
	public boolean beautyEnabled = false;
	/**
	 * Created by startCapture or enableBeauty; dropped by stopCapture or when beauty is disabled.
	 */
	public BeautyPipeline beautifier = null;

    /**
     * Stores the camera handle and native context under cameraLock and probes NV21 so that
     * pixelFormat.bitsPerPixel is filled before any capture. An unsupported format is only logged;
     * the object still starts with captureSystemRunning true.
     */
    @SuppressWarnings("deprecation")
	public CameraPreviewCapture(int camid,
            long nativeContext, Camera cameradevice, VideoCaptureDeviceInfo.CaptureDeviceDescriptor info) {
        Logger.info(tag, "enter VideoCapturePreviewCallbackImpl! java version:LOG-iMedia Video BUSINESS 1.2.3.B010");
        CameraController.cameraLock.lock();
        try
        {
            currentCapability = new CaptureCapabilityAndroid();
            pixelFormat = new PixelFormat();
            this.captureId = camid;
            this.nativeContext = nativeContext;
            this.camera = cameradevice;
            deviceInfo = info;
            PixelFormat.getPixelFormatInfo(defaultFormat, pixelFormat);
            captureSystemRunning = true;

            if (pixelFormat.bitsPerPixel == -1)
            {
                Logger.error(tag, "VideoCapturePreviewCallbackImpl fail! not support format:"
                    + defaultFormat);
            }
        }
        finally
        {
            CameraController.cameraLock.unlock();
        }
        Logger.info(tag, "VideoCapturePreviewCallbackImpl.java! leave VideoCapturePreviewCallbackImpl!" );
    }

    /*
     * get the final pixel format for capture, 0 if neither it nor NV21 is usable.
     */
    public final int checkPixelFormat(int defaultFormat)
    {
        // Each call overwrites pixelFormat with the info of the last format it tried. After a
        // nonzero return, pixelFormat.bitsPerPixel therefore belongs to the returned format, and
        // startCapture's buffer size depends on that. Example: an unknown format fails, NV21 is
        // tried next, and if it has info NV21 is returned along with its bit count.
        int format = defaultFormat;
        PixelFormat.getPixelFormatInfo(format, pixelFormat);
        if (pixelFormat.bitsPerPixel == -1)
        {
            Logger.info(tag, "start capture! not support format:" + format);
            format = ImageFormat.NV21;
            PixelFormat.getPixelFormatInfo(format, pixelFormat);
            if (pixelFormat.bitsPerPixel == -1)
            {
                Logger.error(tag, "start capture! not support format:NV21");
                return 0;
            }
        }
        return format;
    }
    
    /*
     * use the requested format if the camera supports it, else the default format,
     * else the last supported one.
     */
    public final int selectSupportedFormat(int format, List<Integer> supportformat)
    {
        // supportformat must not be null, and startCapture rejects an empty list before calling.
        // Each Integer is unboxed before the comparison, so values compare numerically. Example:
        // requesting YV12 with {NV21, YV12} returns YV12. Requesting RGB_565 with {NV21, YV12}
        // returns defaultFormat, NV21. With {YV12, YUY2} neither matches, so the last entry, YUY2,
        // is returned.
        Logger.debug(tag, "checkLocalSupportedFormat: support format num:" + supportformat.size());
        
        boolean findConfigformat = false; //find the pic format config from APP
        for (Integer localformat : supportformat)
        {
            Logger.debug(tag, "checkLocalSupportedFormat: suport format:" + localformat);
            if (localformat == format)
            {
                findConfigformat = true;
            }
        }
        
        if (!findConfigformat)
        {
            Logger.error(tag, "checkLocalSupportedFormat: not support config format: " + format);
            format = defaultFormat;
            boolean findDefaultformat = false; //find the default pic format config 
            // lastFormat starts as the default, so an empty list would return the default format
            // itself.
            int lastFormat = format;
            for (Integer localformat : supportformat)
            {
                Logger.debug(tag, "checkLocalSupportedFormat: suport format:" + localformat);
                if (localformat == format)
                {
                    findDefaultformat = true;
                }
                lastFormat = localformat;
            }
            if (!findDefaultformat)
            {
                Logger.error(tag,
                        "checkLocalSupportedFormat: not support default format: " + format);
                format = lastFormat;
            }
        }
        
        return format;
    }
    
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
            int height)
    {
        // Starts the preview that surfaceCreated prepared. It does so only while the capture
        // system runs, the camera exists and flashOn is false, so repeated surfaceChanged calls
        // for one surface do not call startPreview twice.
        CameraController.cameraLock.lock();
        try
        {
            Logger.info(tag, "enter surfaceChanged, format=" + format + ", widht=" + width
                + ", height=" + height);
            Logger.info(tag, "isStartPreviewFlag:" + startPreviewPending + " CaptureSystemRunFlag:"
                + captureSystemRunning);
            if (captureSystemRunning == true)
            {
                try
                {

                    if (null != camera)
                    {
                        if (!flashOn)
                        {
                            Logger.info(tag, "before start preview in surfaceChanged!");
                            camera.startPreview();
                            Logger.info(tag, "after  start preview in surfaceChanged!");
                            // flashOn now marks the preview as running; stopCapture,
                            // onPreviewFrame and onOutputBeautifiedFrame all check it.
                            flashOn = true;
                            // Clearing the pending flag lets a later surfaceCreated attach a new
                            // display.
                            startPreviewPending = false;
                        }
                    }
                    else
                    {
                        Logger.info(tag, "capture has destory in surfaceChanged!");
                    }
                }
                catch (Exception ex)
                {
                    Logger.error(tag, "startPreview Failed in surfaceChanged!");
                    LogFile.isOpenLogcat();
                    // The finally block still unlocks, but the leave log is skipped; flashOn stays
                    // false, so a later surfaceChanged can try startPreview again.
                    return;
                }
            }
            else
            {
                Logger.info(tag, "capture system had destroy in surfaceChanged!");
            }
        }
        finally
        {
            CameraController.cameraLock.unlock();
        }
        Logger.info(tag, "leave surfaceChanged");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        // Prepares a new surface in three steps: stop any running preview, register the callback
        // buffers, then attach the display. Starting the preview is left to surfaceChanged.
        CameraController.cameraLock.lock();
        try
        {
            Logger.info(tag, "enter surfaceCreated! isRunning:" + flashOn + " isStartPreviewFlag:"
                + startPreviewPending + " holder:" + holder);
            if ((captureSystemRunning == true) && (startPreviewPending == false))
            {
                if (camera != null)
                {
                    if(flashOn){
                        // The running preview is stopped before setPreviewDisplay is called with
                        // the new holder.
                        camera.stopPreview();
                        flashOn = false;
                        Logger.info(tag, "stop preview!");
                    }
                    // Set before the calls that can throw, and reset in the catch, so a failure
                    // does not leave the flag stuck.
                    startPreviewPending = true;
                    // Buffers are sized from currentCapability and pixelFormat as startCapture
                    // left them, so this path expects startCapture to have run first.
                    configurePreviewCallback();
                    camera.setPreviewDisplay(holder);
                    Logger.info(tag, "setPreviewDisplay ok!");
                }
            }
            else if (startPreviewPending)
            {
                Logger.info(tag, "now is starting preview, can't repeat start preview!");
            }
            else
            {
                Logger.error(tag, "camera has destroyed in surfaceCreated");
            }
        }
        catch (Throwable ex)
        {
            Logger.error(tag, "Exception in surfaceCreated()");
            // Any Throwable from the steps above, including from setPreviewDisplay, is swallowed
            // here after the pending flag is cleared, so a later surfaceCreated can try again.
            startPreviewPending = false;
            return;
        }
        finally
        {
            CameraController.cameraLock.unlock();
        }
        try
        {
            // The 20 ms pause runs after the lock is released, so other lock holders are not held
            // up by it.
            Thread.sleep(20);
        }
        catch (InterruptedException e)
        {

        }
        Logger.info(tag, "leave surfaceCreated! ");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        // Only logs; the preview is not stopped here, and stopCapture is what stops it.
        Logger.info(tag, "surfaceDestroyed! surface:" + this + " holder:" + holder);
    }

    @Override
    public int initCapture(int camid, Context context) {
        /*
         * In this capture mode, this function is not needed, also no effect
         */
        return 0;
    }

    @Override
    public int openFlashLight(boolean isOpens)
    {
        // The result of setFlashlight is returned unchanged.
        return setFlashlight(isOpens);
    }
    
    @Override
    public int setPreviewRotation(int rotation) {
        Logger.info(tag, "SetPreviewRotation start, rotation=" + rotation);
        // Returns -1 when there is no camera or when any exception is thrown, including from
        // setDisplayOrientation; returns 0 otherwise.
        CameraController.cameraLock.lock();
        try
        {
            if (null == camera)
            {
                Logger.error(tag, "Camera not initialized in SetPreviewRotation!");
                return -1;
            }

                int rotPreviewDegrees = rotation; // invoke should be the SDK rotation value.
                // Only devices with the Android23 quirk are adjusted; all others pass rotation to
                // setDisplayOrientation as given.
                if (deviceInfo.deviceQuirk == VideoCaptureDeviceInfo.DeviceQuirk.Android23)
                {
                    String model = CameraController.deviceModel;
                    /*
                     * On these devices the rotation is inverted; "GT-I9001" and
                     * "LG-E730" need an extra 180 degrees.
                     */
                    if (model.equals("GT-I9001") || model.equals("LG-E730"))
                    {
                        // Example: rotation 90 gives (360-90+180)%360 = 90, and rotation 0 gives
                        // 180.
                        rotPreviewDegrees = (360 - rotation + 180) % 360;
                    }
                    else
                    {
                        // Example: rotation 90 gives 270; rotation 0 gives 0 because of the % 360.
                        rotPreviewDegrees = (360 - rotation) % 360;
                    }
                }

            LogFile.isOpenLogcat();
            camera.setDisplayOrientation(rotPreviewDegrees);
        }
        catch (Exception ex)
        {
            LogFile.isOpenLogcat();
            LogFile.isOpenLogcat();
            return -1;
        }
        finally
        {
            CameraController.cameraLock.unlock();
        }

        Logger.info(tag, "SetPreviewRotation end, rotation=" + rotation);
        return 0;
    }

    /**
     * No-op; which path a frame takes is decided only by beautyEnabled in onPreviewFrame.
     */
    @Override
    public void setDeliverFrameType(boolean deliverOriginal, boolean deliverBeautified) {
    }

    /**
     * Returns 0 without touching the camera; size and rate change only through startCapture.
     */
    @Override
    public int resetCaptureFormat(int width, int height, int maxFPS) {
        return 0;
    }

	@Override
	public int startCapture(int width, int height, final int config_frameRate,
            int previewImageType)
    {
		Logger.info(tag, "StartCapture " + width + "x" + height + "@" + config_frameRate + " previewImageType:" + previewImageType);
		// Configures the camera without starting the preview; the preview begins when the renderer
		// surface reports surfaceCreated and then surfaceChanged to this object. Returns 0 on
		// success and -1 when the camera, capability, format list, pixel info or parameters are
		// missing. Returns -2 for checked exceptions; a RuntimeException propagates after finally
		// releases the lock.
		CameraController.cameraLock.lock();

		try
        {
            // The pipeline is set up before the camera checks, so it exists even when this call
            // later returns -1.
            if (beautifier == null) {
                beautifier = new BeautyPipeline();
            }
            beautifier.setOutputListener(this);
            beautifier.setOutputSize(width, height);
            if (beautyEnabled) {
                // Started here only if beauty was already enabled through enableBeauty; otherwise
                // it is created and configured but not started.
                beautifier.setPaused(true);
                beautifier.start();
            }
			if (null == camera)
			{
				Logger.error(tag, "Camera not initialized camera" + captureId);
				return -1;
			}

			if(null == currentCapability)
			{
                Logger.error(tag, "null == currentCapability in StartCapture!");
                return -1;
			}

			currentCapability.width = width;
			currentCapability.height = height;
			currentCapability.maxFPS = config_frameRate;

			//1,if not support format, use default setting.
			Camera.Parameters parameters = camera.getParameters();
            List<Integer> supportformat = parameters.getSupportedPreviewFormats();
            if (supportformat.size() <= 0)
            {
                Logger.error(tag, "StartCapture: suport format num: " + supportformat.size()
                        + "is invalid");
                return -1;
            }
            // A format constant taken from the camera's own list, with the fallbacks described at
            // selectSupportedFormat.
            int forrmat = selectSupportedFormat(previewImageType, supportformat);
            Logger.info(tag, "StartCapture: current format:" + forrmat);
            
            //2,check if support the final pixel format, if not use default.
            int bits = checkPixelFormat(forrmat);
            // bits holds the format constant returned by checkPixelFormat; zero means neither that
            // format nor NV21 has pixel info.
            if(bits==0){
                return -1;
            }

			// Parameters are fetched again before being changed; the earlier object was only read
			// for the format list.
			parameters =  camera.getParameters();

			List<int[]> fpsRanges = null;
			Integer configFrameRate = config_frameRate;
			if (parameters == null)
            {
                Logger.error(tag, "start capture! null == parameters!");
                return -1;
            }
			parameters.setPreviewSize(currentCapability.width, currentCapability.height);
			parameters.setPreviewFormat(bits);
			// closestPreviewFps returns -1 when the camera lists no single frame rates; the value
			// is used only in the branch taken when no fps ranges are reported.
			configFrameRate = closestPreviewFps(config_frameRate, parameters);
			fpsRanges = parameters.getSupportedPreviewFpsRange();
			// The fps-range API works in thousandths of a frame per second, so 15 fps becomes
			// 15000.
			int InputFrameFps = config_frameRate * 1000;
			if (fpsRanges != null )
			{
			    FpsRange r = new FpsRange(InputFrameFps, fpsRanges);
			    r = r.selectClosestRange();
			    // max stays 0 when no supported range contains the target, and the camera's
			    // current range is then left as it was.
			    if (r.getMax() > 0) {
			        parameters.setPreviewFpsRange(r.getMin(), r.getMax());
			    }
			}
			else if(configFrameRate > 0 ){
			    // Reached only when the camera reports no fps ranges; the single frame-rate setter
			    // is used instead.
			    Logger.info(tag, "configFps:" + configFrameRate + ", InputFrameFps:" + InputFrameFps);
			    parameters.setPreviewFrameRate(configFrameRate);
			}else{
			    Logger.info(tag, "configFps <= 0");
			}
			// Only edits parameters; the change takes effect with setParameters below.
			setContinuousFocus(parameters);
            Logger.info(tag, "StartCapture! PIXEL_FORMAT:" + defaultFormat + " Config PicFormat: " + previewImageType + "current PicFormat:" + bits + " pixelFormat.bitsPerPixel:" + pixelFormat.bitsPerPixel);
			
			camera.setParameters(parameters);
			// Surface events from this holder after addCallback reach surfaceCreated and
			// surfaceChanged here, which is where the buffers are registered and the preview
			// starts.
			localPreviewHolder = ViERenderer.getLocalRenderer();
			if (localPreviewHolder != null)
			{
				localPreviewHolder.addCallback(this);
			}
			else
			{
				Logger.error(tag, "localPreview null!!");
			}

			// Uses the bitsPerPixel that checkPixelFormat just stored, so the size matches the
			// chosen format. configurePreviewCallback applies the same formula to the buffers, so
			// full frames have exactly this length.
			int bufSize = width * height * pixelFormat.bitsPerPixel / 8;
			
			// Cleared so the next surfaceCreated goes ahead with stopping the preview, buffering
			// and attaching the display.
			startPreviewPending = false;
			expectedFrameSize = bufSize;


			Logger.info(tag, "StartCapture success!");

		}
		catch (RuntimeException ex)
        {
			throw ex;
		}
		catch (Exception ex)
        {
			Logger.error(tag, "Failed to start camera");
			return -2;
		}
		finally
		{
			CameraController.cameraLock.unlock();
		}
		return 0;
	}


    /*
     * Allocates three preview callback buffers of the given size (reusing them
     * when the size is unchanged) and registers them with the camera.
     */
	public final void allocateBuffers(int bufSize)
	{
		// All three arrays are reallocated together only when bufSize differs from bufferSize. The
		// caller must update bufferSize afterwards, as configurePreviewCallback does; setting it
		// first would make the sizes equal and keep the old arrays. Every call adds all three
		// arrays to the camera again.
		byte[] buffer;
		for (int i = 0; i < 3; i++)
		{
			switch (i)
			{
				case 0:
					if (bufferSize != bufSize)
                    {
                        previewBuffer0 = new byte[bufSize];
                    }
					buffer = previewBuffer0;
					break;
				case 1:
					if (bufferSize != bufSize)
                    {
                        previewBuffer1 = new byte[bufSize];
                    }
					buffer = previewBuffer1;
					break;
				default:
					if (bufferSize != bufSize)
                    {
                        previewBuffer2 = new byte[bufSize];
                    }
					buffer = previewBuffer2;
					break;

			}

			// An array is null only when none has been made yet, for example a first call with
			// bufSize 0 while bufferSize is also 0; such a null array is skipped instead of being
			// given to the camera.
			if (null == buffer)
			{
				Logger.error(tag, "null == buffer in local setPreviewCallback!");
				continue;
			}
			Logger.debug(tag, "start malloc buf! bufSize: " + bufSize + " i: " + i );
			// Each array added here is one the camera can fill; onPreviewFrame gives it back after
			// use, which keeps the cycle going.
			camera.addCallbackBuffer(buffer);

		}
	}

    /**
     * Returns the supported preview frame rate closest to desiredFps,
     * or -1 if the camera reports no frame rates.
     */
    public final Integer closestPreviewFps(int desiredFps, Camera.Parameters parameters) {
        // approxDiff 0 means no candidate yet; an exact match breaks out first, so a real
        // difference is never 0 at that check. An empty list returns desiredFps unchanged, and on
        // a tie the earlier rate is kept.
        Integer approxDiff = 0;
        Integer configFps = desiredFps;

        List<Integer> supportedFpsRanges = parameters.getSupportedPreviewFrameRates();

        if (null == supportedFpsRanges) {
            return -1;
        }

        // Iterate over the supported frame rates and keep the one
        // closest to desiredFps.
        for (Integer rangeSizefps : supportedFpsRanges) {

            // Exact match: use it.
            if (desiredFps == rangeSizefps) {
                configFps = desiredFps;
                break;
            }

            // Otherwise keep track of the one that requires the lowest
            // adjustment.
            Integer diff = Math.abs(desiredFps - rangeSizefps);
            // Example: desired 20 with rates [15, 24, 30]. 15 gives diff 5 and becomes the
            // candidate, 24 gives 4 and replaces it, 30 gives 10 and is ignored, so 24 is
            // returned.
            if (approxDiff == 0) {
                approxDiff = diff;
                configFps = rangeSizefps;
            }
            if (approxDiff > diff) {
                approxDiff = diff;
                configFps = rangeSizefps;
            }
        }
        return configFps;
    }

    /**
     * Picks a preview fps range, in thousandths of a frame per second, from the camera's list.
     * Each int[] holds the minimum at index 0 and the maximum at index 1, as Camera.Parameters
     * reports them.
     */
    public static class FpsRange {
        public int targetFps;

        public int minFps;

        public int maxFps;

        public List<int[]> fpsRanges;

        /**
         * @param desiredFpsScale
         *            ==> desired fps multiplied by 1000
         */
        public FpsRange(int desiredFpsScale, List<int[]> fpsRanges) {
            // targetFps is in thousandths, because startCapture passes fps times 1000.
            this.targetFps = desiredFpsScale;
            this.fpsRanges = fpsRanges;
        }

        public FpsRange selectClosestRange() {

            // Among the ranges that contain targetFps, keep the one whose
            // lower bound is closest to it.
            minFps = 0;
            // Both are reset on every call, so repeated calls give the same result, and a call
            // with no containing range leaves both at 0.
            maxFps = 0;
            // Starting at 30000 means a range whose lower bound is 30000 or more below the target
            // is never chosen.
            int approxDiff = 30000;
            for (int i = 0; i < fpsRanges.size(); i++) {
                int[] rangesize = fpsRanges.get(i);
                if (targetFps >= rangesize[0] && targetFps <= rangesize[1]) {
                    Integer diff = targetFps - rangesize[0];
                    // Example: target 15000 with [7500,30000], [15000,15000], [15000,30000]. The
                    // first gives diff 7500, the second gives 0 and replaces it, and the third
                    // ties and is ignored, so 15000..15000 is chosen.
                    if (diff < approxDiff) {
                        approxDiff = diff;
                        minFps = rangesize[0];
                        maxFps = rangesize[1];
                    }
                    continue;
                }
            }
            // Returns this so that startCapture can chain the call and then read getMin and
            // getMax.
            return this;
        }

        public int getMin() {
            return minFps;
        }

        public int getMax() {
            return maxFps;
        }

    }

    
    /**
     * When the supported feature is continuous autofocus, we will config it.
     * @see Camera.Parameters#FOCUS_MODE_CONTINUOUS_PICTURE
     */
    public final void setContinuousFocus(Camera.Parameters parameters)
    {
        // The device model named here gets no focus change. Otherwise parameters are only edited,
        // and the caller must still call setParameters. If continuous picture mode is not listed,
        // the focus mode stays as it was.
        if (CameraController.deviceModel.equals("Full Android on exynos4412")) {
            return;
        }
        // The current focus mode is compared ignoring case.
        if (!parameters.getFocusMode().equalsIgnoreCase(
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
        {
            List<String> focesModes = parameters.getSupportedFocusModes();
            for (String focesMode : focesModes)
            {
                Logger.error(tag, "focesMode:" + focesMode);
                if (focesMode.equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
                {
                    Logger.info(tag,
                            "Support " + Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE + " mode!");
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    // Stops at the first match; every mode examined before it is logged at error
                    // level.
                    break;
                }
            }
        }
        else
        {
            Logger.debug(tag, "Default mode is " + Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                    + "!");
        }
    }
    
 /**
 *  Allocates the preview buffers for the current capability and registers
 *  this object as the buffered preview callback.
 */
    @SuppressWarnings("deprecation")
    public final void configurePreviewCallback()
    {
        // Called from surfaceCreated after startCapture has set currentCapability and pixelFormat,
        // so the buffer size equals expectedFrameSize. Any exception is logged and swallowed, and
        // previewCallbackSet then stays as it was.
        Logger.info(tag, "setPreviewCallback, sdk version:" + Build.VERSION.SDK_INT);

        try {

            if (camera == null) {
                Logger.error(tag, String.format(Locale.US, "Camera not initialized in setPreviewCallback!"));
                return;
            }

            int bufSize = currentCapability.width * currentCapability.height * pixelFormat.bitsPerPixel / 8;
            allocateBuffers(bufSize);
            // Recorded after allocateBuffers so that the comparison there sees the previous size.
            bufferSize = bufSize;
            previewCallbackSet = true;
            // With buffered callbacks the camera fills only arrays given through
            // addCallbackBuffer, and onPreviewFrame gives each one back.
            camera.setPreviewCallbackWithBuffer(this);

        } catch (Exception ex) {
            Logger.error(tag, "Failed in setPreviewCallback!");
            LogFile.isOpenLogcat();
        }
    
    }

	@Override
	public int restartCapture()
	{
		// Returns 0 without touching the camera.
		return 0;
	}

	@Override
	public int stopCapture()
    {
		// First stops and drops the pipeline, even when there is no camera. With no camera it
		// returns -1. With the preview not running it only unregisters from the holder. Otherwise
		// it switches the light off through openFlashLight, stops the preview, clears flashOn and
		// the buffered callback. Checked exceptions give -1; a RuntimeException is logged and
		// rethrown after the lock is released.
		int result = 0;

		Logger.info(tag, "Enter java StopCapture! isRunning:"
				+ flashOn);
		CameraController.cameraLock.lock();

		try
        {

            if (beautifier != null) {
                beautifier.stop();
                beautifier = null;
            }

			if (camera == null || !flashOn)
			{
                if (camera == null)
                {
                    Logger.error(tag, "camera==null or camera flag not true in StopCapture! flag: " + flashOn);
                    result = -1;
                    return result;
                }

                try
                {
                    if(localPreviewHolder != null)
                    {
                        localPreviewHolder.removeCallback(this);
                    }
                }
                catch(Exception ex)
                {
                    Logger.error(tag, "Failed to removeCallback!");
                    result = -1;
                    return result;
                }
			}
			else
			{
				try
	            {
					openFlashLight(false);
	                camera.stopPreview();
	                flashOn = false;
	                // Passing null removes this buffered callback, so onPreviewFrame receives no
	                // more frames from this camera.
	                camera.setPreviewCallbackWithBuffer(null);
					if(localPreviewHolder != null)
					{
						// Unregistering from the holder means later surface events no longer reach
						// surfaceCreated or surfaceChanged, so they cannot restart the preview.
						localPreviewHolder.removeCallback(this);
					}
				}
				catch (RuntimeException ex)
	            {
	                throw ex;
				}
				catch (Exception ex)
	            {
					Logger.error(tag, "Failed to stop camera");
					result = -1;
					return result;
				}
			}

		}
        catch (RuntimeException ex)
        {
            Logger.error(tag, "stop camera RuntimeException");
            throw ex;
        }
        catch (Exception ex)
        {
            Logger.error(tag, "Failed to stop camera");
        }
        finally
        {
            CameraController.cameraLock.unlock();
        }

		Logger.info(tag, "leave java StopCapture! isRunning:"
				+ flashOn);
		return result;
	}


    @Override
	public int destroyCapture()
    {

		// Calls stopCapture while already holding cameraLock and ignores its result. If release
		// throws, it returns -1 with captureSystemRunning false but skips resetFields, so the
		// fields keep their values. When the capture system was already stopped, only resetFields
		// runs.
		int result = 0;

		Logger.info(tag, "enter destroyCapture!");
		CameraController.cameraLock.lock();
		try
		{

			Logger.info(tag, "CaptureSystemRunFlag:" + captureSystemRunning + " isRunningFlag:" + flashOn);
			if (captureSystemRunning == true)
            {
				stopCapture();
				try
				{
					Logger.debug(tag, "before camera.release");
					if(camera != null)
					{
						camera.release();
						camera = null;
						this.nativeContext = 0L;
					}
					else
					{
						Logger.debug(tag, "camera already free!");
					}
					Logger.debug(tag, "after camera.release");
				}
                catch (Exception ex)
                {
					Logger.error(tag, "Failed to delete camera android! Msg: " + ex.getMessage());
                    captureSystemRunning = false;
                    result =-1;
                    return result;
				}
				captureSystemRunning = false;
			}
			resetFields();
		}
		finally
		{
			CameraController.cameraLock.unlock();
		}
		Logger.info(tag, "leave destroyCapture!");
		return result;
	}

    @Override
    public int enableBeauty(boolean enable, Context context) {
        // beautySupport is static, so the probe runs once for all instances. Example: the first
        // call on a device without support returns -1; later calls find 0 and return 0 without
        // probing again. Only the part after the probe takes cameraLock.
        Logger.info(tag, "enable beauty: " + enable);

        // Check that the system supports this module.
        if (beautySupport == 0)
        {
            Logger.info(tag, "System Not Support Beauty!");
            return 0;
        }
        else if (beautySupport == -1)
        {
            beautySupport = 0;
            if (supportsBeauty(context))
            {
                beautySupport = 1;
            }
            else
            {
                Logger.info(tag, "System Not Support Beauty!");
                return -1;
            }
        }

        CameraController.cameraLock.lock();
        try
        {
            beautyEnabled = enable;
            // Disabling stops and discards the pipeline; a later enable creates a new one.
            if (null != beautifier && !enable) {
                beautifier.stop();
                beautifier = null;
            }

            if (enable)
            {
                if (null == beautifier) {
                    beautifier = new BeautyPipeline();
                    beautifier.setOutputListener(this);
                    // Uses the size last stored by startCapture in currentCapability.
                    beautifier.setOutputSize(currentCapability.width, currentCapability.height);
                }
                // An existing pipeline is also paused and started again each time beauty is
                // enabled.
                beautifier.setPaused(true);
                beautifier.start();
            }
        } finally {
            CameraController.cameraLock.unlock();
        }

        return 0;
    }

    /**
     *  This method resets internal class fields to default values when camera is destroyed
     */
    public final void resetFields(){
        // Does not release the camera; destroyCapture releases it first when the capture system is
        // running. bufferSize goes back to 0, so the next nonzero allocation makes new arrays.
        // flashOn, previewCallbackSet, beautyEnabled and beautifier are left as they are.
        currentCapability = null;
        localPreviewHolder = null;
        captureId = 0;
        nativeContext = 0L;
        deviceInfo = null;
        pixelFormat = null;
        camera = null;
        previewBuffer0 = null;
        previewBuffer1 = null;
        previewBuffer2 = null;
        bufferSize = 0;
    }

    /**
     * @return true if the SDK level is above 23, or is 23 with OpenGL ES 3.0 or newer
     */
    public final boolean supportsBeauty(Context context){
        // Returns false when the activity manager or its configuration info is missing.
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            Logger.error(tag, "[Err] Get ACManager failed");
            return false;
        }

        ConfigurationInfo info = am.getDeviceConfigurationInfo();
        if (info == null) {
            Logger.error(tag, "[Err] Get Info failed!");
            return false;
        }

        int sdkVersion = 0;
        try {
            // A parse failure leaves sdkVersion at 0, which fails both version tests. Example: SDK
            // 24 returns true whatever the GL ES version; SDK 23 returns true only with ES 3.0 or
            // newer; SDK 22 returns false.
            sdkVersion = Integer.parseInt(Build.VERSION.SDK);
        } catch(Exception e){
            Logger.error(tag, "" + e);
        }
        if ((sdkVersion > 23) || (23 == sdkVersion && info.reqGlEsVersion >= 0x30000)) {
            return true;
        }

        return false;
    }

    /**
     * Receives beautified frames from BeautyPipeline and passes them to JNIBridge.
     */
    @Override
    public void onOutputBeautifiedFrame(byte[] buffer, int width, int height) {
        // Takes the same lock as onPreviewFrame and drops frames that arrive after beauty is
        // disabled or the preview stops. It passes width and height, whereas raw frames pass
        // expectedFrameSize and frameType.
        CameraController.cameraLock.lock();
        try
        {
            if (beautyEnabled && flashOn)
            {
                JNIBridge.provideCameraFrame(buffer, width, height, nativeContext);
            }
        } finally {
            CameraController.cameraLock.unlock();
        }
    }

    /**
     * realize callback to process preview frame
     */
	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
        // The whole frame is handled under cameraLock, including the pipeline or native call, so
        // stopCapture and destroyCapture wait for it to finish.
        CameraController.cameraLock.lock();
        try
        {
            // When the renderer surface is no longer valid the frame is dropped, but its buffer is
            // still given back so the camera does not run out of arrays to fill.
            if (null != localPreviewHolder && !localPreviewHolder.getSurface().isValid()) {
                Logger.debug(tag, "Invalid preview surface!");
                if (previewCallbackSet && null != data && null != camera) {
                    camera.addCallbackBuffer(data);
                }
                return;
            }
            // Log the frame length only once every 1800 frames.
            if (frameCounter % 1800 == 0) {
                // The first call also logs. After a reset at 1800 the counter is incremented to 1,
                // so the next log comes 1800 calls later.
                frameCounter = 0;
                Logger.info(tag, "preview frame length" + data.length);
            }
            frameCounter++;
            if (debugLog) {
                Logger.debug(tag, "preview frame length " + data.length + " nativeContext=" + nativeContext);
            }

            // When flashOn is false or data is null, the frame is ignored and its buffer is not
            // given back to the camera.
            if (flashOn && null != data && null != camera)
            {
                try
                {
                    // Only frames of exactly the size computed in startCapture are delivered. For
                    // 640x480 at 12 bits per pixel that is 640*480*12/8 = 460800 bytes. Frames of
                    // any other length are logged and skipped, and that buffer is handed back
                    // to the camera.
                    if (data.length == expectedFrameSize) {
                        // The pipeline receives the whole array and its length; width and height
                        // for its output come from setOutputSize.
                        if (beautyEnabled && null != beautifier) {
                            beautifier.processFrame(data, data.length);
                        } else {
                            JNIBridge.provideCameraFrame(data, expectedFrameSize, frameType,
                                    nativeContext);
                        }
                        if (debugLog) {
                            Logger.debug(tag, "frame delivered");
                        }
                        if (previewCallbackSet) {
                            // The same array goes back to the camera as soon as processFrame or
                            // provideCameraFrame returns, so the camera can refill it with a later
                            // frame.
                            camera.addCallbackBuffer(data);
                        }
                    } else {
                        Logger.debug(tag, "err! frame delivered  length " + data.length + " expectedFrameSize=" + expectedFrameSize);
                        if (previewCallbackSet) {
                            camera.addCallbackBuffer(data);
                        }
                    }
                }
                catch (RuntimeException ex)
                {
                    throw ex;
                }
                catch (Exception ex)
                {
                    Logger.error(tag, "Failed in onPreviewFrame!");
                }
            }
        }
        finally {      
                CameraController.cameraLock.unlock();
            }
    }
}
