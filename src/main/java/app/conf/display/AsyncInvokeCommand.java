/*
 * AspectJ around-closure whose run reads the captured target and join point from state and calls
 * DataShareHelper.runHandleStopData with them.
 */
package app.conf.display;

// 环绕切面的闭包，转调被织入的原方法体
public class AsyncInvokeCommand extends org.aspectj.runtime.internal.AroundClosure {
    public AsyncInvokeCommand(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        DataShareHelper data = (DataShareHelper) this.state[0];
        org.aspectj.lang.JoinPoint jp = (org.aspectj.lang.JoinPoint) this.state[1];
        DataShareHelper.runHandleStopData(data, jp);
        return null;
    }
}
