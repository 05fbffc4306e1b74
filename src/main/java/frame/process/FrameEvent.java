package frame.process;

/**
 * 帧数据事件，包括YUV 纹理和像素数据帧
 */
public class FrameEvent {
}
