/*
 * AspectJ around-closure that, when run, passes its stored state [toolbar, view, join point] to
 * AnnoToolBar.handleToolbarClick, ignoring the run arguments and returning null.
 */
package app.conf.view2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import com.huawei.velsaren.presentation.view.component.AnnoToolBar;
import org.aspectj.runtime.internal.AroundClosure;

public class AnnoToolBarTask extends AroundClosure {

    public AnnoToolBarTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objects = this.state;
        AnnoToolBar.handleToolbarClick((AnnoToolBar) objects[0], (View) objects[1],
                (JoinPoint) objects[2]);
        return null;
    }
}
