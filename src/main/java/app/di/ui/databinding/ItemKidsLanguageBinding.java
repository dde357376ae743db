/*
 * Puts a DralatraLanguage's name into the cell's one text view. setLanguage stores the object,
 * marks dirty bit 0x1 and requests a rebind. invalidateAll marks 0x2, and executeBindings writes
 * the name when either bit is in the snapshot it takes and clears under the lock. The binding
 * watches only the reference, so a name edited on an object already set appears only after
 * setLanguage or invalidateAll.
 */
package app.di.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage;

/**
 * Binding for layout item_kids_language, in the form the data-binding compiler writes: a cell of
 * the kids language grid, showing the language name.
 */
public class ItemKidsLanguageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root is private here; callers use getRoot() to reach it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    @Nullable
    private DralatraLanguage mLanguage;

    /**
     * Bit 0x1 marks a new language and 0x2 a full rebind; -1 lasts only until the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemKidsLanguageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two tagged views: index 0 the root layout and index 1 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemKidsLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first pass write the name even if setLanguage is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit is set, that is, from construction or any setter call until
            // executeBindings clears the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false: the language is set only through setLanguage, not through a generic
        // variable id.
        return false;
    }

    public void setLanguage(@Nullable DralatraLanguage language) {
        this.mLanguage = language;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public DralatraLanguage getLanguage() {
        return mLanguage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no change ever
        // needs a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock means a setLanguage arriving later sets
            // 0x1 afresh and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        DralatraLanguage language = mLanguage;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null language leaves the name null, which clears any earlier name to empty text.
            String languageName = null;
            if (language != null) {
                languageName = language.name;
            }
            TextViewBindingAdapter.setText(this.mboundView1, languageName);
        }
    }

    @NonNull
    public static ItemKidsLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding DataBindingUtil maps to item_kids_language; attachToRoot decides
        // whether it is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_kids_language, root, attachToRoot);
    }
}
