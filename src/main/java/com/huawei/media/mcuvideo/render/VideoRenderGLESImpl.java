/*
 * Displays video frames on an Android surface by passing each frame to a dedicated GL thread.
 * drawFrame and reDraw pack their arguments into a FrameData and post it to a GlRenderThread. That
 * thread owns the EGL core and the window surface on this view's holder, and draws through a
 * Renderer obtained from a factory. ShaderRenderer draws a GL texture with rotation, flip and
 * scale-mode handling; NativeRenderer hands drawing to native code through the handle set by
 * registerNativeObject. The SurfaceHolder callbacks create, resize and stop the render thread
 * while holding renderLock, and nativeLock serialises all use of the native handle and its flags.
 */
package com.huawei.media.mcuvideo.render;

import android.content.Context;
import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.huawei.media.mcuvideo.JNIBridge;
import com.huawei.media.mcuvideo.VideoRender;

import camera.SurfaceTextureCapture;
import gl.render.EglCore;
import gl.render.GlUtils;
import gl.render.ProgramTextureRenderer;
import app.trace.Logger;
import queue.RunnableQueue;
import render.SurfaceChangeListener;

import java.nio.FloatBuffer;
import java.util.concurrent.locks.ReentrantLock;

/**
 * This video render class implementation java interface for native video render adaptation
 */
public class VideoRenderGLESImpl extends SurfaceView implements VideoRender, SurfaceHolder.Callback {

	// Video render class log tag name definition
	public static String TAG = "hme_engine_java";

	/**
	 * Every Renderer call shown here runs on the GlRenderThread queue thread, inside renderFrame
	 * or resize, with that thread's EGL surface current.
	 */
	public interface Renderer {
		/**
		 * A new instance is built for each posted frame; reDraw and surfaceCreated post one with
		 * all default values, so its eglContext is null and its sizes are zero.
		 */
		class FrameData {
			public EGLContext eglContext = null;
			public boolean isOes = false;
			public int textureId = 0;
			public int width = 0;
			public int height = 0;
			public int rotation = 0;
			public boolean hFlip = false;
			public boolean vFlip = false;
			public int scaleMode = 0;
			public boolean flush = false;
		}
		
		void draw(FrameData data);
		void release();
		void setViewSize(int w, int h);
	}
	
	/**
	 * Declared as an inner class because NativeRenderer reads the enclosing view's native handle,
	 * flags and nativeLock.
	 */
	public class BufferRendererFactory implements RendererFactory {
		@Override
		public Renderer createRenderer() {
			return new NativeRenderer();
		}
	}
	
	public class ShaderRendererFactory implements RendererFactory {
		@Override
		public Renderer createRenderer() {
			return new ShaderRenderer();
		}		
	}

	/**
	 * The GL program is created on the first draw, and that frame's isOes value picks the shader;
	 * later frames reuse the program until release is called.
	 */
	public static class ShaderRenderer implements Renderer {
		public ProgramTextureRenderer m_program = null;
		/**
		 * A full-viewport quad as four x,y pairs (bottom-left, bottom-right, top-left, top-right);
		 * adjustVertices rewrites it in place.
		 */
		public FloatBuffer m_vertexBuffer = GlUtils.createFloatBuffer(new float[] {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f});
		public int m_viewWidth = 0;
		public int m_viewHeight = 0;
		/**
		 * Frame size and scale mode from the last vertex adjustment; the quad is recomputed only
		 * when one of these changes.
		 */
		public int m_lastWidth = 0;
		public int m_lastHeight = 0;
		public int m_scaleMode = 0;

		private final static String FRAG_SHADER_RGBA = "precision mediump float;\n"
				+ "uniform sampler2D tex;\n"
				+ "varying vec2 tc;\n"
				+ "void main() {\n"
				+ "    gl_FragColor = texture2D(tex, tc); \n" 
				+ "}\n";


		private final static String FRAG_SHADER_OES =  "#extension GL_OES_EGL_image_external : require\n"
			+ "precision mediump float;\n"
			+ "uniform samplerExternalOES tex;\n"
			+ "varying vec2 tc;\n"
			+ "void main() {\n"
			+ "    gl_FragColor = texture2D(tex, tc); \n" 
			+ "}\n";
		
