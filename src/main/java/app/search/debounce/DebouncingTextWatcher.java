package app.search.debounce;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.Lifecycle;

import com.welvania.iptv.util.helper.DebouncingQueryTextListener$onTextChanged$1;

import g1.e;
import g1.j.a.b;

import h1.a.b1_2;

import z0.h.b.i;
import z0.q.n;

/**
 * Each keystroke restarts a pending job, so the callback runs only once typing has paused for
 * debouncePeriod.
 */
public final class DebouncingTextWatcher implements TextWatcher {
    public b1_2 searchJob;
    public final b<String, e> onDebouncingQueryTextChange;
    public long debouncePeriod;
    public final n scope;

    public DebouncingTextWatcher(Lifecycle lifecycle, b<? super String, e> onDebouncingQueryTextChange) {
        this.onDebouncingQueryTextChange = (b<String, e>) onDebouncingQueryTextChange;
        // Default wait of 800 ms; a field rather than a constant, so it can be changed after
        // construction.
        debouncePeriod = 800L;
        // Jobs run in a scope derived from the lifecycle, so they end with it.
        scope = i.r(lifecycle);
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cancel the pending query so only the latest text is delivered after the delay
        b1_2 job = this.searchJob;
        if (job != null) {
            g1.n.q.a.e1.m.s1.a.E(job, null, 1, null);
        }
        // Launches the delayed delivery of the text; the handle is kept so the next keystroke can
        // cancel it.
        this.searchJob = g1.n.q.a.e1.m.s1.a.X0(scope, null, null,
                new DebouncingQueryTextListener$onTextChanged$1(s, this, null), 3, null);
    }
}
