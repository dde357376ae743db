/*
 * Fills MainActivity's repository and appDependency from the generated component once the
 * activity's context is available. The injected flag limits this to the first callback. The
 * activity must be a MainActivity and the component an ActivityComponentImpl, or the casts fail.
 */
package app.ui.main.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import app.di.AppModule;

import com.welvania.iptv.ui.MainActivity;

public class ActivityInjectListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ActivityInjectListener(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltBaseActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before the lookups, so a later callback skips injection even if this
            // attempt throws.
            activity.injected = true;
            AppComponent appComponent = (AppComponent) activity.generatedComponent();
            MainActivity mainActivity = (MainActivity) activity;
            ActivityComponentImpl component = (ActivityComponentImpl) appComponent;
            mainActivity.repository = component.retainedComponent.applicationComponent.repository();
            mainActivity.appDependency = AppModule.provideAppDependency(component.retainedComponent.applicationComponent);
        }
    }
}
