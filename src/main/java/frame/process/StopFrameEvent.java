package frame.process;

/**
 * 结束帧事件，处理线程收到后退出
 */
public class StopFrameEvent extends FrameEvent {
}
