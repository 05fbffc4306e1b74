/*
 * A closure whose run unpacks its stored state (input stream, output directory and join point) and
 * passes it to ZipUtil.unZipFile, returning null.
 */
package app.util3;

import java.io.InputStream;

public class UnzipTask extends org.aspectj.runtime.internal.AroundClosure {
    public UnzipTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] taskArgs) {
        Object[] state = this.state;
        ZipUtil.unZipFile((InputStream) state[0], (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
