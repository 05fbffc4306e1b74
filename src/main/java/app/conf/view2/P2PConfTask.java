package app.conf.view2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import com.huawei.velsaren.presentation.view.component.P2PConf;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls P2PConf.onClick with the stored state [conf, view, joinPoint]. The args passed
 * to execute are ignored.
 */
public  class P2PConfTask extends AroundClosure {

    public P2PConfTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objects = this.state;
        ((P2PConf) objects[0]).onClick((View) objects[1]);
        return null;
    }
}
