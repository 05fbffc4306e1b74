package app.conf.display;

// 环绕切面的闭包，转调被织入的原方法体
public class AsyncInvokeCommand extends aw.a_2 {
    public AsyncInvokeCommand(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        // Slot 0 is the target and slot 1 is passed through, so the array must be packed in
        // exactly this order.
        DataShareHelper data = (DataShareHelper) this.a_5[0];
        yv.a_2 jp = (yv.a_2) this.a_5[1];
        DataShareHelper.onStopRequestAroundBody(data, jp);
        return null;
    }
}