		@Override
		public void draw(Renderer.FrameData data) {
		    if (null == m_program) {
		        m_program = new ProgramTextureRenderer(data.isOes ? FRAG_SHADER_OES : FRAG_SHADER_RGBA);
		    }
		    // Rotations other than 90, 180 or 270 fall back to the identity matrix.
		    float [] mat = ProgramTextureRenderer.IDENTITY_MATRIX;
			if (90 == data.rotation) {
				mat = ProgramTextureRenderer.ROTATE_90_MATRIX;
			}
			else if (180 == data.rotation) {
				mat = ProgramTextureRenderer.FLIP_HV_MATRIX;
			}
			else if (270 == data.rotation) {
				mat = ProgramTextureRenderer.ROTATE_270_MATRIX;
			}
			// Works on a copy so the flips below never alter the shared static matrices.
			float [] tm = mat.clone();
			// Swaps the caller's FrameData dimensions so the aspect math uses the displayed
			// orientation; for example, 640x480 at 90 degrees becomes 480x640.
			if (90 == data.rotation || 270 == data.rotation) {
			    int t = data.width;
			    data.width = data.height;
			    data.height = t;
			}
			// For rotated OES frames the two flips act on swapped matrix rows. Negating a row's
			// two entries and switching its third entry between 0 and 1 mirrors one texture axis.
			if (data.isOes && (data.rotation == 90 || data.rotation == 270)) {
				// compensation
		        if (data.hFlip) {
		        	tm[0] = -tm[0];
		        	tm[1] = -tm[1];
		        	tm[2] = (0.0f != tm[2]) ? 0.0f : 1.0f;
		        }
		        if (data.vFlip) {
		        	tm[4] = -tm[4];
		        	tm[5] = -tm[5];
		        	tm[6] = (0.0f != tm[6]) ? 0.0f : 1.0f;
		        }				
			}
			else {
		        // In every other case a horizontal flip changes entries 4 to 6 and a vertical flip
		        // changes entries 0 to 2.
		        if (data.hFlip) {
		        	tm[4] = -tm[4];
		        	tm[5] = -tm[5];
		        	tm[6] = (0.0f != tm[6]) ? 0.0f : 1.0f;
		        }
		        if (data.vFlip) {
		        	tm[0] = -tm[0];
		        	tm[1] = -tm[1];
		        	tm[2] = (0.0f != tm[2]) ? 0.0f : 1.0f;
		        }
			}
		    // Clearing to opaque black on each frame keeps any area outside a shrunken quad black.
		    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
		    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);		    
			if (data.width != m_lastWidth || data.height != m_lastHeight || m_scaleMode != data.scaleMode) {
		        m_lastWidth = data.width;
			    m_lastHeight = data.height;
			    m_scaleMode = data.scaleMode;
			    // Uses the view size set by setViewSize; with a zero view size adjustVertices
			    // exits early and the previous quad stays in place.
			    adjustVertices(m_lastWidth, m_lastHeight, m_viewWidth, m_viewHeight);
			    m_program.setVertexBuffer(m_vertexBuffer);
			}
			// Both paths draw over the whole viewport with the possibly flipped matrix tm.
			if (data.isOes) {
				m_program.drawOesTexture(data.textureId, tm, m_viewWidth, m_viewHeight, 0, 0,
						m_viewWidth, m_viewHeight);
			}
			else {
				m_program.drawRgba(data.textureId, tm, m_viewWidth, m_viewHeight, 0, 0, m_viewWidth,
						m_viewHeight);
			}
		}
		
		@Override
		public void release() {
	        // Deleting the program means the next draw builds it again, so the shader can switch
	        // between OES and RGBA.
	        if (m_program != null) {
	        	m_program.releaseProgram();
	        	m_program = null;
	        }
		}
		
		@Override
		public void setViewSize(int w, int h) {
			// Only stores the size and clears the screen. The quad is recomputed on the next frame
			// whose size or mode differs, and resize ensures this by replacing the renderer.
			m_viewWidth = w;
			m_viewHeight = h;
		    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
		    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
		}
		
