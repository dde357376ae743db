/*
 * Binds a language grid item: the constructor takes the item layout and a tagged text view from
 * the array mapBindings fills. setLanguage stores the language, sets bit 0 and requests a rebind.
 * executeBindings then shows the language name when bit 0 or the full-invalidation bit 1 is set.
 */
package app.di.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvania.iptv.api.models.contentindex.ContentIndex;

/** The binding the mapper builds for layout item_grid_language; see ItemGridLanguageBinding. */
public class GridLanguageItemBindingImpl extends ItemGridLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView mboundView1;

    private long mDirtyFlags = -1;

    public GridLanguageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots, the root layout at 0 and the tagged text view at 1; with no
        // includes and no id map, both come from their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GridLanguageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        this.itemLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 0x2 loses no pending language, since executeBindings masks with 0x3
            // and reads mLanguage at that time.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is accepted through the generic setter; setLanguage is the only way to set
        // the language.
        return false;
    }

    @Override
    public void setLanguage(@Nullable ContentIndex.CountryAndLanguage language) {
        this.mLanguage = language;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentIndex.CountryAndLanguage language = mLanguage;
        if ((dirtyFlags & 0x3L) != 0) {
            String languageName = null;
            // A null language leaves the name null and clears the text, for example when an item
            // is rebound with setLanguage(null).
            if (language != null) {
                languageName = language.name;
            }
            TextViewBindingAdapter.setText(this.mboundView1, languageName);
        }
    }
}
