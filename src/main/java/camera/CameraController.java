/*
 * Wraps one android.hardware.Camera for preview, torch control and preview-parameter setup, making
 * every camera call under one static ReentrantLock shared by all instances. attach creates a
 * static instance and closeBroker clears it without releasing the camera. setPreviewSurface opens
 * the back camera lazily and release closes it, so a typical order is attach, setPreviewSurface,
 * startPreview, then stopPreview and release. setFlashlight and configurePreview return -1 when
 * there is no camera or a parameter call throws.
 */
package camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.view.SurfaceHolder;

import app.trace.Logger;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class CameraController {
	public int captureId = 0; // capturer id
	public Camera camera = null; // captureId对应的camera handle
	public boolean flashOn = false;
	public long lastUpdate = 0;

	
	public final static String deviceModel=Build.MODEL;

	// camera lock
	public final static ReentrantLock cameraLock=new ReentrantLock();

	// The image-parse screen's preview controller: made by attach, dropped by closeBroker.
	private static CameraController instance;

	/**
	 * Makes the shared preview controller if there is none; the screen calls it with the
	 * application on every resume.
	 */
	public static synchronized void attach(Context context) {
		if (instance == null) {
			instance = new CameraController();
		}
	}

	/** The controller attach made, or null before attach and after closeBroker. */
	public static synchronized CameraController getInstance() {
		return instance;
	}

	/**
	 * Opens the back camera when none is open, takes the preview size whose width/height is
	 * nearest aspectRatio (the screen's height/width, as the sensor lies landscape) and shows the
	 * preview on holder.
	 */
	public void setPreviewSurface(SurfaceHolder holder, float aspectRatio) throws IOException {
		cameraLock.lock();
		try {
			if (camera == null) {
				camera = Camera.open();
			}
			Camera.Parameters parameters = camera.getParameters();
			Camera.Size best = null;
			// Strict comparison keeps the earlier size on ties. For example, with aspectRatio 1.7,
			// 640x480 differs by 0.367 and 1280x720 by 0.078, so 1280x720 is chosen.
			for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
				if (best == null || Math.abs((float) size.width / size.height - aspectRatio)
						< Math.abs((float) best.width / best.height - aspectRatio)) {
					best = size;
				}
			}
			if (best != null) {
				parameters.setPreviewSize(best.width, best.height);
				camera.setParameters(parameters);
			}
			// Only attaches the surface; nothing is shown until startPreview runs.
			camera.setPreviewDisplay(holder);
		} finally {
			cameraLock.unlock();
		}
	}

	public void startPreview() {
		cameraLock.lock();
		try {
			if (camera != null) {
				camera.startPreview();
			}
		} finally {
			cameraLock.unlock();
		}
	}

	public void stopPreview() {
		cameraLock.lock();
		try {
			if (camera != null) {
				camera.stopPreview();
			}
		} finally {
			cameraLock.unlock();
		}
	}

	/** Frees the camera; the next setPreviewSurface opens it again. */
	public void release() {
		cameraLock.lock();
		try {
			if (camera != null) {
				camera.release();
				camera = null;
			}
		} finally {
			cameraLock.unlock();
		}
	}

	/** Drops this controller, so the next attach makes a new one. */
	public void closeBroker() {
		synchronized (CameraController.class) {
			if (instance == this) {
				instance = null;
			}
		}
	}


	/**
	 * 闪光灯开启关闭
	 * @param bFlash true开启, false关闭
	 * @return 0成功, -1失败
	 */
	public int setFlashlight(final boolean bFlash)
	{
		Logger.info("hme_engine_java[CamB]","enter OpenFlashLight:"+bFlash);
		cameraLock.lock();
		try {
			if (null == camera) {
				Logger.error("hme_engine_java[CamB]","Camera not initialized!!!" + "captureID: " + captureId);
				return -1;
			}
			Camera.Parameters parameters = camera.getParameters();
			// Torch mode keeps the light on steadily. Supported flash modes are not checked first,
			// so a rejected mode surfaces as an exception from setParameters and the method
			// returns -1.
			if (true==bFlash) {
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				Logger.info("hme_engine_java[CamB]","open device FlashLight!");
			} else {
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				Logger.info("hme_engine_java[CamB]","close device FlashLight!");
			}
			camera.setParameters(parameters);
		} catch (final Exception ex) {
			Logger.error("hme_engine_java[CamB]","Failed to OpenFlashLight: " + ex.getMessage());
			return -1;
		}
        finally
        {
            cameraLock.unlock();
        }
		Logger.info("hme_engine_java[CamB]","leave OpenFlashLight");
	    return 0;
	}

	/**
	 * 配置预览
	 * @return 0成功, -1失败
	 */
	public int configurePreview(int VRawType, int width, int height, int frameRate)
	{
		Camera.Parameters parameters = null;
		List<String> frameModes = null;

		cameraLock.lock();
		try
		{
			// With no open camera this throws inside the try, so the method returns -1 without
			// dumping any parameters.
			parameters = camera.getParameters();
			// Set PreviewFormat
			parameters.setPreviewFormat(VRawType);

			// Set PreviewSize
			parameters.setPreviewSize(width, height);

			// Set FocusMode
			frameModes = parameters.getSupportedFocusModes();
			if (frameModes == null || frameModes.size() == 0)
			{
				Logger.info("hme_engine_java[CamB]","focusmodes is null");
			}
			else if (frameModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO))
			{
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
			}
			// Platform fps ranges are scaled by 1000, so a frameRate of 15 becomes 15000.
			int desiredMinFps = frameRate * 1000;
			int desiredMaxFps = 30000;
			int desiredPreviewFps = 30;
			int[] range = null;
			int mindiff = desiredMaxFps;

			int fpsMin = 0;
			int fpsMax = 0;
			int Cur_fpsMin = 0;
			int Cur_fpsMax = 0;

			List<int[]> listRange = parameters.getSupportedPreviewFpsRange();
			if (listRange != null)
			{
				int i = 0;
				// 先找固定帧率且不低于期望值的范围
				for (i = 0; i < listRange.size(); i++)
				{
					// Looks for the first fixed range at or above the target. For example, with
					// target 15000 and ranges [7000,30000] and [15000,15000], the second is
					// chosen.
					range = listRange.get(i);
					if (range[0] == range[1])
					{
						Cur_fpsMin = range[0];
						Cur_fpsMax = range[1];


						if (Cur_fpsMin >= desiredMinFps)
						{
							break;
						}
					}
				}

				// i stays below the size only when the loop broke on a match.
				if (i < listRange.size())
				{
					fpsMin = Cur_fpsMin;
					fpsMax = Cur_fpsMax;
				}
				else
				{
					// 否则取包含期望值且上限最接近的范围
					fpsMin = listRange.get(0)[0];
					fpsMax = listRange.get(0)[1];

					// Keeps the first range unless one contains the target. Among those that do,
					// it picks the smallest upper end above the target: with target 15000,
					// [7000,30000] gives a difference of 15000 and [10000,20000] gives 5000, so
					// [10000,20000] wins.
					for (i = 0; i < listRange.size(); i++)
					{
						range = listRange.get(i);

						if ((desiredMinFps >= range[0]) && (desiredMinFps <= range[1]))
						{
							if (range[1] - desiredMinFps < mindiff)
							{
								mindiff = range[1] - desiredMinFps;
								fpsMin = range[0];
								fpsMax = range[1];
							}
						}
					}
				}

				Logger.info("hme_engine_java[CamB]","setCaptureFps minFps:" + fpsMin + " maxFps:" + fpsMax);
				parameters.setPreviewFpsRange(fpsMin, fpsMax);
			}
			else
			{
				Logger.info("hme_engine_java[CamB]","setPreviewFrameRate("+desiredPreviewFps+")");
				parameters.setPreviewFrameRate(desiredPreviewFps);
			}

			int[] currentRange = new int[2];
			// Read back only for the log line that follows.
			parameters.getPreviewFpsRange(currentRange);
			int minFps = currentRange[0];
			int maxFps = currentRange[1];
			Logger.debug("hme_engine_java[CamB]","minFps:"+minFps + " maxFps:"+maxFps+" model:"+deviceModel);
			// Two device models get a fixed 5000 to 20000 range instead of the one chosen above.
			if(deviceModel.equals("XT910") || deviceModel.equals("XT928"))
			{
				parameters.setPreviewFpsRange(5000, 20000);
			}

			camera.setParameters(parameters);
		}
		catch (final Exception ex)
		{
			Logger.error("hme_engine_java[CamB]", "[ERR] " + ex + "\n");
			if (parameters != null)
			{
				// On failure every parameter is logged one per line, split at the flattened
				// string's semicolons.
				String[] temp = parameters.flatten().split(";");
				for (String str_ : temp)
				{
					Logger.error("hme_engine_java[CamB]", str_);
				}

			}
			return -1;
		}
		finally
		{
			cameraLock.unlock();
		}
		return 0;
	}


}
