/*
 * Takes frame events one at a time from a shared blocking queue on its own thread and hands each
 * one to the share API. The constructor starts the thread, so producers can put events as soon as
 * it returns. run dispatches YUV, texture and pixel frames by type in queue order and ends only
 * when it takes a StopFrameEvent.
 */
package frame.process;

import androidx.annotation.NonNull;

import app.datashare.ShareRouter;

import app.log3.CrashReporter;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * 单独开启一个线程用于处理帧数据
 */
public class FrameProcessThread extends Thread
{
    public final LinkedBlockingQueue<FrameEvent> frameQueue;

    public FrameProcessThread(@NonNull LinkedBlockingQueue<FrameEvent> queue,
        String name) {
        super(name);
        CrashReporter.reportInfo("ProcessFrameWithQueue", " start ProcessFrameWithQueue thread name: " + name);
        frameQueue = queue;
        // 启动后台处理线程
        start();
    }

    // 按帧类型分别交给共享接口处理
    public final void processFrame(@NonNull FrameEvent event) {
        // Any other event type, including a bare FrameEvent, falls through all three branches and
        // is dropped without a log.
        if (event instanceof YuvFrameEvent) {
            YuvFrameEvent yuv = (YuvFrameEvent)event;
            ShareRouter.getShareApi().pushVideoFrame(
                    yuv.getWidth(),
                    yuv.getHeight(),
                    yuv.getYPlane(),
                    yuv.getYRowStride(),
                    yuv.getYPixelStride(),
                    yuv.getUPlane(),
                    yuv.getURowStride(),
                    yuv.getUPixelStride(),
                    yuv.getVPlane(),
                    yuv.getVRowStride(),
                    yuv.getVPixelStride());
        } else if (event instanceof TextureFrameEvent) {
            TextureFrameEvent texture = (TextureFrameEvent)event;
            ShareRouter.getShareApi().handleViewTexture(texture.getContext(), texture.getStride(), texture.getWidth(), texture.getHeight());
        } else if (event instanceof PixelFrameEvent) {
            PixelFrameEvent pixel = (PixelFrameEvent)event;
            // Pixel frames always pass 0 for the last two arguments of sendFrame.
            ShareRouter.getShareApi().sendFrame(pixel.getPixels(), pixel.getWidth(), pixel.getHeight(), pixel.getRotation(), 0, 0);
        }
    }

    @Override
    public void run()
    {
        // An interrupt does not end the loop; it is logged and the thread waits on the queue
        // again, so a StopFrameEvent is the only way out.
        while (true)
        {
            FrameEvent frame = null;
            try
            {
                frame = frameQueue.take();
            } catch (InterruptedException e)
            {
                CrashReporter.reportWarning("ProcessFrameWithQueue", " InterruptedException error: " + e.toString());
            }
            if (frame instanceof StopFrameEvent) {
                CrashReporter.reportInfo("ProcessFrameWithQueue", " stop ProcessFrameWithQueue thread " + Thread.currentThread().getName());
                return;
            }
            // frame is still null after an interrupt, and this check skips it.
            if (frame != null) {
                processFrame(frame);
            }
        }
    }
}
