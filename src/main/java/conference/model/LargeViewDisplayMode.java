/*
 * Four-layer rule set for large and small view display. layer1 holds a single LargeViewMode. The
 * other three layers each hold a large/small pair: display content, local view mode and content
 * change mode. All four use types from LargeViewDisplayStrategyImpl, and each layer has a matching
 * getter and setter.
 */
package conference.model;

import app.conf.display.LargeViewDisplayStrategyImpl;

/**
 * 多屏自动聚焦回显规则
 *
 */
public class LargeViewDisplayMode {

    public LargeViewDisplayStrategyImpl.LargeViewMode layer1;    //返回主页面时，根据大小窗选择的显示模式

    /**
     * Layers 2 to 4 each carry one value for the large view and one for the small view through
     * LargeSmallViewPair.
     */
    public LargeSmallViewPair<LargeViewDisplayStrategyImpl.DisplayContent> layer2;

    public LargeSmallViewPair<LargeViewDisplayStrategyImpl.LocalViewMode> layer3;

    public LargeSmallViewPair<LargeViewDisplayStrategyImpl.ContentChangeMode> layer4;

    /**
     * Requires layer2, layer3 and layer4 to be set, because each is dereferenced for getLarge and
     * getSmall; a null pair throws NullPointerException. A null layer1 just prints as null.
     */
    @Override
    public String toString() {
        String string = "LargeViewDisplayMode{"
                + " 1 layer = " + layer1
                + ", 2 layer = [largeView : " + layer2.getLarge() + " smallView : "
                + layer2.getSmall() + "]"
                + ", 3 layer = [largeView : " + layer3.getLarge() + ", smallView : " + layer3.getSmall()
                + "], 4 " + "layer = [largeView : " + layer4.getLarge() + ", smallView : " + layer4.getSmall() + "]"
                + '}';
        return string;
    }

    public LargeViewDisplayStrategyImpl.LargeViewMode getLayer1() {
        return layer1;
    }

    public LargeSmallViewPair<LargeViewDisplayStrategyImpl.ContentChangeMode> getLayer4() {
        return layer4;
    }

    public LargeSmallViewPair<LargeViewDisplayStrategyImpl.DisplayContent> getLayer2() {
        return layer2;
    }

    public LargeSmallViewPair<LargeViewDisplayStrategyImpl.LocalViewMode> getLayer3() {
        return layer3;
    }

    public void setLayer1(LargeViewDisplayStrategyImpl.LargeViewMode layer1) {
        this.layer1 = layer1;
    }

    public void setLayer4(LargeSmallViewPair<LargeViewDisplayStrategyImpl.ContentChangeMode> layer4) {
        this.layer4 = layer4;
    }

    public void setLayer2(LargeSmallViewPair<LargeViewDisplayStrategyImpl.DisplayContent> layer2) {
        this.layer2 = layer2;
    }

    public void setLayer3(LargeSmallViewPair<LargeViewDisplayStrategyImpl.LocalViewMode> layer3) {
        this.layer3 = layer3;
    }
}
