// Stand-in for androidx.databinding's BaseObservable (databinding-runtime is served only in a version this build
// can't use). The app uses no data-binding layouts, so nothing observes a model and a change has nobody to tell.
package androidx.databinding;

public class BaseObservable {
    public void notifyChange() {
    }
}
