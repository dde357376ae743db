package app.di.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.epg.ProgressInfo;
import com.welvania.iptv.api.models.epg.Programme;

/**
 * Binding for layout item_epg_program, in the form the data-binding compiler writes: a programme
 * row of the EPG: its times, its title and a progress bar for the programme on air. The code uses
 * this base; the mapper builds EpgProgramItemBindingImpl.
 */
public abstract class ItemEpgProgramBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ContentLoadingProgressBar progressIndicator;

    @Bindable
    @Nullable
    protected ProgressInfo mProgress;

    @Bindable
    @Nullable
    protected Programme mProgramme;

    protected ItemEpgProgramBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout container, ContentLoadingProgressBar progressIndicator) {
        // The views come in from the subclass; this base does no lookup of its own.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.progressIndicator = progressIndicator;
    }

    /**
     * getProgress and getProgramme only return the fields, so each setter must store into its
     * field for the getter to match.
     */
    public abstract void setProgress(@Nullable ProgressInfo progress);

    @Nullable
    public ProgressInfo getProgress() {
        return mProgress;
    }

    public abstract void setProgramme(@Nullable Programme programme);

    @Nullable
    public Programme getProgramme() {
        return mProgramme;
    }
}
