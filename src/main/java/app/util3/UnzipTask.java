package app.util3;

import java.io.InputStream;

public class UnzipTask extends aw.a_2 {
    public UnzipTask(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] taskArgs) {
        Object[] state = this.a_5;
        // Args must be ordered stream, output directory, join point, or the casts fail.
        ZipUtil.unZipFile((InputStream) state[0], (String) state[1], (yv.a_2) state[2]);
        return null;
    }
}
