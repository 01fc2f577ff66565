/*
 * Implements the item_all binding. It maps the layout's views into slots and copies fields from
 * the Luping held in mInfo into an image view and two text views. setInfo and invalidateAll raise
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and refreshes the views if either bit was set. Flag 0x1 means info
 * changed, and flag 0x2 means the whole binding must be redone.
 */
package com.ixnenex.baxiang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnenex.baxiang.R;

public class ItemAllBindingImpl extends ItemAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots 4 to 10 hold views reached by
        // ID, while slots 0 to 3 are left for the root and the three views filled from info.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.edit, 6);
        sViewsWithIds.put(R.id.download, 7);
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.adContent, 9);
        sViewsWithIds.put(R.id.end, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: indices 0 to 3 plus the seven ID entries at 4 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can later find it from the
        // view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, narrowing it to 0x2.
        // The first executeBindings then fills every view even if setInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. That loses nothing,
                // because 0x2 alone already triggers the full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the info variable ID is accepted. Any other ID leaves the binding untouched and
        // returns false.
        if (com.ixnenex.baxiang.BR.info == variableId) {
            setInfo((com.ixnenex.baxiang.external.sql.Luping) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.ixnenex.baxiang.external.sql.Luping Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 records that info changed. notifyPropertyChanged then informs listeners of
            // BR.info, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixnenex.baxiang.BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock. A setInfo arriving mid-binding
        // therefore raises a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoAlias = null;
        java.lang.String infoImg = null;
        com.ixnenex.baxiang.external.sql.Luping info = mInfo;
        java.lang.String infoSize = null;

        // 0x3 covers both the info bit and the invalidate-all bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the views get filled.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null info, the three strings stay null and the setters below receive
                // null.
                if (info != null) {
                    // read info.alias
                    infoAlias = info.getAlias();
                    // read info.img
                    infoImg = info.getImg();
                    // read info.size
                    infoSize = info.getSize();
                }
        }
        // Luping.bindImage receives the image view and the img string, while the two text views
        // get alias and size respectively.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixnenex.baxiang.external.sql.Luping.bindImage(this.mboundView1, infoImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoAlias);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoSize);
        }
    }
    /**
     * Starts with all bits set so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
