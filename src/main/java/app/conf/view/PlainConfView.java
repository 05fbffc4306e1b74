package app.conf.view;

/**
 *  普通会议类型View
 */
public interface PlainConfView extends ConfBaseView {
}
