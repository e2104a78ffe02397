/*
 * Connects a HMS RemoteView scanner to an Android lifecycle, so the view's own lifecycle methods
 * run when the screen's do. Call onCreate once from the screen's creation: it passes the saved
 * state to the view and registers this manager as an observer. From then on, onStateChanged
 * forwards each later event to the view. The destroy event also unregisters the manager.
 */
package xyl.yoa.app.widght.scan;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.hms.hmsscankit.RemoteView;

/**
 * Hands the scanner view the lifecycle of the screen that shows it: created with the screen, then
 * started, resumed, paused, stopped and destroyed along with it.
 */
public class RemoteViewManager implements LifecycleEventObserver {

    private final RemoteView remoteView;

    public RemoteViewManager(RemoteView remoteView) {
        this.remoteView = remoteView;
    }

    public void onCreate(LifecycleOwner owner, Bundle savedInstanceState) {
        // When there is no view, the manager is never registered, so no lifecycle event is ever
        // forwarded.
        if (remoteView == null) {
            return;
        }
        remoteView.onCreate(savedInstanceState);
        // If the owner is already past CREATED, the lifecycle replays the missed start and resume
        // events to the new observer, so the view still catches up.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                remoteView.onStart();
                break;
            case ON_RESUME:
                remoteView.onResume();
                break;
            case ON_PAUSE:
                remoteView.onPause();
                break;
            case ON_STOP:
                remoteView.onStop();
                break;
            case ON_DESTROY:
                remoteView.onDestroy();
                // Unregistering after destroy drops the lifecycle's reference to this manager and
                // the view it holds.
                owner.getLifecycle().removeObserver(this);
                break;
            default:
                break;
        }
    }
}