		/**
		 * Resets the quad to full screen, then narrows it for mode 1 or widens it past the edges
		 * for mode 2. Any other mode keeps the full quad and stretches the frame. Any non-positive
		 * size returns before the reset, so the buffer keeps its old contents.
		 */
		public void adjustVertices(int trueWidth, int trueHeight, int viewWidth, int viewHeight) {
		    if (trueWidth <= 0 || trueHeight <= 0 || viewWidth <= 0 || viewHeight <= 0)
		        return;
		    m_vertexBuffer.put(0, -1.0f);
		    m_vertexBuffer.put(1, -1.0f);
		    m_vertexBuffer.put(2, 1.0f);
		    m_vertexBuffer.put(3, -1.0f);
		    m_vertexBuffer.put(4, -1.0f);
		    m_vertexBuffer.put(5, 1.0f);
		    m_vertexBuffer.put(6, 1.0f);
		    m_vertexBuffer.put(7, 1.0f);
		
		    // scaleMode - 0:STRECH  1:BLACK_BORDER  2:CLIP_MARGINS
		    if (1 == m_scaleMode) {
		        // Compares the width/height ratios of the frame and the view by cross-multiplying,
		        // which avoids integer division.
		        int trueAspect = trueWidth * viewHeight;
		        int viewAspect = viewWidth * trueHeight;

		        // Example: a 640x480 frame in a 1920x1080 view gives trueAspect 691200 and
		        // viewAspect 921600. Here sc is 0.75, so x spans -0.75 to 0.75 and black bars
		        // appear on both sides.
		        if (viewAspect > trueAspect) {
		            float sc = ((float)trueAspect) / ((float)viewAspect);
		            m_vertexBuffer.put(0, -sc);
		            m_vertexBuffer.put(2,  sc);
		            m_vertexBuffer.put(4, -sc);
		            m_vertexBuffer.put(6,  sc);
		        }
		        else if (viewAspect < trueAspect) {
		            float sc = ((float)viewAspect) / ((float)trueAspect);
		            m_vertexBuffer.put(1, -sc);
		            m_vertexBuffer.put(3, -sc);
		            m_vertexBuffer.put(5,  sc);
		            m_vertexBuffer.put(7,  sc);
		        }
		    }
		    else if (2 == m_scaleMode) {
		        int trueAspect = trueWidth * viewHeight;
		        int viewAspect = viewWidth * trueHeight;

		        // With the same 640x480 frame in a 1920x1080 view, sc is about 1.333, so y runs
		        // past ±1 and the top and bottom are cut off.
		        if (trueAspect > viewAspect) {
		            float sc = ((float)trueAspect) / ((float)viewAspect);
		            m_vertexBuffer.put(0, -sc);
		            m_vertexBuffer.put(2,  sc);
		            m_vertexBuffer.put(4, -sc);
		            m_vertexBuffer.put(6,  sc);
		        }
		        else if (trueAspect < viewAspect) {
		            float sc = ((float)viewAspect) / ((float)trueAspect);
		            m_vertexBuffer.put(1, -sc);
		            m_vertexBuffer.put(3, -sc);
		            m_vertexBuffer.put(5,  sc);
		            m_vertexBuffer.put(7,  sc);
		        }
		    }
		}
	}
	
	/**
	 * Draws by calling native code through nativeHandle while holding nativeLock, so register,
	 * deregister, create and free calls cannot overlap a draw.
	 */
	public class NativeRenderer implements Renderer {
		public int m_viewWidth = 0;
		public int m_viewHeight = 0;
		
		@Override
		public void draw(Renderer.FrameData data) {
			nativeLock.lock();
			try {
			    if (nativeRegistered && surfaceAvailable == true) {
	            	// Native GL objects are created lazily, on the first draw after a positive
	            	// view size is known.
	            	if (!nativeCreated && m_viewWidth>0 && m_viewHeight>0) {
		                if (0 != JNIBridge.createOpenGLNative(nativeHandle,
		                        m_viewWidth,
		                        m_viewHeight)) {
	                    	// A nonzero result means creation failed; nothing is drawn and the
	                    	// next draw tries again.
	                    	return;                	
			            }
		                else {
		                	nativeCreated = true;
		                }	            
	            	}
	            	if (nativeCreated) {
	               		JNIBridge.drawNative(nativeHandle);
	            	}
			    }
			}
			finally {
			    nativeLock.unlock();
			}
		}		
		
		@Override
		public void release() {
			nativeLock.lock();
			try {
				// Frees the native GL objects but leaves the handle registered, so a later draw
				// can create them again.
				if (nativeHandle != 0) {
					JNIBridge.freeGlNative(nativeHandle);
					nativeCreated = false;
				}
			}
			finally {
				nativeLock.unlock();				
			}
		}
		
		@Override
		public void setViewSize(int w, int h) {
			// Frees the native objects so the next draw recreates them at the new size.
			nativeLock.lock();
			m_viewWidth = w;
			m_viewHeight = h;
			try {
				if (nativeHandle != 0) {
					JNIBridge.freeGlNative(nativeHandle);
					nativeCreated = false;
				}
			}
			finally {
				nativeLock.unlock();				
			}
		}
	}
	
	public interface RendererFactory {
		Renderer createRenderer();
	}
	
	/**
	 * Runs all GL work on one RunnableQueue thread. Starting the queue calls initEgl and stopping
	 * it calls releaseEgl, so EGL state exists only while the queue runs.
	 */
	public static class GlRenderThread implements RunnableQueue.RunnableQueueListener {
		
		public SurfaceHolder holder;
		public EGLContext eglContext = null;
		public EglCore eglCore = null;
		public EGLSurface eglSurface = null;
		public RunnableQueue thread = null;
		public Renderer renderer = null;
		public int viewWidth = 0;
		public int viewHeight = 0;

		public GlRenderThread(SurfaceHolder h) {
			super();
			holder = h;
			thread = new RunnableQueue(this);
			thread.setPriority(Thread.MAX_PRIORITY);
		}

		/**
		 * Drops any existing EGL state, then creates a core sharing ctx and a window surface on
		 * the holder. On an exception everything is released and eglSurface stays null, so the
		 * next renderFrame retries.
		 */
		public final void initEgl(final EGLContext ctx) {
			Logger.info(VideoRenderGLESImpl.getTag(), "initialize EGL begin eglContext="
					+ ctx);
			releaseEgl();
			eglContext = ctx;
			try {
				eglCore = new EglCore(ctx, 1);
				eglSurface = eglCore.createWindowSurface(holder);
				if (eglSurface != null) {
					eglCore.makeCurrent(eglSurface);
				}
				Logger.info(VideoRenderGLESImpl.getTag(),
						"initialize EGL success!");
			} catch (Exception e) {
				Logger.error(VideoRenderGLESImpl.getTag(), "initializeEGL Exception");
				releaseEgl();
			}
		}

		public final void releaseEgl() {
			Logger.info(VideoRenderGLESImpl.getTag(), "shutdown EGL start");
			// The renderer is released first, while its context is still current, so its GL
			// objects are deleted in that context.
			if (null != renderer) {
				renderer.release();
				renderer = null;
			}
			if (null != eglCore) {
				eglCore.makeNothingCurrent();
				if (eglSurface != null) {
					eglCore.releaseSurface(eglSurface);
					eglSurface = null;
				}
				eglCore.release();
				eglCore = null;
			}
			Logger.info(VideoRenderGLESImpl.getTag(), "shutdown EGL end");
		}

		/**
		 * Returns at once; the work runs later on the queue thread in the order frames were
		 * posted.
		 */
		public void renderFrame(final RendererFactory fc, final Renderer.FrameData data) {
			thread.post(new Runnable() {
				@Override
				public void run() {
					// A frame that carries a different shared context, or one arriving when there
					// is no surface, rebuilds EGL against that frame's context. A null context, as
					// sent by reDraw, therefore replaces a non-null one.
					if (data.eglContext != eglContext || eglSurface == null) {
						initEgl(data.eglContext);
						if (renderer != null) {
							renderer.release();
							renderer = null;
						}
					}
					// The factory is consulted only when no renderer exists, so a frame from
					// another factory keeps using the current renderer.
					if (renderer == null) {
						renderer = fc.createRenderer();
						renderer.setViewSize(viewWidth, viewHeight);
					}
					if (eglSurface != null) {
						try {
							renderer.draw(data);
							eglCore.swapBuffers(eglSurface);
	                        // With flush enabled, the GL thread blocks after each swap until the
	                        // capture side reports a frame update.
	                        if (data.flush) {
		                        SurfaceTextureCapture.awaitFrameUpdate();
	                        }
						} catch (Exception e) {
							Logger.error(
									VideoRenderGLESImpl.getTag(),
									"renderer frame process error."
											+ e.toString());
						}
					}
				}
			});
		}
		
		/**
		 * Sends the new size to the current renderer and waits for it, then restarts the queue.
		 * Stopping releases EGL and the renderer; the new queue's start rebuilds EGL with the last
		 * context, and the next frame creates a fresh renderer with the stored size.
		 */
		public void resize(final int w, final int h) {
			viewWidth = w;
			viewHeight = h;
			thread.postAndWait(new Runnable() {
                @Override
                public void run() {
                    if (null != renderer) {
                        renderer.setViewSize(w, h);                 
                    }
                }
            }, true);
			this.stopThread();
	        thread = new RunnableQueue(this);
	        thread.setPriority(Thread.MAX_PRIORITY);
	        this.startThread();
		}

		public void startThread() {
			thread.startQueue();
		}

		/**
		 * Waits at most one second for the queue to finish, then drops it; after this a new queue
		 * must be assigned before startThread, as resize does.
		 */
		public void stopThread() {
			thread.stopQueue();
			thread.joinQueue(1000L);
			thread = null;
		}

		@Override
		public void onRunnableQueueStart() {
			initEgl(eglContext);
		}

		@Override
		public void onRunnableQueueStop() {
			releaseEgl();
		}
	}

    /**
     * Written by the surface callbacks and read by NativeRenderer.draw on the GL thread.
     */
    public boolean surfaceAvailable = false;
    public boolean nativeCreated = false;
    public boolean nativeRegistered = false;
	public ReentrantLock nativeLock = new ReentrantLock();    // for locking JNI draw and JNI create/free operations
	public ReentrantLock renderLock = new ReentrantLock();    // for locking drawFrame, surfaceCreated and surfaceDestroyed functions
	public long nativeHandle = 0;
	public GlRenderThread renderThread = null;
	
	public RendererFactory bufferRendererFactory = new BufferRendererFactory();
	public RendererFactory shaderRendererFactory = new ShaderRendererFactory();
	public SurfaceChangeListener sizeListener = null;
	/**
	 * Copied into each FrameData by drawFrame.
	 */
	public boolean flushEnabled = false;
	
    /**
     * Video Render implement constructor 
     * @param context
     */
	public VideoRenderGLESImpl(Context context) {
		// The render thread is not built here but in surfaceCreated, so frames drawn before then
		// are ignored.
		super(context);
		SurfaceHolder holder = this.getHolder();
		holder.addCallback(this);
		Logger.info(getTag(), "create video render(GLES), holder="
				+ holder);
	}
    
    /**
     * Video Render implement constructor 
     * @param context
     * @param sListener
     * @param enableFlush
     */
	public VideoRenderGLESImpl(Context context, SurfaceChangeListener sListener, boolean enableFlush) {
		this(context);
		this.flushEnabled = enableFlush;
		this.sizeListener = sListener;
	}

	private static String getTag() {
		return TAG;
	}
	
    /**
     * Video Render implement draw frame function
     * @param ctx
     * @param textureId
     * @param isOES
     * @param videoWidth
     * @param videoHeight
     * @param rotation
     * @param hFlip
     * @param vFlip
     * @param scaleMode
     */
	public void drawFrame(EGLContext ctx, int textureId, boolean isOES,
			int videoWidth, int videoHeight, int rotation, boolean hFlip, boolean vFlip, int scaleMode) {
		// Holding renderLock stops surfaceDestroyed from clearing renderThread between the null
		// check and the post. Frames arriving while there is no render thread are dropped
		// silently.
		renderLock.lock();
		try {
			if (null != renderThread) {
				Renderer.FrameData data = new Renderer.FrameData();
				data.isOes = isOES;
				data.rotation = rotation;
				data.eglContext = ctx;
				data.textureId = textureId;
				data.width = videoWidth;
				data.height = videoHeight;
				data.hFlip = hFlip;
				data.vFlip = vFlip;
				data.scaleMode = scaleMode;
				data.flush = this.flushEnabled;
				renderThread.renderFrame(shaderRendererFactory, data);
			}
		} finally {
			renderLock.unlock();
		}
	}

    /**
     * javaUpdateResFreeFlag
     */
    public void javaUpdateResFreeFlag() {
        
    }
    
    /**
     * getRemoteSurface
     */
    public void getRemoteSurface() {}    

    /**
     * reDraw
     */
    public void reDraw() {
    	// Posts an empty frame using the buffer factory; that factory is used only if no renderer
    	// exists yet.
    	renderLock.lock();
        try {
        	if (null != renderThread) {
                Renderer.FrameData data = new Renderer.FrameData();
    	        renderThread.renderFrame(bufferRendererFactory, data);      		
        	}
        } finally {
        	renderLock.unlock();
        }
    }
    
    /**
     * deRegisterNativeObject
     */
    public void deRegisterNativeObject()
    {
        // Taking nativeLock lets any native draw in progress finish first; native GL objects are
        // not freed here.
        nativeLock.lock();
        try {
        	nativeRegistered = false;
        	nativeCreated = false;
        	nativeHandle = 0;
        } finally {
            nativeLock.unlock();
        }
    }
    
    /**
     * registerNativeObject
     */
    public void registerNativeObject( long nativeObject )
    {
        // Native GL objects are created on the next NativeRenderer draw after this.
        nativeLock.lock();
        try {
        	nativeHandle = nativeObject;
        	nativeRegistered = true;
        } finally {
            nativeLock.unlock();
        }
    }
    
    /**
     * surfaceChanged
     */
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
    	Logger.info(VideoRenderGLESImpl.getTag(), "enter surfaceChanged w=" + width
				+ ",h=" + height + ",holder=" + holder);
    	renderLock.lock();
    	try {
    	    // The listener is notified before the render thread is resized.
    	    if (null != sizeListener) {
    	        sizeListener.onSurfaceChanged(width, height, this);
    	    }
    	    // Resizes only when surfaceCreated has built renderThread from a valid surface.
    	    if (null != renderThread) {
    	        // Blocks the calling thread until the renderer has the new size and the old queue
    	        // has stopped, for up to one second.
    	        renderThread.resize(width, height);
    	    }
    	} finally {
    	    renderLock.unlock();
    	}
    	Logger.info(VideoRenderGLESImpl.getTag(), "leave surfaceChanged.");
    }

    /**
     * surfaceCreated
     */
    public void surfaceCreated(SurfaceHolder holder) {
    	Logger.info(VideoRenderGLESImpl.getTag(),
				"enter surfaceCreated holder=" + holder);
    	// Set before renderLock is taken, so the native renderer may draw as soon as the thread
    	// exists.
    	surfaceAvailable = true;
    	renderLock.lock();
    	try {
    		if (holder.getSurface().isValid()) {
	    		// Each valid creation builds a new thread; surfaceDestroyed stops the previous
	    		// one.
	    		renderThread = new GlRenderThread(holder);
	    		renderThread.startThread();    		
	    		Renderer.FrameData data = new Renderer.FrameData();
		        // The first empty frame builds EGL, with a null shared context, and a
		        // NativeRenderer, which stays in use until EGL is released.
		        renderThread.renderFrame(bufferRendererFactory, data);      		
    		}
    		else {
    			Logger.error(VideoRenderGLESImpl.getTag(),"surfaceHolder.getSurface() is invalid");
    		}
    	} catch (Exception e) {
			Logger.error(VideoRenderGLESImpl.getTag(), "surfaceCreated requestRender Exception");
		} finally {
    		renderLock.unlock();
    	}
    	Logger.info(VideoRenderGLESImpl.getTag(),
				"leave surfaceCreated holder=" + holder);
    }

    /**
     * surfaceDestroyed
     */
    public void surfaceDestroyed(SurfaceHolder holder) {
		Logger.info(VideoRenderGLESImpl.getTag(),
				"enter surfaceDestroyed holder=" + holder);
    	// Cleared before the lock is taken, so native draws stop at once. Stopping under
    	// renderLock keeps drawFrame from posting while EGL is being released.
    	surfaceAvailable = false;
    	renderLock.lock();
    	try {
    		if (null != renderThread) {
	        	Logger.info(VideoRenderGLESImpl.getTag(), "stop renderThread begin");
	            renderThread.stopThread();
		        renderThread = null;
	        	Logger.info(VideoRenderGLESImpl.getTag(), "stop renderThread end");
	        }
    	} finally {
    		renderLock.unlock();
    	}
    	Logger.info(VideoRenderGLESImpl.getTag(),
				"leave surfaceDestroyed holder=" + holder);
    }    
}
