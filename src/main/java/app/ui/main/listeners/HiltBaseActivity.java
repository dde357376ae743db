package app.ui.main.listeners;

import app.di.AppComponent;
import app.util.ViewUtils;

import z0.b.c.m;
import z0.q.r0;

public abstract class HiltBaseActivity extends m implements c1.a.b.b {
    public volatile c1.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        j(new ActivityInjectListener(this));
    }

    @Override
    public final Object a() {
        // the component manager is created lazily with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new c1.a.a.c.c.a(HiltBaseActivity.this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public r0.a l() {
        r0.a defaultFactory = super.l();
        return ViewUtils.getEntryPoint(this, AppComponent.class)
                .a()
                .a(this, getIntent() != null ? getIntent().getExtras() : null, defaultFactory);
    }
}
