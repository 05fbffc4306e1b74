/*
 * Implements ContactView by forwarding every callback to the wrapped view, except onItemClicked,
 * which is routed through AspectJ. The static initializer builds the method-execution join point
 * once. Each click creates a runtime JoinPoint, packs this presenter and the point into a
 * ContactClickTask, and passes the linked closure to AspectManager. That closure's run leads to
 * onItemClickedBody and then to the view's own onItemClicked.
 */
package app.contact;

import com.huawei.contact.model.ContactModel;

import aspect.AspectManager;

import app.contact2.ContactView;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class ContactPresenter implements ContactView {
    /**
     * Static descriptor of onItemClicked's execution, set by initJoinPoints from the static block
     * before any instance exists.
     */
    public static JoinPoint.StaticPart joinPoint;

    /**
     * Wrapped view that receives each forwarded call.
     */
    public ContactView contactView;

    static {
        initJoinPoints();
    }

    public ContactPresenter(ContactView contactView) {
        this.contactView = contactView;
    }

    @Override
    public void onQueryResult(ContactPageType contactPageType, String searchText) {
        this.contactView.onQueryResult(contactPageType, searchText);
    }

    @Override
    public void onContactShown(ContactModel contactModel) {
        this.contactView.onContactShown(contactModel);
    }

    @Override
    public void onContactRemoved(ContactModel contactModel) {
        this.contactView.onContactRemoved(contactModel);
    }

    @Override
    public void onContactEdited(ContactModel contactModel) {
        this.contactView.onContactEdited(contactModel);
    }

    @Override
    public void showLoading() {
        this.contactView.showLoading();
    }


    @Override
    public void onItemClicked() {
        // The call is routed through the aspect, which runs onItemClickedBody
        try {
            // The presenter is passed as both this and target of the join point.
            JoinPoint point = Factory.makeJP(joinPoint, this, this);
            AspectManager aspectManager = AspectManager.getInstance();
            Object[] args = {this, point};
            aspectManager.handleJoinPoint(new ContactClickTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect chain is rethrown unchanged, including checked ones.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void updateContacts(List<ContactModel> list) {
        this.contactView.updateContacts(list);
    }

    @Override
    public void appendContacts(List<ContactModel> list) {
        this.contactView.appendContacts(list);
    }

    @Override
    public void onRefreshComplete() {
        this.contactView.onRefreshComplete();
    }

    @Override
    public void showContactList(List<ContactModel> list) {
        this.contactView.showContactList(list);
    }

    @Override
    public void onEmptyState() {
        this.contactView.onEmptyState();
    }

    @Override
    public void dismissDialog() {
        this.contactView.dismissDialog();
    }

    @Override
    public void onSearchCleared() {
        this.contactView.onSearchCleared();
    }

    @Override
    public void onBack() {
        this.contactView.onBack();
    }

    /**
     * Describes onItemClicked as a no-argument void method, recording the source file name and
     * class for the static join point.
     */
    public static void initJoinPoints() {
        Factory jpb = new Factory("ContactPresenter.java", ContactPresenter.class);
        joinPoint = jpb.makeSJP("method-execution", jpb.makeMethodSig("1", "onItemClicked", "com.huawei.contact.presenter.ContactPresenter", "", "", "", "void"), 48);
    }

    /**
     * Runs the actual click behaviour and is reached through ContactClickTask.run; the join point
     * argument is not used here.
     */
    public static final void onItemClickedBody(ContactPresenter contactPresenter, JoinPoint joinPoint) {
        contactPresenter.contactView.onItemClicked();
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
