/*
 * Immutable result of turning local audio on or off during sharing: the SDK result code of the
 * operation plus the resulting on/off state, read through getters and printed by toString.
 */
package app.conference.share;

import com.huawei.hwmsdk.enums.SDKERR;

/**
 * 描述：共享时本端开启/关闭声音的结果
 */
public class ShareAudioMixState {

    /**
     * 操作结果
     */
    public final SDKERR result;

    /**
     * 本端当前的开启/关闭状态
     */
    public final boolean on;

    public ShareAudioMixState(boolean on, SDKERR result) {
        this.on = on;
        this.result = result;
    }

    public SDKERR getResult() {
        return result;
    }

    public boolean isOn() {
        return this.on;
    }

    @Override
    public String toString() {
        return "ShareAudioMixState{" +
                "isOn=" + on +
                ", result=" + result +
                '}';
    }
}
