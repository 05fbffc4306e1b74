/*
 * Draws a conference share frame with EGL on its own render thread, and turns touches into
 * panning, pinch zoom, annotation strokes or remote input codes. surfaceCreated starts RenderLoop
 * and blocks until the thread is running. The thread sets up EGL, calls confRenderInit and then
 * waits until the first surfaceChanged hands over the real surface size. The loop then runs queued
 * tasks such as ResizeTask, paces frames to a rate derived from the share size, and draws with the
 * current scale and midDraw offset. Touch handlers change scale and midDraw under the view's
 * monitor, and the render thread copies them under the same lock. surfaceDestroyed stops the loop
 * and blocks until EGL has been released.
 */
package com.huawei.media.data;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import conference.messages.AnnotationController;
import conference.messages.ConfInstance;
import conference.messages.LogPrinter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class ConfGLView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {
    public static final String TAG = "GLSurfaceView";

    public static final String TAG_RENDER_RUNNABLE = TAG + ".Render";

    /**
     * Gates the extra log lines in setMode and setConf.
     */
    public static final boolean DEBUG = true;

    /**
     * setMaxFrameRate falls back to this value for out-of-range input, and the render loop never
     * exceeds it for shares larger than 1080p.
     */
    public static final int GLOBAL_MAX_FRAME_RATE = 30;                // global upper limit of frame rate

    /**
     * Width and height together give the 1080p area of 2,073,600 pixels that the render loop
     * compares share areas against.
     */
    public static final int FRAMESIZE_WIDTH_1080P = 1920;              // 1080p frame width

    public static final int FRAMESIZE_HIGHT_1080P = 1080;              // 1080p frame height

    /**
     * The render thread calls confRenderInit, confRenderResize and confRenderDraw on this object.
     */
    public Conference renderer = Conference.getInstance();

    /**
     * Receives press, drag and drag-end points while mode is MODE_ANNOT, plus the tool, type, user
     * and view settings forwarded below.
     */
    public AnnotationController annoHandler = new AnnotationController();

    /**
     * Stays null until setConf is called; the render loop and ResizeTask skip all renderer calls
     * while it is null.
     */
    public ConfInstance conf = null;

    public static final int NONE_NEW = 0;

    public static final int RE_NEW = 1;

    /**
     * scale() clamps with the literals 1 and 4, which match MIN_SCALE and MAX_SCALE.
     */
    public static final float MIN_SCALE = 1.0f;

    public static final float MAX_SCALE = 4.0f;

    // 当前处理模式
    public volatile int mode = MODE_NONE;

    // 不处理
    public static final int MODE_NONE = 0;

    // 拖动
    public static final int MODE_DRAG = 1;

    // 缩放
    public static final int MODE_ZOOM = 2;

    // 标注模式
    public static final int MODE_ANNOT = 3;

    // 操作模式
    public static final int MODE_CONTROL = 4;

    // 不需要刷新
    public static final int FRAME_NOTNEED_RENDER = 1;

    // 触摸事件的最小间隔(毫秒)
    public static final int TOUCH_WAIT_TIME = 50;
    
    public LogPrinter logUtil = LogPrinter.getInstance();

    /**
     * A surface size of 0 by 0 means no size has been received yet. surfaceChanged treats the next
     * positive size as the first one, and surfaceDestroyed resets both values to 0.
     */
    public int surfaceWidth = 0;

    public int surfaceHeight = 0;
    
    // 页面显示类型
    public int viewtype = 0;
    
    // last data share scale(actual witch is ds scale.)
    public float lastDsScale = MIN_SCALE;
    
    // last availabe share scale
    public float lastAsScale = MIN_SCALE;
    // last whiteboard scale
    public float lastWbScale = MIN_SCALE;

    // 放大倍数
    public float scale = MIN_SCALE;
    
    // 偏移量的极限值
    public int xBoundary = 0;

    /**
     * X轴偏移值的极限判断的问题<br>
     * 当x偏移超过偏移值极限时，tempBoundary设成1或者-1
     */
    public int tempBoundary = 0;
    // 缩放倍数过程中的距离
    public float oldDistance = 0;

    /**
     * Holds the latest two-finger spacing during a pinch and is copied into oldDistance after each
     * move, so each move scales by the ratio to the previous sample.
     */
    public float newDistance = 0;

    // 记录画面的开始位置，最中间的时候为原位置
    public PointF midDraw = new PointF();

    // 记录两指缩放时，中间点的位置
    // 也是放大缩小后需要保持原点位置时的判断点
    public PointF midPoints = new PointF();

    // 开始的位置，即第一次onTouch产生的点
    public PointF startpoint = new PointF();

    // 上次标注的位置
    public PointF lastPoint = new PointF();

    // 鼠标按下
    public boolean bMouseDown = false;

    // 上次标注时间
    public long lastTouchTime = 0;
    
    // 手势监测
    public GestureDetector gestureDetector = null;

    /**
     * Minimum number of milliseconds between accepted annotation drag samples. setMode lowers it
     * to 1 on entering MODE_ANNOT, and nothing here raises it again.
     */
    public int waittime = 50;

    /**
     * Requested frame-rate cap, kept within 1..GLOBAL_MAX_FRAME_RATE by setMaxFrameRate. The
     * render loop reads it at start and again each time the share size changes.
     */
    public int maxFrameRate = GLOBAL_MAX_FRAME_RATE;

    /**
     * Owns the render thread and its EGL handles. Other threads talk to it only through running,
     * queueEvent, requestRender and stop.
     */
    public class RenderLoop implements Runnable {

        /**
         * Set by run() before the start semaphore is released, so stop() can always interrupt the
         * thread once surfaceCreated has returned.
         */
        public Thread renderThread = null;

        /**
         * Becomes true only after the surface size has arrived. Until then queueEvent and
         * requestRender drop their calls.
         */
        public volatile boolean running = false;

        /**
         * These four EGL handles are created and released on the render thread only; destroyEgl
         * nulls each one after freeing it.
         */
        public EGL10 egl = null;

        public EGLDisplay eglDisplay = null;

        public EGLSurface eglSurface = null;

        public EGLContext eglContext = null;

        // 用于等待渲染请求的锁
        public AtomicBoolean renderLock = new AtomicBoolean(true);

        /**
         * Guarded by its own monitor. Tasks run on the render thread in the order they were
         * queued, at the top of each loop pass.
         */
        public ArrayList<Runnable> eventQueue = new ArrayList<Runnable>();

        public RenderLoop() {
        }

        /**
         * The interrupt ends a renderLock wait (the loop breaks) or a frame sleep (the loop then
         * ends because running is false). It also ends the wait for the surface size, which takes
         * the early exit.
         */
        public void stop() {
            running = false;

            if (renderThread != null) {
                renderThread.interrupt();
            }
        }

        /**
         * Has an empty body, so onPause has no effect on rendering.
         */
        public void pause() {
            // 保留接口
        }

        /**
         * Releases EGL in a fixed order: unbind, destroy the surface, destroy the context,
         * terminate the display. A second call returns at once because egl is already null.
         */
        public final void destroyEgl() {
            if (egl == null) {
                return;
            }

            // The surface and context are unbound from this thread before they are destroyed.
            if (eglDisplay != null && EGL10.EGL_NO_DISPLAY != eglDisplay) {
                egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE,
                        EGL10.EGL_NO_CONTEXT);

                if (eglSurface != null && EGL10.EGL_NO_SURFACE != eglSurface) {
                    egl.eglDestroySurface(eglDisplay, eglSurface);
                    eglSurface = null;
                }

                if (eglContext != null && EGL10.EGL_NO_CONTEXT != eglContext) {
                    egl.eglDestroyContext(eglDisplay, eglContext);
                    eglContext = null;
                }

                egl.eglTerminate(eglDisplay);
                eglDisplay = null;
            }

            egl = null;
        }

        /**
         * EGL 以及 OpenGL ES 初始化
         * 
         * @return 初始化成功返回true
         */
        public final boolean initEgl() {
            // 采用32位颜色及16位深度buffer的配置
            final int configSpec[] = {
                    EGL10.EGL_SURFACE_TYPE, EGL10.EGL_WINDOW_BIT,
                    EGL10.EGL_RED_SIZE, 8, // 32 bit color buffer
                    EGL10.EGL_GREEN_SIZE, 8,
                    EGL10.EGL_BLUE_SIZE, 8,
                    EGL10.EGL_ALPHA_SIZE, 8,
                    EGL10.EGL_DEPTH_SIZE, 16, // 16 bit depth buffer
                    EGL10.EGL_NONE
            };

            // Get an EGL instance
            egl = (EGL10) EGLContext.getEGL();

            // Get default display
            eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            // Each failed setup step calls destroyEgl to free whatever was already created and
            // returns false. run() then releases its semaphores and exits.
            if (EGL10.EGL_NO_DISPLAY == eglDisplay) {
                destroyEgl();
                return false;
            }

            // eglInitialize writes the major and minor EGL version into this array.
            int[] version = new int[2];
            if (!egl.eglInitialize(eglDisplay, version)) {
                destroyEgl();
                return false;
            }

            // 选择第一个适合的config
            EGLConfig[] configs = new EGLConfig[1];
            // At most one config is requested. A count of zero means no window config offers 8-bit
            // RGBA with a 16-bit depth buffer.
            int numConfig[] = new int[1];
            if (!egl.eglChooseConfig(eglDisplay, configSpec, configs, 1, numConfig)
                    || numConfig[0] <= 0) {
                destroyEgl();
                return false;
            }

            EGLConfig eglConfig = configs[0];

            // 创建EGLContext和EGLSurface
            eglContext = egl.eglCreateContext(eglDisplay, eglConfig,
                    EGL10.EGL_NO_CONTEXT, null);
            if (EGL10.EGL_NO_CONTEXT == eglContext) {
                destroyEgl();
                return false;
            }

            // The surface may not be valid yet, so there is one retry after 200 ms. An interrupt
            // during the sleep is only logged, and the validity check below still decides.
            if (!getHolder().getSurface().isValid()) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    if (logUtil != null) {
                        logUtil.logError("ConfGLView ", "InterruptedException");
                    }
                }
            }

            if (!getHolder().getSurface().isValid()) {
                destroyEgl();
                return false;
            }

            // The window surface is bound to this view's SurfaceHolder, so eglSwapBuffers presents
            // frames into the view.
            eglSurface = egl.eglCreateWindowSurface(eglDisplay,
                    eglConfig, getHolder(), null);
            if (EGL10.EGL_NO_SURFACE == eglSurface) {
                destroyEgl();
                return false;
            }

            // Makes the context current on this thread. Every later renderer call that draws must
            // therefore happen on the render thread.
            if (!egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface,
                    eglContext)) {
                destroyEgl();
                return false;
            }

            return true;
        }

        /**
         * Calls made while running is false are dropped, including any ResizeTask queued before
         * the surface size arrives.
         */
        public void queueEvent(Runnable r) {
            if (running) {
                synchronized (eventQueue) {
                    eventQueue.add(r);
                }
            }
        }

        /**
         * The AtomicBoolean serves only as a monitor; its value is never read. The notify wakes
         * the loop only while it is blocked in renderLock.wait(), which happens only on its first
         * pass.
         */
        public void requestRender() {
            if (running) {
                synchronized (renderLock) {
                    renderLock.notifyAll();
                }
            }
        }

        @Override
        public void run() {
            renderThread = Thread.currentThread();
            
            // Released before any EGL work, so surfaceCreated returns as soon as the thread
            // exists.
            renderThreadStartSemaphore.release();

            // On failure both semaphores are released: glInitializeSemaphore so the first
            // surfaceChanged does not block forever, and renderThreadDestroySemaphore so
            // surfaceDestroyed does not block forever.
            if (!initEgl()) {
                glInitializeSemaphore.release();
                
                renderThreadDestroySemaphore.release();

                return;
            }

            // Runs only after the context is current on this thread.
            if(renderer != null)
            	renderer.confRenderInit();
            
            // 通知主线程GL初始化完成
            glInitializeSemaphore.release();

            try {
                // Blocks until the first surfaceChanged stores surfaceWidth and surfaceHeight, so
                // the initial resize below sees real dimensions.
                surfaceReadySemaphore.acquire();
                
                if (renderer != null && conf != null)
                {
                    renderer.confRenderResize(conf.getConfHandle(), viewtype, surfaceWidth, surfaceHeight);
                }
            } catch (InterruptedException e) {
                // Reached when stop() interrupts the wait before any size arrived. EGL is released
                // and the destroy semaphore signalled without entering the loop.
                destroyEgl();
                
                renderThreadDestroySemaphore.release();
                return;
            }
            // calculate max frame rate
            int maxRenderFrameRate = maxFrameRate;
            long lastRenderTime = System.currentTimeMillis();
            
            // Set only here, after setup, so work queued earlier never runs.
            running = true;            
            // 只在第一次循环时等待渲染请求
            boolean needRender = false;
            // Both start at 0, so the first non-zero share size reported by conf forces a
            // frame-rate recalculation.
            int lastShareWidth = 0;
            int lastShareHeight = 0;
            while (running) {

                // 执行事件队列
                synchronized(eventQueue) {
                    // The queue is drained while its lock is held, so queueEvent callers block
                    // while tasks run.
                    while(eventQueue.size() > 0) {
                        Runnable r = eventQueue.remove(0);
                        r.run();
                    }
                }

                // needRender is false only on the first pass, so the loop waits once for update,
                // onResume or resize. After that it never waits here and is paced only by the
                // frame sleep below.
                if (!needRender) {
                    synchronized (renderLock) {
                        try {
                            renderLock.wait();
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                }

                // calculate max frame rate
            	if (conf != null && (conf.getShareWidth() != lastShareWidth || conf.getShareHeight() != lastShareHeight)) {
            		
            		lastShareWidth = conf.getShareWidth();
            		lastShareHeight = conf.getShareHeight();
            		
            		if(lastShareWidth != 0 && lastShareHeight != 0) {
            			// Shares up to 1080p use maxFrameRate. Larger shares scale the rate down
            			// by area: a 3840x2160 share (8,294,400 pixels) at maxFrameRate 30 gives
            			// 30*2,073,600/8,294,400 = 7.5, truncated to 7. Math.max keeps the result
            			// at least 1, so 1000 / maxRenderFrameRate below never divides by zero.
            			int shareArea = lastShareWidth * lastShareHeight;
            			if (shareArea <= FRAMESIZE_WIDTH_1080P * FRAMESIZE_HIGHT_1080P) {
                            maxRenderFrameRate = maxFrameRate;
                        } else {
                            maxRenderFrameRate = Math.max(1, Math.min(
                                    GLOBAL_MAX_FRAME_RATE, (maxFrameRate
                                            * FRAMESIZE_WIDTH_1080P * FRAMESIZE_HIGHT_1080P) / shareArea));
                        }
            		} else {
            			// A zero width or height falls back to the plain cap.
            			maxRenderFrameRate = maxFrameRate;
            		}
            		
            		if(logUtil != null) {
            			logUtil.logInfo("ConfGLView ", "render width：" + lastShareWidth + ", height:" + lastShareHeight + ", frameRate:" + maxRenderFrameRate);
            		}
                }

                long now = System.currentTimeMillis();
                // sleep for a while
                long interframe = now - lastRenderTime;
                // The frame interval is 1000 / rate in whole milliseconds, so 30 fps gives 33 ms
                // and a frame is drawn only after more than 33 ms have passed. A negative
                // interval, meaning the wall clock moved back, forces a frame and resets the
                // baseline.
                if (interframe > (1000 / maxRenderFrameRate) || interframe < 0) {
                    lastRenderTime = now;
                    
                    needRender = true;
                    if (renderer != null && conf != null)
                    {
                        // Passes 1 only while no drag, zoom, annotation or control mode is active.
                        int bCanReleaseData = mode == MODE_NONE ? 1 : 0;

                        float drawScale;
                        int drawX;
                        int drawY;
                        // scale and midDraw are copied under the view's monitor, which drag,
                        // scale, SetScaleFactor and setViewType also hold, so one frame never
                        // mixes an old scale with a new offset.
                        synchronized (ConfGLView.this) {
                            drawScale = scale;
                            drawX = (int) midDraw.x;
                            drawY = (int) midDraw.y;
                        }
                        // Scale is passed as a percentage, so 1.5 becomes 150. The buffer is
                        // swapped unless the renderer returns FRAME_NOTNEED_RENDER.
                        if (renderer.confRenderDraw(conf.getConfHandle(), viewtype,
                                drawScale * 100, drawX, drawY, bCanReleaseData) != FRAME_NOTNEED_RENDER)
                        {
                            egl.eglSwapBuffers(eglDisplay, eglSurface);
                        }
                    }
                } else {
                    try {
                        // Sleeps for the rest of the interval: at 30 fps with 20 ms elapsed, it
                        // sleeps 13 ms. Setting needRender afterwards makes the next pass re-check
                        // timing instead of waiting for a request.
                        Thread.sleep(1000 / maxRenderFrameRate - interframe);
                    } catch (InterruptedException e) {
                        logUtil.logInfo("ConfGLView ", "sleep：" + interframe + "error");
                    }
                    needRender = true;
                }
            }

            // EGL is released on the thread that owns it before surfaceDestroyed is allowed to
            // continue.
            destroyEgl();
            
            renderThreadDestroySemaphore.release();
        }
    }

    /**
     * Queued through queueEvent so confRenderResize runs on the render thread. It reads viewtype
     * and the surface size when it runs, not when it was queued.
     */
    public class ResizeTask implements Runnable {

        public ResizeTask() {

        }

        @Override
        public void run() {
        	
        	if(renderer == null || conf == null) {
        		return;
        	}
        	if(logUtil != null) {
        		logUtil.logInfo("ConfGLView ","ResizeEvent "+ " conf.getConfHandle() = "+conf.getConfHandle());

			}    		
			renderer.confRenderResize(conf.getConfHandle(), viewtype, surfaceWidth, surfaceHeight);
		}
    
    }

    /**
     * A new RenderLoop is created for every surfaceCreated and replaces the previous one.
     */
    public RenderLoop renderRunnable = null;

    /**
     * Released once on each exit path of RenderLoop.run; surfaceDestroyed waits for that permit.
     */
    public Semaphore renderThreadDestroySemaphore;
    
    /**
     * Released by the first surfaceChanged once the size is stored; the render thread waits on it
     * before its initial resize.
     */
    public Semaphore surfaceReadySemaphore = null;
    
    /**
     * Released by the render thread after its EGL setup attempt, whether or not it succeeded; the
     * first surfaceChanged waits on it.
     */
    public Semaphore glInitializeSemaphore = null;

    public ConfGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConfGLView(Context context) {
        super(context);
        init();
    }

    /**
     * 初始化，设置View的一些初始化数据
     */
    public final void init() {
        // 设置回调函数
        SurfaceHolder holder = getHolder();
        // The SurfaceHolder callbacks drive the whole render thread lifecycle: start, first size
        // and teardown.
        holder.addCallback(this);
        // 设置surface格式为RGB_565
        holder.setFormat(PixelFormat.RGB_565);

        // Starts at 2, one of the two view types that setViewType keeps a separate scale for.
        viewtype = 2;
    }

    /**
     * 设置GestureDetector
     */
    public void setGD(GestureDetector gd) {
        // The detector sees every touch first; an event it consumes skips this view's own
        // handling.
        gestureDetector = gd;
    }

    // 请在onPause()里调用
    public void onPause() {
        if (renderRunnable != null) {
            renderRunnable.pause();
        }
    }

    // 请在onResume()里调用
    public void onResume() {
        // Wakes the render loop if it is still waiting for its first request.
        if (renderRunnable != null) {
            renderRunnable.requestRender();
        }
    }

    /**
     * 创建多线程执行渲染<br>
     * 实现主逻辑都在RenderLoop里面去实现<br>
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (logUtil != null) {
            logUtil.logInfo("ConfGLView ", "pre surfaceCreated() nnnn ...");
        }

        // Touch handling is attached only once a surface exists.
        setOnTouchListener(this);

        renderRunnable = new RenderLoop();

        renderThreadStartSemaphore = new Semaphore(0);
        
        renderThreadDestroySemaphore = new Semaphore(0);

        surfaceReadySemaphore = new Semaphore(0);
        
        // All four semaphores start with zero permits and are new for each surface, so no permit
        // left over from a previous surface can be consumed.
        glInitializeSemaphore = new Semaphore(0);
        // 启动渲染线程
        new Thread(renderRunnable, "MEETING_GL_Thread").start();
        
        //阻塞等待created thread 完全启动
        renderThreadStartSemaphore.acquireUninterruptibly();
        
        if (logUtil != null) {
            logUtil.logInfo("ConfGLView ", "post surfaceCreated()");
        }

    }
    
    
    /**
     * 
     * 判断xy两个坐标是否没有超出极限<br>
     * 同时处理偏移极限
     * 
     * @param x
     * @param boundary
     *            x或y方向上可以处理最大值
     * @param scale
     *            当前的缩放倍数
     * @return 修正后的偏移值
     */
    public final float offset(float x, float boundary, float scale) {
        // Clamps an offset to plus or minus boundary*(scale-1) and records which side was hit in
        // tempBoundary. With boundary 540 and scale 2 the limit is 540: x = 600 gives (540+600)/2
        // = 570 > 540, so x becomes 540 and tempBoundary becomes 1. At scale 1 the limit is 0, so
        // any non-zero offset is pulled back to 0.
        if (x >= 0) {
            if((boundary + x) / scale > boundary)
            {
                x = boundary * (scale - 1);
                tempBoundary = 1;
            }
            else
            {
                tempBoundary = 0;
            }
        }
        else
        {
            // Mirror of the positive case: below -boundary*(scale-1) the offset is pinned there
            // and tempBoundary becomes -1.
            if ((boundary - x) / scale > boundary)
            {
                x = -(boundary * (scale - 1));
                tempBoundary = -1;
            }
            else
            {
                tempBoundary = 0;
            }
        }
        return x;
    }

    /**
     * Has an empty body; width and height are ignored.
     */
    public void setScreenSize(int width, int height) {
    }

    public int GetBoundaryX() {
        return surfaceWidth / 2;
    }

    public int GetBoundaryY() {
        return surfaceHeight / 2;
    }

    /**
     * Holds the x result of the last clamp: 1, -1 or 0.
     */
    public int GetOffsetBoundary() {
        return xBoundary;
    }

    // 实现按住拖动的效果
    public synchronized void drag(float x, float y) {
        // The bounds are half the surface size. y is subtracted, so a downward finger move lowers
        // midDraw.y. Only the x clamp result is kept in xBoundary, because the y call overwrites
        // tempBoundary afterwards.
        float boundaryY = surfaceHeight / 2.0f;
        float boundaryX = surfaceWidth / 2.0f;
        midDraw.x += x;
        midDraw.y -= y;
        midDraw.x = offset(midDraw.x, boundaryX, scale);
        xBoundary = tempBoundary;
        midDraw.y = offset(midDraw.y, boundaryY, scale);
    }

    // 返回当前拖动x的时候图像的相对位置
    public int GetOffsetX() {
        // Truncates the float offset toward zero.
        return (int) (midDraw.x);
    }

    // 返回当前拖动y的时候图像的相对位置
    public int GetOffsetY() {
        return (int) (midDraw.y);
    }

    // 返回当前的缩放倍数
    public float GetScaleFactor() {
        return scale;
    }

    // 设置当前的缩放倍数
    public synchronized void SetScaleFactor(float factor) {
        // Stores the factor without clamping and without re-clamping midDraw.
        scale = factor;
    }

    /**
     * 实现缩小或放大的功能<br>
     * 由于有最大值的限制，所以在offset后，需要重新调整midDraw.x和midDraw.y<br>
     * 如果在放大的时候，中间两个手指的点发生了变化，那么就需要修正这个时候的放大位置<br>
     * 
     * @param newDist
     *            新的两点缩放距离
     * @param oldDist
     *            就的两点缩放距离
     */
    public synchronized void scale(float newDist, float oldDist) {
        // New scale = old scale * newDist / oldDist; for example 1.5 * 300 / 200 = 2.25. At or
        // below 1 the view resets to scale 1 and centred. Above 4 the scale is pinned at 4 and the
        // offset is kept. Otherwise the offset scales by the same ratio, then pointsMidNotChange
        // shifts it to keep the pinch midpoint in place.
        final float currentscale = scale * newDist / oldDist;
        if (currentscale <= 1) {
            scale = 1;
            midDraw.x = 0;
            midDraw.y = 0;
        } else if (currentscale > 4) {
            scale = 4;
            // 偏移量不需要改变
            midDraw.x *= (4.0f / 4.0f);
            midDraw.y *= (4.0f / 4.0f);
        } else {
            scale = currentscale;
            midDraw.x *= (newDist / oldDist);
            midDraw.y *= (newDist / oldDist);
            pointsMidNotChange(newDist, oldDist);
        }
    }

    /**
     * 如果newDist>oldDist，则进行放大，需要在两个fd的中间点位置保持不变<br>
     * 如果newDist<oldDist，则进行缩小，同样需要在两个fd的中间点位置保持不变<br>
     * 
     * @param newDist
     *            新的fd的距离
     * @param oldDist
     *            之前的fd的距离
     */
    public final void pointsMidNotChange(float newDist, float oldDist) {
        // Pans by (ratio - 1) times the distance from the surface centre to the last pinch
        // midpoint stored by spacing(). On a 1080x1920 surface the centre is (540, 960); a
        // midpoint of (340, 960) with ratio 1.2 gives drag(40, 0).
        PointF p = new PointF();
        p.x = surfaceWidth / 2.0f;
        p.y = surfaceHeight / 2.0f;
        float deltaX = p.x - midPoints.x;
        float deltaY = p.y - midPoints.y;
        drag((newDist / oldDist - 1) * deltaX, (newDist / oldDist - 1) * deltaY);
    }

    // 返回两点间的距离
    public final float spacing(MotionEvent event) {
        // 如果只有一个点或者没有点
        if (event.getPointerCount() >= 2) {
            // Uses only the first two pointers. As a side effect it stores their midpoint in
            // midPoints, which pointsMidNotChange relies on. Callers treat a return of -1 as fewer
            // than two fingers.
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            // 保存两点间的中间点
            midPoints.x = (event.getX(0) + event.getX(1)) / 2;
            midPoints.y = (event.getY(0) + event.getY(1)) / 2;
            return FloatMath.sqrt(x * x + y * y);
        } else {
            return -1;
        }
    }

    /**
     * Surface大小改变时，通知渲染线程需要重置<br>
     * 在第一次回调时，需要保存长宽，用于适配，在第2-N次时，去掉没有发生改变的消息<br>
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // Non-positive sizes and unchanged sizes are ignored. The first positive size completes
        // thread start-up; any later change queues a resize.
        boolean bSizeChanged = false;

        // 特殊值无需make和resize操作
        if (w <= 0 || h <= 0) {
            return;
        }

        // 长宽没有发生改变
        if (w == surfaceWidth && h == surfaceHeight) {
            return;
        }

        // 第一次进入
        if (surfaceWidth == 0 && surfaceHeight == 0) {
            // The size is stored before surfaceReadySemaphore is released, so the render thread
            // resizes with these values. This call blocks the caller until the EGL setup attempt
            // has finished.
            surfaceWidth = w;
            surfaceHeight = h;
            
            glInitializeSemaphore.acquireUninterruptibly();
            if (logUtil != null) {
                logUtil.logInfo("ConfGLView ", "Surface ready: w = " + w + ", h = "
                        + h);
            }

            surfaceReadySemaphore.release();
            return;
        }

        // 长宽发生改变
        if (w != surfaceWidth || h != surfaceHeight) {
            bSizeChanged = true;
        }

        surfaceWidth = w;
        surfaceHeight = h;

        if (bSizeChanged) {
            if (logUtil != null) {
                logUtil.logInfo("ConfGLView ", "Surface resize: w = " + w + ", h = "
                        + h);
            }
            // Later size changes reach the renderer only through a queued ResizeTask, which is
            // dropped if the loop is not running.
            resize();
        }
    }
    
    /**
     * Released by the render thread as soon as run() starts; surfaceCreated waits on it.
     */
    public Semaphore renderThreadStartSemaphore = null;

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (logUtil != null) {
            logUtil.logInfo("ConfGLView ", "pre surfaceDestroyed()...");
        }
        
        if (renderRunnable != null) {
            // Must come before the acquire below, since only the loop's exit releases that permit.
            renderRunnable.stop();
        }
          
        // Blocks until the render loop has stopped drawing and has released EGL.
        renderThreadDestroySemaphore.acquireUninterruptibly();
        
        // Resetting to 0 sends the next surface's first surfaceChanged down the start-up path,
        // which feeds the new surfaceReadySemaphore.
        surfaceWidth = 0;
        surfaceHeight = 0;
        
        // 置为无效值，后续surfaceChange进来会作为没有初始化来处理
        if (logUtil != null) {
            logUtil.logInfo("ConfGLView ", "post surfaceDestroyed()");
        }
    }

    // 设置标注状态
    public void setAnnotState(int type) {
        annoHandler.setTool(type);
    }

    // 设置标注类型
    public boolean setAnnotType(int type1, int lineWitdth, int communicationIndex) {
        return annoHandler.setAnnotation(type1, lineWitdth, communicationIndex);
    }

    // 清除掉所有标注
    public void clearAllAnnot() {
        annoHandler.clearAll();
    }

    // 按类型清除标注
    public void clearAllAnnot(int type) {
        // Passes the current surface size along with the type.
        annoHandler.clearAllByType(type, surfaceWidth, surfaceHeight);
    }

    /**
     * Values outside 1..30 fall back to 30, so 0 or 60 both give 30. The render loop applies the
     * new value only when it next recalculates after a share size change.
     */
    public void setMaxFrameRate(int maxFrameRate) {
        if(logUtil != null) {
    			logUtil.logInfo("ConfGLView ", "set max frame rate = " + maxFrameRate);
        }
        if (maxFrameRate > 0 && maxFrameRate <= GLOBAL_MAX_FRAME_RATE) {
            if (this.maxFrameRate != maxFrameRate) {
                this.maxFrameRate = maxFrameRate;
            }
        } else {
        	if(logUtil != null) {
    			logUtil.logInfo("ConfGLView ", "use global max frame rate = " + GLOBAL_MAX_FRAME_RATE);
        	}
            if(this.maxFrameRate != GLOBAL_MAX_FRAME_RATE) {	
            	this.maxFrameRate = GLOBAL_MAX_FRAME_RATE;
            }
        }
    }
    
    public void resetMaxFrameRate() {
    	if(logUtil != null) {
    			logUtil.logInfo("ConfGLView ", "reset max frame rate");
    	}
    	// Delegates to setMaxFrameRate with the global cap.
    	setMaxFrameRate(GLOBAL_MAX_FRAME_RATE);
    }

    public void update() {
        if (renderRunnable != null) {
            renderRunnable.requestRender();
        }
    }

    /**
     * Accepts MODE_NONE through MODE_CONTROL (0..4) and returns false for anything else, leaving
     * mode unchanged.
     */
    public boolean setMode(int newmode) {
        if (DEBUG) {
            if (logUtil != null)
                logUtil.logInfo("ConfGLView ", "setMode mode：" + newmode);
        }

        if (newmode < MODE_NONE || newmode > MODE_CONTROL) {
            return false;
        }

        mode = newmode;

        if (mode == MODE_ANNOT)
            waittime = 1;

        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 如果触发了外部处理机制，直接返回
        if (gestureDetector != null && gestureDetector.onTouchEvent(event)) {
            return true;
        }

        // Masking strips the pointer index, so secondary-finger down and up events match
        // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
        	
            startpoint.set(event.getX(), event.getY());
            // With Conference.IsOpenLogPrint set, a press at x or y of zero or less is logged and
            // ignored without a mode change.
            if (Conference.IsOpenLogPrint) {
                if (startpoint.x <= 0 || startpoint.y <= 0) {
                    if (logUtil != null) {
                        logUtil.logInfo("ConfGLView ", "onTouch ACTION_DOWN event received, before mode：" +mode+", startpoint.x <= 0 || startpoint.y <= 0.");
                    }
                    break;
                }
            }
            
            if (mode == MODE_NONE) {
            	if(logUtil != null) {
                    logUtil.logInfo("ConfGLView ", "onTouch ACTION_DOWN event received, before mode：MODE_NONE, after mode: MODE_DRAG.");
                }
                
                // A first finger in idle mode starts a drag, so the render loop stops passing 1
                // for bCanReleaseData until the gesture ends.
                mode = MODE_DRAG;

            } else if (mode == MODE_ANNOT) {
                lastPoint = startpoint;
                
                bMouseDown = true;
                annoHandler.onPress(lastPoint);
            } else if (mode == MODE_CONTROL) {

                int mouseactionX = (int) event.getX();
                int mouseactionY = (int) event.getY();
                if (conf != null) {
                    // Packs y into the high 16 bits and x into the low 16: x = 100, y = 200 gives
                    // 200 << 16 | 100 = 13,107,300. Down sends codes 2 and 0, move sends 2 and up
                    // sends 1.
                    int sendPos = ((mouseactionY & 0x0000ffff) << 16) | (mouseactionX & 0x0000ffff);
                    conf.inputAsMsg(2, 0, sendPos);

                    conf.inputAsMsg(0, 0, sendPos);
                }
            }
            
            
            break;

        case MotionEvent.ACTION_MOVE:
            if (bMouseDown && mode == MODE_ANNOT) {
                Calendar calendar = Calendar.getInstance();
                long touchtime = calendar.getTimeInMillis();
                // 防抖动设置
                if (touchtime - lastTouchTime < waittime) {
                    break;
                }
                lastTouchTime = touchtime;
                PointF p = new PointF();
                p.x = event.getX();
                p.y = event.getY();

                // Samples at or beyond the left or top edge are ignored and do not update
                // lastPoint.
                if (p.x <= 0 || p.y <= 0) {
                    break;
                }
                annoHandler.onDrag(p);
                lastPoint = p;
                break;
            } else if (mode == MODE_DRAG) {
                // 实现拖动效果
                drag(event.getX() - startpoint.x, event.getY() - startpoint.y);

                // startpoint moves to the current point so the next move applies only the new
                // delta: a press at x 100 and a move to 130 drag by 30, then startpoint becomes
                // 130.
                startpoint.x = event.getX();
                startpoint.y = event.getY();

                update();
            } else if (MODE_ZOOM == mode) {
                newDistance = spacing(event);
                // 如果只有一个点，不做放大缩小的动作
                if (newDistance == -1) {
                    break;
                }

                // oldDistance came from ACTION_POINTER_DOWN or the previous move, so each step
                // scales by the incremental ratio.
                scale(newDistance, oldDistance);
                // 更新原来的点

                oldDistance = newDistance;
                update();
            } else if (mode == MODE_CONTROL) {
                int mouseactionX = (int) event.getX();
                int mouseactionY = (int) event.getY();

                if (conf != null) {
                    int sendPos = ((mouseactionY & 0x0000ffff) << 16)
                            | (mouseactionX & 0x0000ffff);
                    conf.inputAsMsg(2, 0, sendPos);
                }
            }
            break;

        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_POINTER_UP:
            if (mode == MODE_DRAG) {
            	if(logUtil != null) {
                    logUtil.logInfo("ConfGLView ", "onTouch ACTION_UP/ACTION_POINTER_UP event received, before mode：MODE_DRAG, after mode: MODE_NONE.");
                }
                // Applies the last movement before returning to idle, so the next frame passes 1
                // for bCanReleaseData.
                drag(event.getX() - startpoint.x, event.getY() - startpoint.y);
                mode = MODE_NONE;
            } else if (mode == MODE_ZOOM) {

                float newDist2 = spacing(event);
                // 如果只有一个点，不做放大缩小的动作
                if (newDist2 == -1) {
                	if(logUtil != null) {
                        logUtil.logInfo("ConfGLView ", "onTouch ACTION_UP/ACTION_POINTER_UP event received, before mode：MODE_ZOOM, after mode: MODE_NONE. newDist is -1");
                    }
                    mode = MODE_NONE;
                    break;
                }

                // A final spacing of 10 px or less is not applied, but the zoom still ends.
                if (newDist2 > 10) {
                    scale(newDist2, oldDistance);
                }
                
                if(logUtil != null) {
                    logUtil.logInfo("ConfGLView ", "onTouch ACTION_UP/ACTION_POINTER_UP event received, before mode：MODE_ZOOM, after mode: MODE_NONE.");
                }
                mode = MODE_NONE;
            } else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP
                    && mode == MODE_ANNOT) {
                // Ends the stroke only on ACTION_UP; a secondary finger lifting does not end it.
                PointF dragEndPoint = new PointF();
                dragEndPoint.x = event.getX();
                dragEndPoint.y = event.getY();

                annoHandler.onDragEnd(dragEndPoint);

                bMouseDown = false;
            } else if (mode == MODE_CONTROL) {
                int mouseactionX = (int) event.getX();
                int mouseactionY = (int) event.getY();
                if (conf != null) {
                    int sendPos = ((mouseactionY & 0x0000ffff) << 16)
                            | (mouseactionX & 0x0000ffff);
                    conf.inputAsMsg(1, 0, sendPos);
                }
            }

            // Every up or pointer-up requests a render, including ones that match no mode.
            update();
            break;

        case MotionEvent.ACTION_CANCEL:
            // Only a drag is reset on cancel; any other mode stays as it was.
            if(mode == MODE_DRAG) {
            	
            	if(logUtil != null) {
                    logUtil.logInfo("ConfGLView ", "onTouch ACTION_CANCEL event received, before mode：MODE_DRAG, after mode: MODE_NONE.");
                }
            	
            	mode = MODE_NONE;
            }

            break;

        case MotionEvent.ACTION_POINTER_DOWN:
            // A second finger never starts a zoom while annotating or sending control input.
            if (mode == MODE_ANNOT || mode == MODE_CONTROL) {
            	
            	if(logUtil != null) {
                    logUtil.logInfo("ConfGLView ", "onTouch ACTION_POINTER_DOWN event received, before mode：MODE_ANNOT.");
                }
                //如果是标注状态则不需要放大缩小，提前退出
                break;
            }
            
            // 记录缩放开始时的距离
            oldDistance = spacing(event);
            
            if (oldDistance == -1) {
            	if(logUtil != null) {
                    logUtil.logInfo("ConfGLView ", "onTouch ACTION_POINTER_DOWN event received, before mode：" +mode+", oldDistance is -1.");
                }
                break;
            }

            // Zoom starts only when the fingers are more than 10 px apart; otherwise the current
            // mode, such as a drag, continues.
            if (oldDistance > 10) {
                if(logUtil != null) {
                    logUtil.logInfo("ConfGLView ", "onTouch ACTION_POINTER_DOWN event received, before mode：" +mode+", after mode: MODE_ZOOM.");
                }
                mode = MODE_ZOOM;
            }

            break;

        default:
            break;
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    public void setUserId(int userId) {
        annoHandler.setUserId(userId);
    }

    public void setConf(ConfInstance conf) {
        if (DEBUG) {
            if (logUtil != null) {
                logUtil.logInfo("confGLViewHandler", "setConf,conf = " + conf);
            }
        }

        // The render loop starts issuing draw calls once conf is non-null.
        this.conf = conf;
        annoHandler.setConference(conf);
    }

    /**
     * Keeps separate scales for view types 2 and 512. Switching from type 2 at scale 2 to 512
     * saves lastAsScale = 2 and restores lastWbScale; switching back restores 2. Other types keep
     * the current scale. The pan offset always resets, and the annotation handler is told the type
     * on every call, even when it is unchanged.
     */
    public synchronized void setViewType(int viewType_app) {
        
        if (viewtype != viewType_app) {
            
            // 类型2与512分别保存各自的缩放倍数
            switch (viewtype) {
                case 2:
                    lastAsScale = scale;
                    break;
                case 512:
                    lastWbScale = scale;
                    break;             
                default:
                    break;
            }
            
            switch (viewType_app) {
                case 2:
                    scale = lastAsScale;
                    break;
                case 512:
                    scale = lastWbScale;
                    break;             
                default:
                    break;
            }
            
            // 重置拖拽位置
            midDraw.x = 0;
            midDraw.y = 0;

            viewtype = viewType_app;

            if((conf != null))
            {
            	resize();
            }
        }

        annoHandler.setViewType(viewtype);
    }

    public void resize() {
        if (renderRunnable != null) {
        	// Queues the resize and then wakes the loop. Both are ignored while the render loop is
        	// not running.
        	renderRunnable.queueEvent(new ResizeTask());

            renderRunnable.requestRender();
        }
    }
}
