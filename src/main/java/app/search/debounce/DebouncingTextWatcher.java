/*
 * Turns a stream of text changes into delayed callback calls. Each onTextChanged cancels the job
 * started for the previous change. It then launches a new DebouncedQueryDelivery, holding the text
 * and this watcher, in the lifecycle's coroutine scope, and that job hands the text back through
 * listener to onDebouncingQueryTextChange. debouncePeriod starts at 800 and is public and mutable.
 */
package app.search.debounce;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import com.welvania.iptv.util.helper.DebouncedQueryDelivery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;


public final class DebouncingTextWatcher implements TextWatcher {
    public Job searchJob;
    public final Function1<String, Unit> onDebouncingQueryTextChange;
    public long debouncePeriod;
    /**
     * Because jobs run in the lifecycle's coroutine scope, any still pending are cancelled when
     * the lifecycle is destroyed.
     */
    public final LifecycleCoroutineScope scope;

    public DebouncingTextWatcher(Lifecycle lifecycle, Function1<? super String, Unit> onDebouncingQueryTextChange) {
        this.onDebouncingQueryTextChange = (Function1<String, Unit>) onDebouncingQueryTextChange;
        debouncePeriod = 800L;
        scope = LifecycleKt.getCoroutineScope(lifecycle);
    }

    /** Hands the debounced text to the callback (DebouncedQueryDelivery calls it). */
    public void listener(String text) {
        onDebouncingQueryTextChange.invoke(text);
    }

    /**
     * Only onTextChanged starts a job, so these two callbacks are left empty.
     */
    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cancel the pending query so only the latest text is delivered after the delay
        Job job = this.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        // The new job is stored in searchJob so that the next change can cancel it.
        this.searchJob = g1.n.q.a.e1.m.s1.a.X0(scope, null, null,
                new DebouncedQueryDelivery(s, this), 3, null);
    }
}
